/*
 * Builds the pay screen from shared state kept in orderId and the handler. onCreate registers the
 * screen with BaseActivity and loads the products into the list. A click orders the chosen product
 * as a WX_CONTINUITYPAY payment and shows its pay address. It then starts one chain of state
 * queries, each queueing the next through the handler. orderId marks the only order whose answers
 * still count, so ordering again or closing the screen quietly ends the older chain.
 */
package com.priterel.kuwo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenrevik.mod.pay.OrderPayMgr;
import cn.zenrevik.mod.pay.ProductInfo;
import cn.zenrevik.mod.userinfo.UserInfoHelper;

import com.priterel.kuwo.R;

import java.util.List;
import java.util.Locale;

/**
 * The membership pay screen: the products on sale; choosing one orders it and shows the address
 * that pays the order on the phone, and the order's state, asked again every few seconds until it
 * is paid. A paid order reloads the memberships, which set the VIP state.
 */
public class KPayActivity extends Activity {
    /**
     * Delay in milliseconds between two state queries, so an unpaid order is asked about every 3
     * seconds.
     */
    private static final long STATE_INTERVAL = 3000;

    public ListView productList;
    public TextView payUrlText;
    public TextView stateText;
    /**
     * Rows are added to the adapter in this list's order, so a clicked position indexes it
     * directly; it stays null until the fetch succeeds.
     */
    public List<ProductInfo> products;
    /**
     * The newest order; each state answer is compared with it, and it is null again after
     * onDestroy.
     */
    public String orderId;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpay);
        BaseActivity.getInstance().addActivity(this);
        productList = (ListView) findViewById(R.id.kpay_products);
        payUrlText = (TextView) findViewById(R.id.kpay_payurl);
        stateText = (TextView) findViewById(R.id.kpay_state);
        productList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                order(products.get(position));
            }
        });
        OrderPayMgr.fetchProducts(new OrderPayMgr.OnPayListener<List<ProductInfo>>() {
            @Override
            public void onResult(List<ProductInfo> result) {
                if (result == null) {
                    stateText.setText("会员套餐加载失败，请检查网络后重试~");
                    return;
                }
                products = result;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(KPayActivity.this, R.layout.kpay_product_item);
                for (ProductInfo product : result) {
                    // The shown price is count times unit price, e.g. cnt 3 and price 15.0 give
                    // "￥45.00"; Locale.US keeps the decimal separator a dot.
                    adapter.add(String.format(Locale.US, "%s    ￥%.2f", product.getName(), product.getCnt() * product.getPrice()));
                }
                productList.setAdapter(adapter);
                // vrfocus: the product to focus first
                productList.setSelection(getIntent().getIntExtra("vrfocus", 0));
                productList.requestFocus();
            }
        });
    }

    public void order(ProductInfo product) {
        stateText.setText("正在下单...");
        OrderPayMgr.order(product, OrderPayMgr.PayType.WX_CONTINUITYPAY, new OrderPayMgr.OnPayListener<OrderPayMgr.Order>() {
            @Override
            public void onResult(OrderPayMgr.Order order) {
                if (order == null) {
                    stateText.setText("下单失败，请稍后重试~");
                    return;
                }
                orderId = order.orderId;
                payUrlText.setText("请用手机扫码或打开以下地址支付：\n" + order.payUrl);
                // Drops any query still queued for an earlier order, so only one chain is
                // scheduled at a time; an answer already on its way is dropped by the id check.
                handler.removeCallbacksAndMessages(null);
                checkOrderState(order.orderId);
            }
        });
    }

    public void checkOrderState(final String id) {
        OrderPayMgr.fetchOrderState(id, new OrderPayMgr.OnPayListener<Boolean>() {
            @Override
            public void onResult(Boolean paid) {
                // an answer for an order replaced by a newer one is dropped
                if (!id.equals(orderId)) {
                    return;
                }
                // paid is a Boolean and null means the query failed, so it is tested for null
                // before unboxing, which would otherwise throw.
                if (paid != null && paid) {
                    stateText.setText("支付成功，会员已开通");
                    UserInfoHelper.fetchVipInfo();
                    return;
                }
                // Both a failed query and an unpaid order keep polling; the chain ends only when
                // the order is paid, replaced, or the screen is destroyed.
                stateText.setText(paid == null ? "订单状态查询失败，稍后再试..." : "订单 " + id + " 未支付，等待支付...");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkOrderState(id);
                    }
                }, STATE_INTERVAL);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // With orderId null, id.equals(orderId) is false, so an answer arriving after destroy
        // touches no view.
        orderId = null;
        BaseActivity.getInstance().removeActivity(this);
    }
}
