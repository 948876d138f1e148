/*
 * Shows a three-icon menu (recent, settings, about) whose icons log an analytics event and then
 * open another screen when clicked. The activity joins the shared BaseActivity list and the
 * default EventBus in onCreate and leaves both in onDestroy. It finishes itself when an event of
 * type 700 arrives. onKeyDown consumes HOME and handles D-pad keys around focusedView: a move
 * toward an existing neighbour gets the default handling, while a move with no neighbour shakes
 * the view instead.
 */
package com.priterel.kuwo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priterel.kuwo.R;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.view.AnimationHelper;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuActivity extends Activity implements View.OnFocusChangeListener ,View.OnClickListener{

    public ImageView recentIcon, settingIcon, aboutIcon;
    /**
     * focusedView is the anchor for D-pad searches in onKeyDown, and nextFocusView holds the
     * latest focusSearch result.
     */
    public View focusedView,nextFocusView;
    public Animation scaleAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu);
        BaseActivity.getInstance().addActivity(this);
        EventBus.getDefault().register(this);

        // Grows a view to 104% in both axes around its centre over 150 ms and keeps the enlarged
        // state after the animation ends.
        scaleAnimation = new ScaleAnimation(1f, 1.04f, 1f, 1.04f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(150);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);

        recentIcon = ((ImageView) findViewById(R.id.fl_menu_1));
        settingIcon = ((ImageView) findViewById(R.id.fl_menu_2));
        aboutIcon = ((ImageView) findViewById(R.id.fl_menu_3));

        // Row layouts are looked up, but only the icons receive listeners, so the icons are the
        // focus and click targets.
        LinearLayout recentLayout = (LinearLayout) findViewById(R.id.ll_menu_1);
        LinearLayout settingLayout = (LinearLayout) findViewById(R.id.ll_menu_2);
        LinearLayout aboutLayout = (LinearLayout) findViewById(R.id.ll_menu_3);

        recentIcon.setOnFocusChangeListener(this);
        settingIcon.setOnFocusChangeListener(this);
        aboutIcon.setOnFocusChangeListener(this);

        recentIcon.setOnClickListener(this);
        settingIcon.setOnClickListener(this);
        aboutIcon.setOnClickListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_menu_1:
                MobclickAgent.onEvent(getApplicationContext(), "BTN_MORE_RECENT");
                startActivity(new Intent(MenuActivity.this, WatchHistoryActivity.class));
                break;
            case R.id.fl_menu_2:
                MobclickAgent.onEvent(getApplicationContext(), "BTN_MORE_SETTING");
                // A uid equal to "0" goes through kwLoginActivity with target skin instead of
                // straight to SetSkinActivity, just as BaseActivity sends user id "0" to login
                // with target pay.
                if (!MyApplication.getInstance().getUid().equals("0"))
                    startActivity(new Intent(MenuActivity.this, SetSkinActivity.class));
                else {
                    Intent intent = new Intent(MenuActivity.this, kwLoginActivity.class);
                    intent.putExtra("target", "skin");
                    startActivity(intent);
                }
                break;
            case R.id.fl_menu_3:
                MobclickAgent.onEvent(getApplicationContext(), "BTN_MORE_ABOUT");
                startActivity(new Intent(MenuActivity.this, AboutActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msgEvent) {
        // Event type 700 closes this menu; all other event types are ignored.
        if(msgEvent.getEventType()==700){
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(focusedView!=null) {
            focusedView = null;
        }
        EventBus.getDefault().unregister(this);
        AnimationHelper.shakeHorizontal(focusedView);
        AnimationHelper.shakeVertical(focusedView);
        // Leaves the shared list, mirroring addActivity in onCreate.
        BaseActivity.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_HOME:
                Intent intent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                intent.putExtra("reason", "homekey");
                sendBroadcast(intent);
                return true;
        }
        // Only key-down actions are handled below; key-up and other actions go straight to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP: {
                    // While any shake runs, arrow keys are consumed without moving focus.
                    // Otherwise a null focusedView or an existing upward neighbour breaks out of
                    // the switch to the default handling. With no neighbour the view shakes
                    // vertically and the key is consumed.
                    if (!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                        if (null == focusedView) break;
                        nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                        if (nextFocusView != null) break;
                        AnimationHelper.shakeVertical(focusedView);
                    }
                }
                return true;
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    // Same flow as UP, searching downward.
                    if (!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                        if (null == focusedView) break;
                        nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                        if (nextFocusView != null) break;
                        AnimationHelper.shakeVertical(focusedView);
                    }
                }
                return true;
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    // Same flow as UP, but a missing left neighbour shakes the view horizontally.
                    if (!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                        if (null == focusedView) break;
                        nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);
                        if (nextFocusView != null) break;
                        AnimationHelper.shakeHorizontal(focusedView);
                    }
                }
                return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    // Same flow as LEFT, searching to the right.
                    if (!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                        if (null == focusedView) break;
                        nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                        if (nextFocusView != null) break;
                        AnimationHelper.shakeHorizontal(focusedView);
                    }
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end here and page start in onResume share the name MenuActivity so the visit is
        // paired.
        MobclickAgent.onPageEnd("MenuActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MenuActivity");
    }
}
