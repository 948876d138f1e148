package cn.zenrevik.unkeep.user.login;

import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.bean.VipInfo;

/** The user module: who is logged in, and logging in and out. Results go to IUserInfoMgrObserver. */
public interface UserInfoService {
    /** The logged-in user's id, 0 when nobody is. */
    int getUid();

    int getLoginStatus();

    /** Logs the user kept in getUserInfo() in again with its saved session. */
    void autoLogin();

    void logout();

    /** A logout the user asked for. */
    void clickLogout();

    VipInfo getVipInfo();

    void init();

    UserInfo getUserInfo();

    void setUserInfo(UserInfo info);

    void setLoginType(String loginType);

    void setLoginMode(int mode);

    /** Logs in by phone number and SMS code (info's phone, code and tm). */
    void loginByMobile(UserInfo info);

    /** Logs in by user name and password. */
    void login(UserInfo info);
}
