/*
 * Checks the 5.1 tab of TabMainActivity: with the server up, its list shows exactly the blocks
 * served on "/index/fiveone". Offline, it shows the retry view with an empty list, and after the
 * network and StandIn are back, a click on that view loads the blocks and hides it. Each test
 * opens the main screen through openTab, which moves focus to the tab's header and waits for the
 * fragment's view.
 */
package com.priterel.kuwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class FiveoneFragmentTest {

    @Before
    public void setUp() {
        StandIn.up();
        // Every media source gets a 30000 ms length and no preparation delay, so the main screen's
        // player can prepare whatever it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private static FiveoneFragment openTab() {
        TabMainActivity main = Screens.open(TabMainActivity.class, null).get();
        // Focusing the header is what changes the page; nothing here clicks it.
        main.findViewById(R.id.main_tab6_help).requestFocus();
        StandIn.advanceUntil(() -> main.fiveoneFragment.getView() != null, 10000);
        return main.fiveoneFragment;
    }

    @Test
    public void theFiveoneTabShowsTheBlocksTheServerSent() {
        FiveoneFragment tab = openTab();
        StandIn.advanceUntil(() -> tab.adapter.getItemCount() > 0, 10000);
        // The expected rows are fetched from the same path the tab loads, so the test follows
        // whatever StandIn serves.
        BlockRows.assertShown(tab.recyclerView, BlockRows.sent("/index/fiveone"));
    }

    @Test
    public void offlineTheRetryViewShowsAndRetryLoadsTheBlocksOnceTheServerIsUp() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored before the retry.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // Both the network and the server are taken away before the tab opens, so its first load
        // fails.
        StandIn.down();
        FiveoneFragment tab = openTab();
        StandIn.advanceUntil(() -> true, 1000);
        assertTrue(tab.retryView.isShown());
        assertEquals(0, tab.adapter.getItemCount());

        // The network and StandIn are restored before the click, so the retry's request can
        // succeed.
        shadowOf(network).setActiveNetworkInfo(online);
        StandIn.up();
        tab.retryView.performClick();
        StandIn.advanceUntil(() -> tab.adapter.getItemCount() > 0, 10000);
        assertFalse(tab.retryView.isShown());
        // The count is compared with the served blocks, so the retry must load the full page and
        // not just some rows.
        assertEquals(BlockRows.sent("/index/fiveone").size(), tab.adapter.getItemCount());
    }
}
