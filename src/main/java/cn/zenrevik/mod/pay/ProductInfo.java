package cn.zenrevik.mod.pay;

/**
 * A membership product: how many units (months) and the price of one.
 */
public class ProductInfo {
    private int cnt;
    private double price;

    public int getCnt() {
        return cnt;
    }

    public double getPrice() {
        return price;
    }
}
