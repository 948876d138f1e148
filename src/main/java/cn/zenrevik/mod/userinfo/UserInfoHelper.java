package cn.zenrevik.mod.userinfo;

import cn.zenrevik.application.App;
import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.bean.VipUserInfo;
import cn.zenrevik.base.config.PrefsConfig;
import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;
import cn.zenrevik.base.util.NetworkTaskRunner;
import cn.zenrevik.base.util.NumberUtils;
import cn.zenrevik.base.util.UrlManager;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IVipMgrObserver;
import cn.zenrevik.unkeep.user.login.UserInfoMgrHolder;
import cn.zenrevik.unkeep.user.login.UserInfoService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user module for the app: login and logout (results to IUserInfoMgrObserver), the logged-in
 * user, the memberships (results to IVipMgrObserver) and the binding of the app's own account.
 */
public class UserInfoHelper {
    private static String appId;
    /** The memberships fetchVipInfo loaded last. */
    private static volatile List<VipUserInfo> vipList = new ArrayList<VipUserInfo>();

    public interface UserBindListener {
        /** Called on a worker thread. */
        void onBind(boolean isSuccess, String certification, String error);
    }

    public static UserInfo getUserInfo() {
        return UserInfoMgrHolder.getInstance().getUserInfo();
    }

    public static boolean isUserLogon() {
        return UserInfoMgrHolder.getInstance().getLoginStatus() == UserInfo.LOGIN_STATUS_LOGIN;
    }

    /** Logs the user of the last login in again, with the uid and session saved then. */
    public static void autoLogin() {
        UserInfoService service = UserInfoMgrHolder.getInstance();
        if (service.getLoginStatus() == UserInfo.LOGIN_STATUS_NOT_LOGIN) {
            UserInfo info = service.getUserInfo();
            info.setUid(NumberUtils.toInt(PrefsConfig.getString("", "login_uid", "0"), 0));
            info.setSessionId(PrefsConfig.getString("", "login_sid", ""));
        }
        service.autoLogin();
    }

    /** tm is the time stamp the SMS with the code was sent with (PhoneCodeResult.getTm()). */
    public static void loginByMobile(String phone, String tm, String code) {
        UserInfo info = new UserInfo();
        info.setPhone(phone);
        info.setTm(tm);
        info.setCode(code);
        UserInfoMgrHolder.getInstance().loginByMobile(info);
    }

    /** Logs out; the saved session and the memberships are forgotten. */
    public static void logout() {
        PrefsConfig.putString("", "login_uid", "0", true);
        PrefsConfig.putString("", "login_sid", "", true);
        vipList = new ArrayList<VipUserInfo>();
        UserInfoMgrHolder.getInstance().logout();
    }

    /** Whether the memberships loaded last hold a valid TV membership. */
    public static boolean isTvVipUser() {
        for (VipUserInfo info : vipList) {
            if ("TVPLAY_VIP".equals(info.mCategray) && info.isValid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the logged-in user's memberships from the VIP server ({"code": 200, "data":
     * [{"category", "endDate"}]}) and tells IVipMgrObserver.
     */
    public static void fetchVipInfo() {
        UserInfoService service = UserInfoMgrHolder.getInstance();
        final String url = (App.getInstance().isDebugServer() ? UrlManager.carVipTestUrl : UrlManager.carVipUrl)
                + "uid=" + service.getUid() + "&sid=" + service.getUserInfo().getSessionId();
        NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new Runnable() {
            @Override
            public void run() {
                HttpResult res = new NetSession().get(url);
                int code = res.statusCode;
                String msg = res.statusMessage;
                try {
                    if (res.isSuccess()) {
                        JSONObject answer = new JSONObject(res.getBody());
                        code = answer.optInt("code");
                        msg = answer.optString("msg");
                        if (code == 200) {
                            loaded(answer.getJSONArray("data"));
                            return;
                        }
                    }
                } catch (JSONException e) {
                    msg = e.toString();
                }
                final int failCode = code;
                final String failMsg = msg;
                MessageManager.getInstance().syncNotify(MessageID.OBSERVER_VIP, new MessageManager.Caller<IVipMgrObserver>() {
                    public void call() {
                        this.ob.IVIPMgrObserver_OnLoadFaild(failCode, failMsg);
                    }
                });
            }
        });
    }

    private static void loaded(JSONArray data) throws JSONException {
        final List<VipUserInfo> list = new ArrayList<VipUserInfo>();
        for (int i = 0; i < data.length(); i++) {
            VipUserInfo info = new VipUserInfo();
            info.mCategray = data.getJSONObject(i).getString("category");
            info.mEndDate = data.getJSONObject(i).getLong("endDate");
            list.add(info);
        }
        vipList = list;
        MessageManager.getInstance().syncNotify(MessageID.OBSERVER_VIP, new MessageManager.Caller<IVipMgrObserver>() {
            public void call() {
                this.ob.IVipMgrObserver_OnLoaded(list);
            }
        });
    }

    /** The id of the app whose accounts bind() binds. */
    public static void setAppId(String id) {
        appId = id;
    }

    /**
     * Binds the app's own account userId to the logged-in user; the server answers {"code": 200,
     * "data": {"certification"}}.
     */
    public static void bind(String userId, final UserBindListener listener) {
        UserInfo info = getUserInfo();
        final String url = UrlManager.getBindUrl() + "?appId=" + appId + "&userId=" + userId
                + "&uid=" + info.getUid() + "&sid=" + info.getSessionId();
        NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new Runnable() {
            @Override
            public void run() {
                HttpResult res = new NetSession().get(url);
                String error = "HTTP " + res.statusCode + " " + res.statusMessage;
                try {
                    if (res.isSuccess()) {
                        JSONObject answer = new JSONObject(res.getBody());
                        if (answer.optInt("code") == 200) {
                            listener.onBind(true, answer.getJSONObject("data").getString("certification"), null);
                            return;
                        }
                        error = answer.optString("msg");
                    }
                } catch (JSONException e) {
                    error = e.toString();
                }
                listener.onBind(false, null, error);
            }
        });
    }
}
