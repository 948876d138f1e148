/*
 * Shows a collection screen with two tab views that switch between a music fragment and a video
 * fragment in one content container. onCreate applies the stored skin theme, inflates the layout,
 * looks up the tabs and icons, makes this activity their focus listener, and may then focus a tab
 * chosen by the "collecttype" extra. After that, focus drives the screen: a tab gaining focus
 * shows its fragment in one transaction that hides every created fragment and shows the chosen
 * one, and the tab icons switch between normal, focused and selected-without-focus images. The
 * activity joins BaseActivity's list and EventBus in onCreate and leaves both in onDestroy.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.fragment.Collectmp3Fragment;
import com.priterel.kuwo.fragment.Collectmp3TopicFragment;
import com.priterel.kuwo.fragment.CollectmvFragment;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.utils.ActivityUtil;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    /**
     * Created on the first show call and reused after that; null means the fragment has not yet
     * been added to the container.
     */
    public Collectmp3Fragment mp3Fragment = null;
    public CollectmvFragment mvFragment = null;

    public Collectmp3TopicFragment mp3TopicFragment = null;


    // 需要显示的Tab View
    public View mp3TabView = null;
    public View mvTabView = null;

    //需要更换的ImageIcon
    public ImageView mp3TabIcon = null;
    public ImageView mvTabIcon = null;

    public MyCollectActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        //皮肤设置
        int isBlack = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        // Stored skin 0, 1 or 2 picks AppTheme, BlackTheme or GreenTheme, and any other value
        // keeps the manifest theme. This runs before super.onCreate and setContentView so the
        // inflated views use the chosen theme.
        if (isBlack == 0) { //默认
            this.setTheme(R.style.AppTheme);
        } else if (isBlack == 1) {//黑色
            this.setTheme(R.style.BlackTheme);
        } else if (isBlack == 2) {//绿色
            this.setTheme(R.style.GreenTheme);
        }

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_collect);

        BaseActivity.getInstance().addActivity(this);

        new GsonBuilder().disableHtmlEscaping().create();

        // findView must run before setListener, which attaches listeners to the views it stores.
        // Both must run before the extra is read so that requestFocus reaches onFocusChange.
        findView();
        setListener();

        try {
            String collectType = getIntent().getStringExtra("collecttype");
            // "1" focuses the music tab and "3" the video tab. A missing, empty or other value
            // shows no fragment until a tab gains focus. If requestFocus already fired
            // onFocusChange, the following show call finds the fragment created and only hides and
            // shows it again.
            if (collectType != null && !collectType.isEmpty()) {
                switch (collectType) {
                    case "1":
                        mp3TabView.requestFocus();
                        showMp3Fragment();
                        break;
                    case "3":
                        mvTabView.requestFocus();
                        showMvFragment();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // EventBus requires at least one @Subscribe method on a registered class, and
        // onEventBusEvent provides it; that method receives MsgEvent posts on the main thread and
        // does nothing with them.
        EventBus.getDefault().register(this);
    }

    private void setListener() {
        mp3TabView.setOnFocusChangeListener(this);
        mvTabView.setOnFocusChangeListener(this);
    }

    private void findView() {
        mp3TabView = findViewById(R.id.fl_1);
        mvTabView = findViewById(R.id.fl_2);

        // Both tab icons start in the normal state; focus handling replaces them later.
        mp3TabIcon = (ImageView) findViewById(R.id.iv_collmp3);
        mvTabIcon = (ImageView) findViewById(R.id.iv_collmv);
        ImageView topCornerGif = (ImageView) findViewById(R.id.iv_slistgif); //gif图

        //导航图标初始化
        mp3TabIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.mp3_normal));
        mvTabIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.mv_normal));
    }

    /**
     * Every fragment created so far goes to ft.hide, including the one about to be shown. Fragments
     * never created are skipped.
     */
    public final void hideFragments(FragmentTransaction ft) {
        if (mp3Fragment != null) {
            ft.hide(mp3Fragment);
        }

        if (mvFragment != null) {
            ft.hide(mvFragment);
        }

        if (mp3TopicFragment != null) {
            ft.hide(mp3TopicFragment);
        }
    }

    /**
     * The fragment is created and added to the container on the first call only, then kept in its
     * field. ft.show on it must come after hideFragments, which also passes it to ft.hide.
     */
    public final void showMp3Fragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mp3Fragment == null) {
            mp3Fragment = new Collectmp3Fragment();
            ft.add(R.id.fl_collectscontent, mp3Fragment);
        }
        hideFragments(ft);
        ft.show(mp3Fragment);
        ft.commit();
    }


    /**
     * Uses the same create-once-then-show pattern as showMp3Fragment, for the video fragment.
     */
    public final void showMvFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mvFragment == null) {
            mvFragment = new CollectmvFragment();
            ft.add(R.id.fl_collectscontent, mvFragment);
        }
        hideFragments(ft);
        ft.show(mvFragment);
        ft.commit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with EventBus.getDefault().register(this) and addActivity in onCreate.
        EventBus.getDefault().unregister(this);

        BaseActivity.getInstance().removeActivity(this);
    }

    // 通过EventBus发来的消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msg) {
    }

    /**
     * Nothing is written to outState and super is not called, so no fragment or view state is
     * saved for recreation.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    //根据焦点更改导航图标
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus shows that tab's fragment, resets both icons to normal and then sets the
        // focused icon, so only the focused tab looks highlighted. Losing focus switches to the
        // selected-without-focus icon, so the tab whose fragment stays visible still looks chosen
        // while focus is elsewhere.
        switch (v.getId()) {
            case R.id.fl_1:
                if (hasFocus) {
                    showMp3Fragment();
                    resetTabIcons();
                    mp3TabIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.mp3_focus));
                } else {
                    mp3TabIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.mp3_select_nofocus));
                }
                break;
            case R.id.fl_2:
                if (hasFocus) {
                    showMvFragment();
                    resetTabIcons();
                    mvTabIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.mv_focus));

                } else {
                    mvTabIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.mv_select_nofocus));
                }
                break;
        }
    }

    //清除导航图标焦点
    public void resetTabIcons() {
        mp3TabIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.mp3_normal));
        mvTabIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.mv_normal));
    }

    //根据传入参数启动对应页面
    public void launchActivity(String actionPname, String actionUrl, String actionParam,
                               String actionIcon, String actionName, String actionType) {
        // Passes the six values through unchanged and adds "0" for the last two arguments of
        // openContentByType.
        ActivityUtil.openContentByType(this, actionPname, actionUrl, actionParam, actionIcon, actionName, actionType, "0", "0");
    }

    //拦截Home键，关闭系统对话框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A Home key press sends a close-system-dialogs broadcast with reason "homekey" and is
        // consumed by returning true. Every other key goes to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            Intent closeIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            closeIntent.putExtra("reason", "homekey");
            sendBroadcast(closeIntent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onPageStart here and onPageEnd in onPause use the same page name, so each start is
        // matched by an end.
        MobclickAgent.onPageStart("MyCollectActivity");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("MyCollectActivity");
    }
}
