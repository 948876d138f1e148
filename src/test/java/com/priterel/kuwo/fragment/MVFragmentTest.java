/*
 * Checks the MV tab of TabMainActivity, whose videos play on the host's mediaPlayer. playingMvTab
 * opens the main screen, waits for the three MVs and moves focus from the home header to the MV
 * header until playback starts. The tests then check moving to the next MV, a replay through the
 * host's messageHandler, and the maximum quality choice in full screen for a logged-in user
 * without VIP.
 */
package com.priterel.kuwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;

import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.KPayActivity;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MVFragmentTest {

    @Before
    public void setUp() {
        StandIn.up();
        // Each MV lasts only 2000 ms, so advanceUntil can reach the end of one and see the next
        // start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The MV tab with its list loaded, playing its first MV. */
    private static TabMainActivity playingMvTab() {
        // A null intent is the same start HomeTabsTest uses for a start not coming from the
        // splash.
        TabMainActivity main = Screens.open(TabMainActivity.class, null).get();
        StandIn.waitUntil(() -> main.mvFragment.videos.size() == 3, 5000);
        // from the home header left to the MV header
        main.findViewById(R.id.main_tab2_help).requestFocus();
        main.findViewById(R.id.main_tab1_help).requestFocus();
        // The player is created only for playback, so it is checked for null before isPlaying.
        StandIn.waitUntil(() -> main.mediaPlayer != null && main.mediaPlayer.isPlaying(), 5000);
        return main;
    }

    @Test
    public void theMvTabListsTheMvsAndPlaysTheFirstThenTheNext() {
        TabMainActivity main = playingMvTab();
        MVFragment mv = main.mvFragment;
        assertEquals("Window Rain", mv.videos.get(1).getTitle());
        // The first MV of the list plays, the one with id 701.
        assertEquals(701L, main.currentVideo.getId());

        mv.nextButton.performClick();
        StandIn.waitUntil(() -> main.mediaPlayer.isPlaying() && main.currentVideo.getId() == 702L, 5000);
        // The next button moves currentIndex to 1 as well as changing the playing video to 702.
        assertEquals(1, mv.currentIndex);
    }

    @Test
    public void aRepeatReplaysTheMvOnceAndThenTheListGoesOn() {
        TabMainActivity main = playingMvTab();
        // After message 21002 the same MV, 701, plays again, and when it ends the list moves on to
        // 702.
        main.messageHandler.sendEmptyMessage(21002);
        StandIn.waitUntil(() -> main.mediaPlayer.isPlaying(), 5000);
        assertEquals(701L, main.currentVideo.getId());
        // the MV ends again: the next one plays
        StandIn.advanceUntil(() -> main.currentVideo.getId() == 702L, 10000);
    }

    @Test
    public void theMaxQualityInFullScreenSendsALoggedInUserWithoutVipToThePayScreen() {
        // a user the login screen saved
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                .putString("id", "20001").commit();
        TabMainActivity main = playingMvTab();
        // The help focus view is clicked before the menu key, then the quality menu (ll_def) and
        // its maximum entry.
        main.findViewById(R.id.fl_helpfocus).performClick();
        main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        main.findViewById(R.id.ll_def).performClick();
        main.findViewById(R.id.ll_def_max).performClick();
        assertEquals(KPayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // currentQuality still reads 1 after the pay screen starts, so the maximum quality was not
        // applied.
        assertEquals(1, main.currentQuality);
    }
}
