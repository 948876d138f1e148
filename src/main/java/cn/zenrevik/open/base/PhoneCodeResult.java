package cn.zenrevik.open.base;

/**
 * The answer to sending a login code by SMS: whether it was sent, and the time stamp that the
 * login with that code must carry.
 */
public class PhoneCodeResult {
    private boolean success;
    private String tm;

    public boolean isSuccess() {
        return success;
    }

    public String getTm() {
        return tm;
    }
}
