package cn.zenrevik.core.observers;

/**
 * Told of login, logout and the user's online state (MessageID.OBSERVER_USERINFO), on the main
 * thread.
 */
public interface IUserInfoMgrObserver {
    /** @param retErrtype the server's error kind, "0" when there is none */
    void IUserInfoMgrObserver_OnLogin(boolean success, String msg, String retErrtype);

    /** @param logoutType 1 = logged out by the SDK, 2 = by the user */
    void IUserInfoMgrObserver_OnLogout(boolean success, String msg, int logoutType);

    void IUserInfoMgrObserver_OnReg(boolean success, String msg, String retErrtype);

    void IUserInfoMgrObserver_OnSendRegSms(boolean success, String msg, String retErrtype);

    void IUserInfoMgrObserver_OnUserStatusChange(boolean isOnline, String msg);
}
