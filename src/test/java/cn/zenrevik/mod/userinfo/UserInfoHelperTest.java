/*
 * Tests login and VIP data through UserInfoHelper against StandIn's server. A phone code is
 * requested through KwApi, the code the server issued for that phone is submitted, and the test
 * waits for login callbacks, which are collected in order in logins. setUp logs out any user left
 * from an earlier test and attaches the observer, and tearDown detaches it. The VIP test swaps the
 * vipinfo route for one that reports a TV membership, then restores the route and logs out.
 */
package cn.zenrevik.mod.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.bean.VipUserInfo;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IVipMgrObserver;
import cn.zenrevik.core.observers.ext.UserInfoMgrObserver;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.base.PhoneCodeResult;
import cn.zenrevik.unkeep.user.login.UserInfoMgrHolder;
import com.priterel.kuwo.testing.StandIn;
import com.sun.net.httpserver.HttpHandler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoHelperTest {
    /**
     * Holds one entry per OnLogin callback, in order; the auto-login test expects the phone login
     * at index 0 and its own login at index 1.
     */
    private final List<Boolean> logins = new ArrayList<>();
    private final UserInfoMgrObserver observer = new UserInfoMgrObserver() {
        @Override
        public void IUserInfoMgrObserver_OnLogin(boolean success, String msg, String retErrtype) {
            logins.add(success);
        }
    };
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.up();
        // Starting from a logged-out state keeps one test's user from leaking into the next one's
        // checks.
        if (UserInfoHelper.isUserLogon()) {
            UserInfoHelper.logout();
        }
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_USERINFO, observer);
    }

    @After
    public void tearDown() {
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_USERINFO, observer);
    }

    @Test
    public void autoLoginLogsTheSavedUserInAgain() {
        int uid = loginByPhone("13912345678");
        // a new start: the user module knows nobody, the saved session is still there
        UserInfoMgrHolder.getInstance().setUserInfo(new UserInfo());
        assertFalse(UserInfoHelper.isUserLogon());
        UserInfoHelper.autoLogin();
        // Two callbacks are expected: the earlier phone login and this auto login.
        StandIn.waitUntil(() -> logins.size() == 2, 5000);
        assertTrue(logins.get(1));
        assertEquals(uid, UserInfoHelper.getUserInfo().getUid());
    }

    @Test
    public void vipInfoOfAnyUserIsNoVipUnlessTheServerSaysSo() {
        loginByPhone("13800000001");
        // With the default route, no loaded entry is valid, so the helper reports no TV VIP.
        assertFalse(loadVip().stream().anyMatch(VipUserInfo::isValid));
        assertFalse(UserInfoHelper.isTvVipUser());

        // The end date is one day ahead, so the membership is still current when it is checked.
        long end = System.currentTimeMillis() + 86400000L;
        HttpHandler noVip = server.route("/vehicle/vipinfo", ex -> StandInServer.send(ex, 200, "application/json",
                ("{\"code\":200,\"data\":[{\"category\":\"TVPLAY_VIP\",\"endDate\":" + end + "}]}").getBytes(StandardCharsets.UTF_8)));
        try {
            assertEquals(end, loadVip().get(0).mEndDate);
            assertTrue(UserInfoHelper.isTvVipUser());
        } finally {
            server.route("/vehicle/vipinfo", noVip);
            UserInfoHelper.logout(); // forgets the membership loaded here
        }
    }

    private String sendCode(String phone) {
        List<PhoneCodeResult> sent = new ArrayList<>();
        KwApi.sendPhoneCode(phone, sent::add);
        StandIn.waitUntil(() -> !sent.isEmpty(), 5000);
        assertTrue(sent.get(0).isSuccess());
        // The tm token from the code answer must be sent with the code to loginByMobile.
        return sent.get(0).getTm();
    }

    private int loginByPhone(String phone) {
        String tm = sendCode(phone);
        // server.user.code gives the code the server issued for this phone.
        UserInfoHelper.loginByMobile(phone, tm, server.user.code(phone));
        // told last, once the session is saved (the user is set before)
        StandIn.waitUntil(() -> logins.contains(true), 5000);
        return UserInfoHelper.getUserInfo().getUid();
    }

    private List<VipUserInfo> loadVip() {
        List<List<VipUserInfo>> loaded = new ArrayList<>();
        IVipMgrObserver vip = new IVipMgrObserver() {
            @Override
            public void IVipMgrObserver_OnLoaded(List<VipUserInfo> list) {
                loaded.add(list);
            }

            @Override
            public void IVIPMgrObserver_OnLoadFaild(int code, String message) {
                // Any load failure is turned into a test error through this callback.
                throw new AssertionError(code + " " + message);
            }

            @Override
            public void IVipMgrObserver_OnStateChanged() {
            }
        };
        UserInfoHelper.fetchVipInfo();
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_VIP, vip);
        try {
            StandIn.waitUntil(() -> !loaded.isEmpty(), 5000);
        } finally {
            // The observer is detached in finally, so a timeout does not leave it attached for
            // later tests.
            MessageManager.getInstance().detachMessage(MessageID.OBSERVER_VIP, vip);
        }
        // Only the first loaded list is returned.
        return loaded.get(0);
    }
}
