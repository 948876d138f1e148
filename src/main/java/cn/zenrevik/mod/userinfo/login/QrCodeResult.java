package cn.zenrevik.mod.userinfo.login;

import android.graphics.Bitmap;

/** A QR code to scan for login: code 0 and the picture, or an error code and message. */
public class QrCodeResult {
    private int code;
    private String message;
    private Bitmap bitmap;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
