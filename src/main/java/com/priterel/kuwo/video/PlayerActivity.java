/*
 * Base Activity for full-screen video playback that keeps the screen on. onCreate sets the window
 * flags, inflates the subclass layout and runs initComponents. initComponents registers the
 * activity with BaseActivity, then builds the toolbar, player, data, net-speed timer, listeners
 * and animations in that order. The KwMediaPlayer follows the lifecycle: it is started in onStart,
 * paused in onPause, stopped in onStop and released in onDestroy. The net-speed timer, built with
 * the subclass Handler, is started by showNetSpeed and stopped by hideNetSpeed or onStop.
 */
package com.priterel.kuwo.video;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.base.view.KwVideoView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.BaseActivity;
import com.priterel.kuwo.model.KwVideo;
import com.priterel.kuwo.utils.NetSpeed;
import com.priterel.kuwo.utils.NetSpeedTimer;
import com.umeng.analytics.MobclickAgent;

public abstract class PlayerActivity extends AppCompatActivity implements KwPlayerEventListener {
    /**
     * Null until setVideoData first receives non-null data.
     */
    public KwVideo video;
    public KwMediaPlayer mediaPlayer;
    public Gson gson;
    public NetSpeedTimer netSpeedTimer;
    /**
     * Built in initAnimations but not started here; subclasses apply them to their own views.
     */
    public Animation scaleAnimation, translateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither flag is cleared anywhere here, so both stay set for the whole life of the
        // activity.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must contain a KwVideoView with id playview, because initPlayer casts the
        // result of findViewById to that type.
        setContentView(getLayoutId());
        initComponents();
    }

    public final void initComponents() {
        // Paired with removeActivity in onDestroy.
        BaseActivity.getInstance().addActivity(this);
        // Views and mediaPlayer exist before initData runs, and netSpeedTimer exists before
        // initListeners runs, so subclasses can use them there.
        initViews();
        initData();
        initNetSpeed();
        initListeners();
        initAnimations();
    }

    public final void initViews() {
        initToolbar();
        initPlayer();
    }

    /**
     * Null input is ignored. The KwVideo wrapper is created on first use and reused, so later
     * calls overwrite its data.
     */
    public void setVideoData(Video videoData) {
        if (videoData == null) {
            return;
        }
        if (video == null) {
            video = new KwVideo();
        }
        video.setVideoData(videoData);
    }

    public final void initAnimations() {
        // Grows from 1 to 1.04 on both axes around the view centre (pivot 0.5, 0.5 relative to
        // self), a 4% enlargement over 150 ms that keeps its final state.
        scaleAnimation = new ScaleAnimation(1f, 1.04f, 1f, 1.04f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(150);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        // Slides in from half the view's width to the left to its own position over 500 ms; only x
        // changes.
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
    }

    public abstract void initToolbar();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initListeners();

    public final void initPlayer() {
        KwVideoView playView = (KwVideoView) findViewById(R.id.playview);
        playView.setZOrderOnTop(true);
        playView.setZOrderMediaOverlay(true);
        mediaPlayer = new KwMediaPlayer(this, playView);
        mediaPlayer.init();
        // The activity becomes the player's event listener and receives its KwPlayerEventListener
        // callbacks.
        mediaPlayer.setPlayerEventListener(this);
    }

    public final void initNetSpeed() {
        // HTML escaping is off, so characters such as < and = stay literal in the JSON this Gson
        // produces.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        // Only configured here, with delay 100 and period 1000; showNetSpeed starts it.
        netSpeedTimer = new NetSpeedTimer(getApplicationContext(), new NetSpeed(),
                getHandler()).setDelayTime(100).setPeriodTime(1000);
    }

    /**
     * Called from initNetSpeed during onCreate, so a subclass's Handler must already exist before
     * initComponents runs, for example as a field initializer.
     */
    public abstract Handler getHandler();

    @Override
    public void onDestroy() {
        // Released before the activity is removed from BaseActivity and before super.onDestroy.
        if (mediaPlayer != null)
            mediaPlayer.release();
        BaseActivity.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is the runtime subclass name, matching onPageStart in onResume.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mediaPlayer != null)
            mediaPlayer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (netSpeedTimer != null) {
            // The timer is only stopped and kept, so after stop and restart showNetSpeed and
            // hideNetSpeed start and stop it again.
            netSpeedTimer.stopSpeedTimer();
        }
        if (mediaPlayer != null)
            mediaPlayer.stop();
    }

    /**
     * Shows the indicator view the subclass passes in and starts the timer; hideNetSpeed reverses
     * both.
     */
    public void showNetSpeed(View mIvVideoSourceTip) {
        mIvVideoSourceTip.setVisibility(View.VISIBLE);
        if (netSpeedTimer != null) {
            netSpeedTimer.startSpeedTimer();
        }
    }

    public void hideNetSpeed(View mIvVideoSourceTip) {
        mIvVideoSourceTip.setVisibility(View.GONE);
        if (netSpeedTimer != null) {
            netSpeedTimer.stopSpeedTimer();
        }
    }
}
