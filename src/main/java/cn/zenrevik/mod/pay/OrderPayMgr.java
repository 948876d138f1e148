package cn.zenrevik.mod.pay;

/**
 * Orders and pays a membership.
 */
public class OrderPayMgr {

    /** How an order is paid; the continuity kinds renew every month until cancelled. */
    public enum PayType {
        WX_CONTINUITYPAY, ALI_CONTINUITYPAY;

        /** The name the pay server knows the kind by. */
        public String getPaytype() {
            return name();
        }
    }
}
