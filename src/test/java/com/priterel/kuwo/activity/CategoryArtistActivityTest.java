package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priterel.kuwo.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(4, activity.typeNames.size());
        CategoryArtistActivity.ArtistHeaderAdapter.ViewHolder_Artist first =
                (CategoryArtistActivity.ArtistHeaderAdapter.ViewHolder_Artist) activity.artistRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Lin Qiao", first.nameView.getText().toString());
        first.headLayout.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(19004, intent.getIntExtra("type", 0));
        KsingListActivityTest.assertListShows(intent, "Morning Harbor", "Paper Boats");
    }
}
