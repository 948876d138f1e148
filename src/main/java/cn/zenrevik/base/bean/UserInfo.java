/*
 * Holds the state of one user: identity, login status and type, session, the credentials or SMS
 * code used to log in, profile data and membership. Plain fields with getters and setters; no
 * setter checks its value.
 */
package cn.zenrevik.base.bean;

/**
 * The user as the user module knows it: who, how and whether logged in, and the membership.
 */
public class UserInfo {
    /**
     * Values of loginStatus.
     */
    public static final int LOGIN_STATUS_NOT_LOGIN = 0;
    public static final int LOGIN_STATUS_LOGIN = 1;
    /** Logged in before, but the server could not be reached to confirm it. */
    public static final int LOGIN_STATUS_OFFLINE_LOGIN = 2;

    /**
     * Login type codes.
     */
    public static final int LOGIN_TYPE_AUTO_LOGIN = 1;
    /** By user name and password. */
    public static final int LOGIN_TYPE_LOGIN_BY_NP = 2;
    public static final int LOGIN_TYPE_LOGIN_3RD_QQ = 3;
    public static final int LOGIN_TYPE_LOGIN_3RD_SINA = 4;
    /** By phone number and SMS code. */
    public static final int LOGIN_TYPE_LOGIN_MOBILE = 5;

    /**
     * Values of onLineStatus.
     */
    public static final int USER_OFFLINE = 0;
    public static final int USER_ONLINE = 1;

    /**
     * Numeric user id; 0 until set.
     */
    private int uid;
    /**
     * A new instance starts logged out, whatever else is set later.
     */
    private int loginStatus = LOGIN_STATUS_NOT_LOGIN;
    /**
     * Kept as text, while the LOGIN_TYPE constants above are ints.
     */
    private String loginType;
    /**
     * A new instance starts offline; onLineStatus has a setter but no getter.
     */
    private int onLineStatus = USER_OFFLINE;
    /**
     * Session id from the server; null until set.
     */
    private String sessionId;
    private String userName;
    /**
     * Stored as given, in the form the caller passes.
     */
    private String password;
    private String phone;
    /** The SMS code and the time stamp of the SMS it came with. */
    private String code;
    private String tm;
    private String nickName;
    private String headPic;
    private int gender;
    /**
     * Null until setVipInfo is called, so callers of getVipInfo must handle null.
     */
    private VipInfo vipInfo;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        // Any int is accepted; nothing checks it against the LOGIN_STATUS constants.
        this.loginStatus = loginStatus;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfo vipInfo) {
        this.vipInfo = vipInfo;
    }
}
