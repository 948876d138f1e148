/*
 * Plays one video at a time full screen. It draws an overlay for pause and seek, a horizontal list
 * of recommended videos, and a layered menu for the list, favorites and picture quality. The first
 * video arrives as JSON in the intent. Every later switch (list pick, completion, next) runs
 * setVideoData, then loadVideoDetails, then mediaPlayer.play, and then refreshes the favorite
 * state and saves history. Remote keys drive the screen: D-pad keys seek or open the list, Menu
 * opens the menu, and Back closes the top layer before a double press leaves. Timed overlay
 * changes go as messages to the VideoHandler from getHandler, and quality rows are decided when
 * KwVideoApi.fetchVideoInfo answers.
 */
package com.priterel.kuwo.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.base.bean.video.MvQuality;
import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.base.view.KwVideoView;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.open.KwVideoApi;
import cn.zenrevik.open.KwVideoListener;

import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KwVideo;
import com.priterel.kuwo.model.KwVideoModel;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.SaveHistoryUtil;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.utils.ToastUtil;
import com.priterel.kuwo.utils.JumpUtil;
import com.priterel.kuwo.video.PlayerActivity;
import com.priterel.kuwo.video.adapter.MVListAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to focus and clicks on its own menu rows and receives MVListAdapter picks. The player
 * view, video holder, gson, speed indicator and slide animation it uses are inherited.
 */
public class VideoPlayActivity extends PlayerActivity implements View.OnFocusChangeListener, View.OnClickListener, MVListAdapter.MVListClickListener {

    /**
     * Chooses where Back leaves to after the double press. "1" opens TabMainActivity flagged as
     * from a deep link, "2" finishes and closes system dialogs, and any other value reports
     * progress. It is reset to "0" once used.
     */
    public String exitMode = "0";
    public TextView netSpeedText;
    public FrameLayout playContent;
    public TextView playDuration;
    /**
     * Holds the VideoHandler made by getHandler. Every delayed overlay and seek message in this
     * activity is posted here, and onDestroy drops all of its pending messages.
     */
    public Handler handler;
    public ImageView playPauseIcon;
    public RecyclerViewTV playRecyclerView;
    public SeekBar playSeekBar;
    public TextView playTitle;
    public LinearLayout progressView;
    public FrameLayout menuContent;
    public LinearLayout playlistLayout;
    public LinearLayout collectLayout;
    public ImageView playlistIcon;
    public ImageView collectIcon;
    public LinearLayout versionLayout;
    public TextView playlistText;
    public TextView defText;
    public TextView collectText;
    public TextView versionText;
    public ImageView defIcon;
    public ImageView middleLoginIcon;
    public ImageView maxVipIcon;
    public ImageView versionIcon;
    public FrameLayout collectContent;
    public LinearLayout collectClickLayout;
    public LinearLayout uncollectLayout;
    public ImageView collectClickIcon;
    public ImageView uncollectIcon;
    public LinearLayout defLayout;
    public TextView collectClickText;
    public TextView uncollectText;
    public FrameLayout defContent;
    public LinearLayout defNormalLayout;
    public LinearLayout defMiddleLayout;
    public LinearLayout defMaxLayout;
    public ImageView normalIcon;
    public ImageView middleIcon;
    public ImageView maxIcon;
    public TextView normalText;
    public TextView middleText;
    public TextView maxText;
    /**
     * Raw JSON from the "kwmvjson" intent extra. Besides being parsed into the first video, it is
     * passed unchanged to every progress report.
     */
    public String videoJson;
    /**
     * Selected quality level: 1 normal (quality "MP4"), 2 middle ("MP4UL"), 3 max ("MP4BD"). It is
     * stored under "currDef" when the user picks a level and reloaded for each video. It is forced
     * back to 1 in memory when the video or account cannot use the stored level.
     */
    public int definition = 1;
    /**
     * Mirrors whether the playing video is a favorite. Only updateFavoriteState writes it, from
     * the server's favorite list or a successful add or remove.
     */
    public boolean isCollected = false;
    /**
     * Index in videoModel's list of the playing video. It is sent with progress reports and
     * stepped by playNextVideo.
     */
    public int currentIndex = 0;
    /**
     * Wall-clock time of the last seek press; presses less than 1000 ms apart form one burst in
     * seekRelative.
     */
    public long lastSeekTime = 0;
    /**
     * Target position in milliseconds built up by a burst of seek presses. Message 5 displays it
     * and message 6 seeks to it.
     */
    public long seekPosition = 0;
    /**
     * Stays true until the loaded video's first buffering hint has been shown and hidden.
     * loadVideoDetails re-arms it for each new video.
     */
    public boolean bufferHintPending = true;
    public MVListAdapter mvAdapter;
    /**
     * Quality options in the order getMvQuality returns them. Index 0 is read as "MP4", index 1 as
     * "MP4UL" or "MP4BD", and index 2 as "MP4BD", and the name is always checked before use.
     */
    public List<MvQuality> qualities = new ArrayList<>();
    /**
     * Video most recently chosen from the intent, the list or playNextVideo. switchQuality hands
     * it back to setVideoData before changing quality.
     */
    public Video currentVideo;
    /**
     * When set, the next completion replays the current video instead of applying the full-play
     * mode, and the flag is cleared.
     */
    public boolean needsResume;
    public String videoTitle;
    /**
     * Time of the first Back press of an exit pair; a second press within 2000 ms leaves.
     */
    public long lastBackPressTime;
    /**
     * Holds the recommended list. initPlayback creates it, loadRecommendVideos fills it later, and
     * playNextVideo, onVideoSelected and onCompletion read it by index.
     */
    public KwVideoModel videoModel;

    /**
     * Turns message codes into overlay changes: 1 shows the pause icon and time, 2 hides the whole
     * overlay, 3 is the repeating progress tick, 5 previews a pending seek, 6 performs it, and
     * 101010 updates the speed label.
     */
    public class VideoHandler extends Handler {
        private VideoHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
            switch (i) {
                // Shows the pause-style overlay and hides the list, so the list does not cover the
                // icon and time while seeking or paused.
                case 1:
                    VideoPlayActivity.this.playContent.setVisibility(View.VISIBLE);
                    VideoPlayActivity.this.playPauseIcon.setVisibility(View.VISIBLE);
                    VideoPlayActivity.this.playDuration.setVisibility(View.VISIBLE);
                    VideoPlayActivity.this.playRecyclerView.setVisibility(View.GONE);
                    return;
                // Hides every overlay part. Callers post it 2000 ms after a seek or a list pick so
                // the overlay clears on its own.
                case 2:
                    VideoPlayActivity.this.playContent.setVisibility(View.GONE);
                    VideoPlayActivity.this.playRecyclerView.setVisibility(View.GONE);
                    VideoPlayActivity.this.playPauseIcon.setVisibility(View.GONE);
                    VideoPlayActivity.this.playDuration.setVisibility(View.GONE);
                    return;
                // Progress tick: refreshes the time text and seek bar, then posts itself again 500
                // ms later. It stops once the player is gone or reports a duration of 0, and
                // togglePlayPause removes it on pause.
                case 3:
                    if (VideoPlayActivity.this.mediaPlayer == null) {
                        return;
                    }
                    int current = VideoPlayActivity.this.mediaPlayer.getCurrentPosition();
                    int duration = VideoPlayActivity.this.mediaPlayer.getDuration();
                    VideoPlayActivity.this.playDuration.setText(StringUtils.formatTime(current) + "/" + StringUtils.formatTime(duration));
                    if (duration != 0) {
                        VideoPlayActivity.this.playSeekBar.setMax(duration);
                        VideoPlayActivity.this.playSeekBar.setProgress(current);
                        VideoPlayActivity.this.handler.sendEmptyMessageDelayed(3, 500);
                        return;
                    }
                    return;
                default:
                    // 101010 carries the current network speed text
                    if (i != 101010) {
                        switch (i) {
                            // Previews a burst seek without moving playback. It cancels any
                            // pending message 6 and posts a new one 2000 ms out, so only the
                            // burst's last press leads to a seek. Example: presses at 0, 600 and
                            // 1100 ms seek at once on the first press, then once more at about
                            // 3100 ms.
                            case 5:
                                if (VideoPlayActivity.this.mediaPlayer != null) {
                                    VideoPlayActivity.this.handler.removeMessages(6);
                                    int duration2 = VideoPlayActivity.this.mediaPlayer.getDuration();
                                    // The time text is rewritten only while the pending position
                                    // lies inside the video. The seek bar gets the position either
                                    // way, and SeekBar caps progress at its max.
                                    if (((int) VideoPlayActivity.this.seekPosition) < duration2) {
                                        VideoPlayActivity.this.playDuration.setText(StringUtils.formatTime((int) VideoPlayActivity.this.seekPosition) + "/" + StringUtils.formatTime(duration2));
                                    }
                                    if (duration2 != 0) {
                                        VideoPlayActivity.this.playSeekBar.setMax(duration2);
                                        VideoPlayActivity.this.playSeekBar.setProgress((int) VideoPlayActivity.this.seekPosition);
                                    }
                                    VideoPlayActivity.this.handler.sendEmptyMessageDelayed(6, 2000);
                                    return;
                                }
                                return;
                            // Commits the pending seek. Forward bursts are not capped in
                            // seekRelative, so a target past the end is pulled back to 1000 ms
                            // before it: duration 60000 and target 61000 seek to 59000.
                            case 6:
                                if (VideoPlayActivity.this.mediaPlayer != null) {
                                    if (VideoPlayActivity.this.seekPosition > ((long) VideoPlayActivity.this.mediaPlayer.getDuration())) {
                                        VideoPlayActivity.this.seekPosition = (long) (VideoPlayActivity.this.mediaPlayer.getDuration() - 1000);
                                    }
                                    VideoPlayActivity.this.mediaPlayer.seekTo((int) VideoPlayActivity.this.seekPosition);
                                    return;
                                }
                                return;
                        }
                    } else {
                        String text = (String) msg.obj;
                        // A null or empty text leaves the previous speed on screen.
                        if (text != null && !text.isEmpty()) {
                            VideoPlayActivity.this.netSpeedText.setText(text);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows the speed indicator unless the device model string contains "8H94A". It then creates
     * an empty video model and starts fetching the recommended list. initListeners calls this
     * after the first video has started, so playback does not wait for the list.
     */
    public final void initPlayback() {
        if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
            showNetSpeed(this.progressView);
        }
        this.videoModel = new KwVideoModel();
        loadRecommendVideos();
    }

    /**
     * Advances to the next list entry and plays it. The index is clamped to the last entry, so at
     * the end the last video starts again: size 5 and index 4 stay at 4. The list must not be
     * empty, since get is then called with index 0.
     */
    public final void playNextVideo() {
        this.currentIndex = Math.max(0, Math.min(videoModel.getVideoList().size() - 1, this.currentIndex + 1));
        this.currentVideo = videoModel.getVideoList().get(currentIndex).getVideoData();
        setVideoData(currentVideo);
        loadVideoDetails(currentVideo);
        this.mediaPlayer.play(this.video.getVideoData());
        this.videoTitle = this.video.getVideoData().getTitle();
        this.playTitle.setText(this.videoTitle);
        SaveHistoryUtil.saveVideo(videoModel.getVideoList().get(currentIndex).getVideoData());
        this.playRecyclerView.scrollToPosition(currentIndex);
        // "-1" only re-checks the server, so the favorite rows match the new video.
        updateFavoriteState("-1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    /**
     * Handles clicks on menu and submenu rows. Opening a submenu hides the main menu, slides the
     * submenu in with translateAnimation and focuses its first row. Back in onKeyDown reverses
     * this.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_collect:
                this.menuContent.clearAnimation();
                this.menuContent.setVisibility(View.GONE);
                this.collectContent.startAnimation(this.translateAnimation);
                this.uncollectIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.uncollect_samll));
                this.collectContent.setVisibility(View.VISIBLE);
                // Focus goes to the add row so the remote lands inside the submenu.
                this.collectClickLayout.requestFocus();
                return;
            case R.id.ll_collect_click:
                // A uid of "0" counts as signed out. The login screen opens with a "from" tag
                // naming this screen's collect action, and nothing is favorited.
                if (MyApplication.getInstance().getUid().equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "videoplayactcol");
                    intent.setClass(getApplicationContext(), kwLoginActivity.class);
                    startActivity(intent);
                    return;
                }
                this.collectClickIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.collcet_small));
                this.uncollectIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.uncollect_samll));
                // Adds only when the local flag says not collected; updateFavoriteState re-checks
                // the server list before calling favoriteVideo.
                if (!this.isCollected) {
                    updateFavoriteState("1");
                    return;
                }
                return;
            case R.id.ll_def:
                this.menuContent.clearAnimation();
                this.menuContent.setVisibility(View.GONE);
                this.defContent.startAnimation(this.translateAnimation);
                // Marks the current level's row before the rows appear. The lines after replace
                // the middle or max icon with the plain selected icon.
                updateDefinitionIcons(this.definition);
                this.defContent.setVisibility(View.VISIBLE);
                this.defNormalLayout.requestFocus();
                if (this.definition == 2) {
                    this.middleIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.collcet_small));
                }
                if (this.definition == 3) {
                    this.maxIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.collcet_small));
                    return;
                }
                return;
            // Max level needs a signed-in user whose vip state is 1. A signed-out user goes to
            // login, and a signed-in user without it gets a prompt and the pay screen. Picking the
            // level already in use does nothing.
            case R.id.ll_def_max:
                if (this.definition != 3) {
                    if (MyApplication.getInstance().getUid().equals("0")) {
                        Intent intent2 = new Intent();
                        intent2.setClass(getApplicationContext(), kwLoginActivity.class);
                        startActivity(intent2);
                        return;
                    } else if (MyApplication.getInstance().getVipState() == 1) {
                        this.definition = 3;
                        // The level is stored before any switch, so loadVideoDetails starts the
                        // next video from it.
                        SharedPreferencesUtil.putData("currDef", Integer.valueOf(this.definition));
                        // "MP4BD" sits at index 2 when a middle option exists and at index 1 when
                        // it does not, so both places are checked. For example, [MP4, MP4UL,
                        // MP4BD] switches to index 2 and [MP4, MP4BD] to index 1.
                        if (this.qualities.size() > 2 && this.qualities.get(2).name().equals("MP4BD")) {
                            MobclickAgent.onEvent(getApplicationContext(), "MENU_1080");
                            switchQuality(this.qualities.get(2));
                        }
                        if (this.qualities.size() > 1 && this.qualities.get(1).name().equals("MP4BD")) {
                            MobclickAgent.onEvent(getApplicationContext(), "MENU_1080");
                            switchQuality(this.qualities.get(1));
                        }
                        // The notice asks the user to wait while quality changes. It and the icon
                        // refresh follow the new level even when no matching entry was found.
                        Toast.makeText(this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                        updateDefinitionIcons(this.definition);
                        return;
                    } else {
                        Toast.makeText(this, "开通电视会员 即可设置蓝光MV~", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(this, KPayActivity.class));
                        return;
                    }
                } else {
                    return;
                }
            // Middle level needs only a signed-in user and applies index 1 when it is named
            // "MP4UL".
            case R.id.ll_def_mid:
                if (this.definition != 2) {
                    if (MyApplication.getInstance().getUid().equals("0")) {
                        Intent intent3 = new Intent();
                        intent3.setClass(getApplicationContext(), kwLoginActivity.class);
                        startActivity(intent3);
                        return;
                    }
                    this.definition = 2;
                    SharedPreferencesUtil.putData("currDef", Integer.valueOf(this.definition));
                    if (this.qualities.size() > 1 && this.qualities.get(1).name().equals("MP4UL")) {
                        MobclickAgent.onEvent(getApplicationContext(), "MENU_720");
                        switchQuality(this.qualities.get(1));
                    }
                    Toast.makeText(this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                    updateDefinitionIcons(this.definition);
                    return;
                }
                return;
            // Normal level needs no sign-in and applies index 0 when it is named "MP4".
            case R.id.ll_def_nor:
                if (this.definition != 1) {
                    this.definition = 1;
                    SharedPreferencesUtil.putData("currDef", Integer.valueOf(this.definition));
                    if (this.qualities.size() > 0 && this.qualities.get(0).name().equals("MP4")) {
                        MobclickAgent.onEvent(getApplicationContext(), "MENU_480");
                        switchQuality(this.qualities.get(0));
                    }
                    Toast.makeText(this, "视频清晰度切换中，请耐心等待~", Toast.LENGTH_LONG).show();
                    updateDefinitionIcons(this.definition);
                    return;
                }
                return;
            default:
                switch (v.getId()) {
                    // Closes the menu, shows the list and focuses its first item.
                    // findViewHolderForAdapterPosition returns null when that item is not laid
                    // out, and focus then stays where it was.
                    case R.id.ll_full_playlist:
                        this.menuContent.clearAnimation();
                        this.menuContent.setVisibility(View.GONE);
                        this.playContent.setVisibility(View.VISIBLE);
                        this.playRecyclerView.setVisibility(View.VISIBLE);
                        MVListAdapter.ViewHolder_PlayList viewHolder_PlayList = (MVListAdapter.ViewHolder_PlayList) this.playRecyclerView.findViewHolderForAdapterPosition(0);
                        if (viewHolder_PlayList != null) {
                            viewHolder_PlayList.itemView.requestFocus();
                            return;
                        }
                        return;
                    // Removes only when the local flag says collected; updateFavoriteState("0")
                    // confirms membership on the server first.
                    case R.id.ll_uncollect:
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            Intent intent4 = new Intent();
                            intent4.putExtra("from", "videoplayactuncol");
                            intent4.setClass(getApplicationContext(), kwLoginActivity.class);
                            startActivity(intent4);
                            return;
                        } else if (this.isCollected) {
                            updateFavoriteState("0");
                            return;
                        } else {
                            return;
                        }
                    // The version row only closes the menu; initListeners sets its label.
                    case R.id.ll_version:
                        this.menuContent.clearAnimation();
                        this.menuContent.setVisibility(View.GONE);
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Drops every pending handler message before the base teardown, so no delayed overlay or seek
     * message runs on a destroyed screen.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Restyles menu rows as focus moves. A focused row comes to the front with the focus
     * background and black text; an unfocused row gets the plain background and white text. Icons
     * on favorite and quality rows also depend on isCollected or definition.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.ll_collect:
                if (hasFocus) {
                    this.collectIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.collect_small_normal));
                    this.collectLayout.bringToFront();
                    this.collectLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    this.collectText.setTextColor(getResources().getColor(R.color.black));
                    return;
                }
                this.collectText.setTextColor(getResources().getColor(R.color.white));
                this.collectIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.collect_small_unfocus));
                this.collectLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                return;
            case R.id.ll_collect_click:
                if (hasFocus) {
                    this.collectClickLayout.bringToFront();
                    this.collectClickLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    this.collectClickText.setTextColor(getResources().getColor(R.color.black));
                    // The add row shows a filled tick when already collected and an empty one
                    // otherwise, in focused or plain form.
                    if (this.isCollected) {
                        this.collectClickIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small_focus));
                    } else {
                        this.collectClickIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll_focus));
                    }
                } else {
                    this.collectClickLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                    this.collectClickText.setTextColor(getResources().getColor(R.color.white));
                    if (this.isCollected) {
                        this.collectClickIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small));
                    } else {
                        this.collectClickIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                    }
                }
                return;
            case R.id.ll_def:
                if (hasFocus) {
                    this.defLayout.bringToFront();
                    this.defLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    this.defIcon.setImageDrawable(getResources().getDrawable(R.drawable.def_focus));
                    this.defText.setTextColor(getResources().getColor(R.color.black));
                    return;
                }
                this.defLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                this.defIcon.setImageDrawable(getResources().getDrawable(R.drawable.def_normal));
                this.defText.setTextColor(getResources().getColor(R.color.white));
                return;
            case R.id.ll_def_max:
                // Picks the row icon from focus and whether level 3 is the current definition. The
                // vip badge shows only while the row has focus.
                updateDefinitionIcon(hasFocus, 3, this.maxIcon);
                if (hasFocus) {
                    this.maxVipIcon.setVisibility(View.VISIBLE);
                    this.defMaxLayout.bringToFront();
                    this.defMaxLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    this.maxText.setTextColor(getResources().getColor(R.color.black));
                    return;
                }
                this.maxVipIcon.setVisibility(View.GONE);
                this.defMaxLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                this.maxText.setTextColor(getResources().getColor(R.color.white));
                return;
            case R.id.ll_def_mid:
                // Same as the max row for level 2, with the sign-in badge shown only while
                // focused.
                updateDefinitionIcon(hasFocus, 2, this.middleIcon);
                if (hasFocus) {
                    this.middleLoginIcon.setVisibility(View.VISIBLE);
                    this.defMiddleLayout.bringToFront();
                    this.defMiddleLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    this.middleText.setTextColor(getResources().getColor(R.color.black));
                    return;
                }
                this.middleLoginIcon.setVisibility(View.GONE);
                this.defMiddleLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                this.middleText.setTextColor(getResources().getColor(R.color.white));
                return;
            case R.id.ll_def_nor:
                updateDefinitionIcon(hasFocus, 1, this.normalIcon);
                if (hasFocus) {
                    this.defNormalLayout.bringToFront();
                    this.defNormalLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                    this.normalText.setTextColor(getResources().getColor(R.color.black));
                    return;
                }
                this.defNormalLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                this.normalText.setTextColor(getResources().getColor(R.color.white));
                return;
            default:
                switch (v.getId()) {
                    case R.id.ll_full_playlist:
                        if (hasFocus) {
                            this.playlistLayout.bringToFront();
                            this.playlistIcon.setImageDrawable(getResources().getDrawable(R.drawable.list_focus));
                            this.playlistLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                            this.playlistText.setTextColor(getResources().getColor(R.color.black));
                            return;
                        }
                        this.playlistText.setTextColor(getResources().getColor(R.color.white));
                        this.playlistIcon.setImageDrawable(getResources().getDrawable(R.drawable.list_unfocus));
                        this.playlistLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                        return;
                    case R.id.ll_uncollect:
                        if (hasFocus) {
                            this.uncollectLayout.bringToFront();
                            this.uncollectLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                            this.uncollectText.setTextColor(getResources().getColor(R.color.black));
                            // Both branches load the same focused icon, so the remove row looks
                            // the same whatever isCollected is.
                            if (this.isCollected) {
                                this.uncollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll_focus));
                            } else {
                                this.uncollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll_focus));
                            }
                        } else {
                            this.uncollectLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                            this.uncollectText.setTextColor(getResources().getColor(R.color.white));
                            this.uncollectIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                        }
                        return;
                    case R.id.ll_version:
                        if (hasFocus) {
                            this.versionLayout.bringToFront();
                            this.versionLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_collect_focus));
                            this.versionText.setTextColor(getResources().getColor(R.color.black));
                            this.versionIcon.setImageDrawable(getResources().getDrawable(R.drawable.version_small_focus));
                            return;
                        }
                        this.versionLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_fullvideo_uncollect));
                        this.versionIcon.setImageDrawable(getResources().getDrawable(R.drawable.version_small));
                        this.versionText.setTextColor(getResources().getColor(R.color.white));
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Checks run in sequence, not as one switch. A key no block consumes passes on to later blocks
     * and finally to super.onKeyDown; only a return true stops it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter and D-pad center toggle play and pause but are not consumed here; they
        // still reach super.onKeyDown at the end.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            togglePlayPause();
        }
        // D-pad down opens the playlist only while no menu layer is showing. It also resumes
        // a paused player, hides the pause icon and time, and focuses the first list item if it is
        // laid out.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && this.menuContent.getVisibility() != View.VISIBLE && this.collectContent.getVisibility() != View.VISIBLE && this.defContent.getVisibility() != View.VISIBLE) {
            // A paused player is resumed first, so the list opens over a playing video.
            if (!(this.mediaPlayer == null || this.mediaPlayer.isPlaying())) {
                this.mediaPlayer.start();
            }
            this.playContent.setVisibility(View.VISIBLE);
            this.playRecyclerView.setVisibility(View.VISIBLE);
            this.playPauseIcon.setVisibility(View.GONE);
            this.playDuration.setVisibility(View.GONE);
            MVListAdapter.ViewHolder_PlayList viewHolder_PlayList = (MVListAdapter.ViewHolder_PlayList) this.playRecyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder_PlayList != null) {
                viewHolder_PlayList.itemView.requestFocus();
            }
        }
        // Back closes the topmost layer first. The menu closes, a submenu returns to the menu with
        // the playlist row focused, and an open list closes. Only with nothing open does the press
        // count toward leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.menuContent.getVisibility() == View.VISIBLE) {
                this.menuContent.clearAnimation();
                this.menuContent.setVisibility(View.GONE);
                return true;
            } else if (this.collectContent.getVisibility() == View.VISIBLE) {
                this.collectContent.clearAnimation();
                this.collectContent.setVisibility(View.GONE);
                this.menuContent.setVisibility(View.VISIBLE);
                this.menuContent.startAnimation(this.translateAnimation);
                this.playlistLayout.requestFocus();
                return true;
            } else if (this.defContent.getVisibility() == View.VISIBLE) {
                this.defContent.clearAnimation();
                this.defContent.setVisibility(View.GONE);
                this.menuContent.setVisibility(View.VISIBLE);
                this.menuContent.startAnimation(this.translateAnimation);
                this.playlistLayout.requestFocus();
                return true;
            } else if (this.playRecyclerView.getVisibility() == View.VISIBLE) {
                this.playRecyclerView.setVisibility(View.GONE);
                this.playContent.setVisibility(View.GONE);
                return true;
            } else if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
                JumpUtil.showToast(this, "再按一次退出当前MV");
                this.lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                // With no player, the press falls through the later checks to super.onKeyDown.
                if (this.mediaPlayer != null) {
                    // Duration and position are read before stop so the report below has them.
                    long duration = (long) this.mediaPlayer.getDuration();
                    long position = (long) this.mediaPlayer.getCurrentPosition();
                    this.mediaPlayer.stop();
                    if (this.exitMode.equals("1")) {
                        this.exitMode = "0";
                        // Exit mode "1" replaces this screen with the main tab screen, passing
                        // fromdeeplink 1.
                        Intent i = new Intent(this, TabMainActivity.class);
                        i.putExtra("fromdeeplink", 1);
                        startActivity(i);
                        finish();
                        return true;
                    } else if (this.exitMode.equals("2")) {
                        this.exitMode = "0";
                        finish();
                        sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                        return true;
                    } else {
                        // Progress is reported only when both values are positive. The press then
                        // falls through to super.onKeyDown, which handles Back for the activity.
                        if (duration > 0 && position > 0) {
                            OKUtils.getInstance().reportPlayProgress(this, this.videoJson, String.valueOf(position), String.valueOf(duration), "", "", String.valueOf(this.currentIndex), this.videoTitle);
                        }
                    }
                }
            }
        }
        // D-pad left is swallowed while the menu or favorite submenu is open. With the
        // playlist open it moves focus from the video view into the list, and otherwise it seeks
        // back 3 s with the overlay shown.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (this.menuContent.getVisibility() == View.VISIBLE || this.collectContent.getVisibility() == View.VISIBLE) {
                return true;
            }
            if (this.playRecyclerView.getVisibility() == View.VISIBLE) {
                if (getCurrentFocus() instanceof KwVideoView && this.playRecyclerView.getChildAt(0) != null) {
                    this.playRecyclerView.getChildAt(0).requestFocus();
                }
                return super.onKeyDown(keyCode, event);
            }
            // A seek shows the overlay with the pause-style icon (message 1); seekRelative then
            // schedules the hide.
            this.playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.fl_playicon_pause));
            this.handler.sendEmptyMessage(1);
            seekRelative(false);
        }
        // D-pad right follows the same rules as left, but without the focus hand-off.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (this.menuContent.getVisibility() == View.VISIBLE || this.collectContent.getVisibility() == View.VISIBLE) {
                return true;
            }
            if (this.playRecyclerView.getVisibility() == View.VISIBLE) {
                return super.onKeyDown(keyCode, event);
            }
            this.playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.fl_playicon_pause));
            this.handler.sendEmptyMessage(1);
            seekRelative(true);
        }
        // Menu opens the menu with the playlist row focused, and is consumed even when a menu
        // layer is already open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            if (this.menuContent.getVisibility() == View.VISIBLE || this.collectContent.getVisibility() == View.VISIBLE || this.defContent.getVisibility() == View.VISIBLE) {
                return true;
            }
            this.menuContent.setVisibility(View.VISIBLE);
            this.menuContent.startAnimation(this.translateAnimation);
            this.playlistLayout.requestFocus();
            return true;
        } else if (event.getKeyCode() != 3) {
            return super.onKeyDown(keyCode, event);
        } else {
            finish();
            sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            return true;
        }
    }

    /**
     * Pauses the ModMgr play control each time the screen returns. It then re-checks the favorite
     * state, which may have changed on the login or pay screens opened from the menu.
     */
    @Override
    public void onResume() {
        super.onResume();
        ModMgr.getPlayControl().pause();
        updateFavoriteState("-1");
    }

    /**
     * Also pauses the ModMgr play control, and reloads the video when the view still reports the
     * Playing state.
     */
    @Override
    public void onStart() {
        super.onStart();
        ModMgr.getPlayControl().pause();
        if (this.mediaPlayer.getState() == KwVideoView.State.Playing) {
            this.mediaPlayer.reload();
        }
    }

    /**
     * Binds every overlay and menu view by id. It sets up the list with a horizontal
     * LinearLayoutManager (orientation 0) and an MVListAdapter with this activity as its listener.
     * The list view itself is made unfocusable, so focus goes to its items.
     */
    @Override
    public void initToolbar() {
        this.netSpeedText = (TextView) findViewById(R.id.tv_netspeed);
        this.playContent = (FrameLayout) findViewById(R.id.fl_play_content);
        this.playTitle = (TextView) findViewById(R.id.fl_play_title);
        this.playDuration = (TextView) findViewById(R.id.fl_play_duration);
        this.playPauseIcon = (ImageView) findViewById(R.id.fl_play_pause);
        this.playSeekBar = (SeekBar) findViewById(R.id.fl_play_seekbar);
        this.playRecyclerView = (RecyclerViewTV) findViewById(R.id.fl_play_recylist);
        ImageView pauseAdView = (ImageView) findViewById(R.id.img_pause_ad);
        this.progressView = (LinearLayout) findViewById(R.id.progress_view);
        this.menuContent = (FrameLayout) findViewById(R.id.fl_menu_content);
        this.playlistLayout = (LinearLayout) findViewById(R.id.ll_full_playlist);
        this.collectLayout = (LinearLayout) findViewById(R.id.ll_collect);
        this.playlistIcon = (ImageView) findViewById(R.id.iv_full_playlist);
        this.collectIcon = (ImageView) findViewById(R.id.iv_full_collect);
        this.versionLayout = (LinearLayout) findViewById(R.id.ll_version);
        this.versionText = (TextView) findViewById(R.id.tv_version);
        this.defIcon = (ImageView) findViewById(R.id.iv_def_def);
        this.middleLoginIcon = (ImageView) findViewById(R.id.iv_def_loginm);
        this.maxVipIcon = (ImageView) findViewById(R.id.iv_def_vipm);
        this.versionIcon = (ImageView) findViewById(R.id.iv_version);
        this.playlistText = (TextView) findViewById(R.id.tv_mvlist);
        this.defText = (TextView) findViewById(R.id.tv_mvset);
        this.collectText = (TextView) findViewById(R.id.tv_mvcol);
        this.collectContent = (FrameLayout) findViewById(R.id.fl_collect_content);
        this.collectClickLayout = (LinearLayout) findViewById(R.id.ll_collect_click);
        this.uncollectLayout = (LinearLayout) findViewById(R.id.ll_uncollect);
        this.collectClickIcon = (ImageView) findViewById(R.id.iv_collect_click);
        this.uncollectIcon = (ImageView) findViewById(R.id.iv_uncollect_click);
        this.normalIcon = (ImageView) findViewById(R.id.iv_def_nor);
        this.middleIcon = (ImageView) findViewById(R.id.iv_def_mid);
        this.maxIcon = (ImageView) findViewById(R.id.iv_def_max);
        this.normalText = (TextView) findViewById(R.id.tv_mnor);
        this.middleText = (TextView) findViewById(R.id.tv_mmid);
        this.maxText = (TextView) findViewById(R.id.tv_mmax);
        this.collectClickText = (TextView) findViewById(R.id.tv_collect_click);
        this.uncollectText = (TextView) findViewById(R.id.tv_uncollect_click);
        this.defContent = (FrameLayout) findViewById(R.id.fl_def_click);
        this.defNormalLayout = (LinearLayout) findViewById(R.id.ll_def_nor);
        this.defMiddleLayout = (LinearLayout) findViewById(R.id.ll_def_mid);
        this.defMaxLayout = (LinearLayout) findViewById(R.id.ll_def_max);
        this.defLayout = (LinearLayout) findViewById(R.id.ll_def);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), 0, false);
        this.playRecyclerView.setLayoutManager(linearLayoutManager);
        this.mvAdapter = new MVListAdapter(this, this);
        this.playRecyclerView.setAdapter(this.mvAdapter);
        this.playRecyclerView.setFocusable(false);
    }

    /**
     * Creates a fresh VideoHandler, stores it in handler (the field all posting code uses) and
     * returns it.
     */
    @Override
    public Handler getHandler() {
        this.handler = new VideoHandler();
        return this.handler;
    }

    /**
     * Sets the version label, then parses the "kwmvjson" extra with gson and starts the first
     * video. Any failure while parsing or starting is caught and printed. initPlayback runs either
     * way, so the list still loads when the extra is missing or malformed.
     */
    @Override
    public void initListeners() {
        this.versionText.setText("版本:1.9.33");
        this.videoJson = getIntent().getStringExtra("kwmvjson");
        try {
            if (!TextUtils.isEmpty(this.videoJson)) {
                this.currentVideo = gson.fromJson(this.videoJson, Video.class);
                this.videoTitle = this.currentVideo.getTitle();
                setVideoData(this.currentVideo);
                loadVideoDetails(this.currentVideo);
                this.mediaPlayer.play(this.video.getVideoData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initPlayback();
    }

    /**
     * Registers this activity as click and focus listener on all nine menu and submenu rows, the
     * ones handled in onClick and onFocusChange.
     */
    @Override
    public void initData() {
        this.playlistLayout.setOnClickListener(this);
        this.collectLayout.setOnClickListener(this);
        this.collectClickLayout.setOnClickListener(this);
        this.uncollectLayout.setOnClickListener(this);
        this.versionLayout.setOnClickListener(this);
        this.playlistLayout.setOnFocusChangeListener(this);
        this.collectLayout.setOnFocusChangeListener(this);
        this.collectClickLayout.setOnFocusChangeListener(this);
        this.uncollectLayout.setOnFocusChangeListener(this);
        this.versionLayout.setOnFocusChangeListener(this);
        this.defLayout.setOnClickListener(this);
        this.defNormalLayout.setOnClickListener(this);
        this.defMiddleLayout.setOnClickListener(this);
        this.defMaxLayout.setOnClickListener(this);
        this.defNormalLayout.setOnFocusChangeListener(this);
        this.defMiddleLayout.setOnFocusChangeListener(this);
        this.defMaxLayout.setOnFocusChangeListener(this);
        this.defLayout.setOnFocusChangeListener(this);
    }

    /**
     * Does nothing without a player. Pausing shows the overlay with the time frozen at the pause
     * point and removes the progress tick. Resuming hides the overlay and restarts the tick after
     * 500 ms.
     */
    public final void togglePlayPause() {
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                MobclickAgent.onEvent(this, "BTN_PLAY_MV_PAUSE");
                this.playContent.setVisibility(View.VISIBLE);
                this.playPauseIcon.setVisibility(View.VISIBLE);
                this.playDuration.setVisibility(View.VISIBLE);
                this.playRecyclerView.setVisibility(View.GONE);
                int current = this.mediaPlayer.getCurrentPosition();
                int duration = this.mediaPlayer.getDuration();
                this.playDuration.setText(StringUtils.formatTime(current) + "/" + StringUtils.formatTime(duration));
                this.playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.fl_playicon_play));
                this.mediaPlayer.pause();
                this.handler.removeMessages(3);
                return;
            }
            this.playContent.setVisibility(View.GONE);
            this.playPauseIcon.setImageDrawable(getResources().getDrawable(R.drawable.fl_playicon_pause));
            this.mediaPlayer.start();
            this.handler.sendEmptyMessageDelayed(3, 500);
        }
    }

    /**
     * Replaces the model's list and the adapter data with the fetched videos, ignoring the result
     * code and message. If the list is already on screen, focus moves to its first item so the
     * remote can use it at once.
     */
    public final void loadRecommendVideos() {
        KwVideoApi.fetchRecommendVideo((code, message, videos) -> {
            VideoPlayActivity.this.videoModel.setVideoList(videos);
            VideoPlayActivity.this.mvAdapter.setData(VideoPlayActivity.this.videoModel);
            if (VideoPlayActivity.this.playRecyclerView.getVisibility() == View.VISIBLE) {
                MVListAdapter.ViewHolder_PlayList viewHolder_PlayList = (MVListAdapter.ViewHolder_PlayList) VideoPlayActivity.this.playRecyclerView.findViewHolderForAdapterPosition(0);
                if (viewHolder_PlayList != null) {
                    viewHolder_PlayList.itemView.requestFocus();
                }
            }
        });
    }

    /**
     * A set needsResume replays the current video once and clears the flag. Otherwise the stored
     * "fullplaymode" decides. Mode 0 reports progress when the duration is positive and closes the
     * screen, 1 repeats the video, and 2 plays the next list entry. Any other value does nothing.
     */
    @Override
    public void onCompletion() {
        if (this.needsResume) {
            this.needsResume = false;
            this.mediaPlayer.play(this.video.getVideoData());
            updateFavoriteState("-1");
            SaveHistoryUtil.saveVideo(videoModel.getVideoList().get(currentIndex).getVideoData());
            return;
        }
        // Mode 0 applies when nothing is stored.
        int playMode = ((Integer) SharedPreferencesUtil.getData("fullplaymode", Integer.valueOf(0))).intValue();
        if (playMode == 0) {
            long duration = (long) this.mediaPlayer.getDuration();
            long position = (long) this.mediaPlayer.getCurrentPosition();
            if (duration > 0) {
                OKUtils.getInstance().reportPlayProgress(this, this.videoJson, String.valueOf(position), String.valueOf(duration), "", "", String.valueOf(this.currentIndex), this.videoTitle);
            }
            finish();
        } else if (playMode == 1) {
            this.mediaPlayer.play(this.video.getVideoData());
        } else if (playMode == 2) {
            playNextVideo();
        }
    }

    /**
     * Marks one quality row with the selected icon and the other two with the plain one. A level
     * outside 1 to 3 leaves all three icons as they are.
     */
    public final void updateDefinitionIcons(int selectedDef) {
        if (selectedDef != 1) {
            if (selectedDef != 2) {
                if (selectedDef == 3) {
                    this.normalIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                    this.middleIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
                    this.maxIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small_focus));
                    return;
                }
                return;
            }
            this.normalIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
            this.middleIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small_focus));
            this.maxIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
            return;
        }
        this.normalIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.collcet_small_focus));
        this.middleIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
        this.maxIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.uncollect_samll));
    }

    /**
     * Chooses among four icons. Comparing defLevel with definition decides selected or not, and
     * hasFocus decides focused or plain.
     */
    public final void updateDefinitionIcon(boolean hasFocus, int defLevel, ImageView iv) {
        if (hasFocus) {
            if (this.definition == defLevel) {
                iv.setImageBitmap(FileUtils.readBitmap(this, R.drawable.collcet_small_focus));
            } else {
                iv.setImageBitmap(FileUtils.readBitmap(this, R.drawable.uncollect_samll_focus));
            }
        } else if (this.definition == defLevel) {
            iv.setImageBitmap(FileUtils.readBitmap(this, R.drawable.collcet_small));
        } else {
            iv.setImageBitmap(FileUtils.readBitmap(this, R.drawable.uncollect_samll));
        }
    }

    /**
     * Switches to a list pick. Picking the video already playing, matched by id, only shows a
     * toast. Otherwise the outgoing video's progress is reported with the old index and title
     * before they are overwritten, and the overlay is set to hide 2000 ms later.
     */
    @Override
    public void onVideoSelected(int position, KwVideo argVideo) {
        if (this.mediaPlayer != null) {
            // Cancels a pending hide so it cannot fire partway through the switch.
            this.handler.removeMessages(2);
            // currentVideo is replaced even when the pick turns out to be the playing video.
            this.currentVideo = this.videoModel.getVideoList().get(position).getVideoData();
            if (this.video.getVideoData().getId() == this.currentVideo.getId()) {
                Toast.makeText(this, "当前正在播放该曲目", Toast.LENGTH_SHORT).show();
                return;
            }
            long duration = (long) this.mediaPlayer.getDuration();
            long pos = (long) this.mediaPlayer.getCurrentPosition();
            if (duration > 0 && pos > 0) {
                OKUtils.getInstance().reportPlayProgress(this, this.videoJson, String.valueOf(pos), String.valueOf(duration), "", "", String.valueOf(this.currentIndex), this.videoTitle);
            }
            if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
                showNetSpeed(this.progressView);
            }
            this.currentIndex = position;
            this.videoTitle = this.currentVideo.getTitle();
            this.playTitle.setText(this.videoTitle);
            setVideoData(this.currentVideo);
            loadVideoDetails(this.currentVideo);
            this.mediaPlayer.play(this.currentVideo);
            updateFavoriteState("-1");
            SaveHistoryUtil.saveVideo(this.videoModel.getVideoList().get(position).getVideoData());
            this.handler.sendEmptyMessageDelayed(2, 2000);
        }
    }

    /**
     * Reacts to player info codes: 3 and 702 hide the speed indicator and 701 may show it. The 701
     * hint shows at most once per loaded video. It needs the indicator hidden, bufferHintPending
     * still true and a device model without "8H94A". A fresh Handler hides it and clears the flag
     * 4000 ms later.
     */
    @Override
    public void onInfo(int what, int extra) {
        if (what == 3) {
            hideNetSpeed(this.progressView);
        } else if (what == 701) {
            if (this.progressView.getVisibility() != View.VISIBLE && this.bufferHintPending && !DeviceUtils.getDeviceModel().contains("8H94A")) {
                showNetSpeed(this.progressView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        VideoPlayActivity.this.bufferHintPending = false;
                        VideoPlayActivity.this.hideNetSpeed(VideoPlayActivity.this.progressView);
                    }
                }, 4000);
            }
        } else if (what == 702) {
            hideNetSpeed(this.progressView);
        }
    }

    /**
     * Prepares state for a newly chosen video: saves history, reloads the stored quality level (1
     * when none is stored), re-arms the buffering hint and counts a play. The info fetch answers
     * later. It stores the returned url as the video's rate, replaces qualities and lets
     * updateQualityViews apply the stored level.
     */
    public final void loadVideoDetails(final Video targetVideo) {
        SaveHistoryUtil.saveVideo(targetVideo);
        this.definition = ((Integer) SharedPreferencesUtil.getData("currDef", Integer.valueOf(1))).intValue();
        this.bufferHintPending = true;
        MobclickAgent.onEvent(getApplicationContext(), "MV_PLAYCOUNT");
        KwVideoApi.fetchVideoInfo(targetVideo, new KwVideoListener<String>() {
            @Override
            public void onFetched(int code, String message, String url) {
                targetVideo.setRate(url);
                VideoPlayActivity.this.qualities = targetVideo.getMvQuality();
                VideoPlayActivity.this.updateQualityViews();
            }
        });
    }

    /**
     * targetState "-1" only refreshes the favorite UI, "0" removes the current video if it is a
     * favorite, and "1" adds it if it is not; "-1" or "1" on a video already a favorite shows it
     * collected. Every other combination, including a failed membership test, resets the UI to
     * not collected.
     */
    public final void updateFavoriteState(final String targetState) {
        // Without video data nothing is fetched and the favorite rows keep their state.
        if (this.video.getVideoData() != null) {
            KwVideoApi.fetchFavoriteVideos(new KwVideoListener<List<Video>>() {
                @Override
                public void onFetched(int code, String message, List<Video> favorites) {
                    final Video current = VideoPlayActivity.this.video.getVideoData();
                    // Membership uses List.contains, so it depends on Video.equals; a null list
                    // counts as not favorite.
                    boolean isFavorite = favorites != null && favorites.contains(current);
                    if (("-1".equals(targetState) || "1".equals(targetState)) && isFavorite) {
                        VideoPlayActivity.this.collectClickText.setText(" 已  收  藏");
                        VideoPlayActivity.this.uncollectText.setText("取消收藏");
                        VideoPlayActivity.this.isCollected = true;
                        VideoPlayActivity.this.collectClickIcon.setImageBitmap(FileUtils.readBitmap(VideoPlayActivity.this.getApplicationContext(), R.drawable.collcet_small_focus));
                        VideoPlayActivity.this.uncollectIcon.setImageBitmap(FileUtils.readBitmap(VideoPlayActivity.this.getApplicationContext(), R.drawable.uncollect_samll));
                    } else if ("0".equals(targetState) && isFavorite) {
                        // The rows change only when the remove call reports success; a false or
                        // null result leaves them as they were.
                        KwVideoApi.unFavoriteVideo(current, new KwVideoListener<Boolean>() {
                            @Override
                            public void onFetched(int code, String message, Boolean success) {
                                if (success != null && success.booleanValue()) {
                                    VideoPlayActivity.this.collectClickText.setText("收         藏");
                                    VideoPlayActivity.this.uncollectText.setText("取消收藏");
                                    VideoPlayActivity.this.isCollected = false;
                                    VideoPlayActivity.this.collectClickIcon.setImageBitmap(FileUtils.readBitmap(VideoPlayActivity.this.getApplicationContext(), R.drawable.uncollect_samll));
                                    VideoPlayActivity.this.uncollectIcon.setImageBitmap(FileUtils.readBitmap(VideoPlayActivity.this.getApplicationContext(), R.drawable.collcet_small_focus));
                                    new ToastUtil(VideoPlayActivity.this.getApplicationContext(), R.layout.mytoast_collect_layout, "已取消收藏", 1).show(1000);
                                }
                            }
                        });
                    } else if ("1".equals(targetState) && !isFavorite) {
                        MobclickAgent.onEvent(VideoPlayActivity.this, "BTN_FAV_MV");
                        // As with removal, the rows and toast change only on a reported success.
                        KwVideoApi.favoriteVideo(current, new KwVideoListener<Boolean>() {
                            @Override
                            public void onFetched(int code, String message, Boolean success) {
                                if (success != null && success.booleanValue()) {
                                    VideoPlayActivity.this.collectClickText.setText(" 已  收  藏");
                                    VideoPlayActivity.this.uncollectText.setText("取消收藏");
                                    VideoPlayActivity.this.isCollected = true;
                                    VideoPlayActivity.this.collectClickIcon.setImageBitmap(FileUtils.readBitmap(VideoPlayActivity.this.getApplicationContext(), R.drawable.collcet_small_focus));
                                    VideoPlayActivity.this.uncollectIcon.setImageBitmap(FileUtils.readBitmap(VideoPlayActivity.this.getApplicationContext(), R.drawable.uncollect_samll));
                                    new ToastUtil(VideoPlayActivity.this.getApplicationContext(), R.layout.mytoast_collect_layout, "收藏 成功", 1).show(1000);
                                }
                            }
                        });
                    } else {
                        VideoPlayActivity.this.collectClickText.setText("收        藏");
                        VideoPlayActivity.this.uncollectText.setText("取消收藏");
                        VideoPlayActivity.this.collectClickIcon.setImageDrawable(VideoPlayActivity.this.getResources().getDrawable(R.drawable.uncollect_samll_focus));
                        VideoPlayActivity.this.uncollectIcon.setImageDrawable(VideoPlayActivity.this.getResources().getDrawable(R.drawable.uncollect_samll));
                        VideoPlayActivity.this.isCollected = false;
                    }
                }
            });
        }
    }

    /**
     * Moves playback 3000 ms forward or back. A press more than 1000 ms after the last one seeks
     * at once from the live position. A quicker press adds 3000 ms to the pending target and
     * leaves the seek to message 5 and then 6. Example: at 10000 ms, two quick forward presses
     * seek to 13000 at once, then to 16000 about 2000 ms after the second press.
     */
    public void seekRelative(boolean forward) {
        if (this.mediaPlayer != null) {
            // Pending tick and hide messages are cancelled so the overlay stays up a full 2000 ms
            // after each press.
            this.handler.removeMessages(2);
            this.handler.removeMessages(3);
            // The immediate target is clamped at 0 when going back.
            long newPosition = Math.max(0L, ((long) this.mediaPlayer.getCurrentPosition()) + (forward ? 3000 : -3000));
            long currentTime = System.currentTimeMillis();
            // a single press seeks at once; quick repeated presses only move the pending position
            if (currentTime - this.lastSeekTime > 1000) {
                this.lastSeekTime = currentTime;
                this.seekPosition = newPosition;
                this.mediaPlayer.seekTo((int) this.seekPosition);
            } else {
                long position = this.seekPosition;
                this.seekPosition = forward ? position + 3000 : Math.max(0L, position - 3000);
                this.lastSeekTime = currentTime;
                this.handler.sendEmptyMessage(5);
            }
            // Both the progress tick and the hide are rescheduled 2000 ms after the latest press.
            this.handler.sendEmptyMessageDelayed(3, 2000);
            this.handler.sendEmptyMessageDelayed(2, 2000);
        }
    }

    /**
     * Starts the progress tick 500 ms after the player is prepared.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        this.handler.sendEmptyMessageDelayed(3, 500);
    }

    /**
     * Shows the speed indicator, except on devices whose model contains "8H94A", and a short
     * "playback error" toast. Playback is not retried here.
     */
    @Override
    public void onError(int what, int extra) {
        if (!DeviceUtils.getDeviceModel().contains("8H94A")) {
            showNetSpeed(this.progressView);
        }
        Toast.makeText(this, "播放出错...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-applies currentVideo to the base class and asks the player for the given quality. On
     * success the player is reloaded and started; if setQuality returns false it is only reloaded.
     */
    public final void switchQuality(MvQuality quality) {
        setVideoData(this.currentVideo);
        if (this.mediaPlayer.setQuality(quality)) {
            this.mediaPlayer.reload();
            this.mediaPlayer.start();
            return;
        }
        this.mediaPlayer.reload();
    }

    /**
     * Shows the middle and max rows the current video supports and applies the stored level when
     * the account allows it. Checks run in order, and later ones may override earlier ones.
     * Lowering definition here is not stored, so the next video reads the stored level again.
     */
    public void updateQualityViews() {
        // With zero or one option both extra rows hide and the level drops to 1.
        if (this.qualities.size() == 0) {
            this.defMiddleLayout.setVisibility(View.GONE);
            this.defMaxLayout.setVisibility(View.GONE);
            this.definition = 1;
        }
        if (this.qualities.size() == 1) {
            this.defMiddleLayout.setVisibility(View.GONE);
            this.defMaxLayout.setVisibility(View.GONE);
            this.definition = 1;
        }
        // With two options, index 1 decides which extra row shows: "MP4UL" shows the middle row
        // and "MP4BD" the max row.
        if (this.qualities.size() > 1) {
            if (this.qualities.get(1).name().equals("MP4UL")) {
                this.defMiddleLayout.setVisibility(View.VISIBLE);
                this.defMaxLayout.setVisibility(View.GONE);
                if (!MyApplication.getInstance().getUid().equals("0")) {
                    if (this.definition == 2) {
                        switchQuality(this.qualities.get(1));
                    }
                } else {
                    // A signed-out user falls back to level 1 in memory.
                    this.definition = 1;
                }
            }
            if (this.qualities.get(1).name().equals("MP4BD")) {
                this.defMiddleLayout.setVisibility(View.GONE);
                this.defMaxLayout.setVisibility(View.VISIBLE);
                if (!MyApplication.getInstance().getUid().equals("0")) {
                    if (this.definition == 3) {
                        if (MyApplication.getInstance().getVipState() == 1) {
                            switchQuality(this.qualities.get(1));
                        } else {
                            // A signed-in user without vip state 1 cannot keep level 3 and drops
                            // to 1.
                            this.definition = 1;
                        }
                    }
                } else {
                    this.definition = 1;
                }
            }
        }
        // With three or more options both rows show. Example: [MP4, MP4UL, MP4BD], stored level 3,
        // signed in with vip state 1. The earlier block switches nothing because index 1 is
        // "MP4UL" and the level is not 2, and this block switches to index 2. Without vip the
        // level drops to 1 instead.
        if (this.qualities.size() > 2) {
            this.defMiddleLayout.setVisibility(View.VISIBLE);
            this.defMaxLayout.setVisibility(View.VISIBLE);
            if (!MyApplication.getInstance().getUid().equals("0")) {
                if (this.definition == 2 && this.qualities.get(1).name().equals("MP4UL")) {
                    switchQuality(this.qualities.get(1));
                }
                if (this.definition == 3) {
                    if (MyApplication.getInstance().getVipState() == 1) {
                        if (this.qualities.get(2).name().equals("MP4BD")) {
                            switchQuality(this.qualities.get(2));
                        }
                    } else {
                        this.definition = 1;
                    }
                }
            } else {
                this.definition = 1;
            }
        }
    }
}
