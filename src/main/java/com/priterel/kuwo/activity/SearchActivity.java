/*
 * Implements a TV search screen where an on-screen grid of 36 letter and digit keys builds a query
 * in searchText. An accepted key press, a back press or focus landing on a result tab starts one
 * of four paged searches: songs, artists, albums or MVs. Each search fills its own RecyclerViewTV,
 * and searchTab records which type is on screen. Every search callback drops replies whose tab or
 * text no longer match, and resetResults clears one type's list and counters before a fresh
 * search. While the query is empty, a recommendation area is shown instead, filled from a cached
 * or freshly fetched response through a Handler message. Focus listeners also rewire D-pad
 * navigation between keys, tabs and result items.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.base.bean.video.VideoList;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.KwVideoApi;
import cn.zenrevik.open.KwVideoListener;
import cn.zenrevik.open.base.SearchType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.model.SearchAllAlbumModel;
import com.priterel.kuwo.model.SearchAllArtistModel;
import com.priterel.kuwo.model.SearchAllMusicModel;
import com.priterel.kuwo.model.SearchRecModel;
import com.priterel.kuwo.utils.ActivityUtil;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlCache;
import com.priterel.kuwo.view.TvFocusGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own focus and click listener for the four result tabs, the clear and back
 * buttons and the three recommendation tiles. onFocusChange and onClick both dispatch on the view
 * id, so a new view wired to this listener needs its own case in those switches.
 */
public class SearchActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {
    /**
     * These show the images of the first three recommendations, loaded by the handler once
     * recResults holds more than two entries; entries from index 3 on go to recList instead.
     */
    public ImageView recImage1;
    public ImageView recImage2;
    public ImageView recImage3;

    /**
     * Icons inside the clear and back buttons; onFocusChange swaps their drawables when the
     * buttons gain or lose focus.
     */
    public ImageView clearIcon;
    public ImageView backIcon;
    public TextView searchInput; //搜索内容显示文本框

    /**
     * The four tabs have focus listeners but no click listeners, so moving D-pad focus onto a tab
     * is what switches the visible result type.
     */
    public TextView artistTab;
    public TextView musicTab;
    public TextView albumTab;
    public TextView mvTab;
    /**
     * Containers for the clear and delete-last-character actions; they take both click and focus
     * listeners, and the icons above sit inside them.
     */
    public RelativeLayout clearButton;
    public RelativeLayout backButton;
    /**
     * Hint line under the input, set once in onCreate from an HTML string so part of the example
     * is coloured.
     */
    public TextView inputHint;
    /**
     * Spinner shown when a search request is sent and hidden by its callback or when the query is
     * emptied.
     */
    public ProgressBar progressBar;

    /**
     * The key grid; its adapter sends right-focus from every sixth key to the active tab, so the
     * grid is laid out six keys to a row.
     */
    public TvFocusGridView keyGrid;
    public SearchKeyAdapter keyAdapter;
    /**
     * 36 keys, 26 letters followed by 10 digits; the key adapter uses the index both as item id
     * and as the character appended to searchText.
     */
    public String[] keyLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * Result type on screen, compared as "music", "artist", "album" or "mv", with some checks also
     * accepting "artistmusic". showRecommend(true) resets it to "music", so the first key typed
     * after clearing searches songs.
     */
    public String searchTab = "music"; //当前显示标签
    /**
     * Set to "music" or "artist" by the matching search methods; the song list's layout listener
     * focuses the first row only while this equals "artistmusic", and the song selection listener
     * pages only while it is "music".
     */
    public String requestType = "music"; //当前请求方式
    /**
     * One-shot flag for the song list's global layout listener, set when it focuses the first row
     * and cleared when an artist is opened from the artist grid.
     */
    public boolean layoutDone = false;
    /**
     * Four result lists share one screen area; the tab and search code keep exactly one VISIBLE at
     * a time and make the others INVISIBLE, or make all of them GONE when recommendations are
     * shown.
     */
    public RecyclerViewTV musicList;//音乐搜索结果RecyclerView
    public RecyclerViewTV artistList;//歌手搜索结果RecyclerView
    public RecyclerViewTV albumList;//专辑搜索结果RecyclerView
    public RecyclerViewTV mvList;//mv搜索结果RecyclerView

    /**
     * Heading above the results, set by showRecommend(false) for the active type or to an
     * empty-result message when a first page comes back empty.
     */
    public TextView resultNotice;//结果通告显示文本框
    public LinearLayout musicResultTitle;//歌曲结果标题布局
    public FrameLayout recItem1;
    public FrameLayout recItem2;
    public FrameLayout recItem3;
    /**
     * Container of the three recommendation tiles and the list below them; hidden when the
     * recommendation request fails.
     */
    public FrameLayout recFrame;

    /**
     * Lists recommendations from the fourth entry on in three columns.
     */
    public RecyclerViewTV recList;
    public SearchRecAdapter searchRecAdapter;
    /**
     * Replaced as a whole by each recommendation load, whether from cache or network; indexes 0 to
     * 2 back the tiles and the rest back searchRecAdapter.
     */
    public ArrayList<SearchRecModel.SearchRecResult> recResults = new ArrayList<>();

    /**
     * Query typed on the key grid, capped at 20 characters by the key click handler. Every search
     * callback compares its own request text with it, which discards replies for text that has
     * since changed.
     */
    public StringBuilder searchText;
    /**
     * Per-type result rows; searchMusic clears musicResults itself for a first page, while for
     * artists and albums the callers clear the list before searching.
     */
    public ArrayList<SearchAllMusicModel.SearchSongDetail> musicResults = new ArrayList<>();
    public ArrayList<SearchAllArtistModel.SearchArtistDetail> artistResults = new ArrayList<>();
    public ArrayList<SearchAllAlbumModel.SearchAlbumDetail> albumResults = new ArrayList<>();
    /**
     * Declared as List rather than ArrayList because a first MV page replaces it with the list
     * returned by the video API.
     */
    public List<Video> mvResults = new ArrayList<>();
    public SearchMusicAdapter musicAdapter;
    public SearchArtistAdapter artistAdapter;
    public SearchAlbumAdapter albumAdapter;
    public SearchMVAdapter mvAdapter;

    /**
     * Paging counters per type: each *Page is incremented when a request is sent and used as the
     * offset of the next append request, and each *Total is copied from the last successful reply.
     * resetResults zeroes both for one type.
     */
    public int musicTotal = 0;
    public int musicPage = 0;
    public int artistTotal = 0;
    public int artistPage = 0;
    public int albumTotal = 0;
    public int albumPage = 0;
    public int mvTotal = 0;
    public int mvPage = 0;
    /**
     * Filled from the artist grid just before AlbumInfoActivity is started for the clicked artist.
     */
    public int selectedArtistPos;
    public String artistId;
    public String artistName;
    /**
     * Built in onCreate with HTML escaping disabled; it parses the recommendation JSON and
     * serialises a Video into the intent value when an MV is opened.
     */
    public Gson gson;
    /**
     * Time of the last key accepted by onKeyDown's 180 ms filter; BACK is handled before the
     * filter and never updates it.
     */
    public long lastKeyTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the layout inflates
        // with it. A stored 0 gives AppTheme, 1 BlackTheme and 2 GreenTheme, and any other value
        // leaves the manifest theme in place.
        int bkgcolor = Integer.valueOf((int) SharedPreferencesUtil.getData("bkgcolor", 0));
        if (bkgcolor == 0) {
            this.setTheme(R.style.AppTheme);
        } else if (bkgcolor == 1) {
            this.setTheme(R.style.BlackTheme);
        } else if (bkgcolor == 2) {
            this.setTheme(R.style.GreenTheme);
        }
        super.onCreate(savedInstanceState);
        // Keeps the screen on and hides the status bar for as long as this window is shown.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search);
        // Registers this activity with BaseActivity; onDestroy removes it again, so the two calls
        // must stay paired.
        BaseActivity.getInstance().addActivity(this);
        // Created before loadSearchRecommend runs further down, since that method parses cached
        // JSON with it.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        searchText = new StringBuilder();
        clearIcon = (ImageView) findViewById(R.id.iv_clear);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        searchInput = (TextView) findViewById(R.id.tv_search_content);
        clearButton = (RelativeLayout) findViewById(R.id.rl_clear_button);
        backButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        artistTab = (TextView) findViewById(R.id.tv_resultartist);
        musicTab = (TextView) findViewById(R.id.tv_resultmusic);
        albumTab = (TextView) findViewById(R.id.tv_resultalbum);
        mvTab = (TextView) findViewById(R.id.tv_resultmv);
        inputHint = (TextView) findViewById(R.id.tv_input);
        // Html.fromHtml turns the font tags into coloured spans, so the two example spellings
        // appear highlighted in the hint.
        inputHint.setText(Html.fromHtml("例如搜索《江南》可输入<font color=\"#ffe12c\"> JIANGNAN</font> 或<font color=\"#ffe12c\"> JN</font>"));
        keyGrid = (TvFocusGridView) findViewById(R.id.search_key_gv_id);
        // Focus, not click, drives the tabs: onFocusChange starts the tab's search when there is
        // text and the tab is not already active.
        musicTab.setOnFocusChangeListener(this);
        artistTab.setOnFocusChangeListener(this);
        albumTab.setOnFocusChangeListener(this);
        mvTab.setOnFocusChangeListener(this);
        // The clear and back buttons act on click and also restyle themselves on focus through the
        // same onFocusChange switch.
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        clearButton.setOnFocusChangeListener(this);
        backButton.setOnFocusChangeListener(this);
        progressBar = (ProgressBar) findViewById(R.id.pb_search);
        // The key grid uses a plain BaseAdapter over keyLetters; each bound key gets its own focus
        // and click listeners.
        keyAdapter = new SearchKeyAdapter();
        keyGrid.setAdapter(keyAdapter);
        // Registering makes onEventBusEvent receive MsgEvent posts on the main thread; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        resultNotice = (TextView) findViewById(R.id.search_result_notice);
        musicResultTitle = (LinearLayout) findViewById(R.id.search_musicresult_title);
        //搜索推荐结果区域
        recList = (RecyclerViewTV) findViewById(R.id.search_reclist);
        // Three columns for the recommendation list; the RecyclerView itself is not focusable, so
        // D-pad focus goes straight to its item views.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        recList.setLayoutManager(layoutManager1);
        recList.setFocusable(false);
        searchRecAdapter = new SearchRecAdapter();
        // Stable ids here are simply the adapter positions returned by getItemId.
        searchRecAdapter.setHasStableIds(true);
        recList.setAdapter(searchRecAdapter);
        recFrame = (FrameLayout) findViewById(R.id.searchrec_fl);
        recItem1 = (FrameLayout) findViewById(R.id.searchrec_f1);
        recItem2 = (FrameLayout) findViewById(R.id.searchrec_f2);
        recItem3 = (FrameLayout) findViewById(R.id.searchrec_f3);
        recImage1 = (ImageView) findViewById(R.id.iv_searchrec1);
        recImage2 = (ImageView) findViewById(R.id.iv_searchrec2);
        recImage3 = (ImageView) findViewById(R.id.iv_searchrec3);
        // The three tiles open their recommendation on click and restyle on focus, both through
        // this activity's own listeners.
        recItem1.setOnClickListener(this);
        recItem2.setOnClickListener(this);
        recItem3.setOnClickListener(this);
        recItem1.setOnFocusChangeListener(this);
        recItem2.setOnFocusChangeListener(this);
        recItem3.setOnFocusChangeListener(this);
        // Loads recommendations only after recList, its adapter and the tile views exist, because
        // the handler message this may post uses all of them.
        loadSearchRecommend();
        //音乐搜索结果区域
        musicList = (RecyclerViewTV) findViewById(R.id.search_recylistmusic);
        // One song per row; removing the item animator means inserted pages and refreshes appear
        // without change animations.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 1);
        musicList.setLayoutManager(layoutManager2);
        musicList.setFocusable(false);
        musicList.setItemAnimator(null);
        musicAdapter = new SearchMusicAdapter();
        musicAdapter.setHasStableIds(true);
        musicList.setAdapter(musicAdapter);
        artistList = (RecyclerViewTV) findViewById(R.id.search_recylistartist);
        // Five artists per row; the artist selection listener's position % 5 and position < 5
        // checks depend on this span count.
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 5);
        artistList.setLayoutManager(layoutManager3);
        artistList.setFocusable(false);
        artistAdapter = new SearchArtistAdapter();
        artistAdapter.setHasStableIds(true);
        artistList.setAdapter(artistAdapter);
        albumList = (RecyclerViewTV) findViewById(R.id.search_recylistalbum);
        // Two albums per row, matching the % 2 and < 2 checks in the album selection listener.
        GridLayoutManager layoutManager4 = new GridLayoutManager(this, 2);
        albumList.setLayoutManager(layoutManager4);
        albumList.setFocusable(false);
        albumAdapter = new SearchAlbumAdapter();
        albumAdapter.setHasStableIds(true);
        albumList.setAdapter(albumAdapter);
        mvList = (RecyclerViewTV) findViewById(R.id.search_recylistmv);
        // Two MVs per row, matching the % 2 and < 2 checks in the MV selection listener.
        GridLayoutManager layoutManager5 = new GridLayoutManager(this, 2);
        mvList.setLayoutManager(layoutManager5);
        mvList.setFocusable(false);
        mvAdapter = new SearchMVAdapter();
        mvAdapter.setHasStableIds(true);
        mvList.setAdapter(mvAdapter);
        // A global layout listener runs after every layout pass of the song list. The layoutDone
        // flag limits it to one call to focusItem(0) per artist selection, and only while
        // requestType is "artistmusic", since the row must be laid out before it can take focus.
        musicList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (requestType.equals("artistmusic") && !layoutDone) {
                    layoutDone = true;
                    musicAdapter.focusItem(0);
                }
            }
        });
        // When a song row gains selection, D-pad left from it and up from the first row return to
        // the music tab; selection also drives loading of further pages.
        musicList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                if (requestType.equals("music")) {
                    child.itemView.setNextFocusLeftId(R.id.tv_resultmusic);
                    if (position == 0) {
                        child.itemView.setNextFocusUpId(R.id.tv_resultmusic);
                    }
                    // Example: after the first page musicPage is 1, so selecting row 10 or later
                    // with musicTotal at least 1 calls searchMusic with offset 1 in append mode.
                    // That call raises musicPage to 2, which moves the next trigger to row 20.
                    if (position >= musicPage * 10 && musicTotal >= musicPage) {
                        searchMusic(searchText.toString(), musicPage, true);
                    }
                }
            }
        });
        // Artist grid of five columns: positions 0, 5, 10 and so on form the left column and send
        // left focus to the artist tab, and positions 0 to 4 form the top row and send up focus
        // there.
        artistList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                if ((position % 5) == 0) {
                    child.itemView.setNextFocusLeftId(R.id.tv_resultartist);
                }
                if (position < 5) {
                    child.itemView.setNextFocusUpId(R.id.tv_resultartist);
                }
                // Same paging scheme as songs: once artistPage is 1, selecting position 10 or
                // later requests offset 1 in append mode.
                if (position >= artistPage * 10 && artistTotal >= artistPage) {
                    searchArtist(searchText.toString(), artistPage, true);
                }
            }
        });
        // Album grid of two columns: even positions are the left column and positions 0 and 1 the
        // top row, both leading back to the album tab.
        albumList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                if ((position % 2) == 0) {
                    child.itemView.setNextFocusLeftId(R.id.tv_resultalbum);
                }
                if (position < 2) {
                    child.itemView.setNextFocusUpId(R.id.tv_resultalbum);
                }
                // Album paging follows the same page-times-ten threshold, with albumPage advanced
                // by searchAlbum when the request is sent.
                if (position >= albumPage * 10 && albumTotal >= albumPage) {
                    searchAlbum(searchText.toString(), albumPage, true);
                }
            }
        });
        // MV grid of two columns: even positions and the top row lead back to the MV tab.
        mvList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                if ((position % 2) == 0) {
                    child.itemView.setNextFocusLeftId(R.id.tv_resultmv);
                }
                if (position < 2) {
                    child.itemView.setNextFocusLeftId(R.id.tv_resultmv);
                    child.itemView.setNextFocusUpId(R.id.tv_resultmv);
                }

                // MV paging uses the same threshold, with mvPage advanced inside searchMv.
                if (position >= mvPage * 10 && mvTotal >= mvPage) {
                    searchMv(searchText.toString(), mvPage, true);
                }
            }
        });
    }

    /**
     * Only forwards the result to the superclass; no request code is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering from EventBus stops further MsgEvent deliveries to a destroyed activity;
        // then the activity is removed from the BaseActivity registry filled in onCreate.
        EventBus.getDefault().unregister(this);
        BaseActivity.getInstance().removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so MobclickAgent records the time this screen is
        // visible.
        MobclickAgent.onPageEnd("SearchActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SearchActivity");
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onFocusChange(View view, boolean hasFocus) {
        // Handles focus for every view that registered this activity. For the four tabs, gaining
        // focus also switches the result type and starts its search; the other cases only restyle
        // views or set focus targets.
        switch (view.getId()) {
            case R.id.rl_back_button:
                if (hasFocus) {
                    backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_textcontent_focus));
                    backIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_icon));
                    // Right from the back button leads to whichever tab matches searchTab, so the
                    // D-pad lands on the visible result type.
                    if (searchTab.equals("music")) {
                        backButton.setNextFocusRightId(R.id.tv_resultmusic);
                    }
                    if (searchTab.equals("artist") || searchTab.equals("artistmusic")) {
                        backButton.setNextFocusRightId(R.id.tv_resultartist);
                    }
                    if (searchTab.equals("album")) {
                        backButton.setNextFocusRightId(R.id.tv_resultalbum);
                    }
                    if (searchTab.equals("mv")) {
                        backButton.setNextFocusRightId(R.id.tv_resultmv);
                    }
                } else {
                    // Unfocused state restores the normal button background; the back icon
                    // drawable is the same in both states.
                    backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_textcontent));
                    backIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_icon));
                }
                break;
            case R.id.rl_clear_button:
                if (hasFocus) {
                    clearButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_textcontent_focus));
                    clearIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.clear_focus));
                } else {
                    clearButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_textcontent));
                    clearIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.clear_icon));
                }
                break;
            // Tiles 1 and 2 send left focus to the music tab when focused; every tile shows a grey
            // square while focused and clears its background on blur through
            // setBackgroundResource(0).
            case R.id.searchrec_f1:
                if (hasFocus) {
                    recItem1.setNextFocusLeftId(R.id.tv_resultmusic);
                    recItem1.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                } else {
                    recItem1.setBackgroundResource(0);
                }
                break;
            case R.id.searchrec_f2:
                if (hasFocus) {
                    recItem2.setNextFocusLeftId(R.id.tv_resultmusic);
                    recItem2.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                } else {
                    recItem2.setBackgroundResource(0);
                }
                break;
            case R.id.searchrec_f3:
                if (hasFocus) {
                    recItem3.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                } else {
                    recItem3.setBackgroundResource(0);
                }
                break;
            // Uses contains rather than equals, so both "artist" and "artistmusic" count as
            // already active and do not restart the search. searchTab is assigned before
            // searchArtist is called so its callback's tab check accepts the reply, and the other
            // three types (1 music, 3 album, 4 mv) are cleared.
            case R.id.tv_resultartist:
                if (hasFocus) {
                    if (searchText.length() > 0 && !searchTab.contains("artist")) {
                        searchTab = "artist";
                        artistPage = 0;
                        searchArtist(searchText.toString(), artistPage, false);
                        musicList.setVisibility(View.INVISIBLE);
                        artistList.setVisibility(View.VISIBLE);
                        albumList.setVisibility(View.INVISIBLE);
                        mvList.setVisibility(View.INVISIBLE);
                        resetResults(1);
                        resetResults(3);
                        resetResults(4);
                    }
                    // The focused tab gets a highlight background and dark text while the other
                    // three lose their background and use dim text. On blur the tab keeps a normal
                    // background and the selected colour, which marks it as the active type.
                    artistTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_focus));
                    musicTab.setBackgroundDrawable(null);
                    albumTab.setBackgroundDrawable(null);
                    mvTab.setBackgroundDrawable(null);
                    artistTab.setTextColor(getResources().getColor(R.color.bkgblack));
                    musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                } else {
                    artistTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_normal));
                    artistTab.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                break;
            case R.id.tv_resultmusic:
                if (hasFocus) {
                    // Switching to songs: musicPage is set to 0 and searchMusic raises it to 1 as
                    // it sends the first page, then the artist, album and MV lists are cleared.
                    if (searchText.length() > 0 && !searchTab.equals("music")) {
                        searchTab = "music";  //点击音乐标签后切换当前标签
                        musicPage = 0;
                        searchMusic(searchText.toString(), musicPage, false);
                        musicList.setVisibility(View.VISIBLE);
                        artistList.setVisibility(View.INVISIBLE);
                        albumList.setVisibility(View.INVISIBLE);
                        mvList.setVisibility(View.INVISIBLE);
                        resetResults(2);
                        resetResults(3);
                        resetResults(4);
                    }
                    musicTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_focus));
                    artistTab.setBackgroundDrawable(null);
                    albumTab.setBackgroundDrawable(null);
                    mvTab.setBackgroundDrawable(null);
                    musicTab.setTextColor(getResources().getColor(R.color.bkgblack));
                    artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                } else {
                    musicTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_normal));
                    musicTab.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                break;
            case R.id.tv_resultalbum:
                if (hasFocus) {
                    // Switching to albums starts the first album page at offset 0 and clears
                    // songs, artists and MVs (types 1, 2 and 4).
                    if (searchText.length() > 0 && !searchTab.equals("album")) {
                        searchTab = "album";  //点击专辑标签后切换当前标签
                        albumPage = 0;
                        searchAlbum(searchText.toString(), albumPage, false);
                        musicList.setVisibility(View.INVISIBLE);
                        artistList.setVisibility(View.INVISIBLE);
                        albumList.setVisibility(View.VISIBLE);
                        mvList.setVisibility(View.INVISIBLE);
                        resetResults(1);
                        resetResults(2);
                        resetResults(4);
                    }
                    albumTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_focus));
                    artistTab.setBackgroundDrawable(null);
                    musicTab.setBackgroundDrawable(null);
                    mvTab.setBackgroundDrawable(null);
                    albumTab.setTextColor(getResources().getColor(R.color.bkgblack));
                    artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                } else {
                    albumTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_normal));
                    albumTab.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                break;
            case R.id.tv_resultmv:
                if (hasFocus) {
                    // Switching to MVs starts the first MV page and clears songs, artists and
                    // albums (types 1, 2 and 3).
                    if (searchText.length() > 0 && !searchTab.equals("mv")) {
                        searchTab = "mv";  //点击MV标签后切换当前标签
                        mvPage = 0;
                        searchMv(searchText.toString(), mvPage, false);
                        musicList.setVisibility(View.INVISIBLE);
                        artistList.setVisibility(View.INVISIBLE);
                        albumList.setVisibility(View.INVISIBLE);
                        mvList.setVisibility(View.VISIBLE);
                        resetResults(1);
                        resetResults(2);
                        resetResults(3);
                    }
                    mvTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_focus));
                    artistTab.setBackgroundDrawable(null);
                    musicTab.setBackgroundDrawable(null);
                    albumTab.setBackgroundDrawable(null);

                    mvTab.setTextColor(getResources().getColor(R.color.bkgblack));
                    artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                } else {
                    mvTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_normal));
                    mvTab.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The three tiles open recommendations 0, 1 and 2; each case first returns if recResults
        // is too short to have that index, for example a list of two entries ignores the third
        // tile.
        switch (view.getId()) {
            case R.id.searchrec_f1:
                if (recResults.size() < 1) return;
                // Passes the recommendation's id, intent type and value, title, the "search"
                // source and its image url to ActivityUtil.openContentByType.
                ActivityUtil.openContentByType(this, recResults.get(0).vid, recResults.get(0).intenttype, recResults.get(0).intentvalue, recResults.get(0).title, "search", recResults.get(0).imgurl, "0", recResults.get(0).isvip);
                break;
            case R.id.searchrec_f2:
                if (recResults.size() < 2) return;
                ActivityUtil.openContentByType(this, recResults.get(1).vid, recResults.get(1).intenttype, recResults.get(1).intentvalue, recResults.get(1).title, "search", recResults.get(1).imgurl, "0", recResults.get(1).isvip);
                break;
            case R.id.searchrec_f3:
                if (recResults.size() < 3) return;
                ActivityUtil.openContentByType(this, recResults.get(2).vid, recResults.get(2).intenttype, recResults.get(2).intentvalue, recResults.get(2).title, "search", recResults.get(2).imgurl, "0", recResults.get(2).isvip);
                break;
            // Deletes the last character of the query. If text remains, only the active type is
            // cleared and searched again from offset 0, and the tab colours are reset to mark it;
            // a searchTab of "artistmusic" matches none of these branches.
            case R.id.rl_back_button:
                if (searchText.length() > 0) {
                    searchText.deleteCharAt(searchText.length() - 1);
                    if (searchText.length() > 0) {
                        searchInput.setText(searchText.toString());
                        if (searchTab.equals("music")) {
                            resetResults(1);
                            musicTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            searchMusic(searchText.toString(), 0, false);
                        }
                        if (searchTab.equals("artist")) {
                            resetResults(2);
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            artistTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            searchArtist(searchText.toString(), 0, false);
                        }
                        if (searchTab.equals("album")) {
                            resetResults(3);
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            searchAlbum(searchText.toString(), 0, false);
                        }
                        if (searchTab.equals("mv")) {
                            resetResults(4);
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            mvTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            searchMv(searchText.toString(), 0, false);
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        resetResults(1);
                        resetResults(2);
                        resetResults(3);
                        resetResults(4);
                        if (searchTab.equals("music")) {
                            musicTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                        }
                        if (searchTab.equals("artist") || searchTab.equals("artistmusic")) {
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            artistTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                        }
                        if (searchTab.equals("album")) {
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                        }
                        if (searchTab.equals("mv")) {
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            mvTab.setTextColor(getResources().getColor(R.color.selectcolor));
                        }
                        searchInput.setText("输入拼音首字母或完整单词");
                        showRecommend(true);
                    }
                }
                break;
            // Empties the whole query in one step and returns to the same state as deleting its
            // last character: no spinner, all four lists cleared and recommendations shown.
            case R.id.rl_clear_button:
                searchText.delete(0, searchText.length());
                searchInput.setText("输入拼音首字母或完整单词");
                progressBar.setVisibility(View.GONE);
                resetResults(1);
                resetResults(2);
                resetResults(3);
                resetResults(4);
                if (searchTab.equals("music")) {
                    musicTab.setTextColor(getResources().getColor(R.color.selectcolor));
                    artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                }
                if (searchTab.equals("artist") || searchTab.equals("artistmusic")) {
                    musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    artistTab.setTextColor(getResources().getColor(R.color.selectcolor));
                    albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                }
                if (searchTab.equals("album")) {
                    artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    albumTab.setTextColor(getResources().getColor(R.color.selectcolor));
                    mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                }
                if (searchTab.equals("mv")) {
                    artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                    mvTab.setTextColor(getResources().getColor(R.color.selectcolor));
                }
                // Called after the tab colours because it resets searchTab to "music" and hides
                // all four result lists.
                showRecommend(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK with text present is consumed and acts as delete-last-character, like the back
        // button but without recolouring the tabs. With no text it falls through to the default
        // back handling, and BACK skips the 180 ms filter below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchText.length() > 0) {
                searchText.deleteCharAt(searchText.length() - 1);
                if (searchText.length() > 0) {
                    searchInput.setText(searchText.toString());
                    if (searchTab.equals("music")) {
                        resetResults(1);
                        searchMusic(searchText.toString(), 0, false);
                    }
                    if (searchTab.equals("artist")) {
                        resetResults(2);
                        searchArtist(searchText.toString(), 0, false);
                    }
                    if (searchTab.equals("album")) {
                        resetResults(3);
                        searchAlbum(searchText.toString(), 0, false);
                    }
                    if (searchTab.equals("mv")) {
                        resetResults(4);
                        searchMv(searchText.toString(), 0, false);
                    }
                    // Returning true keeps the activity open while characters remain.
                    return true;
                } else {
                    progressBar.setVisibility(View.GONE);
                    resetResults(1);
                    resetResults(2);
                    resetResults(3);
                    resetResults(4);
                    searchInput.setText("输入拼音首字母或完整单词");
                    // Unlike the on-screen back button, this path also sets the four lists to GONE
                    // itself before showRecommend does the same.
                    musicList.setVisibility(View.GONE);
                    artistList.setVisibility(View.GONE);
                    albumList.setVisibility(View.GONE);
                    mvList.setVisibility(View.GONE);
                    showRecommend(true);
                    return true;
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        //180毫秒内的连续按键直接忽略
        long currentTime = System.currentTimeMillis();
        // Example: keys at 1000 ms and 1150 ms give an offset of 150, so the second key is
        // consumed and lastKeyTime stays at 1000. A key at 1190 ms then passes with an offset of
        // 190.
        long timeOffSet = currentTime - lastKeyTime;
        if (timeOffSet < 180) {
            return true;
        }
        lastKeyTime = currentTime;

        // HOME is consumed after asking the system to close its dialogs through
        // ACTION_CLOSE_SYSTEM_DIALOGS.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so
     * messages run on that thread's looper. Message 77001 is the only code handled and is posted
     * only by the two recommendation loaders once recResults holds more than two entries, which
     * makes the three index reads below valid.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Skips the update once the activity is destroyed, so images are not loaded into views
            // of a finished screen.
            if (msg.what == 77001 && !isDestroyed()) {
                showRecommend(true);
                String url1 = recResults.get(0).imgurl;
                String url2 = recResults.get(1).imgurl;
                String url3 = recResults.get(2).imgurl;
                // The tile images bypass Glide's memory cache and keep the source image in the
                // disk cache.
                Glide.with(SearchActivity.this).load(url1).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(recImage1);
                Glide.with(SearchActivity.this).load(url2).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(recImage2);
                Glide.with(SearchActivity.this).load(url3).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(recImage3);
                // Refreshes the list of recommendations beyond the first three after recResults
                // was replaced.
                searchRecAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Fetches recommendations over the network. On code 200 the body is parsed and replaces
     * recResults, the handler is signalled if there are more than two entries, and the expiry and
     * raw body are cached for loadSearchRecommend. A parse result of null or any other code hides
     * the recommendation area, and exceptions raised while sending are printed.
     */
    public void requestSearchRecommend() {
        try {
            RequestParams params = new RequestParams(getApplicationContext());
            OKUtils.getInstance().request("http://api.musicapp.example/searchrecommends", params, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    if (result.getCode() == 200) {
                        SearchRecModel queryRet = gson.fromJson(result.getData().toString(), SearchRecModel.class);
                        if (null != queryRet) {
                            recResults = queryRet.data.datalist;
                            // The null check matters because the parsed datalist can be absent;
                            // with two or fewer entries the tiles are left unfilled.
                            if (recResults != null && recResults.size() > 2) {
                                handler.sendEmptyMessage(77001);
                            }
                            // The expiry is stored whatever the entry count; a non-zero stored
                            // expiry is what makes loadSearchRecommend try the cache before the
                            // network.
                            SharedPreferencesUtil.putData("searchrecexpire", queryRet.expire);
                            UrlCache.saveCache(SearchActivity.this, result.getData().toString(), "http://api.musicapp.example/searchrecommendsks");
                        } else {
                            recFrame.setVisibility(View.GONE);
                        }
                    } else {
                        recFrame.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads recommendations from cache when possible. A stored expiry of 0 means nothing was
     * cached, so the network is used; otherwise UrlCache.getCache is asked with that expiry, and a
     * null answer also falls back to the network.
     */
    public void loadSearchRecommend() {
        int expire = Integer.valueOf((int) SharedPreferencesUtil.getData("searchrecexpire", 0));
        if (expire != 0) {
            String body = UrlCache.getCache(getApplicationContext(), "http://api.musicapp.example/searchrecommendsks", expire);
            if (body != null) {
                if (!body.isEmpty()) {
                    // A non-empty cached body is parsed like a network reply, and the handler is
                    // signalled when more than two entries are present.
                    SearchRecModel queryRet = gson.fromJson(body, SearchRecModel.class);
                    if (queryRet != null) {
                        recResults = queryRet.data.datalist;
                        if (recResults.size() > 2) {
                            handler.sendEmptyMessage(77001);
                        }
                    }
                }
            } else {
                requestSearchRecommend();
            }
        } else {
            requestSearchRecommend();
        }
    }

    /**
     * 按关键字分页搜索专辑，morerequest为true时把结果追加到已有列表
     */
    public void searchAlbum(String searchtext, int offset, boolean morerequest) {
        // The spinner is shown before the request and hidden by the callback once a reply passes
        // the stale check.
        progressBar.setVisibility(View.VISIBLE);
        // albumPage counts requests sent since the last reset, not replies received; a failed
        // request is not rolled back.
        albumPage += 1;
        // The offset argument is the page counter, 30 items are requested per call, and the
        // listener receives a state, a tip and the parsed result.
        KwApi.search(searchtext, SearchType.ALBUM, offset, 30, new KwApi.OnFetchListener() {
            @Override
            public void onFetched(QukuRequestState state, String tip, OnlineRootInfo result) {
                // Drops the response if the user has switched tabs or changed the text since the request was sent, so
                // a late album result never fills the list of another tab.
                if (!searchTab.equals("album") || !searchtext.equals(searchText.toString())) {
                    return;
                }
                // Any error state only hides the spinner; the current album list and heading stay
                // as they were.
                if (state == QukuRequestState.FAILURE || state == QukuRequestState.NET_UNAVAILABLE
                        || state == QukuRequestState.DATA_PARSE_ERROR || state == QukuRequestState.UNSUPPORTED_PARSER
                        || state == QukuRequestState.HTTP_ERROR || state == QukuRequestState.PARAM__ERROR) {
                    progressBar.setVisibility(View.GONE);
                }
                // On success the album list becomes the visible one and showRecommend(false) swaps
                // the recommendation area for the album heading, even before the reply's content
                // is checked.
                if (state == QukuRequestState.SUCCESS) {
                    progressBar.setVisibility(View.GONE);
                    musicList.setVisibility(View.INVISIBLE);
                    artistList.setVisibility(View.INVISIBLE);
                    albumList.setVisibility(View.VISIBLE);
                    mvList.setVisibility(View.INVISIBLE);
                    showRecommend(false);
                    if (result != null) {
                        List<BaseOnlineSection> sections = result.getOnlineSections();
                        if (sections != null) {
                            // An empty first page shows the empty-result heading, clears the list
                            // and shows a toast, while an empty append page returns quietly so the
                            // rows already loaded stay in place.
                            if (sections.size() < 1 && !morerequest) {
                                progressBar.setVisibility(View.GONE);
                                resultNotice.setText("哎呀,迷路了... ");
                                albumResults.clear();
                                albumAdapter.notifyDataSetChanged();
                                Toast.makeText(SearchActivity.this, "暂无结果，请检查搜索关键字，输入全拼或首字母 ~", Toast.LENGTH_SHORT).show();
                            } else {
                                if (sections.size() < 1) return;
                                BaseOnlineSection section = sections.get(0);
                                List<BaseQukuItem> onlineItems = section.getOnlineInfos();
                                if (onlineItems == null) return;
                                if (onlineItems.size() < 1) return;
                                // The total comes from the first section only, and every item is
                                // cast to AlbumInfo because the request used SearchType.ALBUM.
                                albumTotal = section.getTotal();
                                progressBar.setVisibility(View.GONE);
                                for (int i = 0; i < onlineItems.size(); i++) {
                                    AlbumInfo musicInfo = (AlbumInfo) onlineItems.get(i);
                                    // Each row is tagged "kwalbum", the style the album click
                                    // handler checks for before opening it.
                                    SearchAllAlbumModel.SearchAlbumDetail albumdetail = new SearchAllAlbumModel.SearchAlbumDetail(String.valueOf(musicInfo.getId()), "kwalbum", musicInfo.getName(), musicInfo.getImageUrl(), String.valueOf(musicInfo.getHot()));
                                    albumResults.add(albumdetail);
                                }
                                // Example: an append reply for offset 1 with 30 items reports
                                // positions 30 to 59 as inserted, while a first page redraws the
                                // whole list.
                                if (morerequest) {
                                    albumAdapter.notifyItemRangeInserted(offset * 30, onlineItems.size());
                                } else {
                                    albumAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Besides paging, this sets requestType and searchTab to "artist" before sending, so a call
     * made while searchTab was "artistmusic" switches it to "artist" and the callback's check then
     * accepts the reply.
     */
    public void searchArtist(String artist, int offset, final boolean morerequest) {
        progressBar.setVisibility(View.VISIBLE);
        artistPage += 1;
        requestType = "artist";
        searchTab = "artist";
        KwApi.search(artist, SearchType.ARTIST, offset, 30, new KwApi.OnFetchListener() {
            @Override
            public void onFetched(QukuRequestState state, String tip, OnlineRootInfo result) {
                // Stale artist responses (another tab than exactly "artist", or older text) are dropped.
                if (!searchTab.equals("artist") || !artist.equals(searchText.toString())) {
                    return;
                }
                // Failure states only stop the spinner; the artist list keeps its previous rows.
                if (state == QukuRequestState.FAILURE || state == QukuRequestState.NET_UNAVAILABLE
                        || state == QukuRequestState.DATA_PARSE_ERROR || state == QukuRequestState.UNSUPPORTED_PARSER
                        || state == QukuRequestState.HTTP_ERROR || state == QukuRequestState.PARAM__ERROR) {
                    progressBar.setVisibility(View.GONE);
                }
                if (state == QukuRequestState.SUCCESS) {
                    progressBar.setVisibility(View.GONE);
                    musicList.setVisibility(View.INVISIBLE);
                    artistList.setVisibility(View.VISIBLE);
                    albumList.setVisibility(View.INVISIBLE);
                    mvList.setVisibility(View.INVISIBLE);
                    showRecommend(false);
                    if (result != null) {
                        List<BaseOnlineSection> sections = result.getOnlineSections();
                        if (sections != null) {
                            // An empty first page also hides the song column header, besides
                            // clearing the list and showing the empty-result toast.
                            if (sections.size() < 1 && !morerequest) {
                                progressBar.setVisibility(View.GONE);
                                resultNotice.setText("哎呀,迷路了... ");
                                musicResultTitle.setVisibility(View.GONE);
                                artistResults.clear();
                                artistAdapter.notifyDataSetChanged();
                                Toast.makeText(SearchActivity.this, "暂无结果，请检查搜索关键字，输入全拼或首字母 ~", Toast.LENGTH_SHORT).show();
                            } else {
                                if (sections.size() < 1) return;
                                BaseOnlineSection section = sections.get(0);
                                List<BaseQukuItem> onlineItems = section.getOnlineInfos();
                                if (onlineItems == null) return;
                                if (onlineItems.size() < 1) return;
                                // The total comes from the first section, and every item is cast
                                // to ArtistInfo to take its id, name and image url.
                                artistTotal = section.getTotal();
                                progressBar.setVisibility(View.GONE);
                                for (int i = 0; i < onlineItems.size(); i++) {
                                    ArtistInfo artistInfo = (ArtistInfo) onlineItems.get(i);
                                    SearchAllArtistModel.SearchArtistDetail artistdetail = new SearchAllArtistModel.SearchArtistDetail(String.valueOf(artistInfo.getId()), artistInfo.getName(), artistInfo.getImageUrl());
                                    artistResults.add(artistdetail);
                                }
                                // Append replies insert from offset * 30, for example offset 2
                                // inserts from position 60; a first page refreshes everything.
                                if (morerequest) {
                                    artistAdapter.notifyItemRangeInserted(offset * 30, onlineItems.size());
                                } else {
                                    artistAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * MV search uses KwVideoApi.searchVideo with the page counter as offset and 30 items; the
     * status code and error message are not examined, and any reply that passes the stale check
     * hides the spinner.
     */
    public void searchMv(String mvKeyword, int offset, final boolean morerequest) {
        progressBar.setVisibility(View.VISIBLE);
        mvPage += 1;
        KwVideoApi.searchVideo(mvKeyword, offset, 30, true, new KwVideoListener<VideoList>() {
            @Override
            public void onFetched(int statusCode, String errMsg, VideoList videoList) {
                // Drops MV responses that arrive after the user has left the MV tab or changed the text.
                if (!searchTab.equals("mv") || !mvKeyword.equals(searchText.toString())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if (videoList != null && videoList.getVideos() != null) {
                    List<Video> videos = videoList.getVideos();
                    // An empty video list on a first page shows the empty-result heading and
                    // toast; on an append request it just returns.
                    if (videos.size() < 1) {
                        if (!morerequest) {
                            resultNotice.setText("哎呀,迷路了... ");
                            videos.clear();
                            mvAdapter.notifyDataSetChanged();
                            Toast.makeText(SearchActivity.this, "暂无结果，请检查搜索关键字，输入全拼或首字母 ~", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // mvTotal and the list visibility are only updated once at least one video
                    // came back.
                    mvTotal = videoList.getTotal();
                    musicList.setVisibility(View.INVISIBLE);
                    artistList.setVisibility(View.INVISIBLE);
                    albumList.setVisibility(View.INVISIBLE);
                    mvList.setVisibility(View.VISIBLE);
                    showRecommend(false);
                    // Append mode adds to the existing list; a first page makes mvResults refer to
                    // the list returned by getVideos, which later append replies add to.
                    if (morerequest) {
                        mvResults.addAll(videos);
                        mvAdapter.notifyItemRangeInserted(offset * 30, videos.size());
                    } else {
                        mvResults = videos;
                        mvAdapter.notifyDataSetChanged();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    if (!morerequest) {
                        resultNotice.setText("哎呀,迷路了... ");
                        mvResults.clear();
                        mvAdapter.notifyDataSetChanged();
                        Toast.makeText(SearchActivity.this, "暂无结果，请检查搜索关键字，输入全拼或首字母 ~", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Unlike the album and artist searches, this clears musicResults itself for a first page
     * before the request is sent, so old rows vanish at once.
     */
    public void searchMusic(String searchTxt, int offset, final boolean moreRequest) {
        progressBar.setVisibility(View.VISIBLE);
        requestType = "music";
        if (!moreRequest) {
            musicResults.clear();
        }
        // Like the other three searches, the page advances when the request is sent.
        musicPage++;
        KwApi.search(searchTxt, SearchType.MUSIC, offset, 30, new KwApi.OnFetchListener() {
            @Override
            public void onFetched(QukuRequestState state, String tip, OnlineRootInfo result) {
                // Stale song responses (another tab than "music", or older text) are dropped.
                if (!searchTab.equals("music") || !searchTxt.equals(searchText.toString())) {
                    return;
                }
                // Error states stop the spinner and leave the song list unchanged.
                if (state == QukuRequestState.FAILURE || state == QukuRequestState.NET_UNAVAILABLE
                        || state == QukuRequestState.DATA_PARSE_ERROR || state == QukuRequestState.UNSUPPORTED_PARSER
                        || state == QukuRequestState.HTTP_ERROR || state == QukuRequestState.PARAM__ERROR) {
                    progressBar.setVisibility(View.GONE);
                }
                if (state == QukuRequestState.SUCCESS) {
                    progressBar.setVisibility(View.GONE);
                    musicList.setVisibility(View.VISIBLE);
                    artistList.setVisibility(View.INVISIBLE);
                    albumList.setVisibility(View.INVISIBLE);
                    mvList.setVisibility(View.INVISIBLE);
                    showRecommend(false);
                    // The song list and heading are already made visible before these null checks,
                    // so a reply with no result or no sections leaves an empty visible list.
                    if (result == null) return;
                    List<BaseOnlineSection> sections = result.getOnlineSections();
                    if (sections == null) return;
                    // An empty first page clears the song list and shows the empty-result heading
                    // and toast; an empty append page leaves the loaded rows alone.
                    if (sections.size() < 1 && !moreRequest) {
                        progressBar.setVisibility(View.GONE);
                        resultNotice.setText("哎呀,迷路了... ");
                        musicResults.clear();
                        musicAdapter.notifyDataSetChanged();
                        Toast.makeText(SearchActivity.this, "暂无结果，请检查搜索关键字，输入全拼或首字母 ~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (sections.size() < 1) return;
                    BaseOnlineSection section = sections.get(0);
                    List<BaseQukuItem> onlineItems = section.getOnlineInfos();
                    if (onlineItems == null) return;
                    if (onlineItems.size() < 1) return;
                    // The total comes from the first section, and every item is cast to MusicInfo
                    // because the request used SearchType.MUSIC.
                    musicTotal = section.getTotal();
                    progressBar.setVisibility(View.GONE);
                    for (int i = 0; i < onlineItems.size(); i++) {
                        MusicInfo musicInfo = (MusicInfo) onlineItems.get(i);
                        Music music = musicInfo.getMusic();
                        // Each row is tagged "kwmusic", the style the song click handler needs,
                        // keeps the rid as a string id and carries the charge type as a string in
                        // its last argument.
                        SearchAllMusicModel.SearchSongDetail songdetail = new SearchAllMusicModel.SearchSongDetail("kwmusic", String.valueOf(music.rid), "", music.name, music.artist, "",
                                music.album, "", String.valueOf(musicInfo.getChargeType()));
                        musicResults.add(songdetail);
                    }
                    // Example: an append reply for offset 1 reports its rows from position 30; a
                    // first page redraws the whole list.
                    if (moreRequest) {
                        musicAdapter.notifyItemRangeInserted(offset * 30, onlineItems.size());
                    } else {
                        musicAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * With true, the recommendation area is shown, the heading and song column header are hidden,
     * all four lists become GONE and searchTab returns to "music". With false, the recommendation
     * area is hidden and the heading names the active type; only the song type shows the column
     * header.
     */
    public void showRecommend(boolean show) {
        if (show) {
            recFrame.setVisibility(View.VISIBLE);
            resultNotice.setText("");
            resultNotice.setVisibility(View.GONE);
            musicResultTitle.setVisibility(View.GONE);
            searchTab = "music";
            musicList.setVisibility(View.GONE);
            artistList.setVisibility(View.GONE);
            albumList.setVisibility(View.GONE);
            mvList.setVisibility(View.GONE);
        } else {
            recFrame.setVisibility(View.GONE);
            resultNotice.setVisibility(View.VISIBLE);
            if (searchTab.equals("music")) {
                resultNotice.setText("以下为搜索歌曲的结果：");
                musicResultTitle.setVisibility(View.VISIBLE);
            }
            if (searchTab.equals("artist")) {
                resultNotice.setText("以下为搜索歌手的结果：");
                musicResultTitle.setVisibility(View.GONE);
            }
            if (searchTab.equals("album")) {
                resultNotice.setText("以下为搜索专辑的结果：");
                musicResultTitle.setVisibility(View.GONE);
            }
            if (searchTab.equals("mv")) {
                resultNotice.setText("以下为搜索MV的结果：");
                musicResultTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes 1 for songs, 2 for artists, 3 for albums and 4 for MVs; other values do nothing. Each
     * case zeroes the total and page counter, empties the rows and redraws the list.
     */
    public void resetResults(int selectedTab) {
        switch (selectedTab) {
            case 1:
                musicTotal = 0;
                musicPage = 0;
                musicResults.clear();
                musicAdapter.notifyDataSetChanged();
                break;
            case 2:
                artistTotal = 0;
                artistPage = 0;
                artistResults.clear();
                artistAdapter.notifyDataSetChanged();
                break;
            case 3:
                albumTotal = 0;
                albumPage = 0;
                albumResults.clear();
                albumAdapter.notifyDataSetChanged();
                break;
            case 4:
                mvTotal = 0;
                mvPage = 0;
                mvResults.clear();
                mvAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Adapter for the key grid; each position maps to one entry of keyLetters.
     */
    public class SearchKeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return keyLetters.length;
        }

        @Override
        public Object getItem(int i) {
            // The item is the position itself, boxed, and the id is the same number.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Views are recycled through a ViewHolder kept in the view's tag, so findViewById runs
            // only when a new key view is inflated.
            final ViewHolder holderRef; //声明ViewHodler中视图对象的引用
            if (view == null) { //如果view为空，则需要从头开始绘制每一个条目
                //通过View类中的静态方法inflate把一个布局文件转换成一个对应的view对象
                holderRef = new ViewHolder();
                view = View.inflate(getApplicationContext(), R.layout.search_key_item, null);//初始化视图对象
                holderRef.textView = (TextView) view.findViewById(R.id.search_key_item_tv); //初始化视图对象中的变量
                view.setTag(holderRef); //将ViewHolder对象和view视图对象对应的起来
            } else {
                //直接复用缓存 如果view不为空，表示已经初始化好了条目，就不需要从头再来，直接复用
                holderRef = (ViewHolder) view.getTag();//取出对应的ViewHolder对象，holder中包含有所有视图对象中的变量
            }


            // The listeners are set again on every getView because they capture position, which
            // changes when a view is reused. Keys 5, 11, 17, 23, 29 and 35 end a six-key row, and
            // D-pad right from them goes to the active tab.
            holderRef.textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        if ((position + 1) % 6 == 0) {
                            if (searchTab.equals("music")) {
                                holderRef.textView.setNextFocusRightId(R.id.tv_resultmusic);
                            }
                            if (searchTab.equals("artist") || searchTab.equals("artistmusic")) {
                                holderRef.textView.setNextFocusRightId(R.id.tv_resultartist);
                            }
                            if (searchTab.equals("album")) {
                                holderRef.textView.setNextFocusRightId(R.id.tv_resultalbum);
                            }
                            if (searchTab.equals("mv")) {
                                holderRef.textView.setNextFocusRightId(R.id.tv_resultmv);
                            }
                        }
                        // Focused keys get a highlighted background and dark text; unfocused keys
                        // return to the plain key style.
                        holderRef.textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_keykw));
                        holderRef.textView.setTextColor(getResources().getColor(R.color.bkgblack));
                    } else {
                        holderRef.textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_key));
                        holderRef.textView.setTextColor(getResources().getColor(R.color.searchkey));
                    }
                }
            });

            holderRef.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Up to 20 characters are accepted and each accepted press appends the key's
                    // character, shows the new text and restarts the active type from offset 0
                    // after zeroing its counters and rows. contains("artist") also catches
                    // "artistmusic", and searchArtist then resets searchTab to "artist".
                    if (searchText.length() < 20) {
                        searchText.append(keyLetters[position]);
                        searchInput.setText(searchText.toString());
                        if (searchTab.equals("music")) {
                            musicTotal = 0;
                            musicPage = 0;
                            musicResults.clear();
                            musicTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            // Only the song branch resets the tab backgrounds as well as the text
                            // colours: the music tab gets its normal background and the other
                            // three lose theirs.
                            musicTab.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_result_normal));
                            artistTab.setBackgroundDrawable(null);
                            albumTab.setBackgroundDrawable(null);
                            mvTab.setBackgroundDrawable(null);
                            searchMusic(searchText.toString(), 0, false);
                        }
                        if (searchTab.contains("artist")) {
                            artistTotal = 0;
                            artistPage = 0;
                            artistResults.clear();
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            artistTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            searchArtist(searchText.toString(), 0, false);
                        }
                        if (searchTab.equals("album")) {
                            albumTotal = 0;
                            albumPage = 0;
                            albumResults.clear();
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            mvTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            searchAlbum(searchText.toString(), 0, false);
                        }
                        if (searchTab.equals("mv")) {
                            mvTotal = 0;
                            mvPage = 0;
                            mvResults.clear();
                            musicTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            artistTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            albumTab.setTextColor(getResources().getColor(R.color.fivewhite));
                            mvTab.setTextColor(getResources().getColor(R.color.selectcolor));
                            searchMv(searchText.toString(), 0, false);
                        }
                    } else {
                        // A 21st character is refused with a toast and searchText stays unchanged.
                        Toast.makeText(SearchActivity.this, "您输入的字数超限，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The A key requests focus whenever it is bound, which gives the keyboard initial
            // focus when the screen opens.
            if (position == 0) {
                holderRef.textView.requestFocus();
            }
            // The label is set last, after the listeners, from the same index used by the click
            // handler.
            holderRef.textView.setText(keyLetters[position]);
            return view; //返回组成键盘网格的某一个item。
        }

        public class ViewHolder{
            public TextView textView;//声明ViewHodler中视图对象中的变量
        }
    }

    /**
     * Adapter for recommendations beyond the tiles: row n shows recResults entry n + 3.
     */
    public class SearchRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return getDisplayCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(SearchActivity.this).inflate(R.layout.activity_searchrec_item, parent, false);
            ViewHolder_SearchRec holder = new ViewHolder_SearchRec(v);
            return holder;
        }

        //前三条推荐以图片显示，列表只显示其余条目
        public int getDisplayCount() {
            // Example: 7 recommendations give 4 rows, mapping rows 0 to 3 to entries 3 to 6; with
            // 3 or fewer the list is empty.
            if (recResults.size() > 3) {
                return recResults.size() - 3;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            ((ViewHolder_SearchRec) holder).titleView.setText(recResults.get(position + 3).title);

            ((ViewHolder_SearchRec) holder).itemRoot.setOnClickListener(new View.OnClickListener() {
                // Opens the row's recommendation through ActivityUtil with the same id, type,
                // value and title fields that the tiles use.
                @Override
                public void onClick(View view) {
                    ActivityUtil.openContentByType(SearchActivity.this, recResults.get(position+3).vid, recResults.get(position+3).intenttype, recResults.get(position+3).intentvalue, recResults.get(position+3).title, "search", "search", "0",recResults.get(position+3).isvip);
                }
            });

            ((ViewHolder_SearchRec) holder).itemRoot.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The focused row gets the selection colour with black text; selecting the
                    // title is what lets a TextView set to marquee scroll it.
                    if (hasFocus) {
                        ((ViewHolder_SearchRec) holder).itemRoot.setBackgroundColor(getResources().getColor(R.color.selectcolor));
                        ((ViewHolder_SearchRec) holder).titleView.setTextColor(getResources().getColor(R.color.black));
                        ((ViewHolder_SearchRec) holder).titleView.setSelected(true);
                    } else {
                        ((ViewHolder_SearchRec) holder).itemRoot.setBackgroundColor(getResources().getColor(R.color.vinychoiabkg));
                        ((ViewHolder_SearchRec) holder).titleView.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_SearchRec) holder).titleView.setSelected(false);
                    }

                }
            });
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, which is what setHasStableIds(true) reports for this list.
            return position;
        }

        /**
         * Holds the row root, which takes the click and focus listeners, and the title text.
         */
        public class ViewHolder_SearchRec extends RecyclerView.ViewHolder {
            public RelativeLayout itemRoot;
            public TextView titleView;

            public ViewHolder_SearchRec(View itemView) {
                super(itemView);
                itemRoot = (RelativeLayout) itemView.findViewById(R.id.searchrec_item_root);
                titleView = (TextView) itemView.findViewById(R.id.searchrec_item_title);
                ImageView freeIcon = (ImageView) itemView.findViewById(R.id.searchrec_freeAlum);
            }
        }
    }

    /**
     * Adapter for the artist grid, one cell per entry in artistResults; each cell shows a name and
     * a head image with a placeholder.
     */
    public class SearchArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return artistResults.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(SearchActivity.this).inflate(R.layout.activity_searchallartist_item, parent, false);
            ViewHolder_Artist holder = new ViewHolder_Artist(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            ((ViewHolder_Artist) holder).nameView.setText(artistResults.get(position).artist);
            //渲染图片

            Glide.with(SearchActivity.this).load(artistResults.get(position).artisthead).skipMemoryCache(true).placeholder(R.drawable.kwdefaulta).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Artist) holder).picView);
            ((ViewHolder_Artist) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the clicked artist and clears layoutDone so the song list's layout
                    // listener may fire again, then opens AlbumInfoActivity with the id, name,
                    // head image and type "artist".
                    selectedArtistPos = position;
                    artistId = artistResults.get(position).id;
                    artistName = artistResults.get(position).artist;
                    layoutDone = false;
                    Intent intent = new Intent(SearchActivity.this, AlbumInfoActivity.class);
                    intent.putExtra("id", artistResults.get(position).id);
                    intent.putExtra("title", artistResults.get(position).artist);
                    intent.putExtra("head", artistResults.get(position).artisthead);
                    intent.putExtra("type", "artist");
                    startActivity(intent);
                }
            });

            ((ViewHolder_Artist) holder).rootLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // The focused cell gets a grey square background and the unfocused cell the
                    // normal one.
                    if (hasFocus) {
                        ((ViewHolder_Artist) holder).rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    } else {
                        ((ViewHolder_Artist) holder).rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder_Artist extends RecyclerView.ViewHolder {
            public TextView nameView;
            public RelativeLayout rootLayout;
            public ImageView picView;


            public ViewHolder_Artist(View itemView) {
                super(itemView);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.act_allartist_item);
                nameView = (TextView) itemView.findViewById(R.id.allartist_item_artistname);
                picView = (ImageView) itemView.findViewById(R.id.allartist_item_artistpic);
            }
        }
    }

    /**
     * Adapter for the album grid, one cell per entry in albumResults showing the name, the
     * albumnum text, a picture and a heart icon.
     */
    public class SearchAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return albumResults.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(SearchActivity.this).inflate(R.layout.activity_searchallalbum_item, parent, false);
            ViewHolder_Album holder = new ViewHolder_Album(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            ((ViewHolder_Album) holder).nameView.setText(albumResults.get(position).name);
            ((ViewHolder_Album) holder).countView.setText(albumResults.get(position).albumnum);
            ((ViewHolder_Album) holder).heartView.setImageDrawable(getResources().getDrawable(R.drawable.search_album_normal));
            //渲染图片
            Glide.with(SearchActivity.this).load(albumResults.get(position).albumpic).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Album) holder).picView);
            ((ViewHolder_Album) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only rows styled "kwalbum" open; every row searchAlbum adds carries that
                    // style, and any other style shows a toast.
                    if (albumResults.get(position).style.equals("kwalbum")) {
                        // The intent value is the album id with "#13" appended, for example id
                        // "123" gives "123#13", and the type argument is "15".
                        ActivityUtil.openContentByType(SearchActivity.this, albumResults.get(position).aid, "15", albumResults.get(position).aid + "#13", albumResults.get(position).name, "search", albumResults.get(position).albumpic, "0", "0");
                    } else {
                        Toast.makeText(SearchActivity.this, "您当前使用的版本过低，请到应用市场下载最新版本", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            ((ViewHolder_Album) holder).rootLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Focus swaps the cell to the selection colour with black text and the focused
                    // heart icon; blur restores white text and the normal icon.
                    if (hasFocus) {
                        ((ViewHolder_Album) holder).rootLayout.setBackgroundColor(getResources().getColor(R.color.selectcolor));
                        ((ViewHolder_Album) holder).nameView.setTextColor(getResources().getColor(R.color.black));
                        ((ViewHolder_Album) holder).countView.setTextColor(getResources().getColor(R.color.black));
                        ((ViewHolder_Album) holder).heartView.setImageDrawable(getResources().getDrawable(R.drawable.search_album_focus));
                    } else {
                        ((ViewHolder_Album) holder).rootLayout.setBackgroundColor(getResources().getColor(R.color.vinychoiabkg));
                        ((ViewHolder_Album) holder).nameView.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_Album) holder).countView.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_Album) holder).heartView.setImageDrawable(getResources().getDrawable(R.drawable.search_album_normal));
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder_Album extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView countView;
            public ImageView picView;
            public RelativeLayout rootLayout;
            public ImageView heartView;

            public ViewHolder_Album(View itemView) {
                super(itemView);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.act_allalbum_item);
                nameView = (TextView) itemView.findViewById(R.id.allalbum_item_name);
                countView = (TextView) itemView.findViewById(R.id.allalbum_item_num);
                picView = (ImageView) itemView.findViewById(R.id.allalbum_item_pic);
                heartView = (ImageView) itemView.findViewById(R.id.allalbum_item_heart);
            }
        }
    }

    /**
     * Adapter for the MV grid, one cell per entry in mvResults showing the cover image and title.
     */
    public class SearchMVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return mvResults.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_mv_item, parent, false);
            ViewHolder_MV holder = new ViewHolder_MV(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            ((ViewHolder_MV) holder).titleView.setText(mvResults.get(position).getTitle());
            Glide.with(SearchActivity.this).load(mvResults.get(position).getImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_MV) holder).coverImage);

            ((ViewHolder_MV) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole Video object is serialised with gson and passed as the intent
                    // value under type "21", with the video title as the title.
                    Video video = mvResults.get(position);
                    String json = gson.toJson(video);
                    ActivityUtil.openContentByType(SearchActivity.this, "", "21", json, video.getTitle(), "search", "", "0", "0");
                }
            });

            ((ViewHolder_MV) holder).rootLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Only the cover frame changes on focus; the title and root keep their style.
                    if (hasFocus) {
                        ((ViewHolder_MV) holder).coverFrame.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));

                    } else {
                        ((ViewHolder_MV) holder).coverFrame.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder_MV extends RecyclerView.ViewHolder {
            public RelativeLayout rootLayout;
            public FrameLayout coverFrame;
            public ImageView coverImage;
            public TextView titleView;

            public ViewHolder_MV(View itemView) {
                super(itemView);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_search_root);
                coverFrame = (FrameLayout) itemView.findViewById(R.id.fl_search_mv);
                coverImage = (ImageView) itemView.findViewById(R.id.iv_search_mv);
                titleView = (TextView) itemView.findViewById(R.id.tv_search_title);
            }
        }
    }

    /**
     * Adapter for the song list, one row per entry in musicResults with name, artist, album and an
     * optional badge icon.
     */
    public class SearchMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return musicResults.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(SearchActivity.this).inflate(R.layout.activity_searchallmusic_item, parent, false);
            ViewHolder_Search holder = new ViewHolder_Search(v);
            return holder;
        }

        //高亮指定位置的歌曲条目并让其获得焦点
        public void focusItem(int position) {
            // findViewHolderForAdapterPosition returns null when the row is not laid out yet, in
            // which case nothing happens; the layout listener calls this only after a layout pass
            // for that reason.
            RecyclerView.ViewHolder holder = musicList.findViewHolderForAdapterPosition(position);
            if (holder != null && holder instanceof ViewHolder_Search) {
                ViewHolder_Search child = (ViewHolder_Search) holder;
                child.rootLayout.setBackgroundColor(getResources().getColor(R.color.collect));
                child.rootLayout.requestFocus();
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            ((ViewHolder_Search) holder).nameView.setText(musicResults.get(position).name);
            ((ViewHolder_Search) holder).artistView.setText(musicResults.get(position).artist);
            ((ViewHolder_Search) holder).albumView.setText(musicResults.get(position).albumname);
            // The badge icon is shown only when samplerate equals the fixed marker string;
            // otherwise it is hidden.
            if (musicResults != null && musicResults.size() > position) {
                if ((musicResults.get(position).samplerate).equals("16711935")) {
                    ((ViewHolder_Search) holder).iconView.setVisibility(View.VISIBLE);
                    ((ViewHolder_Search) holder).iconView.setBackground(getResources().getDrawable(R.drawable.kwhy));
                } else {
                    ((ViewHolder_Search) holder).iconView.setVisibility(View.GONE);
                }
            }

            ((ViewHolder_Search) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows styled "kwmusic", which is every row searchMusic adds, pause current
                    // playback, mark "kwaudio" as active in MyApplication and open
                    // SongPlayActivity with the song id, name, type and source 3.
                    if (musicResults.get(position).style.equals("kwmusic")) {
                        ModMgr.getPlayControl().pause();
                        MyApplication.getInstance().setActiveSongId("kwaudio");
                        Intent intent = new Intent();
                        intent.setClass(SearchActivity.this, SongPlayActivity.class);
                        intent.putExtra("sid", musicResults.get(position).mid);
                        intent.putExtra("sname", musicResults.get(position).name);
                        intent.putExtra("type", "kwaudio");
                        intent.putExtra("from", 3);
                        startActivity(intent);
                    } else {
                        Toast.makeText(SearchActivity.this, "您当前使用的版本过低，请到应用市场下载最新版本", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            ((ViewHolder_Search) holder).rootLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        ((ViewHolder_Search) holder).rootLayout.setBackgroundColor(getResources().getColor(R.color.selectcolor));
                        ((ViewHolder_Search) holder).nameView.setTextColor(getResources().getColor(R.color.black));
                        ((ViewHolder_Search) holder).albumView.setTextColor(getResources().getColor(R.color.black));
                        ((ViewHolder_Search) holder).artistView.setTextColor(getResources().getColor(R.color.black));
                        ((ViewHolder_Search) holder).nameView.setSelected(true);
                        // While a row is focused, a marked song's badge switches to its focused
                        // drawable so it stays visible on the highlight colour.
                        if (musicResults != null && musicResults.size() > position) {
                            if ((musicResults.get(position).samplerate).equals("16711935")) {
                                ((ViewHolder_Search) holder).iconView.setVisibility(View.VISIBLE);
                                ((ViewHolder_Search) holder).iconView.setBackground(getResources().getDrawable(R.drawable.kwhyfocus));
                            } else {
                                ((ViewHolder_Search) holder).iconView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // On blur the badge returns to its normal drawable and the row to its
                        // normal background with white text.
                        if (musicResults != null && musicResults.size() > position) {
                            if ((musicResults.get(position).samplerate).equals("16711935")) {
                                ((ViewHolder_Search) holder).iconView.setVisibility(View.VISIBLE);
                                ((ViewHolder_Search) holder).iconView.setBackground(getResources().getDrawable(R.drawable.kwhy));
                            } else {
                                ((ViewHolder_Search) holder).iconView.setVisibility(View.GONE);
                            }
                        }
                        ((ViewHolder_Search) holder).rootLayout.setBackgroundColor(getResources().getColor(R.color.vinychoiabkg));
                        ((ViewHolder_Search) holder).nameView.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_Search) holder).albumView.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_Search) holder).artistView.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_Search) holder).nameView.setSelected(false);
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the row's text views, badge icon and root layout, looked up once per inflated row.
         */
        public class ViewHolder_Search extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView artistView;
            public TextView albumView;
            public ImageView iconView;
            public RelativeLayout rootLayout;

            public ViewHolder_Search(View itemView) {
                super(itemView);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.act_allmusic_item);
                nameView = (TextView) itemView.findViewById(R.id.allmusic_item_name);
                artistView = (TextView) itemView.findViewById(R.id.allmusic_item_artist);
                albumView = (TextView) itemView.findViewById(R.id.allmusic_item_album);
                iconView = (ImageView) itemView.findViewById(R.id.allmusic_item_icon);
                ImageView freeIcon = (ImageView) itemView.findViewById(R.id.allmusic_item_free);
            }
        }
    }

    /**
     * Receives MsgEvent posts on the main thread between the register in onCreate and the
     * unregister in onDestroy; the body only reads the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent messageEvent) {
        messageEvent.getEventType();
    }
}
