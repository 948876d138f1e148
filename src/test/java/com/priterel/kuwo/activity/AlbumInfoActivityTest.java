/*
 * Opens AlbumInfoActivity through Screens with an intent carrying id, title and type, against a
 * StandIn server, and checks how each list type loads and shows its songs. The row helper scrolls
 * the RecyclerView and waits for the row's holder before a test reads its views or moves focus to
 * it. tearDown closes the screens opened, so each test starts with none.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp") // the TV screen the layouts are made for
public class AlbumInfoActivityTest {

    @Before
    public void setUp() {
        StandIn.up();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The screen as a tile of that type opens it. */
    static AlbumInfoActivity open(String type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumInfoActivity.class)
                .putExtra("id", id).putExtra("title", "t").putExtra("type", type);
        // Screens.open starts the activity from the intent, and get returns the instance.
        return Screens.open(AlbumInfoActivity.class, intent).get();
    }

    /** The row at the position, scrolled into view. */
    static AlbumInfoActivity.AlbumInfoAdapter.ViewHolder_AlbumInfo row(AlbumInfoActivity screen, int position) {
        screen.recyclerView.scrollToPosition(position);
        // A holder exists only once the row is laid out after the scroll, so this polls for up to
        // 5 s before the cast.
        StandIn.waitUntil(() -> screen.recyclerView.findViewHolderForAdapterPosition(position) != null, 5000);
        return (AlbumInfoActivity.AlbumInfoAdapter.ViewHolder_AlbumInfo) screen.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aListOf40ShowsItsRowsAndLoadsTheLast10WhenTheFocusGoesDown() {
        AlbumInfoActivity screen = open("songlist", "302");
        // The first page brings 30 of the 40 songs counted in totalCount.
        StandIn.waitUntil(() -> screen.songDetails.size() == 30, 5000);
        assertEquals(40, screen.totalCount);
        assertEquals("Morning Harbor", row(screen, 0).nameView.getText().toString());

        row(screen, 20).itemLayout.requestFocus(); // the D-pad moves down to row 20
        // Moving focus to row 20 loads the remaining 10 songs; the last of them, at index 39, has
        // rid 1004.
        StandIn.waitUntil(() -> screen.songDetails.size() == 40, 5000);
        assertEquals(40, screen.musicList.size());
        assertEquals("Lantern Road", row(screen, 30).nameView.getText().toString());
        assertEquals(1004, screen.musicList.get(39).rid);
    }

    @Test
    public void eachRankListShowsItsOwnSongsWithTheirPaidMark() {
        AlbumInfoActivity screen = open("rank", "401");
        // Each rank list holds 6 songs.
        StandIn.waitUntil(() -> screen.songDetails.size() == 6, 5000);
        // 1012 is for members only: its row carries the mark, a free song's row does not
        assertEquals("Last Motel", row(screen, 0).nameView.getText().toString());
        assertEquals(View.VISIBLE, row(screen, 0).freeIcon.getVisibility());
        assertEquals(View.GONE, row(screen, 1).freeIcon.getVisibility());

        // A second screen for rank 402 shows a different first song, so each rank id gets its own
        // list.
        AlbumInfoActivity other = open("rank", "402");
        StandIn.waitUntil(() -> other.songDetails.size() == 6, 5000);
        assertEquals("Morning Harbor", row(other, 0).nameView.getText().toString());
        assertEquals(1005, other.musicList.get(5).rid);
    }

    @Test
    public void fiveOneSongsPlayOnlyAfterLoginAndMembership() {
        AlbumInfoActivity screen = open("51album", "601");
        StandIn.waitUntil(() -> screen.songDetails.size() == 2, 5000);

        // With no user id set, play all starts the login screen.
        screen.playAllButton.performClick();
        assertEquals(kwLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Once a user id is set, the row click starts the pay screen instead and makes that song
        // the active one.
        MyApplication.getInstance().setUserId("u1");
        row(screen, 1).itemLayout.performClick();
        assertEquals(KPayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("kwaudio", MyApplication.getInstance().getActiveSongId());
    }
}
