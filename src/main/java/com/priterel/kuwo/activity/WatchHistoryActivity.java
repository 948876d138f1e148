/*
 * Shows two lists of past playback on a TV screen, songs and videos, in one three-column grid
 * whose contents switch with whichever tab header has focus. Both lists are read from shared
 * preferences and reversed so the last stored entry comes first. Focusing a header sets
 * currentTab, which the adapter reads for its count, its binding and its clicks, then shows an
 * empty-state image if that list is empty. Selecting a grid item records whether it sits in the
 * top row, so D-pad Up can send focus back to the active header. Clicking a song opens the song
 * player and looks up whether its id belongs to a voice album, which can change the active song
 * id; clicking a video pauses playback and opens the video player with the video as JSON.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.quku.AlbumInfo;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.KwVideoListener;

import com.google.gson.Gson;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.SongListModel;
import com.priterel.kuwo.model.WatchHistoryModel;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WatchHistoryActivity extends AppCompatActivity {

    public TextView artistTextView;
    public TextView musicTextView;
    /**
     * Holds "", "mv" or "mp3"; it stays empty until a tab header gains focus, and while it is
     * empty the adapter reports zero items.
     */
    public String currentTab = "";
    public MVHistoryAdapter adapter;
    public RecyclerViewTV historyList;
    /**
     * True when the last selected grid position is 0 to 2, which is the top row of the
     * three-column grid; onKeyDown reads it to decide whether Up should jump to a header.
     */
    public boolean inFirstRow;
    public List<SongListModel.SongListItem> songHistory = new ArrayList<>();
    public List<WatchHistoryModel> mvHistory = new ArrayList<>();
    public ImageView watchNoneImage;
    public View mv;
    public View mp3;
    public Gson gson;

    /**
     * Replaces songHistory with the list saved under "songhistory" and reverses it in place, so
     * the last stored song shows at position 0.
     */
    public final void loadSongHistory() {
        songHistory = SharedPreferencesUtil.getDataList("songhistory", SongListModel.SongListItem.class);
        Collections.reverse(songHistory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that it applies to the inflated views;
        // indexes 0, 1 and 2 pick a theme, and any other value keeps the default theme.
        int bkgIndex = (Integer) SharedPreferencesUtil.getData("bkgcolor", Integer.valueOf(0));
        if (bkgIndex == 0) {
            setTheme(R.style.AppTheme);
        } else if (bkgIndex == 1) {
            setTheme(R.style.BlackTheme);
        } else if (bkgIndex == 2) {
            setTheme(R.style.GreenTheme);
        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_watch_history);
        watchNoneImage = (ImageView) findViewById(R.id.watch_none);
        gson = new Gson();
        // Registers this activity with the shared BaseActivity tracker; onDestroy removes it
        // again.
        BaseActivity.getInstance().addActivity(this);
        historyList = (RecyclerViewTV) findViewById(R.id.history_recylist);
        artistTextView = (TextView) findViewById(R.id.tv_resultartist);
        musicTextView = (TextView) findViewById(R.id.tv_resultmusic);
        mp3 = findViewById(R.id.v_mp3help);
        mv = findViewById(R.id.v_mvhelp);

        // The span of 3 is what makes positions below 3 count as the first row.
        GridLayoutManager viewPort = new GridLayoutManager(getApplicationContext(), 3);
        historyList.setLayoutManager(viewPort);
        // The list itself takes no focus, so D-pad focus lands on the item roots instead.
        historyList.setFocusable(false);
        adapter = new MVHistoryAdapter();
        // Focusing the video header highlights artistTextView, makes "mv" the current tab and
        // rebinds the grid.
        mv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // 获得焦点
                    artistTextView.setTextColor(getResources().getColor(R.color.black));
                    artistTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_title_focus_bkg));
                    currentTab = "mv";
                    // Needed because getItemCount depends on currentTab; without it the grid would
                    // keep showing the other tab's items and counts.
                    adapter.notifyDataSetChanged();

                    // A null list falls through to the else branch and hides the empty-state
                    // image.
                    if ((mvHistory != null) && (mvHistory.size() == 0)) {
                        watchNoneImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.watch_none));
                        watchNoneImage.setVisibility(View.VISIBLE);
                    } else {
                        watchNoneImage.setVisibility(View.GONE);
                    }
                } else {
                    // 失去焦点
                    artistTextView.setTextColor(getResources().getColor(R.color.settext));
                    artistTextView.setBackgroundDrawable(null);
                }
            }
        });
        // Mirrors the video header for the song tab, using musicTextView and songHistory.
        mp3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    // 获得焦点
                    musicTextView.setTextColor(getResources().getColor(R.color.black));
                    musicTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_title_focus_bkg));
                    currentTab = "mp3";
                    adapter.notifyDataSetChanged();

                    if ((songHistory != null) && (songHistory.size() == 0)) {
                        watchNoneImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.watch_none));
                        watchNoneImage.setVisibility(View.VISIBLE);
                    } else {
                        watchNoneImage.setVisibility(View.GONE);
                    }
                } else {
                    // 失去焦点
                    musicTextView.setTextColor(getResources().getColor(R.color.settext));
                    musicTextView.setBackgroundDrawable(null);
                }
            }
        });
        historyList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder v, int position) {
                // For example, position 2 is the third cell of the top row and sets true, while
                // position 3 starts the second row and sets false.
                if (position < 3) {
                    inFirstRow = true;
                } else {
                    inFirstRow = false;
                }
            }
        });
        // Songs are loaded before the adapter is attached, but currentTab is still empty here, so
        // the grid stays empty until a header gains focus.
        loadSongHistory();
        historyList.setAdapter(adapter);
        // Video history lives under the "history" key; the initial empty-state image reflects only
        // this list.
        mvHistory = SharedPreferencesUtil.getDataList("history", WatchHistoryModel.class);
        Collections.reverse(mvHistory);
        if ((mvHistory != null) && (mvHistory.size() == 0)) {
            watchNoneImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.watch_none));
            watchNoneImage.setVisibility(View.VISIBLE);
        } else {
            watchNoneImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseActivity.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home broadcasts CLOSE_SYSTEM_DIALOGS with reason "homekey" and consumes the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            Intent intent = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            intent.putExtra("reason", "homekey");
            sendBroadcast(intent);
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_DPAD_UP)
                && (event.getRepeatCount() == 0)) {
            // Only the first press of Up while a top-row item is selected moves focus to the
            // current tab's header; with position 4 selected nothing jumps.
            if (inFirstRow) {
                if (currentTab.equals("mv")) {
                    mv.requestFocus();
                }
                if (currentTab.equals("mp3")) {
                    mp3.requestFocus();
                }
            }
        }
        // Up is not consumed, so the default key handling still runs after any focus jump.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page view that onResume started.
        MobclickAgent.onPageEnd("WatchHistoryActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WatchHistoryActivity");
        // When the song tab was active, focus is requested on musicTextView on return.
        if (currentTab.equals("mp3")) {
            musicTextView.requestFocus();
        }
    }

    /**
     * One item layout serves both tabs; the data source is chosen by currentTab on every call, so
     * a tab switch only needs a full data-set change.
     */
    public class MVHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            if (currentTab.equals("mp3")) {
                return songHistory.size();
            } else if (currentTab.equals("mv")) {
                return mvHistory.size();
            }
            // Any other value, including the initial "", yields an empty grid.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching lets the grid's layout params apply
            // to the item.
            View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_history_item, parent, false);
            ViewHolder_History viewHolder = new ViewHolder_History(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Titles are padded with three spaces, and the free-album icon is hidden for both
            // tabs.
            if (currentTab.equals("mp3")) {
                ((ViewHolder_History) holder).titleText.setText("   " + songHistory.get(position).s_name);
                ((ViewHolder_History) holder).freeAlbumIcon.setVisibility(View.GONE);
            }
            if (currentTab.equals("mv")) {
                ((ViewHolder_History) holder).titleText.setText("   " + mvHistory.get(position).video.getTitle());
                ((ViewHolder_History) holder).freeAlbumIcon.setVisibility(View.GONE);

            }
            ((ViewHolder_History) holder).itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (currentTab.equals("mp3")) {
                        // The active song id is set to "kwaudio" first; fetchVoiceAlbums may
                        // replace it with "kwaudio51" when its callbacks find a match. s_id must
                        // be a numeric string or parseLong throws.
                        MyApplication.getInstance().setActiveSongId("kwaudio");
                        fetchVoiceAlbums(Long.parseLong(songHistory.get(position).s_id));
                        Intent intent = new Intent();
                        intent.setClass(WatchHistoryActivity.this, SongPlayActivity.class);
                        intent.putExtra("sid", songHistory.get(position).s_id);
                        intent.putExtra("from", 3);
                        startActivity(intent);
                    }
                    if (currentTab.equals("mv")) {
                        // Audio playback is paused before the video player opens.
                        ModMgr.getPlayControl().pause();

                        Intent intent = new Intent();
                        intent.setClass(WatchHistoryActivity.this, VideoPlayActivity.class);
                        // The video is passed as a JSON string under "kwmvjson", so the receiver
                        // must parse it back into the same model.
                        intent.putExtra("kwmvjson", gson.toJson(mvHistory.get(position).video));
                        startActivity(intent);
                    }
                }
            });
            ((ViewHolder_History) holder).itemRoot.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                // While an item has focus, the owning tab header also takes selectcolor, so the
                // header shows which tab the focused cell belongs to.
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // 获得焦点
                        if (currentTab.equals("mp3")) {
                            musicTextView.setTextColor(getResources().getColor(R.color.selectcolor));
                        }
                        if (currentTab.equals("mv")) {
                            artistTextView.setTextColor(getResources().getColor(R.color.selectcolor));
                        }

                        ((ViewHolder_History) holder).itemRoot.setBackgroundColor(getResources().getColor(R.color.selectcolor));
                        ((ViewHolder_History) holder).titleText.setTextColor(getResources().getColor(R.color.black));
                        ((ViewHolder_History) holder).titleText.setSelected(true);
                    } else {
                        // 失去焦点
                        ((ViewHolder_History) holder).itemRoot.setBackgroundColor(getResources().getColor(R.color.vinychoiabkg));
                        ((ViewHolder_History) holder).titleText.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_History) holder).titleText.setSelected(false);

                    }
                }
            });
        }

        /**
         * Caches the root, title and icon views of one history cell so binding skips repeated
         * lookups.
         */
        public class ViewHolder_History extends RecyclerView.ViewHolder {

            public RelativeLayout itemRoot;
            public TextView titleText;
            public ImageView freeAlbumIcon;

            public ViewHolder_History(View itemView) {
                super(itemView);
                itemRoot = (RelativeLayout) itemView.findViewById(R.id.history_item_root);
                titleText = (TextView) itemView.findViewById(R.id.history_item_title);
                freeAlbumIcon = (ImageView) itemView.findViewById(R.id.iv_freeAlum);

            }
        }
    }

    /**
     * Requests the voice album list and, for each album returned, requests its tracks; a null or
     * empty result does nothing, and code and msg are ignored.
     */
    public void fetchVoiceAlbums(final long rid) {
        KwApi.fetch51VoiceAlbums(new KwVideoListener<List<AlbumInfo>>() {
            @Override
            public void onFetched(int code, String msg, List<AlbumInfo> result) {
                if (result != null && result.size() > 0) {
                    for (AlbumInfo albumInfo : result) {
                        fetchVoiceMusics(String.valueOf(albumInfo.getId()), rid);
                    }
                }
            }

        });
    }

    public void fetchVoiceMusics(String aid, final long rid) {
        AlbumInfo albumInfo = new AlbumInfo();
        albumInfo.setId(aid);
        KwApi.fetch51VoiceMusics(albumInfo, new KwVideoListener<List<Music>>() {
            @Override
            public void onFetched(int code, String msg, List<Music> result) {
                if (result != null && result.size() > 0) {
                    for (Music music : result) {
                        // Each track whose rid equals the clicked song's id sets the active id to
                        // "kwaudio51"; several matching albums just set the same value again.
                        if (music.rid == rid) {
                            MyApplication.getInstance().setActiveSongId("kwaudio51");
                        }
                    }
                }
            }
        });
    }
}
