/*
 * Runs a TV screen that plays the MVs of one topic. It reads the topic ids from the launching
 * intent or a deep link, fetches the category's videos and fills a focusable list, then plays the
 * first entry in a small window that can be expanded to full screen. One Handler on the main
 * looper, playerHandler, orders UI changes: it shows and hides the progress bar, applies batched
 * seeks, starts item 0 once data arrives, and shows net speed and pause ads. The player is created
 * and released in onStart/onStop above API 23, and in onResume/onPause at or below it. Key
 * handlers, list clicks, player callbacks and network callbacks all share currentIndex,
 * currentVideo, currentTitle, pendingDefinition and isFavorite.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.base.bean.video.MvQuality;
import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.base.view.KwVideoView;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.open.KwVideoApi;
import cn.zenrevik.open.KwVideoListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KwMVModel;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.GetAD;
import com.priterel.kuwo.utils.NetSpeed;
import com.priterel.kuwo.utils.NetSpeedTimer;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.SaveHistoryUtil;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.utils.ToastUtil;
import com.priterel.kuwo.video.KwMediaPlayer;
import com.priterel.kuwo.video.KwPlayerEventListener;
import com.priterel.kuwo.view.MyFrontTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click and focus listeners itself, so every menu and definition button in the
 * full-screen overlay is handled in onClick and onFocusChange, keyed by view id.
 */
public class TopicKwMVActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {
    public String tag = "TopicKwMVActivity";
    /**
     * Vertical list of the topic's videos. onCreate makes the RecyclerView itself non-focusable,
     * so D-pad focus moves between row roots.
     */
    public RecyclerViewTV mvList;
    public MVListAdapter listAdapter;

    /**
     * Surface handed to KwMediaPlayer in createPlayer. It is also read directly for the duration
     * and for the deferred seek in message 6.
     */
    public KwVideoView videoView;
    public FrameLayout videoBorder;
    /**
     * Frame image shown instead of videoBorder when themeKey is TB.
     */
    public ImageView cityView;
    /**
     * Parent of the video. enterFullscreen and exitFullscreen switch its size and margins between
     * the whole display and a fixed 16:9 window.
     */
    public FrameLayout playerContainer;

    /**
     * Playback source: message 1000 and playNext read videos and titles from here. loadCategory
     * builds it from the same fetched entries as displayItems, so the two stay index-aligned.
     */
    public ArrayList<KwMVModel.MVdata> mvItems = new ArrayList<>();
    /**
     * Adapter data. Built like mvItems, except that entry 0 has v_type 0 so it binds with the
     * header layout, and every later entry has v_type 1.
     */
    public ArrayList<KwMVModel.MVdata> displayItems = new ArrayList<>();
    /**
     * Video last handed to play. It stays null until the first category load, so onStart and
     * onResume have nothing to replay before data arrives.
     */
    public Video currentVideo;
    /**
     * Index of the playing item in both lists. It drives row highlighting and is sent with each
     * progress report.
     */
    public int currentIndex = 0;
    /**
     * Row whose playing style could not be cleared because its view holder was not bound; the
     * scroll listener retries once scrolling stops. 0 doubles as "nothing pending", so a pending
     * header row cannot be told apart from none.
     */
    public int pendingFocusPosition;

    /**
     * True while the video fills the display. It gates D-pad seeking, play/pause on Enter or
     * centre, and the Menu key.
     */
    public boolean fullScreen = false;

    public TextView versionText, defSettingText, fullCollectText, uncollectText, norLabel, midLabel, maxLabel;
    public ImageView fullCollectIcon, uncollectIcon, norDefIcon, midDefIcon, maxDefIcon, defDefIcon, versionIcon, midBadgeIcon, maxBadgeIcon;

    public LinearLayout collectButton, collectClickButton, uncollectButton, versionButton, defButton, norButton, midButton, maxButton;

    /**
     * Overlay panels. Back on menuPanel just hides it; Back on collectPanel or defPanel hides that
     * panel and slides menuPanel back in with focus on the collect button.
     */
    public FrameLayout menuPanel, collectPanel, defPanel;

    public boolean playPending;

    public TextView collectText, durationText, playingTitleText;

    public ImageView playPauseIcon, pauseAdImage, rootImage;
    public FrameLayout pauseAdLayout;
    public SeekBar progressBar;
    public View bottomBar, topBackground;

    /**
     * Net-speed overlay. Its visibility also stops showNetSpeed from starting a second timer while
     * one is shown.
     */
    public LinearLayout progressView;
    /**
     * Rebuilt each time the speed overlay appears. It is stopped on buffering end or first frame,
     * after four seconds, and in onStop.
     */
    public NetSpeedTimer netSpeedTimer;
    public TextView netSpeedText;

    /**
     * Topic title from the "title" extra or the deep-link "titlekw" parameter. It is shown in
     * topicTitleText and sent with progress and visit reports.
     */
    public String titleExtra, statusText;
    /**
     * Title of the playing item, sent with progress reports. Message 1000 and playNext take it
     * from mvItems; row clicks take it from displayItems.
     */
    public String currentTitle;

    /**
     * Sets what Back does when leaving: "1" opens the main tab screen, "2" finishes and closes
     * system dialogs. Any other value, including null from an absent extra, takes the default Back
     * path.
     */
    public String homeAction = "0";
    /**
     * Selects which drawable set the video frame, row focus backgrounds and root image use. A
     * value other than TA or TB leaves those views unchanged.
     */
    public String themeKey = "TA"; //TA、TB
    public ImageView collectIcon; //菜单的收藏图标
    public MyFrontTextView titleText, topicTitleText;
    /**
     * Assigned only inside updateFavorite's callbacks in this class, so it can lag behind an add
     * or remove until the server answers.
     */
    public boolean isFavorite = false;  //是否收藏
    /**
     * Focusable overlay on the video window. Its focus listener swaps the frame, and its click
     * enters full screen.
     */
    public View helpBoard;
    public String topicId;
    public String topicSubId;
    /**
     * Raw "id|subId" extra. It is kept unsplit because the progress and visit reports send it as
     * is.
     */
    public String topicIntentId;
    /**
     * slideAnim slides a panel in from half its own width to the left. scaleAnim grows a view by
     * 4% about its centre.
     */
    public Animation slideAnim, scaleAnim;
    /**
     * Set true only by DPAD_RIGHT; every other handled key clears it. If it is set when list
     * scrolling stops, the scroll listener moves focus back to the playing row.
     */
    public boolean horizontalKey = false;

    /**
     * Display width in pixels, captured in onCreate. exitFullscreen picks the windowed size from
     * it.
     */
    public int screenWidth = 0;
    public int adCountdown; //广告倒计时秒数
    /**
     * When set, the next completion replays currentVideo instead of advancing; onCompletion clears
     * it.
     */
    public boolean resetOnComplete;
    public TextView adCountdownText;
    /**
     * Read when an ad completes. While false, the completion sets it and posts message 1000 to
     * start from item 0; once true, a later ad completion calls playNext.
     */
    public boolean adRunning;
    /**
     * While true, Enter and centre pass through to the focused view, left and right are swallowed
     * in full screen, and buffering events pause or resume the ad countdown.
     */
    public boolean adPlaying;
    /**
     * Counts down one second per run and reposts itself every 1000 ms until the count reaches
     * zero. Buffering start and onDestroy also remove it.
     */
    public Runnable adCountdownTask = new Runnable() {
        @Override
        public void run() {
            adCountdown--;
            // Example: starting at 5, successive runs show 4, 3, 2 and 1 one second apart; the run
            // that reaches 0 shows the bare label and stops reposting.
            if (adCountdown > 0) {
                adCountdownText.setText("广告" + adCountdown + "秒");
                playerHandler.postDelayed(this, 1000);
            } else {
                adCountdownText.setText("广告");
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler playerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 显示底部进度条
                    progressBar.setVisibility(View.VISIBLE);
                    playPauseIcon.setVisibility(View.VISIBLE);
                    durationText.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // 隐藏底部进度条
                    progressBar.setVisibility(View.GONE);
                    playPauseIcon.setVisibility(View.GONE);
                    durationText.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.GONE);
                    break;
                case 5:
                    // 快进快退时刷新进度显示，稍后执行seek
                    progressBar.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                    playPauseIcon.setVisibility(View.VISIBLE);
                    durationText.setVisibility(View.VISIBLE);
                    if (mediaPlayer != null) {
                        playerHandler.removeMessages(6);
                        int duration = videoView.getDuration();
                        // The time text changes only while the target is below the duration. The
                        // bar is updated whenever the duration is non-zero, so setMax never gets a
                        // zero range.
                        if ((int) seekTarget < duration) {
                            durationText.setText(StringUtils.formatTime((int) seekTarget) + "/" + StringUtils.formatTime(duration));
                        }
                        if (duration != 0) {
                            progressBar.setMax(duration);
                            progressBar.setProgress((int) seekTarget);
                        }
                        // Each message 5 cancels the earlier 6 and posts a new one 2000 ms out, so
                        // the real seek lands 2 s after the last rapid press. Example at 10 s:
                        // presses at 0, 500 and 900 ms seek to 13 s at once, then to 19 s at about
                        // 2.9 s.
                        playerHandler.sendEmptyMessageDelayed(6, 2000);
                    }
                    break;
                case 6:
                    // 执行累计后的seek
                    if (videoView != null)
                        videoView.seekTo((int) seekTarget);
                    break;
                case 1000:
                    // 播放列表第一项
                    adPlaying = false;
                    // loadCategory posts this after filling both lists; with no items nothing
                    // happens.
                    if (mvItems != null && mvItems.size() > 0) {
                        currentVideo = mvItems.get(0).getVideo();
                        currentIndex = 0;
                        if (mediaPlayer != null) {
                            // With no network a toast replaces playback, but titles, focus,
                            // highlight and history below still move to item 0.
                            if (DeviceUtils.getNetworkType(getApplicationContext()).equals("ACCESS_TYPE_ERROR")) {
                                Toast.makeText(TopicKwMVActivity.this, "网络差，请检查网络", Toast.LENGTH_SHORT).show();
                            } else {
                                mediaPlayer.play(currentVideo);
                                // 准备播放
                                prepareVideo(currentVideo);
                            }
                            currentTitle = mvItems.get(0).getTitle();
                            playingTitleText.setText(currentTitle);
                            titleText.setText(currentTitle);
                        }
                        // focusItem acts only on normal rows, so it does nothing for row 0. The
                        // header row takes focus in onBindViewHolder instead, when currentIndex is
                        // 0.
                        focusItem(0);
                        highlightItem(currentIndex);
                        // History is saved from displayItems while playback used mvItems; both
                        // were set from the same fetched entry at each index.
                        SaveHistoryUtil.saveVideo(displayItems.get(currentIndex).getVideo());
                    }
                    break;
                case 101010:
                    // 网速刷新
                    String realSpeed = (String) msg.obj;
                    netSpeedText.setText(realSpeed);
                    break;
                case 846238:
                    Toast.makeText(TopicKwMVActivity.this, "切换分辨率", Toast.LENGTH_SHORT).show();
                    break;
                case 10001:
                    // 暂停广告加载成功
                    if (adImageUrl != null) {
                        // Like the list covers, pause-ad images skip Glide's memory cache and keep
                        // only the source on disk.
                        Glide.with(TopicKwMVActivity.this).load(adImageUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(pauseAdImage);
                    }
                    // The layout is shown even if adImageUrl is null, in which case nothing is
                    // loaded into it.
                    pauseAdLayout.setVisibility(View.VISIBLE);
                    break;
                case 10002:
                    // 暂停广告加载失败
                    pauseAdLayout.setVisibility(View.GONE);
                    break;
                case 21002:
                    // Leaves ad mode and restarts the list from item 0 through message 1000.
                    adPlaying = false;
                    playPending = true;
                    playerHandler.sendEmptyMessage(1000);
                    break;
            }
        }
    };

    /**
     * Selected definition: 1 normal, 2 mid (needs login), 3 max (needs login and VIP). Each menu
     * choice saves it as "currDef". prepareVideo reloads it and may drop it to 1 for the current
     * video without saving.
     */
    public int pendingDefinition = 1;

    /**
     * Lets the speed overlay show once per video: showNetSpeed clears it after four seconds and
     * prepareVideo sets it again.
     */
    public boolean netSpeedEnabled = true;
    public String adImageUrl = "";
    /**
     * Player wrapper around videoView, null until createPlayer. Most callers check for null, but
     * playNext and applyQuality call it directly, so they rely on a player already existing.
     */
    public KwMediaPlayer mediaPlayer;

    /**
     * Handles Enter, D-pad centre and Menu on every action except ACTION_UP, so key repeats count
     * too. All other keys go through super, which reaches the focused view and then onKeyDown.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // With an ad playing, or outside full screen, the key goes on to the focused view; that is
        // how list rows and helpBoard get clicked.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            horizontalKey = false;
            if (adPlaying) {
                return super.dispatchKeyEvent(event);
            } else if (fullScreen) {
                // An open panel gets the key so its focused button receives the click.
                if (menuPanel.getVisibility() == View.VISIBLE || collectPanel.getVisibility() == View.VISIBLE || defPanel.getVisibility() == View.VISIBLE)
                    return super.dispatchKeyEvent(event);
                else {
                    //暂停开启广告逻辑
                    if (pauseAdLayout.getVisibility() == View.VISIBLE) {
                        pauseAdLayout.setVisibility(View.GONE);
                    } else {
                        // An ad is requested only when the stored "conf_load_ad" flag is "1". It
                        // is requested whenever the pause-ad layout is hidden, whether this press
                        // pauses or resumes; if the ad is visible, it is dismissed instead.
                        Object isOpenAd = SharedPreferencesUtil.getData("conf_load_ad", "0");
                        if (isOpenAd.toString().equals("1")) {
                            loadAd();
                        }
                    }
                    togglePlayPause();
                    // Consumes the key so the focused view does not also get a click.
                    return true;
                }
            } else {
                return super.dispatchKeyEvent(event);
            }
        }  //暂停开启广告逻辑
        else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.getAction() != KeyEvent.ACTION_UP) {
            if (adPlaying) {
                return super.dispatchKeyEvent(event);
            } else if (fullScreen) {
                if (menuPanel.getVisibility() == View.VISIBLE || collectPanel.getVisibility() == View.VISIBLE || defPanel.getVisibility() == View.VISIBLE)
                    return super.dispatchKeyEvent(event);
                else {
                    if (pauseAdLayout.getVisibility() == View.VISIBLE) {
                        pauseAdLayout.setVisibility(View.GONE);
                    } else {
                        Object isOpenAd = SharedPreferencesUtil.getData("conf_load_ad", "0");
                        if (isOpenAd.toString().equals("1")) {
                            loadAd();
                        }
                    }
                    togglePlayPause();
                    return true;
                }
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() != KeyEvent.ACTION_UP) {
            // In full screen, Menu opens the menu panel with focus on the collect button, unless
            // the menu or collect panel is already up. The key is consumed in every case, so it
            // never reaches the focused view.
            if (fullScreen) {
                if (menuPanel.getVisibility() == View.VISIBLE || collectPanel.getVisibility() == View.VISIBLE)
                    return true;
                else {
                    menuPanel.setVisibility(View.VISIBLE);
                    menuPanel.startAnimation(slideAnim);
                    collectButton.requestFocus();
                }
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Handles the full-screen menu buttons by view id. When uid is "0", collect, un-collect, mid
     * and max send the user to the login screen. Max also needs VIP state 1; otherwise it opens
     * the payment screen.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_collect://收藏
                // clearAnimation comes before hiding because a view still holding slideAnim's
                // fill-after state can keep drawing after it is set GONE.
                menuPanel.clearAnimation();
                menuPanel.setVisibility(View.GONE);
                collectPanel.startAnimation(slideAnim);
                uncollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                collectPanel.setVisibility(View.VISIBLE);
                collectClickButton.requestFocus();
                return;
            case R.id.ll_collect_click://收藏
                // Login requests from collect and un-collect carry a "from" extra, "mvcollect" or
                // "mvuncollect"; the definition buttons send none.
                if (MyApplication.getInstance().getUid().equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "mvcollect");
                    intent.setClass(getApplicationContext(), kwLoginActivity.class);
                    startActivity(intent);

                } else {
                    collectIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this, R.drawable.collcet_small_focus));
                    uncollectIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this, R.drawable.uncollect_samll));
                    // The add is skipped when isFavorite is already set. updateFavorite("1") can
                    // still stop at the VIP check and open the payment screen.
                    if (!isFavorite) {
                        updateFavorite("1");
                    }
                }
                return;
            case R.id.ll_uncollect:
                if (MyApplication.getInstance().getUid().equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "mvuncollect");
                    intent.setClass(getApplicationContext(), kwLoginActivity.class);
                    startActivity(intent);
                } else {
                    // Removal is attempted only when the item is known to be a favourite.
                    // updateFavorite then checks the server list again before unfavouriting.
                    if (isFavorite) {
                        updateFavorite("0");
                    }
                }
                return;
            case R.id.ll_version:
                menuPanel.clearAnimation();
                menuPanel.setVisibility(View.GONE);
                return;
            case R.id.ll_def:
                menuPanel.clearAnimation();
                menuPanel.setVisibility(View.GONE);
                defPanel.startAnimation(slideAnim);
                // updateDefinitionIcons marks the saved choice. Focus then goes to norButton, so
                // the lines below give a saved mid or max mark the plain collcet_small drawable,
                // which updateDefIcon also uses for a selected, unfocused button.
                updateDefinitionIcons(pendingDefinition);
                defPanel.setVisibility(View.VISIBLE);
                norButton.requestFocus();
                if (pendingDefinition == 2)
                    midDefIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this, com.priterel.kuwo.R.drawable.collcet_small));
                if (pendingDefinition == 3)
                    maxDefIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this, com.priterel.kuwo.R.drawable.collcet_small));
                return;
            case R.id.ll_def_nor:
                // Normal applies qualities[0] only when that entry is named MP4. The choice is
                // saved and the toast shown in any case.
                if (pendingDefinition != 1) {
                    pendingDefinition = 1;
                    SharedPreferencesUtil.putData("currDef", pendingDefinition);
                    if (qualities.size() > 0) {
                        if (qualities.get(0).name().equals("MP4")) {
                            MobclickAgent.onEvent(getApplicationContext(), "MENU_480");
                            applyQuality(qualities.get(0));
                        }
                    }
                    Toast.makeText(TopicKwMVActivity.this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                    updateDefinitionIcons(pendingDefinition);
                }
                return;
            case R.id.ll_def_mid:
                if (pendingDefinition != 2) {
                    if (MyApplication.getInstance().getUid().equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), kwLoginActivity.class);
                        startActivity(intent);
                    } else {
                        pendingDefinition = 2;
                        SharedPreferencesUtil.putData("currDef", pendingDefinition);
                        // Mid applies only when the second quality is named MP4UL.
                        if (qualities.size() > 1) {
                            if (qualities.get(1).name().equals("MP4UL")) {
                                MobclickAgent.onEvent(getApplicationContext(), "MENU_720");
                                applyQuality(qualities.get(1));
                            }
                        }
                        Toast.makeText(TopicKwMVActivity.this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                        updateDefinitionIcons(pendingDefinition);
                    }
                }
                return;
            case com.priterel.kuwo.R.id.ll_def_max:
                if (pendingDefinition != 3) {
                    if (MyApplication.getInstance().getUid().equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), kwLoginActivity.class);
                        startActivity(intent);
                    } else {

                        if (MyApplication.getInstance().getVipState() == 1) {
                            pendingDefinition = 3;
                            SharedPreferencesUtil.putData("currDef", pendingDefinition);
                            // Max is looked for at index 2, then at index 1. prepareVideo shows
                            // the max button either for three qualities or for two whose second is
                            // MP4BD.
                            if (qualities.size() > 2) {
                                if (qualities.get(2).name().equals("MP4BD")) {
                                    MobclickAgent.onEvent(getApplicationContext(), "MENU_1080");
                                    applyQuality(qualities.get(2));
                                }
                            }
                            if (qualities.size() > 1) {
                                if (qualities.get(1).name().equals("MP4BD")) {
                                    MobclickAgent.onEvent(getApplicationContext(), "MENU_1080");
                                    applyQuality(qualities.get(1));
                                }
                            }
                            Toast.makeText(TopicKwMVActivity.this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                            updateDefinitionIcons(pendingDefinition);
                        } else {
                            Toast.makeText(TopicKwMVActivity.this, "开通电视会员 即可设置蓝光MV~", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(TopicKwMVActivity.this, KPayActivity.class));
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Builds the views, parses the topic ids, starts the category fetch, and wires helpBoard and
     * the list's scroll listener. The player is not made here; onStart or onResume creates it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.topic_kw_activity_mv);
        DeviceUtils.getDisplayPixels getDisplayPixels = new DeviceUtils.getDisplayPixels(this);
        MyApplication.getInstance().setScreenWidth(getDisplayPixels.widthPixels);
        screenWidth = getDisplayPixels.widthPixels;

        BaseActivity.getInstance().addActivity(this);
        new GsonBuilder().disableHtmlEscaping().create();

        //项目全部控件注册
        mvList = (RecyclerViewTV) findViewById(R.id.topic_mv_reclist);
        videoView = (KwVideoView) findViewById(R.id.topic_mv_view);
        videoBorder = (FrameLayout) findViewById(R.id.fl_video_bord);
        cityView = (ImageView) findViewById(R.id.fl_video_bord_city);
        playerContainer = (FrameLayout) findViewById(R.id.topicmv_playercontent);
        rootImage = (ImageView) findViewById(R.id.topic_mv_avtivity_root);
        titleText = (MyFrontTextView) findViewById(R.id.topic_mv_title);
        helpBoard = findViewById(R.id.board_help);
        midBadgeIcon = (ImageView) findViewById(R.id.iv_def_loginm);
        maxBadgeIcon = (ImageView) findViewById(R.id.iv_def_vipm);

        progressView = (LinearLayout) findViewById(R.id.progress_view);
        fullCollectText = (TextView) findViewById(R.id.tv_topicclo);
        defSettingText = (TextView) findViewById(R.id.tv_topicmvset);
        norLabel = (TextView) findViewById(R.id.tv_topicnor);
        midLabel = (TextView) findViewById(R.id.tv_topicmid);
        maxLabel = (TextView) findViewById(R.id.tv_topicmax);

        //菜单
        menuPanel = (FrameLayout) findViewById(R.id.fl_menu_content);
        collectButton = (LinearLayout) findViewById(R.id.ll_collect);
        fullCollectIcon = (ImageView) findViewById(R.id.iv_full_collect);
        versionButton = (LinearLayout) findViewById(R.id.ll_version);
        versionText = (TextView) findViewById(R.id.tv_version);
        versionText.setText("版本:1.9.33");
        //清晰度菜单
        defPanel = (FrameLayout) findViewById(R.id.fl_def_click);
        norButton = (LinearLayout) findViewById(R.id.ll_def_nor);
        midButton = (LinearLayout) findViewById(R.id.ll_def_mid);
        maxButton = (LinearLayout) findViewById(R.id.ll_def_max);
        defButton = (LinearLayout) findViewById(R.id.ll_def);
        defDefIcon = (ImageView) findViewById(R.id.iv_def_def);
        norDefIcon = (ImageView) findViewById(R.id.iv_def_nor);
        midDefIcon = (ImageView) findViewById(R.id.iv_def_mid);
        maxDefIcon = (ImageView) findViewById(R.id.iv_def_max);
        versionIcon = (ImageView) findViewById(R.id.iv_version);

        defButton.setOnClickListener(this);
        norButton.setOnClickListener(this);
        midButton.setOnClickListener(this);
        maxButton.setOnClickListener(this);


        norButton.setOnFocusChangeListener(this);
        midButton.setOnFocusChangeListener(this);
        maxButton.setOnFocusChangeListener(this);
        defButton.setOnFocusChangeListener(this);

        collectPanel = (FrameLayout) findViewById(R.id.fl_collect_content);
        collectClickButton = (LinearLayout) findViewById(R.id.ll_collect_click);
        uncollectButton = (LinearLayout) findViewById(R.id.ll_uncollect);
        collectIcon = (ImageView) findViewById(R.id.iv_collect_click);
        uncollectIcon = (ImageView) findViewById(R.id.iv_uncollect_click);
        collectText = (TextView) findViewById(R.id.tv_collect_click);
        uncollectText = (TextView) findViewById(R.id.tv_uncollect_click);

        //响应
        collectButton.setOnClickListener(this);
        collectClickButton.setOnClickListener(this);
        uncollectButton.setOnClickListener(this);
        versionButton.setOnClickListener(this);

        collectButton.setOnFocusChangeListener(this);
        collectClickButton.setOnFocusChangeListener(this);
        uncollectButton.setOnFocusChangeListener(this);
        versionButton.setOnFocusChangeListener(this);

        //动画设置
        scaleAnim = new ScaleAnimation(1.0f, (float) 1.04, 1.0f, (float) 1.04, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(150);
        scaleAnim.setFillAfter(true);
        scaleAnim.setFillBefore(false);

        // Moves from -50% of the view's own width to its place in 500 ms and stays there through
        // fill-after. This is why panels clear it before they are hidden.
        slideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideAnim.setDuration(500);
        slideAnim.setFillAfter(true);

        helpBoard.setClickable(true);
        helpBoard.setFocusable(true);

        topicTitleText = (MyFrontTextView) findViewById(R.id.topic_title);
        netSpeedText = (TextView) findViewById(R.id.tv_netspeed);
        adCountdownText = (TextView) findViewById(R.id.txt_preroll_ad);
        titleText.setSelected(true);

        bottomBar = findViewById(R.id.topicmv_play_bottom);
        adCountdownText = (TextView) findViewById(R.id.txt_preroll_ad);
        durationText = (TextView) findViewById(R.id.topicmv_play_duration);
        progressBar = (SeekBar) findViewById(R.id.topicmv_seekbar);
        playPauseIcon = (ImageView) findViewById(R.id.topicmv_play_pause);
        pauseAdImage = (ImageView) findViewById(R.id.img_pause_ad);
        pauseAdLayout = (FrameLayout) findViewById(R.id.layout_pause_ad);
        topBackground = findViewById(R.id.tpoic_bkg_up);
        playingTitleText = (TextView) findViewById(R.id.tpoic_title);

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        mvList.setLayoutManager(manager);
        listAdapter = new MVListAdapter();
        mvList.setAdapter(listAdapter);

        // 列表本身不获取焦点
        mvList.setFocusable(false);

        topicIntentId = getIntent().getStringExtra("kwtopicid");
        try {
            if (!(topicIntentId == null || topicIntentId.isEmpty())) {
                // split takes a regex, so the pipe is escaped. Example: "42|7" gives ids 42 and 7.
                // A value with no pipe throws at index 1, skipping the extras below; the catch
                // shows a toast, and the null topicSubId then makes loadTopicFromIds toast too.
                String[] topicIntentIds = topicIntentId.split("\\|");
                topicId = topicIntentIds[0];
                topicSubId = topicIntentIds[1];
            }

            homeAction = getIntent().getStringExtra("home");
            titleExtra = getIntent().getStringExtra("title");

            // Deep-link query parameters override every intent value, with null for any missing
            // parameter.
            Uri uri = getIntent().getData();
            if (uri != null) {
                homeAction = uri.getQueryParameter("homekw");
                topicId = uri.getQueryParameter("topicmvidkw");
                topicSubId = uri.getQueryParameter("topicmvsubidkw");
                titleExtra = uri.getQueryParameter("titlekw");
            }
        } catch (Exception e) {
            Toast.makeText(TopicKwMVActivity.this, "似乎遇到了一点小问题，请稍后重试", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        topicTitleText.setText(titleExtra);
        topicTitleText.setSelected(true);

        // Runs after both id sources have been parsed, so whichever one set the ids feeds the
        // fetch.
        loadTopicFromIds();

        // Focus on the video target switches between the focus and normal frames: a background
        // border for TA, an image overlay for TB.
        helpBoard.setOnFocusChangeListener((view, isFocused) -> {
            if (themeKey.equals("TA")) {
                videoBorder.setVisibility(View.VISIBLE);
                cityView.setVisibility(View.GONE);
                if (isFocused) {
                    videoBorder.setBackgroundDrawable(getResources().getDrawable(R.drawable.topicmv_focus));
                } else {
                    videoBorder.setBackgroundDrawable(getResources().getDrawable(R.drawable.topicmv_normal));
                }
            } else if (themeKey.equals("TB")) {
                videoBorder.setVisibility(View.GONE);
                cityView.setVisibility(View.VISIBLE);
                if (isFocused) {
                    cityView.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.city_focus));
                } else {
                    cityView.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.city_normal));
                }
            }
        });

        // A click only enters full screen; Back in onKeyDown leaves it.
        helpBoard.setOnClickListener(view -> {
            if (!fullScreen) {
                fullScreen = true;
                mvList.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                enterFullscreen();
            }
        });

        mvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Retries deferred clearing once scrolling stops. A pending non-zero row that is
                // not focused is cleared now that it may be bound. With nothing pending and a
                // non-header row playing, the header row is cleared. After a DPAD_RIGHT, focus
                // then returns to the playing row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {  //停止滚动
                    View viewFocus = mvList.getFocusedChild();
                    int i = mvList.getChildAdapterPosition(viewFocus);

                    if (pendingFocusPosition != 0) {
                        if (i != pendingFocusPosition) {
                            clearItemHighlight(pendingFocusPosition);
                        }
                    } else {
                        if (currentIndex != 0) {
                            clearItemHighlight(pendingFocusPosition);
                        }
                    }
                    if (horizontalKey) {
                        focusItem(currentIndex);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the ad countdown, deferred seeks, bar hides and queued playback messages, so none
        // of them touch views after destroy.
        playerHandler.removeCallbacksAndMessages(null);
        BaseActivity.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * On focus, a button is brought to the front and given the focus shape with black text; on
     * losing focus it gets the plain shape and white text. Definition buttons also refresh their
     * mark through updateDefIcon, and mid and max show their badge only while focused.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_collect:
                if (hasFocus) {
                    fullCollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collect_small_normal));
                    collectButton.bringToFront();
                    collectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    fullCollectText.setTextColor(getResources().getColor(R.color.black));
                } else {
                    fullCollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collect_small_unfocus));
                    collectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    fullCollectText.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            case R.id.ll_collect_click:
                if (hasFocus) {
                    collectClickButton.bringToFront();
                    collectClickButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    collectText.setTextColor(getResources().getColor(R.color.black));
                    // The icon follows isFavorite: a filled mark when saved, an empty one
                    // otherwise, each with focused and unfocused variants.
                    if (isFavorite) {
                        collectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small_focus));
                    } else {
                        collectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll_focus));
                    }
                } else {
                    collectClickButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    collectText.setTextColor(getResources().getColor(R.color.white));
                    if (isFavorite) {
                        collectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small));
                    } else {
                        collectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                    }
                }
                return;
            case R.id.ll_uncollect:
                if (hasFocus) {
                    uncollectButton.bringToFront();
                    uncollectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    uncollectText.setTextColor(getResources().getColor(R.color.black));
                    if (isFavorite) {
                        uncollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll_focus));
                    } else {
                        uncollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll_focus));
                    }
                } else {
                    uncollectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    uncollectText.setTextColor(getResources().getColor(R.color.white));
                    uncollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                }
                return;
            case R.id.ll_version:
                if (hasFocus) {
                    versionButton.bringToFront();
                    versionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    versionIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.version_small_focus));
                    versionText.setTextColor(getResources().getColor(R.color.black));
                } else {
                    versionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    versionIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.version_small));
                    versionText.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            case R.id.ll_def:
                if (hasFocus) {
                    defButton.bringToFront();
                    defButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    defDefIcon.setImageDrawable(getResources().getDrawable(R.drawable.def_focus));
                    defSettingText.setTextColor(getResources().getColor(R.color.black));
                } else {
                    defButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    defDefIcon.setImageDrawable(getResources().getDrawable(R.drawable.def_normal));
                    defSettingText.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            case R.id.ll_def_max:
                updateDefIcon(hasFocus, 3, maxDefIcon);
                if (hasFocus) {
                    maxBadgeIcon.setVisibility(View.VISIBLE);
                    maxButton.bringToFront();
                    maxButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    maxLabel.setTextColor(getResources().getColor(R.color.black));
                } else {
                    maxBadgeIcon.setVisibility(View.GONE);
                    maxButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    maxLabel.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            case R.id.ll_def_mid:
                updateDefIcon(hasFocus, 2, midDefIcon);
                if (hasFocus) {
                    midBadgeIcon.setVisibility(View.VISIBLE);
                    midButton.bringToFront();
                    midButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    midLabel.setTextColor(getResources().getColor(R.color.black));
                } else {
                    midBadgeIcon.setVisibility(View.GONE);
                    midButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    midLabel.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            case R.id.ll_def_nor:
                updateDefIcon(hasFocus, 1, norDefIcon);
                if (hasFocus) {
                    norButton.bringToFront();
                    norButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    norLabel.setTextColor(getResources().getColor(R.color.black));
                } else {
                    norButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    norLabel.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            default:
                return;
        }
    }

    // 播放/暂停切换，暂停时显示底部进度条
    public final void togglePlayPause() {
        // Any state other than Playing counts as paused here, so this path calls start.
        if (mediaPlayer != null) {
            if (mediaPlayer.getState() == KwVideoView.State.Playing) {
                MobclickAgent.onEvent(getApplicationContext(), "BTN_PLAY_MV_PAUSE");
                progressBar.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
                playPauseIcon.setVisibility(View.VISIBLE);
                durationText.setVisibility(View.VISIBLE);
                playingTitleText.setVisibility(View.VISIBLE);
                topBackground.setVisibility(View.VISIBLE);

                // Position and duration are read before pause. A zero duration skips the bar
                // update, so setMax never gets a zero range.
                int currentPosition = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                String playedTime = StringUtils.formatTime(currentPosition);
                String totalTime = StringUtils.formatTime(duration);
                durationText.setText(playedTime + "/" + totalTime);
                playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.fl_playicon_play));

                mediaPlayer.pause();
                if (duration != 0) {
                    progressBar.setMax(duration);
                    progressBar.setProgress(currentPosition);
                }
            } else {
                playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.fl_playicon_pause));
                progressBar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
                playPauseIcon.setVisibility(View.GONE);
                durationText.setVisibility(View.GONE);
                playingTitleText.setVisibility(View.GONE);
                topBackground.setVisibility(View.GONE);
                mediaPlayer.start();
            }
        }
    }

    /**
     * Seek position in ms built up over a burst of D-pad presses; messages 5 and 6 read it.
     */
    public long seekTarget = 0;
    /**
     * Wall-clock time of the last seek key. Presses less than 1000 ms apart keep adding to the
     * same burst.
     */
    public long lastSeekTime = 0;

    /**
     * Moves 3 s ahead. A single press seeks at once from the live position. Presses within 1 s of
     * the last one add 3 s to seekTarget and leave the real seek to message 6. Either way the
     * bottom bar hides 2 s after the last press.
     */
    public void seekForward() {
        if (mediaPlayer != null) {
            // Cancels an earlier hide so that rapid presses keep the bar up.
            playerHandler.removeMessages(2);
            playerHandler.removeMessages(3);
            long target = mediaPlayer.getCurrentPosition() + 3000;
            long curTime = System.currentTimeMillis();
            // 间隔超过1秒直接seek，否则累加目标位置并刷新进度显示
            if ((curTime - lastSeekTime) > 1000) {
                lastSeekTime = curTime;
                seekTarget = target;
                mediaPlayer.seekTo((int) seekTarget);
            } else {
                seekTarget += 3000;
                lastSeekTime = curTime;
                playerHandler.sendEmptyMessage(5);
            }
            playerHandler.sendEmptyMessageDelayed(2, 2000);
        }

    }

    /**
     * Same as seekForward but subtracts 3000 ms per step; within a burst the target stops at 0.
     */
    public void seekBackward() {
        if (mediaPlayer != null) {
            playerHandler.removeMessages(3);
            playerHandler.removeMessages(2);
            long target = mediaPlayer.getCurrentPosition() - 3000;
            long curTime = System.currentTimeMillis();
            // 间隔超过1秒直接seek，否则累减目标位置并刷新进度显示
            if ((curTime - lastSeekTime) > 1000) {
                lastSeekTime = curTime;
                seekTarget = target;
                mediaPlayer.seekTo((int) seekTarget);
            } else {
                seekTarget = Math.max(0L, seekTarget - 3000);
                lastSeekTime = curTime;
                playerHandler.sendEmptyMessage(5);
            }
            playerHandler.sendEmptyMessageDelayed(2, 2000);
        }
    }

    /**
     * Requests a pause ad with id "1003" at 400 by 300. Callbacks only post to playerHandler, so
     * the views change on the main thread: 10001 after storing the URL, 10002 for any non-200
     * status. Errors are ignored, and the layout stays as it was.
     */
    public final void loadAd() {
        GetAD.getInstance().init(this);
        GetAD.getInstance().loadAd("1003", 400, 300, new GetAD.CallBackListener() {
            @Override
            public void onAdLoaded(String url) {
                adImageUrl = url;
                playerHandler.sendEmptyMessage(10001);
            }

            @Override
            public void onStatus(int state) {
                if (state != 200) {
                    playerHandler.sendEmptyMessage(10002);
                }
            }

            @Override
            public void onError(int state) {
            }
        });
    }

    /**
     * Each call makes a new player bound to videoView and attaches a fresh PlayerEventListener.
     * Above API 23, onStart calls it every time, after onStop has released the previous player.
     */
    public final void createPlayer() {
        mediaPlayer = new KwMediaPlayer(this, videoView);
        mediaPlayer.init();
        mediaPlayer.setPlayerEventListener(new PlayerEventListener());
    }

    /**
     * Reports the outgoing item's progress, then advances one step, wrapping to 0 after the last
     * item. Example with five items: index 2 moves to 3, and row 2 loses its highlight below.
     * Index 4 clears row 4 and restarts at 0. History, scroll, highlight and favourite state then
     * follow the new index.
     */
    public void playNext() {
        int total = mvItems.size();
        long duration = mediaPlayer.getDuration();
        long position = mediaPlayer.getCurrentPosition();
        if (duration > 0 && position > 0) {
            OKUtils.getInstance().reportPlayProgress(TopicKwMVActivity.this, String.valueOf(currentVideo.getId()), String.valueOf(position), String.valueOf(duration), topicIntentId, titleExtra, String.valueOf(currentIndex), currentTitle);
        }
        // A negative index also falls to the else branch and restarts at item 0.
        if ((currentIndex >= 0) && (currentIndex < (total - 1))) {
            currentIndex++;
            currentVideo = mvItems.get(currentIndex).getVideo();
            // 准备播放
            prepareVideo(currentVideo);
            mediaPlayer.play(currentVideo);
            currentTitle = mvItems.get(currentIndex).getTitle();
            titleText.setText(currentTitle);
            playingTitleText.setText(currentTitle);
        } else {
            clearItemHighlight(currentIndex);
            currentIndex = 0;
            currentVideo = mvItems.get(currentIndex).getVideo();
            currentTitle = mvItems.get(currentIndex).getTitle();
            titleText.setText(currentTitle);
            playingTitleText.setText(currentTitle);
            // 准备播放
            prepareVideo(currentVideo);
            mediaPlayer.play(currentVideo);
        }
        SaveHistoryUtil.saveVideo(displayItems.get(currentIndex).getVideo());

        // Scrolling comes first so the target row may be bound when highlightItem looks for its
        // holder. If it is not laid out yet, onBindViewHolder styles it from currentIndex.
        mvList.scrollToPosition(currentIndex); // 滚动到当前播放项

        highlightItem(currentIndex);
        int beforeIndex = currentIndex;
        if (beforeIndex > 0) {
            beforeIndex--;
            clearItemHighlight(beforeIndex);
        }
        // A logged-in user gets a fresh favourites check for the new video; a logged-out user just
        // sees the empty mark.
        if (!MyApplication.getInstance().getUid().equals("0")) {
            updateFavorite("-1");
        } else {
            collectIcon.setImageDrawable(getResources().getDrawable(R.drawable.uncollect_samll));
        }
    }


    /**
     * Stops playback and recycles the root background bitmap while the screen is away. onResume
     * loads a new background after this.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            recycleImage(rootImage);
        }
    }

    /**
     * At API 23 and below, playback starts here: the player is created if missing and currentVideo
     * is replayed. On later APIs this block runs only if no player exists. Favourite state is
     * refreshed, and the theme background is reloaded, since releasePlayer may have recycled it.
     */
    @Override
    public void onResume() {
        super.onResume();
        ModMgr.getPlayControl().pause();  //当前音乐播放时，点击进入播放mv，关掉当前音乐
        MobclickAgent.onEvent(this, "TOPIC_MV_PV");
        if (Build.VERSION.SDK_INT <= 23 || mediaPlayer == null) {
            if (mediaPlayer == null) {
                createPlayer();
            }
            if (mediaPlayer != null) {
                if (currentVideo != null) {
                    prepareVideo(currentVideo);
                    mediaPlayer.play(currentVideo);
                }
            }
            if (mediaPlayer != null)
                mediaPlayer.start();
        }

        if (!MyApplication.getInstance().getUid().equals("0")) {
            updateFavorite("-1");
        } else {
            collectIcon.setImageDrawable(getResources().getDrawable(R.drawable.uncollect_samll));
        }
        if (themeKey.equals("TA")) {
            rootImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.topic_mv_bkg));
            videoBorder.setBackgroundDrawable(getResources().getDrawable(R.drawable.topicmv_normal));
            videoBorder.setVisibility(View.VISIBLE);
            cityView.setVisibility(View.GONE);
        } else if (themeKey.equals("TB")) {
            cityView.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.city_normal));
            videoBorder.setVisibility(View.GONE);
            cityView.setVisibility(View.VISIBLE);
            rootImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.topic_mv_bkg_city));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ModMgr.getPlayControl().pause();  //当前音乐播放时，点击进入播放mv，关掉当前音乐
        if (Build.VERSION.SDK_INT > 23) {
            createPlayer();
            if (mediaPlayer != null) {
                if (currentVideo != null) {
                    prepareVideo(currentVideo);
                    mediaPlayer.play(currentVideo);
                }
            }
            if (mediaPlayer != null)
                mediaPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT > 23) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            releasePlayer();
        }
        if (netSpeedTimer != null) { //活动关闭，定时器也需要关掉
            netSpeedTimer.stopSpeedTimer();
        }

        progressBar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        playPauseIcon.setVisibility(View.GONE);
        durationText.setVisibility(View.GONE);
        playingTitleText.setVisibility(View.GONE);
        topBackground.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // At API 23 and below, the player is released on pause and remade or replayed in onResume.
        if (Build.VERSION.SDK_INT <= 23) {  //Android 6及以下
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            releasePlayer();
        }
    }

    /**
     * Qualities reported for the current video, replaced in prepareVideo's callback. Index 0 is
     * matched against MP4, index 1 against MP4UL or MP4BD, and index 2 against MP4BD.
     */
    public List<MvQuality> qualities = new ArrayList<MvQuality>();

    /**
     * Binds currentVideo to the view again, then restarts the player on the new quality if
     * setQuality accepts it. If it refuses, the player is only stopped.
     */
    public final void applyQuality(MvQuality quality) {
        videoView.setVideo(currentVideo);
        boolean switched = mediaPlayer.setQuality(quality);
        if (switched) {
            mediaPlayer.stop();
            mediaPlayer.start();
        } else {
            mediaPlayer.stop();
        }
    }

    /**
     * Gives the chosen definition the focused check and empties the other two marks. A value
     * outside 1 to 3 leaves all three icons as they are.
     */
    public final void updateDefinitionIcons(int definition) {
        switch (definition) {
            case 1:
                norDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small_focus));
                midDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                maxDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                break;
            case 2:
                norDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                midDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small_focus));
                maxDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                break;
            case 3:
                norDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                midDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                maxDefIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small_focus));
                break;
        }
    }

    /**
     * Fetches the category's videos. A null or empty result returns before the lists are touched,
     * so the earlier list and playback stay. Otherwise both lists are rebuilt, the adapter is
     * refreshed, and message 1000 starts item 0.
     */
    public final void loadCategory(final long categoryId, final long subCategoryId) {
        String logtemp = "id:" + categoryId + "subId:" + subCategoryId;
        KwVideoApi.fetchCategoryDetail(categoryId, subCategoryId, new KwVideoListener<List<Video>>() {
            @Override
            public void onFetched(int errorCode, String message, List<Video> data) {
                if (data == null || data.isEmpty()) {
                    return;
                }
                // Clearing first means a new fetch replaces the list rather than adding to it.
                displayItems.clear();
                mvItems.clear();
                for (int i = 0; i < data.size(); i++) {
                    KwMVModel.MVdata mvItem = new KwMVModel.MVdata();
                    mvItem.setVideo(data.get(i));
                    mvItems.add(mvItem);
                    KwMVModel.MVdata displayItem = new KwMVModel.MVdata();
                    displayItem.setVideo(data.get(i));
                    // Only the first entry becomes the header row.
                    if (i == 0) {
                        displayItem.setV_type(0);
                    } else {
                        displayItem.setV_type(1);
                    }
                    displayItems.add(displayItem);
                }
                listAdapter.notifyDataSetChanged();
                playerHandler.sendEmptyMessage(1000);
            }
        });
    }

    /**
     * Shows the speed overlay for four seconds, sampling after 100 ms and then every 1000 ms. It
     * does nothing while the overlay is visible, or once it has already shown for the current
     * video.
     */
    public void showNetSpeed() {
        if (progressView.getVisibility() != View.VISIBLE) {
            if (netSpeedEnabled) {
                progressView.setVisibility(View.VISIBLE);
                progressView.bringToFront();
                netSpeedTimer = new NetSpeedTimer(getApplicationContext(), new NetSpeed(), playerHandler).setDelayTime(100)
                        .setPeriodTime(1000);
                netSpeedTimer.startSpeedTimer();
                // After four seconds the overlay hides, the timer stops, and netSpeedEnabled stays
                // false until the next prepareVideo.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        netSpeedEnabled = false;
                        progressView.setVisibility(View.GONE);
                        if (netSpeedTimer != null) {
                            netSpeedTimer.stopSpeedTimer();
                        }
                    }
                }, 4 * 1000);
            }
        }
    }


    /**
     * Clears the view before recycling, so the view no longer holds the bitmap it would draw. A
     * missing or already recycled bitmap is left alone. System.gc only asks for a collection.
     */
    public void recycleImage(ImageView imageView) {
        BitmapDrawable bt = (BitmapDrawable) imageView.getDrawable();
        if (bt != null) {
            Bitmap bitmap = bt.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                imageView.setImageDrawable(null);
                imageView.setImageBitmap(null);
                imageView.setBackground(null);
                bitmap.recycle();
            }
        }
        System.gc();
    }

    /**
     * Receives player events: completion picks what plays next, errors bring up the speed overlay,
     * and buffering events drive the speed overlay and the ad countdown. Only this class can build
     * one, and createPlayer attaches a new one to each player.
     */
    public class PlayerEventListener implements KwPlayerEventListener {
        private PlayerEventListener() {
        }

        @Override
        public void onPrepared(MediaPlayer player) {

        }

        @Override
        public void onCompletion() {

            // Devices whose model string contains "8H94A" never get the speed overlay; the same
            // check guards each showNetSpeed call in this class.
            if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                showNetSpeed();
            }
            // A requested reset replays the same item. An ad's end either starts the list at item
            // 0 (while adRunning is false) or advances. A normal end advances.
            if (resetOnComplete) {
                resetOnComplete = false;
                adPlaying = false;
                adCountdownText.setVisibility(View.INVISIBLE);
                prepareVideo(currentVideo);
                mediaPlayer.play(currentVideo);

                // The replayed item's title comes from displayItems at currentIndex.
                currentTitle = displayItems.get(currentIndex).getTitle();
                titleText.setText(currentTitle);
                playingTitleText.setText(currentTitle);

                highlightItem(currentIndex);
                SaveHistoryUtil.saveVideo(displayItems.get(currentIndex).getVideo());
            } else if (adPlaying) {
                adPlaying = false;
                if (!adRunning) {
                    // adRunning is set before posting, so a later ad completion advances instead
                    // of restarting.
                    adRunning = true;
                    playerHandler.sendEmptyMessage(1000);
                } else {
                    playNext();
                }
            } else {
                playNext();   // 自动播放下一首
            }
        }

        @Override
        public void onError(int what, int extra) {
            if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                showNetSpeed();
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                // Buffering start pauses the ad countdown by removing its pending tick. Buffering
                // end or the first rendered frame reposts the tick 1 s out, so the countdown
                // advances only while video renders.
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                        showNetSpeed();
                    }
                    if (adPlaying) {
                        adCountdownText.setVisibility(View.VISIBLE);
                        playerHandler.removeCallbacks(adCountdownTask);
                    } else {
                        adCountdownText.setVisibility(View.INVISIBLE);
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    progressView.setVisibility(View.GONE);
                    if (netSpeedTimer != null) {
                        netSpeedTimer.stopSpeedTimer();
                    }
                    if (adPlaying) {
                        playerHandler.postDelayed(adCountdownTask, 1000);
                        adCountdownText.setVisibility(View.VISIBLE);
                    } else {
                        adCountdownText.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Two row kinds: v_type 0 uses the header layout (view type 1) and v_type 1 the normal layout
     * (view type 2). Binding fills text and cover, styles the row that matches currentIndex, and
     * attaches click and focus listeners; a click plays that row.
     */
    public class MVListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return displayItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            // loadCategory sets only v_type 0 and 1, so the fallback to the position as view type
            // is not reached with this class's data.
            int viewType = position;
            switch (displayItems.get(position).getV_type()) {
                case 0:
                    viewType = 1;
                    break;
                case 1:
                    viewType = 2;
                    break;
            }
            return viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case 1:
                    View view1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.topic_mv_list_item_header, parent, false);
                    viewHolder = new ViewHolder_MVList_Header(view1);
                    break;
                case 2:
                    View view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.topic_mv_list_item, parent, false);
                    viewHolder = new ViewHolder_MVList(view2);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            if (holder instanceof ViewHolder_MVList_Header) {
                ((ViewHolder_MVList_Header) holder).titleView.setText(displayItems.get(position).getTitle());
                ((ViewHolder_MVList_Header) holder).singerView.setText(displayItems.get(position).getUserName());
                ((ViewHolder_MVList_Header) holder).timeView.setText(StringUtils.formatTime(displayItems.get(position).getDuration() * 1000));

                String img = displayItems.get(position).getImg();
                String userHeadPic = displayItems.get(position).getUserHeadPic();
                // The item image comes first; the uploader's head picture is used only when the
                // image is empty.
                if (!TextUtils.isEmpty(img)) {
                    Glide.with(TopicKwMVActivity.this).load(img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_MVList_Header) holder).cover);
                } else if (!TextUtils.isEmpty(userHeadPic)) {
                    Glide.with(TopicKwMVActivity.this).load(userHeadPic).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_MVList_Header) holder).cover);
                }

                ((ViewHolder_MVList_Header) holder).titleView.setTag(position);

                if (((ViewHolder_MVList_Header) holder).titleView.getTag() != null) {
                    if (currentIndex == ((Integer) ((ViewHolder_MVList_Header) holder).titleView.getTag())) {
                        ((ViewHolder_MVList_Header) holder).titleView.setTextColor(getResources().getColor(R.color.playing));
                        ((ViewHolder_MVList_Header) holder).playingIcon.setVisibility(View.VISIBLE);
                        ((ViewHolder_MVList_Header) holder).titleBackground.setBackgroundColor(getResources().getColor(R.color.dark));
                        // When the playing row is the first row, it takes focus here; this is how
                        // focus reaches the list after the first data load.
                        if (currentIndex == 0) {
                            ((ViewHolder_MVList_Header) holder).root.requestFocus();
                            if (themeKey.equals("TA")) {
                                ((ViewHolder_MVList_Header) holder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.topic_mv_listboard_focus));
                            } else if (themeKey.equals("TB")) {
                                ((ViewHolder_MVList_Header) holder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_topicmv_square_bg));
                            }
                        }
                    } else {
                        ((ViewHolder_MVList_Header) holder).titleView.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_MVList_Header) holder).playingIcon.setVisibility(View.GONE);
                        ((ViewHolder_MVList_Header) holder).titleBackground.setBackgroundColor(getResources().getColor(R.color.trans));
                    }
                }

                ((ViewHolder_MVList_Header) holder).root.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View view) {
                        if (mediaPlayer != null) {
                            // Header clicks ignore the item already playing and refuse to switch
                            // when the network type reads "ACCESS_TYPE_ERROR".
                            if (currentIndex != position) {
                                if (DeviceUtils.getNetworkType(getApplicationContext()).equals("ACCESS_TYPE_ERROR")) {
                                    Toast.makeText(TopicKwMVActivity.this, "网络差，请检查网络", Toast.LENGTH_SHORT).show();
                                } else {
                                    long duration = mediaPlayer.getDuration();
                                    long playPosition = mediaPlayer.getCurrentPosition();

                                    // Progress is reported only when both duration and position
                                    // are positive.
                                    if (duration > 0 && playPosition > 0) {
                                        OKUtils.getInstance().reportPlayProgress(TopicKwMVActivity.this, String.valueOf(currentVideo.getId()), String.valueOf(playPosition), String.valueOf(duration), topicIntentId, titleExtra, String.valueOf(currentIndex), currentTitle);
                                    }

                                    clearItemHighlight(currentIndex);
                                    currentIndex = position;
                                    currentVideo = displayItems.get(currentIndex).getVideo();
                                    if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                                        showNetSpeed();
                                    }
                                    // 准备播放
                                    prepareVideo(currentVideo);
                                    mediaPlayer.play(currentVideo);

                                    titleText.setText(displayItems.get(currentIndex).getTitle());
                                    playingTitleText.setText(displayItems.get(currentIndex).getTitle());

                                    ((ViewHolder_MVList_Header) holder).titleView.setTag(currentIndex);
                                    ((ViewHolder_MVList_Header) holder).titleView.setTextColor(getResources().getColor(R.color.playing));
                                    ((ViewHolder_MVList_Header) holder).playingIcon.setVisibility(View.VISIBLE);
                                    ((ViewHolder_MVList_Header) holder).titleBackground.setBackgroundColor(getResources().getColor(R.color.playingbkg));
                                    SaveHistoryUtil.saveVideo(displayItems.get(position).getVideo());
                                }
                                currentTitle = displayItems.get(position).getTitle();
                            }
                        }
                    }
                });


                ((ViewHolder_MVList_Header) holder).root.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The focus background follows themeKey; losing focus always sets the
                        // background transparent.
                        if (themeKey.equals("TA")) {
                            if (hasFocus) {
                                ((ViewHolder_MVList_Header) holder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.topic_mv_listboard_focus));
                            } else {
                                ((ViewHolder_MVList_Header) holder).root.setBackgroundColor(Color.TRANSPARENT);
                            }
                        } else if (themeKey.equals("TB")) {
                            if (hasFocus) {
                                ((ViewHolder_MVList_Header) holder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_topicmv_square_bg));
                            } else {
                                ((ViewHolder_MVList_Header) holder).root.setBackgroundColor(Color.TRANSPARENT);
                            }
                        }

                    }
                });
            } else {
                ((ViewHolder_MVList) holder).titleView.setText(displayItems.get(position).getTitle());
                ((ViewHolder_MVList) holder).singerView.setText(displayItems.get(position).getUserName());
                ((ViewHolder_MVList) holder).timeView.setText(StringUtils.formatTime(displayItems.get(position).getDuration() * 1000));

                String img = displayItems.get(position).getImg();
                String userHeadPic = displayItems.get(position).getUserHeadPic();
                if (!TextUtils.isEmpty(img)) {
                    Glide.with(TopicKwMVActivity.this).load(img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_MVList) holder).cover);
                } else if (!TextUtils.isEmpty(userHeadPic)) {
                    Glide.with(TopicKwMVActivity.this).load(userHeadPic).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_MVList) holder).cover);
                }

                ((ViewHolder_MVList) holder).titleView.setTag(position);

                if (((ViewHolder_MVList) holder).titleView.getTag() != null) {
                    if (currentIndex == ((Integer) ((ViewHolder_MVList) holder).titleView.getTag())) {
                        ((ViewHolder_MVList) holder).titleView.setTextColor(getResources().getColor(R.color.playing));
                        ((ViewHolder_MVList) holder).playingIcon.setVisibility(View.VISIBLE);
                        ((ViewHolder_MVList) holder).titleBackground.setBackgroundColor(getResources().getColor(R.color.dark));
                        if (currentIndex == 0) {
                            ((ViewHolder_MVList) holder).root.requestFocus();
                            ((ViewHolder_MVList) holder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.topic_mv_listboard_focus));
                        }
                    } else {
                        ((ViewHolder_MVList) holder).titleView.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_MVList) holder).playingIcon.setVisibility(View.GONE);
                        ((ViewHolder_MVList) holder).titleBackground.setBackgroundColor(getResources().getColor(R.color.trans));
                    }
                }

                ((ViewHolder_MVList) holder).root.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View view) {
                        // Unlike the header, a normal row replays even when it is already playing
                        // and does not check the network; it also refreshes favourite state.
                        if (mediaPlayer != null) {
                            long duration = mediaPlayer.getDuration();
                            long playPosition = mediaPlayer.getCurrentPosition();
                            if (duration > 0 && playPosition > 0) {
                                OKUtils.getInstance().reportPlayProgress(TopicKwMVActivity.this, String.valueOf(currentVideo.getId()), String.valueOf(playPosition), String.valueOf(duration), topicIntentId, titleExtra, String.valueOf(currentIndex), currentTitle);
                            }
                            clearItemHighlight(currentIndex);
                            currentIndex = position;
                            currentVideo = displayItems.get(currentIndex).getVideo();
                            currentTitle = displayItems.get(currentIndex).getTitle();

                            if (!MyApplication.getInstance().getUid().equals("0")) {
                                updateFavorite("-1");
                            } else {
                                collectIcon.setImageDrawable(getResources().getDrawable(R.drawable.uncollect_samll));
                            }

                            // 准备播放
                            prepareVideo(currentVideo);
                            mediaPlayer.play(currentVideo);

                            titleText.setText(currentTitle);
                            playingTitleText.setText(currentTitle);

                            ((ViewHolder_MVList) holder).titleView.setTag(currentIndex);
                            ((ViewHolder_MVList) holder).titleView.setTextColor(getResources().getColor(R.color.playing));
                            ((ViewHolder_MVList) holder).playingIcon.setVisibility(View.VISIBLE);
                            ((ViewHolder_MVList) holder).titleBackground.setBackgroundColor(getResources().getColor(R.color.dark));

                            SaveHistoryUtil.saveVideo(displayItems.get(currentIndex).getVideo());

                        }
                    }
                });

                ((ViewHolder_MVList) holder).root.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (themeKey.equals("TA")) {
                            if (hasFocus) {
                                ((ViewHolder_MVList) holder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.topic_mv_listboard_focus));
                            } else {
                                ((ViewHolder_MVList) holder).root.setBackgroundColor(Color.TRANSPARENT);
                            }
                        } else if (themeKey.equals("TB")) {
                            if (hasFocus) {
                                ((ViewHolder_MVList) holder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_topicmv_square_bg));
                            } else {
                                ((ViewHolder_MVList) holder).root.setBackgroundColor(Color.TRANSPARENT);
                            }
                        }

                    }
                });
            }
        }

        /**
         * Views of a normal row; root is the focus target whose background shows focus.
         */
        public class ViewHolder_MVList extends RecyclerView.ViewHolder {
            public ImageView cover;
            public ImageView playingIcon;
            public TextView titleView;
            public TextView singerView;
            public TextView timeView;
            public RelativeLayout root;
            public RelativeLayout titleBackground;

            public ViewHolder_MVList(View itemView) {
                super(itemView);
                root = (RelativeLayout) itemView.findViewById(R.id.fragmv_item_root);
                cover = (ImageView) itemView.findViewById(R.id.fragmv_item_post);
                titleView = (TextView) itemView.findViewById(R.id.fragmv_item_title);
                singerView = (TextView) itemView.findViewById(R.id.fragmv_item_singer);
                timeView = (TextView) itemView.findViewById(R.id.fragmv_item_time);
                titleBackground = (RelativeLayout) itemView.findViewById(R.id.topicmv_item_titlebkg);
                playingIcon = ((ImageView) itemView.findViewById(R.id.topicmv_item_playgif));
            }
        }

        /**
         * Same fields as a normal row, looked up by the header layout's own ids.
         */
        public class ViewHolder_MVList_Header extends RecyclerView.ViewHolder {
            public ImageView playingIcon;
            public ImageView cover;
            public TextView titleView;
            public TextView singerView;
            public TextView timeView;
            public RelativeLayout root;
            public RelativeLayout titleBackground;

            public ViewHolder_MVList_Header(View itemView) {
                super(itemView);
                root = (RelativeLayout) itemView.findViewById(R.id.fragmv_item_root_header);
                cover = (ImageView) itemView.findViewById(R.id.fragmv_item_post_header);
                titleView = (TextView) itemView.findViewById(R.id.fragmv_item_title_header);
                singerView = (TextView) itemView.findViewById(R.id.fragmv_item_singer_header);
                timeView = (TextView) itemView.findViewById(R.id.fragmv_item_time_header);
                titleBackground = (RelativeLayout) itemView.findViewById(R.id.topicmv_item_titlebkg_header);
                playingIcon = ((ImageView) itemView.findViewById(R.id.topicmv_item_playgif_header));
            }
        }
    }

    /**
     * "1" adds, "0" removes and "-1" only refreshes icons. Adding stops for VIP state 0 and opens
     * the payment screen. Each action first fetches the favourites list and decides by whether it
     * contains currentVideo, using List.contains and so Video.equals.
     */
    public void updateFavorite(final String action) {
        if (action.equals("1")) {
            if (MyApplication.getInstance().getVipState() == 0) {
                Toast.makeText(TopicKwMVActivity.this, "开通电视会员 即可收藏该曲目~", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(TopicKwMVActivity.this, KPayActivity.class));
                return;
            }
            MobclickAgent.onEvent(getApplicationContext(), "BTN_FAV_MV ");
        }
        KwVideoApi.fetchFavoriteVideos(new KwVideoListener<List<Video>>() {
            @Override
            public void onFetched(int errorCode, String message, List<Video> data) {
                // currentVideo is read when the list arrives, not when the request was sent, so a
                // video switched during the request is the one checked.
                Video currentVideo = TopicKwMVActivity.this.currentVideo;
                boolean add = data != null && data.contains(currentVideo);
                // Outcomes: a saved item shows the saved state on refresh or add. A saved item
                // with "0" calls unFavoriteVideo. An unsaved item with "1", including after a null
                // list, calls favoriteVideo. Any other case shows the unsaved state.
                if (("-1".equals(action) || "1".equals(action)) && add) {
                    uncollectText.setText("取消收藏");
                    collectText.setText(" 已  收  藏");
                    collectIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this.getApplicationContext(), R.drawable.collcet_small_focus));
                    uncollectIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this.getApplicationContext(), R.drawable.uncollect_samll));
                    isFavorite = true;
                } else if ("0".equals(action) && add) {
                    KwVideoApi.unFavoriteVideo(currentVideo, new KwVideoListener<Boolean>() {
                        @Override
                        public void onFetched(int errorCode, String message, Boolean data) {
                            // The UI changes only on a true result; false or null leaves the
                            // previous state.
                            if (data != null && data) {
                                uncollectText.setText("取消收藏");
                                collectText.setText("\u6536         \u85cf");
                                isFavorite = false;
                                collectIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this.getApplicationContext(), R.drawable.uncollect_samll));
                                uncollectIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this.getApplicationContext(), R.drawable.collcet_small_focus));

                                ToastUtil ts = new ToastUtil(TopicKwMVActivity.this, R.layout.mytoast_collect_layout, "已取消收藏", Toast.LENGTH_LONG);
                                ts.show(1000);
                            }
                        }
                    });
                } else if ("1".equals(action) && !add) {
                    MobclickAgent.onEvent(TopicKwMVActivity.this, "BTN_FAV_MV");
                    KwVideoApi.favoriteVideo(currentVideo, new KwVideoListener<Boolean>() {
                        @Override
                        public void onFetched(int errorCode, String message, Boolean data) {
                            // Success also sets isFavorite, so the collect click path skips a
                            // second add.
                            if (data != null && data) {
                                uncollectText.setText("取消收藏");
                                collectText.setText(" 已  收  藏");
                                isFavorite = true;
                                collectIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this.getApplicationContext(), R.drawable.collcet_small_focus));
                                uncollectIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this.getApplicationContext(), R.drawable.uncollect_samll));

                                ToastUtil ts = new ToastUtil(TopicKwMVActivity.this, R.layout.mytoast_collect_layout, "收藏 成功", Toast.LENGTH_LONG);
                                ts.show(1000);
                            }
                        }
                    });
                } else {
                    collectText.setText("\u6536        \u85cf");
                    uncollectText.setText("取消收藏");
                    collectIcon.setImageDrawable(getResources().getDrawable(R.drawable.uncollect_samll_focus));
                    uncollectIcon.setImageDrawable(getResources().getDrawable(R.drawable.uncollect_samll));
                    isFavorite = false;
                }
            }
        });
    }

    /**
     * In full screen, left and right seek unless the menu or collect panel is open or an ad plays;
     * right also scrolls to and focuses the playing row. Back steps out of panels, the pause ad
     * and full screen before leaving. Home finishes at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            horizontalKey = false;
            if (menuPanel.getVisibility() == View.VISIBLE || collectPanel.getVisibility() == View.VISIBLE) {
                return true;
            } else if (adPlaying && fullScreen) {
                return true;
            } else if (fullScreen) {
                seekBackward();
            }
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            horizontalKey = true;
            if (menuPanel.getVisibility() == View.VISIBLE || collectPanel.getVisibility() == View.VISIBLE) {
                return true;
            } else if (adPlaying && fullScreen) {
                return true;
            } else if (fullScreen) {
                seekForward();
            }
            // Runs after the seek even in full screen. Outside full screen, it moves focus from
            // the video to the playing row.
            mvList.scrollToPosition(currentIndex);
            focusItem(currentIndex);
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            horizontalKey = false;
            // Back removes one layer per press: the menu, then a collect or definition panel back
            // to the menu, then the pause ad with playback resumed, then full screen.
            if (fullScreen) {  //退出全屏
                if (menuPanel.getVisibility() == View.VISIBLE) {
                    menuPanel.clearAnimation();
                    menuPanel.setVisibility(View.GONE);
                    return true;
                } else if (collectPanel.getVisibility() == View.VISIBLE) {
                    collectPanel.clearAnimation();
                    collectPanel.setVisibility(View.GONE);
                    menuPanel.setVisibility(View.VISIBLE);
                    menuPanel.startAnimation(slideAnim);
                    collectButton.requestFocus();
                    return true;
                } else if (defPanel.getVisibility() == View.VISIBLE) {
                    defPanel.clearAnimation();
                    defPanel.setVisibility(View.GONE);
                    menuPanel.setVisibility(View.VISIBLE);
                    menuPanel.startAnimation(slideAnim);
                    collectButton.requestFocus();
                    return true;
                } else if (pauseAdLayout.getVisibility() == View.VISIBLE) {
                    pauseAdLayout.setVisibility(View.GONE);
                    togglePlayPause();
                    return true;
                } else {
                    // Leaving full screen resumes a video that is not playing and hides the
                    // overlay.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.getState() != KwVideoView.State.Playing) {
                            playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.fl_playicon_pause));
                            progressBar.setVisibility(View.GONE);
                            bottomBar.setVisibility(View.GONE);
                            playPauseIcon.setVisibility(View.GONE);
                            durationText.setVisibility(View.GONE);
                            playingTitleText.setVisibility(View.GONE);
                            topBackground.setVisibility(View.GONE);
                            mediaPlayer.start();  //返回播放状态时，底部播放条隐藏，并播放
                        }
                    }

                    fullScreen = false;
                    exitFullscreen();
                    mvList.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    return true;
                }

            } else {  //不是全屏，准备返回首页、退出activity
                // 退出播放，上报播放进度
                OKUtils.getInstance().reportTopicVisit(getApplicationContext(), topicIntentId, titleExtra);
                if (mediaPlayer != null) {
                    long duration = mediaPlayer.getDuration();
                    long position = mediaPlayer.getCurrentPosition();
                    if (duration > 0 && position > 0) {
                        OKUtils.getInstance().reportPlayProgress(TopicKwMVActivity.this, String.valueOf(currentVideo.getId()), String.valueOf(position), String.valueOf(duration), topicIntentId, titleExtra, String.valueOf(currentIndex), currentTitle);
                    }
                }
                // On "1", the main tab screen opens with "fromdeeplink" set to 1 and the key is
                // consumed. On "2", the screen finishes, a CLOSE_SYSTEM_DIALOGS broadcast is sent
                // and default Back handling still runs. Both reset homeAction to "0" first.
                if (homeAction != null) {
                    if (homeAction.equals("1")) {
                        homeAction = "0";
                        Intent intent = new Intent(this, TabMainActivity.class);
                        intent.putExtra("fromdeeplink", 1);
                        startActivity(intent);
                        finish();
                        return true;
                    } else if (homeAction.equals("2")) {
                        homeAction = "0";
                        finish();
                        Intent intent2 = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                        sendBroadcast(intent2);
                        return super.onKeyDown(keyCode, event);
                    } else {
                        return super.onKeyDown(keyCode, event);
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }

        }
        // Home finishes without the progress reports that Back sends.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            horizontalKey = false;
            finish();
            Intent intent2 = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            sendBroadcast(intent2);
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            horizontalKey = false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the saved definition, re-enables the speed overlay, fetches the video's rate info and
     * takes its quality list. The list's size and names decide whether the mid and max buttons
     * show, and for a logged-in user an allowed saved choice is applied. Example: saved 3, list
     * [MP4, MP4BD], VIP 1: max shows, mid hides, qualities[1] applies; without VIP it falls back
     * to 1.
     */
    public final void prepareVideo(final Video video) {

        // The cast expects an Integer, which is what the menu stores via putData.
        pendingDefinition = (Integer) SharedPreferencesUtil.getData("currDef", 1);
        netSpeedEnabled = true;

        MobclickAgent.onEvent(getApplicationContext(), "MV_PLAYCOUNT");
        KwVideoApi.fetchVideoInfo(video, new KwVideoListener<String>() {
            @Override
            public void onFetched(int erroCode, String message, String data) {
                video.setRate(data);
                qualities = video.getMvQuality();
                String nms = "mykwvideoQuality  size::" + qualities.size();
                if (qualities.size() == 0) {
                    midButton.setVisibility(View.GONE);
                    maxButton.setVisibility(View.GONE);
                    pendingDefinition = 1;
                }
                // With one or no quality, only normal definition is offered.
                if (qualities.size() == 1) {
                    String nms1 = "mykwvideoQuality :  " + String.valueOf(qualities.get(0));
                    midButton.setVisibility(View.GONE);
                    maxButton.setVisibility(View.GONE);
                    pendingDefinition = 1;
                }
                // With two or more entries, the second entry's name picks which extra button
                // shows. Mid applies only when the list has exactly two entries; the checks below
                // cover longer lists.
                if (qualities.size() > 1) {
                    String nms2 = "mykwvideoQuality :  " + String.valueOf(qualities.get(0)) + "     " + String.valueOf(qualities.get(1));
                    if (qualities.get(1).name().equals("MP4UL")) {
                        midButton.setVisibility(View.VISIBLE);
                        maxButton.setVisibility(View.GONE);
                        if (!MyApplication.getInstance().getUid().equals("0")) {
                            if (pendingDefinition == 2 && qualities.size() == 2)
                                applyQuality(qualities.get(1));
                        } else {
                            pendingDefinition = 1;
                        }
                    }
                    if (qualities.get(1).name().equals("MP4BD")) {
                        midButton.setVisibility(View.GONE);
                        maxButton.setVisibility(View.VISIBLE);
                        if (!MyApplication.getInstance().getUid().equals("0")) {
                            if (pendingDefinition == 3) {
                                if (MyApplication.getInstance().getVipState() == 1) {
                                    applyQuality(qualities.get(1));
                                } else {
                                    pendingDefinition = 1;
                                }
                            }
                        } else {
                            pendingDefinition = 1;
                        }
                    }
                }
                // Three or more entries show both buttons, overriding the choice above, and apply
                // index 1 for mid or index 2 for max when the names match.
                if (qualities.size() > 2) {
                    String nms3 = "mykwvideoQuality  :    " + String.valueOf(qualities.get(0)) + "     " + String.valueOf(qualities.get(1)) + "     " + String.valueOf(qualities.get(2));
                    midButton.setVisibility(View.VISIBLE);
                    maxButton.setVisibility(View.VISIBLE);
                    if (!MyApplication.getInstance().getUid().equals("0")) {
                        if (pendingDefinition == 2) {
                            if (qualities.get(1).name().equals("MP4UL")) {
                                applyQuality(qualities.get(1));
                            }
                        }
                        if (pendingDefinition == 3) {
                            if (MyApplication.getInstance().getVipState() == 1) {
                                if (qualities.get(2).name().equals("MP4BD")) {
                                    applyQuality(qualities.get(2));
                                }
                            } else {
                                pendingDefinition = 1;
                            }
                        }
                    } else {
                        pendingDefinition = 1;
                    }
                }
            }
        });
    }

    /**
     * Picks one of four marks: selected or not, focused or not. Example: focus on the max button
     * with pendingDefinition 3 gives collcet_small_focus; focus on mid in that state gives
     * uncollect_samll_focus.
     */
    public final void updateDefIcon(boolean hasFocus, int def, ImageView defIcon) {
        if (hasFocus) {
            if (pendingDefinition == def) {
                defIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this, R.drawable.collcet_small_focus));
            } else {
                defIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this, R.drawable.uncollect_samll_focus));
            }
        } else {
            if (pendingDefinition == def) {
                defIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this, R.drawable.collcet_small));
            } else {
                defIcon.setImageBitmap(FileUtils.readBitmap(TopicKwMVActivity.this, R.drawable.uncollect_samll));
            }
        }
    }

    /**
     * topicId and topicSubId must both be set and numeric. A null or non-numeric id is caught here
     * and shows a toast instead of loading.
     */
    public final void loadTopicFromIds() {
        try {
            loadCategory(Long.parseLong(topicId), Long.parseLong(topicSubId));
        } catch (NumberFormatException e) {
            Toast.makeText(TopicKwMVActivity.this, "似乎遇到了一点小问题，请稍后重试", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Requests sensor landscape, sets the fullscreen and no-limits flags, then sizes
     * playerContainer to the display's pixel size with zero margins.
     */
    public void enterFullscreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        playerContainer.getLayoutParams().width = dm.widthPixels;
        playerContainer.getLayoutParams().height = dm.heightPixels;
        // The copy is a FrameLayout.LayoutParams so margins can be set; setLayoutParams applies
        // width, height and margins together.
        FrameLayout.LayoutParams innerVideos = new FrameLayout.LayoutParams(playerContainer.getLayoutParams());
        innerVideos.setMargins(0, 0, 0, 0);
        playerContainer.setLayoutParams(innerVideos);
    }

    /**
     * Restores fixed landscape and the window flags, then places the window by screen width. All
     * three sizes are 16:9 and scale together: 1024x576 at (154,238) above 720; two-thirds,
     * 683x384 at (103,159), at 720; half, 512x288 at (77,119), at 540. Any other width keeps the
     * full-display size.
     */
    public final void exitFullscreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (screenWidth > 720) {
            playerContainer.getLayoutParams().width = 1024;
            playerContainer.getLayoutParams().height = 576;

            FrameLayout.LayoutParams innerVideolayParams = new FrameLayout.LayoutParams(playerContainer.getLayoutParams());
            innerVideolayParams.setMargins(154, 238, 0, 0);
            playerContainer.setLayoutParams(innerVideolayParams);
        } else if (screenWidth == 720) {
            playerContainer.getLayoutParams().width = 683;
            playerContainer.getLayoutParams().height = 384;

            FrameLayout.LayoutParams innerVideoParams = new FrameLayout.LayoutParams(playerContainer.getLayoutParams());
            innerVideoParams.setMargins(103, 159, 0, 0);
            playerContainer.setLayoutParams(innerVideoParams);
        } else if (screenWidth == 540) {
            playerContainer.getLayoutParams().width = 512;
            playerContainer.getLayoutParams().height = 288;

            FrameLayout.LayoutParams innerVideosParams = new FrameLayout.LayoutParams(playerContainer.getLayoutParams());
            innerVideosParams.setMargins(77, 119, 0, 0);
            playerContainer.setLayoutParams(innerVideosParams);
        }

    }

    /**
     * Removes the playing style from a bound row. If the row is not bound, its position goes to
     * pendingFocusPosition for the scroll listener to retry. Clearing a bound non-zero row resets
     * the pending value to 0.
     */
    public void clearItemHighlight(int position) {
        if (position != 0) {
            RecyclerView.ViewHolder viewHolder = mvList.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof MVListAdapter.ViewHolder_MVList)) {
                ((MVListAdapter.ViewHolder_MVList) viewHolder).titleView.setTextColor(getResources().getColor(R.color.white));
                ((MVListAdapter.ViewHolder_MVList) viewHolder).playingIcon.setVisibility(View.GONE);
                ((MVListAdapter.ViewHolder_MVList) viewHolder).titleBackground.setBackgroundColor(getResources().getColor(R.color.trans));
                pendingFocusPosition = 0;
            } else {
                pendingFocusPosition = position;
            }
        } else {
            RecyclerView.ViewHolder viewHolder = mvList.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof MVListAdapter.ViewHolder_MVList_Header)) {
                ((MVListAdapter.ViewHolder_MVList_Header) viewHolder).titleView.setTextColor(getResources().getColor(R.color.white));
                ((MVListAdapter.ViewHolder_MVList_Header) viewHolder).playingIcon.setVisibility(View.GONE);
                ((MVListAdapter.ViewHolder_MVList_Header) viewHolder).titleBackground.setBackgroundColor(getResources().getColor(R.color.trans));
            } else {
                pendingFocusPosition = position;
            }
        }
    }

    /**
     * Gives the playing style to a bound row, choosing the header or normal holder by position. A
     * row that is not bound gets the style later in onBindViewHolder.
     */
    public void highlightItem(int position) {
        if (position != 0) {
            RecyclerView.ViewHolder viewHolder = mvList.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof MVListAdapter.ViewHolder_MVList)) {
                ((MVListAdapter.ViewHolder_MVList) viewHolder).titleView.setTextColor(getResources().getColor(R.color.playing));
                ((MVListAdapter.ViewHolder_MVList) viewHolder).playingIcon.setVisibility(View.VISIBLE);
                ((MVListAdapter.ViewHolder_MVList) viewHolder).titleBackground.setBackgroundColor(getResources().getColor(R.color.dark));
            }
        } else {
            RecyclerView.ViewHolder viewHolder = mvList.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof MVListAdapter.ViewHolder_MVList_Header)) {
                ((MVListAdapter.ViewHolder_MVList_Header) viewHolder).titleView.setTextColor(getResources().getColor(R.color.playing));
                ((MVListAdapter.ViewHolder_MVList_Header) viewHolder).playingIcon.setVisibility(View.VISIBLE);
                ((MVListAdapter.ViewHolder_MVList_Header) viewHolder).titleBackground.setBackgroundColor(getResources().getColor(R.color.dark));
            }
        }
    }

    /**
     * Gives a bound normal row the theme's focused background and requests focus on it. The header
     * row and rows that are not bound are left alone.
     */
    public void focusItem(int position) {
        RecyclerView.ViewHolder viewHolder = mvList.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            if (viewHolder instanceof MVListAdapter.ViewHolder_MVList) {
                if (themeKey.equals("TA")) {
                    ((MVListAdapter.ViewHolder_MVList) viewHolder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.topic_mv_listboard_focus));
                } else if (themeKey.equals("TB")) {
                    ((MVListAdapter.ViewHolder_MVList) viewHolder).root.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_topicmv_square_bg));
                }
                ((MVListAdapter.ViewHolder_MVList) viewHolder).root.requestFocus();
            }

        }
    }
}
