/*
 * Drives KsingListActivity through the song queue held in MyApplication's selected modes. Rows are
 * read by adapter position, buttons are clicked inside a row's item view, and the queue is read
 * back as a list of ids. setUp clears the shared selection list before each test because it lives
 * on the application instance, not on the activity, so songs from an earlier test would otherwise
 * still be queued. The single test runs the hot list, then the queue view, then play all, in that
 * order, because each step works on the queue the step before built.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.testing.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KsingListActivityTest {

    @Before
    public void setUp() {
        StandIn.up();
        MyApplication.getInstance().getSelectedModes().clear();
    }

    /** The song name shown in the list's row. */
    static String row(KsingListActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out
        // holder, so every caller first waits for the row count.
        return ((TextView) activity.recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.ks_item_name)).getText().toString();
    }

    /** Opens the list the intent asks for and checks that it shows the songs named. */
    static void assertListShows(Intent intent, String... names) {
        KsingListActivity list = Robolectric.buildActivity(KsingListActivity.class, intent).setup().get();
        // Waits up to 5000 ms for exactly as many laid-out rows as names. A list showing more rows
        // than names never matches, so the wait runs out.
        StandIn.waitUntil(() -> list.recyclerView.getChildCount() == names.length, 5000);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], row(list, i));
        }
    }

    static void press(KsingListActivity activity, int position, int button) {
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(button).performClick();
        StandIn.waitUntil(() -> true, 0);
    }

    static List<Integer> queue() {
        List<Integer> ids = new ArrayList<>();
        // Ids come out in the order the application holds the modes, which is the queue order the
        // assertions compare.
        for (KSelectedMode mode : MyApplication.getInstance().getSelectedModes()) {
            ids.add(mode.id);
        }
        return ids;
    }

    @Test
    public void theQueueTakesSongsInOrderPinsAndDeletesThem() {
        // the hot list, as the karaoke tab's tile opens it
        Intent intent = new Intent().putExtra("title", "Hot").putExtra("actmode", 0).putExtra("type", 19001);
        KsingListActivity activity = Robolectric.buildActivity(KsingListActivity.class, intent).setup().get();
        StandIn.waitUntil(() -> activity.recyclerView.getChildCount() == 6, 5000);
        assertEquals("Lantern Road", row(activity, 0));
        press(activity, 0, R.id.ks_item_add_help);
        press(activity, 1, R.id.ks_item_add_help);
        // Three adds over two songs must leave only two ids: adding row 0 a second time does not
        // give it a second entry.
        press(activity, 0, R.id.ks_item_add_help);
        assertEquals(List.of(803, 801), queue());

        // the queue: pin the second song, then delete the first row
        activity.selectedHelp.performClick();
        StandIn.waitUntil(() -> activity.recyclerView.getChildCount() == 2, 5000);
        // In the queue view the same add button pins a song: pressing it on the second row turns
        // [803, 801] into [801, 803].
        press(activity, 1, R.id.ks_item_add_help);
        assertEquals(List.of(801, 803), queue());
        assertEquals("Morning Harbor", row(activity, 0));
        // Deleting the first row removes 801 from both the queue and the list, leaving [803] and
        // one child.
        press(activity, 0, R.id.ks_item_dele_help);
        assertEquals(List.of(803), queue());
        assertEquals(1, activity.recyclerView.getChildCount());

        // play all opens the singing screen
        activity.playAllHelp.performClick();
        assertEquals(KsingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
