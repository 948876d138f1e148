/*
 * Checks how the settings screen's effect list applies a choice, clicking rows of the activity's
 * recyclerView and reading the results from AudioEffectMgr, ModMgr's car effect manager and the
 * "careffect" preference. One test walks three states in order: a built-in effect with nobody
 * logged in, a device curve for a logged-in user without membership, then the same curve once the
 * user is a member. Each click first lets the main looper idle so the list has laid out its rows
 * again.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.audioeffect.AudioEffectMgr;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land") // a TV screen: every effect in view
public class kwSettingActivityTest {

    @Test
    public void aBuiltInEffectIsSetAtOnceAndADeviceEffectOnlyForAMember() {
        StandIn.up();
        kwSettingActivity settings = Robolectric.buildActivity(kwSettingActivity.class).setup().get();
        click(settings, 1); // 3D surround
        assertEquals(1, AudioEffectMgr.getAudioEffectMgr().getEffectType());
        assertNull(ModMgr.getCarEffectMgr().getCurrentEffect());
        // The preference is read with a default of 0, so -200 shows a value was written when the
        // built-in effect was chosen.
        assertEquals(-200, SharedPreferencesUtil.getData("careffect", 0));

        MyApplication.getInstance().setUserId("10001"); // logged in, no membership
        click(settings, 5); // the device's first curve
        // getNextStartedActivity only records the intent; the pay screen is not actually opened,
        // so the settings screen stays in place for the next click.
        assertEquals(KPayActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(ModMgr.getCarEffectMgr().getCurrentEffect());

        MyApplication.getInstance().setVipState(1); // a member (the billing stand-in makes none)
        click(settings, 5);
        assertEquals(0, ModMgr.getCarEffectMgr().getCurrentEffect().getId());
        // Read with a default of -1 here, so 0 can only come from a stored value.
        assertEquals(0, SharedPreferencesUtil.getData("careffect", -1));
        // ModMgr's car effect manager is reached statically and can outlive this activity, so the
        // curve set by this test is closed before it ends.
        ModMgr.getCarEffectMgr().closeCarEffect();
    }

    private static void click(kwSettingActivity settings, int row) {
        // Without this idle a row changed by the last click may not be laid out again, and
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's layout after a change
        settings.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
    }
}
