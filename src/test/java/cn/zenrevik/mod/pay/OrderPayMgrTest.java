package cn.zenrevik.mod.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.priterel.kuwo.testing.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderPayMgrTest {

    @Test
    public void anOrderOfAProductStaysUnpaid() {
        StandIn.up();
        List<Object> got = new ArrayList<>();
        OrderPayMgr.fetchProducts(got::add);
        StandIn.waitUntil(() -> got.size() == 1, 5000);
        @SuppressWarnings("unchecked")
        ProductInfo product = ((List<ProductInfo>) got.get(0)).get(0);
        assertEquals(1, product.getCnt());

        OrderPayMgr.order(product, OrderPayMgr.PayType.WX_CONTINUITYPAY, got::add);
        StandIn.waitUntil(() -> got.size() == 2, 5000);
        OrderPayMgr.Order order = (OrderPayMgr.Order) got.get(1);
        assertTrue(order.payUrl, order.payUrl.contains("customerid=" + order.orderId + "&"));

        OrderPayMgr.fetchOrderState(order.orderId, got::add);
        StandIn.waitUntil(() -> got.size() == 3, 5000);
        assertFalse((Boolean) got.get(2));
    }
}
