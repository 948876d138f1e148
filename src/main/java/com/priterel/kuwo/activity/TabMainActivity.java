package com.priterel.kuwo.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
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

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.MusicList;
import cn.zenrevik.base.bean.VipUserInfo;
import cn.zenrevik.base.bean.video.MvQuality;
import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.base.view.KwVideoView;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IPlayControlObserver;
import cn.zenrevik.core.observers.IUserInfoMgrObserver;
import cn.zenrevik.core.observers.IVipMgrObserver;
import cn.zenrevik.core.observers.ext.UserInfoMgrObserver;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.userinfo.UserInfoHelper;
import cn.zenrevik.open.KwVideoApi;
import cn.zenrevik.open.KwVideoListener;
import cn.zenrevik.service.MainService;
import cn.zenrevik.service.PlayDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.funshion.sdk.api.callback.IFunInitCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.fragment.ArtistFragment;
import com.priterel.kuwo.fragment.ChoicenessFragment;
import com.priterel.kuwo.fragment.FiveoneFragment;
import com.priterel.kuwo.fragment.IFragmentBase;
import com.priterel.kuwo.fragment.KsingFragment;
import com.priterel.kuwo.fragment.MVFragment;
import com.priterel.kuwo.fragment.RadioFragment;
import com.priterel.kuwo.fragment.RankFragment;
import com.priterel.kuwo.glide.GlideCatchUtil;
import com.priterel.kuwo.model.KwMVModel;
import com.priterel.kuwo.model.MainNoticeModel;
import com.priterel.kuwo.model.MainVipNoticeModel;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.model.PlayModeEnum;
import com.priterel.kuwo.model.SongListModel;
import com.priterel.kuwo.model.WatchHistoryModel;
import com.priterel.kuwo.service.Preferences;
import com.priterel.kuwo.utils.ActivityUtil;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.NetSpeed;
import com.priterel.kuwo.utils.NetSpeedTimer;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SaveHistoryUtil;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.SpUtil;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.utils.TinkerCheckUpdateThread;
import com.priterel.kuwo.utils.permission.Permission;
import com.priterel.kuwo.utils.permission.SimpleCallback;
import com.priterel.kuwo.video.KwMediaPlayer;
import com.priterel.kuwo.video.KwPlayerEventListener;
import com.priterel.kuwo.view.CustomViewPager;
import com.priterel.kuwo.view.MainNoticeDialog;
import com.priterel.kuwo.view.MainVipNoticeDialog;
import com.priterel.kuwo.view.remindialogInterface;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMainActivity extends BaseActivity implements View.OnFocusChangeListener, View.OnClickListener {

    public String tag = TabMainActivity.class.getSimpleName();
    /**
     * Seven tab labels in pager order, so pager index n belongs to tabView(n+1), and currentTab
     * holds that same n+1 while page n is shown.
     */
    public TextView tabView1, tabView2, tabView3, tabView4, tabView5, tabView6, tabView7;
    /**
     * Image address that message 10001 loads into pauseAdImage; the load is skipped only when the
     * field is null.
     */
    public String coverUrl = "";// 暂停广告图片
    /**
     * Seconds left on the preroll label. adCountdownTask decrements it before drawing, so a count
     * of 3 shows 2, then 1, then the bare label, and the task stops posting itself.
     */
    public int adCountdown;
    /**
     * Built in onCreate with HTML escaping turned off; it parses the notice and VIP reminder
     * responses into their models.
     */
    public Gson gson;
    public CustomViewPager viewPager;
    /**
     * Raw list handed to TabPageAdapter; the order of the add calls in onCreate fixes which page
     * index each fragment gets.
     */
    public ArrayList fragmentList;
    /**
     * Dot shown by updateNewPoint while the stored 'mvnewpoint' flag is 1; selecting page 0 clears
     * both the flag and the dot.
     */
    public ImageView newPointIcon;// mv更新
    public ImageView defLoginIcon;
    public ImageView defVipIcon;
    public MVFragment mvFragment;
    public ChoicenessFragment choicenessFragment;
    public RankFragment rankFragment;
    public ArtistFragment artistFragment;
    public RadioFragment radioFragment;//电台
    public FiveoneFragment fiveoneFragment;
    public KsingFragment ksingFragment;//k歌
    /**
     * Fragment that onKeyDown offers unhandled keys to; the page listener sets it per page and
     * leaves it null on page 0.
     */
    public IFragmentBase currentFragment;
    public FrameLayout mainPlayerLayout;// 界面播放
    public FrameLayout playerCoverLayout;// 播放器封面
    public FrameLayout menuContent;
    public FrameLayout defClickLayout;
    /**
     * Created by startPlayback and set back to null by releasePlayer, so many paths test it for
     * null before touching the player.
     */
    public KwMediaPlayer mediaPlayer;
    public KwVideoView playerView;// 播放器
    /**
     * One-based tab number, always the pager index plus one; it starts at 2 (page 1). Value 1 is
     * the MV page, where pause, resume and the menu key get special treatment.
     */
    public int currentTab = 2;
    /**
     * Started once in onCreate, only while the field is still null.
     */
    public TinkerCheckUpdateThread tinkerUpdateThread;// 热更线程
    public SeekBar playSeekBar;
    public ImageView playPauseIcon;
    public ImageView pauseAdImage;
    public ImageView vipIcon;
    public TextView playDurationText;
    public TextView netSpeedText;
    public TextView mvTitleText;// mv歌名
    public LinearLayout progressLayout;
    public View playBottomView;
    public View bkgUpView;
    public View loginHelpView, moreHelpView, searchHelpView;
    public String currentVideoTitle;// 当前视频的歌名
    /**
     * Created by startNetSpeedMonitor and stopped when buffering ends, when its 4000 ms window
     * closes, and in onStop.
     */
    public NetSpeedTimer netSpeedTimer;
    public FrameLayout pauseAdLayout;// 暂停页面广告
    public TextView prerollAdText;
    /**
     * While true, seek and play/pause keys in full screen are swallowed, getPlayPosition returns 0
     * and getDuration 10, and onInfo runs the preroll countdown label.
     */
    public boolean keysBlocked;
    /**
     * Read in onCompletion: when set and autoPlayNext is off, the finished clip is treated as a
     * preroll, so the label is hidden, keys are unblocked and currentVideo is played instead of
     * advancing.
     */
    public boolean prerollAdVisible;
    /**
     * Holds the name of the music the play-control observer last reported; while null the top bar
     * click does nothing and focus draws the disabled background.
     */
    public String mp3ContentUrl;
    /**
     * Makes the deep-link routing in onCreate run only once for this instance.
     */
    public boolean startupHandled = false;
    public boolean musicPlaying;
    public LinearLayout mp3ContentLayout;
    public LinearLayout songNameLayout;
    public LinearLayout versionLayout, defLayout, normalDefLayout, midDefLayout, maxDefLayout;
    public TextView songNameText;//歌名
    public TextView userNameText, versionText, mvSettingText, loginLabel, moreLabel, searchLabel;
    public TextView normalDefLabel, midDefLabel, maxDefLabel;
    public ImageView mainGifView, pauseIcon;
    public ImageView defNormalIcon, defMidIcon, defMaxIcon, defDefaultIcon;
    /**
     * Chooses the start page in onCreate. It comes from the 'fromdeeplink' extra and is replaced
     * by the 'fromkw' query parameter when the intent carries a URI; value 1 also triggers the
     * Glide cache clear.
     */
    public int deepLinkSourceCode = 1;
    public ImageView loginNormalIcon, searchNormalIcon, moreNormalIcon;
    public ImageView userIconView;
    public ImageView mainBkgView;
    public ImageView versionIcon;
    public View tab1HelpView, tab2HelpView, tab3HelpView, tab4HelpView, tab5HelpView, tab6HelpView;
    /**
     * "0" means logged out. onResume reloads it from the 'userinfo' preferences, and the login
     * button's focus drawing branches on it.
     */
    public String userId = "0";
    public String userName;
    public String avatarUrl;
    public String keyId;// 深度链接传过来的id值
    public String actName;//深度打开指定页面名称
    public String homeKw;// 深度链接传过来的分区名称
    //头像控件
    public RelativeLayout userContentLayout;
    /**
     * Tracks whether the login or user button currently has focus, so onResume and the
     * failed-login path can redraw it in the matching focused or plain state.
     */
    public boolean isLoginHighlighted;
    public Animation fadeInAnim;
    public Animation fadeOutAnim;
    public Animation slideAnim;
    public Animation scaleAnim;
    /**
     * When true, the next playNextVideo call keeps currentMvIndex and replays that entry; message
     * 21002 sets it.
     */
    public boolean repeatCurrent = false;
    /**
     * Read from the 'havenew' extra; any non-zero value makes updateNewPoint persist and show the
     * new-MV dot.
     */
    public int hasNewVersion = 0;
    /**
     * Quality level 1, 2 or 3 for the normal, mid and max rows. loadVideoQualities reloads it from
     * 'currDef' on every load and forces it to 1 for logged-out users or when max is chosen
     * without VIP state 1.
     */
    public int currentQuality = 1;
    /**
     * Time of the last key onKeyDown accepted; keys arriving within 200 ms of it are dropped.
     */
    public long lastKeyTime = 0L;
    /**
     * Time the exit prompt was shown; a back press within 2000 ms of it takes the exit branch of
     * finishAllActivities.
     */
    public long lastBackTime;
    public boolean fullScreenMode = false;
    /**
     * Toggled by centre and Enter in full screen; true means the last toggle paused the player and
     * left the control bar showing.
     */
    public boolean videoPaused = false;
    public Video currentVideo;//选择视频
    public ArrayList<KwMVModel.MVdata> mvList;
    public boolean autoPlayNext;
    /**
     * Index into mvList of the video now playing; playNextVideo wraps it to 0 and reports it to
     * fullCallbackListener.
     */
    public int currentMvIndex;//当前视频下标
    /**
     * Type of the last EventBus event received. onKeyDown reads it on an up press to pick which
     * tab helper takes focus, and focusing the top song bar resets it to 0.
     */
    public int lastEventType;
    /**
     * String form of the last reported position. releasePlayer skips the report when the position
     * equals it, so two releases at the same spot send one report.
     */
    public String lastPlayedPosition = "0";
    /**
     * Time of the latest seek press; presses less than 1000 ms apart are batched into seekPosition
     * instead of seeking at once.
     */
    public long lastSeekTime = 0L;
    /**
     * Target position in ms built up by a burst of seek presses; message 5 draws it and message 6
     * seeks to it.
     */
    public long seekPosition = 0L;
    public boolean isStopped;
    /**
     * The notice fields are filled by fetchNotice from the notice response and read by message 904
     * and by remindDialogCallback when the dialog is confirmed.
     */
    public String noticeIntentType;
    public String noticeIntentValue;
    public String noticeTitle;
    public String noticeVid;
    public String noticeShowTimes;
    public String noticeId;
    public String noticeImageUrl;
    public String noticeIsVip;
    /**
     * Free album ids from the notice response; fetchNotice replaces this list with the response's
     * list, which may be null.
     */
    public ArrayList<String> freeAlbums = new ArrayList<>();
    /**
     * Login flag passed on to ActivityUtil.openContentByType when the notice is confirmed.
     */
    public String noticeIsLogin = "0";
    public LinearLayout fiveoneNoticeLayout;
    /**
     * Parsed VIP reminder response; message 905 reads its data.showtimes to decide whether the
     * reminder dialog shows.
     */
    public MainVipNoticeModel vipNoticeModel;
    /**
     * Created at most once per activity, because every show branch of message 905 tests it for
     * null; a second 905 message never opens a second dialog.
     */
    public MainVipNoticeDialog vipNoticeDialog;
    /**
     * Told the new MV index after each playNextVideo and a code when back leaves full screen.
     */
    public OnFullCallBackListener fullCallbackListener;
    /**
     * Expiry time per membership category from vipObserver, set to 0 when that category's entry is
     * not valid; a category missing from the list keeps its earlier value.
     */
    public long vipEndDate;
    public long luxuryVipEndDate;
    public long carplayVipEndDate;
    public long tvVipEndDate;
    /**
     * Lets startNetSpeedMonitor show the speed overlay. The 4000 ms timer clears it, and
     * loadVideoQualities sets it again, so after one window closes the overlay stays hidden until
     * the next load.
     */
    public boolean progressEnabled = true;
    /**
     * Qualities from the last fetch. The menu clicks and loadVideoQualities expect MP4 at index 0
     * and MP4UL or MP4BD at index 1 or 2, and they check the name at an index before switching to
     * it.
     */
    public List<MvQuality> mvQualities = new ArrayList<>();// 视频画质

    /**
     * Counts adCountdown down once per second. It shows the remaining seconds while the count is
     * above zero, then only the label. It keeps posting itself until the count reaches zero or it
     * is removed.
     */
    public Runnable adCountdownTask = new Runnable() {
        @Override
        public void run() {
            // The count is lowered before the test, so the text always shows the seconds still to
            // go after this tick.
            --adCountdown;

            if (adCountdown > 0) {
                prerollAdText.setText("广告" + adCountdown + "秒");
                messageHandler.postDelayed(this, 1000L);
            } else {
                prerollAdText.setText("广告");
            }
        }
    };

    /**
     * Created on the main thread, so messages posted here from network callbacks run their UI work
     * on the main thread. It also posts adCountdownTask and is handed to NetSpeedTimer.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            String extra;
            switch (message.what) {
                // Shows the control bar and restarts its auto-hide. Removing a pending 2 first
                // means each show resets the 2000 ms timer, so a series of shows keeps the bar up
                // until 2000 ms after the last one.
                case 1:
                    removeMessages(2);
                    playSeekBar.setVisibility(View.VISIBLE);
                    playPauseIcon.setVisibility(View.VISIBLE);
                    playDurationText.setVisibility(View.VISIBLE);
                    playBottomView.setVisibility(View.VISIBLE);
                    messageHandler.sendEmptyMessageDelayed(2, 2000L);
                    break;
                // Hides the control bar; only the bar's views change, and the player keeps its
                // state.
                case 2:
                    playSeekBar.setVisibility(View.GONE);
                    playPauseIcon.setVisibility(View.GONE);
                    playDurationText.setVisibility(View.GONE);
                    playBottomView.setVisibility(View.GONE);
                    break;
                // Removing any pending 6 and posting a new one 1500 ms out makes the real seek
                // wait for a pause in presses. For example, three presses 400 ms apart cause one
                // seekTo, about 1500 ms after the last press.
                case 5:// 快进快退时刷新进度
                    if (mediaPlayer != null) {
                        messageHandler.removeMessages(6);
                        int duration = mediaPlayer.getDuration();
                        // A seekPosition at or past the end leaves the old time text in place, and
                        // a zero duration leaves the bar's maximum unchanged, which avoids a zero
                        // maximum.
                        if ((int) seekPosition < duration) {
                            playDurationText.setText(StringUtils.formatTime((int) seekPosition) + "/" + StringUtils.formatTime(duration));
                        }
                        if (duration != 0) {
                            playSeekBar.setMax(duration);
                            playSeekBar.setProgress((int) seekPosition);
                        }
                        messageHandler.sendEmptyMessage(1);
                        messageHandler.sendEmptyMessageDelayed(6, 1500L);
                    }
                    break;
                // Ends a seek burst: the bar hides and the player jumps once to the accumulated
                // seekPosition.
                case 6:// 跳转到累计的进度
                    if (mediaPlayer != null) {
                        playSeekBar.setVisibility(View.GONE);
                        playPauseIcon.setVisibility(View.GONE);
                        playDurationText.setVisibility(View.GONE);
                        playBottomView.setVisibility(View.GONE);
                        mediaPlayer.seekTo((int) seekPosition);
                    }
                    break;
                // Moves focus to the second tab label.
                case 846239:
                    tabView2.requestFocus();
                    break;
                // Replays the current MV. Keys are unblocked first, and repeatCurrent makes
                // playNextVideo keep currentMvIndex when it is not the last entry.
                case 21002:
                    repeatCurrent = true;
                    keysBlocked = false;
                    playNextVideo();
                    break;
                case 21003:
                    break;
                // Shows the text carried in obj; the cast needs obj to be a String.
                case 101010:// 网速
                    extra = (String) message.obj;
                    netSpeedText.setText(extra);
                    break;
                // Decides on the notice dialog from noticeShowTimes. "1" shows it on every fetch,
                // "0" shows it once per noticeId, and other values show nothing. Both shown cases
                // store the id under 'localnoticeid'.
                case 904:
                    if (noticeShowTimes.equals("1")) {
                        SpUtil.putString(TabMainActivity.this, "localnoticeid", noticeId);

                        MainNoticeDialog mainNoticeDialog = new MainNoticeDialog(TabMainActivity.this, remindDialogCallback, noticeImageUrl);
                        mainNoticeDialog.show();
                    }
                    if (noticeShowTimes.equals("0")) {
                        SpUtil.putString(TabMainActivity.this, "localnoticeid", noticeId);
                        // The per-id flag defaults to 0, so an id never shown before passes; after
                        // showing, the flag is set to -1 and later fetches of the same id skip the
                        // dialog.
                        if (SpUtil.getInt(TabMainActivity.this, noticeId, 0) == 0) {
                            MainNoticeDialog mainNoticeDialog = new MainNoticeDialog(TabMainActivity.this, remindDialogCallback, noticeImageUrl);
                            mainNoticeDialog.show();
                            // 标记该公告已弹出
                            SpUtil.putInt(TabMainActivity.this, noticeId, -1);
                        }
                    }
                    break;
                // Applies the reminder policy from showtimes. "-1" stores 'vconfig' -1 and never
                // shows the dialog; "0", "1" and "2" are handled below and store their own
                // 'vconfig' values.
                case 905:
                    if (vipNoticeModel == null) {
                        return;
                    }
                    // 如果是-1则永不提醒
                    if (vipNoticeModel.data.showtimes.equals("-1")) {
                        SpUtil.putInt(TabMainActivity.this, "vconfig", -1);
                        SpUtil.putString(MyApplication.getInstance(), "vrtime", "0");

                    } else {
                        // "0" shows once. The dialog appears only while 'vconfig' is not already 0
                        // (the default -1 lets a first run through), and storing 0 afterwards
                        // blocks later 905 messages.
                        if (vipNoticeModel.data.showtimes.equals("0") && SpUtil.getInt(TabMainActivity.this, "vconfig", -1) != 0) {

                            if (vipNoticeDialog == null) {
                                vipNoticeDialog = new MainVipNoticeDialog(TabMainActivity.this, vipNoticeModel);
                                vipNoticeDialog.show();
                            }

                            // 标记为提醒状态，再次提醒开始时间清零
                            SpUtil.putInt(TabMainActivity.this, "vconfig", 0);
                            SpUtil.putString(MyApplication.getInstance(), "vrtime", "0");

                        }
                        // "1" stores 'vconfig' 1, resets 'vrtime' and shows the dialog on every
                        // 905 message, subject to the single-dialog check.
                        if (vipNoticeModel.data.showtimes.equals("1")) {
                            // 开始时间清零
                            SpUtil.putInt(TabMainActivity.this, "vconfig", 1);
                            SpUtil.putString(MyApplication.getInstance(), "vrtime", "0");

                            if (vipNoticeDialog == null) {
                                vipNoticeDialog = new MainVipNoticeDialog(TabMainActivity.this, vipNoticeModel);
                                vipNoticeDialog.show();
                            }

                        }
                        // "2" stores 'vconfig' 2 and shows the dialog only when
                        // StringUtils.checkRemindTime() returns false; 'vrtime' is not reset on
                        // this path.
                        if (vipNoticeModel.data.showtimes.equals("2")) {
                            SpUtil.putInt(TabMainActivity.this, "vconfig", 2);
                            if (!StringUtils.checkRemindTime()) {
                                if (vipNoticeDialog == null) {
                                    vipNoticeDialog = new MainVipNoticeDialog(TabMainActivity.this, vipNoticeModel);
                                    vipNoticeDialog.show();
                                }
                            }
                        }
                    }
                    break;
                // Shows the pause ad layer. skipMemoryCache(true) bypasses Glide's memory cache,
                // while DiskCacheStrategy.SOURCE keeps the original download on disk.
                case 10001:
                    pauseAdLayout.setVisibility(View.VISIBLE);
                    if (coverUrl != null) {
                        Glide.with(TabMainActivity.this).load(coverUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(pauseAdImage);
                    }
                    break;
                // Hides the pause ad layer without touching playback.
                case 10002:
                    pauseAdLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Turns the loaded membership list into the VIP icon, an app-wide VIP state and a stored
     * 'deadline'. The state is 1 when the TV end date is positive, 0 when the other three are all
     * non-positive, and 2 otherwise.
     */
    public IVipMgrObserver vipObserver = new IVipMgrObserver() {
        @Override
        public void IVipMgrObserver_OnLoaded(List<VipUserInfo> list) {
            String msg = "IVipMgrObserver_OnLoaded  " + list.size();
            // Only four category strings are matched. Entries with other categories are ignored,
            // and a category absent from this list keeps the end date from an earlier load.
            for (VipUserInfo info : list) {
                if (info.mCategray.equals("TVPLAY_VIP")) {
                    if (info.isValid()) {
                        tvVipEndDate = info.mEndDate;
                    } else {
                        tvVipEndDate = 0L;
                    }
                }
                if (info.mCategray.equals("CATEGRAY_VIP_LUXURY")) {
                    if (info.isValid()) {
                        luxuryVipEndDate = info.mEndDate;
                    } else {
                        luxuryVipEndDate = 0L;
                    }
                }
                if (info.mCategray.equals("VIP")) {
                    if (info.isValid()) {
                        vipEndDate = info.mEndDate;
                    } else {
                        vipEndDate = 0L;
                    }
                }
                if (info.mCategray.equals("CARPLAY_VIP")) {
                    if (info.isValid()) {
                        carplayVipEndDate = info.mEndDate;
                        continue;
                    }
                    carplayVipEndDate = 0L;
                }
            }
            // 取最晚的会员到期时间
            long deadline = vipEndDate;
            // The stored deadline is the latest of the VIP, luxury and carplay dates; for example
            // 100, 300 and 200 give 300. The TV date is not part of this maximum, even though it
            // decides state 1.
            if (deadline <= luxuryVipEndDate) {
                deadline = luxuryVipEndDate;
            }
            if (deadline <= carplayVipEndDate) {
                deadline = carplayVipEndDate;
            }
            // A positive TV date wins. It gives state 1 and the TV icon even when other
            // memberships are also active.
            if (tvVipEndDate > 0L) {
                vipIcon.setVisibility(View.VISIBLE);
                vipIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.vip_icon));
                MyApplication.getInstance().setVipState(1);
                SharedPreferences.Editor editor = getSharedPreferences("userinfo", MODE_PRIVATE).edit();
                editor.putString("deadline", String.valueOf(deadline));
                editor.commit();
            } else if (luxuryVipEndDate <= 0L && vipEndDate <= 0L && carplayVipEndDate <= 0L) {
                vipIcon.setVisibility(View.GONE);
                MyApplication.getInstance().setVipState(0);
                SharedPreferences.Editor editor = getSharedPreferences("userinfo", MODE_PRIVATE).edit();
                editor.putString("deadline", "0");
                editor.commit();
            } else {
                vipIcon.setVisibility(View.VISIBLE);
                vipIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.vip_mob_icon));
                MyApplication.getInstance().setVipState(2);
                SharedPreferences.Editor editor = getSharedPreferences("userinfo", MODE_PRIVATE).edit();
                editor.putString("deadline", String.valueOf(deadline));
                editor.commit();
            }
        }

        // A failed load leaves the icon, state and stored deadline from the previous load in
        // place.
        @Override
        public void IVIPMgrObserver_OnLoadFaild(int code, String message) {
        }

        @Override
        public void IVipMgrObserver_OnStateChanged() {
        }
    };

    /**
     * Copies the SDK init result into the application's ready flag; success sets it true, failure
     * sets it false.
     */
    public IFunInitCallback funInitCallback = new IFunInitCallback() {
        @Override
        public void onSuccess(String appId) {
            MyApplication.getInstance().setFunSdkReady(true);
        }

        @Override
        public void onFailure(int errorCode, String message) {
            MyApplication.getInstance().setFunSdkReady(false);
        }
    };

    public remindialogInterface remindDialogCallback = new remindialogInterface() {
        @Override
        public void onConfirm() {
            // An empty intent type makes confirm do nothing; otherwise the notice's stored fields
            // choose what ActivityUtil opens, with "notice" passed as both source labels.
            if (!noticeIntentType.isEmpty()) {
                ActivityUtil.openContentByType(TabMainActivity.this, noticeVid, noticeIntentType, noticeIntentValue, noticeTitle, "notice", "notice", noticeIsLogin, noticeIsVip);
            }
        }
    };

    public IUserInfoMgrObserver userInfoObserver = new UserInfoMgrObserver() {

        // On success it only asks for VIP info, which comes back through vipObserver. On failure
        // it clears the local session and redraws the login button.
        @Override
        public void IUserInfoMgrObserver_OnLogin(boolean isSuccess, String userName, String error) {
            super.IUserInfoMgrObserver_OnLogin(isSuccess, userName, error);
            if (isSuccess) {
                UserInfoHelper.fetchVipInfo();
            } else {
                // Falls back to the logged-out state: quality 1 in 'currDef', app user id "0", VIP
                // state 0, and the placeholders written below.
                UserInfoHelper.logout();
                SharedPreferencesUtil.putData("currDef", 1);
                MyApplication.getInstance().setUserId("0");
                MyApplication.getInstance().setVipState(0);
                SharedPreferences sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);

                // 保存用户信息
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // These placeholders are what onResume reads back, so after a failed login the
                // next resume also sees user id "0".
                editor.putString("username", "未登录");
                editor.putString("url", "0");
                editor.putString("id", "0");
                editor.putString("token", "0");
                editor.putString("deadline", "0");
                editor.commit();
                userId = "0";
                // The stored watch and song histories are emptied as part of the logout.
                clearHistory();
                currentQuality = 1;

                vipIcon.setVisibility(View.GONE);
                userNameText.setText("");
                userContentLayout.setVisibility(View.GONE);
                // Keeps the logged-out button's look in step with its current focus, the same rule
                // onFocusChange applies.
                if (isLoginHighlighted) {
                    loginLabel.setVisibility(View.VISIBLE);
                    loginNormalIcon.setVisibility(View.GONE);
                } else {
                    loginLabel.setVisibility(View.GONE);
                    loginNormalIcon.setVisibility(View.VISIBLE);
                }
                String msg = "autologin  faile:" + error;
            }

            // Runs after both outcomes; it only asks for user info while the helper still reports
            // a logged-on user.
            refreshUserInfo();
        }

        @Override
        public void IUserInfoMgrObserver_OnLogout(boolean isSuccess, String message, int type) {
            super.IUserInfoMgrObserver_OnLogout(isSuccess, message, type);
            refreshUserInfo();
        }

        @Override
        public void IUserInfoMgrObserver_OnUserStatusChange(boolean logined, String message) {
            super.IUserInfoMgrObserver_OnUserStatusChange(logined, message);
        }

        public final void refreshUserInfo() {
            if (UserInfoHelper.isUserLogon()) {
                UserInfoHelper.getUserInfo();
            }
        }
    };

    /**
     * Mirrors background music state onto the top bar: the animated view shows while music plays,
     * the pause icon while it is paused or stopped.
     */
    public IPlayControlObserver playControlObserver = new IPlayControlObserver() {
        @Override
        public void IPlayControlObserver_Pause() {
            mainGifView.setVisibility(View.GONE);
            pauseIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public void IPlayControlObserver_Play(Music music) {
            // The song name also acts as the non-null marker that turns on the top bar click and
            // its focus background.
            mp3ContentUrl = music.name;
            songNameText.setTextColor(getResources().getColor(R.color.white));
            songNameText.setText(music.name);
            mainGifView.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.GONE);
            musicPlaying = true;
            MyApplication.getInstance().setPlayingId(String.valueOf(music.rid));
        }

        // Shows the name of the list entry at the current index. In modes other than 0, an index
        // equal to the list size wraps to 0; for example, index 5 in a five-song list shows the
        // first song.
        @Override
        public void IPlayControlObserver_PlayFailed(PlayDelegate.ErrorCode errorCode) {
            int playmode = ModMgr.getPlayControl().getPlayMode();

            int index = 0;

            MusicList playList = ModMgr.getPlayControl().getNowPlayingList();

            if (playmode == 0) {
                // 单曲播放
                index = ModMgr.getPlayControl().getNowPlayMusicIndex();
            } else {
                index = ModMgr.getPlayControl().getNowPlayMusicIndex();

                if (index == playList.size()) {
                    index = 0;
                }
            }

            Music msg = playList.get(index);
            songNameText.setText(msg.name);
        }

        @Override
        public void IPlayControlObserver_PlayStop(boolean b) {
            mainGifView.setVisibility(View.GONE);
            pauseIcon.setVisibility(View.VISIBLE);
        }

        // Progress arriving while the animation is hidden switches back to the playing look, which
        // covers a pause icon left over from a stop or pause.
        @Override
        public void IPlayControlObserver_Progress(int i, int i1) {
            if (mainGifView.getVisibility() == View.GONE) {
                mainGifView.setVisibility(View.VISIBLE);
                pauseIcon.setVisibility(View.GONE);
            }
        }

        // A real start also updates the song name and saves it to history through onRealPlay.
        @Override
        public void IPlayControlObserver_RealPlay(Music music) {
            mainGifView.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.GONE);
            onRealPlay();
        }

        @Override
        public void IPlayControlObserver_Seek(int i) {
            mainGifView.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.GONE);
        }

        @Override
        public void IPlayControlObserver_ChangeCurList() {
        }

        @Override
        public void IPlayControlObserver_ChangePlayMode(int i) {
        }

        @Override
        public void IPlayControlObserver_Continue() {
        }

        @Override
        public void IPlayControlObserver_PreSart(Music music, boolean b) {
        }

        @Override
        public void IPlayControlObserver_ReadyPlay(Music music) {
        }

        @Override
        public void IPlayControlObserver_SetMute(boolean b) {
        }

        @Override
        public void IPlayControlObserver_SetVolumn(int i) {
        }

        @Override
        public void IPlayControlObserver_WaitForBuffering() {
        }

        @Override
        public void IPlayControlObserver_WaitForBufferingFinish() {
        }
    };

    /**
     * Runs before the focused view and onKeyDown see a key, so in full screen it takes back, D-pad
     * and confirm keys; a key it returns true for reaches neither.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on any action but ACTION_UP peels one layer per press in full screen: the menu,
        // then the quality panel (which reopens the menu), then the pause ad (which resumes
        // playback), and finally full screen itself.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            // Outside full screen, or with no player, back goes on to normal dispatch and so to
            // onKeyDown.
            if (fullScreenMode && mediaPlayer != null) {
                if (menuContent.getVisibility() == View.VISIBLE) {
                    menuContent.clearAnimation();
                    menuContent.setVisibility(View.GONE);
                    return true;
                }
                // Closing the quality panel reopens the menu with its slide-in animation and puts
                // focus back on the quality row.
                if (defClickLayout.getVisibility() == View.VISIBLE) {
                    defClickLayout.clearAnimation();
                    defClickLayout.setVisibility(View.GONE);
                    menuContent.setVisibility(View.VISIBLE);
                    menuContent.startAnimation(slideAnim);
                    defLayout.requestFocus();
                    return true;
                }
                // While the pause ad shows, back resumes playback, hides the controls and the ad,
                // and stays in full screen.
                if (pauseAdLayout.getVisibility() == View.VISIBLE) {
                    playPauseIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.fl_playicon_pause));
                    mediaPlayer.start();
                    playSeekBar.setVisibility(View.GONE);
                    playPauseIcon.setVisibility(View.GONE);
                    playDurationText.setVisibility(View.GONE);
                    playBottomView.setVisibility(View.GONE);
                    mvTitleText.setVisibility(View.GONE);
                    bkgUpView.setVisibility(View.GONE);
                    pauseAdLayout.setVisibility(View.GONE);
                    return true;
                }
                playSeekBar.setVisibility(View.GONE);
                playPauseIcon.setVisibility(View.GONE);
                playDurationText.setVisibility(View.GONE);
                playBottomView.setVisibility(View.GONE);
                mvTitleText.setVisibility(View.GONE);
                bkgUpView.setVisibility(View.GONE);
                // fullScreenMode is cleared before exitFullScreen, which clears it again, restores
                // the windowed size and posts event 20001.
                fullScreenMode = false;
                exitFullScreen();
                // Tells the listener how playback left full screen: 99999 if the player is still
                // playing, 999990 otherwise.
                if (mediaPlayer.getState() == KwVideoView.State.Playing) {
                    pauseAdLayout.setVisibility(View.GONE);
                    if (fullCallbackListener != null) {
                        fullCallbackListener.onPlaybackCallback(99999);
                    }
                } else {
                    if (fullCallbackListener != null) {
                        fullCallbackListener.onPlaybackCallback(999990);
                    }
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        // Keys below are handled only in full screen; the checks on ACTION_UP make press and
        // release count once.
        if (fullScreenMode) {
            // Up and down are swallowed in full screen unless the menu or quality panel is open
            // and needs focus to move between its rows.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                if (menuContent.getVisibility() == View.VISIBLE || defClickLayout.getVisibility() == View.VISIBLE) {
                    return super.dispatchKeyEvent(event);
                }
                if (fullScreenMode) {
                    return true;
                }
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                if (menuContent.getVisibility() == View.VISIBLE || defClickLayout.getVisibility() == View.VISIBLE) {
                    return super.dispatchKeyEvent(event);
                }
                if (fullScreenMode) {
                    return true;
                }
            }
            // Left and right seek in 3000 ms steps instead of moving focus, and swap the bar icon
            // to the pause image; while keysBlocked they are swallowed with no seek.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() != KeyEvent.ACTION_UP) {
                if (keysBlocked) {
                    return true;
                }
                seekBackward();
                playPauseIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.fl_playicon_pause));
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() != KeyEvent.ACTION_UP) {
                if (keysBlocked) {
                    return true;
                }
                seekForward();
                playPauseIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.fl_playicon_pause));
                return true;
            }
            // Centre toggles pause. Pausing shows the bar with the current time but posts no
            // message 2, so the bar stays up until playback resumes; resuming hides the bar and
            // the pause ad.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER && event.getAction() != KeyEvent.ACTION_UP) {
                if (keysBlocked) {
                    return true;
                }
                if (fullScreenMode && mediaPlayer != null) {
                    if (menuContent.getVisibility() == View.VISIBLE || defClickLayout.getVisibility() == View.VISIBLE) {
                        return super.dispatchKeyEvent(event);
                    }
                    if (videoPaused) {
                        pauseAdLayout.setVisibility(View.GONE);
                        videoPaused = false;
                        playPauseIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.fl_playicon_pause));
                        mediaPlayer.start();
                        playSeekBar.setVisibility(View.GONE);
                        playPauseIcon.setVisibility(View.GONE);
                        playDurationText.setVisibility(View.GONE);
                        playBottomView.setVisibility(View.GONE);
                        mvTitleText.setVisibility(View.GONE);
                        bkgUpView.setVisibility(View.GONE);
                    } else {
                        playSeekBar.setVisibility(View.VISIBLE);
                        playPauseIcon.setVisibility(View.VISIBLE);
                        playDurationText.setVisibility(View.VISIBLE);
                        playBottomView.setVisibility(View.VISIBLE);
                        mvTitleText.setVisibility(View.VISIBLE);
                        bkgUpView.setVisibility(View.VISIBLE);
                        playPauseIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.fl_playicon_play));
                        videoPaused = true;
                        int position = (int) getPlayPosition();
                        int duration = (int) getDuration();
                        playDurationText.setText(StringUtils.formatTime(position) + "/" + StringUtils.formatTime(duration));
                        // A zero duration, as from a player not yet prepared, leaves the bar's
                        // maximum unchanged.
                        if (duration != 0) {
                            playSeekBar.setMax(duration);
                            playSeekBar.setProgress(position);
                        }
                        mediaPlayer.pause();
                    }
                } else {
                    // fullScreenMode is already true here, so this runs only without a player; the
                    // controls are simply hidden.
                    playSeekBar.setVisibility(View.GONE);
                    playPauseIcon.setVisibility(View.GONE);
                    playDurationText.setVisibility(View.GONE);
                }
                return true;
            }
            // Enter gets the same pause and resume toggle as centre, with the same menu and panel
            // pass-through.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
                if (keysBlocked) {
                    return true;
                }
                if (fullScreenMode && mediaPlayer != null) {
                    if (menuContent.getVisibility() == View.VISIBLE || defClickLayout.getVisibility() == View.VISIBLE) {
                        return super.dispatchKeyEvent(event);
                    }
                    if (videoPaused) {
                        videoPaused = false;
                        playPauseIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.fl_playicon_pause));
                        mediaPlayer.start();
                        playSeekBar.setVisibility(View.GONE);
                        playPauseIcon.setVisibility(View.GONE);
                        playDurationText.setVisibility(View.GONE);
                        playBottomView.setVisibility(View.GONE);
                        mvTitleText.setVisibility(View.GONE);
                        bkgUpView.setVisibility(View.GONE);
                        pauseAdLayout.setVisibility(View.GONE);
                    } else {
                        playSeekBar.setVisibility(View.VISIBLE);
                        playPauseIcon.setVisibility(View.VISIBLE);
                        playDurationText.setVisibility(View.VISIBLE);
                        playBottomView.setVisibility(View.VISIBLE);
                        mvTitleText.setVisibility(View.VISIBLE);
                        bkgUpView.setVisibility(View.VISIBLE);
                        playPauseIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.fl_playicon_play));
                        videoPaused = true;
                        int position = (int) getPlayPosition();
                        int duration = (int) getDuration();
                        playDurationText.setText(StringUtils.formatTime(position) + "/" + StringUtils.formatTime(duration));
                        if (duration != 0) {
                            playSeekBar.setMax(duration);
                            playSeekBar.setProgress(position);
                        }
                        mediaPlayer.pause();
                    }
                } else {
                    playSeekBar.setVisibility(View.GONE);
                    playPauseIcon.setVisibility(View.GONE);
                    playDurationText.setVisibility(View.GONE);
                }
                return true;
            }
        }
        // On the MV tab outside full screen the menu key is eaten. Elsewhere it goes on, and in
        // full screen onKeyDown opens the menu.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && event.getAction() != KeyEvent.ACTION_UP) {
            if (currentTab == 1 && !fullScreenMode) {
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        // The media-close key is always swallowed here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_CLOSE && event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        // Down from the fourth tab helper hands focus to the artist fragment's type list, and down
        // from the first tab helper jumps to the fl_helpfocus view.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() != KeyEvent.ACTION_UP) {
            if (tab4HelpView.hasFocus()) {
                artistFragment.highlightType(0);
                return true;
            }
            if (tab1HelpView.hasFocus()) {
                findViewById(R.id.fl_helpfocus).requestFocus();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles clicks for the full-screen menu rows, the three quality rows, the top song bar and
     * the login, settings and search buttons.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Swaps the menu for the quality panel and puts focus on the normal row. The chosen
            // mid or max row is then redrawn with the unfocused selected icon, because it does not
            // hold focus.
            case R.id.ll_def:
                menuContent.clearAnimation();
                menuContent.setVisibility(View.GONE);
                defClickLayout.startAnimation(slideAnim);
                showQualitySelection(currentQuality);
                defClickLayout.setVisibility(View.VISIBLE);
                normalDefLayout.requestFocus();
                if (currentQuality == 2) {
                    defMidIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.collcet_small));
                }
                if (currentQuality == 3) {
                    defMaxIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.collcet_small));
                }
                break;
            // Max needs a logged-in user with VIP state 1. A logged-out user is sent to login and
            // other users to the pay screen, both leaving currentQuality unchanged.
            case R.id.ll_def_max:
                if (currentQuality != 3) {
                    if (MyApplication.getInstance().getUid().equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(TabMainActivity.this, kwLoginActivity.class);//跳转到登录界面
                        startActivity(intent);
                        break;
                    }
                    if (MyApplication.getInstance().getVipState() != 1) {
                        Toast.makeText(this, "开通电视会员 即可设置蓝光MV~", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(this, KPayActivity.class));
                        break;
                    }
                    // Stored before switching, so the next loadVideoQualities reloads level 3 as
                    // well.
                    currentQuality = 3;
                    SharedPreferencesUtil.putData("currDef", 3);
                    mediaPlayer.getCurrentPosition();
                    // MP4BD sits at index 2 when three qualities exist and at index 1 when two
                    // exist, so both positions are checked.
                    if (mvQualities.size() > 2 && mvQualities.get(2).name().equals("MP4BD")) {
                        MobclickAgent.onEvent(getApplicationContext(), "MENU_1080");
                        switchQuality(mvQualities.get(2));
                    }
                    if (mvQualities.size() > 1 && mvQualities.get(1).name().equals("MP4BD")) {
                        MobclickAgent.onEvent(getApplicationContext(), "MENU_1080");
                        switchQuality(mvQualities.get(1));
                    }
                    Toast.makeText(this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                    showQualitySelection(currentQuality);
                }
                break;
            // Mid needs only a login. currentQuality becomes 2 whether or not MP4UL exists, but
            // 'currDef' is written and the stream switched only when index 1 is MP4UL.
            case R.id.ll_def_mid:
                if (currentQuality != 2) {
                    if (MyApplication.getInstance().getUid().equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(TabMainActivity.this, kwLoginActivity.class);//跳转到登录界面
                        startActivity(intent);
                        break;
                    }
                    currentQuality = 2;
                    mediaPlayer.getCurrentPosition();
                    if (mvQualities.size() > 1 && mvQualities.get(1).name().equals("MP4UL")) {
                        SharedPreferencesUtil.putData("currDef", 2);
                        MobclickAgent.onEvent(getApplicationContext(), "MENU_720");
                        switchQuality(mvQualities.get(1));
                    }
                    Toast.makeText(this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                    showQualitySelection(currentQuality);
                }
                break;
            // Normal needs no login. It stores level 1 and switches only when index 0 is MP4.
            case R.id.ll_def_nor:
                if (currentQuality != 1) {
                    currentQuality = 1;
                    SharedPreferencesUtil.putData("currDef", 1);
                    mediaPlayer.getCurrentPosition();
                    if (mvQualities.size() > 0 && mvQualities.get(0).name().equals("MP4")) {
                        MobclickAgent.onEvent(getApplicationContext(), "MENU_480");
                        switchQuality(mvQualities.get(0));
                    }
                    Toast.makeText(this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                    showQualitySelection(currentQuality);
                }
                break;

            // Opens the song screen for the active song id once some music has been reported;
            // before that the click does nothing.
            case R.id.ll_mp3_content:
                if (mp3ContentUrl != null) {

                    MobclickAgent.onEvent(getApplicationContext(), "MP3_TOP_BAR");

                    Intent intent = new Intent();
                    intent.setClass(TabMainActivity.this, SongPlayActivity.class);
                    intent.putExtra("sid", MyApplication.getInstance().getActiveSongId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_version:
                menuContent.clearAnimation();
                menuContent.setVisibility(View.GONE);
                break;
            case R.id.main_login_help:
                startActivity(new Intent(this, kwUserCenterActivity.class));
                break;
            case R.id.main_more_help:
                MobclickAgent.onEvent(getApplicationContext(), "BTN_SETTING");
                startActivity(new Intent(this, kwSettingActivity.class));
                break;
            case R.id.main_search_help:
                MobclickAgent.onEvent(getApplicationContext(), "BTN_SEARCH");
                // Search is started with request code 10013; onActivityResult only passes results
                // to super.
                startActivityForResult(new Intent(this, SearchActivity.class), 10013);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the screen, wires focus and clicks, creates the fragments, connects services and
     * observers, and routes to the start page. The theme is set before super.onCreate and
     * setContentView, so the layout inflates with it.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {

        //给主背景颜色赋值
        int currColor = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        // Stored 'bkgcolor' 0, 1 and 2 pick the default, black and green themes; any other value
        // keeps the theme the activity already has.
        if (currColor == 0) {
            setTheme(R.style.AppTheme);
        } else if (currColor == 1) {
            setTheme(R.style.BlackTheme);
        } else if (currColor == 2) {
            setTheme(R.style.GreenTheme);
        }

        super.onCreate(bundle);

        // Full-screen window flags hide the status bar, and keep-screen-on stops the display
        // sleeping while this screen is up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        gson = new GsonBuilder().disableHtmlEscaping().create();
        setContentView(R.layout.activity_maintab);
        BaseActivity.getInstance().addActivity(this);
        // The notice request goes out before the views exist; its result returns through message
        // 904, which only opens a dialog.
        fetchNotice();
        // Grows to 104% around the view centre (pivot type 1 is relative to self, 0.5 on each
        // axis) over 150 ms and holds the end state.
        this.scaleAnim = new ScaleAnimation(1.0F, 1.04F, 1.0F, 1.04F, 1, 0.5F, 1, 0.5F);
        this.scaleAnim.setDuration(150L);
        this.scaleAnim.setFillAfter(true);
        this.scaleAnim.setFillBefore(false);
        // Slides in from half the view's own width to the left over 500 ms; the menu and quality
        // panel open with it.
        this.slideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        this.slideAnim.setDuration(500L);
        this.slideAnim.setFillAfter(true);
        // Both fades run 600 ms and keep their end alpha.
        this.fadeInAnim = new AlphaAnimation(0.0F, 1.0F);
        this.fadeInAnim.setDuration(600L);
        this.fadeInAnim.setFillAfter(true);
        this.fadeInAnim.setFillBefore(false);
        this.fadeOutAnim = new AlphaAnimation(1.0F, 0.0F);
        this.fadeOutAnim.setDuration(600L);
        this.fadeOutAnim.setFillAfter(true);
        this.fadeOutAnim.setFillBefore(false);

        // Asks for the microphone, storage-write and phone-state permissions; the result changes
        // nothing on this screen.
        requestPermissions();

        //获取版本更新信息
        if (tinkerUpdateThread == null) {
            // The update check thread is started once per instance.
            tinkerUpdateThread = new TinkerCheckUpdateThread(this);
            tinkerUpdateThread.start();
        }

        // Extras give the defaults; a URI in the intent overrides the source code and adds the
        // key, section and page name.
        hasNewVersion = getIntent().getIntExtra("havenew", 0);
        deepLinkSourceCode = getIntent().getIntExtra("fromdeeplink", 1);
        // 获得深度链接传过来的参数
        try {
            Intent intentGet = getIntent();
            Uri uri = intentGet.getData();
            if (uri != null) {
                deepLinkSourceCode = Integer.parseInt(uri.getQueryParameter("fromkw"));
                keyId = uri.getQueryParameter("keyidkw");
                homeKw = uri.getQueryParameter("homekw");
                actName = uri.getQueryParameter("actname");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A normal launch (source 1) clears Glide's cache unless its size is reported as "0".
        if (deepLinkSourceCode == 1 && !GlideCatchUtil.getInstance().getCacheSize().equals("0")) {
            GlideCatchUtil.getInstance().clearCache();
        }

        //标题
        ((ImageView) findViewById(R.id.iv_kwmaintop)).setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.kwtoplogo));

        tabView1 = (TextView) findViewById(R.id.main_view1);
        tabView2 = (TextView) findViewById(R.id.main_view2);
        tabView3 = (TextView) findViewById(R.id.main_view3);
        tabView4 = (TextView) findViewById(R.id.main_view4);
        tabView5 = (TextView) findViewById(R.id.main_view5);
        tabView6 = findViewById(R.id.main_view6);
        tabView7 = findViewById(R.id.main_view7);
        mp3ContentLayout = (LinearLayout) findViewById(R.id.ll_mp3_content);
        songNameLayout = (LinearLayout) findViewById(R.id.ll_songname_content);
        songNameText = (TextView) findViewById(R.id.tv_songname);
        mainGifView = (ImageView) findViewById(R.id.iv_maingif);
        //主界面暂停图标
        pauseIcon = (ImageView) findViewById(R.id.iv_mainpause);
        mainBkgView = (ImageView) findViewById(R.id.iv_mainbkg);

        pauseAdLayout = (FrameLayout) findViewById(R.id.layout_pause_ad);
        pauseAdLayout.setVisibility(View.GONE);
        pauseAdImage = (ImageView) findViewById(R.id.img_pause_ad);
        mvTitleText = (TextView) findViewById(R.id.tabmtv_title);
        bkgUpView = findViewById(R.id.tabmtv_bkg_up);
        normalDefLabel = (TextView) findViewById(R.id.tv_nort);
        midDefLabel = (TextView) findViewById(R.id.tv_midt);
        maxDefLabel = (TextView) findViewById(R.id.tv_maxt);
        playSeekBar = (SeekBar) findViewById(R.id.tabmain_play_seekbar);
        playPauseIcon = (ImageView) findViewById(R.id.tabmain_play_pause);
        playDurationText = (TextView) findViewById(R.id.tabmain_play_duration);
        playBottomView = findViewById(R.id.tabmain_play_bottom);
        playerCoverLayout = (FrameLayout) findViewById(R.id.fl_mtv_playercover);
        netSpeedText = (TextView) findViewById(R.id.tv_netspeed);
        prerollAdText = (TextView) findViewById(R.id.txt_preroll_ad);
        newPointIcon = (ImageView) findViewById(R.id.iv_newpoint1);
        defLoginIcon = findViewById(R.id.iv_def_loginm);
        defVipIcon = findViewById(R.id.iv_def_vipm);
        progressLayout = (LinearLayout) findViewById(R.id.progress_view);

        fiveoneNoticeLayout = (LinearLayout) findViewById(R.id.ll_fiveonenotice);

        menuContent = (FrameLayout) findViewById(R.id.fl_menu_content);
        versionLayout = (LinearLayout) findViewById(R.id.ll_version);
        defLayout = (LinearLayout) findViewById(R.id.ll_def);
        versionText = (TextView) findViewById(R.id.tv_version);
        mvSettingText = (TextView) findViewById(R.id.tv_mvsetting);
        versionText.setText("版本:1.9.33");
        versionIcon = (ImageView) findViewById(R.id.iv_version);
        viewPager = (CustomViewPager) findViewById(R.id.viewPager);
        mainPlayerLayout = (FrameLayout) findViewById(R.id.fl_mainplayer);
        playerView = (KwVideoView) findViewById(R.id.main_playerview);
        defClickLayout = (FrameLayout) findViewById(R.id.fl_def_click);
        normalDefLayout = (LinearLayout) findViewById(R.id.ll_def_nor);
        midDefLayout = (LinearLayout) findViewById(R.id.ll_def_mid);
        maxDefLayout = (LinearLayout) findViewById(R.id.ll_def_max);
        //画质设置
        defDefaultIcon = (ImageView) findViewById(R.id.iv_def_def);
        defNormalIcon = (ImageView) findViewById(R.id.iv_def_nor);
        defMidIcon = (ImageView) findViewById(R.id.iv_def_mid);
        defMaxIcon = (ImageView) findViewById(R.id.iv_def_max);
        loginNormalIcon = findViewById(R.id.main_login_normal);
        searchNormalIcon = findViewById(R.id.main_search_normal);
        moreNormalIcon = findViewById(R.id.main_more);
        loginHelpView = findViewById(R.id.main_login_help);
        searchHelpView = findViewById(R.id.main_search_help);
        moreHelpView = findViewById(R.id.main_more_help);
        vipIcon = (ImageView) findViewById(R.id.iv_vip);
        userContentLayout = (RelativeLayout) findViewById(R.id.fl_usercontent);
        userIconView = (ImageView) findViewById(R.id.iv_usericon);
        userNameText = (TextView) findViewById(R.id.tv_username);
        loginLabel = (TextView) findViewById(R.id.main_loginf);
        tab1HelpView = findViewById(R.id.main_tab1_help);
        tab2HelpView = findViewById(R.id.main_tab2_help);
        tab3HelpView = findViewById(R.id.main_tab3_help);
        tab4HelpView = findViewById(R.id.main_tab4_help);
        tab5HelpView = findViewById(R.id.main_tab5_help);
        tab6HelpView = findViewById(R.id.main_tab6_help);
        Drawable drawable = getResources().getDrawable(R.drawable.main_use);
        // Each compound drawable is given bounds of half its intrinsic width and height, starting
        // one pixel above the top.
        drawable.setBounds(0, -1, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
        loginLabel.setCompoundDrawables(drawable, null, null, null);
        moreLabel = (TextView) findViewById(R.id.main_morf);
        Drawable setting = getResources().getDrawable(R.drawable.main_mo);
        setting.setBounds(0, -1, setting.getIntrinsicWidth() / 2, setting.getIntrinsicHeight() / 2);
        moreLabel.setCompoundDrawables(setting, null, null, null);
        searchLabel = (TextView) findViewById(R.id.main_searf);
        Drawable search = getResources().getDrawable(R.drawable.main_sear);
        search.setBounds(0, -1, search.getIntrinsicWidth() / 2, search.getIntrinsicHeight() / 2);
        searchLabel.setCompoundDrawables(search, null, null, null);

        // The activity is both click and focus listener; onClick and onFocusChange branch on the
        // view id.
        defLayout.setOnClickListener(this);
        normalDefLayout.setOnClickListener(this);
        midDefLayout.setOnClickListener(this);
        maxDefLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        normalDefLayout.setOnFocusChangeListener(this);
        midDefLayout.setOnFocusChangeListener(this);
        maxDefLayout.setOnFocusChangeListener(this);
        defLayout.setOnFocusChangeListener(this);
        versionLayout.setOnFocusChangeListener(this);
        userNameText.setSelected(true);
        songNameText.setText("酷我音乐时代");
        songNameText.setSelected(true);

        // Applies the 'havenew' extra: non-zero persists and shows the dot, 0 shows it only if the
        // stored flag is already set.
        updateNewPoint(hasNewVersion);
        mp3ContentLayout.setOnFocusChangeListener(this);
        mp3ContentLayout.setOnClickListener(this);
        tab1HelpView.setOnFocusChangeListener(this);
        tab2HelpView.setOnFocusChangeListener(this);
        tab3HelpView.setOnFocusChangeListener(this);
        tab4HelpView.setOnFocusChangeListener(this);
        tab5HelpView.setOnFocusChangeListener(this);
        tab6HelpView.setOnFocusChangeListener(this);
        tabView7.setOnFocusChangeListener(this);
        loginHelpView.setOnFocusChangeListener(this);
        moreHelpView.setOnFocusChangeListener(this);
        searchHelpView.setOnFocusChangeListener(this);
        loginHelpView.setOnClickListener(this);
        moreHelpView.setOnClickListener(this);
        searchHelpView.setOnClickListener(this);
        // Explicit focus links put the top bar, login, search and more buttons in one row, and
        // keep up presses on search and more on the same view.
        tab1HelpView.setNextFocusDownId(R.id.fl_helpfocus);
        playerCoverLayout.setNextFocusUpId(R.id.main_tab1_help);
        loginHelpView.setNextFocusLeftId(R.id.ll_mp3_content);
        mp3ContentLayout.setNextFocusRightId(R.id.main_login_help);
        searchHelpView.setNextFocusLeftId(R.id.main_login_help);
        moreHelpView.setNextFocusUpId(R.id.main_more_help);
        searchHelpView.setNextFocusUpId(R.id.main_search_help);
        // The pager's scroll flag starts off; only selecting page 3 turns it on.
        viewPager.setScanScroll(false);
        fragmentList = new ArrayList();
        currentFragment = choicenessFragment;

        moreHelpView.setNextFocusLeftId(R.id.main_search_help);
        moreHelpView.setNextFocusRightId(R.id.main_more_help);

        mvFragment = new MVFragment();
        choicenessFragment = new ChoicenessFragment();
        rankFragment = new RankFragment();
        artistFragment = new ArtistFragment();
        radioFragment = new RadioFragment();
        fiveoneFragment = new FiveoneFragment();
        ksingFragment = new KsingFragment();

        // Insertion order fixes the pages: 0 MV, 1 choiceness, 2 rank, 3 artist, 4 radio, 5
        // fiveone, 6 ksing.
        fragmentList.add(mvFragment);
        fragmentList.add(choicenessFragment);
        fragmentList.add(rankFragment);
        fragmentList.add(artistFragment);
        fragmentList.add(radioFragment);
        fragmentList.add(fiveoneFragment);
        fragmentList.add(ksingFragment);

        // TabPageAdapter keeps fragments alive once created, so each tab keeps its state when the
        // pager moves away.
        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // Each selection sets currentTab to index plus one, recolours the labels, shows the
        // fiveone notice only on page 5 and sets currentFragment.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    // Entering the MV page pauses background music, clears the new-MV dot once,
                    // posts event 100 and leaves currentFragment null, so onKeyDown skips fragment
                    // handling there.
                    case 0:
                        songNameText.setSelected(false);
                        ModMgr.getPlayControl().pause();
                        if ((int) SharedPreferencesUtil.getData("mvnewpoint", 0) == 1) {
                            SharedPreferencesUtil.putData("mvnewpoint", 0);
                            newPointIcon.setVisibility(View.GONE);
                        }
                        currentTab = 1;
                        MobclickAgent.onEvent(getApplicationContext(), "TAB_MTV");
                        highlightTab(0);
                        resetTabColors();
                        tabView1.setTextColor(getResources().getColor(R.color.selectcolor));

                        MsgEvent msgEvent = new MsgEvent(100);
                        EventBus.getDefault().post(msgEvent);
                        currentFragment = null;
                        viewPager.setScanScroll(false);
                        mainGifView.setVisibility(View.GONE);
                        pauseIcon.setVisibility(View.VISIBLE);
                        setFiveoneNoticeVisible(false);
                        break;
                    // Page 1 is the only page whose selection releases the video player and hides
                    // the player views.
                    case 1:
                        songNameText.setSelected(true);
                        keysBlocked = false;
                        currentTab = 2;

                        MobclickAgent.onEvent(getApplicationContext(), "TAB_INDEX");
                        viewPager.setScanScroll(false);
                        releasePlayer();
                        playerView.setVisibility(View.GONE);
                        mainPlayerLayout.setVisibility(View.GONE);
                        resetTabColors();
                        tabView2.setTextColor(getResources().getColor(R.color.selectcolor));
                        MsgEvent msgEvent2 = new MsgEvent(200);
                        EventBus.getDefault().post(msgEvent2);
                        currentFragment = choicenessFragment;
                        setFiveoneNoticeVisible(false);
                        break;
                    // Pages 2 to 6 just post or skip their page event and swap the selected
                    // colour; the player is left as it is.
                    case 2:
                        keysBlocked = false;
                        currentTab = 3;
                        MobclickAgent.onEvent(getApplicationContext(), "TAB_TOP");
                        viewPager.setScanScroll(false);
                        resetTabColors();
                        tabView3.setTextColor(getResources().getColor(R.color.selectcolor));
                        MsgEvent msgEvent3 = new MsgEvent(300);
                        EventBus.getDefault().post(msgEvent3);
                        currentFragment = rankFragment;
                        setFiveoneNoticeVisible(false);
                        break;
                    case 3:
                        // Page 3 is the only page that turns pager scrolling on.
                        viewPager.setScanScroll(true);
                        MobclickAgent.onEvent(getApplicationContext(), "TAB_SINGER");
                        resetTabColors();
                        currentTab = 4;
                        tabView4.setTextColor(getResources().getColor(R.color.selectcolor));
                        currentFragment = artistFragment;
                        setFiveoneNoticeVisible(false);
                        break;
                    case 4:
                        MobclickAgent.onEvent(getApplicationContext(), "TAB_TING");
                        resetTabColors();
                        viewPager.setScanScroll(false);
                        currentTab = 5;
                        tabView5.setTextColor(getResources().getColor(R.color.selectcolor));
                        currentFragment = radioFragment;
                        setFiveoneNoticeVisible(false);
                        break;
                    case 5:
                        MobclickAgent.onEvent(getApplicationContext(), "TAB_5.1");
                        resetTabColors();
                        currentTab = 6;
                        viewPager.setScanScroll(false);
                        tabView6.setTextColor(getResources().getColor(R.color.selectcolor));
                        currentFragment = fiveoneFragment;
                        setFiveoneNoticeVisible(true);
                        break;
                    case 6:
                        MobclickAgent.onEvent(getApplicationContext(), "TAB_KTV");
                        resetTabColors();
                        currentTab = 7;
                        viewPager.setScanScroll(false);
                        tabView7.setTextColor(getResources().getColor(R.color.selectcolor));
                        currentFragment = ksingFragment;
                        setFiveoneNoticeVisible(false);
                        break;
                    default:
                        break;
                }
            }
        });
        // On a fresh instance mp3ContentUrl is still null, so the bar starts in its idle colour
        // with the pause icon until the play-control observer reports music.
        if (mp3ContentUrl == null) {
            songNameText.setTextColor(getResources().getColor(R.color.display));
            mainGifView.setVisibility(View.GONE);
            pauseIcon.setVisibility(View.VISIBLE);

        } else {
            songNameText.setTextColor(getResources().getColor(R.color.white));
            mainGifView.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.GONE);
        }

        // The service connect and auto-login start first; their results arrive through the
        // observers attached just after.
        MainService.connect();
        UserInfoHelper.autoLogin();
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_USERINFO, userInfoObserver);
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_PLAYCONTROL, playControlObserver);

        //根据深度链接参数跳转页面，默认跳到首页
        if (!startupHandled) {
            // Routes to the start page by deepLinkSourceCode. Values -1, 1 and unknown values land
            // on page 1; 0 and 2 to 5 open pages 0 and 2 to 5 and focus that tab.
            startupHandled = true;
            switch (deepLinkSourceCode) {
                case -1:
                case 1:
                    mainPlayerLayout.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    viewPager.setCurrentItem(1);
                    highlightTab(1);
                    tab2HelpView.setFocusable(true);
                    tab2HelpView.requestFocus();
                    tab2HelpView.setFocusableInTouchMode(true);
                    // With source -1 or 1, actName "subrec" plus a keyId opens SubRecActivity over
                    // page 1, and "fiveone" or "ktv" move on to pages 5 or 6.
                    if (actName != null && actName.equals("subrec") && keyId != null) {
                        Intent i = new Intent();
                        i.putExtra("id", keyId);
                        i.putExtra("homekw", homeKw);
                        i.setClassName("com.priterel.kuwo", "com.priterel.kuwo.activity.SubRecActivity");
                        startActivity(i);
                    }
                    if (actName != null && actName.equals("fiveone")) {
                        viewPager.setCurrentItem(5);
                        highlightTab(5);
                        tabView6.setFocusable(true);
                        tabView6.requestFocus();
                        tabView6.setFocusableInTouchMode(true);
                    }
                    if (actName != null && actName.equals("ktv")) {
                        viewPager.setCurrentItem(6);
                        highlightTab(6);
                        tabView7.setFocusable(true);
                        tabView7.requestFocus();
                        tabView7.setFocusableInTouchMode(true);
                    }
                    break;
                // The MV page sets currentTab itself because focusing tabView1 does not go through
                // a tab helper; the list scrolls to its first item 1500 ms later.
                case 0:
                    currentTab = 1;
                    viewPager.setCurrentItem(0);
                    highlightTab(0);
                    tabView1.requestFocus();
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    mvFragment.scrollToFirst();
                                }
                            },
                            1500L);
                    break;
                case 2:
                    viewPager.setCurrentItem(2);
                    highlightTab(2);
                    tabView3.setFocusable(true);
                    tabView3.requestFocus();
                    tabView3.setFocusableInTouchMode(true);
                    break;
                case 3:
                    viewPager.setCurrentItem(3);
                    highlightTab(3);
                    tabView4.setFocusable(true);
                    tabView4.requestFocus();
                    tabView4.setFocusableInTouchMode(true);
                    break;
                case 4:
                    viewPager.setCurrentItem(4);
                    highlightTab(4);
                    tabView5.setFocusable(true);
                    tabView5.requestFocus();
                    tabView5.setFocusableInTouchMode(true);
                    break;
                case 5:
                    viewPager.setCurrentItem(5);
                    highlightTab(5);
                    tabView6.setFocusable(true);
                    tabView6.requestFocus();
                    tabView6.setFocusableInTouchMode(true);
                    break;
                default:
                    mainPlayerLayout.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    viewPager.setCurrentItem(1);
                    highlightTab(1);
                    tab2HelpView.setFocusable(true);
                    tab2HelpView.requestFocus();
                    tab2HelpView.setFocusableInTouchMode(true);
                    break;
            }
        }

        // Applies the saved play mode to the music player before the VIP reminder request goes
        // out.
        applyPlayMode();
        moreNormalIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TabMainActivity.this, kwSettingActivity.class);
                startActivity(intent);
            }
        });
        fetchVipReminder();
    }

    /**
     * Detaches the three observers, drops a pending countdown and releases the player, which also
     * sends a last progress report.
     */
    @Override
    public void onDestroy() {

        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_VIP, vipObserver);
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_USERINFO, userInfoObserver);
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_PLAYCONTROL, playControlObserver);
        BaseActivity.getInstance().removeActivity(this);
        messageHandler.removeCallbacks(adCountdownTask);
        releasePlayer();

        super.onDestroy();
    }

    /**
     * Every event type is stored in lastEventType before the switch, so onKeyDown's up-key routing
     * sees events this method otherwise ignores.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        lastEventType = event.getEventType();
        switch (lastEventType) {
            // Broadcasts the system close-dialogs action with reason "homekey".
            case 9999: //Home 键 退到桌面
                Intent intent = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                intent.putExtra("reason", "homekey");
                sendBroadcast(intent);
                break;
            // Recolours the background view from the stored 'bkgcolor', using the same 0, 1, 2
            // mapping as the theme choice in onCreate.
            case 60008:
                int currColor = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
                if (currColor == 0) {
                    mainBkgView.setBackgroundColor(getResources().getColor(R.color.bkgcolor));
                } else if (currColor == 1) {
                    mainBkgView.setBackgroundColor(getResources().getColor(R.color.bkgblack));
                } else if (currColor == 2) {
                    mainBkgView.setBackgroundColor(getResources().getColor(R.color.bkggreen));
                }
                break;
            // Puts focus back on the fourth tab helper, but only while tab 4 is current.
            case 60012:
                if (currentTab == 4) {
                    tab4HelpView.requestFocus();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Redraws buttons and rows on focus gain and loss. For the tab helpers it also switches the
     * pager, so moving focus along the tab row changes the page.
     */
    @Override
    public void onFocusChange(View view, boolean isFocused) {
        switch (view.getId()) {
            case R.id.main_login_help:
                // Logged out: the text label shows while focused and the plain icon otherwise.
                // Logged in: the user box widens to show the name while focused and shrinks back
                // to the avatar otherwise.
                if (userId.equals("0")) {
                    userContentLayout.setVisibility(View.GONE);
                    if (isFocused) {
                        isLoginHighlighted = true;
                        loginLabel.setVisibility(View.VISIBLE);
                        loginNormalIcon.setVisibility(View.GONE);
                    } else {
                        isLoginHighlighted = false;
                        loginLabel.setVisibility(View.GONE);
                        loginNormalIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    loginLabel.setVisibility(View.GONE);
                    loginNormalIcon.setVisibility(View.GONE);
                    userContentLayout.setVisibility(View.VISIBLE);
                    if (isFocused) {
                        LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) userContentLayout.getLayoutParams();

                        // Widths follow screen height: 218, 145 and 109 when focused, 60, 40 and
                        // 30 when not, for heights above 720, 720 and 540. The steps track the
                        // heights, e.g. 218 is about 145 × 1080/720. Other heights keep the old
                        // width.
                        if (MyApplication.getInstance().getScreenHeight() > 720) {
                            pp.width = 218;
                        } else if (MyApplication.getInstance().getScreenHeight() == 720) {
                            pp.width = 145;
                        } else if (MyApplication.getInstance().getScreenHeight() == 540) {
                            pp.width = 109;
                        }

                        userContentLayout.setLayoutParams(pp);

                        isLoginHighlighted = true;
                        userContentLayout.setBackground(getResources().getDrawable(R.drawable.main_tab_userbkg));
                        userNameText.setVisibility(View.VISIBLE);
                    } else {
                        isLoginHighlighted = false;
                        userContentLayout.setBackground(getResources().getDrawable(R.drawable.shape_userrl_bg_normal));
                        userNameText.setVisibility(View.GONE);
                        LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) userContentLayout.getLayoutParams();

                        if (MyApplication.getInstance().getScreenHeight() > 720) {
                            pp.width = 60;
                        } else if (MyApplication.getInstance().getScreenHeight() == 720) {
                            pp.width = 40;
                        } else if (MyApplication.getInstance().getScreenHeight() == 540) {
                            pp.width = 30;
                        }

                        userContentLayout.setLayoutParams(pp);
                    }
                }
                return;
            case R.id.main_search_help:
                if (isFocused) {
                    searchLabel.setVisibility(View.VISIBLE);
                    searchNormalIcon.setVisibility(View.GONE);
                } else {
                    searchLabel.setVisibility(View.GONE);
                    searchNormalIcon.setVisibility(View.VISIBLE);
                }
                return;
            case R.id.main_more_help:
                if (isFocused) {
                    moreLabel.setVisibility(View.VISIBLE);
                    moreNormalIcon.setVisibility(View.GONE);
                } else {
                    moreLabel.setVisibility(View.GONE);
                    moreNormalIcon.setVisibility(View.VISIBLE);
                }
                return;
            // Focusing the top bar resets lastEventType, so the next up press falls to the default
            // of onKeyDown's routing. The highlight background needs known music; otherwise the
            // disabled style is drawn.
            case R.id.ll_mp3_content:
                if (isFocused) {
                    lastEventType = 0;
                    songNameText.setSelected(true);
                    if (mp3ContentUrl != null) {
                        songNameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.main_tab_userbkg));
                    } else {
                        songNameLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.disabled_focus));
                    }
                } else {
                    songNameLayout.setBackground(null);
                }
                return;
            // The menu's version and quality rows bring themselves to front on focus so their
            // focus background draws above their siblings.
            case R.id.ll_version:
                if (isFocused) {
                    versionLayout.bringToFront();
                    versionLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    versionIcon.setImageDrawable(getResources().getDrawable(R.drawable.version_small_focus));
                    versionText.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    versionLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    versionIcon.setImageDrawable(getResources().getDrawable(R.drawable.version_small));
                    versionText.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            case R.id.ll_def:
                if (isFocused) {
                    defLayout.bringToFront();
                    defLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    defDefaultIcon.setImageDrawable(getResources().getDrawable(R.drawable.def_focus));
                    mvSettingText.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    defLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    defDefaultIcon.setImageDrawable(getResources().getDrawable(R.drawable.def_normal));
                    mvSettingText.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            // updateQualityIcon picks the radio icon from focus and whether this row is the
            // current level; the text and background follow focus only.
            case R.id.ll_def_nor:
                updateQualityIcon(isFocused, 1, defNormalIcon);
                if (isFocused) {
                    normalDefLayout.bringToFront();
                    normalDefLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    normalDefLabel.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    normalDefLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    normalDefLabel.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            // While the mid row has focus, the login badge shows.
            case R.id.ll_def_mid:
                updateQualityIcon(isFocused, 2, defMidIcon);
                if (isFocused) {
                    defLoginIcon.setVisibility(View.VISIBLE);
                    midDefLayout.bringToFront();
                    midDefLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    midDefLabel.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    defLoginIcon.setVisibility(View.GONE);
                    midDefLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    midDefLabel.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            // While the max row has focus, the VIP badge shows.
            case R.id.ll_def_max:
                updateQualityIcon(isFocused, 3, defMaxIcon);
                if (isFocused) {
                    defVipIcon.setVisibility(View.VISIBLE);
                    maxDefLayout.bringToFront();
                    maxDefLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    maxDefLabel.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    defVipIcon.setVisibility(View.GONE);
                    maxDefLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    maxDefLabel.setTextColor(getResources().getColor(R.color.white));
                }
                return;
            case R.id.main_tab1_help:
                String msg = "connectiontype:" + DeviceUtils.getNetworkType(this);
                // Focusing a tab helper switches the page only if that tab is not current, then
                // highlights it. Losing focus keeps the label's selected colour but removes the
                // highlight background.
                if (isFocused) {
                    if (currentTab != 1) {
                        viewPager.setCurrentItem(0);
                    }
                    highlightTab(0);
                } else {
                    resetTabColors();
                    tabView1.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                return;
            case R.id.main_tab2_help:
                if (isFocused) {
                    // Tabs 2 to 7 also hide the embedded player views when focused; tab 1 leaves
                    // them visible.
                    mainPlayerLayout.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    if (currentTab != 2) {
                        viewPager.setCurrentItem(1);
                    }
                    highlightTab(1);
                } else {
                    resetTabColors();
                    tabView2.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                return;
            case R.id.main_tab3_help:
                if (isFocused) {
                    mainPlayerLayout.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    if (currentTab != 3) {
                        viewPager.setCurrentItem(2);
                    }
                    highlightTab(2);
                } else {
                    resetTabColors();
                    tabView3.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                return;
            case R.id.main_tab4_help:
                if (isFocused) {
                    mainPlayerLayout.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    if (currentTab != 4) {
                        viewPager.setCurrentItem(3);
                    }
                    highlightTab(3);
                } else {
                    resetTabColors();
                    tabView4.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                return;
            case R.id.main_tab5_help:
                if (isFocused) {
                    mainPlayerLayout.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    if (currentTab != 5) {
                        viewPager.setCurrentItem(4);
                    }
                    highlightTab(4);
                } else {
                    resetTabColors();
                    tabView5.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                return;
            case R.id.main_tab6_help:
                if (isFocused) {
                    mainPlayerLayout.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    if (currentTab != 6) {
                        viewPager.setCurrentItem(5);
                    }
                    highlightTab(5);
                } else {
                    resetTabColors();
                    tabView6.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                return;
            // The seventh tab uses its label view as the focus target, since there is no seventh
            // helper view.
            case R.id.main_view7:
                if (isFocused) {
                    mainPlayerLayout.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    if (currentTab != 7) {
                        viewPager.setCurrentItem(6);
                    }
                    highlightTab(6);
                } else {
                    resetTabColors();
                    tabView7.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                return;
            default:
                break;
        }
    }

    /**
     * Gets the keys that dispatchKeyEvent passed on and no view consumed: back, the debounce,
     * up-key focus routing, menu and home.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (repeat count 0) peels full-screen layers like dispatchKeyEvent does.
        // This copy is reached when no player exists, since dispatchKeyEvent passes back on in
        // that case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (fullScreenMode) {
                if (menuContent.getVisibility() == View.VISIBLE) {
                    menuContent.clearAnimation();
                    menuContent.setVisibility(View.GONE);
                    return true;
                }
                if (defClickLayout.getVisibility() == View.VISIBLE) {
                    defClickLayout.clearAnimation();
                    defClickLayout.setVisibility(View.GONE);
                    menuContent.setVisibility(View.VISIBLE);
                    menuContent.startAnimation(slideAnim);
                    defLayout.requestFocus();
                    return true;
                }

                // Without a player, back leaves the menu layers alone and goes to the default
                // handling.
                if (mediaPlayer == null) {
                    return super.onKeyDown(keyCode, event);
                }

                if (pauseAdLayout.getVisibility() == View.VISIBLE) {
                    playPauseIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.fl_playicon_pause));
                    mediaPlayer.start();

                    playSeekBar.setVisibility(View.GONE);
                    playPauseIcon.setVisibility(View.GONE);
                    playDurationText.setVisibility(View.GONE);
                    playBottomView.setVisibility(View.GONE);
                    mvTitleText.setVisibility(View.GONE);
                    bkgUpView.setVisibility(View.GONE);
                    pauseAdLayout.setVisibility(View.GONE);

                    return true;
                }

                playSeekBar.setVisibility(View.GONE);
                playPauseIcon.setVisibility(View.GONE);
                playDurationText.setVisibility(View.GONE);
                playBottomView.setVisibility(View.GONE);
                mvTitleText.setVisibility(View.GONE);
                bkgUpView.setVisibility(View.GONE);
                fullScreenMode = false;
                exitFullScreen();
                if (mediaPlayer.getState() == KwVideoView.State.Playing) {
                    pauseAdLayout.setVisibility(View.GONE);
                    if (fullCallbackListener != null) {
                        fullCallbackListener.onPlaybackCallback(99999);
                    }
                } else {
                    if (fullCallbackListener != null) {
                        fullCallbackListener.onPlaybackCallback(999990);
                    }
                }
            }
            // On tab 4 back goes to the artist fragment's focus steps. Elsewhere
            // finishAllActivities moves focus toward tab 2 and handles the second press, and back
            // is always consumed.
            if (currentTab == 4) {
                return handleFragmentBack();
            }
            finishAllActivities();
            if (currentFragment == null || !currentFragment.onKeyDown(keyCode, event)) {
            }
            return true;
        }
        // Keys other than a first back press are dropped within 200 ms of the last accepted key;
        // presses at T, T+150 and T+260 act on the first and third only.
        long currTime = System.currentTimeMillis();
        if (currTime - lastKeyTime < 200L) {
            return true;
        }
        lastKeyTime = currTime;

        // Up routes focus to the tab helper tied to the last event type. 60007, 60010 and 60011
        // are cleared after use so they route once, while 2000 and 11000 stay.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            switch (lastEventType) {
                case 2000:
                    tab3HelpView.requestFocus();
                    break;
                case 11000:
                    tab1HelpView.requestFocus();
                    break;
                case 60007:
                    tab5HelpView.requestFocus();
                    lastEventType = 0;
                    break;
                case 60010:
                    tab6HelpView.requestFocus();
                    lastEventType = 0;
                    break;
                case 60011:
                    tab2HelpView.requestFocus();
                    lastEventType = 0;
                    break;
                default:
                    break;
            }

            // With the menu or quality panel open, up moves focus inside them; in plain full
            // screen it is swallowed.
            if (menuContent.getVisibility() == View.VISIBLE || defClickLayout.getVisibility() == View.VISIBLE) {
                return super.onKeyDown(keyCode, event);
            }
            if (fullScreenMode) {
                return true;
            }
        }

        // Down follows the same rule as up, but only on its first press.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getRepeatCount() == 0) {
            if (menuContent.getVisibility() == View.VISIBLE || defClickLayout.getVisibility() == View.VISIBLE) {
                return super.onKeyDown(keyCode, event);
            }
            if (fullScreenMode) {
                return true;
            }
        }
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && fullScreenMode) {
            return true;
        }

        // In full screen with no panel open, menu slides the menu in and focuses its quality row;
        // the key is consumed either way.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            if (fullScreenMode && menuContent.getVisibility() != View.VISIBLE && defClickLayout.getVisibility() != View.VISIBLE) {
                menuContent.setVisibility(View.VISIBLE);
                menuContent.startAnimation(slideAnim);
                defLayout.requestFocus();
            }
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_CLOSE) {
            return true;
        }
        // Home is consumed and turned into a close-system-dialogs broadcast.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            return true;
        }
        if (currentFragment != null && !currentFragment.onKeyDown(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On API 23 and below, the MV page pauses and releases the player here; newer versions do it
     * in onStop, and onResume or onStart rebuild it.
     */
    @Override
    public void onPause() {
        if (currentTab == 1 && Build.VERSION.SDK_INT <= 23) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            releasePlayer();
        }

        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {

        super.onResume();
        // The mediaPlayer null test stops onResume from building a second player after onStart
        // already built one on newer versions. Event 100 is posted before playback restarts.
        if (currentTab == 1 && (Build.VERSION.SDK_INT <= 23 || mediaPlayer == null) && currentVideo != null) {
            MsgEvent msgEvent = new MsgEvent(100);
            EventBus.getDefault().post(msgEvent);

            startPlayback();
        }

        // Identity is reloaded from 'userinfo' on every resume, so a change to the stored id shows
        // when the screen comes back.
        SharedPreferences info = getSharedPreferences("userinfo", MODE_PRIVATE);
        userId = info.getString("id", "0");
        userName = info.getString("username", "0");
        avatarUrl = info.getString("url", "0");
        info.getString("deadline", "0");
        MyApplication.getInstance().setUserId(userId);
        if (userId.equals("0")) {
            currentQuality = 1;
            vipIcon.setVisibility(View.GONE);
            userNameText.setText("");
            userContentLayout.setVisibility(View.GONE);
            if (isLoginHighlighted) {
                loginLabel.setVisibility(View.VISIBLE);
                loginNormalIcon.setVisibility(View.GONE);
            } else {
                loginLabel.setVisibility(View.GONE);
                loginNormalIcon.setVisibility(View.VISIBLE);
            }
            // When logged out and the active song id is "kwaudio51", the bar goes back to its idle
            // title, the id becomes "kwaudio", and the top bar click is disabled again.
            if (MyApplication.getInstance().getActiveSongId().equals("kwaudio51")) {
                mp3ContentUrl = null;
                songNameText.setText("酷我音乐时代");
                MyApplication.getInstance().setActiveSongId("kwaudio");
            }
        } else {
            // Starts from the narrow width, then widens if the button kept focus; the widths match
            // onFocusChange for each screen height.
            LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) userContentLayout.getLayoutParams();

            if (MyApplication.getInstance().getScreenHeight() > 720) {
                pp.width = 60;
            } else if (MyApplication.getInstance().getScreenHeight() == 720) {
                pp.width = 40;
            } else if (MyApplication.getInstance().getScreenHeight() == 540) {
                pp.width = 30;
            }

            userContentLayout.setLayoutParams(pp);
            userContentLayout.setVisibility(View.VISIBLE);
            loginLabel.setVisibility(View.GONE);
            loginNormalIcon.setVisibility(View.GONE);
            if (isLoginHighlighted) {

                if (MyApplication.getInstance().getScreenHeight() > 720) {
                    pp.width = 218;
                } else if (MyApplication.getInstance().getScreenHeight() == 720) {
                    pp.width = 145;
                } else if (MyApplication.getInstance().getScreenHeight() == 540) {
                    pp.width = 109;
                }

                userContentLayout.setLayoutParams(pp);
                userContentLayout.setBackground(getResources().getDrawable(R.drawable.main_tab_userbkg));
                userNameText.setVisibility(View.VISIBLE);
            } else {
                userContentLayout.setBackground(getResources().getDrawable(R.drawable.shape_userrl_bg_normal));
                userNameText.setVisibility(View.GONE);
            }

            userNameText.setSelected(true);

            userNameText.setText(userName);

            // Memory cache is skipped and the original download kept on disk; the default user
            // image shows until the avatar loads.
            Glide.with(TabMainActivity.this).load(avatarUrl).skipMemoryCache(true).placeholder(R.drawable.userdef).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(userIconView);
        }

        MobclickAgent.onResume(this);
        // The VIP observer is attached here, in onResume, and detached only in onDestroy.
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_VIP, vipObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (currentTab == 1 && Build.VERSION.SDK_INT > 23 && currentVideo != null) {
            startPlayback();
        }
    }

    /**
     * Pauses any player. Above API 23 it also releases it, pairing with onStart's rebuild; the
     * speed timer is stopped in every case.
     */
    @Override
    public void onStop() {
        isStopped = false;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (Build.VERSION.SDK_INT > 23) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            releasePlayer();
        }

        if (netSpeedTimer != null) {
            netSpeedTimer.stopSpeedTimer();
        }
        super.onStop();
    }

    /**
     * Empties the stored watch history and writes an empty list under 'songhistory'. Any exception
     * is printed and otherwise ignored.
     */
    public static void clearHistory() {
        try {
            List<WatchHistoryModel> histories = SharedPreferencesUtil.getDataList("history", WatchHistoryModel.class);

            histories.clear();
            SharedPreferencesUtil.putDataList("history", histories);

            List<SongListModel.SongListItem> songHistory = SharedPreferencesUtil.getDataList("songhistory", SongListModel.SongListItem.class);
            songHistory.clear();
            SharedPreferencesUtil.putDataList("songhistory", histories);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 while keysBlocked or without a player; otherwise the player's position in ms.
     */
    public long getPlayPosition() {

        if (keysBlocked) {
            return 0;
        } else {
            if (mediaPlayer != null) {
                return mediaPlayer.getCurrentPosition();
            } else {
                return 0;
            }
        }
    }

    /**
     * Returns 10 while keysBlocked, 0 without a player, and otherwise the player's duration in ms.
     */
    public long getDuration() {

        if (keysBlocked) {
            return 10;
        } else {
            if (mediaPlayer != null) {
                return mediaPlayer.getDuration();
            } else {
                return 0;
            }
        }
    }

    public final void hideAdLayout() {
        if (pauseAdLayout.getVisibility() == View.VISIBLE) {
            pauseAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh player for currentVideo, which must already be set. It pauses background
     * music and shows the speed overlay except on device models containing "8H94A"; the quality
     * fetch starts before play, so its rows and switches follow the same video.
     */
    public final void startPlayback() {
        ModMgr.getPlayControl().pause();
        if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
            startNetSpeedMonitor();
        }
        // Each call makes a new KwMediaPlayer on playerView, with init and the event listener set
        // before play.
        mediaPlayer = new KwMediaPlayer(this, playerView);

        mediaPlayer.init();
        mediaPlayer.setPlayerEventListener(new PlayerEventListener());
        loadVideoQualities(currentVideo);
        mediaPlayer.play(currentVideo);
    }

    /**
     * Both callbacks are empty and no rationale handler is passed, so a denied permission changes
     * nothing here.
     */
    public final void requestPermissions() {
        Permission.request(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new SimpleCallback() {
            @Override
            public void onRequestResult(int requestCode, String[] permission, int[] grantResult) {
            }

            @Override
            public void onGranted(int requestCode) {
            }
        }, null);
    }

    /**
     * Moves to the next MV and plays it with a quality reload. Keys are unblocked, and the new
     * index is reported to fullCallbackListener; mvList and mediaPlayer must both be set.
     */
    public void playNextVideo() {
        if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
            startNetSpeedMonitor();
        }
        keysBlocked = false;
        // Indexes 0 to size-2 step forward by one, or stay put while repeatCurrent is set; the
        // last index or one out of range goes to 0. With four items, index 1 goes to 2 and index 3
        // goes to 0.
        if (currentMvIndex >= 0 && currentMvIndex < mvList.size() - 1) {
            if (!repeatCurrent) {
                currentMvIndex++;
            }

            currentVideo = mvList.get(currentMvIndex).getVideo();
            currentVideoTitle = mvList.get(currentMvIndex).getTitle();
            mvTitleText.setText(currentVideoTitle);
            loadVideoQualities(currentVideo);
            mediaPlayer.play(currentVideo);
        } else {
            currentMvIndex = 0;
            currentVideo = mvList.get(currentMvIndex).getVideo();
            currentVideoTitle = mvList.get(currentMvIndex).getTitle();
            mvTitleText.setText(currentVideoTitle);
            loadVideoQualities(currentVideo);
            mediaPlayer.play(currentVideo);
        }
        // repeatCurrent holds for one call.
        repeatCurrent = false;
        if (fullCallbackListener != null) {
            fullCallbackListener.onPlaybackCallback(currentMvIndex);
        }
    }

    /**
     * Hides the pause ad, sends a progress report when the position differs from the last one
     * sent, then stops and releases the player. The field is set to null, so a second call does
     * nothing more.
     */
    public void releasePlayer() {

        pauseAdLayout.setVisibility(View.GONE);
        if (mediaPlayer != null) {

            long duration = mediaPlayer.getDuration();
            long playPostion = mediaPlayer.getCurrentPosition();
            // Position and duration go out as strings along with the video id, list index and
            // title; the two empty arguments stay empty.
            if (!lastPlayedPosition.equals("" + playPostion)) {
                lastPlayedPosition = "" + playPostion;
                OKUtils.getInstance().reportPlayProgress(getApplicationContext(), String.valueOf(currentVideo.getId()), String.valueOf(playPostion), String.valueOf(duration), "", "", String.valueOf(currentMvIndex), currentVideoTitle);
            }
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Back on tab 4 from the tab helper goes to page 1. Otherwise the artist fragment's focus area
     * decides: "type" focuses the tab label, "az" posts 60002 and "artist" posts 60004. The key is
     * always consumed.
     */
    public boolean handleFragmentBack() {
        if (tab4HelpView.hasFocus()) {
            tab2HelpView.requestFocus();
            viewPager.setCurrentItem(1);
        } else {
            String currSort = artistFragment.getFocusArea();
            switch (currSort) {
                case "type":
                    tabView4.requestFocus();
                    break;
                case "az":
                    MsgEvent msgEventEnter1 = new MsgEvent(60002);
                    EventBus.getDefault().post(msgEventEnter1);
                    break;
                case "artist":
                    MsgEvent msgEventEnter = new MsgEvent(60004);
                    EventBus.getDefault().post(msgEventEnter);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Clears every label's highlight background and sets every label to the unselected colour;
     * callers then colour the selected one.
     */
    public void resetTabColors() {
        tabView1.setBackground(null);
        tabView2.setBackground(null);
        tabView3.setBackground(null);
        tabView4.setBackground(null);
        tabView5.setBackground(null);
        tabView6.setBackground(null);
        tabView7.setBackground(null);
        tabView1.setTextColor(getResources().getColor(R.color.fivewhite));
        tabView2.setTextColor(getResources().getColor(R.color.fivewhite));
        tabView3.setTextColor(getResources().getColor(R.color.fivewhite));
        tabView4.setTextColor(getResources().getColor(R.color.fivewhite));
        tabView5.setTextColor(getResources().getColor(R.color.fivewhite));
        tabView6.setTextColor(getResources().getColor(R.color.fivewhite));
        tabView7.setTextColor(getResources().getColor(R.color.fivewhite));
    }

    /**
     * Sizes the player frame to the display's pixel width and height with no margins and sets
     * fullScreenMode; the cover frame is hidden first so it does not draw over the video.
     */
    public void enterFullScreen() {

        if (playerCoverLayout.getVisibility() == View.VISIBLE) {
            playerCoverLayout.setVisibility(View.GONE);
        }
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        mainPlayerLayout.getLayoutParams().width = metric.widthPixels;
        mainPlayerLayout.getLayoutParams().height = metric.heightPixels;

        // RelativeLayout.LayoutParams built from plain layout params copies only width and height,
        // so the margins are set explicitly afterwards.
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(mainPlayerLayout.getLayoutParams());
        pp.setMargins(0, 0, 0, 0);
        mainPlayerLayout.setLayoutParams(pp);
        fullScreenMode = true;
    }

    /**
     * Restores the windowed player by screen height and clears fullScreenMode, then posts event
     * 20001.
     */
    public final void exitFullScreen() {

        // 1332×750 with top margin 151 above 720, 888×500 with 101 at 720, and 666×375 with 76 at
        // 540. Each set is the first scaled by height, e.g. 1332 × 720/1080 = 888; other heights
        // keep the current size.
        if (Integer.parseInt(DeviceUtils.getScreenHeight(this)) > 720) {
            mainPlayerLayout.getLayoutParams().width = (int) (1332 * 1f);
            mainPlayerLayout.getLayoutParams().height = (int) (750 * 1f);
            RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(mainPlayerLayout.getLayoutParams());
            pp.setMargins(0, 151, 0, 0);
            mainPlayerLayout.setLayoutParams(pp);
        } else if (Integer.parseInt(DeviceUtils.getScreenHeight(this)) == 720) {
            mainPlayerLayout.getLayoutParams().width = (int) (888 * 1f);
            mainPlayerLayout.getLayoutParams().height = (int) (500 * 1f);
            RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(mainPlayerLayout.getLayoutParams());
            pp.setMargins(0, 101, 0, 0);
            mainPlayerLayout.setLayoutParams(pp);
        } else if (Integer.parseInt(DeviceUtils.getScreenHeight(this)) == 540) {
            mainPlayerLayout.getLayoutParams().width = (int) (666 * 1f);
            mainPlayerLayout.getLayoutParams().height = (int) (375 * 1f);
            RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(mainPlayerLayout.getLayoutParams());
            pp.setMargins(0, 76, 0, 0);
            mainPlayerLayout.setLayoutParams(pp);
        }
        fullScreenMode = false;
        MsgEvent msgEvent = new MsgEvent(20001);
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * Shows the speed overlay and starts a timer given messageHandler, first after 100 ms and then
     * every 1000 ms. After 4000 ms it hides the overlay, stops the timer and clears
     * progressEnabled; calls while the overlay shows or after the window closed do nothing.
     */
    public void startNetSpeedMonitor() {

        if (progressLayout.getVisibility() != View.VISIBLE && progressEnabled) {
            progressLayout.setVisibility(View.VISIBLE);

            netSpeedTimer = new NetSpeedTimer(getApplicationContext(), new NetSpeed(), messageHandler).setDelayTime(100L).setPeriodTime(1000L);
            netSpeedTimer.startSpeedTimer();

            Handler timerHandler = new Handler();
            timerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressEnabled = false;
                    progressLayout.setVisibility(View.GONE);
                    if (netSpeedTimer != null) {
                        netSpeedTimer.stopSpeedTimer();
                    }
                }
            }, 4000L);
        }
    }

    /**
     * Maps the saved play mode to the player's numeric mode: LOOP gives 2 and SINGLE gives 0. Any
     * other mode leaves the player's current mode.
     */
    public final void applyPlayMode() {
        PlayModeEnum pmode = PlayModeEnum.valueOf(Preferences.getPlayMode());
        switch (pmode) {
            case LOOP:
                ModMgr.getPlayControl().setPlayMode(2);
                break;
            case SINGLE:
                ModMgr.getPlayControl().setPlayMode(0);
                break;
            default:
                break;
        }
    }

    /**
     * Back outside tab 4. On tabs 1 and 3 to 7, a press away from the tab's helper focuses it, and
     * a press on the helper goes to page 1. On tab 2 or an unknown tab it shows the exit prompt
     * and records the time.
     */
    @Override
    public void finishAllActivities() {
        if (System.currentTimeMillis() - lastBackTime > 2000L) {

            // On the MV tab, returning focus to the helper also resets the MV fragment's position.
            if (currentTab == 1) {
                if (tab1HelpView.hasFocus()) {
                    tab2HelpView.requestFocus();
                    viewPager.setCurrentItem(1);
                } else {
                    tab1HelpView.requestFocus();
                    mvFragment.resetPosition();
                }
                return;
            }
            // Tab 2 only refocuses its helper and falls through to the prompt below, since none of
            // the later tab checks match.
            if (currentTab == 2) {
                if (!tab2HelpView.hasFocus()) {
                    tab2HelpView.requestFocus();
                }
            }

            if (currentTab == 3) {
                if (tab3HelpView.hasFocus()) {
                    tab2HelpView.requestFocus();
                    viewPager.setCurrentItem(1);
                } else {
                    tab3HelpView.requestFocus();
                }
                return;
            }

            if (currentTab == 4) {
                if (tab4HelpView.hasFocus()) {
                    tab2HelpView.requestFocus();
                    viewPager.setCurrentItem(1);
                } else {
                    tab4HelpView.requestFocus();
                }
                return;
            }

            if (currentTab == 5) {
                if (tab5HelpView.hasFocus()) {
                    tab2HelpView.requestFocus();
                    viewPager.setCurrentItem(1);
                } else {
                    tab5HelpView.requestFocus();
                }
                return;
            }
            if (currentTab == 6) {
                if (tab6HelpView.hasFocus()) {
                    tab2HelpView.requestFocus();
                    viewPager.setCurrentItem(1);
                } else {
                    tab6HelpView.requestFocus();
                }
                return;
            }
            if (currentTab == 7) {
                if (tabView7.hasFocus()) {
                    tab2HelpView.requestFocus();
                    viewPager.setCurrentItem(1);
                } else {
                    tabView7.requestFocus();
                }
                return;
            }

            Toast.makeText(getApplicationContext(), "再按一次退出 酷我音乐时代", Toast.LENGTH_SHORT).show();
            lastBackTime = System.currentTimeMillis();
        } else {
            // A second press within 2000 ms of the prompt hides the player views and broadcasts
            // close-system-dialogs with reason "homekey"; the activity itself is not finished
            // here.
            playerView.setVisibility(View.GONE);
            mainPlayerLayout.setVisibility(View.GONE);
            Intent intent = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            intent.putExtra("reason", "homekey");
            sendBroadcast(intent);
        }
    }

    /**
     * Public focus hooks. Each moves focus to one tab helper, and through onFocusChange that also
     * selects the helper's page.
     */
    public void focusTab3Help() {
        tab3HelpView.requestFocus();
    }

    public void focusTab5Help() {
        tab5HelpView.requestFocus();
    }

    public void focusTab2Help() {
        tab2HelpView.requestFocus();
    }

    public void focusTab6Help() {
        tab6HelpView.requestFocus();
    }

    public void focusTab1Help() {
        tab1HelpView.requestFocus();
    }

    // 连续按键时只累计进度，停顿后再跳转
    public void seekForward() {
        // With the player at 10000 ms, a first press seeks to 13000 at once. A press 500 ms later
        // raises seekPosition to 16000 and posts message 5, and 1500 ms after the last press
        // message 6 seeks to 16000.
        if (mediaPlayer != null) {
            long position = mediaPlayer.getCurrentPosition() + 3000L;
            long currentTimeMillis = System.currentTimeMillis();
            // A press more than 1000 ms after the previous one starts fresh from the live
            // position; a closer press builds on seekPosition instead.
            if (currentTimeMillis - lastSeekTime > 1000L) {
                lastSeekTime = currentTimeMillis;
                seekPosition = position;
                mediaPlayer.seekTo((int) position);
            } else {
                seekPosition += 3000L;
                lastSeekTime = currentTimeMillis;
                messageHandler.sendEmptyMessage(5);
            }
        }
    }

    /**
     * Mirror of seekForward with steps of minus 3000 ms. The same 1000 ms window and the same
     * hand-off to messages 5 and 6 apply, so within a burst each step moves seekPosition, not the
     * live position, and not below 0.
     */
    public void seekBackward() {
        if (mediaPlayer != null) {
            long position = mediaPlayer.getCurrentPosition() - 3000L;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastSeekTime > 1000L) {
                lastSeekTime = currentTimeMillis;
                seekPosition = position;
                mediaPlayer.seekTo((int) position);
            } else {
                seekPosition = Math.max(0L, seekPosition - 3000L);
                lastSeekTime = currentTimeMillis;
                messageHandler.sendEmptyMessage(5);
            }
        }
    }

    /**
     * The player has really started a song: the top bar names the song now playing, and the song
     * history keeps it (this screen lies under every other while the app runs).
     */
    public void onRealPlay() {
        Music music = ModMgr.getPlayControl().getNowPlayingMusic();
        if (music != null) {
            songNameText.setText(music.name);
            SaveHistoryUtil.saveSong(music);
        }
    }

    /**
     * Source code the start page was chosen from; 1 unless an extra or the deep-link URI set
     * another.
     */
    public int getDeepLinkSource() {
        return deepLinkSourceCode;
    }

    /**
     * Skipped when the network type reads "ACCESS_TYPE_ERROR". A 200 result is parsed into
     * MainNoticeModel; other codes show the server's message.
     */
    public void fetchNotice() {
        if (DeviceUtils.getNetworkType(this).equals("ACCESS_TYPE_ERROR")) {
            //通知没网
            return;
        }
        try {
            RequestParams params = new RequestParams(this);
            // Inside the lambda, this refers to the activity, so the Toast below uses it as its
            // context.
            OKUtils.getInstance().request("https://api.tvmusic.example/notice", params, result -> {
                if (result.getCode() == 200) {
                    MainNoticeModel mainNoticeModel = gson.fromJson(result.getData().toString(), MainNoticeModel.class);

                    if (mainNoticeModel != null) {

                        noticeImageUrl = mainNoticeModel.data.imgurl;

                        freeAlbums = mainNoticeModel.data.free_albums;

                        // Free album ids are appended to the application's id collection and the
                        // whole list is also set on the application; a null or empty list adds
                        // nothing.
                        if (freeAlbums != null && freeAlbums.size() > 0) {
                            for (String item : freeAlbums) {
                                MyApplication.getInstance().getFreeAlbumIds().add(item);
                            }
                        }

                        MyApplication.getInstance().setFreeAlbums(freeAlbums);
                        noticeId = mainNoticeModel.data.noticeid;
                        noticeShowTimes = mainNoticeModel.data.showtimes;
                        noticeIntentType = mainNoticeModel.data.intenttype;
                        noticeIntentValue = mainNoticeModel.data.intentvalue;
                        noticeIsLogin = mainNoticeModel.data.islogin;
                        noticeTitle = mainNoticeModel.data.title;
                        noticeVid = mainNoticeModel.data.vid;
                        noticeIsVip = mainNoticeModel.data.isvip;
                        // Posting 904 moves the dialog decision onto the main-thread handler,
                        // whatever thread runs this callback.
                        messageHandler.sendEmptyMessage(904);
                    }
                } else {
                    Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the VIP reminder policy and posts 905 once it parses; like fetchNotice, it is
     * skipped when the network type reads "ACCESS_TYPE_ERROR".
     */
    public void fetchVipReminder() {
        if (DeviceUtils.getNetworkType(this).equals("ACCESS_TYPE_ERROR")) {
            //通知没网
            return;
        }
        try {
            RequestParams params = new RequestParams(this);
            OKUtils.getInstance().request("https://api.tvmusic.example/pay/reminder", params, result -> {
                if (result.getCode() == 200) {
                    vipNoticeModel = gson.fromJson(result.getData().toString(), MainVipNoticeModel.class);
                    if (vipNoticeModel != null) {
                        messageHandler.sendEmptyMessage(905);
                    }
                } else {
                    // A non-200 result stores 'vconfig' -1 and resets 'vrtime', the same values
                    // the "-1" policy in message 905 writes.
                    SpUtil.putInt(TabMainActivity.this, "vconfig", -1);
                    SpUtil.putString(MyApplication.getInstance(), "vrtime", "0");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a pager index 0 to 6, resets all labels, then gives that one the focus background and
     * highlight colour. Other values leave every label plain.
     */
    public void highlightTab(int currIndex) {
        resetTabColors();

        switch (currIndex) {
            case 0:
                tabView1.setBackground(getResources().getDrawable(R.drawable.shape_maintab_focus));
                tabView1.setTextColor(getResources().getColor(R.color.aritisttype));
                break;
            case 1:
                tabView2.setBackground(getResources().getDrawable(R.drawable.shape_maintab_focus));
                tabView2.setTextColor(getResources().getColor(R.color.aritisttype));
                break;
            case 2:
                tabView3.setBackground(getResources().getDrawable(R.drawable.shape_maintab_focus));
                tabView3.setTextColor(getResources().getColor(R.color.aritisttype));
                break;
            case 3:
                tabView4.setBackground(getResources().getDrawable(R.drawable.shape_maintab_focus));
                tabView4.setTextColor(getResources().getColor(R.color.aritisttype));
                break;
            case 4:
                tabView5.setBackground(getResources().getDrawable(R.drawable.shape_maintab_focus));
                tabView5.setTextColor(getResources().getColor(R.color.aritisttype));
                break;
            case 5:
                tabView6.setBackground(getResources().getDrawable(R.drawable.shape_maintab_focus));
                tabView6.setTextColor(getResources().getColor(R.color.aritisttype));
                break;
            case 6:
                tabView7.setBackground(getResources().getDrawable(R.drawable.shape_maintab_focus));
                tabView7.setTextColor(getResources().getColor(R.color.aritisttype));
                break;
            default:
                break;
        }
    }

    /**
     * Jumps to mvIndex in the current list. It reports the outgoing video's progress, then loads
     * qualities and plays the new video; without a player nothing changes, not even
     * currentMvIndex.
     */
    public void switchVideo(int mvIndex) {
        pauseAdLayout.setVisibility(View.GONE);
        if (mediaPlayer != null) {

            long duration = mediaPlayer.getDuration();
            long playPostion = mediaPlayer.getCurrentPosition();
            // Unlike releasePlayer, this report is sent even when the position equals the last one
            // reported.
            OKUtils.getInstance().reportPlayProgress(getApplicationContext(), String.valueOf(currentVideo.getId()), String.valueOf(playPostion), String.valueOf(duration), "", "", String.valueOf(currentMvIndex), currentVideoTitle);
            currentMvIndex = mvIndex;

            currentVideo = mvList.get(currentMvIndex).getVideo();
            currentVideoTitle = mvList.get(currentMvIndex).getTitle();
            mvTitleText.setText(currentVideoTitle);
            if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                startNetSpeedMonitor();
            }
            loadVideoQualities(currentVideo);
            mediaPlayer.play(currentVideo);
        }
    }

    /**
     * Marks one of the three rows with the focused selected icon for level 1, 2 or 3 and the
     * others as unselected; other values change nothing.
     */
    public final void showQualitySelection(int currIndex) {
        if (currIndex == 1) {
            defNormalIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.collcet_small_focus));
            defMidIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.uncollect_samll));
            defMaxIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.uncollect_samll));
        }
        if (currIndex == 2) {
            defNormalIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.uncollect_samll));
            defMidIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.collcet_small_focus));
            defMaxIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.uncollect_samll));
        }
        if (currIndex == 3) {
            defNormalIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.uncollect_samll));
            defMidIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.uncollect_samll));
            defMaxIcon.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.collcet_small_focus));
        }
    }

    /**
     * Shows the cover frame for true and hides it for false.
     */
    public void showPlayerCover(boolean playerCoverVisible) {
        if (playerCoverVisible) {
            playerCoverLayout.setVisibility(View.VISIBLE);
        } else {
            playerCoverLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A true argument resumes playback and hides the pause ad; false logs the pause event and
     * pauses. Without a player only the ad and event parts run.
     */
    public void setPlayerPaused(boolean pauseState) {
        if (pauseState) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            hideAdLayout();
        } else {
            MobclickAgent.onEvent(getApplicationContext(), "BTN_PLAY_MV_PAUSE");
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * With 0, the dot follows the stored 'mvnewpoint' flag. Any other value sets the flag and
     * shows the dot, and it stays until page 0 is selected.
     */
    public void updateNewPoint(int pointState) {
        if (pointState == 0) {
            if ((int) SharedPreferencesUtil.getData("mvnewpoint", 0) == 1) {
                newPointIcon.setVisibility(View.VISIBLE);
            } else {
                newPointIcon.setVisibility(View.GONE);
            }
        } else {
            SharedPreferencesUtil.putData("mvnewpoint", 1);
            newPointIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Four looks, from focused or not and current level or not; the current level gets the filled
     * icon and the others the empty one.
     */
    public final void updateQualityIcon(boolean isFocused, int currQu, ImageView currImage) {
        if (isFocused) {
            if (currentQuality == currQu) {
                currImage.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.collcet_small_focus));
            } else {
                currImage.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.uncollect_samll_focus));
            }
        } else {
            if (currentQuality == currQu) {
                currImage.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.collcet_small));
            } else {
                currImage.setImageBitmap(FileUtils.readBitmap(TabMainActivity.this, R.drawable.uncollect_samll));
            }
        }
    }

    /**
     * The notice layout shows only while the fiveone page is selected.
     */
    public void setFiveoneNoticeVisible(boolean isVisible) {
        if (isVisible) {
            fiveoneNoticeLayout.setVisibility(View.VISIBLE);
        } else {
            fiveoneNoticeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the list, index and loop flag, shows the player views and starts a fresh player. A
     * null list keeps the previous list, index and video, so playback restarts on the earlier
     * currentVideo.
     */
    public void playMvList(ArrayList<KwMVModel.MVdata> mvList, int mvIndex, long seek, boolean autoLoop) {
        if (mvList != null) {
            this.mvList = mvList;
            currentMvIndex = mvIndex;
            autoPlayNext = autoLoop;
            currentVideo = mvList.get(currentMvIndex).getVideo();
            currentVideoTitle = mvList.get(currentMvIndex).getTitle();
            mvTitleText.setText(currentVideoTitle);
        }

        mainPlayerLayout.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.VISIBLE);
        startPlayback();
    }

    public void setFullCallbackListener(OnFullCallBackListener onFullCallBackListener) {
        fullCallbackListener = onFullCallBackListener;
    }

    /**
     * When true, onCompletion replays the same video instead of moving to the next entry.
     */
    public void setAutoPlayNext(boolean nextState) {
        autoPlayNext = nextState;
    }

    /**
     * Reloads the saved level, turns the speed overlay back on and asks KwVideoApi for the video's
     * qualities. The callback shows only the rows the stream offers and falls back to level 1 when
     * it cannot apply the saved one; otherwise it switches to the saved higher level.
     */
    public final void loadVideoQualities(Video video) {
        currentQuality = (int) SharedPreferencesUtil.getData("currDef", 1);
        progressEnabled = true;
        MobclickAgent.onEvent(getApplicationContext(), "MV_PLAYCOUNT");
        KwVideoApi.fetchVideoInfo(video, new KwVideoListener<String>() {
            @Override
            public void onFetched(int requestID, String s, String rate) {
                video.setRate(rate);
                // mvQualities is replaced here, and the menu's quality clicks read it by index
                // afterwards.
                mvQualities = video.getMvQuality();
                // No or one quality hides both higher rows and uses level 1.
                if (mvQualities.size() == 0) {
                    midDefLayout.setVisibility(View.GONE);
                    maxDefLayout.setVisibility(View.GONE);
                    currentQuality = 1;
                }
                if (mvQualities.size() == 1) {
                    midDefLayout.setVisibility(View.GONE);
                    maxDefLayout.setVisibility(View.GONE);
                    currentQuality = 1;
                }
                if (mvQualities.size() > 1) {
                    if (mvQualities.get(1).name().equals("MP4UL")) {
                        midDefLayout.setVisibility(View.VISIBLE);
                        maxDefLayout.setVisibility(View.GONE);
                        if (!MyApplication.getInstance().getUid().equals("0")) {
                            // With exactly two entries the mid switch happens here; with three it
                            // is left to the block below, so it runs once.
                            if (currentQuality == 2 && mvQualities.size() == 2) {
                                switchQuality(mvQualities.get(1));
                            }
                        } else {
                            currentQuality = 1;
                        }
                    }
                    // A two-entry list whose second entry is MP4BD offers max but not mid, and max
                    // needs VIP state 1 or the level drops to 1.
                    if (mvQualities.get(1).name().equals("MP4BD")) {
                        midDefLayout.setVisibility(View.GONE);
                        maxDefLayout.setVisibility(View.VISIBLE);
                        if (!MyApplication.getInstance().getUid().equals("0")) {
                            if (currentQuality == 3) {
                                if (MyApplication.getInstance().getVipState() == 1) {
                                    switchQuality(mvQualities.get(1));
                                } else {
                                    currentQuality = 1;
                                }
                            }
                        } else {
                            currentQuality = 1;
                        }
                    }
                }
                // Three or more entries show both rows. For example, [MP4, MP4UL, MP4BD] with
                // saved level 3 switches to index 2 under VIP state 1, while any other VIP state
                // drops to level 1 on the stream the player started with.
                if (mvQualities.size() > 2) {
                    midDefLayout.setVisibility(View.VISIBLE);
                    maxDefLayout.setVisibility(View.VISIBLE);
                    if (!MyApplication.getInstance().getUid().equals("0")) {
                        if (currentQuality == 2 && mvQualities.get(1).name().equals("MP4UL")) {
                            switchQuality(mvQualities.get(1));
                        }
                        if (currentQuality == 3) {
                            if (MyApplication.getInstance().getVipState() == 1) {
                                if (mvQualities.get(2).name().equals("MP4BD")) {
                                    switchQuality(mvQualities.get(2));
                                }
                            } else {
                                currentQuality = 1;
                            }
                        }
                    } else {
                        currentQuality = 1;
                    }
                }
            }
        });
    }

    /**
     * Points the view at the current video, then restarts the player at the new quality. When
     * setQuality returns false, the player is only stopped. Does nothing without a player.
     */
    public final void switchQuality(MvQuality quality) {
        if (mediaPlayer == null) {
            return;
        }
        playerView.setVideo(currentVideo);
        if (mediaPlayer.setQuality(quality)) {
            mediaPlayer.stop();
            mediaPlayer.start();
        } else {
            mediaPlayer.stop();
        }
    }

    /**
     * Every long press is consumed, so none reaches the default long-press handling.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Saves nothing and does not call super, so no view or fragment state is saved for recreating
     * this activity.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Receives either the new MV index after playNextVideo, or 99999 / 999990 when back leaves
     * full screen with the video playing or not.
     */
    public interface OnFullCallBackListener {
        void onPlaybackCallback(int ms);
    }

    /**
     * Player callbacks for the current MV list; only startPlayback creates it, through the private
     * constructor.
     */
    public class PlayerEventListener implements KwPlayerEventListener {
        private PlayerEventListener() {
        }

        /**
         * Shows a network toast and restarts the same entry. currentVideo and the title are
         * reloaded from mvList at currentMvIndex, then the player pauses, qualities are fetched
         * again and play starts.
         */
        @Override
        public void onError(int what, int extra) {
            if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                startNetSpeedMonitor();
            }
            Toast.makeText(TabMainActivity.this, "播放出错，请检查网络是否正常~", Toast.LENGTH_SHORT).show();
            currentVideo = mvList.get(currentMvIndex).getVideo();
            currentVideoTitle = mvList.get(currentMvIndex).getTitle();
            mediaPlayer.pause();
            loadVideoQualities(currentVideo);
            mediaPlayer.play(currentVideo);
        }

        /**
         * Sends a final progress report, then autoPlayNext replays the same video. A finished
         * preroll hides its label, unblocks keys and plays currentVideo, and any other case
         * advances with playNextVideo.
         */
        @Override
        public void onCompletion() {
            if (mediaPlayer != null) {
                long duration = mediaPlayer.getDuration();
                long playPostion = mediaPlayer.getCurrentPosition();
                OKUtils.getInstance().reportPlayProgress(getApplicationContext(), String.valueOf(currentVideo.getId()), String.valueOf(playPostion), String.valueOf(duration), "", "", String.valueOf(currentMvIndex), currentVideoTitle);
            }
            if (autoPlayNext) {
                if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                    startNetSpeedMonitor();
                }
                loadVideoQualities(currentVideo);
                mediaPlayer.play(currentVideo);
            } else if (prerollAdVisible) {
                prerollAdText.setVisibility(View.INVISIBLE);
                prerollAdVisible = false;
                keysBlocked = false;
                if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                    startNetSpeedMonitor();
                }
                loadVideoQualities(currentVideo);
                mediaPlayer.play(currentVideo);
            } else if (keysBlocked) {
                keysBlocked = false;
                playNextVideo();
            } else {
                playNextVideo();
            }
        }

        /**
         * The codes match MediaPlayer's rendering start (3), buffering start (701) and buffering
         * end (702). 3 and 702 fall through to the shared end-of-buffering steps, 701 returns
         * early, and other codes are ignored.
         */
        @Override
        public void onInfo(int what, int extra) {
            // On 701 the countdown pauses by removing its task while the label stays, and the
            // speed overlay starts; without keysBlocked the label is hidden instead.
            if (what != 3) {
                if (what == 701) {
                    if (keysBlocked) {
                        prerollAdText.setVisibility(View.VISIBLE);
                        messageHandler.removeCallbacks(adCountdownTask);
                    } else {
                        prerollAdText.setVisibility(View.INVISIBLE);
                    }

                    if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                        startNetSpeedMonitor();
                    }
                    return;
                }
                if (what != 702) {
                    return;
                }
            }
            // Rendering or buffering has finished, so the speed overlay and timer stop; the
            // preroll label shows only while keysBlocked.
            progressLayout.setVisibility(View.GONE);
            if (netSpeedTimer != null) {
                netSpeedTimer.stopSpeedTimer();
            }
            if (keysBlocked) {
                // The countdown task posts itself again every second until the count reaches
                // zero; the 701 branch and onDestroy remove it.
                messageHandler.postDelayed(adCountdownTask, 1000L);
                prerollAdText.setVisibility(View.VISIBLE);
            } else {
                prerollAdText.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Nothing is done on prepare; playback and quality setup happen in startPlayback.
         */
        @Override
        public void onPrepared(MediaPlayer player) {
        }
    }

    /**
     * Serves the fragments in list order. getItem is asked only when the fragment manager has no
     * fragment for a position yet; after that the existing one is reused.
     */
    public class TabPageAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public TabPageAdapter(FragmentManager fragmentManager, List<Fragment> list) {
            super(fragmentManager);
            fragments = list;
        }

        /**
         * Page count is the list size, seven as built in onCreate.
         */
        @Override
        public int getCount() {
            return (fragments.size());
        }

        @Override
        public Fragment getItem(int index) {
            return (fragments.get(index));
        }

        // 不销毁页面，保留已创建的 Fragment
        @Override
        public void destroyItem(ViewGroup viewGroup, int index, Object object) {
        }
    }
}
