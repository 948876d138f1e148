package cn.zenrevik.mod.pay;

import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;
import cn.zenrevik.base.util.NetworkTaskRunner;
import cn.zenrevik.base.util.UrlManager;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.mod.userinfo.UserInfoHelper;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orders and pays a membership: the products on sale, an order of one (paid on the phone through
 * the pay page of the order), and the order's state. The pay server answers {"code": 200, "msg",
 * "data"}; the listeners are called on the main thread, with null when the request failed.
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

    public interface OnPayListener<T> {
        void onResult(T result);
    }

    /** An order: its id and the page that pays it (for a QR code to scan with the phone). */
    public static class Order {
        public String orderId;
        public String payUrl;
    }

    /** The products on sale: data is a list of {name, cnt, price}. */
    public static void fetchProducts(final OnPayListener<List<ProductInfo>> listener) {
        request(UrlManager.getVipProductsUrl(), new Reader<List<ProductInfo>>() {
            public List<ProductInfo> read(JSONObject answer) throws JSONException {
                return Arrays.asList(new Gson().fromJson(answer.getJSONArray("data").toString(), ProductInfo[].class));
            }
        }, listener);
    }

    /** Orders the product for the logged-in user: data is {orderId, cash}. */
    public static void order(ProductInfo product, final PayType payType, final OnPayListener<Order> listener) {
        final UserInfo user = UserInfoHelper.getUserInfo();
        request(UrlManager.getVehicleOrderUrl(product, payType, user), new Reader<Order>() {
            public Order read(JSONObject answer) throws JSONException {
                JSONObject data = answer.getJSONObject("data");
                Order order = new Order();
                order.orderId = data.getString("orderId");
                order.payUrl = UrlManager.getDoPayUrl(payType, order.orderId, data.getString("cash"), user);
                return order;
            }
        }, listener);
    }

    /** Whether the order is paid: data is {orderId, status}, status "paid" or "unpaid". */
    public static void fetchOrderState(String orderId, OnPayListener<Boolean> listener) {
        request(UrlManager.getOrderStatusUrl(orderId), new Reader<Boolean>() {
            public Boolean read(JSONObject answer) throws JSONException {
                return "paid".equals(answer.getJSONObject("data").getString("status"));
            }
        }, listener);
    }

    private interface Reader<T> {
        T read(JSONObject answer) throws JSONException;
    }

    private static <T> void request(final String url, final Reader<T> reader, final OnPayListener<T> listener) {
        NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new Runnable() {
            @Override
            public void run() {
                T result = null;
                HttpResult res = new NetSession().get(url);
                try {
                    if (res.isSuccess()) {
                        JSONObject answer = new JSONObject(res.getBody());
                        if (answer.optInt("code") == 200) {
                            result = reader.read(answer);
                        }
                    }
                } catch (JSONException e) {
                    result = null;
                }
                final T done = result;
                MessageManager.getInstance().asyncRun(new MessageManager.Runner() {
                    @Override
                    public void call() {
                        listener.onResult(done);
                    }
                });
            }
        });
    }
}
