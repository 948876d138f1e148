/*
 * Shows the About screen, a focus-driven list of three text items: device info, user agreement and
 * privacy policy. onCreate applies the stored theme and makes this activity the focus and click
 * listener of every item. It then fills the two agreement texts either from a URL cache or by
 * calling fetchAboutData, which downloads the same JSON and refreshes that cache. onClick opens a
 * detail activity and ignores an agreement item until its text has arrived. The activity joins the
 * shared BaseActivity list on create and leaves it on destroy.
 */
package com.priterel.kuwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.model.AboutusModel;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlCache;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as its own click and focus listener, so both callbacks dispatch on the view id.
 */
public class AboutActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * The three items map to the layout ids about_1, about_2 and about_3, which every switch below
     * matches on.
     */
    public TextView deviceInfoView,userAgreementView,privacyPolicyView;
    public Gson gson;

    /**
     * Agreement and privacy texts taken from the about JSON; both stay null until a cached or
     * fetched response is parsed, and onClick treats null or empty as not ready.
     */
    public String userAgreement;
    public String privacyPolicy;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // Theme index from preferences, 0 when unset; 0, 1 and 2 each pick a theme and any other
        // value keeps the manifest theme. It is applied before super.onCreate and setContentView
        // so the inflated views use it.
        int tmpValue = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        if(tmpValue==0)  setTheme(R.style.AppTheme);
        else if(tmpValue==1) setTheme(R.style.BlackTheme);
        else if(tmpValue==2) setTheme(R.style.GreenTheme);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_about);

        // Adds this screen to the shared activity list so finishAllActivities can close it;
        // onDestroy removes it again.
        BaseActivity.getInstance().addActivity(this);

        gson = new GsonBuilder().disableHtmlEscaping().create();

        deviceInfoView = (TextView) findViewById(R.id.about_1);
        userAgreementView = (TextView) findViewById(R.id.about_2);
        privacyPolicyView = (TextView) findViewById(R.id.about_3);

        deviceInfoView.setOnFocusChangeListener(this);
        deviceInfoView.setOnClickListener(this);
        userAgreementView.setOnFocusChangeListener(this);
        userAgreementView.setOnClickListener(this);
        privacyPolicyView.setOnFocusChangeListener(this);
        privacyPolicyView.setOnClickListener(this);

        // The stored expire value picks the source: 0, the default when unset, always downloads;
        // otherwise UrlCache is asked for the cached body under that lifetime. Example: with 3600
        // stored by an earlier fetch, getCache gets 3600 and fetchAboutData runs only if it
        // returns null.
        int aboutExpire = (int) SharedPreferencesUtil.getData("aboutexpire", 0);
        if(aboutExpire!=0){
            String aboutUrl = "http://api.musicbox.example/set/about";
            String aboutCache = UrlCache.getCache(AboutActivity.this, aboutUrl, aboutExpire);
            if (aboutCache != null) {
                // A non-null but empty cache string is neither parsed nor refetched, so both texts
                // stay null and the agreement items ignore clicks.
                if (!aboutCache.isEmpty()) {
                    AboutusModel aboutusModel = gson.fromJson(aboutCache, AboutusModel.class);
                    userAgreement = aboutusModel.data.useragt;
                    privacyPolicy = aboutusModel.data.privacyagt;
                }
            } else {
                fetchAboutData();
            }
        }else{
            fetchAboutData();
        }

    }

    /**
     * Downloads the about JSON when a network is available; on HTTP 200 the callback sets both
     * texts, stores the response's expire value and saves the body under the same URL onCreate
     * reads back, so a later launch can use the cache. Any other code leaves the fields and cache
     * untouched.
     */
    public void fetchAboutData() {
        // The request is skipped when the network type is reported as ACCESS_TYPE_ERROR; the texts
        // then stay null for this visit.
        if(!DeviceUtils.getNetworkType(getApplicationContext()).equals("ACCESS_TYPE_ERROR")){
            try {
                RequestParams REQparams = new RequestParams(getApplicationContext());
                String aboutUrl ="http://api.musicbox.example/set/about";
                OKUtils.getInstance().request(aboutUrl, REQparams, new OKUtils.Func1() {
                    @Override
                    public void onResult(HttpResult result) {
                        if(result.getCode() == 200) {
                            AboutusModel aboutusModel = gson.fromJson(result.getData().toString(), AboutusModel.class);
                            userAgreement = aboutusModel.data.useragt;
                            privacyPolicy = aboutusModel.data.privacyagt;
                            SharedPreferencesUtil.putData("aboutexpire",aboutusModel.expire);
                            UrlCache.saveCache(AboutActivity.this.getApplicationContext(), result.getData().toString(), aboutUrl);
                        }
                    }
                });
            }catch (Exception e){
                // Failures while building or issuing the request are printed and otherwise
                // ignored, leaving the texts unset.
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onFocusChange(View view, boolean isfoc) {
        // Restyles whichever item gained or lost focus; ids other than the three items are
        // ignored.
        switch (view.getId()) {
            case R.id.about_1:
                setItemFocusStyle(deviceInfoView, isfoc);
                break;
            case R.id.about_2:
                setItemFocusStyle(userAgreementView, isfoc);
                break;
            case R.id.about_3:
                setItemFocusStyle(privacyPolicyView, isfoc);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_1:
                startActivity(new Intent(AboutActivity.this, DeviceInfoActivity.class));
                break;
            case R.id.about_2:
                // Clicks made before the agreement text has loaded do nothing.
                if(userAgreement == null || userAgreement.isEmpty()) break;
                Intent intent2 = new Intent(AboutActivity.this, AgreementActivity.class);
                // AgreementActivity receives the text under "agree" and a fixed heading under
                // "agreetitle".
                intent2.putExtra("agree", userAgreement);
                intent2.putExtra("agreetitle", "酷我音乐时代用户协议");
                startActivity(intent2);
                break;
            case R.id.about_3:
                if(privacyPolicy == null || privacyPolicy.isEmpty()) break;
                Intent intent3 = new Intent(AboutActivity.this, AgreementActivity.class);
                intent3.putExtra("agree", privacyPolicy);
                intent3.putExtra("agreetitle", "酷我音乐时代隐私政策");
                startActivity(intent3);
                break;
        }
    }


    /**
     * Focused items get black text on the focus background and unfocused ones white text on the
     * normal background.
     */
    public void setItemFocusStyle(TextView tempView, boolean isFocused) {
        if (isFocused) {
            tempView.setTextColor(getResources().getColor(R.color.black));
            tempView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_focus_bkg));
        } else {
            tempView.setTextColor(getResources().getColor(R.color.white));
            tempView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_bkg));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseActivity.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // HOME is answered by broadcasting ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey and
        // consuming the key; every other key gets the default handling.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_HOME:
                Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                intent.putExtra("reason", "homekey");
                sendBroadcast(intent);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end here and page start in onResume use the same name so the analytics library can
        // pair them.
        MobclickAgent.onPageEnd("AboutActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AboutActivity");
    }
}
