/*
 * Checks KPayActivity against a StandIn server. The product list loads, and choosing a product
 * creates an order whose pay link and unpaid state are shown while the user stays without
 * membership. The test then routes the order-status and membership answers to paid and current,
 * and idles the main looper until the check sees them. In finally it restores the previous routes
 * and logs out.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;

import cn.zenrevik.mod.userinfo.UserInfoHelper;
import com.priterel.kuwo.testing.StandIn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class KPayActivityTest {

    @Test
    public void theProductsAreListedAndAnOrderPaidNowhereLeavesTheUserWithoutVipUntilItIsPaid() {
        StandInServer server = StandIn.up();
        KPayActivity pay = Robolectric.buildActivity(KPayActivity.class).setup().get();
        StandIn.waitUntil(() -> pay.productList.getAdapter() != null, 5000);
        ListAdapter products = pay.productList.getAdapter();
        assertEquals(3, products.getCount());
        // Item 1 is the second of the three products.
        assertEquals("电视会员 3个月    ￥42.00", products.getItem(1));

        shadowOf(pay.productList).performItemClick(1);
        StandIn.waitUntil(() -> pay.stateText.getText().toString().contains("未支付"), 5000);
        assertTrue(pay.payUrlText.getText().toString(), pay.payUrlText.getText().toString().contains("/dopay?"));
        // The pay link carries the order id as customerid, followed by another parameter.
        assertTrue(pay.payUrlText.getText().toString().contains("customerid=" + pay.orderId + "&"));
        assertEquals(0, MyApplication.getInstance().getVipState());
        assertFalse(UserInfoHelper.isTvVipUser());

        // paid on the phone (a test's own pay server): the next check sees it and reloads the memberships
        HttpHandler state = server.route("/vehicle/orderstatus", ex -> answer(ex, "{\"orderId\":\"" + pay.orderId + "\",\"status\":\"paid\"}"));
        // endDate is now plus 86,400,000 ms, 24 hours ahead, so the membership is current.
        HttpHandler vip = server.route("/vehicle/vipinfo", ex -> answer(ex, "[{\"category\":\"TVPLAY_VIP\",\"endDate\":"
                + (System.currentTimeMillis() + 86400000L) + "}]"));
        try {
            StandIn.waitUntil(() -> {
                // Each poll advances the main looper by 3 s so that the next status check runs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                return UserInfoHelper.isTvVipUser();
            }, 5000);
            assertEquals("支付成功，会员已开通", pay.stateText.getText().toString());
        } finally {
            // route returns the handler it replaced; putting those handlers back restores the
            // server's answers for later tests.
            server.route("/vehicle/orderstatus", state);
            server.route("/vehicle/vipinfo", vip);
            UserInfoHelper.logout(); // forgets the membership loaded here
        }
    }

    /**
     * Wraps the data in an envelope with code 200 and sends it as UTF-8 JSON.
     */
    private static void answer(HttpExchange ex, String data) throws IOException {
        StandInServer.send(ex, 200, "application/json", ("{\"code\":200,\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
    }
}
