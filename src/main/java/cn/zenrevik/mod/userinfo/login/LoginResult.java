package cn.zenrevik.mod.userinfo.login;

/** The state of a QR login (see BaseScanQrCodeMgr.checkResult) and its message. */
public class LoginResult {
    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
