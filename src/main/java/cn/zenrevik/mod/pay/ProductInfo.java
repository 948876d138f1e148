package cn.zenrevik.mod.pay;

/**
 * A membership product: its name, how many units (months) and the price of one.
 */
public class ProductInfo {
    private String name;
    private int cnt;
    private double price;

    public String getName() {
        return name;
    }

    public int getCnt() {
        return cnt;
    }

    public double getPrice() {
        return price;
    }
}
