package cn.zenrevik.unkeep.user.login;

import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.log.KuwoLog;

/**
 * The account server's answer to a logout, which ends the session there. The user is logged out
 * here before the request is sent, so the answer is only logged.
 */
public class LogoutCallback implements LoginRequest.Callback {
    private final UserInfo info;
    private final int logoutType;

    public LogoutCallback(UserInfo info, int logoutType) {
        this.info = info;
        this.logoutType = logoutType;
    }

    @Override
    public void onResponse(String body) {
        KuwoLog.info("LogoutCallback", "logout " + logoutType + " of session " + info.getSessionId() + ": " + body);
    }
}
