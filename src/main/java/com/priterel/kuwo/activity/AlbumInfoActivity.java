/*
 * Shows one collection of songs (album, song list, artist, radio, book, rank or 5.1 album) as a
 * focus-driven TV list with a cover, a blurred backdrop and a play-all button. onCreate reads the
 * id, title, cover and type from intent extras, or from deep-link query parameters when a URI is
 * present, and picks one loader by type. Each loader appends to the parallel lists musicList and
 * songDetails and notifies AlbumInfoAdapter, and a first load also loads the cover. Selecting rows
 * near the end pulls further 30-song pages through the same loaders. Playback goes through
 * PlayMusicHelper with musicList, while the playing id kept in MyApplication decides which row
 * shows the playing marker; the player observer and event-bus events redraw rows when it changes.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.online.BaseOnlineSection;
import cn.zenrevik.base.bean.online.OnlineRootInfo;
import cn.zenrevik.base.bean.quku.AlbumInfo;
import cn.zenrevik.base.bean.quku.ArtistInfo;
import cn.zenrevik.base.bean.quku.BaseQukuItem;
import cn.zenrevik.base.bean.quku.MusicInfo;
import cn.zenrevik.base.bean.quku.SongListInfo;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IPlayControlObserver;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.PlayMusicHelper;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.ImageSize;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.KwVideoListener;
import cn.zenrevik.open.OnImageFetchListener;
import cn.zenrevik.service.PlayDelegate;
import cn.zenrevik.service.PlayProxy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.model.SearchAllMusicModel;
import com.priterel.kuwo.utils.FastBlurUtil;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumInfoActivity extends BaseActivity{
    public String tag = "AlbumInfoActivity";
    public TextView playAllButton;
    public ImageView bkgImage, leftBkgImage;
    public ImageView leftImage;
    public ImageView typeImage;
    public ImageView coverImage;
    public TextView nameText;
    public RecyclerViewTV recyclerView;
    /**
     * Collection id. For album, radio, book and song-list types an "id#digest" value is split on
     * the first load, after which it holds only the part before the '#'.
     */
    public String mediaId;
    /**
     * Cover address from the "head" extra. fetchCoverFromMusic replaces it with the first song's
     * image, or with the text "imageurlnull" when that fetch succeeds without an address.
     */
    public String coverUrl;
    public String albumTitle;
    /**
     * Chooses the loader in onCreate and the paging rule in the row selection listener; null or an
     * unknown value closes the activity.
     */
    public String type;
    /**
     * Sent with song-list and album-type fetches; it comes from the deep link's "degistkw"
     * parameter or from the part after '#' in mediaId, and stays null when neither supplies one.
     */
    public String digest;
    /**
     * Set on a row click, put back to -1 by play-all and by event 60009. The adapter uses it only
     * to choose which freeIcon drawable a row gets; text colours never depend on it.
     */
    public int playingIndex = -1;//正在播放歌曲的index
    /**
     * Pages requested so far for the album, radio, book, song-list and rank types. Each of their
     * loaders adds one before fetching, so after the first load it is 1.
     */
    public int page;//当前页数
    /**
     * Total from the last successful fetch; paging stops once page*30 is not below it. Example:
     * with a total of 75, pages load at rows 20 and 40 (pages 1 and 2), then stop because 3*30=90
     * is not below 75.
     */
    public int totalCount;//专辑歌曲总数
    //艺人歌曲
    public int artistPage;//当前页数
    public int artistTotalCount;//艺人歌曲总数
    /**
     * Row data for the adapter. Every loader adds to it in step with musicList, one entry per song
     * in the same order, so a row position is also the index handed to
     * PlayMusicHelper.replaceAndPlay.
     */
    public ArrayList<SearchAllMusicModel.SearchSongDetail> songDetails = new ArrayList();
    /**
     * Songs handed to the player; the 5.1 loader replaces the list object with the fetched list
     * instead of appending to it.
     */
    public List<Music> musicList = new ArrayList();
    public AlbumInfoAdapter adapter;
    /**
     * Deep-link "homekw" value read by the back key: "1" opens the main tab screen, "2" also
     * closes system dialogs. It is null when a deep link omits the parameter.
     */
    public String homeFlag = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The stored colour choice selects the theme. setTheme has to run before the content view
        // is set for the views to use it, so this comes before super.onCreate; a value other than
        // 0, 1 or 2 keeps the manifest theme.
        int backColor = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        if (backColor == 0) {
            this.setTheme(R.style.AppTheme);
        } else if (backColor == 1) {
            this.setTheme(R.style.BlackTheme);
        } else if (backColor == 2) {
            this.setTheme(R.style.GreenTheme);
        }
        super.onCreate(savedInstanceState);
        // Hides the status bar and keeps the display awake while this page is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_album_info);
        getInstance().addActivity(this);
        new GsonBuilder().disableHtmlEscaping().create();

        playAllButton = (TextView) findViewById(R.id.albuminfo_playall);
        bkgImage = (ImageView) findViewById(R.id.albuminfo_bkg);
        leftBkgImage = (ImageView) findViewById(R.id.albuminfo_leftbkg);
        leftImage = (ImageView) findViewById(R.id.albuminfo_left);
        coverImage = (ImageView) findViewById(R.id.albuminfo_cover);
        typeImage = (ImageView) findViewById(R.id.albuminfo_type);
        nameText = (TextView) findViewById(R.id.albuminfo_name);
        recyclerView = (RecyclerViewTV) findViewById(R.id.albuminfo_list);
        addActivity(this);
        // A one-column grid, so the list shows one song per row and scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The list itself does not take focus; the rows' itemLayout focus listeners draw the
        // focused look.
        recyclerView.setFocusable(false);
        // Without an item animator, the frequent notifyDataSetChanged calls on play-state changes
        // redraw rows in place instead of animating every change.
        recyclerView.setItemAnimator(null);
        adapter = new AlbumInfoAdapter();
        // getItemId returns the position, so ids stay fixed only because rows are appended and
        // never moved.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // Intent extras first. When the intent also carries a URI, all five values below are
        // replaced; a missing query parameter yields null, and a null type then ends in finish().
        mediaId = getIntent().getStringExtra("id");
        albumTitle = getIntent().getStringExtra("title");
        coverUrl = getIntent().getStringExtra("head");
        type = getIntent().getStringExtra("type");
        // A failure while reading the URI is logged and keeps whatever values were read before it.
        try {
            Uri data = getIntent().getData();
            if (data != null) {
                mediaId = data.getQueryParameter("keyidkw");
                albumTitle = data.getQueryParameter("titlekw");
                type = data.getQueryParameter("typekw");
                homeFlag = data.getQueryParameter("homekw");
                digest = data.getQueryParameter("degistkw");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        nameText.setText(albumTitle);
        leftBkgImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                R.drawable.albuminfo_left_bkg));
        leftImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                R.drawable.kw_album_leftt));
        // The song-list icon is a default that the switch below replaces for each known type.
        typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                R.drawable.albuminfo_songlist));

        // A null type is matched as the empty string so the switch does not throw. It and any
        // unknown type call finish(), which only schedules the close, so the rest of onCreate
        // still runs.
        switch (type == null ? "" : type) {
            case "album":
                typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                        R.drawable.albuminfo_album));
                // Page 0 with increase false: the full-redraw branch of the loader, which also
                // loads the cover.
                loadAlbumSongs(0, false);
                break;
            case "songlist":
                typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                        R.drawable.albuminfo_songlist));
                loadSongList(0, false);
                break;
            case "artist":
                typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                        R.drawable.albuminfo_singer));
                loadArtistSongs(0, false);
                break;
            case "radio":
                typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                        R.drawable.albuminfo_radio));
                // Radio uses the album loader and pages the same way as album.
                loadAlbumSongs(0, false);
                break;
            case "book":
                typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                        R.drawable.albuminfo_book));
                // Book also uses the album loader and its paging.
                loadAlbumSongs(0, false);
                break;
            case "rank":
                typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                        R.drawable.albuminfo_rank));
                loadRankSongs(0, false);
                break;
            case "51album":
                typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),
                        R.drawable.albuminfo_album));
                // The 5.1 album arrives in one fetch and has no paging case in the selection
                // listener.
                load51VoiceAlbum();
                break;
            default:
                finish();
                break;
        }

        // The icon is drawn at half its intrinsic size; setCompoundDrawables uses the bounds set
        // here, so a 48x48 icon shows as 24x24.
        Drawable drawable0 = getResources().getDrawable(R.drawable.albuminfo_play_normal);
        drawable0.setBounds(0, 0, drawable0.getIntrinsicWidth() / 2, drawable0.getIntrinsicHeight() / 2);
        playAllButton.setCompoundDrawables(drawable0, null, null, null);
        playAllButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                updateButtonFocus(playAllButton, b, R.drawable.albuminfo_play_focus, R.drawable.albuminfo_play_normal);
            }
        });
        playAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first load finishes the lists are empty and the button does nothing.
                if (musicList.size() > 0) {
                    // The first row decides for the whole list. A "51voice" list needs a uid other
                    // than "0" and vip state 1: uid "0" opens kwLoginActivity and any other vip
                    // state opens KPayActivity, each after a toast, and nothing plays in either
                    // case.
                    if (songDetails.get(0).samplerate.equals("51voice")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            Toast.makeText(AlbumInfoActivity.this, "开通电视会员 享受高质量5.1环绕声歌曲~", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(AlbumInfoActivity.this, kwLoginActivity.class);
                            startActivity(intent);
                            return;
                        } else if (MyApplication.getInstance().getVipState() != 1) {
                            Toast.makeText(AlbumInfoActivity.this, "开通电视会员 享受高质量5.1环绕声歌曲~", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(AlbumInfoActivity.this, KPayActivity.class));
                            return;
                        } else {
                            MyApplication.getInstance().setActiveSongId("kwaudio51");
                            Toast.makeText(AlbumInfoActivity.this, "5.1声道歌曲质量较高，正在全力加载中~", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        MyApplication.getInstance().setActiveSongId("kwaudio");
                    }
                    if (!MyApplication.getInstance().isDebugMode()) {
                    }
                    MobclickAgent.onEvent(AlbumInfoActivity.this, "BTN_PLAY_MP3_ALL");
                    // Plays from the first song. playingIndex goes back to -1 because no single
                    // row was clicked, and the playing id becomes the first song's rid as text,
                    // the same form the play observer stores.
                    PlayMusicHelper.replaceAndPlay(musicList, 0);
                    playingIndex = -1;
                    MyApplication.getInstance().setPlayingId(String.valueOf(musicList.get(0).rid));
                    adapter.notifyDataSetChanged();
                    // This runs after replaceAndPlay, so it reports whatever the player returns as
                    // now playing at this moment.
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING) {
                        OKUtils.getInstance().reportPlayRecord(AlbumInfoActivity.this, String.valueOf(ModMgr.getPlayControl().getNowPlayingMusic().rid), String.valueOf(ModMgr.getPlayControl().getCurrentPos()), String.valueOf(ModMgr.getPlayControl().getDuration()), ModMgr.getPlayControl().getNowPlayingMusic().name, "songplay");
                    }
                }
            }
        });
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                // A new page is requested once the selected row reaches page*20 and the total
                // is past the page*30 songs loaded. Example: after the first load page is 1, so
                // selecting row 20 with more than 30 songs in total requests page 1 (rows 30 to
                // 59). The loader increments the counter before fetching, so the next trigger
                // moves to row 40 and the same page is not requested twice. 51album has no case
                // here and never pages.
                if (type.equals("artist")) {
                    // Artist paging uses its own counter and total through loadArtistSongs.
                    if ((position >= artistPage * 20)) {
                        if (artistTotalCount > artistPage * 30) {
                            loadArtistSongs(artistPage, true);
                        }
                    }
                }
                // Album, book and radio share the page counter and loadAlbumSongs.
                if (type.equals("album") || type.equals("book") || type.equals("radio")) {
                    if ((position >= page * 20)) {
                        if (totalCount > page * 30) {
                            loadAlbumSongs(page, true);
                        }
                    }
                }
                // Song lists page through loadSongList with the same counter.
                if (type.equals("songlist")) {
                    if ((position >= page * 20)) {
                        if (totalCount > page * 30) {
                            loadSongList(page, true);
                        }
                    }
                }
                // Rank pages go through loadRankSongs with the same counter.
                if (type.equals("rank")) {
                    if ((position >= page * 20)) {
                        if (totalCount > page * 30) {
                            loadRankSongs(page, true);
                        }
                    }
                }

            }
        });

        // Observer registration for playback events; onDestroy detaches the same object under the
        // same id.
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_PLAYCONTROL, playControlObserver);
    }

    /**
     * Of its callbacks only Play, PlayFailed and RealPlay act, and each of the three redraws the
     * list so the playing marker follows the player.
     */
    public IPlayControlObserver playControlObserver = new IPlayControlObserver() {
        @Override
        public void IPlayControlObserver_SetVolumn(int number) {

        }

        @Override
        public void IPlayControlObserver_SetMute(boolean isMute) {

        }

        @Override
        public void IPlayControlObserver_ChangeCurList() {

        }

        @Override
        public void IPlayControlObserver_ChangePlayMode(int previousMode) {

        }

        @Override
        public void IPlayControlObserver_WaitForBuffering() {

        }

        @Override
        public void IPlayControlObserver_WaitForBufferingFinish() {

        }

        @Override
        public void IPlayControlObserver_Play(Music music) {

            // Stores the new song's rid as text, the value onBindViewHolder compares with each
            // row's mid to place the marker.
            MyApplication.getInstance().setPlayingId(String.valueOf(music.rid));

            adapter.notifyDataSetChanged();
            // A charge type equal to the int parsed from this text constant opens the timeout
            // dialog after the list has been redrawn.
            if (music.getChargeType() == Integer.parseInt("16711935")) {
                showTimeOutDialog();
            }
        }

        @Override
        public void IPlayControlObserver_ReadyPlay(Music music) {

        }

        @Override
        public void IPlayControlObserver_Continue() {

        }

        @Override
        public void IPlayControlObserver_Pause() {

        }

        @Override
        public void IPlayControlObserver_Progress(int currentPos, int duration) {

        }

        @Override
        public void IPlayControlObserver_Seek(int position) {

        }

        @Override
        public void IPlayControlObserver_PlayFailed(PlayDelegate.ErrorCode error) {

            final String error1 = "IPlayControlObserver_PlayFailed： " + error;
            // The list is redrawn for every error code; only the three codes below open a dialog,
            // and NEED_ALBUM and NEED_SING_SONG share the need-album dialog.
            adapter.notifyDataSetChanged();
            switch (error){
                case NEED_VIP:
                    showTimeOutDialog();
                    break;
                case NEED_ALBUM:
                    showNeedAlbumDialog();
                    break;
                case NEED_SING_SONG:
                    showNeedAlbumDialog();
                    break;
            }
        }

        @Override
        public void IPlayControlObserver_PlayStop(boolean isManual) {

        }

        @Override
        public void IPlayControlObserver_RealPlay(Music music) {
            refreshPlayState();
        }

        @Override
        public void IPlayControlObserver_PreSart(Music music, boolean isTrial) {

        }
    };

    /**
     * Undoes the setup of onCreate: the player observer is detached, the row data cleared and the
     * activity removed from the list it was added to.
     */
    @Override
    public void onDestroy() {
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_PLAYCONTROL, playControlObserver);
        EventBus.getDefault().unregister(this);
        songDetails.clear();
        getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        // Event 60005 gives the selected row the focused look and focus; 60009 clears the clicked
        // row and marks the row of the song the player holds. Other event types are ignored.
        switch (event.getEventType()) {
            case 60005:
                adapter.focusItem(0);
                break;
            case 60009:
                resetPlayState();
                refreshPlayState();
                break;
        }
    }

    /** Forgets the clicked row, so rows mark the playing song by its id alone. */
    public void resetPlayState() {
        playingIndex = -1;
    }

    /** Marks the row of the song the player holds now. */
    public void refreshPlayState() {
        // With no song loaded the stored playing id is left as it is, but the rows are still
        // redrawn.
        Music music = ModMgr.getPlayControl().getNowPlayingMusic();
        if (music != null) {
            MyApplication.getInstance().setPlayingId(String.valueOf(music.rid));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here, not its key repeats; every other key and case
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                // Null when a deep link had no "homekw" parameter; back then acts as usual.
                if (homeFlag != null) {
                    if (homeFlag.equals("1")) {
                        // Set back to "0" before leaving, so another back press before the
                        // activity is gone does not repeat the jump.
                        homeFlag = "0";
                        // Opens the main tab screen with fromdeeplink=1, closes this page and
                        // consumes the key.
                        Intent intent = new Intent(AlbumInfoActivity.this, TabMainActivity.class);
                        intent.putExtra("fromdeeplink", 1);
                        startActivity(intent);
                        finish();
                        return true;
                    } else if (homeFlag.equals("2")) {
                        homeFlag = "0";
                        // Finishes, asks the system to close its dialogs, then still lets the
                        // default back handling run.
                        finish();

                        Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                        sendBroadcast(it);
                        return super.onKeyDown(keyCode, event);

                    } else {
                        return super.onKeyDown(keyCode, event);
                    }
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a page-view analytics event on every resume.
        MobclickAgent.onEvent(this, "TOPIC_MP3_PV");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the visit with type, id and title on every stop, so both leaving the page and
        // sending the app to the background count.
        OKUtils.getInstance().reportAlbumVisit(getApplicationContext(), type, mediaId, albumTitle);
    }

    /**
     * Draws one row per songDetails entry. A row's look depends on whether its mid equals the
     * playing id kept in MyApplication, whether its itemLayout has focus, and playingIndex;
     * binding sets the look for the current focus, and the focus listener redraws it when focus
     * moves without a rebind.
     */
    public class AlbumInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return songDetails.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(AlbumInfoActivity.this).inflate(R.layout.activity_albuminfo_item, parent, false);
            ViewHolder_AlbumInfo holder = new ViewHolder_AlbumInfo(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder h, @SuppressLint("RecyclerView") final int position) {
            final ViewHolder_AlbumInfo holder = (ViewHolder_AlbumInfo) h;
            holder.nameView.setText(songDetails.get(position).name);
            holder.artistView.setText(songDetails.get(position).artist);
            holder.albumView.setText(songDetails.get(position).albumname);
            // Rows whose samplerate is one of these three strings show freeIcon with the kwhy
            // drawable; the branches below may switch it to kwhyfocus.
            if (songDetails.get(position).samplerate.equals("16711935")
                    || songDetails.get(position).samplerate.equals("255")
                    || songDetails.get(position).samplerate.equals("51voice")) {
                holder.freeIcon.setVisibility(View.VISIBLE);
                holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhy));
            } else {
                holder.freeIcon.setVisibility(View.GONE);
            }

            // The playing row: marker shown, play icon hidden. In every sub-branch its text is
            // aritisttype when focused and selectcolor otherwise, so playingIndex only changes the
            // freeIcon drawable.
            if (MyApplication.getInstance().getPlayingId().equals(songDetails.get(position).mid)) {
                holder.playingGif.setVisibility(View.VISIBLE);
                holder.playingIcon.setVisibility(View.INVISIBLE);
                if (playingIndex == -1) {
                    if (holder.itemLayout.hasFocus()) {
                        holder.nameView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.artistView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.albumView.setTextColor(getResources().getColor(R.color.aritisttype));
                    } else {
                        holder.nameView.setTextColor(getResources().getColor(R.color.selectcolor));
                        holder.artistView.setTextColor(getResources().getColor(R.color.selectcolor));
                        holder.albumView.setTextColor(getResources().getColor(R.color.selectcolor));
                    }
                } else {
                    // When the clicked row is the one playing, freeIcon takes kwhyfocus on focus
                    // and kwhy otherwise; if the player has moved on from the clicked row,
                    // freeIcon keeps what was set above.
                    if (songDetails.get(playingIndex).mid.equals(MyApplication.getInstance().getPlayingId())) {
                        if (holder.itemLayout.hasFocus()) {
                            if (songDetails.get(position).samplerate.equals("16711935")
                                    || songDetails.get(position).samplerate.equals("255")
                                    || songDetails.get(position).samplerate.equals("51voice")) {
                                holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhyfocus));
                            }
                            holder.nameView.setTextColor(getResources().getColor(R.color.aritisttype));
                            holder.artistView.setTextColor(getResources().getColor(R.color.aritisttype));
                            holder.albumView.setTextColor(getResources().getColor(R.color.aritisttype));
                        } else {
                            if (songDetails.get(position).samplerate.equals("16711935")
                                    || songDetails.get(position).samplerate.equals("255")
                                    || songDetails.get(position).samplerate.equals("51voice")) {
                                holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhy));
                            }
                            holder.nameView.setTextColor(getResources().getColor(R.color.selectcolor));
                            holder.artistView.setTextColor(getResources().getColor(R.color.selectcolor));
                            holder.albumView.setTextColor(getResources().getColor(R.color.selectcolor));
                        }
                    } else {
                        if (holder.itemLayout.hasFocus()) {
                            holder.nameView.setTextColor(getResources().getColor(R.color.aritisttype));
                            holder.artistView.setTextColor(getResources().getColor(R.color.aritisttype));
                            holder.albumView.setTextColor(getResources().getColor(R.color.aritisttype));
                        } else {
                            holder.nameView.setTextColor(getResources().getColor(R.color.selectcolor));
                            holder.artistView.setTextColor(getResources().getColor(R.color.selectcolor));
                            holder.albumView.setTextColor(getResources().getColor(R.color.selectcolor));
                        }
                    }
                }
            } else {
                // Not the playing row: play icon shown, marker gone.
                holder.playingIcon.setVisibility(View.VISIBLE);
                holder.playingGif.setVisibility(View.GONE);
                // After a click, a focused row gets kwhyfocus only if it is the clicked row; any
                // other focused row keeps kwhy. Example: click row 3 and move focus to row 5,
                // neither playing, and row 5 shows aritisttype text with kwhy.
                if (playingIndex > -1) {
                    if (playingIndex == position && holder.itemLayout.hasFocus()) {
                        holder.nameView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.artistView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.albumView.setTextColor(getResources().getColor(R.color.aritisttype));
                        if (songDetails.get(position).samplerate.equals("16711935")
                                || songDetails.get(position).samplerate.equals("255")
                                || songDetails.get(position).samplerate.equals("51voice")) {
                            holder.freeIcon.setVisibility(View.VISIBLE);
                            holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhyfocus));
                        } else {
                            holder.freeIcon.setVisibility(View.GONE);
                        }
                    } else {
                        if (holder.itemLayout.hasFocus()) {
                            holder.nameView.setTextColor(getResources().getColor(R.color.aritisttype));
                            holder.artistView.setTextColor(getResources().getColor(R.color.aritisttype));
                            holder.albumView.setTextColor(getResources().getColor(R.color.aritisttype));
                        } else {
                            holder.nameView.setTextColor(getResources().getColor(R.color.seventywhite));
                            holder.artistView.setTextColor(getResources().getColor(R.color.seventywhite));
                            holder.albumView.setTextColor(getResources().getColor(R.color.seventywhite));
                        }
                        if (songDetails.get(position).samplerate.equals("16711935")
                                || songDetails.get(position).samplerate.equals("255")
                                || songDetails.get(position).samplerate.equals("51voice")) {
                            holder.freeIcon.setVisibility(View.VISIBLE);
                            holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhy));
                        } else {
                            holder.freeIcon.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With no clicked row, focus alone decides: a focused row gets aritisttype
                    // text and kwhyfocus, an unfocused one seventywhite and kwhy.
                    if (holder.itemLayout.hasFocus()) {
                        holder.nameView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.artistView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.albumView.setTextColor(getResources().getColor(R.color.aritisttype));
                        if (songDetails.get(position).samplerate.equals("16711935")
                                || songDetails.get(position).samplerate.equals("255")
                                || songDetails.get(position).samplerate.equals("51voice")) {
                            holder.freeIcon.setVisibility(View.VISIBLE);
                            holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhyfocus));
                        } else {
                            holder.freeIcon.setVisibility(View.GONE);
                        }
                    } else {
                        holder.nameView.setTextColor(getResources().getColor(R.color.seventywhite));
                        holder.artistView.setTextColor(getResources().getColor(R.color.seventywhite));
                        holder.albumView.setTextColor(getResources().getColor(R.color.seventywhite));
                        if (songDetails.get(position).samplerate.equals("16711935")
                                || songDetails.get(position).samplerate.equals("255")
                                || songDetails.get(position).samplerate.equals("51voice")) {
                            holder.freeIcon.setVisibility(View.VISIBLE);
                            holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhy));
                        } else {
                            holder.freeIcon.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // The listener captures this bind's position. Rows are only ever appended in this
            // activity, so the position keeps pointing at the same song in songDetails and in
            // musicList.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The same 5.1 gate as play-all, applied to the clicked row alone; the gate's
                    // returns skip playback and the player screen.
                    if (songDetails.get(position).samplerate.equals("51voice")) {
                        if (MyApplication.getInstance().getUid().equals("0")) {
                            Toast.makeText(AlbumInfoActivity.this, "开通电视会员 享受高质量5.1环绕声歌曲~", Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(AlbumInfoActivity.this, kwLoginActivity.class);
                            startActivity(intent);
                            return;
                        } else if (MyApplication.getInstance().getVipState() != 1) {
                            Toast.makeText(AlbumInfoActivity.this, "开通电视会员 享受高质量5.1环绕声歌曲~", Toast.LENGTH_LONG).show();
                            startActivity(new Intent(AlbumInfoActivity.this, KPayActivity.class));
                            return;
                        } else {
                            MyApplication.getInstance().setActiveSongId("kwaudio51");
                        }
                    } else {
                        MyApplication.getInstance().setActiveSongId("kwaudio");
                    }

                    // Reported before switching songs, so the record covers the song that was
                    // playing until now, with its position and duration.
                    if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.PLAYING) {
                        OKUtils.getInstance().reportPlayRecord(AlbumInfoActivity.this, String.valueOf(ModMgr.getPlayControl().getNowPlayingMusic().rid), String.valueOf(ModMgr.getPlayControl().getCurrentPos()), String.valueOf(ModMgr.getPlayControl().getDuration()), ModMgr.getPlayControl().getNowPlayingMusic().name, "songplay");
                    }

                    // Marks the row at once, before any player callback arrives, so the marker
                    // moves without waiting for the observer's redraw.
                    playingIndex = position;
                    holder.playingIcon.setVisibility(View.INVISIBLE);
                    holder.playingGif.setVisibility(View.VISIBLE);
                    // The playing id becomes the clicked row's mid before the check below, so that
                    // check compares the clicked song with the player's song.
                    MyApplication.getInstance().setPlayingId(songDetails.get(position).mid);
                    // A different song, an empty player, or the same song still at INIT starts
                    // playback from this row; the same song in any other state keeps running.
                    // Example: clicking the song already playing only opens the player screen.
                    Music nowMusic = ModMgr.getPlayControl().getNowPlayingMusic();
                    if (nowMusic != null) {
                        if (!MyApplication.getInstance().getPlayingId().equals(String.valueOf(nowMusic.rid))) {
                            PlayMusicHelper.replaceAndPlay(musicList, position);
                        } else {
                            if (ModMgr.getPlayControl().getStatus() == PlayProxy.Status.INIT) {
                                PlayMusicHelper.replaceAndPlay(musicList, position);
                            }
                        }
                    } else {
                        PlayMusicHelper.replaceAndPlay(musicList, position);
                    }

                    // Opens SongPlayActivity with from=2 whether or not playback was restarted.
                    Intent intent = new Intent();
                    intent.setClass(AlbumInfoActivity.this, SongPlayActivity.class);
                    intent.putExtra("from", 2);
                    startActivity(intent);
                }
            });

            // Mirrors the bind rules when focus moves, but ignores playingIndex: a focused flagged
            // row always gets kwhyfocus here.
            holder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        holder.itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_item_focus));
                        holder.nameView.setSelected(true);
                        holder.nameView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.artistView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.albumView.setTextColor(getResources().getColor(R.color.aritisttype));
                        holder.playingIcon.setVisibility(View.VISIBLE);
                        // Focused rows show the play bitmap in playingIcon; the playing row hides
                        // it again below in favour of the marker.
                        holder.playingIcon.setImageBitmap(FileUtils.readBitmap(AlbumInfoActivity.this, R.drawable.albuminfo_item_play));
                        if (songDetails.get(position).samplerate.equals("16711935")
                                || songDetails.get(position).samplerate.equals("255")
                                || songDetails.get(position).samplerate.equals("51voice")) {
                            holder.freeIcon.setVisibility(View.VISIBLE);
                            holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhyfocus));
                        } else {
                            holder.freeIcon.setVisibility(View.GONE);
                        }
                        if (MyApplication.getInstance().getPlayingId().equals(songDetails.get(position).mid)) {
                            holder.playingGif.setVisibility(View.VISIBLE);
                            holder.playingIcon.setVisibility(View.INVISIBLE);
                        } else {
                            holder.playingGif.setVisibility(View.GONE);
                            holder.playingIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.itemLayout.setBackgroundDrawable(null);
                        holder.nameView.setSelected(false);
                        holder.nameView.setTextColor(getResources().getColor(R.color.seventywhite));
                        holder.artistView.setTextColor(getResources().getColor(R.color.seventywhite));
                        holder.albumView.setTextColor(getResources().getColor(R.color.seventywhite));
                        // Losing focus clears the play bitmap, so where playingIcon is made
                        // visible below it shows nothing.
                        holder.playingIcon.setImageBitmap(null);
                        holder.playingIcon.setVisibility(View.INVISIBLE);
                        if (songDetails.get(position).samplerate.equals("16711935")
                                || songDetails.get(position).samplerate.equals("255")
                                || songDetails.get(position).samplerate.equals("51voice")) {
                            holder.freeIcon.setVisibility(View.VISIBLE);
                            holder.freeIcon.setBackground(getResources().getDrawable(R.drawable.kwhy));
                        } else {
                            holder.freeIcon.setVisibility(View.GONE);
                        }
                        // After focus leaves, the playing row keeps the marker and selectcolor
                        // text; other rows drop to seventywhite.
                        if (MyApplication.getInstance().getPlayingId().equals(songDetails.get(position).mid)) {
                            holder.playingGif.setVisibility(View.VISIBLE);
                            holder.playingIcon.setVisibility(View.INVISIBLE);
                            holder.nameView.setTextColor(getResources().getColor(R.color.selectcolor));
                            holder.artistView.setTextColor(getResources().getColor(R.color.selectcolor));
                            holder.albumView.setTextColor(getResources().getColor(R.color.selectcolor));
                        } else {
                            holder.playingGif.setVisibility(View.GONE);
                            holder.playingIcon.setVisibility(View.VISIBLE);
                            holder.nameView.setTextColor(getResources().getColor(R.color.seventywhite));
                            holder.artistView.setTextColor(getResources().getColor(R.color.seventywhite));
                            holder.albumView.setTextColor(getResources().getColor(R.color.seventywhite));
                        }
                    }
                }
            });
        }

        public class ViewHolder_AlbumInfo extends RecyclerView.ViewHolder {
            public RelativeLayout itemLayout;
            public TextView nameView;
            public TextView artistView;
            public TextView albumView;
            public ImageView playingIcon;
            public ImageView playingGif;
            public ImageView freeIcon;

            public ViewHolder_AlbumInfo(View view) {
                super(view);
                itemLayout = (RelativeLayout) view.findViewById(R.id.albuminfo_item);
                nameView = (TextView) view.findViewById(R.id.albuminfo_item_name);
                artistView = (TextView) view.findViewById(R.id.albuminfo_item_artist);
                albumView = (TextView) view.findViewById(R.id.albuminfo_item_album);
                freeIcon = (ImageView) view.findViewById(R.id.albuminfo_item_icon);
                ImageView freeIcon1 = (ImageView) view.findViewById(R.id.albuminfo_item_free);
                playingIcon = (ImageView) view.findViewById(R.id.albuminfo_playing_icon);
                playingGif = (ImageView) view.findViewById(R.id.albuminfo_playinggif);
            }
        }

        /**
         * Ids equal positions; because rows are only appended, an existing row keeps its id, as
         * the stable-id setting in onCreate expects.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        // Gives the row at the position (0 means the selected row) the focused look and focus
        public void focusItem(int position) {
            RecyclerView.ViewHolder viewHolder;
            // Position 0 is read as the list's selected row, so row 0 itself is reached only when
            // it is the selected one.
            if (position == 0) {
                viewHolder = recyclerView.findViewHolderForAdapterPosition(recyclerView.getSelectedPosition());
            } else {
                viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            }
            // A row that is not laid out has no holder, and then nothing happens.
            if (viewHolder != null && viewHolder instanceof ViewHolder_AlbumInfo) {
                ViewHolder_AlbumInfo holder = (ViewHolder_AlbumInfo) viewHolder;
                holder.itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_item_focus));
                // Focus is requested as well as painted, so if focus actually moves the row's
                // focus listener also runs.
                holder.itemLayout.requestFocus();
                holder.nameView.setTextColor(getResources().getColor(R.color.aritisttype));
                holder.artistView.setTextColor(getResources().getColor(R.color.aritisttype));
                holder.albumView.setTextColor(getResources().getColor(R.color.aritisttype));
            }
        }
    }

    /**
     * Requests one 30-song page of a song list. The parameter page shadows the field: this.page is
     * the counter moved on here, while page is the index passed to KwApi.fetch.
     */
    public void loadSongList(final int page, final boolean increase) {
        this.page++;

        // An id like "123#abc" becomes mediaId "123" and digest "abc"; mediaId then has no '#', so
        // later pages skip this step.
        if (mediaId.contains("#")) {
            String[] idSplit = mediaId.split("#");
            mediaId = idSplit[0];
            digest = idSplit[1];
        }

        SongListInfo songListInfo = new SongListInfo();
        songListInfo.setDigest(digest);
        songListInfo.setQukuItemType("Songlist");
        songListInfo.setId(mediaId);

        KwApi.fetch(songListInfo, page, 30, new KwApi.OnFetchListener() {
            @Override
            public void onFetched(QukuRequestState state, String tips, OnlineRootInfo onlineRootInfo) {
                if (state == QukuRequestState.SUCCESS) {
                    // Only the first section is read; its total feeds the paging check in the
                    // selection listener.
                    BaseOnlineSection baseOnlineSection = onlineRootInfo.getOnlineSections().get(0);
                    List<BaseQukuItem> infos = baseOnlineSection.getOnlineInfos();
                    totalCount = baseOnlineSection.getTotal();
                    for (int i = 0; i < infos.size(); i++) {
                        // Each item is cast to MusicInfo, and each song goes into musicList and
                        // songDetails together so the two lists stay aligned.
                        MusicInfo musicInfo = (MusicInfo) infos.get(i);
                        Music music = musicInfo.getMusic();
                        musicList.add(music);

                        int chargeType = musicInfo.getChargeType();
                        String songName = music.name;
                        // The charge type goes in as text as the last argument.
                        SearchAllMusicModel.SearchSongDetail songDetail = new SearchAllMusicModel.SearchSongDetail("kwmusic", music.rid + "", "", songName, music.artist, "", music.album, "", chargeType + "");
                        songDetails.add(songDetail);
                    }

                    if (increase) {
                        // New rows start at page*30, e.g. 30 for page 1; the second value is the
                        // number of rows added.
                        adapter.notifyItemRangeInserted(page * 30, infos.size());
                    } else {
                        // A first load redraws everything and then looks up the cover from the
                        // first song, replacing any cover passed in.
                        adapter.notifyDataSetChanged();
                        fetchCoverFromMusic();
                    }
                }
            }


        });
    }

    /**
     * Pages an artist's songs by name and id, with the same rules as loadSongList but using
     * artistPage and artistTotalCount.
     */
    public void loadArtistSongs(final int page, final boolean increase) {
        this.artistPage++;
        ArtistInfo artistInfo = new ArtistInfo();
        artistInfo.setName(albumTitle);
        artistInfo.setId(mediaId);
        artistInfo.setQukuItemType("artist");
        KwApi.fetchArtistMusic(artistInfo, page, 30, new KwApi.OnFetchListener() {
            @Override
            public void onFetched(QukuRequestState state, String tips, OnlineRootInfo onlineRootInfo) {
                if (state == QukuRequestState.SUCCESS) {
                    BaseOnlineSection baseOnlineSection = onlineRootInfo.getOnlineSections().get(0);
                    List<BaseQukuItem> infos = baseOnlineSection.getOnlineInfos();
                    artistTotalCount = baseOnlineSection.getTotal();
                    for (int i = 0; i < infos.size(); i++) {
                        MusicInfo musicInfo = (MusicInfo) infos.get(i);
                        Music music = musicInfo.getMusic();
                        musicList.add(music);
                        String songName = music.name;
                        SearchAllMusicModel.SearchSongDetail songDetail = new SearchAllMusicModel.SearchSongDetail("kwmusic", String.valueOf(music.rid), "", songName, music.artist, "", music.album, "", String.valueOf(musicInfo.getChargeType()));
                        songDetails.add(songDetail);
                    }
                    // Appended rows start at page*30, e.g. 60 for the third page (page 2).
                    if (increase) {
                        adapter.notifyItemRangeInserted(page * 30, infos.size());
                    } else {
                        adapter.notifyDataSetChanged();
                        // A first artist load keeps the cover from the "head" extra;
                        // loadCoverImage falls back to the first song's image only when that cover
                        // is null or empty.
                        loadCoverImage();
                    }
                }
            }
        });
    }

    /**
     * Loads album, radio and book pages with the shared counter and the same paging rules as
     * loadSongList.
     */
    public void loadAlbumSongs(final int page, final boolean increase) {
        this.page++;
        AlbumInfo albumInfo = new AlbumInfo();
        if (mediaId.contains("#")) {
            String[] idSplit = mediaId.split("#");
            mediaId = idSplit[0];
            digest = idSplit[1];
        }
        albumInfo.setId(mediaId);

        // The three types this activity routes here all send the digest; with any other type the
        // album is requested without one.
        switch (type) {
            case "album":
            case "book":
            case "radio":
                albumInfo.setDigest(digest);
                break;
        }

        KwApi.fetchAlbumMusic(albumInfo, page, 30, new KwApi.OnFetchListener() {
            @Override
            public void onFetched(QukuRequestState state, String tips, OnlineRootInfo onlineRootInfo) {
                if (state == QukuRequestState.SUCCESS) {
                    BaseOnlineSection baseOnlineSection = onlineRootInfo.getOnlineSections().get(0);
                    List<BaseQukuItem> infos = baseOnlineSection.getOnlineInfos();
                    totalCount = baseOnlineSection.getTotal();
                    for (int i = 0; i < infos.size(); i++) {
                        MusicInfo musicInfo = (MusicInfo) infos.get(i);
                        Music music = musicInfo.getMusic();
                        musicList.add(music);
                        int chargeType = musicInfo.getChargeType();
                        String songName = music.name;
                        SearchAllMusicModel.SearchSongDetail songDetail = new SearchAllMusicModel.SearchSongDetail("kwmusic", music.rid + "", "", songName, music.artist, "", music.album, "", chargeType + "");
                        songDetails.add(songDetail);
                    }
                    if (increase) {
                        adapter.notifyItemRangeInserted(page * 30, infos.size());
                    } else {
                        adapter.notifyDataSetChanged();
                        fetchCoverFromMusic();
                    }
                }
            }
        });
    }

    /**
     * The page index and the increase flag go only to the listener; fetchBillBroad itself takes no
     * page argument.
     */
    public void loadRankSongs(final int page, final boolean increase) {
        this.page++;

        KwApi.fetchBillBroad(new AlbumInfoActivityRankListener(this, page, increase));
    }

    /**
     * Fetches a whole 5.1 album in one call, with artist id 0 and the page title as the album
     * name.
     */
    public void load51VoiceAlbum() {
        AlbumInfo albumInfo = new AlbumInfo();
        albumInfo.setId(mediaId);
        albumInfo.setArtistID(0);
        albumInfo.setName(albumTitle);
        KwApi.fetch51VoiceMusics(albumInfo, new KwVideoListener<List<Music>>() {
            @Override
            public void onFetched(int status, String tips, List<Music> musician) {
                // A null or empty result leaves the page empty. Otherwise musicList becomes the
                // fetched list itself and each song gets a row tagged "51voice", the value the
                // play gates and the freeIcon checks test for.
                if (musician != null && musician.size() > 0) {
                    musicList = musician;
                    for (Music music : musician) {
                        String songName = music.name;
                        SearchAllMusicModel.SearchSongDetail songDetail = new SearchAllMusicModel.SearchSongDetail("kwmusic", music.rid + "", "", songName, music.artist, "", albumTitle, "", "51voice");
                        songDetails.add(songDetail);
                    }
                    // Adapter changes have to happen on the UI thread, so the redraw and cover
                    // lookup are posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                            fetchCoverFromMusic();
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks for the first song's image at 320 size, then runs loadCoverImage through
     * MessageManager.asyncRun; an empty list or a non-success state changes nothing.
     */
    public final void fetchCoverFromMusic(){
        if (musicList.size() > 0) {
            KwApi.fetchImage(musicList.get(0), new OnImageFetchListener() {
                @Override
                public void onFetched(QukuRequestState requestState, String tips, String param1) {
                    if (requestState == QukuRequestState.SUCCESS) {
                        if (param1 != null) {
                            coverUrl = param1;
                            MessageManager.getInstance().asyncRun(new MessageManager.Runner() {
                                @Override
                                public void call() {
                                    loadCoverImage();
                                }
                            });
                        } else {
                            // A success without an address stores "imageurlnull" rather than null,
                            // so loadCoverImage goes on to Glide instead of calling back here and
                            // fetching again.
                            coverUrl = "imageurlnull";
                            MessageManager.getInstance().asyncRun(new MessageManager.Runner() {
                                @Override
                                public void call() {
                                    loadCoverImage();
                                }
                            });
                        }
                    }
                }
            }, ImageSize.SIZE_320);
        }
    }
    /**
     * Shows the cover and the blurred backdrop for coverUrl, or fetches an address first when
     * there is none.
     */
    public final void loadCoverImage() {
        try {
            // This can run after an asynchronous fetch, and Glide refuses loads for a destroyed
            // activity, so a closing or destroyed activity returns early.
            if (isFinishing())
                return;
            if (isDestroyed())
                return;
            // No address yet: fetch one from the first song, which calls back here when it
            // succeeds.
            if (coverUrl == null || coverUrl.isEmpty()) {
                fetchCoverFromMusic();
            } else if (coverUrl.contains("default_head")) {
                bkgImage.setBackgroundColor(getResources().getColor(R.color.bkgcolor));
            } else {
                // Loads the cover into coverImage without the memory cache, showing a placeholder
                // while it loads.
                Glide.with(AlbumInfoActivity.this)
                        .load(coverUrl)
                        .placeholder(R.drawable.appiconzc)
                        .skipMemoryCache(true)
                        .into(coverImage);
                // Loads the same address again as a bitmap for the blurred backdrop.
                Glide.with(AlbumInfoActivity.this)
                        .load(coverUrl)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Matrix matrix = new Matrix();
                                // Scales to 80% before blurring, e.g. 500x500 becomes 400x400,
                                // then passes 80 to FastBlurUtil.doBlur.
                                matrix.setScale(0.8f, 0.8f);
                                Bitmap blurB = null;
                                try {
                                    blurB = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                    blurB = FastBlurUtil.doBlur(blurB, 80, false);
                                    bkgImage.setImageBitmap(blurB);
                                    // leftBkgImage appears 300 ms after the backdrop is set.
                                    Handler mHandler = new Handler();
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            leftBkgImage.setVisibility(View.VISIBLE);
                                        }
                                    }, 300);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Switches the button's background, icon and text colour with its focus state
    public void updateButtonFocus(TextView view, boolean hasFocus, int focusDrawableId, int normalDrawableId) {
        if (hasFocus) {
            view.setBackgroundResource(R.drawable.shape_albuminfo_button_focus);
            Drawable drawable = getResources().getDrawable(focusDrawableId);
            // Half the intrinsic size, matching the icon set in onCreate.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            view.setCompoundDrawables(drawable, null, null, null);
            view.setTextColor(getResources().getColor(R.color.black));
        } else {
            view.setBackgroundResource(R.drawable.shape_albuminfo_button_normal);
            Drawable drawable = getResources().getDrawable(normalDrawableId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            view.setCompoundDrawables(drawable, null, null, null);
            view.setTextColor(getResources().getColor(R.color.hometext));
        }
    }

}
