/*
 * Drives CategoryArtistActivity against a StandIn server, where a category fills the artist list,
 * a letter filters it and an artist opens that artist's song list. The second test holds back the
 * artist-list answer while focus moves from a category to the letter L. It then checks that the
 * late answer is shown filtered to that letter.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.priterel.kuwo.testing.StandIn;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryArtistActivityTest {

    @Before
    public void setUp() {
        StandIn.up();
    }

    @Test
    public void anArtistOpensTheSongsHeSings() {
        CategoryArtistActivity activity = Robolectric.buildActivity(CategoryArtistActivity.class).setup().get();
        // the first category, the hot singers
        StandIn.waitUntil(() -> activity.artistRecycler.getChildCount() == 3, 5000);
        // Four categories are listed, and the first one shows three artists.
        assertEquals(4, activity.typeNames.size());
        CategoryArtistActivity.ArtistHeaderAdapter.ViewHolder_Artist first =
                (CategoryArtistActivity.ArtistHeaderAdapter.ViewHolder_Artist) activity.artistRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Lin Qiao", first.nameView.getText().toString());
        first.headLayout.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent carries type 19004 and lists the artist's two songs.
        assertEquals(19004, intent.getIntExtra("type", 0));
        KsingListActivityTest.assertListShows(intent, "Morning Harbor", "Paper Boats");
    }

    @Test
    public void aLetterFocusedWhileTheCategoryLoadsShowsItsArtistsOnceTheyArrive() throws Exception {
        StandInServer server = StandIn.up();
        CategoryArtistActivity activity = Robolectric.buildActivity(CategoryArtistActivity.class).setup().get();
        StandIn.waitUntil(() -> activity.artistRecycler.getChildCount() == 3, 5000);
        // the start focuses the first category and loads it again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        StandIn.waitUntil(StandIn::settled, 5000);

        // the male singers' artists are slow to come; meanwhile the user goes on to the letter L
        CountDownLatch answer = StandIn.holdBack("/api/bd/sing/", "/api/bd/sing/artistList");
        try {
            // Focusing category 1 asks for its artists, and 600 ms of looper time lets the focus
            // handling run.
            activity.typeAdapter.requestTypeFocus(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            activity.azRecycler.scrollToPosition(12);
            // The letter's holder must be laid out before it can take focus.
            StandIn.waitUntil(() -> activity.azRecycler.findViewHolderForAdapterPosition(12) != null, 5000);
            activity.azAdapter.requestLetterFocus(12);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals("L", activity.azLetters[activity.azIndex]);
            answer.countDown();
            // Released only now, the answer arrives after the letter was chosen, yet the list
            // shows the single artist under L.
            StandIn.waitUntil(() -> activity.artistRecycler.getChildCount() == 1, 5000);
            assertEquals("Lin Qiao", ((CategoryArtistActivity.ArtistHeaderAdapter.ViewHolder_Artist)
                    activity.artistRecycler.findViewHolderForAdapterPosition(0)).nameView.getText().toString());
        } finally {
            // Counting down again does nothing after a success but frees the held request if an
            // assertion failed early; route with null removes the artist-list route.
            answer.countDown();
            server.route("/api/bd/sing/artistList", null);
        }
    }
}
