/*
 * Checks the skin picker against a running TabMainActivity. A VIP skin chosen without membership
 * opens KPayActivity and leaves the stored bkgcolor unchanged. The free skin stores 0 and
 * recolours the main screen's background view at once. The main screen is built first, with
 * bkgcolor 2, so the change can be seen in place, and it is torn down at the end through its
 * controller.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import com.priterel.kuwo.R;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SetSkinActivityTest {

    @Test
    public void aVipSkinOpensThePayScreenAndTheFreeSkinRecoloursTheMainScreen() {
        StandIn.up();
        // the MV tab beside the home tab plays its first MV on the host's player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        SharedPreferencesUtil.putData("bkgcolor", 2); // chosen while still a member
        ActivityController<TabMainActivity> controller = Robolectric.buildActivity(TabMainActivity.class).setup();
        TabMainActivity main = controller.get();
        SetSkinActivity skin = Robolectric.buildActivity(SetSkinActivity.class).setup().get();

        skin.skin2Layout.performClick();
        assertEquals(KPayActivity.class.getName(), shadowOf(skin).getNextStartedActivity().getComponent().getClassName());
        // The VIP skin must not overwrite the stored choice of 2.
        assertEquals(2, SharedPreferencesUtil.getData("bkgcolor", 0));

        skin.skin1Layout.performClick();
        assertEquals(0, SharedPreferencesUtil.getData("bkgcolor", -1));
        // The free skin's colour is read from the main screen's iv_mainbkg background, which must
        // match R.color.bkgcolor.
        assertEquals(main.getResources().getColor(R.color.bkgcolor),
                ((ColorDrawable) main.findViewById(R.id.iv_mainbkg).getBackground()).getColor());
        controller.pause().stop().destroy();
    }
}
