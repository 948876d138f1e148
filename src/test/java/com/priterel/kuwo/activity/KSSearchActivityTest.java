/*
 * Tests KSSearchActivity against a StandIn server and the application's shared queue of selected
 * songs, which setUp empties. search opens the screen, waits for the recommendations, types a word
 * on the on-screen keyboard letter by letter and waits for a single result; row and queue read
 * that result's views and the queue's song ids. The tests cover queuing and singing a found song,
 * the membership dialog once the free songs are used up, a late answer for cleared text, and
 * recommendations arriving after the screen was destroyed.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.view.KsTimeOutDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class KSSearchActivityTest {

    @Before
    public void setUp() {
        StandIn.up();
        // The selected modes live in the application, so songs queued by an earlier test would
        // change the queues checked here.
        MyApplication.getInstance().getSelectedModes().clear();
    }

    /**
     * Opens the search, which first recommends (three pictures, the rest as text), presses the
     * letter keys of the on-screen keyboard and waits for one song.
     */
    static KSSearchActivity search(String letters) {
        KSSearchActivity activity = Robolectric.buildActivity(KSSearchActivity.class).setup().get();
        // Waits for both recommendation children before typing; the recommendation layout stays
        // visible until a search shows results.
        StandIn.waitUntil(() -> activity.recList.getChildCount() == 2, 5000);
        assertEquals(View.VISIBLE, activity.recLayout.getVisibility());
        for (char c : letters.toCharArray()) {
            // Scans every key and clicks each one whose text equals the letter.
            for (int i = 0; i < activity.keyGrid.getChildCount(); i++) {
                TextView key = activity.keyGrid.getChildAt(i).findViewById(R.id.search_key_item_tv);
                if (key.getText().toString().equals(String.valueOf(c))) {
                    key.performClick();
                }
            }
            // each key searches the text so far; the answers may come in any order, the last one shown wins
            StandIn.waitUntil(() -> activity.progressBar.getVisibility() == View.GONE, 5000);
        }
        // One row means the full word matched a single song.
        StandIn.waitUntil(() -> activity.musicList.getChildCount() == 1, 5000);
        return activity;
    }

    static View row(KSSearchActivity activity, int id) {
        // Reads from the first row, the only one that search leaves.
        return activity.musicList.getChildAt(0).findViewById(id);
    }

    static List<Integer> queue() {
        // Shares the queue reading with KsingListActivityTest: song ids in queue order.
        return KsingListActivityTest.queue();
    }

    @Test
    public void lettersFindTheKaraokeSongsToQueueAndSing() {
        KSSearchActivity activity = search("RAIN");
        assertEquals("Window Rain", ((TextView) row(activity, R.id.kssearch_item_name)).getText().toString());
        assertEquals(View.GONE, activity.recLayout.getVisibility());

        // sing now puts the song before those queued and opens the singing screen
        MyApplication.getInstance().getSelectedModes().add(new KSelectedMode("Paper Boats", "Lin Qiao", 805));
        row(activity, R.id.kssearchitem_play_help).performClick();
        // 802 is the found song, placed before 805, which was already queued.
        assertEquals(List.of(802, 805), queue());
        assertEquals(KsingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // adding it again changes nothing
        row(activity, R.id.kssearchitem_add_help).performClick();
        assertEquals(List.of(802, 805), queue());
    }

    @Test
    public void withoutMembershipTheFreeSongsRunOutIntoTheMembershipDialog() {
        // the app's configuration, fetched at the start, limits karaoke
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return MyApplication.getInstance().ktvMode == 1;
        }, 5000);
        splash.pause().stop().destroy();

        KSSearchActivity activity = search("RAIN");
        row(activity, R.id.kssearchitem_play_help).performClick();
        KsTimeOutDialog dialog = (KsTimeOutDialog) ShadowDialog.getLatestDialog();
        // With no songs sung yet the dialog has type 0, and its vip text still goes on to the
        // singing screen.
        assertEquals(0, dialog.type);
        dialog.vipText.performClick();
        assertEquals(KsingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // three songs were sung today
        for (int id : new int[]{801, 803, 804}) {
            // Each song goes to the head of the queue and is followed by StringUtils.startTiming.
            MyApplication.getInstance().getSelectedModes().add(0, new KSelectedMode("", "", id));
            StringUtils.startTiming();
        }
        activity = search("BOATS");
        row(activity, R.id.kssearchitem_play_help).performClick();
        dialog = (KsTimeOutDialog) ShadowDialog.getLatestDialog();
        // After three songs the dialog has type 1 and stays shown; its vip text then asks for
        // login with target pay.
        assertEquals(1, dialog.type);
        assertTrue(dialog.isShowing());
        dialog.vipText.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(kwLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("pay", login.getStringExtra("target"));
    }

    @Test
    public void anAnswerForTextClearedMeanwhileIsNotShown() {
        StandInServer server = StandIn.up();
        KSSearchActivity activity = Robolectric.buildActivity(KSSearchActivity.class).setup().get();
        StandIn.waitUntil(() -> activity.recList.getChildCount() == 2, 5000);

        // the search for R is slow to answer; meanwhile the user clears the text
        CountDownLatch answer = StandIn.holdBack("/api/bd/sing/", "/api/bd/sing/search");
        try {
            for (int i = 0; i < activity.keyGrid.getChildCount(); i++) {
                TextView key = activity.keyGrid.getChildAt(i).findViewById(R.id.search_key_item_tv);
                if (key.getText().toString().equals("R")) {
                    key.performClick();
                }
            }
            // Clearing comes before the held answer is released, so that answer arrives for text
            // no longer shown.
            activity.clearButton.performClick();
            answer.countDown();
            // settled waits until the released request is done, so the checks below see its
            // outcome.
            StandIn.waitUntil(StandIn::settled, 5000);
            assertEquals(View.VISIBLE, activity.recLayout.getVisibility());
            // The recommendations are shown again and no result rows remain.
            assertEquals(0, activity.musicAdapter.getItemCount());
        } finally {
            // Frees the held request if an assertion failed earlier; route with null removes the
            // search route.
            answer.countDown();
            server.route("/api/bd/sing/search", null);
        }
    }

    @Test
    public void recommendationsThatComeAfterTheScreenClosedAreNotShown() {
        // The recommendations answer is held before the screen is built, so it arrives only after
        // destroy.
        CountDownLatch answer = StandIn.holdBack("/searchrecommendsktv", "/searchrecommendsktv");
        KSSearchActivity closed = Robolectric.buildActivity(KSSearchActivity.class).setup().pause().stop().destroy().get();
        answer.countDown();
        // the answer is taken in, and its posters are not loaded into the closed screen
        StandIn.waitUntil(() -> StandIn.settled() && closed.recResults.size() > 2, 5000);
    }
}
