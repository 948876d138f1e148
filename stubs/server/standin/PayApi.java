/*
 * The SDK's VIP and pay server for the stand-in server (replaces car-vip.*): /vehicle/vipinfo (the
 * memberships of any user: none, always), /products/tongyong/list (the products of
 * stubs/data/pay.json), /vehicle/order (an order is made from its jsonStr's cash), /vehicle/orderstatus
 * (an order's state: unpaid, always) and /dopay (the pay page of an order, which cannot pay here).
 * Answers the envelope {code, msg, data}. A test that needs a VIP user registers its own route
 * for /vehicle/vipinfo.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PayApi {
    private final JsonObject pay = StandInServer.data("pay");
    /** Order id -> cash. */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final AtomicInteger lastOrder = new AtomicInteger(700000);

    PayApi(StandInServer server) {
        server.route("/vehicle/vipinfo", ex -> server.json(ex, 200, AppApi.ok(new JsonArray())));
        server.route("/products/tongyong/list", ex -> server.json(ex, 200, AppApi.ok(pay.getAsJsonArray("products"))));
        server.route("/vehicle/order", ex -> server.json(ex, 200, order(StandInServer.params(ex))));
        server.route("/vehicle/orderstatus", ex -> server.json(ex, 200, status(StandInServer.params(ex).get("orderId"))));
        server.route("/dopay", this::payPage);
    }

    private JsonObject order(Map<String, String> p) {
        String cash;
        try {
            cash = JsonParser.parseString(p.getOrDefault("jsonStr", "")).getAsJsonObject().get("cash").getAsString();
        } catch (RuntimeException e) {
            return AppApi.envelope(400, "jsonStr missing or bad");
        }
        String id = String.valueOf(lastOrder.incrementAndGet());
        orders.put(id, cash);
        JsonObject d = new JsonObject();
        d.addProperty("orderId", id);
        d.addProperty("cash", cash);
        return AppApi.ok(d);
    }

    private JsonObject status(String orderId) {
        if (orderId == null || !orders.containsKey(orderId)) {
            return AppApi.envelope(404, "no such order");
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderId", orderId);
        d.addProperty("status", "unpaid");
        return AppApi.ok(d);
    }

    private void payPage(HttpExchange ex) throws IOException {
        String id = StandInServer.params(ex).getOrDefault("customerid", "");
        String html = "<html><head><meta charset=\"utf-8\"><title>支付</title></head><body><p>订单 " + id + "，金额 "
                + orders.getOrDefault(id, "-") + " 元：此处不能支付，订单未支付。</p></body></html>";
        StandInServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
