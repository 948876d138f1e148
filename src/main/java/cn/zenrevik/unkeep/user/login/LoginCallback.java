package cn.zenrevik.unkeep.user.login;

import android.text.TextUtils;

import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.config.PrefsConfig;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IUserInfoMgrObserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the account server's answer to a login: {"ret": 0, "msg": ..., "userInfo": {uid, sid,
 * userName, nickName, headPic, gender, phone}} logs that user in (the user module's user from then
 * on, its uid and session saved for the next autoLogin) and tells IUserInfoMgrObserver; any other
 * ret is a refusal.
 */
public class LoginCallback implements LoginRequest.Callback {
    private final UserInfo info;
    private final int loginType;
    private String phone;
    private String msg = "网络连接失败";

    public LoginCallback(UserInfo info, int loginType) {
        this.info = info;
        this.loginType = loginType;
    }

    /** The phone number the login was made with. */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void onResponse(String body) {
        final int ret = parseResponse(body);
        if (ret != 0) {
            MessageManager.getInstance().syncNotify(MessageID.OBSERVER_USERINFO,
                    new MessageManager.Caller<IUserInfoMgrObserver>() {
                        public void call() {
                            this.ob.IUserInfoMgrObserver_OnLogin(false, msg, String.valueOf(ret));
                        }
                    });
        }
    }

    /** Returns the answer's ret (0 logged in), -1 for no answer or one that is not JSON. */
    public int parseResponse(String json) {
        if (TextUtils.isEmpty(json)) {
            return -1;
        }
        int ret;
        try {
            JSONObject answer = new JSONObject(json);
            ret = answer.optInt("ret", -1);
            msg = answer.optString("msg", msg);
            if (ret == 0) {
                JSONObject user = answer.getJSONObject("userInfo");
                info.setUid(user.getInt("uid"));
                info.setSessionId(user.getString("sid"));
                info.setUserName(user.optString("userName"));
                info.setNickName(user.optString("nickName"));
                info.setHeadPic(user.optString("headPic"));
                info.setGender(user.optInt("gender"));
                info.setPhone(user.optString("phone", phone));
            }
        } catch (JSONException e) {
            return -1;
        }
        if (ret == 0) {
            info.setLoginType(String.valueOf(loginType));
            info.setLoginStatus(UserInfo.LOGIN_STATUS_LOGIN);
            info.setOnLineStatus(UserInfo.USER_ONLINE);
            UserInfoMgrHolder.getInstance().setUserInfo(info);
            PrefsConfig.putString("", "login_uid", String.valueOf(info.getUid()), true);
            PrefsConfig.putString("", "login_sid", info.getSessionId(), true);
            MessageManager.getInstance().syncNotify(MessageID.OBSERVER_USERINFO,
                    new MessageManager.Caller<IUserInfoMgrObserver>() {
                        public void call() {
                            this.ob.IUserInfoMgrObserver_OnLogin(true, msg, String.valueOf(info.getUid()));
                        }
                    });
        }
        return ret;
    }
}
