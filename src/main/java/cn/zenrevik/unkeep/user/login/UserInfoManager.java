package cn.zenrevik.unkeep.user.login;

import cn.zenrevik.base.bean.UserInfo;

/** The logged-in user, for the URL builders and the reporters. */
public class UserInfoManager {
    private static final UserInfoManager instance = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return UserInfoMgrHolder.getInstance().getUserInfo();
    }

    /** 0 when nobody is logged in. */
    public int getUserId() {
        return UserInfoMgrHolder.getInstance().getUid();
    }
}
