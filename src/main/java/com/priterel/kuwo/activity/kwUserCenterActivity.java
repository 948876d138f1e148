/*
 * Runs the user-center screen: it shows the signed-in user's name, avatar and membership expiry,
 * and offers rows for favourites, history, skin settings, purchase records, cache clearing and
 * login or logout. onCreate applies the saved colour theme, binds the views and makes this
 * activity the focus and click listener for every row. onResume reloads the profile from the
 * "userinfo" preferences, requests payment records and attaches a VIP observer. That observer's
 * callback picks the membership tier, stores it in MyApplication and the "deadline" preference,
 * and switches the VIP layouts, while onDestroy detaches it.
 */
package com.priterel.kuwo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.base.bean.VipUserInfo;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IVipMgrObserver;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.userinfo.UserInfoHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.model.KwPaymentModel;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.model.SongListModel;
import com.priterel.kuwo.model.WatchHistoryModel;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.SpUtil;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.view.PaymentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class kwUserCenterActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    public TextView userNameText;
    private TextView userDeadlineText;
    public TextView userManagerText;

    public TextView collectionText;
    public TextView historyText;
    public TextView settingText;
    public TextView aboutText;
    public TextView clearText;

    public ImageView userIcon;
    public ImageView background;

    public ImageView collectionIcon;
    public ImageView historyIcon;
    public ImageView settingIcon;
    public ImageView aboutIcon;
    public ImageView clearIcon;

    public ImageView vipCard;

    public LinearLayout collectionLayout;
    public LinearLayout historyLayout;
    public LinearLayout settingLayout;
    public LinearLayout payListLayout;
    public LinearLayout clearLayout;

    public LinearLayout defaultVipLayout;
    private LinearLayout tvVipLayout;
    private LinearLayout mobileVipLayout;

    /**
     * Read from the "id" preference in onResume; "0" is the logged-out value, which switches the
     * account text to its login caption.
     */
    public String userId;
    /**
     * Kept so attachVipObserver can detach the previous instance before registering a new one, and
     * onDestroy can detach the last one.
     */
    public IVipMgrObserver vipObserver;

    /**
     * Expiry times per membership category, filled in by the VIP observer; zero means no valid
     * entry of that category has been seen.
     */
    public long vipEndDate;
    public long luxuryVipEndDate;
    public long carVipEndDate;
    public long tvVipEndDate;
    /**
     * Starts with one placeholder entry added in onCreate, is replaced by the server list after a
     * successful loadPayRecords, and is handed to PaymentDialog on click.
     */
    private ArrayList<String> paymentRecords = new ArrayList<>();

    /**
     * Built in onCreate with HTML escaping disabled and used only to parse the payment-record
     * response.
     */
    private Gson gson;
    private String logTag = kwUserCenterActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so the inflated layout
        // picks it up; values 0, 1 and 2 map to the three styles, and any other value keeps the
        // activity's default theme.
        int colorId = (int)SharedPreferencesUtil.getData("bkgcolor", 0);
        if (colorId == 0) {
            setTheme(R.style.AppTheme);
        }
        else if (colorId == 1) {
            setTheme(R.style.BlackTheme);
        }
        else if (colorId == 2) {
            setTheme(R.style.GreenTheme);
        }

        super.onCreate(savedInstanceState);
        // Fullscreen and keep-screen-on are set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_kw_user_center);
        gson = new GsonBuilder().disableHtmlEscaping().create();

        addActivity(this);

        userIcon = findViewById(R.id.iv_usericon);
        userNameText = findViewById(R.id.tv_username);
        userDeadlineText = findViewById(R.id.tv_userdeadline);
        userManagerText = findViewById(R.id.tv_usermanager);

        collectionText = findViewById(R.id.tv_uc_coll);
        historyText = findViewById(R.id.tv_uc_his);
        settingText = findViewById(R.id.tv_uc_set);
        aboutText = findViewById(R.id.tv_uc_about);
        clearText = findViewById(R.id.tv_uc_clear);

        background = findViewById(R.id.iv_bkg);

        collectionIcon = findViewById(R.id.iv_uc_coll);
        historyIcon = findViewById(R.id.iv_uc_his);
        settingIcon = findViewById(R.id.iv_uc_set);
        aboutIcon = findViewById(R.id.iv_uc_about);
        clearIcon = findViewById(R.id.iv_uc_clear);
        vipCard = findViewById(R.id.ll_vipkw);

        collectionLayout = findViewById(R.id.ll_coll);
        historyLayout = findViewById(R.id.ll_his);
        settingLayout = findViewById(R.id.ll_set);
        payListLayout = findViewById(R.id.ll_paylist);
        clearLayout = findViewById(R.id.ll_clear);

        defaultVipLayout = findViewById(R.id.ll_defvip);
        tvVipLayout = findViewById(R.id.ll_tvvip);
        mobileVipLayout = findViewById(R.id.ll_mobvip);

        // All three VIP panels start hidden; only the VIP observer's result makes the TV or mobile
        // panel visible again.
        defaultVipLayout.setVisibility(View.GONE);
        tvVipLayout.setVisibility(View.GONE);
        mobileVipLayout.setVisibility(View.GONE);

        // One listener instance serves every row; onFocusChange and onClick tell the rows apart by
        // view id.
        vipCard.setOnFocusChangeListener(this);
        collectionLayout.setOnFocusChangeListener(this);
        historyLayout.setOnFocusChangeListener(this);
        settingLayout.setOnFocusChangeListener(this);
        payListLayout.setOnFocusChangeListener(this);
        clearLayout.setOnFocusChangeListener(this);
        userManagerText.setOnFocusChangeListener(this);

        vipCard.setOnClickListener(this);
        collectionLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        payListLayout.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        userManagerText.setOnClickListener(this);

        // Rows start with their normal-state icons, and onFocusChange swaps in the focused
        // variants and back.
        collectionIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_col_n));
        historyIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_hist_n));
        settingIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_sett_n));
        aboutIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_pay_n));
        clearIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_clea_n));

        vipCard.setBackground(getResources().getDrawable(R.drawable.u_kwpay_card_n));
        // Gives PaymentDialog something to show if it opens before the payment request has
        // returned a list.
        paymentRecords.add("暂无购买记录");
    }

    //修改背景颜色
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        // Only event type 60008 is handled; it rereads the same "bkgcolor" preference onCreate
        // uses and recolours the background view without recreating the activity, so the theme
        // itself is left unchanged until the next onCreate.
        switch (event.getEventType()) {
            case 60008:
                int colorId = (int)SharedPreferencesUtil.getData("bkgcolor", 0);
                if (colorId == 0) {
                    background.setBackgroundColor(getResources().getColor(R.color.bkgcolor));
                }
                else if (colorId == 1) {
                    background.setBackgroundColor(getResources().getColor(R.color.bkgblack));
                }
                else if (colorId == 2) {
                    background.setBackgroundColor(getResources().getColor(R.color.bkggreen));
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Each case swaps the row between the focused look (focus background, black text, "_f"
        // icon) and the normal look (plain background, fivewhite text, "_n" icon) depending on
        // whether it gained focus.
        switch (view.getId()) {
            case R.id.ll_vipkw:
                if (b) {
                    vipCard.setBackground(getResources().getDrawable(R.drawable.u_kwpay_card_f));
                }
                else {
                    vipCard.setBackground(getResources().getDrawable(R.drawable.u_kwpay_card_n));
                }
                break;

            case R.id.ll_coll:
                if (b) {
                    collectionLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg_focus));
                    collectionText.setTextColor(getResources().getColor(R.color.black));
                    collectionIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_col_f));
                }
                else {
                    collectionLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg));
                    collectionText.setTextColor(getResources().getColor(R.color.fivewhite));
                    collectionIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_col_n));
                }
                break;

            case R.id.ll_his:
                if (b) {
                    historyLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg_focus));
                    historyText.setTextColor(getResources().getColor(R.color.black));
                    historyIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_hist_f));
                }
                else {
                    historyLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg));
                    historyText.setTextColor(getResources().getColor(R.color.fivewhite));
                    historyIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_hist_n));
                }
                break;

            case R.id.ll_set:
                if (b) {
                    settingLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg_focus));
                    settingText.setTextColor(getResources().getColor(R.color.black));
                    settingIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_sett_f));
                }
                else {
                    settingLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg));
                    settingText.setTextColor(getResources().getColor(R.color.fivewhite));
                    settingIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_sett_n));
                }
                break;

            // The purchase-record row draws its label and icon through the aboutText and aboutIcon
            // views.
            case R.id.ll_paylist:
                if (b) {
                    payListLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg_focus));
                    aboutText.setTextColor(getResources().getColor(R.color.black));
                    aboutIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_pay_f));
                }
                else {
                    payListLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg));
                    aboutText.setTextColor(getResources().getColor(R.color.fivewhite));
                    aboutIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_pay_n));
                }
                break;

            // The account text has no icon, so only its background and text colour change.
            case R.id.tv_usermanager:
                if (b) {
                    userManagerText.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg_focus));
                    userManagerText.setTextColor(getResources().getColor(R.color.black));
                }
                else {
                    userManagerText.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg));
                    userManagerText.setTextColor(getResources().getColor(R.color.fivewhite));
                }
                break;

            case R.id.ll_clear:
                if (b) {
                    clearLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg_focus));
                    clearText.setTextColor(getResources().getColor(R.color.black));
                    clearIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_clea_f));
                }
                else {
                    clearLayout.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg));
                    clearText.setTextColor(getResources().getColor(R.color.fivewhite));
                    clearIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.u_clea_n));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Most cases first call requireLogin, which opens the login screen and returns true when
        // no user is signed in, so the case returns before doing its own work.
        switch (view.getId()) {
            case R.id.ll_paylist:
                MobclickAgent.onEvent(getApplicationContext(), "BTN_USER_PAYLIST");
                if (requireLogin()) {
                    return;
                }
                PaymentDialog paymentdialog = new PaymentDialog(this, paymentRecords);
                paymentdialog.show();
                break;

            case R.id.ll_vipkw:
                if (requireLogin()) {
                    return;
                }
                startActivity(new Intent(this, KPayActivity.class));
                break;

            case R.id.ll_coll:
                MobclickAgent.onEvent(getApplicationContext(), "BTN_USER_FAV");
                if (requireLogin()) {
                    return;
                }
                // A VIP state of 0 means no TV membership was recorded, so the user is sent to the
                // payment screen with a notice instead of seeing favourites; the states 1 and 2
                // set by the VIP observer both open the collection screen.
                if (MyApplication.getInstance().getVipState() == 0) {
                    Toast.makeText(this, "电视会员 才可以查看收藏~", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, KPayActivity.class));
                }
                else {
                    startActivity(new Intent(this, MyCollectActivity.class));
                }
                break;

            case R.id.ll_his:
                MobclickAgent.onEvent(getApplicationContext(), "BTN_USER_RECENT");
                if (requireLogin()) {
                    return;
                }
                startActivity(new Intent(this, WatchHistoryActivity.class));
                break;

            case R.id.ll_set:
                // Here the login check runs before the analytics event, so the event is only sent
                // for signed-in users, unlike the other rows.
                if (requireLogin()) {
                    return;
                }
                MobclickAgent.onEvent(getApplicationContext(), "BTN_USER_SKIN");
                startActivity(new Intent(this, SetSkinActivity.class));
                break;

            // When no one is signed in, requireLogin opens the login screen, so this text works as
            // a login button; otherwise the rest of the case logs the user out.
            case R.id.tv_usermanager:
                if (requireLogin()) {
                    return;
                }
                SharedPreferencesUtil.putData("currDef", 1);
                // The VIP panels are hidden at once so the previous user's membership isn't shown
                // while the activity closes.
                defaultVipLayout.setVisibility(View.GONE);
                tvVipLayout.setVisibility(View.GONE);
                mobileVipLayout.setVisibility(View.GONE);
                MobclickAgent.onEvent(getApplicationContext(), "BTN_LOGOUT");
                UserInfoHelper.logout();
                MyApplication.getInstance().setUserId("0");
                MyApplication.getInstance().setVipState(0);
                // Overwrites the stored profile with the same defaults onResume falls back to, and
                // commit writes synchronously, so the next screen to read "userinfo" already sees
                // the logged-out values.
                SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("username", "未登录");
                editor.putString("url", "0");
                editor.putString("id", "0");
                editor.putString("token", "0");
                editor.putString("deadline", "0");
                editor.commit();
                clearWatchHistory();
                // Playback is paused only when the active song id equals "kwaudio51"; any other
                // active item keeps playing after logout.
                if (MyApplication.getInstance().getActiveSongId().equals("kwaudio51")) {
                    ModMgr.getPlayControl().pause();
                }
                // The activity closes after logout rather than redrawing itself in the logged-out
                // state.
                finish();
                break;

            // Clearing needs no login: it resets several stored settings, deletes the app cache
            // directory and both history lists, clears the setting manager's cache, then confirms
            // with a toast.
            case R.id.ll_clear:
                MobclickAgent.onEvent(this, "BTN_USER_CLEAR");
                SharedPreferencesUtil.putData("conf_video", 0);
                SharedPreferencesUtil.putData("currDef", 1);
                SharedPreferencesUtil.putData("conui", 0);
                // The key written here is itself read from the "localnoticeid" preference, falling
                // back to "-1" when unset, and the value stored under it is reset to 0.
                SpUtil.putInt(this, SpUtil.getString(this, "localnoticeid", "-1"), 0);
                clearCache2();
                clearWatchHistory();
                ModMgr.getSettingMgr().clearCache();
                Toast.makeText(this, "清除完成", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fallbacks are the same values logout writes, so a fresh install and a logged-out
        // user render identically.
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String userName = sp.getString("username", "未登录");
        String imgUrl = sp.getString("url", "0");
        userId = sp.getString("id", "0");

        userNameText.setText(userName);
        // The memory cache is skipped and the source data is kept on disk; the default avatar
        // shows while the image loads.
        Glide.with(getApplicationContext()).load(imgUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.userdef).into(userIcon);

        if (userId.equals("0")) {
            userManagerText.setText("立即登录");
        }
        else {
            userManagerText.setText("退出登录");
        }

        // onResume runs each time the screen returns to the front, so payment records and VIP
        // status are requested again after every return, for example after coming back from the
        // payment screen.
        loadPayRecords();
        attachVipObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_VIP, vipObserver);
    }

    /**
     * Deletes the external cache directory when external storage is mounted and writable,
     * otherwise the internal cache directory; an IOException, such as a failure to start the chmod
     * process, is printed and nothing is deleted.
     */
    public final void clearCache2() {
        try {
            String path = null;
            boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
            if (sdCardExist && FileUtils.isExternalStorageWritable(this)) {
                // The permission change runs as a separate shell process; the call blocks until it
                // exits, and the process is destroyed in every case.
                String chmod = "chmod 700 " + getExternalCacheDir();
                Process process = Runtime.getRuntime().exec(chmod);
                try {
                    process.waitFor();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers up the stack can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                } finally {
                    process.destroy();
                }
                path = getExternalCacheDir().getPath();
            }

            // path stays null when external storage wasn't usable, which selects the internal
            // cache directory.
            if (path == null) {
                path = getCacheDir().getPath();
            }
            FileUtils.deleteDirectory(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so it can be called without an instance; it loads both stored lists, empties them and
     * writes an empty list back under each key, and any exception from reading or writing is
     * printed and the rest is skipped.
     */
    public static void clearWatchHistory() {
        List<WatchHistoryModel> ls;
        List<SongListModel.SongListItem> ls2;
        try {
            ls = SharedPreferencesUtil.getDataList("history", WatchHistoryModel.class);
            ls.clear();
            SharedPreferencesUtil.putDataList("history", ls);
            ls2 = SharedPreferencesUtil.getDataList("songhistory", SongListModel.SongListItem.class);
            ls2.clear();
            SharedPreferencesUtil.putDataList("songhistory", ls);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the application-wide uid, where "0" means logged out; in that case it starts the login
     * activity and returns true so the caller stops, otherwise returns false and does nothing.
     */
    public final boolean requireLogin() {
        if (MyApplication.getInstance().getUid().equals("0")) {
            Intent intent = new Intent();
            intent.setClass(this, kwLoginActivity.class);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Sends the request with this activity's RequestParams; only a result code of 200 is handled,
     * where the data is parsed into KwPaymentModel and its data list replaces paymentRecords. Any
     * other code leaves the current list in place, and exceptions thrown while issuing the request
     * are printed.
     */
    public void loadPayRecords() {
        try {
            RequestParams params = new RequestParams(this);
            OKUtils.getInstance().request("http://api.musicbox.example/pay/record", params, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    switch (result.getCode()) {
                        case 200:
                            KwPaymentModel paymentModel = gson.fromJson(result.getData().toString(), KwPaymentModel.class);
                            if (paymentModel != null) {
                                paymentRecords = paymentModel.data.datalist;
                            }
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaching first keeps only one observer registered even though onResume calls this on every
     * return to the screen; the new observer is then built and attached after the VIP fetch is
     * requested.
     */
    public void attachVipObserver() {
        if (vipObserver != null) {
            MessageManager.getInstance().detachMessage(MessageID.OBSERVER_VIP, vipObserver);
        }
        UserInfoHelper.fetchVipInfo();
        vipObserver = new IVipMgrObserver() {
            @Override
            public void IVIPMgrObserver_OnLoadFaild(int i, String s) {
                String tag = logTag;
                String message = "IVIPMgrObserver_OnLoadFaild:" + i + "     msg:" + s;
            }

            @Override
            public void IVipMgrObserver_OnLoaded(List<VipUserInfo> list) {
                // Categories are matched by exact string and only entries whose isValid returns
                // true count; if the list holds several valid entries of one category, the last
                // one wins.
                for (VipUserInfo vipUserInfo : list) {
                    if (vipUserInfo.mCategray.equals("TVPLAY_VIP") && vipUserInfo.isValid()) {
                        tvVipEndDate = vipUserInfo.mEndDate;
                    }
                    if (vipUserInfo.mCategray.equals("CATEGRAY_VIP_LUXURY") && vipUserInfo.isValid()) {
                        luxuryVipEndDate = vipUserInfo.mEndDate;
                    }
                    if (vipUserInfo.mCategray.equals("VIP") && vipUserInfo.isValid()) {
                        vipEndDate = vipUserInfo.mEndDate;
                    }
                    if (vipUserInfo.mCategray.equals("CARPLAY_VIP") && vipUserInfo.isValid()) {
                        carVipEndDate = vipUserInfo.mEndDate;
                    }
                }
                long deadLine;
                // deadLine is the latest of the three non-TV expiry times; for example VIP 100,
                // luxury 300, car 200 gives max(100, 300) = 300, then max(300, 200) = 300.
                deadLine = (vipEndDate > luxuryVipEndDate) ? vipEndDate : luxuryVipEndDate;
                deadLine = (deadLine > carVipEndDate) ? deadLine : carVipEndDate;

                // A TV membership takes precedence: state 1 stores and shows the TV expiry even
                // when a later music expiry exists.
                if (tvVipEndDate > 0) {
                    MyApplication.getInstance().setVipState(1);
                    SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("deadline", String.valueOf(tvVipEndDate));
                    editor.commit();
                    tvVipLayout.setVisibility(View.VISIBLE);
                    mobileVipLayout.setVisibility(View.GONE);
                    userDeadlineText.setVisibility(View.VISIBLE);
                    String deadLineString = StringUtils.formatDate(tvVipEndDate, "yyyy-MM-dd");
                    userDeadlineText.setText("电视会员到期时间：" + deadLineString);
                }
                else if (luxuryVipEndDate > 0 || vipEndDate > 0 || carVipEndDate > 0) {
                    MyApplication.getInstance().setVipState(2);
                    SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("deadline", String.valueOf(deadLine));
                    editor.commit();
                    mobileVipLayout.setVisibility(View.VISIBLE);
                    tvVipLayout.setVisibility(View.GONE);
                    userDeadlineText.setVisibility(View.VISIBLE);
                    String deadLineString = StringUtils.formatDate(deadLine, "yyyy-MM-dd");
                    userDeadlineText.setText("音乐包到期时间：" + deadLineString);
                }
                else {
                    userDeadlineText.setVisibility(View.INVISIBLE);
                    MyApplication.getInstance().setVipState(0);
                    SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("deadline", "0");
                    editor.commit();
                }
            }

            // State changes are ignored; only a completed load updates the screen and the stored
            // VIP state.
            @Override
            public void IVipMgrObserver_OnStateChanged() {

            }
        };
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_VIP, vipObserver);
    }
}
