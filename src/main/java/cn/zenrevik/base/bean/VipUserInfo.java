package cn.zenrevik.base.bean;

/**
 * One membership category of the user ("VIP", "TVPLAY_VIP", "CARPLAY_VIP",
 * "CATEGRAY_VIP_LUXURY") with its end date in milliseconds.
 */
public class VipUserInfo {
    public String mCategray;
    public long mEndDate;

    /** True while the membership has not ended. */
    public boolean isValid() {
        return mEndDate > System.currentTimeMillis();
    }
}
