/*
 * Opens KSingTopicActivity against a StandIn server and checks that topics load into its grid and
 * that a card opens its song list, using the list check from KsingListActivityTest.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.priterel.kuwo.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KSingTopicActivityTest {

    @Before
    public void setUp() {
        StandIn.up();
    }

    @Test
    public void aTopicCardOpensItsSongs() {
        KSingTopicActivity activity = Robolectric.buildActivity(KSingTopicActivity.class).setup().get();
        StandIn.waitUntil(() -> activity.recyclerView.getChildCount() > 0, 5000);
        // ten topics: a row of two, then two rows of three
        assertEquals(3, activity.adapter.getItemCount());
        KSingTopicActivity.SubRecAdapter.ViewHolder_KSA first =
                (KSingTopicActivity.SubRecAdapter.ViewHolder_KSA) activity.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Songs for two", first.itemTitle1.getText().toString());
        // Clicking the first card's image starts the list activity for that topic, whose songs are
        // checked next.
        first.itemImage1.performClick();

        KsingListActivityTest.assertListShows(shadowOf(activity).getNextStartedActivity(), "Paper Boats", "Tea for Two Cups");
    }
}
