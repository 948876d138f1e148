/*
 * Runs a remote-controlled song search screen. An on-screen grid of letter and digit keys builds a
 * query of up to 20 characters, and each key press sends a search request. Matching songs appear
 * in a list where each row can be queued, or queued and sung at once. While the query is empty, a
 * recommendation area shows instead, filled from a saved response when one is still valid and from
 * the network otherwise. Network replies reach a main-thread Handler as message codes, and a
 * sequence counter shared by searchMusic, the delete and clear paths and the handler drops replies
 * to searches that have been replaced.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.mod.ModMgr;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KReqSearchModel;
import com.priterel.kuwo.model.KSSearchMusicModle;
import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.model.SearchRecModel;
import com.priterel.kuwo.utils.ActivityUtil;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.utils.UrlCache;
import com.priterel.kuwo.utils.UrlUtils;
import com.priterel.kuwo.view.KsTimeOutDialog;
import com.priterel.kuwo.view.TvFocusGridView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the click and focus listener for the back button, the clear button and the three
 * recommendation image slots. Song rows and recommendation grid items install their own listeners
 * on each bind.
 */
public class KSSearchActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {
    public RelativeLayout backButton;
    public ProgressBar progressBar;
    public RecyclerViewTV musicList;
    public SearchMusicAdapter musicAdapter;
    public TextView resultNotice;
    public LinearLayout musicResultTitle;
    public int pendingPage;
    public int pendingOffset;
    public FrameLayout recLayout;
    public FrameLayout recItem1, recItem2, recItem3;
    public SearchRecAdapter recAdapter;
    public RecyclerViewTV recList;
    /**
     * Holds the 36 key labels in grid order. The key adapter takes its count and each key's
     * appended text from this array, so reordering it changes the layout, the query text and the
     * every-sixth-position focus rule together.
     */
    public String[] keys = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",};
    /**
     * Replaced wholesale by the handler when a search succeeds. The adapter and the row click
     * handlers must read this field each time rather than keep a reference to an earlier list.
     */
    public ArrayList<KSSearchMusicModle.ksSearchModel> searchResults = new ArrayList<>();
    /**
     * Holds boxed song ids. contains compares by Integer equality, so an int id passed in is
     * autoboxed and matched by value.
     */
    public ArrayList selectedIds = new ArrayList();
    public KsTimeOutDialog timeOutDialog;
    public Gson gson;
    public StringBuilder searchText;
    /**
     * Incremented by every new search and by each path that empties the query. A reply is applied
     * only if the number it was sent with still equals this value.
     */
    private int searchSeq;

    public TextView searchContent;//搜索栏顶部的文字区域
    public TextView inputHint;//搜索栏提示按拼音搜索
    public TvFocusGridView keyGrid;
    public SearchKeyAdapter keyAdapter;
    public RelativeLayout clearButton;
    public ImageView clearIcon, backIcon;
    /**
     * Entries 0 to 2 fill the three image slots. Entries from index 3 on fill the recommendation
     * grid.
     */
    public ArrayList<SearchRecModel.SearchRecResult> recResults = new ArrayList<>();
    public ImageView recImage1, recImage2, recImage3;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Results of the latest search are swapped into searchResults here; responses to
                // older searches are ignored. Then the list is shown and redrawn.
                case 200://请求数据成功，取消progressDar，并刷新列表
                    if (msg.arg1 != searchSeq)
                        break;
                    searchResults = (ArrayList<KSSearchMusicModle.ksSearchModel>) msg.obj;
                    setRecommendMode(false);
                    musicList.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    musicAdapter.notifyDataSetChanged();
                    break;
                // Failure messages carry no sequence number, so they are handled whatever search
                // they came from.
                case 201://请求失败，取消progressBar
                    progressBar.setVisibility(View.GONE);
                    break;
                case 77001:
                    // An answer that comes after the screen is destroyed shows nothing.
                    if (isDestroyed())
                        break;
                    // Senders post this code only when recResults holds at least three entries, so
                    // reading indexes 0 to 2 below stays in range.
                    setRecommendMode(true);
                    String url1 = recResults.get(0).imgurl;
                    String url2 = recResults.get(1).imgurl;
                    String url3 = recResults.get(2).imgurl;
                    // Images skip Glide's memory cache but keep the downloaded source data on
                    // disk. A later display decodes again from the disk copy instead of holding
                    // the bitmap in memory.
                    Glide.with(KSSearchActivity.this).load(url1).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(recImage1);
                    Glide.with(KSSearchActivity.this).load(url2).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(recImage2);
                    Glide.with(KSSearchActivity.this).load(url3).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(recImage3);
                    // Redraws the grid, whose item count is recResults.size() minus 3.
                    recAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * 打开点歌台
     */
    public final void openKsingScreen() {
        // Playback is paused before the permission check, so it stays paused even when a dialog
        // appears instead of the singing screen.
        ModMgr.getPlayControl().pause();//进入点歌台的时候，需要暂停点
        // With the limit flag set and no VIP status, a dialog is shown instead of opening the
        // singing screen. Type 0 is used when StringUtils.isInFreeTime() is true, type 1
        // otherwise.
        if (MyApplication.getInstance().ktvMode == 1 && MyApplication.getInstance().vipState != 1) {
            if (StringUtils.isInFreeTime())
                showTimeOutDialog(0);
            else
                showTimeOutDialog(1);
        } else {
            startActivity(new Intent(KSSearchActivity.this, KsingActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stored value picks one of three themes, and any other value leaves the manifest
        // theme. setTheme must run before super.onCreate and setContentView so the inflated views
        // use it.
        int colorNumber = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        if (colorNumber == 0)
            setTheme(R.style.AppTheme);
        else if (colorNumber == 1) {
            setTheme(R.style.BlackTheme);
        } else if (colorNumber == 2)
            setTheme(R.style.GreenTheme);
        super.onCreate(savedInstanceState);
        // Keeps the display awake and hides the status bar while this screen is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_kssearch);
        // Adds this activity to the app-wide activity registry. onDestroy removes it, so the two
        // calls must stay paired.
        BaseActivity.getInstance().addActivity(this);
        // HTML escaping is off, so characters such as =, < or & in the request JSON are written as
        // they are instead of as unicode escapes.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        searchText = new StringBuilder();
        clearIcon = (ImageView) findViewById(R.id.iv_clear);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        searchContent = (TextView) findViewById(R.id.tv_search_content);
        clearButton = (RelativeLayout) findViewById(R.id.rl_clear_button);
        backButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        keyGrid = (TvFocusGridView) findViewById(R.id.search_key_gv_id);
        inputHint = (TextView) findViewById(R.id.tv_input);
        inputHint.setText(Html.fromHtml("例如搜索《江南》可输入<font color=\"#ffe12c\"> JIANGNAN</font>"));
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        clearButton.setOnFocusChangeListener(this);
        backButton.setOnFocusChangeListener(this);
        progressBar = (ProgressBar) findViewById(R.id.pb_search);
        keyAdapter = new SearchKeyAdapter();
        keyGrid.setAdapter(keyAdapter);
        // Paired with the unregister in onDestroy. Without that, EventBus would keep a reference
        // to this activity after it closes.
        EventBus.getDefault().register(this);
        resultNotice = (TextView) findViewById(R.id.kssearch_result_notice);
        musicResultTitle = (LinearLayout) findViewById(R.id.kssearch_musicresult_title);
        musicList = (RecyclerViewTV) findViewById(R.id.search_recylistmusic);
        // A one-column grid layout manager makes this a vertical list.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        musicList.setLayoutManager(linearLayoutManager);
        // The list view itself is not focusable. The add and play helper views inside each row
        // carry the focus and click listeners.
        musicList.setFocusable(false);
        // With no item animator, notifyDataSetChanged redraws rows at once, without change
        // animations.
        musicList.setItemAnimator(null);
        musicAdapter = new SearchMusicAdapter();
        musicAdapter.setHasStableIds(true);
        musicList.setAdapter(musicAdapter);
        musicList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
            }
        });
        recLayout = (FrameLayout) findViewById(R.id.kssearchrec_fl);
        recItem1 = (FrameLayout) findViewById(R.id.kssearchrec_f1);
        recItem2 = (FrameLayout) findViewById(R.id.kssearchrec_f2);
        recItem3 = (FrameLayout) findViewById(R.id.kssearchrec_f3);
        recImage1 = (ImageView) findViewById(R.id.ksiv_searchrec1);
        recImage2 = (ImageView) findViewById(R.id.ksiv_searchrec2);
        recImage3 = (ImageView) findViewById(R.id.ksiv_searchrec3);
        recItem1.setOnClickListener(this);
        recItem2.setOnClickListener(this);
        recItem3.setOnClickListener(this);
        recItem1.setOnFocusChangeListener(this);
        recItem2.setOnFocusChangeListener(this);
        recItem3.setOnFocusChangeListener(this);
        recList = (RecyclerViewTV) findViewById(R.id.kssearch_reclist);
        // Three columns for the recommendation titles beyond the first three entries.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recList.setLayoutManager(gridLayoutManager);
        recList.setFocusable(false);
        recAdapter = new SearchRecAdapter();
        recAdapter.setHasStableIds(true);
        recList.setAdapter(recAdapter);
        // Runs last because it parses with gson and may post a message that fills recAdapter and
        // the image views, all of which are assigned above.
        loadCachedRecommend();
    }

    /**
     * 自定义搜索列表的adapter
     */
    public class SearchMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View rootView = LayoutInflater.from(KSSearchActivity.this).inflate(R.layout.activity_searchkslmusic_item, viewGroup, false);
            return new ViewHolder_Search(rootView);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // Each bind resets every icon, mark and listener, because a recycled holder still
            // holds the state of the row it last showed.
            ViewHolder_Search holder = (ViewHolder_Search) viewHolder;
            holder.nameView.setText(searchResults.get(position).name);
            holder.artistView.setText(searchResults.get(position).artist);
            holder.addNormalIcon.setImageBitmap(FileUtils.readBitmap(KSSearchActivity.this, R.drawable.ks_item_add_nor));
            holder.playNormalIcon.setImageBitmap(FileUtils.readBitmap(KSSearchActivity.this, R.drawable.ks_item_play_nor));
            // Focused icons are scaled to half their intrinsic size before being set as left
            // compound drawables. For example, a 64x64 drawable is drawn at 32x32.
            Drawable drawable = getResources().getDrawable(R.drawable.ks_item_add_f);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            holder.addFocusIcon.setCompoundDrawables(drawable, null, null, null);
            Drawable drawable1 = getResources().getDrawable(R.drawable.ks_item_play_f);
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth() / 2, drawable1.getIntrinsicHeight() / 2);
            holder.playFocusIcon.setCompoundDrawables(drawable1, null, null, null);
            // The selected mark follows the local id set, which onResume rebuilds from the
            // application-wide queue.
            if (selectedIds.contains(searchResults.get(position).id)) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
                holder.selectedIcon.setBackground(getResources().getDrawable(R.drawable.selected));
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
            // Add and play each swap their normal icon for the focused one. They also set or clear
            // the shared row background as focus arrives or leaves.
            holder.addHelpView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        holder.rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                        holder.addNormalIcon.setVisibility(View.GONE);
                        holder.addFocusIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.rootLayout.setBackgroundDrawable(null);
                        holder.addNormalIcon.setVisibility(View.VISIBLE);
                        holder.addFocusIcon.setVisibility(View.GONE);
                    }
                }
            });
            holder.playHelpView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        holder.rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                        holder.playNormalIcon.setVisibility(View.GONE);
                        holder.playFocusIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.rootLayout.setBackgroundDrawable(null);
                        holder.playNormalIcon.setVisibility(View.VISIBLE);
                        holder.playFocusIcon.setVisibility(View.GONE);
                    }
                }
            });
            // The click handlers read searchResults at click time, using the position captured at
            // bind. They act on whatever list the field holds when the click happens.
            holder.addHelpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSelected(searchResults.get(position).id)) {//如果已在已点歌曲列表则pass
                        return;
                    }
                    // The id is added both to the local set and to the global queue, so the mark
                    // and isSelected stay in step without waiting for onResume.
                    selectedIds.add(searchResults.get(position).id);
                    MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(searchResults.get(position).name, searchResults.get(position).artist, searchResults.get(position).id));
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    holder.selectedIcon.setBackground(getResources().getDrawable(R.drawable.selected));
                }
            });
            holder.playHelpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSelected(searchResults.get(position).id)) {//如果已在已点歌曲列表则放至第一位
                        // A song that is already queued is only moved to the front. The singing
                        // screen is not opened on this path.
                        moveSelectedModeToTop(searchResults.get(position).id);
                        return;
                    }
                    selectedIds.add(searchResults.get(position).id);
                    MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(searchResults.get(position).name, searchResults.get(position).artist, searchResults.get(position).id));
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    holder.selectedIcon.setBackground(getResources().getDrawable(R.drawable.selected));
                    // The new song was just appended, so it is taken from the end and reinserted
                    // at index 0. For example, queue [a, b] plus new song c becomes [c, a, b].
                    int index = MyApplication.getInstance().getSelectedModes().size() - 1;
                    KSelectedMode mode = MyApplication.getInstance().getSelectedModes().get(index);
                    MyApplication.getInstance().getSelectedModes().remove(index);
                    MyApplication.getInstance().getSelectedModes().add(0, mode);
                    openKsingScreen();//点击之后打开点歌台
                }
            });
        }

        @Override
        public int getItemCount() {
            return searchResults.size();
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so a new result list reuses the same ids for different
            // songs.
            return position;
        }

        /**
         * Caches the row views. Add and play each have a normal image, a focused text view with a
         * compound drawable, and a focusable helper view that receives focus and clicks.
         */
        public class ViewHolder_Search extends RecyclerView.ViewHolder {
            public RelativeLayout rootLayout;
            public TextView artistView;
            public TextView nameView;
            public ImageView addNormalIcon, playNormalIcon, selectedIcon;
            public TextView addFocusIcon, playFocusIcon;
            public View addHelpView, playHelpView;

            public ViewHolder_Search(View rootView) {
                super(rootView);
                rootLayout = (RelativeLayout) rootView.findViewById(R.id.rl_kssearch_root);
                nameView = (TextView) rootView.findViewById(R.id.kssearch_item_name);
                artistView = (TextView) rootView.findViewById(R.id.kssearch_item_artist);
                ImageView infoIcon = (ImageView) rootView.findViewById(R.id.kssearch_item_icon);
                addFocusIcon = (TextView) rootView.findViewById(R.id.kssearchitem_add_fos);
                playFocusIcon = (TextView) rootView.findViewById(R.id.kssearchitem_play_fos);
                addNormalIcon = (ImageView) rootView.findViewById(R.id.kssearchitem_add_nor);
                playNormalIcon = (ImageView) rootView.findViewById(R.id.kssearchitem_play_nor);
                selectedIcon = (ImageView) rootView.findViewById(R.id.kssearch_item_icon);
                addHelpView = rootView.findViewById(R.id.kssearchitem_add_help);
                playHelpView = rootView.findViewById(R.id.kssearchitem_play_help);
            }
        }
    }

    /**
     * 自定义推荐列表的adapter
     */
    public class SearchRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View rootView = LayoutInflater.from(KSSearchActivity.this).inflate(R.layout.activity_searchrec_item, viewGroup, false);
            return new ViewHolder_SearchRec(rootView);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            ViewHolder_SearchRec holder = (ViewHolder_SearchRec) viewHolder;
            // Grid position p shows recResults entry p + 3, because entries 0 to 2 sit in the
            // image slots. For example, grid position 0 shows entry 3.
            holder.titleView.setText(recResults.get(position + 3).title);
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image slots pass the entry's image url in the sixth argument, while grid
                    // items pass "search" there.
                    ActivityUtil.openContentByType(KSSearchActivity.this, recResults.get(position + 3).vid, recResults.get(position + 3).intenttype, recResults.get(position + 3).intentvalue, recResults.get(position + 3).title, "search", "search", "0", recResults.get(position + 3).isvip);
                }
            });
            holder.rootLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.selectcolor));
                        holder.titleView.setTextColor(getResources().getColor(R.color.black));
                        holder.titleView.setSelected(true);
                    } else {
                        holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.vinychoiabkg));
                        holder.titleView.setTextColor(getResources().getColor(R.color.white));
                        holder.titleView.setSelected(false);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return getRecCount();
        }

        /**
         * Returns the number of entries beyond the first three, and never a negative count. For
         * example, 8 entries give 5, while 3 or fewer give 0.
         */
        public int getRecCount() {
            int rtn = 0;
            if (recResults.size() > 3)
                rtn = recResults.size() - 3;
            return rtn;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder_SearchRec extends RecyclerView.ViewHolder {
            public RelativeLayout rootLayout;
            public TextView titleView;

            public ViewHolder_SearchRec(View rootView) {
                super(rootView);
                rootLayout = (RelativeLayout) rootView.findViewById(R.id.searchrec_item_root);
                titleView = (TextView) rootView.findViewById(R.id.searchrec_item_title);
                ImageView vipIcon = (ImageView) rootView.findViewById(R.id.searchrec_freeAlum);
            }
        }
    }

    /**
     * 自定义键盘的adapter
     */
    public class SearchKeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return keys.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself; key text is read from keys, not from this method.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // Uses the standard convert-view reuse. A new view stores its holder as the tag, and a
            // recycled view hands the holder back.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(getApplicationContext(), R.layout.search_key_item, null);
                holder.keyText = (TextView) view.findViewById(R.id.search_key_item_tv);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            final ViewHolder keyHolder = holder;
            // Listeners are reinstalled on every call, since a recycled view may last have shown
            // another key.
            holder.keyText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Keys at positions 5, 11, 17, 23, 29 and 35 send right focus to the
                        // result list id. Other keys keep the default focus search.
                        if ((position + 1) % 6 == 0)
                            keyHolder.keyText.setNextFocusRightId(R.id.tv_resultmusic);
                        keyHolder.keyText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_keykw));
                        keyHolder.keyText.setTextColor(getResources().getColor(R.color.bkgblack));
                    } else {
                        keyHolder.keyText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_key));
                        keyHolder.keyText.setTextColor(getResources().getColor(R.color.searchkey));
                    }
                }
            });
            holder.keyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Allows at most 20 characters. Pressing a key with 20 already entered shows a
                    // toast and leaves the query unchanged.
                    if (searchText.length() < 20) {
                        searchText.append(keys[position]);
                        searchContent.setText(searchText.toString());
                        // Each accepted key press resets the paging fields and starts a fresh
                        // search of the whole query. That fresh search also empties the current
                        // results.
                        pendingPage = 0;
                        pendingOffset = 0;
                        searchMusic(KSSearchActivity.this.searchText.toString(), 0, false);
                    } else {
                        Toast.makeText(KSSearchActivity.this, "您输入的字数超限，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.keyText.setText(keys[position]);
            // Position 0 requests focus whenever it is bound, so the first key has focus when the
            // grid appears.
            if (position == 0)
                holder.keyText.requestFocus();
            return view;
        }

        public class ViewHolder {
            public TextView keyText;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the id set because the global queue may have changed while another screen was
        // in front.
        refreshSelectedIds();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 触发不同可见模式：点歌列表还是推荐列表
     */
    public void setRecommendMode(boolean recommend) {
        // After each call, either the result list with its title and notice or the recommendation
        // area is visible, never both.
        if (recommend) {
            resultNotice.setText("");
            resultNotice.setVisibility(View.GONE);
            musicResultTitle.setVisibility(View.GONE);
            musicList.setVisibility(View.GONE);
            recLayout.setVisibility(View.VISIBLE);
        } else {
            recLayout.setVisibility(View.GONE);
            musicList.setVisibility(View.VISIBLE);
            resultNotice.setVisibility(View.VISIBLE);
            resultNotice.setText("以下为搜索歌曲的结果：");
            musicResultTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取推荐数据，显示在推荐区域
     */
    public void loadSearchRecommend() {
        try {
            final RequestParams params = new RequestParams(getApplicationContext());
            OKUtils.getInstance().request("http://api.tvmusic.example/searchrecommendsktv", params, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    // Only code 200 with a parsed body updates the area. Any other code hides it.
                    if (result.getCode() == 200) {
                        SearchRecModel rec = gson.fromJson(result.getData().toString(), SearchRecModel.class);
                        if (rec != null) {
                            recResults = rec.data.datalist;
                            // Three entries are needed to fill the image slots. With fewer,
                            // recResults is still replaced but nothing is shown.
                            if (recResults != null && recResults.size() > 2){
                                handler.sendEmptyMessage(77001);
                            }
                            // The expire value is saved for loadCachedRecommend, which passes it
                            // to UrlCache.getCache. The raw body is cached so the next start can
                            // parse it the same way.
                            int expire = rec.expire;
                            SharedPreferencesUtil.putData("ksreachrec", expire);
                            UrlCache.saveCache(KSSearchActivity.this, result.getData().toString(), "http://api.kuwo.priterel.net/searchrecommendsktvks");
                        } else
                            recLayout.setVisibility(View.GONE);
                    } else {
                        recLayout.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            // Failures while building or sending the request are only printed, and the area keeps
            // whatever it showed.
            e.printStackTrace();
        }
    }

    /**
     * 先取本地的上一次缓存的推荐内容
     */
    public void loadCachedRecommend() {
        // 0, the default, means no expire value has been stored yet, so the network is asked
        // directly.
        int expire = (int) SharedPreferencesUtil.getData("ksreachrec", 0);
        if (expire != 0) {
            String cached = UrlCache.getCache(getApplicationContext(), "http://api.kuwo.priterel.net/searchrecommendsktvks", expire);
            // A null result goes to the network. An empty string shows nothing and requests
            // nothing.
            if (cached == null)
                loadSearchRecommend();//本地缓存已过期，向服务器请求最新数据
            else {
                if (!cached.isEmpty()) {//本地缓存有效
                    SearchRecModel rec = gson.fromJson(cached, SearchRecModel.class);
                    if (rec != null) {
                        recResults = rec.data.datalist;
                        // Uses the same three-entry threshold as the network path.
                        if (recResults.size() > 2){
                            handler.sendEmptyMessage(77001);
                        }
                    }
                }
            }
        } else
            loadSearchRecommend();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.kssearchrec_f1:
                // Each slot checks the list length before reading, since the slots can be clicked
                // before any recommendations load.
                if (recResults.size() < 1)
                    return;
                ActivityUtil.openContentByType(KSSearchActivity.this, recResults.get(0).vid, recResults.get(0).intenttype, recResults.get(0).intentvalue, recResults.get(0).title, "search", recResults.get(0).imgurl, "0", recResults.get(0).isvip);
                break;
            case R.id.kssearchrec_f2:
                if (recResults.size() < 2)
                    return;
                ActivityUtil.openContentByType(KSSearchActivity.this, recResults.get(1).vid, recResults.get(1).intenttype, recResults.get(1).intentvalue, recResults.get(1).title, "search", recResults.get(1).imgurl, "0", recResults.get(1).isvip);
                break;
            case R.id.kssearchrec_f3:
                if (recResults.size() < 3)
                    return;
                ActivityUtil.openContentByType(KSSearchActivity.this, recResults.get(2).vid, recResults.get(2).intenttype, recResults.get(2).intentvalue, recResults.get(2).title, "search", recResults.get(2).imgurl, "0", recResults.get(2).isvip);
                break;
            case R.id.rl_back_button://删除一个字
                if (searchText.length() > 0) {
                    searchText.deleteCharAt(searchText.length() - 1);
                    // If characters remain, the shorter query is searched again from scratch.
                    if (searchText.length() > 0) {
                        searchContent.setText(searchText.toString());
                        musicAdapter.notifyDataSetChanged();
                        searchMusic(searchText.toString(), 0, false);
                    } else {
                        // Once the query is empty, bumping searchSeq makes any reply still in
                        // flight be dropped, and the recommendation area returns.
                        searchSeq++;
                        searchResults.clear();
                        progressBar.setVisibility(View.GONE);
                        musicAdapter.notifyDataSetChanged();
                        searchContent.setText("输入拼音首字母或完整单词");
                        setRecommendMode(true);
                    }
                }
                break;
            case R.id.rl_clear_button:
                // Clearing takes the same steps as deleting the last character: it invalidates
                // pending replies, empties the results and shows recommendations.
                searchText.delete(0, searchText.length());
                searchSeq++;
                searchResults.clear();
                searchContent.setText("输入拼音首字母或完整单词");
                progressBar.setVisibility(View.GONE);
                musicAdapter.notifyDataSetChanged();
                setRecommendMode(true);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.kssearchrec_f1:
                if (hasFocus) {
                    recItem1.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                } else {
                    recItem1.setBackgroundResource(0);
                }
                break;
            case R.id.kssearchrec_f2:
                if (hasFocus)
                    recItem2.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                else
                    recItem2.setBackgroundResource(0);
                break;
            case R.id.kssearchrec_f3:
                if (hasFocus)
                    recItem3.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                else
                    recItem3.setBackgroundResource(0);
                break;
            case R.id.rl_back_button:
                if (hasFocus) {
                    backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_search_textcontent_focus));
                    backIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.back_icon));
                    // From the back button, right focus goes to the result list id, as it does
                    // from the last key of each group of six.
                    backButton.setNextFocusRightId(R.id.tv_resultmusic);
                } else {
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
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BaseActivity.getInstance().removeActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        event.getEventType();
    }

    /**
     * Time of the last accepted key other than back, used for the 180 ms throttle.
     */
    public long lastKeyTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled before the throttle, so each press deletes a character however fast the
        // presses come. With an empty query, back gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchText.length() > 0) {
                searchText.deleteCharAt(searchText.length() - 1);
                if (searchText.length() > 0) {
                    searchContent.setText(searchText.toString());
                    musicAdapter.notifyDataSetChanged();
                    searchMusic(searchText.toString(), 0, false);
                } else {
                    progressBar.setVisibility(View.GONE);
                    musicAdapter.notifyDataSetChanged();
                    searchContent.setText("输入拼音首字母或完整单词");
                    musicList.setVisibility(View.GONE);
                    searchSeq++;
                    setRecommendMode(true);
                }
                return true;//有输入时返回键用于删除一个字
            }
            return super.onKeyDown(keyCode, event);
        }
        long currentTime = System.currentTimeMillis();
        // Ignored presses do not move lastKeyTime. For example, a key at 1000 ms is accepted, one
        // at 1150 ms is swallowed, and one at 1200 ms is accepted because 200 is not below 180.
        if (currentTime - lastKeyTime < 180) {
            return true;//上次keycode的180毫秒内不再接受其他keycode
        }
        lastKeyTime = currentTime;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_HOME:
                // HOME is consumed after broadcasting ACTION_CLOSE_SYSTEM_DIALOGS. Every other key
                // goes to the default handling.
                sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                return true;
            default:
                return super.onKeyDown(keyCode, event);//拦截HOME键，其他键正常响应
        }
    }

    /**
     * 获取已点列表并刷新，存储已点列表中的id，供作已选标记使用
     */
    public final void refreshSelectedIds() {
        // The set is cleared first so songs removed elsewhere lose their mark. An empty queue
        // leaves the set empty.
        selectedIds.clear();
        if (MyApplication.getInstance().getSelectedModes().size() == 0)
            return;
        for (KSelectedMode mode : MyApplication.getInstance().getSelectedModes()) {
            int id = mode.id;
            selectedIds.add(id);
        }
    }

    /**
     * 判断目标id是否在已点歌曲列表中
     */
    public boolean isSelected(int id) {
        // Checks the local set, not the global queue, so the answer is only as fresh as the last
        // rebuild or add.
        if (selectedIds.contains(id))
            return true;
        return false;
    }

    /**
     * 执行歌曲搜索并拼接查询参数并呈现
     *
     * @param keyWord 搜索关键词
     * @param page    页码
     * @param add     是否是加载更多
     */
    public void searchMusic(String keyWord, int page, boolean add) {
        // Shown at once and hidden by the handler on a reply or failure, or by the delete and
        // clear paths.
        progressBar.setVisibility(View.VISIBLE);
        // A fresh search empties the list right away. The response of the latest search then
        // replaces it with the server list.
        if (!add) {
            searchResults.clear();
            musicAdapter.notifyDataSetChanged();
        }
        // The number is captured before the request and returned as arg1 with the results, so the
        // handler can tell whether this search is still the latest.
        final int seq = ++searchSeq;
        // The keyword is lowercased before sending, so the capital key labels are searched in
        // lowercase.
        KReqSearchModel model = new KReqSearchModel(DeviceUtils.getDeviceId(this), keyWord.toLowerCase(), 0, 200);
        String params = gson.toJson(model);
        // The serialized JSON and the endpoint are passed to UrlUtils.buildSignedUrl to form the
        // request URL.
        String requestUrl = UrlUtils.buildSignedUrl("https://wbd.zenrevik.cn/api/bd/sing/search", params);
        OKUtils.getInstance().requestKsing(requestUrl, new OKUtils.FuncKsing() {
            @Override
            public void onResponse(String ksResult) {
                KSSearchMusicModle musicResult = gson.fromJson(ksResult, KSSearchMusicModle.class);
                // A missing body, data block or list each reports failure with message 201 rather
                // than an empty result.
                if (musicResult == null) {
                    handler.sendEmptyMessage(201);
                    return;
                }
                KSSearchMusicModle.SearchList data = musicResult.data;
                if (data == null) {
                    handler.sendEmptyMessage(201);
                    return;
                } else if (data.list == null) {
                    handler.sendEmptyMessage(201);
                    return;
                }
                // The list travels as the message object, and the handler replaces searchResults
                // with it only if seq is still current.
                handler.obtainMessage(200, seq, 0, data.list).sendToTarget();
            }
        });
    }

    /**
     * 移动点歌列表中已点歌曲到第1位
     *
     * @param id 已点歌曲id
     */
    public final void moveSelectedModeToTop(int id) {
        // Changes the global list in place. Only the first entry with the id moves, and an id that
        // is not found leaves the order unchanged. For example, moving c in [a, b, c] gives [c, a,
        // b].
        ArrayList<KSelectedMode> localList = MyApplication.getInstance().getSelectedModes();
        KSelectedMode selectedMode = null;
        for (int i = 0; i < localList.size(); i++) {
            if (localList.get(i).id == id) {
                selectedMode = localList.get(i);
                localList.remove(i);
                break;
            }
        }
        if (selectedMode != null)
            localList.add(0, selectedMode);
    }

    /**
     * 显示KsTimeOutDialog，并按选择跳转
     */
    public void showTimeOutDialog(final int type) {
        // Choice 1 with type 0 opens the singing screen. With type 1 it opens login with target
        // "pay" when the uid is "0", and the pay screen otherwise. Any other choice opens nothing.
        timeOutDialog = new KsTimeOutDialog(KSSearchActivity.this, new KsTimeOutDialog.TimeCallBack() {
            @Override
            public void onChoice(int select) {
                switch (select) {
                    case 1:
                        if (type == 0)
                            startActivity(new Intent(KSSearchActivity.this, KsingActivity.class));
                        if (type == 1) {
                            if (MyApplication.getInstance().getUid().equals("0")) {
                                Intent intent = new Intent(KSSearchActivity.this, kwLoginActivity.class);
                                intent.putExtra("target", "pay");
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(KSSearchActivity.this, KPayActivity.class));
                            }
                        }
                        break;
                }
                // Every choice, including those that open nothing, posts event 60009 and drops the
                // dialog reference.
                MsgEvent msg = new MsgEvent(60009);
                EventBus.getDefault().post(msg);
                timeOutDialog = null;
            }
        }, type);
        timeOutDialog.show();
    }
}
