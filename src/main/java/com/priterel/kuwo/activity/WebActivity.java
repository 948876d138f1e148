/*
 * Shows a web page full screen in a WebView. The URL comes from the "url" extra unless the
 * intent's data URI carries a non-empty "urlkw" query parameter; that URI may also carry "homekw",
 * which decides what Back does once the page history is used up. A URL that fails either validity
 * check shows a toast and closes the screen. Links tapped in the page load in the same WebView.
 */
package com.priterel.kuwo.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.priterel.kuwo.R;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

public class WebActivity extends Activity {
    public WebView webView;
    public String url;
    /**
     * "0" by default; "1" makes the final Back open the main tab screen, "2" makes it finish and
     * close system dialogs, and null means the URI lacked "homekw".
     */
    public String homeKw = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int bkgIndex = (Integer) SharedPreferencesUtil.getData("bkgcolor", Integer.valueOf(0));
        if (bkgIndex == 0) {
            setTheme(R.style.AppTheme);
        } else if (bkgIndex == 1) {
            setTheme(R.style.BlackTheme);
        } else if (bkgIndex == 2) {
            setTheme(R.style.GreenTheme);
        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_web);
        BaseActivity.getInstance().addActivity(this);
        webView = (WebView) findViewById(R.id.web_id);
        url = getIntent().getStringExtra("url");
        webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        webView.setBackgroundResource(R.color.black);
        // getQueryParameter throws UnsupportedOperationException on an opaque URI, so the catch
        // keeps malformed launch data from crashing the screen.
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                homeKw = uri.getQueryParameter("homekw");
                if (uri.getQueryParameter("urlkw") != null && !uri.getQueryParameter("urlkw").isEmpty()) {
                    url = uri.getQueryParameter("urlkw");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String logMessage = "mUrl-->" + url;
        // finish does not end onCreate, but the else branch is skipped, so no page loads for a
        // missing URL.
        if (url == null) {
            Toast.makeText(WebActivity.this, "数据错误，请稍后重试~", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Both Patterns.WEB_URL and URLUtil must accept the URL; the return stops any settings
            // from being applied or a load from starting.
            if (!Patterns.WEB_URL.matcher(url).matches() || !URLUtil.isValidUrl(url)) {
                Toast.makeText(WebActivity.this, "数据格式错误，请稍后重试~", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            WebSettings webSettings = webView.getSettings();
            // setMixedContentMode only exists from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webSettings.setJavaScriptEnabled(true); // 支持js
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setHorizontalScrollBarEnabled(false);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webView.setHorizontalScrollbarOverlay(true);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.loadUrl(url);

            // Loading the URL here and returning true keeps every navigation inside this WebView
            // instead of handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Teardown blanks the page, clears history, detaches the view from its parent, then
        // destroys it; nulling the field makes later calls skip it.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            finish();
            sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Back first steps back through page history and only reaches the homeKw handling when
            // there is none left.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                if (homeKw != null) {
                    if (homeKw.equals("1")) {
                        // Resetting to "0" stops a later Back from repeating the jump.
                        homeKw = "0"; //需要重置
                        Intent intent = new Intent(this, TabMainActivity.class);
                        intent.putExtra("fromdeeplink", 1);
                        startActivity(intent);
                        finish();
                        return true;
                    } else if (homeKw.equals("2")) {
                        homeKw = "0"; //需要重置
                        finish();
                        sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                        // For "2" the key still reaches the default handler after finish.
                        return super.onKeyDown(keyCode, event);
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page view that onResume started.
        MobclickAgent.onPageEnd("WebActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WebActivity");
    }
}
