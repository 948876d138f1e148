/*
 * Tests kwLoginActivity against the StandIn server. A QR login opened with target pay must hand on
 * to KPayActivity and leave the user shown in kwUserCenterActivity, whose logout clears the user
 * and both history lists. A phone login with a wrong code must fail and leave the screen open.
 * setUp logs out any earlier user so each test starts logged out.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.zenrevik.mod.userinfo.UserInfoHelper;
import com.priterel.kuwo.R;
import com.priterel.kuwo.model.SongListModel;
import com.priterel.kuwo.model.WatchHistoryModel;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SharedPreferencesUtil;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class kwLoginActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // The server is kept so the test can read the code it issued for a phone.
        server = StandIn.up();
        if (UserInfoHelper.isUserLogon()) {
            UserInfoHelper.logout();
        }
    }

    @Test
    public void qrLoginShowsTheUserInTheUserCentreAndLogoutClearsUserAndHistory() {
        // as the VIP gates send a logged-out user: login first, then the pay screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), kwLoginActivity.class)
                .putExtra("target", "pay").putExtra("vrfocus", 2);
        // target pay and vrfocus 2 are the extras a VIP gate passes; vrfocus must reach
        // KPayActivity unchanged.
        ActivityController<kwLoginActivity> login = Robolectric.buildActivity(kwLoginActivity.class, intent).setup();
        // the code is checked every 1.5 s until the stand-in's scanner confirms it
        StandIn.waitUntil(() -> {
            // Each round idles 1.5 s so one check of the code can run, then tests whether the
            // login screen finished after success.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            return login.get().isFinishing();
        }, 10000);
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(KPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("vrfocus", 0));
        login.pause().stop().destroy();
        // The uid and logon state are checked after the login screen is destroyed, so they must
        // outlast it.
        assertNotEquals("0", MyApplication.getInstance().getUid());
        assertTrue(UserInfoHelper.isUserLogon());

        // One song and one MV are put into history so the logout has something to clear.
        SongListModel.SongListItem song = new SongListModel.SongListItem();
        song.s_id = "1001";
        SharedPreferencesUtil.putDataList("songhistory", Collections.singletonList(song));
        SharedPreferencesUtil.putDataList("history", Collections.singletonList(new WatchHistoryModel()));
        ActivityController<kwUserCenterActivity> controller = Robolectric.buildActivity(kwUserCenterActivity.class).setup();
        kwUserCenterActivity centre = controller.get();
        // The centre shows the name of the server's account, and while a user is logged in its
        // manage text offers logout.
        assertEquals("客厅听歌人", ((TextView) centre.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("退出登录", centre.userManagerText.getText().toString());

        // Logout must finish the centre, reset the uid to 0, store the logged-out name and empty
        // both history lists.
        centre.userManagerText.performClick();
        assertTrue(centre.isFinishing());
        assertEquals("0", MyApplication.getInstance().getUid());
        assertFalse(UserInfoHelper.isUserLogon());
        assertEquals("未登录", centre.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("username", null));
        assertTrue(SharedPreferencesUtil.getDataList("songhistory", SongListModel.SongListItem.class).isEmpty());
        assertTrue(SharedPreferencesUtil.getDataList("history", WatchHistoryModel.class).isEmpty());
        controller.pause().stop().destroy();
    }

    @Test
    public void phoneLoginWithAWrongCodeShowsTheErrorAndLeavesTheUserLoggedOut() {
        ActivityController<kwLoginActivity> controller = Robolectric.buildActivity(kwLoginActivity.class).setup();
        kwLoginActivity login = controller.get();
        // The keypad fills phoneNumView digit by digit; the send button then asks for a code,
        // whose tm arrives in smsTm.
        type(login, "13800000002");
        login.sendCodeButton.performClick();
        StandIn.waitUntil(() -> login.smsTm != null, 5000);
        // Adds one to the right code and keeps six digits, so the result always differs: 123456
        // gives 123457, and 999999 wraps to 000000.
        String wrong = String.format("%06d", (Integer.parseInt(server.user.code("13800000002")) + 1) % 1000000);
        type(login, wrong);
        // The code goes into the same field as the phone number, which now holds only the code.
        assertEquals(wrong, login.phoneNumView.getText().toString());

        login.loginButton.performClick();
        // The rejected code is reported by this toast. The user must stay logged out with uid 0
        // and the screen still open.
        StandIn.waitUntil(() -> "网络状态差，请检查网络链接~".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(UserInfoHelper.isUserLogon());
        assertEquals("0", MyApplication.getInstance().getUid());
        assertFalse(login.isFinishing());
        controller.pause().stop().destroy();
    }

    /** Presses the keypad's digit keys: 1-9 at positions 0-8, 0 at position 10. */
    private static void type(kwLoginActivity login, String digits) {
        for (char c : digits.toCharArray()) {
            // Any character other than '0' is placed by c - '1', so only the digits 1 to 9 give
            // positions 0 to 8.
            login.keyList.findViewHolderForAdapterPosition(c == '0' ? 10 : c - '1').itemView.performClick();
        }
    }
}
