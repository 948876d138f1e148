/*
 * Opens TabMainActivity, moves focus to the story tab's header, and checks that the radio
 * fragment's list shows exactly the blocks served on "/index/story".
 */
package com.priterel.kuwo.fragment;

import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.testing.BlockRows;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class RadioFragmentTest {

    @Before
    public void setUp() {
        StandIn.up();
        // Every source gets a 30000 ms length, so the main screen's player can prepare whatever it
        // is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theStoryTabShowsTheBlocksTheServerSent() {
        TabMainActivity main = Screens.open(TabMainActivity.class, null).get();
        main.findViewById(R.id.main_tab5_help).requestFocus();
        // The adapter is read only after the fragment's view exists, and the wait also covers the
        // rows arriving.
        StandIn.advanceUntil(() -> main.radioFragment.getView() != null && main.radioFragment.adapter.getItemCount() > 0, 10000);
        // BlockRows scrolls to each row and compares its template, title and captions with the
        // fetched blocks.
        BlockRows.assertShown(main.radioFragment.recyclerView, BlockRows.sent("/index/story"));
    }
}
