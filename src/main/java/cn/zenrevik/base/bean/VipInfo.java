package cn.zenrevik.base.bean;

/**
 * The membership of the logged-in user: its type (-1 = none) and the time left.
 */
public class VipInfo {
    private int vipType;
    private long vipExpire;

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public long getVipExpire() {
        return vipExpire;
    }
}
