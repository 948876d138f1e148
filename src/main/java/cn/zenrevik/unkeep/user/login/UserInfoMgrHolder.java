package cn.zenrevik.unkeep.user.login;

/** Holds the one user module of the program, made on first use. */
public class UserInfoMgrHolder {
    private static UserInfoService instance;

    public static synchronized UserInfoService getInstance() {
        if (instance == null) {
            instance = new UserInfoMgrImpl();
        }
        return instance;
    }
}
