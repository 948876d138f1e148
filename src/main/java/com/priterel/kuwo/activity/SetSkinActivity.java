/*
 * Lets the user pick one of three skins and stores the choice as the "bkgcolor" value 0, 1 or 2
 * through SharedPreferencesUtil. This is the same value the activities in this document read in
 * onCreate to choose their theme. The first skin is always allowed, while the second and third
 * require getVipState() to equal 1; otherwise a toast is shown and KPayActivity is started. A
 * successful choice moves the check mark to that skin and recolors the full-screen background at
 * once, but the theme applies only where onCreate runs afterwards. Focus on a tile swaps its
 * background drawable, and every click posts a MsgEvent to EventBus.
 */
package com.priterel.kuwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priterel.kuwo.R;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetSkinActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {

    public String tag = "SetSkinActivity";

    public RelativeLayout skin1Layout;
    public RelativeLayout skin2Layout;
    public RelativeLayout skin3Layout;

    public ImageView skin1Image;
    public ImageView skin2Image;
    public ImageView skin3Image;

    public TextView skin1Text;
    public TextView skin2Text;
    public TextView skin3Text;


    public ImageView selectedMark1;
    public ImageView selectedMark2;
    public ImageView selectedMark3;

    /**
     * Built in onCreate to fade from fully opaque to transparent over 2000 ms and keep the
     * transparent end state.
     */
    public Animation fadeAnimation;

    public ImageView fullscreenBackground;


    /**
     * 布局控件焦点变化时切换背景
     *
     * @param v          焦点变化布局控件
     * @param v_hasFocus 控件获取焦点标志
     * @param view       布局中的文字控件
     */
    public void updateFocusBackground(View v, boolean v_hasFocus, TextView view) {
        // Focused tiles get the shape_gray_square_bg drawable and unfocused ones get
        // shape_gray_square_bg_normal; only the given layout changes.
        if (v_hasFocus) {
            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
        } else {
            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击
            case R.id.ll_6_1:
                // The default skin is stored without a VIP check. After each successful branch
                // exactly one of the three marks is visible.
                SharedPreferencesUtil.putData("bkgcolor", 0);
                selectedMark1.setVisibility(View.VISIBLE);
                selectedMark2.setVisibility(View.GONE);
                selectedMark3.setVisibility(View.GONE);
                fullscreenBackground.setBackgroundColor(getResources().getColor(R.color.bkgcolor));
                Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_6_2:
                // Values 1 and 2 are stored only when getVipState() returns exactly 1. Any other
                // state leaves the stored skin, marks and background unchanged and opens the
                // payment screen.
                if (MyApplication.getInstance().getVipState() == 1) {
                    SharedPreferencesUtil.putData("bkgcolor", 1);
                    selectedMark1.setVisibility(View.GONE);
                    selectedMark2.setVisibility(View.VISIBLE);
                    selectedMark3.setVisibility(View.GONE);
                    fullscreenBackground.setBackgroundColor(getResources().getColor(R.color.bkgblack));
                    Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "开通电视会员 即可设置皮肤~", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, KPayActivity.class));
                }
                break;
            case R.id.ll_6_3:
                if (MyApplication.getInstance().getVipState() == 1) {
                    SharedPreferencesUtil.putData("bkgcolor", 2);
                    selectedMark1.setVisibility(View.GONE);
                    selectedMark2.setVisibility(View.GONE);
                    selectedMark3.setVisibility(View.VISIBLE);
                    fullscreenBackground.setBackgroundColor(getResources().getColor(R.color.bkggreen));
                    Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "开通电视会员 即可设置皮肤~", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, KPayActivity.class));
                }
                break;
        }
        // Posted after every click on the three tiles, including when the VIP check failed and
        // nothing was stored, so subscribers receive event 60008 whether or not the skin changed.
        EventBus.getDefault().post(new MsgEvent(60008));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        //皮肤设置
        int isBlack = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        // Stored skin 0, 1 or 2 picks AppTheme, BlackTheme or GreenTheme before super.onCreate;
        // any other value keeps the manifest theme.
        if (isBlack == 0) { //默认
            this.setTheme(R.style.AppTheme);
        } else if (isBlack == 1) {//黑色
            this.setTheme(R.style.BlackTheme);
        } else if (isBlack == 2) {//绿色
            this.setTheme(R.style.GreenTheme);
        }

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setting);

        fadeAnimation = new AlphaAnimation(1, 0);
        fadeAnimation.setDuration(2000);
        fadeAnimation.setFillAfter(true);
        fadeAnimation.setFillBefore(false);


        BaseActivity.getInstance().addActivity(this);
        // This register call needs the @Subscribe method onEventBusEvent to exist. Its switch has
        // no cases, so received events are read and ignored.
        EventBus.getDefault().register(this);

        skin1Layout = (RelativeLayout) findViewById(R.id.ll_6_1);
        skin2Layout = (RelativeLayout) findViewById(R.id.ll_6_2);
        skin3Layout = (RelativeLayout) findViewById(R.id.ll_6_3);

        skin1Image = (ImageView) findViewById(R.id.iv_6_1);
        skin2Image = (ImageView) findViewById(R.id.iv_6_2);
        skin3Image = (ImageView) findViewById(R.id.iv_6_3);
        skin1Image.setImageBitmap(FileUtils.readBitmap(this, R.drawable.skinf1));
        skin2Image.setImageBitmap(FileUtils.readBitmap(this, R.drawable.skinf2));
        skin3Image.setImageBitmap(FileUtils.readBitmap(this, R.drawable.skinf3));

        skin1Text = (TextView) findViewById(R.id.tv_6_1);
        skin2Text = (TextView) findViewById(R.id.tv_6_2);
        skin3Text = (TextView) findViewById(R.id.tv_6_3);

        selectedMark1 = (ImageView) findViewById(R.id.iv_sellect_1);
        selectedMark2 = (ImageView) findViewById(R.id.iv_sellect_2);
        selectedMark3 = (ImageView) findViewById(R.id.iv_sellect_3);

        // Each tile uses this activity both for focus, which updates the tile's background, and
        // for clicks, which choose the skin.
        skin1Layout.setOnFocusChangeListener(this);
        skin1Layout.setOnClickListener(this);
        skin2Layout.setOnFocusChangeListener(this);
        skin2Layout.setOnClickListener(this);
        skin3Layout.setOnFocusChangeListener(this);
        skin3Layout.setOnClickListener(this);

        // The check mark follows the same stored value that picked the theme above. A value
        // outside 0 to 2 leaves the marks as the layout defines them.
        if (isBlack == 0) {
            selectedMark1.setVisibility(View.VISIBLE);
            selectedMark2.setVisibility(View.GONE);
            selectedMark3.setVisibility(View.GONE);
        } else if (isBlack == 1) {
            selectedMark1.setVisibility(View.GONE);
            selectedMark2.setVisibility(View.VISIBLE);
            selectedMark3.setVisibility(View.GONE);
        } else if (isBlack == 2) {
            selectedMark1.setVisibility(View.GONE);
            selectedMark2.setVisibility(View.GONE);
            selectedMark3.setVisibility(View.VISIBLE);
        }

        // Looked up last, but used only in onClick, which cannot run before onCreate returns.
        fullscreenBackground = (ImageView) findViewById(R.id.iv_fullscreen);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with EventBus.getDefault().register(this) and addActivity in onCreate.
        EventBus.getDefault().unregister(this);
        BaseActivity.getInstance().removeActivity(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msg) {
        int eventType = msg.getEventType();
        switch (eventType) {
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Dispatches by tile id so that each tile passes its own layout to updateFocusBackground.
        switch (v.getId()) {
            case R.id.ll_6_1:
                updateFocusBackground(skin1Layout, hasFocus, skin1Text);
                break;

            case R.id.ll_6_2:
                updateFocusBackground(skin2Layout, hasFocus, skin2Text);
                break;

            case R.id.ll_6_3:
                updateFocusBackground(skin3Layout, hasFocus, skin3Text);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home is consumed after sending a close-system-dialogs broadcast with reason "homekey".
        // Any other key falls through to the default handling.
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

        // Reported under the page name "SettingActivity" and matched by onPageEnd in onPause.
        MobclickAgent.onPageStart("SettingActivity");
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("SettingActivity");
    }
}
