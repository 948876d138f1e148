/*
 * Full-screen playback screen for the shared player reached through ModMgr.getPlayControl(). It
 * shows the current track's title, progress, rotating cover, blurred background and lyrics, and
 * drives play, pause, skip, play mode and favourites from D-pad keys and clicks. onCreate binds
 * the views and attaches playControlObserver, whose callbacks redraw the screen as tracks change
 * or fail. onResume reads the intent, including a deep-link URI and a JSON music_control command
 * that MusicControlRunner passes to handleMusicControlCommand. Cover, lyric and search lookups run
 * through KwApi callbacks, and a Handler hides the control bar hideDelay ms after the last key.
 */
package com.priterel.kuwo.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.base.bean.ListType;
import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.MusicList;
import cn.zenrevik.base.bean.online.BaseOnlineSection;
import cn.zenrevik.base.bean.online.OnlineRootInfo;
import cn.zenrevik.base.bean.quku.ArtistInfo;
import cn.zenrevik.base.bean.quku.BaseQukuItem;
import cn.zenrevik.base.bean.quku.MusicInfo;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IPlayControlObserver;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.PlayMusicHelper;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.ImageSize;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.OnImageFetchListener;
import cn.zenrevik.open.OnMusicFetchListener;
import cn.zenrevik.open.base.SearchType;
import cn.zenrevik.service.PlayDelegate;
import cn.zenrevik.service.PlayProxy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.model.PlayModeEnum;
import com.priterel.kuwo.service.AudioPlayer;
import com.priterel.kuwo.service.Preferences;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FastBlurUtil;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.utils.ToastUtil;
import com.priterel.kuwo.utils.kwSaveLrcUtil;
import com.priterel.kuwo.view.MyImageView;
import com.priterel.kuwo.view.PlayFastDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.wcy.lrcview.LrcView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class SongPlayActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public static String TAG = "SongPlayActivity";
    /**
     * Source code read from the "from" extra. The value 3 makes onResume play musicId by id, and a
     * deep link forces it to 3. onStop resets it to 0.
     */
    public int fromType = 0;
    public String musicId;
    public String type;
    public String extraTag;
    /**
     * Back-key behaviour taken from the deep link's homekw parameter. "1" opens TabMainActivity
     * with fromdeeplink=1 and finishes, "2" finishes and closes system dialogs, and anything else
     * does a plain Back. It is reset to "0" once used.
     */
    public String homeFlag = "0";

    public MyImageView bkgView, posterBlurView;
    public ImageView cirBkgView, playControlIv, playButton, nextButton, circleButton, periButton, posterView, collectView;

    /**
     * Spins the round cover a full turn every 60 s, repeating without end. It is paused and
     * resumed together with playback, so the disc stops when the audio stops.
     */
    public ObjectAnimator posterRotator;
    public TextView playControlTitle;
    public TextView durationText;
    public TextView faultTitleText;
    public ProgressBar seekBar;
    public LrcView lrcView, singleLineLrcView;
    public TextView songNameText;
    /**
     * Last track length and position read from the player, in ms. updateProgress, long-press
     * seeking and commands 6 and 7 overwrite them. The skip buttons reuse duration for the
     * "00:00/total" label until the next progress update.
     */
    public int duration;
    public int currentPos;
    public String bkgUrl;
    public String coverUrl;
    public View controlLayout;
    /**
     * Moves the control bar down to y 200 over 200 ms when message 7 hides it. Fill-after keeps it
     * there until showControls clears the animation.
     */
    public Animation hideAnimation;
    /**
     * Set when the collect button sends the user to login. While it is true, onPause leaves a
     * pending message 3000 in place; onResume clears it again.
     */
    public boolean isWaitingLogin = false;
    /**
     * Time of the last accepted collect click. Clicks less than 1000 ms after it are ignored.
     */
    public long lastClickTime;
    /**
     * Removes anything between angle brackets from fetched lyrics. For example, "<b>la</b>"
     * becomes "la".
     */
    public String htmlTagRegex = "<[^>]*>";
    public boolean isBackPressed = false;

    /**
     * Main-thread handler for two delayed messages. Message 7 hides the control bar and is posted
     * by showControls. Message 3000 shows the round backdrop image and is posted 500 ms after a
     * cover loads. onDestroy drops both.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 7:
                    controlLayout.startAnimation(hideAnimation);
                    controlLayout.setVisibility(View.GONE);
                    break;
                case 3000:
                    cirBkgView.setVisibility(View.VISIBLE);
                    cirBkgView.setImageBitmap(FileUtils.readBitmap(SongPlayActivity.this, R.drawable.songplay_bkg));
                    break;
            }

        }
    };
    /**
     * Counts MusicControlRunner runs that found the player not ready. onStop resets it to 0.
     */
    public int connectRetries = 0;
    /**
     * True while a left or right key is held past its first repeat. onKeyUp then swallows the
     * release.
     */
    public boolean isSeeking = false;
    /**
     * Long-press seeking opens PlayFastDialog only for tracks longer than minFastDuration (10000
     * ms) and shorter than this value (3 × 60 × 60 × 1000 = 10800000 ms).
     */
    public int maxFastDuration = 3 * 60 * 60 * 1000;
    public int minFastDuration = 10 * 1000;
    public PlayFastDialog fastDialog;

    /**
     * Milliseconds of no keys after which message 7 hides the control bar.
     */
    public int hideDelay = 6000;

    /**
     * Receives player events between attach in onCreate and detach in onDestroy. Play, Progress,
     * PlayFailed and RealPlay update the screen; the other callbacks change nothing visible.
     */
    public IPlayControlObserver playControlObserver = new IPlayControlObserver() {
        public void IPlayControlObserver_Play(Music music) {

            // Title and musicId follow the new track. A charge type equal to the parsed constant
            // opens the time-out dialog right away.
            playControlTitle.setText(normalizeName(music.name));
            songNameText.setText(normalizeName(music.name));
            musicId = music.rid + "";
            int fee = Integer.parseInt("16711935");
            if (music.getChargeType() == fee) {
                showTimeOutDialog();
            }
        }

        @Override
        public void IPlayControlObserver_Pause() {
            getTag();
        }

        @Override
        public void IPlayControlObserver_Continue() {
            getTag();
        }

        @Override
        public void IPlayControlObserver_Seek(int arg0) {
            getTag();
        }

        @Override
        public void IPlayControlObserver_Progress(int arg0, int arg1) {
            // The arguments are ignored; updateProgress reads position and length from the player
            // itself.
            updateProgress();

        }

        @Override
        public void IPlayControlObserver_ChangeCurList() {

        }

        @Override
        public void IPlayControlObserver_ChangePlayMode(int arg0) {

        }

        @Override
        public void IPlayControlObserver_WaitForBuffering() {

        }

        @Override
        public void IPlayControlObserver_WaitForBufferingFinish() {

        }

        @Override
        public void IPlayControlObserver_PlayFailed(PlayDelegate.ErrorCode ec) {
            // Shows the track at the player's current index, so the title, cover and lyrics match
            // the song that failed. A dialog is then chosen from the error code.
            String tag = getTag();
            String msg = "IPlayControlObserver_PlayFailed error： " + ec.toString();
            int playMode = ModMgr.getPlayControl().getPlayMode();
            Music music = null;
            MusicList list = ModMgr.getPlayControl().getNowPlayingList();
            int index = 0;
            // Play mode 0 uses the index as is. Any other mode wraps an index equal to the list
            // size back to 0; for example, index 5 in a 5-track list shows track 0.
            if (playMode == 0) {
                index = ModMgr.getPlayControl().getNowPlayMusicIndex();
            } else {
                index = ModMgr.getPlayControl().getNowPlayMusicIndex();
                if (index == list.size()) {
                    index = 0;
                }
            }
            music = list.get(index);
            showMusic(music);
            // NEED_VIP and NEED_TV_VIP open the time-out dialog, and NEED_ALBUM and NEED_SING_SONG
            // open the album dialog. Other codes only refresh the display.
            switch (ec) {
                case NEED_VIP:
                case NEED_TV_VIP: {
                    showTimeOutDialog();
                    break;
                }
                case NEED_ALBUM:
                case NEED_SING_SONG: {
                    showNeedAlbumDialog();
                    break;
                }
                default:
                    break;
            }

        }

        @Override
        public void IPlayControlObserver_RealPlay(Music music) {
            // When audio really starts, any album dialog is closed and the screen is rebuilt from
            // the now-playing track.
            dismissNeedAlbumDialog();
            refreshPlayInfo();
            String tag = getTag();

        }

        @Override
        public void IPlayControlObserver_ReadyPlay(Music music) {
            String tag = getTag();
            String msg = "IPlayControlObserver_ReadyPlay:" + music.name;

        }

        @Override
        public void IPlayControlObserver_SetMute(boolean arg0) {

        }

        @Override
        public void IPlayControlObserver_SetVolumn(int arg0) {

        }

        @Override
        public void IPlayControlObserver_PreSart(Music music, boolean isPlaying) {
            String tag = getTag();
        }

        @Override
        public void IPlayControlObserver_PlayStop(boolean connectError) {

        }

    };

    public static String getTag() {
        return TAG;
    }

    /**
     * Makes the intent's music_control command run once. handleMusicControlCommand sets it and
     * onNewIntent clears it.
     */
    public boolean isCommandHandled = false;
    /**
     * Stops onResume from replaying the deep-link track each time the screen resumes. onNewIntent
     * clears it.
     */
    private boolean deepLinkPlayed = false;

    /**
     * Reused buffer for search and artist results. It is cleared and refilled before each
     * replaceAndPlay, so it holds only the last result set.
     */
    public ArrayList<Music> playList = new ArrayList<Music>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it. Skin values 0, 1 and 2 pick the three themes; any other value sets none here.
        int skinColor = (int) SharedPreferencesUtil.getData("bkgcolor", 0);

        if (skinColor == 0) {
            setTheme(R.style.AppTheme);
        } else if (skinColor == 1) {
            setTheme(R.style.BlackTheme);
        } else if (skinColor == 2) {
            setTheme(R.style.GreenTheme);
        }

        super.onCreate(savedInstanceState);

        Window win = getWindow();
        // Keeps the screen on and hides the status bar for as long as this window is shown.
        win.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_song_play);

        hideAnimation = new TranslateAnimation(Animation.ABSOLUTE, 1.0f, Animation.ABSOLUTE, 1.0f, Animation.ABSOLUTE, 1.0f,
                Animation.ABSOLUTE, 200);
        hideAnimation.setDuration(200);
        hideAnimation.setFillAfter(true);
        hideAnimation.setFillBefore(false);
        // Registers this activity; onDestroy removes it with the matching call.
        getInstance().addActivity(this);
        new GsonBuilder().disableHtmlEscaping().create();

        bkgView = (MyImageView) findViewById(R.id.iv_bkg);

        posterView = (ImageView) findViewById(R.id.iv_poster);
        posterBlurView = (MyImageView) findViewById(R.id.iv_poster_booslink);
        cirBkgView = (ImageView) findViewById(R.id.iv_cirbkg);

        playControlIv = (ImageView) findViewById(R.id.play_control_iv);
        playButton = (ImageView) findViewById(R.id.control_play);
        periButton = (ImageView) findViewById(R.id.control_peri);
        nextButton = (ImageView) findViewById(R.id.control_next);

        circleButton = (ImageView) findViewById(R.id.control_circle);
        circleButton.setVisibility(View.VISIBLE);

        seekBar = (ProgressBar) findViewById(R.id.paly_control_seekbar);

        durationText = (TextView) findViewById(R.id.play_control_duration);

        playControlTitle = (TextView) findViewById(R.id.play_control_tv);
        lrcView = (LrcView) findViewById(R.id.lrc_view);
        singleLineLrcView = (LrcView) findViewById(R.id.lrc_view_sigleline);
        songNameText = (TextView) findViewById(R.id.tv_songname);
        controlLayout = findViewById(R.id.include_view);

        collectView = (ImageView) findViewById(R.id.iv_songplay_collect);
        collectView.setVisibility(View.VISIBLE);
        collectView.setOnClickListener(this);
        collectView.setOnFocusChangeListener(this);

        faultTitleText = (TextView) findViewById(R.id.tv_fault_title);
        faultTitleText.setText("酷我音乐时代");
        faultTitleText.setVisibility(View.GONE);
        lrcView.setLabel("  ");
        playButton.setVisibility(View.VISIBLE);
        periButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        singleLineLrcView.setVisibility(View.GONE);
        // One full rotation every 60000 ms at constant speed (linear interpolator), restarting
        // from 0° after each turn. It is only started once playback state is known, in onClick,
        // loadCover and the command handler.
        posterRotator = ObjectAnimator.ofFloat(posterView, "rotation", 0, 360);
        posterRotator.setDuration(60000);
        posterRotator.setRepeatCount(Animation.INFINITE);
        posterRotator.setRepeatMode(Animation.RESTART);
        posterRotator.setInterpolator(new LinearInterpolator());

        playButton.setOnFocusChangeListener(this);
        periButton.setOnFocusChangeListener(this);
        nextButton.setOnFocusChangeListener(this);
        circleButton.setOnFocusChangeListener(this);
        circleButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        periButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Restores the saved play mode. LOOP shows the list-loop icon and SINGLE the single-loop
        // icon; isSingleLoop then decides which icon onFocusChange swaps in.
        PlayModeEnum pme = PlayModeEnum.valueOf(Preferences.getPlayMode());
        switch (pme) {
            case LOOP:
                isSingleLoop = false;
                circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3circle_normal));
                break;
            case SINGLE:
                isSingleLoop = true;
                circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3single_normal));
                break;
            default:
                break;
        }

        // Fills the screen from the current track first, then attaches the observer so later
        // player events redraw it.
        refreshPlayInfo();
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_PLAYCONTROL, playControlObserver);
        ModMgr.getPlayControl().setAutoPlay(false);
        MyApplication.getInstance().isPlayerReady();


    }


    /**
     * Tear-down mirrors onCreate. The observer is detached first so no callback touches views
     * being released. Then the seek dialog is closed, background bitmaps are recycled and the
     * rotator is stopped. Pending handler messages are dropped so message 7 or 3000 cannot fire on
     * a finished activity.
     */
    public void onDestroy() {
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_PLAYCONTROL, playControlObserver);
        if (fastDialog != null && fastDialog.isShowing()) {
            fastDialog.dismiss();
        }
        try {
            // recycleImage casts each view's drawable to BitmapDrawable, so a drawable of another
            // type throws here. The catch lets the rest of the tear-down still run.
            recycleImage(bkgView);
            recycleImage(posterBlurView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (posterRotator != null) {
            posterRotator.cancel();


        }

        handler.removeCallbacksAndMessages(null);
        getInstance().removeActivity(this);
        System.gc();
        super.onDestroy();
    }


    /**
     * Event type 60009 closes both the time-out and the album dialog; other events are ignored. It
     * runs on the main thread, which showing or closing dialogs needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventBusEvent(MsgEvent event) {

        if (event.getEventType() == 60009) {
            dismissTimeOutDialog();
            dismissNeedAlbumDialog();
        }
    }

    /**
     * Swaps each control's icon between its normal and focused art. The collect icon stays
     * "collected" whatever the focus. The play button shows pause art while the status is PLAYING,
     * BUFFERING or INIT, and play art otherwise.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.control_circle:
                if (hasFocus) {
                    if (!isSingleLoop) {
                        circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3circle_focus));
                    } else {
                        circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3single_focus));
                    }
                } else {
                    if (!isSingleLoop) {
                        circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3circle_normal));
                    } else {
                        circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3single_normal));
                    }
                }
                break;
            case R.id.iv_songplay_collect: {
                if (isCollected) {
                    collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));
                } else {
                    if (hasFocus) {
                        collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_focus));
                    } else {
                        collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_normal));
                    }
                }

                break;

            }
            case R.id.control_play:
                if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING
                        || ModMgr.getPlayControl().getStatus() == PlayProxy.Status.BUFFERING
                        || ModMgr.getPlayControl().getStatus() == PlayProxy.Status.INIT) {
                    if (hasFocus) {
                        playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
                    } else {
                        playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                    }

                } else {
                    if (hasFocus) {
                        playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_focus));
                    } else {
                        playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_normal));
                    }
                }
                break;
            case R.id.control_peri:
                if (hasFocus) {
                    periButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_perio_focus));
                } else {
                    periButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_perio_normal));
                }
                break;
            case R.id.control_next:
                if (hasFocus) {
                    nextButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_next_focus));
                } else {
                    nextButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_next_normal));
                }
                break;
        }
    }


    /**
     * Clicks act only while the control bar is visible; a click on a hidden bar does nothing.
     */
    @SuppressLint("NewApi")
    public void onClick(View v) {
        if (controlLayout.getVisibility() != View.VISIBLE) {

        } else {
            switch (v.getId()) {
                case R.id.iv_songplay_collect:
                    // A uid of "0" sends the user to kwLoginActivity and sets isWaitingLogin. Any
                    // other uid goes through the 1 s click guard.
                    if (MyApplication.getInstance().getUid().equals("0")) {
                        isWaitingLogin = true;
                        Intent intent = new Intent();
                        intent.putExtra("from", "songplayact");
                        intent.setClass(SongPlayActivity.this, kwLoginActivity.class);
                        startActivity(intent);

                    } else {
                        long currentTime = System.currentTimeMillis();
                        if ((currentTime - lastClickTime) >= 1000) {
                            lastClickTime = currentTime;
                            // A track already in favourites is removed, and otherwise it is added.
                            // For example, clicks at 0 ms and 600 ms run once, and a third click
                            // at 1200 ms runs again.
                            if (isInFavorite()) {
                                toggleFavorite();
                            } else {
                                addToFavorite();
                            }
                        }

                    }


                    break;

                case R.id.control_play:
                    // PLAYING or BUFFERING pauses and freezes the disc. Any other status calls
                    // continuePlay; a paused rotator is resumed where it stopped, and an idle one
                    // is started.
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING
                            || ModMgr.getPlayControl().getStatus() == PlayProxy.Status.BUFFERING) {

                        ModMgr.getPlayControl().pause();
                        playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_focus));
                        if (posterRotator != null) {
                            posterRotator.pause();
                        }

                    } else {
                        ModMgr.getPlayControl().continuePlay();
                        playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
                        if (posterRotator != null) {
                            if (posterRotator.isPaused()) {
                                posterRotator.resume();
                            } else {
                                posterRotator.start();
                            }
                        }
                    }

                    break;

                case R.id.control_peri:
                    // A play record, with position and length, is reported only for a track that
                    // was actually PLAYING. The bar and time label reset at once instead of
                    // waiting for the next progress event.
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING) {
                        OKUtils.getInstance().reportPlayRecord(MyApplication.getInstance(), String.valueOf(ModMgr.getPlayControl().getNowPlayingMusic().rid), String.valueOf(ModMgr.getPlayControl().getCurrentPos()), String.valueOf(ModMgr.getPlayControl().getDuration()), ModMgr.getPlayControl().getNowPlayingMusic().name, "songplay");
                    }
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                    seekBar.setProgress(0);
                    durationText.setText("00:00" + "/" + StringUtils.formatTime(duration));
                    ModMgr.getPlayControl().playPre();

                    break;

                case R.id.control_next:
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING) {
                        OKUtils.getInstance().reportPlayRecord(MyApplication.getInstance(), String.valueOf(ModMgr.getPlayControl().getNowPlayingMusic().rid), String.valueOf(ModMgr.getPlayControl().getCurrentPos()), String.valueOf(ModMgr.getPlayControl().getDuration()), ModMgr.getPlayControl().getNowPlayingMusic().name, "songplay");
                    }
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                    seekBar.setProgress(0);
                    durationText.setText("00:00" + "/" + StringUtils.formatTime(duration));
                    ModMgr.getPlayControl().playNext();

                    break;

                case R.id.control_circle:
                    togglePlayMode();
                    break;
            }

        }

    }

    /**
     * Releasing left or right after a long press only clears isSeeking and consumes the key, so
     * the release does not reach the default handler.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && isSeeking) {
            isSeeking = false;
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && isSeeking) {
            isSeeking = false;
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * On the first press, left and right move focus by hand along the order prev, play, next,
     * collect, circle. Repeats only set isSeeking; held keys reach onKeyLongPress through
     * startTracking.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.getRepeatCount() == 0) {
                // startTracking is what lets the framework call onKeyLongPress if this key stays
                // down.
                event.startTracking();
                isSeeking = false;
                showControls(false);
                if (playButton.hasFocus()) {
                    nextButton.requestFocus();
                } else if (periButton.hasFocus()) {
                    playButton.requestFocus();
                } else if (nextButton.hasFocus()) {
                    collectView.requestFocus();
                } else if (collectView.hasFocus()) {
                    circleButton.requestFocus();
                }
            } else {
                isSeeking = true;
            }
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

            if (event.getRepeatCount() == 0) {
                event.startTracking();
                isSeeking = false;
                showControls(false);
                if (playButton.hasFocus()) {
                    periButton.requestFocus();
                } else if (circleButton.hasFocus()) {
                    collectView.requestFocus();
                } else if (collectView.hasFocus()) {
                    nextButton.requestFocus();
                } else if (nextButton.hasFocus()) {
                    playButton.requestFocus();
                }
            } else {
                isSeeking = true;
            }
            return true;
        }


        // Home reports the exit and closes system dialogs. Returning true stops the key from going
        // further here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            OKUtils.getInstance().reportExit(this, musicId, extraTag);
            sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            return true;
        }
        // Only the first Back press acts; repeats fall through to the default handler at the end.
        // The exit is reported before homeFlag picks the path, so it is sent on every branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                isBackPressed = true;

                OKUtils.getInstance().reportExit(SongPlayActivity.this, musicId, extraTag);
                if (homeFlag != null) {
                    if (homeFlag.equals("1")) {
                        homeFlag = "0";
                        Intent intent = new Intent(this, TabMainActivity.class);
                        intent.putExtra("fromdeeplink", 1);
                        startActivity(intent);
                        finish();
                        return true;
                    } else if (homeFlag.equals("2")) {
                        homeFlag = "0";
                        finish();
                        sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                        return super.onKeyDown(keyCode, event);

                    }
                }
                return super.onKeyDown(keyCode, event);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Up and down only wake the control bar. Enter and centre also switch the play icon to
            // its focused form.
            if (event.getRepeatCount() == 0) {
                showControls(false);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (event.getRepeatCount() == 0) {
                showControls(false);
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            showControls(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A held left or right key opens PlayFastDialog at the current position, set to forward or
     * back. This happens only for tracks between 10 s and 3 h long. For example, a 240000 ms track
     * qualifies, while a 5000 ms clip or a track reporting 0 does not. The key is consumed either
     * way.
     */
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            isSeeking = true;
            duration = ModMgr.getPlayControl().getDuration();
            currentPos = ModMgr.getPlayControl().getCurrentPos();
            if (duration != 0 && duration > minFastDuration && duration < maxFastDuration) {
                fastDialog = new PlayFastDialog(this, currentPos, duration);
                if (!fastDialog.isShowing()) {
                    fastDialog.show();
                }
                fastDialog.setForward(true);
            }

            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            isSeeking = true;
            duration = ModMgr.getPlayControl().getDuration();
            currentPos = ModMgr.getPlayControl().getCurrentPos();
            if (duration != 0 && duration > minFastDuration && duration < maxFastDuration) {
                fastDialog = new PlayFastDialog(this, currentPos, duration);
                if (!fastDialog.isShowing()) {
                    fastDialog.show();
                }
                fastDialog.setForward(false);
            }
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * setIntent makes onResume read the new extras. Clearing isCommandHandled and deepLinkPlayed
     * lets the new intent's music_control command and track by id run once.
     */
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isCommandHandled = false;
        deepLinkPlayed = false;
        setIntent(intent);
    }

    /**
     * Drops a pending backdrop message 3000, unless the pause is for the login screen.
     */
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SongPlayActivity");
        if (!isWaitingLogin) {
            handler.removeMessages(3000);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        isBackPressed = false;
        MobclickAgent.onPageStart("SongPlayActivity");
        getIntent().getIntExtra("sposition", 0);
        fromType = getIntent().getIntExtra("from", 0);
        musicId = getIntent().getStringExtra("sid");
        type = getIntent().getStringExtra("type");
        extraTag = getIntent().getStringExtra(extraTag);
        // Stops AudioPlayer before this screen's playback begins.
        AudioPlayer.getInstance().stop();

        try {
            // A deep link overrides the extras. sidkw becomes the music id, homekw decides what
            // Back does, and fromType 3 makes the track play by id, once per intent.
            Uri uri = getIntent().getData();
            if (uri != null) {
                fromType = 3;

                musicId = uri.getQueryParameter("sidkw");


                homeFlag = uri.getQueryParameter("homekw");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // musicId must be numeric here, because playSongById parses it with Long.parseLong.
        if (fromType == 3 && musicId != null && !deepLinkPlayed) {
            deepLinkPlayed = true;

            MyApplication.getInstance().setActiveSongId("kwaudio");
            playSongById();
        }
        // A remote command in the intent runs once the screen is up and the player is ready.
        if (getIntent().getStringExtra("music_control") != null) {
            // Posted rather than run inline, so it runs after onResume returns. The runner itself
            // checks player readiness and isCommandHandled.
            handler.post(new MusicControlRunner(this));
        }
        isWaitingLogin = false;
        showControls(false);
        // Checks the current track's charge type on every resume, so a restricted track shows its
        // dialog again when the user comes back. The two parsed constants pick the time-out and
        // the album dialog.
        try {
            Music nowPlayingMusic = ModMgr.getPlayControl().getNowPlayingMusic();
            if (nowPlayingMusic != null) {

                int fee = Integer.parseInt("16711935");
                if (nowPlayingMusic.getChargeType() == fee) {
                    showTimeOutDialog();
                }

                int fee1 = Integer.parseInt("255");
                if (nowPlayingMusic.getChargeType() == fee1) {
                    showNeedAlbumDialog();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onPlayerUnavailable();
        if (type != null && type.equals("51voice")) {
            MyApplication.getInstance().setActiveSongId("kwaudio51");
        }
        // The collect icon is rebuilt from the favourites list, because it may have changed while
        // the screen was away.
        if (isInFavorite()) {

            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));
            isCollected = true;

        } else {

            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_normal));
            isCollected = false;
        }
        // The toast says the 5.1-channel track is high quality and still loading.
        if (MyApplication.getInstance().getActiveSongId().equals("kwaudio51")) {
            Toast.makeText(this,
                    "5.1声道歌曲质量较高，正在全力加载中~",
                    Toast.LENGTH_LONG).show();
        }

    }

    @SuppressLint("NewApi")
    public void onStop() {
        // Resets fromType and connectRetries so the next onResume starts from the intent's own
        // values.
        fromType = 0;
        connectRetries = 0;
        super.onStop();

    }

    /**
     * Removes the now-playing track from the favourites list named in the call. On success the
     * icon goes back to normal. On failure the icon stays collected and a failure toast is shown.
     * If nothing is playing, nothing happens.
     */
    public final void toggleFavorite() {
        nowMusic = ModMgr.getPlayControl().getNowPlayingMusic();
        if (nowMusic == null) {
            return;
        }
        if (ModMgr.getListMgr().deleteMusic("我喜欢听", nowMusic)) {
            isCollected = false;
            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_normal));
            ToastUtil cutOutToast = new ToastUtil(getApplicationContext(), R.layout.mytoast_collect_layout, "音乐取消收藏成功", Toast.LENGTH_LONG);
            cutOutToast.show(1000);
        } else {
            isCollected = true;
            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));
            ToastUtil cutOutToast = new ToastUtil(getApplicationContext(), R.layout.mytoast_collect_layout, "音乐取消收藏失败", Toast.LENGTH_LONG);
            cutOutToast.show(1000);
        }

    }

    public boolean isSingleLoop;

    /**
     * A VIP state of 0 opens KPayActivity instead of adding. Otherwise an insertMusic result above
     * 0 counts as added. The analytics event is logged for every attempt that reaches insertMusic.
     */
    public final void addToFavorite() {
        if (MyApplication.getInstance().getVipState() == 0) {
            Toast.makeText(this, "开通电视会员 即可收藏该曲目~", Toast.LENGTH_SHORT).show();
            this.startActivity(new Intent(this, KPayActivity.class));
            return;
        }

        nowMusic = ModMgr.getPlayControl().getNowPlayingMusic();
        if (nowMusic == null) {
            return;
        }
        int eid = ModMgr.getListMgr().insertMusic("我喜欢听", nowMusic);
        MobclickAgent.onEvent(this, "BTN_FAV_SONG");
        if (eid > 0) {
            isCollected = true;
            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));
            ToastUtil cutOutToast = new ToastUtil(getApplicationContext(), R.layout.mytoast_collect_layout, "音乐收藏成功", Toast.LENGTH_LONG);
            cutOutToast.show(1000);
        } else {
            isCollected = false;
            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_normal));
            ToastUtil cutOutToast = new ToastUtil(getApplicationContext(), R.layout.mytoast_collect_layout, "音乐收藏失败", Toast.LENGTH_LONG);
            cutOutToast.show(1000);

        }
    }

    /**
     * Fetches the Music for musicId and plays it inside the callback. The pause icon is set at
     * once, before the fetch returns. A failed fetch plays nothing and leaves that icon in place.
     */
    public void playSongById() {

        KwApi.fetchMusic(Long.parseLong(musicId),
                new OnMusicFetchListener() {
                    public void onFetch(QukuRequestState state, String msg, Music music) {
                        if (state == QukuRequestState.SUCCESS) {

                            PlayMusicHelper.play(music);

                        }
                    }
                });
        playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
    }

    /**
     * Looks for the now-playing track in each favourites list. It returns false when nothing is
     * playing or no list contains it, and it also refreshes nowMusic as a side effect.
     */
    public final boolean isInFavorite() {
        for (MusicList list : ModMgr.getListMgr().getList(ListType.LIST_MY_FAVORITE)) {
            nowMusic = ModMgr.getPlayControl().getNowPlayingMusic();
            if (nowMusic != null) {
                if (list.contains(nowMusic)) return true;
            }
        }

        return false;
    }

    /**
     * Runs the JSON {"command": n, "value": s} from the intent extra: 0 pause, 1 resume, 2 next, 3
     * previous, 4 search and play, 5 play mode, 6 relative seek, 7 absolute seek. isCommandHandled
     * is set first, so MusicControlRunner does not repeat it.
     */
    @SuppressLint("NewApi")
    public void handleMusicControlCommand() {

        isCommandHandled = true;
        MyApplication.getInstance().setActiveSongId("kwaudio");
        String musicControlJsonData = getIntent().getStringExtra("music_control");
        String tag = "music_control::" + musicControlJsonData;

        if (musicControlJsonData != null) {

            JSONObject jsonObject = null;
            int command = 0;
            String value = null;

            // If parsing stops before "command" is read, command stays 0 and the payload is
            // treated as a pause. If only "value" is missing, value stays null.
            try {
                jsonObject = new JSONObject(musicControlJsonData);
                command = jsonObject.getInt("command");
                value = jsonObject.getString("value");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch (command) {

                // 暂停
                case 0: {
                    // Pause acts only on PLAYING or BUFFERING. The play icon keeps its focused or
                    // normal form, matching the button's current focus.
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING
                            || ModMgr.getPlayControl().getStatus() == PlayProxy.Status.BUFFERING) {

                        ModMgr.getPlayControl().pause();
                        if (playButton.hasFocus()) {
                            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_focus));
                        } else {
                            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_normal));
                        }
                        if (posterRotator != null) {
                            posterRotator.pause();
                        }
                    }
                    break;
                }

                //播放
                case 1: {
                    // Resume acts only from PAUSE, and it restarts the disc the same way the play
                    // button does.
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PAUSE) {
                        ModMgr.getPlayControl().continuePlay();

                        if (playButton.hasFocus()) {
                            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
                        } else {
                            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                        }
                        if (posterRotator != null) {
                            if (posterRotator.isPaused()) {
                                posterRotator.resume();
                            } else {

                                posterRotator.start();
                            }

                        }
                    }
                    break;

                }


                //切换下一首
                case 2: {
                    // Same steps as the next button: report a play record if playing, reset the
                    // bar, then skip.
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING) {
                        OKUtils.getInstance().reportPlayRecord(MyApplication.getInstance(), String.valueOf(ModMgr.getPlayControl().getNowPlayingMusic().rid), String.valueOf(ModMgr.getPlayControl().getCurrentPos()), String.valueOf(ModMgr.getPlayControl().getDuration()), ModMgr.getPlayControl().getNowPlayingMusic().name, "songplay");
                    }
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                    seekBar.setProgress(0);
                    durationText.setText("00:00" + "/" + StringUtils.formatTime(duration));
                    ModMgr.getPlayControl().playNext();

                    break;
                }

                //切换上一首
                case 3: {
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING) {
                        OKUtils.getInstance().reportPlayRecord(MyApplication.getInstance(), String.valueOf(ModMgr.getPlayControl().getNowPlayingMusic().rid), String.valueOf(ModMgr.getPlayControl().getCurrentPos()), String.valueOf(ModMgr.getPlayControl().getDuration()), ModMgr.getPlayControl().getNowPlayingMusic().name, "songplay");
                    }
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                    seekBar.setProgress(0);
                    durationText.setText("00:00" + "/" + StringUtils.formatTime(duration));
                    ModMgr.getPlayControl().playPre();
                    break;
                }

                //歌手播放,播放专辑歌曲
                case 4: {
                    // The phrase's ending picks the search. For "X的歌", the last two characters are
                    // dropped and X is searched as an artist. A phrase containing "电视剧的主题曲" loses
                    // its last seven characters and the rest is searched as a song. For "的专辑", the
                    // last three and then the first two characters are dropped before an artist
                    // search; for example, "ABXYZ的专辑" searches "XYZ". Anything else is a song
                    // search.
                    if (value.endsWith("的歌")) {

                        int artistlength = value.length();

                        String artiststr1 = value.substring(0, artistlength - 2);
                        String artistsStr = "artiststr:::" + artiststr1;

                        searchArtist(artiststr1);
                    } else if (value.contains("电视剧的主题曲")) {
                        int valueLength = value.length();
                        int endIndex = valueLength - 7;
                        String TVMusicname = value.substring(0, endIndex);
                        searchAndPlaySong(TVMusicname);

                    } else if (value.contains("的专辑")) {
                        int lenth = value.length();
                        int len = lenth - 3;
                        String albumstr = value.substring(0, len);
                        int albumLength = albumstr.length();
                        String music = albumstr.substring(2, albumLength);

                        searchArtist(music);

                    } else {
                        searchAndPlaySong(value);
                    }
                    break;
                }
                //设置播放模式
                case 5: {
                    // Only "Single" and "Sequence" change the mode; any other value saves the
                    // current mode back unchanged. Single maps to player mode 0 and Sequence to 2,
                    // as in togglePlayMode.
                    PlayModeEnum pme = PlayModeEnum.valueOf(Preferences.getPlayMode());

                    if (value.equals("Single")) {
                        pme = PlayModeEnum.SINGLE;
                        ToastUtil cutOutToast = new ToastUtil(this, R.layout.mytoast_collect_layout, "单曲循环", Toast.LENGTH_LONG);
                        cutOutToast.show(1000);
                        isSingleLoop = true;
                        ModMgr.getPlayControl().setPlayMode(0);
                        if (circleButton.hasFocus()) {
                            circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3single_focus));
                        } else {
                            circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3single_normal));
                        }

                    }

                    if (value.equals("Sequence")) {
                        pme = PlayModeEnum.LOOP;
                        ToastUtil cutOutToast = new ToastUtil(this, R.layout.mytoast_collect_layout, "列表循环", Toast.LENGTH_LONG);
                        cutOutToast.show(1000);
                        isSingleLoop = false;
                        if (circleButton.hasFocus()) {
                            circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3circle_focus));
                        } else {
                            circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3circle_normal));
                        }
                        ModMgr.getPlayControl().setPlayMode(2);
                    }

                    Preferences.savePlayMode(pme.value());

                    break;
                }

                //fast forward ,backward 单位s（秒）
                case 6: {
                    // value is an offset in seconds, added to the position in ms, then clamped.
                    // Below 0 seeks to 2000 ms, and at or past the end seeks to 2000 ms before the
                    // end. For example, at 30000 with "-45" the index is -15000, which seeks to
                    // 2000. With "15" on a 40000 ms track the index is 45000, which seeks to
                    // 38000.
                    showControls(false);
                    duration = ModMgr.getPlayControl().getDuration();
                    currentPos = ModMgr.getPlayControl().getCurrentPos();
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING) {
                        int index = currentPos + Integer.parseInt(value) * 1000;
                        if (index < 0) {
                            ModMgr.getPlayControl().seek(2000);
                        }
                        if (index > 0 && index < duration) {
                            ModMgr.getPlayControl().seek(index);
                        }
                        if (index >= duration) {
                            ModMgr.getPlayControl().seek(duration - 2000);
                        }

                    }

                    // A paused player is resumed first. The offset is then added to the position
                    // read before resuming. A player that was PLAYING has already seeked above and
                    // skips this branch.
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PAUSE) {
                        ModMgr.getPlayControl().continuePlay();
                        if (playButton.hasFocus()) {
                            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
                        } else {
                            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                        }
                        if (posterRotator != null) {
                            if (posterRotator.isPaused()) {
                                posterRotator.resume();
                            } else {
                                posterRotator.start();
                            }

                        }
                        int index = currentPos + Integer.parseInt(value) * 1000;
                        if (index < 0) {
                            ModMgr.getPlayControl().seek(2000);
                        }
                        if (index > 0 && index < duration) {
                            ModMgr.getPlayControl().seek(index);
                        }
                        if (index >= duration) {
                            ModMgr.getPlayControl().seek(duration - 2000);
                        }

                    }
                    break;
                }

                //seek
                case 7: {
                    // value is an absolute position in seconds. A negative value seeks to 1000 ms,
                    // and one at or past the end seeks to 2000 ms before the end. For example,
                    // "90" on a 200000 ms track seeks to 90000, and "250" seeks to 198000.
                    showControls(false);
                    duration = ModMgr.getPlayControl().getDuration();

                    int sec = Integer.parseInt(value) * 1000;
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING) {
                        if (sec < 0) {
                            ModMgr.getPlayControl().seek(1000);
                        }
                        if (sec >= 0 && sec < duration) {
                            ModMgr.getPlayControl().seek(sec);
                        }
                        if (sec >= duration) {
                            ModMgr.getPlayControl().seek(duration - 2000);
                        }

                    }
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PAUSE) {
                        ModMgr.getPlayControl().continuePlay();
                        if (playButton.hasFocus()) {
                            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
                        } else {
                            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                        }
                        if (posterRotator != null) {
                            if (posterRotator.isPaused()) {
                                posterRotator.resume();
                            } else {
                                posterRotator.start();
                            }
                        }
                        if (sec < 0) {
                            ModMgr.getPlayControl().seek(1000);
                        }
                        if (sec > 0 && sec < duration) {
                            ModMgr.getPlayControl().seek(sec);
                        }
                        if (sec >= duration) {
                            ModMgr.getPlayControl().seek(duration - 2000);
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }

    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        EasyPermissions.somePermissionPermanentlyDenied(this, perms);
    }

    @SuppressLint("NewApi")
    public final void loadCover() {
        // isDestroyed needs API 17. Returning when the activity is gone matters because Glide.with
        // rejects a destroyed activity, and this runs later from an async callback.
        if (Build.VERSION.SDK_INT < 17 || isDestroyed()) {
            return;
        }
        Glide.with(this)
                .load(coverUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .priority(Priority.HIGH)
                .placeholder(R.drawable.defult_80)
                .into(playControlIv);

        // Tracks without a bkgUrl, or devices whose getTotalMemory result is 100 or less, get the
        // bundled default disc and background instead of a downloaded, blurred image.
        long phoneMemorySize = DeviceUtils.getTotalMemory(getApplicationContext());
        if (bkgUrl == null || phoneMemorySize <= 100) {

            cirBkgView.setVisibility(View.GONE);
            posterView.setVisibility(View.VISIBLE);

            posterBlurView.setVisibility(View.GONE);

            posterView.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.defult_circle));
            try {
                bkgView.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.defult_mp3bkg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            Glide.with(this)
                    .load(bkgUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            posterView.setVisibility(View.VISIBLE);
                            posterBlurView.setVisibility(View.GONE);
                            posterView.setImageBitmap(bitmap);
                            // The background is the cover scaled to 80% and then blurred by
                            // FastBlurUtil. For example, a 500×500 cover becomes a 400×400 bitmap
                            // before blurring.
                            Matrix matrix = new Matrix();
                            matrix.setScale(0.8f, 0.8f);
                            try {
                                Bitmap blurbitmap = FastBlurUtil.doBlur(
                                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 50, false);

                                bkgView.setImageBitmap(blurbitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Half a second later, message 3000 shows the round backdrop.
                            handler.sendEmptyMessageDelayed(3000, 500);

                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);

                            cirBkgView.setVisibility(View.GONE);
                            posterView.setVisibility(View.VISIBLE);
                            posterBlurView.setVisibility(View.GONE);
                            posterView.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.defult_circle));


                        }

                    });
        }
        // The disc spins while the status is PLAYING, BUFFERING or INIT, and pauses otherwise. The
        // isRunning check keeps a disc that is already spinning from restarting at 0°.
        if (posterRotator != null) {
            if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING ||
                    ModMgr.getPlayControl().getStatus() == PlayProxy.Status.BUFFERING ||
                    ModMgr.getPlayControl().getStatus() == PlayProxy.Status.INIT) {

                if (!posterRotator.isRunning()) {

                    posterRotator.start();
                }
            } else {
                posterRotator.pause();
            }


        }
    }

    /**
     * Rebuilds the screen from the player's now-playing track: musicId, title, play icon, collect
     * icon and lyrics. It also asks KwApi for a SIZE_500 image whose URL becomes both coverUrl and
     * bkgUrl. If nothing is playing, it returns before changing anything.
     */
    public final void refreshPlayInfo() {
        nowMusic = ModMgr.getPlayControl().getNowPlayingMusic();
        if (nowMusic == null) return;
        musicId = String.valueOf(nowMusic.rid);
        playControlTitle.setText(normalizeName(nowMusic.name));
        songNameText.setText(normalizeName(nowMusic.name));

        PlayProxy.Status status = ModMgr.getPlayControl().getStatus();
        switch (status) {

            case PAUSE:
                // Only PAUSE updates progress here; while PLAYING, the observer's Progress
                // callback does it.
                updateProgress();
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_focus));
                break;
            case PLAYING:
                if (playButton.hasFocus()) {
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
                } else {
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                }
                break;
            default:
                break;

        }

        KwApi.fetchImage(nowMusic, new OnImageFetchListener() {
            public void onFetched(QukuRequestState state, String msg, String imageUrl) {

                if (state == QukuRequestState.SUCCESS) {
                    if (imageUrl != null) {
                        coverUrl = imageUrl;
                        bkgUrl = imageUrl;
                    }

                    // loadCover runs through MessageManager.asyncRun after the URLs are stored. A
                    // null URL keeps the previous track's URLs, so the old cover is loaded again.
                    MessageManager.getInstance().asyncRun(new MessageManager.Runner() {
                        public void call() {
                            loadCover();
                        }

                    });
                }

            }

        }, ImageSize.SIZE_500);
        if (isInFavorite()) {

            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));
            isCollected = true;

        } else {

            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_normal));
            isCollected = false;
        }
        fetchLyric(nowMusic);
    }

    /**
     * Same redraw as refreshPlayInfo, but for a given track instead of the player's current item.
     * PlayFailed and the search callbacks use it. music must not be null.
     */
    public final void showMusic(Music music) {
        musicId = String.valueOf(music.rid);
        playControlTitle.setText(normalizeName(music.name));
        songNameText.setText(normalizeName(music.name));

        PlayProxy.Status status = ModMgr.getPlayControl().getStatus();
        switch (status) {

            case PAUSE:
                updateProgress();
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_focus));
                break;
            case PLAYING:
                if (playButton.hasFocus()) {
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
                } else {
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                }
                break;
            default:
                break;

        }

        KwApi.fetchImage(music, new OnImageFetchListener() {
            public void onFetched(QukuRequestState state, String msg, String imageUrl) {

                if (state == QukuRequestState.SUCCESS) {
                    if (imageUrl != null) {
                        coverUrl = imageUrl;
                        bkgUrl = imageUrl;
                    }

                    MessageManager.getInstance().asyncRun(new MessageManager.Runner() {
                        public void call() {
                            loadCover();
                        }

                    });
                }

            }

        }, ImageSize.SIZE_500);
        if (isInFavorite()) {

            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));
            isCollected = true;

        } else {

            collectView.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_normal));
            isCollected = false;
        }
        fetchLyric(music);
    }

    /**
     * Flips between LOOP and SINGLE and saves the choice. SINGLE sets player mode 0 and LOOP sets
     * mode 2. Any other saved mode is saved back unchanged and the icon is left alone.
     */
    public final void togglePlayMode() {
        PlayModeEnum pme = PlayModeEnum.valueOf(Preferences.getPlayMode());
        switch (pme) {
            case LOOP:
                pme = PlayModeEnum.SINGLE;
                ToastUtil cutOutToast = new ToastUtil(this, R.layout.mytoast_collect_layout, "单曲循环", Toast.LENGTH_LONG);
                cutOutToast.show(1000);
                isSingleLoop = true;
                ModMgr.getPlayControl().setPlayMode(0);
                circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3single_focus));
                break;
            case SINGLE:
                pme = PlayModeEnum.LOOP;
                ToastUtil cutOutToast1 = new ToastUtil(this, R.layout.mytoast_collect_layout, "列表循环", Toast.LENGTH_LONG);
                cutOutToast1.show(1000);
                isSingleLoop = false;
                circleButton.setImageDrawable(getResources().getDrawable(R.drawable.mp3circle_focus));
                ModMgr.getPlayControl().setPlayMode(2);
                break;
            default:
                break;
        }

        Preferences.savePlayMode(pme.value());
    }

    /**
     * Reads the position and length in ms from the player and shows them as a bar and as
     * "position/total" text. For example, 65000 of 200000 fills about a third of the bar. Lyrics
     * advance only once some are loaded.
     */
    public final void updateProgress() {

        Music nowMusic = ModMgr.getPlayControl().getNowPlayingMusic();
        if (nowMusic == null) return;

        currentPos = ModMgr.getPlayControl().getCurrentPos();

        duration = ModMgr.getPlayControl().getDuration();

        seekBar.setMax(duration);
        seekBar.setProgress(currentPos);
        durationText.setText(StringUtils.formatTime(currentPos) + "/" + StringUtils.formatTime(duration));
        if (lrcView.hasLrc()) {
            // for this song the lyrics only follow the playback after 27 s
            if (nowMusic.name.equals("没有共产党就没有新中国")) {
                if (currentPos > 27000) {
                    lrcView.updateTime(currentPos);
                }
            } else {
                lrcView.updateTime(currentPos);
            }
        }
    }


    /**
     * Song search for keyword, first page, up to 10 results. The first section's items, taken as
     * MusicInfo, replace the play queue and play from index 0, and the screen shows the first one.
     * A non-SUCCESS state or any null or empty level leaves the queue untouched.
     */
    public void searchAndPlaySong(String keyword) {
        KwApi
                .search(
                        keyword,
                        SearchType.MUSIC, 0, 10, new KwApi.OnFetchListener() {
                            public void onFetched(QukuRequestState state, String msg, OnlineRootInfo info) {
                                if (state == QukuRequestState.SUCCESS) {
                                    if (info == null) return;
                                    List<BaseOnlineSection> songList = info.getOnlineSections();
                                    if (songList == null) return;
                                    if (songList.size() < 1) return;

                                    List<BaseQukuItem> songs = songList.get(0).getOnlineInfos();

                                    if (songs == null) return;
                                    if (songs.size() < 1) return;
                                    playList.clear();

                                    for (int i = 0; i < songs.size(); i++) {
                                        MusicInfo song = (MusicInfo) songs.get(i);
                                        Music music = song.getMusic();
                                        playList.add(music);
                                    }
                                    if (playList != null && playList.size() > 0) {
                                        PlayMusicHelper.replaceAndPlay(playList, 0);
                                        showMusic(playList.get(0));
                                    }

                                }
                            }
                        });


    }

    /**
     * Shows the control bar and restarts the hide timer. Removing message 7 first means each key
     * press pushes the hide back a full hideDelay. A hidden bar also gives focus to play. When b
     * is true, the play icon switches to its focused form for the current status.
     */
    public void showControls(boolean b) {

        if (b) {
            if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING
                    || ModMgr.getPlayControl().getStatus() == PlayProxy.Status.BUFFERING
                    || ModMgr.getPlayControl().getStatus() == PlayProxy.Status.INIT) {
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
            }

            if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PAUSE) {
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_focus));
            }
        }
        handler.removeMessages(7);
        if (controlLayout.getVisibility() != View.VISIBLE) {
            controlLayout.setVisibility(View.VISIBLE);
            // clearAnimation drops the fill-after slide left by the last hide, so the bar shows
            // back in place.
            controlLayout.clearAnimation();
            playButton.requestFocus();
            handler.sendEmptyMessageDelayed(7, hideDelay);

        } else {
            handler.sendEmptyMessageDelayed(7, hideDelay);
        }
    }

    /**
     * Frees the bitmap behind an ImageView. The view is detached from the bitmap before recycle,
     * so it never draws a recycled bitmap. Null or already recycled bitmaps are skipped.
     */
    public void recycleImage(ImageView iv) {
        BitmapDrawable bd = (BitmapDrawable) iv.getDrawable();
        if (bd != null) {
            Bitmap b = bd.getBitmap();
            if (b != null && !b.isRecycled()) {
                iv.setImageDrawable(null);
                iv.setImageBitmap(null);
                iv.setBackground(null);
                b.recycle();
            }
        }
    }


    /**
     * Artist search, up to 10 results. Every result whose name equals the query starts
     * playArtistMusic, so several exact matches each replace the queue in turn. For one specific
     * query string, two result names are accepted.
     */
    public void searchArtist(final String stringArtist) {
        KwApi.search(
                stringArtist,
                SearchType.ARTIST, 0, 10, new KwApi.OnFetchListener() {
                    public void onFetched(QukuRequestState state, String msg, OnlineRootInfo info) {
                        if (state == QukuRequestState.SUCCESS) {
                            if (info == null) return;
                            List<BaseOnlineSection> artistList = info.getOnlineSections();
                            if (artistList == null) return;
                            if (artistList.size() < 1) return;

                            List<BaseQukuItem> artists = artistList.get(0)
                                    .getOnlineInfos();

                            if (artists == null) return;
                            if (artists.size() < 1) return;

                            for (int i = 0; i < artists.size(); i++) {
                                ArtistInfo artist = (ArtistInfo) artists.get(i);
                                if (stringArtist.equals("邓紫棋")) {
                                    if (artist.getName().equals("邓紫棋") || artist.getName().equals("G.E.M.邓紫棋")) {
                                        long artistId = artist.getId();
                                        playArtistMusic(stringArtist, artistId + "");
                                    }
                                } else {
                                    if (artist.getName().equals(stringArtist)) {
                                        long artistId = artist.getId();
                                        playArtistMusic(stringArtist, artistId + "");
                                    }
                                }

                            }

                        }
                    }

                });
    }


    public Music nowMusic;

    public boolean isCollected;


    /**
     * On SUCCESS, the lyric with HTML tags removed is saved under the key "kwlrcss" and read back
     * into lrcView on a MessageManager async runner. FAILURE and DATA_PARSE_ERROR hide the view.
     * Other states leave it as it is.
     */
    public final void fetchLyric(final Music music) {
        if (music == null) return;
        KwApi
                .fetchLyric(
                        music,
                        new KwApi.OnLyricFetchListener() {
                            public void onFetched(QukuRequestState state, String msg, final String lyric) {
                                if (state == QukuRequestState.SUCCESS) {
                                    lrcView.setVisibility(View.VISIBLE);
                                    MessageManager.getInstance().asyncRun(new MessageManager.Runner() {
                                        public void call() {
                                            String lrcss = lyric.replaceAll(htmlTagRegex, "");
                                            kwSaveLrcUtil.saveLrc(SongPlayActivity.this, lrcss, "kwlrcss");
                                            if (kwSaveLrcUtil.readLrc(SongPlayActivity.this, "kwlrcss") != null) {
                                                lrcView.loadLrc(kwSaveLrcUtil.readLrc(SongPlayActivity.this, "kwlrcss"));
                                                if (music.name.equals("没有共产党就没有新中国")) {

                                                    // For that track the lyrics jump to 27000 ms, 1200
                                                    // ms after loading. This matches the 27 s gate in
                                                    // updateProgress.
                                                    new android.os.Handler().postDelayed(
                                                            new Runnable() {
                                                                public void run() {
                                                                    if (lrcView.hasLrc()) {
                                                                        lrcView.updateTime(27000L);
                                                                    }
                                                                }
                                                            }, 1200L);

                                                }
                                            }
                                        }
                                    });
                                }

                                if (state == QukuRequestState.FAILURE) {
                                    lrcView.setVisibility(View.INVISIBLE);
                                }
                                if (state == QukuRequestState.DATA_PARSE_ERROR) {
                                    lrcView.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
    }

    /**
     * Builds a bare artist item from the name and id, then fetches the artist's first 10 songs.
     * The results replace the queue and play from the first, as in searchAndPlaySong.
     */
    public void playArtistMusic(final String artistName, final String artistID) {
        String tag = " KWArtistMusic  artistName: " + artistName + "     artistID:" + artistID;

        final ArtistInfo artistInfo = new ArtistInfo();
        artistInfo.setName(artistName);
        artistInfo.setId(artistID + "");
        artistInfo.setQukuItemType("artist");

        KwApi.fetchArtistMusic(artistInfo, 0, 10,
                new KwApi.OnFetchListener() {
                    public void onFetched(QukuRequestState state, String msg, OnlineRootInfo info) {
                        if (state == QukuRequestState.SUCCESS) {
                            if (info == null) return;
                            if (info.getOnlineSections() == null || info.getOnlineSections().size() < 1) return;
                            List<BaseQukuItem> songs = info
                                    .getOnlineSections().get(0)
                                    .getOnlineInfos();
                            if (songs == null) return;
                            playList.clear();

                            for (int i = 0; i < songs.size(); i++) {
                                MusicInfo song = (MusicInfo) songs
                                        .get(i);
                                Music music = (song
                                        .getMusic());

                                playList.add(music);
                            }
                            if (playList != null && playList.size() > 0) {


                                SongPlayActivity.getTag();
                                PlayMusicHelper.replaceAndPlay(playList, 0);
                                showMusic(playList.get(0));

                            }
                        }

                    }
                });

    }

    public String normalizeName(String name) {
        return name;
    }

    public void onPlayerUnavailable() {
    }


}
