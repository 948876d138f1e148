/*
 * Shows a vertical list of music videos fetched through KwVideoApi, with transport, loop and
 * favourite controls that drive the player owned by the hosting TabMainActivity. loadVideos fills
 * the shared videos list, and handler message 1000 refreshes the adapter and resets currentIndex
 * to 0. Clicks on rows, previous and next change currentIndex and call mainActivity.switchVideo.
 * The activity's full-screen callback reports index changes back through handler message 4. Row
 * highlighting depends on currentIndex, pendingPosition and lastEventType, and these are updated
 * from the handler, EventBus events and the RecyclerView listeners. onCreate registers with
 * EventBus, onCreateView binds views and starts loading, and onDestroy unregisters.
 */
package com.priterel.kuwo.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.open.KwVideoApi;
import cn.zenrevik.open.KwVideoListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.KPayActivity;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.activity.kwLoginActivity;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KwMVModel;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.SaveHistoryUtil;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both listener interfaces so that one onClick switch and one onFocusChange switch,
 * keyed by view id, serve every control view wired in onCreateView.
 */
public class MVFragment extends Fragment  implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Shared by the adapter (getItemCount reads its size), the handler and every playback path;
     * after changing it, message 1000 must be sent so the RecyclerView learns of the change.
     */
    public ArrayList<KwMVModel.MVdata> videos = new ArrayList<>();
    public RecyclerViewTV videoList;
    public FrameLayout focusHelpLayout;
    public FrameLayout circleHelpLayout;
    public ImageView periButton;
    public ImageView playButton;
    public ImageView nextButton;
    public ImageView circleButton;
    public SeekBar seekBar;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public ImageView collectButton;
    public MVListAdapter adapter;
    public TabMainActivity mainActivity;
    /**
     * Mirrors the loop button: each click on fl_helpcircle flips it and passes the new value to
     * mainActivity.setAutoPlayNext; onFocusChange reads it to pick the loop icon.
     */
    public boolean singleCircleMode;
    /**
     * Starts true in onCreate and selects between the pause and play icons in onClick,
     * onFocusChange and the full-screen callback.
     */
    public boolean playing;
    /**
     * Last known favourite state of the current video; it is set only in updateCollectState's
     * callbacks, and the collect button's click handler reads it to choose between removing and
     * adding.
     */
    public boolean collected;
    /**
     * Index into videos of the row treated as playing; it is reset to 0 by message 1000 and
     * overwritten by list clicks, previous/next and the full-screen callback.
     */
    public int currentIndex = 0;
    public FrameLayout netErrorLayout;
    public TextView retryView;

    /**
     * Type of the most recent MsgEvent delivered to onEventBusEvent, including the 1001 and 11000
     * events this fragment posts itself; the list listeners retry focusItem only while it equals
     * 45435.
     */
    public int lastEventType = 0;
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 1000 is sent once per video added in loadVideos; each one refreshes the
                // adapter and moves currentIndex back to the first row.
                case 1000:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        if (videos != null && videos.size() > 0) {
                            currentIndex = 0;

                        }
                    }
                    break;
                // Message 3 copies the activity's play position and duration into the time labels
                // and seek bar, then reschedules itself every 500 ms.
                case 3:
                    int position = (int) mainActivity.getPlayPosition();
                    int duration = (int) mainActivity.getDuration();

                    if (currentTimeView != null && totalTimeView != null) {
                        currentTimeView.setText(StringUtils.formatTime(position));
                        totalTimeView.setText(StringUtils.formatTime(duration));
                    }
                    // Polling stops once the duration reads 0, so message 3 must be sent again, as
                    // playCurrentVideo does, to restart it; with position 30 and duration 120 the
                    // bar is a quarter full.
                    if (duration != 0) {

                        seekBar.setMax(duration);
                        seekBar.setProgress(position);
                        handler.sendEmptyMessageDelayed(3, 500);
                    }

                    break;
                // Message 4 follows a track change reported by the full-screen callback, which has
                // already stored the new currentIndex.
                case 4:
                    // 历史保存
                    SaveHistoryUtil.saveVideo(videos.get(currentIndex).getVideo());
                    // Clears the previous row, wrapping at the start: currentIndex 3 clears row 2,
                    // while currentIndex 0 with 20 videos clears row 19.
                    unhighlightItem((currentIndex > 0 ? currentIndex : videos.size()) - 1);
                    mainActivity.hideAdLayout();
                    // Two 400 ms steps: videoList.scrollToPosition(currentIndex) first, then the highlight 400 ms
                    // later. The highlight only takes effect if the row's holder exists by then.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoList.scrollToPosition(currentIndex);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    highlightItem(currentIndex);
                                }
                            }, 400);

                        }
                    }, 400);
                    break;

            }
        }
    };

    /**
     * Styles the row at the given index as playing, but only when its holder is currently bound;
     * an unbound row gets its styling later from onBindViewHolder.
     */
    public void highlightItem(int currentIndex) {
        // Highlighting row 0 cancels any pending unhighlight, including the special value 0 set by
        // event 100.
        if (currentIndex == 0) {
            pendingPosition = -1;
        }
        RecyclerView.ViewHolder holder = videoList.findViewHolderForAdapterPosition(currentIndex);
        if (holder != null && holder instanceof MVListAdapter.ViewHolder_MVList) {
            MVListAdapter.ViewHolder_MVList viewHolder = (MVListAdapter.ViewHolder_MVList) holder;
            viewHolder.titleView.setTextColor(getResources().getColor(R.color.playing));
            viewHolder.playGif.setVisibility(View.VISIBLE);
            viewHolder.titleBackground.setBackgroundColor(getResources().getColor(R.color.dark));
        }
    }

    /**
     * Row whose unhighlight could not be applied because its holder was not bound; -1 means none.
     * It stays set until highlightItem(0) or event 200 resets it. The value 0 is handled
     * differently by the selection and scroll listeners.
     */
    public int pendingPosition = -1;

    /**
     * Reverts a row to the normal white title, hidden play animation and transparent title
     * background; negative positions are ignored.
     */
    public void unhighlightItem(int pos) {

        if (pos < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = videoList.findViewHolderForAdapterPosition(pos);
        if (holder != null && holder instanceof MVListAdapter.ViewHolder_MVList) {
            MVListAdapter.ViewHolder_MVList viewHolder = (MVListAdapter.ViewHolder_MVList) holder;
            viewHolder.titleView.setTextColor(getResources().getColor(R.color.white));
            viewHolder.playGif.setVisibility(View.GONE);
            viewHolder.titleBackground.setBackgroundColor(getResources().getColor(R.color.trans));
        } else {
            // The row is off screen or not yet laid out, so its position is stored for the
            // selection and scroll listeners to retry.
            pendingPosition = pos;
        }
    }

    /**
     * When another row is current, row 0's highlight is cleared 500 ms later, after videoList.scrollToPosition(0)
     * has run.
     */
    public void scrollToFirst() {
        videoList.scrollToPosition(0);
        if(currentIndex!= 0){
        // If row 0's holder is still unbound after the delay, unhighlightItem stores 0 in
        // pendingPosition instead.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unhighlightItem(0);
            }
        }, 500);}
    }

    /**
     * Back from the list to the tab header: the list shows the playing row again.
     */
    public void resetPosition() {
        videoList.scrollToPosition(currentIndex);
    }

    /**
     * Starts the whole list from currentIndex in the activity's player; does nothing when videos
     * is empty.
     */
    public void playCurrentVideo() {
        if (videos != null && videos.size() > 0) {
            // A network type of ACCESS_TYPE_ERROR skips playback and shows a toast, but the
            // favourite icon below is still refreshed.
            if (DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR")) {
                Toast.makeText(getContext(), "网络差，请检查网络", Toast.LENGTH_SHORT).show();
            } else {
                mainActivity.playMvList(videos, currentIndex, 0, singleCircleMode);
                // Restarts the 500 ms progress polling of message 3, which stops whenever the
                // duration reads 0.
                handler.sendEmptyMessage(3);
                highlightItem(currentIndex);
                // Moves focus to the playing row only if focus is already inside the player area,
                // so focus is not taken from elsewhere.
                if (focusHelpLayout.hasFocus()) {
                    focusItem(currentIndex);
                }
                SaveHistoryUtil.saveVideo(videos.get(currentIndex).getVideo());
            }
            // A uid of "0" skips the favourites query and shows the empty collect icon; any other
            // uid asks updateCollectState to read the real state.
            if (!MyApplication.getInstance().getUid().equals("0")) {
                updateCollectState("-1");
            } else {
                collectButton.setImageDrawable(getResources().getDrawable(R.drawable.mvf_collect_normal));
            }
        }
    }

    /**
     * Dispatches on the id of the clicked control; every branch uses currentIndex and the videos
     * list shared with the adapter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_helpfocus:
                mainActivity.enterFullScreen();
                break;
            // Toggles single-track loop and sets the focused variant of the new icon, because the
            // click arrives while the loop area holds focus.
            case R.id.fl_helpcircle:
                if (!singleCircleMode) {
                    singleCircleMode = true;
                    mainActivity.setAutoPlayNext(true);
                    circleButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_singlecir_focus));
                } else {
                    singleCircleMode = false;
                    mainActivity.setAutoPlayNext(false);
                    circleButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_listcir_focus));
                }
                break;
            // Previous: the old row is cleared before currentIndex is decremented, so the
            // unhighlight targets the row that was playing.
            case R.id.control_peri:
                if (currentIndex > 0) {
                    playing = true;
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                    unhighlightItem(currentIndex);
                    currentIndex--;
                    mainActivity.switchVideo(currentIndex);
                    highlightItem(currentIndex);

                    if (!MyApplication.getInstance().getUid().equals("0")) {
                        updateCollectState("-1");
                    } else {
                        collectButton.setImageDrawable(getResources().getDrawable(R.drawable.mvf_collect_normal));
                    }
                    SaveHistoryUtil.saveVideo(videos.get(currentIndex).getVideo());
                } else {
                    Toast.makeText(getContext(), "已经是第一个了哦", Toast.LENGTH_SHORT).show();
                }

                break;
            // Next: with 10 videos, indexes 0 to 8 advance, while index 9 shows the last-item
            // toast.
            case R.id.control_next:
                if (currentIndex >= 0 && currentIndex < videos.size() - 1) {
                    playing = true;
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                    unhighlightItem(currentIndex);
                    currentIndex++;
                    highlightItem(currentIndex);
                    mainActivity.switchVideo(currentIndex);
                    SaveHistoryUtil.saveVideo(videos.get(currentIndex).getVideo());

                    // Only the next path scrolls the list, so the newly playing row is brought
                    // into view as the index grows.
                    videoList.scrollToPosition(currentIndex);
                    if (!MyApplication.getInstance().getUid().equals("0")) {
                        updateCollectState("-1");
                    } else {
                        collectButton.setImageDrawable(getResources().getDrawable(R.drawable.mvf_collect_normal));
                    }
                } else {
                    Toast.makeText(getContext(), "已经是最后一个了哦", Toast.LENGTH_SHORT).show();
                }

                break;
            // Flips playing, swaps between the play and pause focused icons, and forwards to
            // mainActivity.setPlayerPaused.
            case R.id.control_play:
                if (playing) {
                    playing = false;
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_focus));
                    mainActivity.setPlayerPaused(false);
                } else {
                    playing = true;
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_focus));
                    mainActivity.setPlayerPaused(true);
                }
                break;
            // A uid of "0" opens the login screen tagged with from=frmvcol; otherwise the request
            // is "0" to remove an existing favourite and "1" to add one.
            case R.id.control_collect:
                if (MyApplication.getInstance().getUid().equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("from", "frmvcol");
                    intent.setClass(getActivity(), kwLoginActivity.class);
                    startActivity(intent);
                } else {
                    if (collected) {
                        updateCollectState("0");
                    } else {
                        updateCollectState("1");
                    }
                }
                break;
            // Retry reruns the network check and fetch, which restores the hidden controls once a
            // network is present.
            case R.id.tv_retry:
                loadVideos();
                break;
        }
    }

    /**
     * @param from -1：查询结果
     * 0：执行删除收藏
     * 1：执行添加收藏
     */
    public void updateCollectState(final String from) {
        // Every request first fetches the full favourites list, so the decision below is based on
        // the server's current state rather than the collected flag.
        KwVideoApi.fetchFavoriteVideos(new KwVideoListener<List<Video>>() {
            @Override
            public void onFetched(int errorCode, String errorMessage, List<Video> favoriteVideos) {
                // The video is looked up when the callback runs, so if currentIndex changed during
                // the fetch, the newer row is the one checked.
                Video video = videos.get(currentIndex).getVideo();
                int status = 0;
                // Membership is decided by List.contains, so it follows Video's equals.
                if (favoriteVideos != null && favoriteVideos.contains(video)) {
                    status = 1;
                }

                // Query (-1) or add (1) of a video that is already a favourite only shows the
                // collected icon, without calling the server again.
                if (("-1".equals(from) || "1".equals(from)) && status != 0) {
                    collectButton.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));
                    collected = true;
                } else if ("0".equals(from) && status != 0) {
                    //执行删除收藏操作
                    KwVideoApi.unFavoriteVideo(video, new KwVideoListener<Boolean>() {
                        @Override
                        public void onFetched(int errorCode, String errorMessage, Boolean success) {
                            // A null Boolean is treated as failure; on success the icon, flag,
                            // custom toast and system toast are all updated.
                            if (success != null && success) {
                                collectButton.setImageDrawable(getResources().getDrawable(R.drawable.mvf_collect_normal));
                                collected = false;
                                ToastUtil mytoast = new ToastUtil(getActivity(), R.layout.mytoast_collect_layout, "已取消收藏", Toast.LENGTH_LONG);
                                mytoast.show(1000);
                                Toast.makeText(getActivity(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "取消收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else if ("1".equals(from) && status == 0) {
                    //执行添加收藏操作
                    if (MyApplication.getInstance().getVipState() == 0) {
                        Toast.makeText(getActivity(), "开通电视会员 即可收藏该曲目~", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), KPayActivity.class));
                        return;
                    }
                    // The analytics event is logged before the server call, so it counts attempts,
                    // including ones that fail.
                    MobclickAgent.onEvent(getActivity(), "BTN_FAV_MV");
                    KwVideoApi.favoriteVideo(video, new KwVideoListener<Boolean>() {
                        @Override
                        public void onFetched(int errorCode, String errorMessage, Boolean success) {
                            if (success != null && success) {
                                collectButton.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));
                                collected = true;
                                ToastUtil mytoast = new ToastUtil(getActivity(), R.layout.mytoast_collect_layout, "收藏 成功", Toast.LENGTH_LONG);
                                mytoast.show(1000);
                                Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } else {
                    // Every remaining case lands here. For example, a query (-1) for a video that
                    // is not a favourite, or a remove (0) of one that is not listed, both show the
                    // empty icon and clear collected.
                    collectButton.setImageDrawable(getResources().getDrawable(R.drawable.mvf_collect_normal));
                    collected = false;
                }
            }
        });

    }

    /**
     * Swaps each control between its focused and normal drawables; loop and play pick their
     * variant from singleCircleMode and playing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.fl_helpcircle:
                if (hasFocus) {
                    if (!singleCircleMode) {
                        circleButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_listcir_focus));
                    } else {
                        circleButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_singlecir_focus));
                    }
                } else {
                    if (!singleCircleMode) {
                        circleButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_listcir_normal));
                    } else {
                        circleButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_singlecir_normal));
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
            case R.id.control_play:
                // The pause analytics event fires on both gaining and losing focus while playing,
                // not only on clicks.
                if (playing) {
                    MobclickAgent.onEvent(getActivity(), "BTN_PLAY_MV_PAUSE");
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
            case R.id.control_next:
                if (hasFocus) {
                    nextButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_next_focus));
                } else {
                    nextButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_next_normal));
                }
                break;
            case R.id.control_collect:
                // A collected video keeps the same filled icon whether or not the button has
                // focus.
                if (collected) {
                    collectButton.setImageDrawable(getResources().getDrawable(R.drawable.s_collected));

                } else {
                    if (hasFocus) {
                        collectButton.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_focus));
                    } else {
                        collectButton.setImageDrawable(getResources().getDrawable(R.drawable.s_collect_normal));
                    }
                }
                break;
            case R.id.fl_helpfocus:
                // Focus entering the player area posts MsgEvent 1001 and shows the player cover;
                // losing it hides the cover.
                if (hasFocus) {

                    MsgEvent msgEvent1 = new MsgEvent(1001);
                    EventBus.getDefault().post(msgEvent1);
                    mainActivity.showPlayerCover(true);
                } else {
                    mainActivity.showPlayerCover(false);
                }
                break;
            case R.id.tv_retry:
                if (hasFocus) {
                    retryView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_main_user_focused));
                } else {
                    retryView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_main_user));
                }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds all views, wires listeners and focus routes, installs the activity callback, and
        // starts the first load before returning the root.
        View root = inflater.inflate(R.layout.frag_mv_layout, container, false);

        // Also assigned in onCreate; this reassignment ensures the cast activity is set before the
        // callback registration below.
        mainActivity = (TabMainActivity) getActivity();
        periButton = (ImageView) root.findViewById(R.id.control_peri);
        playButton = (ImageView) root.findViewById(R.id.control_play);
        nextButton = (ImageView) root.findViewById(R.id.control_next);
        circleButton = (ImageView) root.findViewById(R.id.control_circle);
        collectButton = (ImageView) root.findViewById(R.id.control_collect);
        focusHelpLayout = (FrameLayout) root.findViewById(R.id.fl_helpfocus);
        circleHelpLayout = (FrameLayout) root.findViewById(R.id.fl_helpcircle);
        videoList = (RecyclerViewTV) root.findViewById(R.id.fragmv_videolist);
        currentTimeView = (TextView) root.findViewById(R.id.contr_currtime);
        totalTimeView = (TextView) root.findViewById(R.id.contr_totaltime);
        seekBar = (SeekBar) root.findViewById(R.id.fragmv_seekbar);
        netErrorLayout = (FrameLayout) root.findViewById(R.id.fl_neterror);
        retryView = (TextView) root.findViewById(R.id.tv_retry);
        // The retry view takes clicks and focus from the same switch statements as the other
        // controls.
        retryView.setOnFocusChangeListener(this);
        retryView.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        videoList.setLayoutManager(manager);
        adapter = new MVListAdapter();
        videoList.setAdapter(adapter);
        // The list itself is not focusable, so focus goes to row itemRoot views and focusItem can
        // target a row directly.
        videoList.setFocusable(false);

        periButton.setOnFocusChangeListener(this);
        playButton.setOnFocusChangeListener(this);
        nextButton.setOnFocusChangeListener(this);
        focusHelpLayout.setOnFocusChangeListener(this);
        circleHelpLayout.setOnFocusChangeListener(this);
        collectButton.setOnFocusChangeListener(this);

        playButton.setOnClickListener(this);
        periButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        focusHelpLayout.setOnClickListener(this);
        circleHelpLayout.setOnClickListener(this);

        // Pressing up from any control goes to the player area, and up from the player area or the
        // retry view goes to main_tab1_help.
        retryView.setNextFocusUpId(R.id.main_tab1_help);
        focusHelpLayout.setNextFocusDownId(R.id.control_play);
        focusHelpLayout.setNextFocusUpId(R.id.main_tab1_help);
        periButton.setNextFocusUpId(R.id.fl_helpfocus);
        playButton.setNextFocusUpId(R.id.fl_helpfocus);
        nextButton.setNextFocusUpId(R.id.fl_helpfocus);
        collectButton.setNextFocusUpId(R.id.fl_helpfocus);
        circleHelpLayout.setNextFocusUpId(R.id.fl_helpfocus);
        circleHelpLayout.setNextFocusLeftId(R.id.control_collect);

        // Runs when the list selects a row, which is how D-pad movement through the list is
        // observed.
        videoList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {

                // Row 0 posts event 11000 and every other row posts 1001; because this fragment is
                // also subscribed, these posts update lastEventType.
                if (position == 0) {
                    MsgEvent msgEvent1 = new MsgEvent(11000);
                    EventBus.getDefault().post(msgEvent1);
                } else {
                    MsgEvent msgEvent1 = new MsgEvent(1001);
                    EventBus.getDefault().post(msgEvent1);
                }

                // With a real pending row, it is cleared as soon as another row is selected. The
                // special value 0 is cleared only when rows 2 to 5 are selected, by which point
                // row 0 has been laid out.
                if (pendingPosition != 0) {
                    if (position != pendingPosition) {
                        unhighlightItem(pendingPosition);
                    }
                } else {
                    if (position == 4 || position==5 || position == 3 || position == 2) {
                        unhighlightItem(pendingPosition);
                    }
                }

                // After event 45435, selection changes pull focus back to the playing row.
                if (lastEventType == 45435) {
                    focusItem(currentIndex);
                }
            }
        });

        // Repeats the selection listener's pending-unhighlight and refocus logic when scrolling
        // settles, for cases where scrolling binds rows without a selection change.
        videoList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; the position is taken from the list's
                // focused child.
                if (newState == 0) {
                    View view = videoList.getFocusedChild();
                    int position = videoList.getChildAdapterPosition(view);
                    if (pendingPosition != 0) {
                        if (position != pendingPosition) {
                            unhighlightItem(pendingPosition);
                        }
                    } else {
                        if (position == 4 || position==5 || position == 3 || position == 2) {
                            unhighlightItem(pendingPosition);
                        }
                    }

                    if (lastEventType == 45435) {

                        focusItem(currentIndex);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // The activity reports playback through one integer: 99999 and 999990 set the playing and
        // paused icons, and any other value is treated as the new currentIndex.
        mainActivity.setFullCallbackListener(new TabMainActivity.OnFullCallBackListener() {
            @Override
            public void onPlaybackCallback(int state) {
                // These icon updates use the normal drawables, because focus is not on the play
                // button while full screen.
                if (state == 99999) {
                    playing = true;
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
                } else if (state == 999990) {
                    playing = false;
                    playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_play_normal));
                } else {
                    // Unlike playCurrentVideo, a uid of "0" leaves the collect icon as it was
                    // here.
                    currentIndex = state;
                    handler.sendEmptyMessage(4);
                    if (!MyApplication.getInstance().getUid().equals("0")) {
                        updateCollectState("-1");
                    }
                }
            }
        });

        // Loads after every listener is wired, so message 1000 can safely refresh the adapter that
        // was just attached.
        loadVideos();
        return root;
    }

    /**
     * Toggles between the control set and the network-error layout according to connectivity, then
     * fetches the video list when online.
     */
    public void loadVideos() {
        // ACCESS_TYPE_ERROR hides every control and the list and shows only the error layout,
        // whose retry view calls this method again.
        if (DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR")) {
            periButton.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            circleButton.setVisibility(View.GONE);
            currentTimeView.setVisibility(View.GONE);
            totalTimeView.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            focusHelpLayout.setVisibility(View.GONE);
            circleHelpLayout.setVisibility(View.GONE);
            videoList.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);

        } else {
            periButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            circleButton.setVisibility(View.VISIBLE);
            currentTimeView.setVisibility(View.VISIBLE);
            totalTimeView.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            focusHelpLayout.setVisibility(View.VISIBLE);
            circleHelpLayout.setVisibility(View.VISIBLE);
            videoList.setVisibility(View.VISIBLE);
            netErrorLayout.setVisibility(View.GONE);

            // Exceptions thrown out of the fetch call are printed, not rethrown.
            try {
                KwVideoApi.fetchCategoryDetail(
                        12L,
                        0L, new KwVideoListener<List<Video>>() {
                            @Override
                            public void onFetched(int errorCode, String errorMessage, List<Video> videoList) {
                                // The list is cleared on every callback, so an error or an empty
                                // result leaves it empty, even though message 1000 is then never
                                // sent.
                                videos.clear();
                                if (videoList != null && videoList.size() > 0) {
                                    for (int i = 0; i < videoList.size(); i++) {
                                        KwMVModel.MVdata data = new KwMVModel.MVdata();
                                        data.setVideo(videoList.get(i));
                                        videos.add(data);
                                        // Each added item posts message 1000, so a result of n
                                        // videos refreshes the adapter and resets currentIndex to
                                        // 0 n times.
                                        handler.sendEmptyMessage(1000);
                                    }
                                }
                            }
                        });

            } catch (Exception e) {
                // The error is only printed, and the controls stay visible.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregistration in onDestroy; events arriving before
        // onCreateView would reach views that are still null.
        EventBus.getDefault().register(this);
        mainActivity = (TabMainActivity) getActivity();
        // Starts in the playing state so the first icon updates show pause.
        playing = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no further events reach this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where the views and the handler can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msgEvent) {
        int event = msgEvent.getEventType();
        // Recorded before dispatch, so the list listeners compare against the newest event type.
        lastEventType = event;
        // 100 plays from currentIndex. 200 releases the player and resets the bar to 0 of 10. 300
        // only releases the player. 20001 focuses the playing row. 45435 scrolls to the playing
        // row and then focuses it.
        if (event == 100) {
            playCurrentVideo();
            // For a playing row beyond index 5, for example 8, the value 0 arms the listeners to
            // clear row 0 once rows 2 to 5 are selected.
            if (currentIndex > 5) {
                pendingPosition = 0;
            }

        } else if (event == 200) {
            // Cancels only the special row-0 request from event 100; an ordinary pending row is
            // kept.
            if (pendingPosition == 0) {
                pendingPosition = -1;
            }
            mainActivity.releasePlayer();
            playButton.setImageDrawable(getResources().getDrawable(R.drawable.contr_pause_normal));
            seekBar.setMax(10);
            seekBar.setProgress(0);
            videoList.scrollToPosition(currentIndex);
        } else if (event == 300) {
            mainActivity.releasePlayer();
        } else if (event == 20001) {

            focusItem(currentIndex);
        } else if (event == 45435) {
            // The scroll may not bind the row in time, in which case focusItem does nothing and
            // the listeners retry while lastEventType stays 45435.
            videoList.scrollToPosition(currentIndex);
            focusItem(currentIndex);
        }


    }

    /**
     * Applies the focused background to the row and requests focus for it; an unbound row is
     * skipped without any pending record.
     */
    public void focusItem(int currentIndex) {
        RecyclerView.ViewHolder holder = videoList.findViewHolderForAdapterPosition(currentIndex);
        if (holder != null && holder instanceof MVListAdapter.ViewHolder_MVList) {
            MVListAdapter.ViewHolder_MVList viewHolder = (MVListAdapter.ViewHolder_MVList) holder;
            viewHolder.itemRoot.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));
            viewHolder.itemRoot.requestFocus();
        }
    }

    /**
     * Inner class so that it can read videos and currentIndex and call the fragment's highlight
     * and playback methods directly.
     */
    public class MVListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MVFragment.this.getContext()).inflate(R.layout.frag_mv_list_item, parent, false);
            return new ViewHolder_MVList(view);
        }

        @Override
        public int getItemCount() {
            // Reads the shared list on every call, which is why message 1000 must follow any
            // change to videos.
            return videos.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            ViewHolder_MVList viewHolder = (ViewHolder_MVList) holder;
            viewHolder.titleView.setText(videos.get(position).getTitle());
            viewHolder.singerView.setText(videos.get(position).getUserName());
            // Uses the video image when it is non-empty and falls back to the uploader's head
            // picture otherwise.
            String postUrl = "";
            if (!TextUtils.isEmpty(videos.get(position).getImg())) {
                postUrl = videos.get(position).getImg();
            } else {
                postUrl = videos.get(position).getUserHeadPic();
            }

            // Skips the memory cache and caches the source on disk, at high priority.
            Glide.with(MVFragment.this)
                    .load(postUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .priority(Priority.HIGH)
                    .into(viewHolder.postImage);
            // Because the tag was just set to position, a row is styled as playing exactly when
            // position equals currentIndex; all other rows are reset, which clears stale styling
            // on recycled holders.
            viewHolder.titleView.setTag(position);

            if (viewHolder.titleView.getTag() != null) {
                if (position == (int) (Integer) viewHolder.titleView.getTag() && position == currentIndex) {
                    viewHolder.titleView.setTextColor(MVFragment.this.getResources().getColor(R.color.playing));
                    viewHolder.playGif.setVisibility(View.VISIBLE);
                    viewHolder.titleBackground.setBackgroundColor(MVFragment.this.getResources().getColor(R.color.dark));
                } else {
                    viewHolder.titleView.setTextColor(MVFragment.this.getResources().getColor(R.color.white));
                    viewHolder.playGif.setVisibility(View.GONE);
                    viewHolder.titleBackground.setBackgroundColor(MVFragment.this.getResources().getColor(R.color.trans));
                }

            }
            viewHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; clicking the row that is already
                    // playing does nothing.
                    if (currentIndex != position) {
                        if (DeviceUtils.getNetworkType(MVFragment.this.getContext()).equals("ACCESS_TYPE_ERROR")) {
                            Toast.makeText(MVFragment.this.getContext(), "网络差，请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            playing = true;
                            playButton.setImageDrawable(MVFragment.this.getResources().getDrawable(R.drawable.contr_pause_normal));
                            // Clears the old row and also row 0, unless row 0 is the one clicked,
                            // before moving currentIndex.
                            unhighlightItem(currentIndex);
                            if (position != 0) {
                                unhighlightItem(0);
                            }

                            // The holder clicked is styled directly rather than through
                            // highlightItem, so the styling does not depend on
                            // findViewHolderForAdapterPosition.
                            currentIndex = position;

                            mainActivity.switchVideo(currentIndex);
                            ((ViewHolder_MVList) holder).titleView.setTag(currentIndex);
                            ((ViewHolder_MVList) holder).titleView.setTextColor(MVFragment.this.getResources().getColor(R.color.playing));
                            ((ViewHolder_MVList) holder).playGif.setVisibility(View.VISIBLE);
                            ((ViewHolder_MVList) holder).titleBackground.setBackgroundColor(MVFragment.this.getResources().getColor(R.color.dark));

                            // Only logged-in users (uid other than "0") get a favourite refresh;
                            // otherwise the collect icon keeps its previous state.
                            if (!MyApplication.getInstance().getUid().equals("0")) {
                                updateCollectState("-1");
                            }

                            SaveHistoryUtil.saveVideo(videos.get(position).getVideo());
                        }

                    }
                }
            });

            // Row focus only swaps the background; it does not change which video is playing.
            viewHolder.itemRoot.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        ((ViewHolder_MVList) holder).itemRoot.setBackgroundDrawable(MVFragment.this.getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));
                    } else {
                        ((ViewHolder_MVList) holder).itemRoot.setBackgroundDrawable(MVFragment.this.getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
                    }
                }
            });

            // Pressing left from any row returns focus to the player area.
            viewHolder.itemRoot.setNextFocusLeftId(R.id.fl_helpfocus);
        }


        /**
         * Caches the child views of a frag_mv_list_item row for binding, highlighting and focus.
         */
        public class ViewHolder_MVList extends RecyclerView.ViewHolder {

            public RelativeLayout itemRoot;
            public RelativeLayout titleBackground;
            public ImageView postImage;
            public TextView titleView;
            public TextView singerView;
            public ImageView playGif;

            public ViewHolder_MVList(View itemView) {
                super(itemView);
                itemRoot = (RelativeLayout) itemView.findViewById(R.id.fragmv_item_root);
                postImage = (ImageView) itemView.findViewById(R.id.fragmv_item_post);
                titleView = (TextView) itemView.findViewById(R.id.fragmv_item_title);
                singerView = (TextView) itemView.findViewById(R.id.fragmv_item_singer);
                playGif = (ImageView) itemView.findViewById(R.id.fragmv_item_playgif);
                titleBackground = (RelativeLayout) itemView.findViewById(R.id.rl_fragmv_item_titlebkg);
            }
        }
    }

}
