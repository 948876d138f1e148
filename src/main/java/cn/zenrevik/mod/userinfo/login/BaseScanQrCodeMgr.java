package cn.zenrevik.mod.userinfo.login;

/**
 * Login by QR code: the QR picture to scan with the phone app, then the state of the login,
 * polled. Both calls block: run them off the main thread.
 */
public abstract class BaseScanQrCodeMgr {
    private static BaseScanQrCodeMgr instance;

    public static synchronized BaseScanQrCodeMgr getInstance() {
        if (instance == null) {
            instance = new ScanQrCodeMgr();
        }
        return instance;
    }

    /** A fresh QR code; code 0 with the picture, else an error code and message. */
    public abstract QrCodeResult getQrCodeImage();

    /** State 1 logged in, 2 waiting for the scan, 3 QR code expired, 4 network error. */
    public abstract LoginResult checkResult();
}
