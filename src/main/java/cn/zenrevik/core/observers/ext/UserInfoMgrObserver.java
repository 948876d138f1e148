/*
 * Gives IUserInfoMgrObserver an implementation whose five callbacks have empty bodies, so a
 * listener can extend it and override only the login, logout, registration, SMS or status events
 * it handles.
 */
package cn.zenrevik.core.observers.ext;

import cn.zenrevik.core.observers.IUserInfoMgrObserver;

/**
 * An IUserInfoMgrObserver that does nothing: subclasses override what they need.
 */
public class UserInfoMgrObserver implements IUserInfoMgrObserver {

    @Override
    public void IUserInfoMgrObserver_OnLogin(boolean success, String msg, String retErrtype) {
    }

    @Override
    public void IUserInfoMgrObserver_OnLogout(boolean success, String msg, int logoutType) {
    }

    @Override
    public void IUserInfoMgrObserver_OnReg(boolean success, String msg, String retErrtype) {
    }

    @Override
    public void IUserInfoMgrObserver_OnSendRegSms(boolean success, String msg, String retErrtype) {
    }

    /**
     * Unlike the other callbacks, this one carries no success flag; isOnline gives the user's new
     * status.
     */
    @Override
    public void IUserInfoMgrObserver_OnUserStatusChange(boolean isOnline, String msg) {
    }
}
