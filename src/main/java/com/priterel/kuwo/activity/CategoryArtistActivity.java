/*
 * Shows a remote-driven browser of singers with three parts: a horizontal row of category names, a
 * row of index letters and a six-column grid of singer heads. At start it fetches the category
 * list, then fetches the singers of the current category and stores them by letter key in
 * artistMap. filterArtists then copies one key's list into artists, and the grid redraws. Focus
 * changes in the category and letter rows post delayed runnables on the shared handler, so only a
 * selection held for 500 ms triggers a fetch or a filter. The fields typeIndex, azIndex,
 * headerIndex and focusType record which row and item hold focus. The back key and EventBus events
 * read them to move focus between rows.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KReqArtListModel;
import com.priterel.kuwo.model.KReqCateArtModel;
import com.priterel.kuwo.model.KSArtistListModle;
import com.priterel.kuwo.model.KSCaArQesModle;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.model.SearchAllArtistModel;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlUtils;
import com.priterel.kuwo.view.ArtistHeadRelativeLayout;
import com.priterel.kuwo.view.ArtistLayoutManager;
import com.priterel.kuwo.view.ArtistTypeRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All list data lives in this activity's public fields, and the three inner adapters read
 * typeNames, artists and azLetters directly from the enclosing instance.
 */
public class CategoryArtistActivity extends AppCompatActivity {

    /**
     * Category display names, appended in response order by requestCategories. A size above zero
     * is the check the grid adapter and the letter row use to tell that categories have arrived.
     */
    public ArrayList<String> typeNames = new ArrayList<>();
    /**
     * Singers now shown in the grid, read by position in the grid adapter. filterArtists clears
     * and refills it, and each change it makes is followed by a 201 message that redraws the grid.
     */
    public ArrayList<SearchAllArtistModel.SearchArtistDetail> artists = new ArrayList<>();
    public RecyclerViewTV typeRecycler;
    public RecyclerViewTV azRecycler;
    public RecyclerViewTV artistRecycler;
    public ArtistTypeAdapter typeAdapter;
    public ArtistAZAdapter azAdapter;
    public ArtistHeaderAdapter headerAdapter;
    public Animation focusAnimation;
    /**
     * Letter row labels, 28 entries: a leading "热门" entry, then A to Z, then "#". Positions line
     * up with azlist inside filterArtists, so position 1 is "A" in both.
     */
    public String[] azLetters = {"热门", "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z","#"};
    /**
     * Holds the category name, "_" and the letter of the list last shown; filterArtists uses it to
     * skip a repeat. The value "0" can never equal such a key, because real keys contain "_", so
     * it forces the next filter to run.
     */
    public String loadedKey = "0";
    /**
     * Which row holds focus: "type", "az" or "artist", set by the focus listeners and read by
     * onKeyDown. It stays empty until the first item gains focus.
     */
    public String focusType = "";
    /**
     * Becomes true when message 200 redraws the category row; until then event 60001 does not move
     * focus to the letter row.
     */
    public boolean loaded = false;
    /**
     * Category id taken from the "focustype" extra and turned into a row position by
     * getFocusArtistIndex. If the extra is absent it is null, no id equals it, and position 0 is
     * used.
     */
    public String focusId = "0";
    /**
     * Built in onCreate with HTML escaping turned off, so characters such as < and & are written
     * as they are in request bodies.
     */
    public Gson gson;
    /**
     * Replaced by the category response; typeIndex indexes it and typeNames together, since
     * typeNames is built from it in the same order.
     */
    public ArrayList<KSCaArQesModle.Category> categories = new ArrayList<>();
    // 处理列表刷新的声明
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    loaded = true;
                    typeAdapter.notifyDataSetChanged();
                    handler.sendEmptyMessageDelayed(202, 600);
                    break;
                case 201:
                    headerAdapter.notifyDataSetChanged();
                    break;
                case 202:
                    typeAdapter.requestTypeFocus(getFocusArtistIndex());
                    break;
            }
        }

    };
    // 处理定时任务的声明
    public Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            artistMap.clear();
            loadArtistList(Integer.parseInt(categories.get(typeIndex).id));
        }
    };
    // 处理定时任务的声明
    public Runnable azRunnable = new Runnable() {
        @Override
        public void run() {
            filterArtists(azIndex);
        }
    };

    /**
     * Called once at the end of onCreate and only forwards to requestCategories.
     */
    public final void loadCategories() {
        requestCategories();
    }

    /**
     * The theme is picked from the stored "bkgcolor" value and set before super.onCreate and
     * setContentView, so the inflated views use it. Values other than 0, 1 or 2 leave the theme
     * declared for the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read the saved background color setting
        int theme = (int) SharedPreferencesUtil
                .getData("bkgcolor", 0);

        // Apply the correct theme based on the selected background color
        if (theme == 0) {
            setTheme(R.style.AppTheme);
        } else if (theme == 1) {
            setTheme(R.style.BlackTheme);
        } else if (theme == 2) {
            setTheme(R.style.GreenTheme);
        }

        // Set the activity to full screen and keep the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        // Add the current activity to the activity manager
        BaseActivity.getInstance().addActivity(this);

        // Set the content view for the activity
        setContentView(R.layout.activity_category);

        // gson must exist before loadCategories runs at the end of this method, since
        // requestCategories serialises its body with it.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        // Register the activity to receive EventBus events
        EventBus.getDefault().register(this);

        // Create a scale animation for the list item focus
        focusAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 1.0 to 1.05 around the item centre over 150 ms. fillAfter keeps the enlarged
        // size after the animation ends until clearAnimation runs on focus loss. This single
        // instance is shared by every grid item.
        focusAnimation.setDuration(150);
        focusAnimation.setFillAfter(true);
        focusAnimation.setFillBefore(false);

        // Initialize the RecyclerViews and their adapters
        typeRecycler = (RecyclerViewTV) findViewById(R.id.ksartist_type);
        azRecycler = (RecyclerViewTV) findViewById(R.id.ksartist_az);
        artistRecycler = (RecyclerViewTV) findViewById(R.id.ksartist_headlist);

        typeAdapter = new ArtistTypeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        typeRecycler.setLayoutManager(manager);
        typeRecycler.setAdapter(typeAdapter);
        // The rows themselves are not focusable, so focus lands on the item layouts, whose
        // listeners hold the selection logic.
        typeRecycler.setFocusable(false);

        azAdapter = new ArtistAZAdapter();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        azRecycler.setLayoutManager(layoutManager2);
        azRecycler.setAdapter(azAdapter);
        azRecycler.setFocusable(false);

        // Six columns. The selection listener below and the 80005 case both hard-code this width
        // as 6 and 5, so a new column count must be changed in all three places.
        ArtistLayoutManager layoutManager = new ArtistLayoutManager(this, 6);
        artistRecycler.setLayoutManager(layoutManager);
        artistRecycler.setFocusable(false);
        headerAdapter = new ArtistHeaderAdapter();
        // With stable ids on, getItemId supplies each item's id, and it returns the position
        // itself.
        headerAdapter.setHasStableIds(true);
        artistRecycler.setAdapter(headerAdapter);
        // Get the focus type from the intent
        Intent intent = getIntent();
        // Read before loadCategories, so message 202 can later match it against the fetched
        // category ids.
        focusId = intent.getStringExtra("focustype");
        // Add a listener for when an item in the RecyclerViewTV is selected
        artistRecycler.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                // Get the view holder for the selected item
                ArtistHeaderAdapter.ViewHolder_Artist artistViewHolder = (ArtistHeaderAdapter.ViewHolder_Artist) child;
                if (position < 6) {
                    artistViewHolder.headLayout.setUp(true);
                } else {
                    artistViewHolder.headLayout.setUp(false);
                }
                if (position % 6 == 0) {
                    artistViewHolder.headLayout.setLeft(true);
                } else {
                    artistViewHolder.headLayout.setLeft(false);
                }
                if ((position + 1) % 6 == 0) {
                    artistViewHolder.headLayout.setRight(true);
                } else {
                    artistViewHolder.headLayout.setRight(false);
                }
            }
        });
        // 为RecyclerView注册一个选中监听器
        typeRecycler.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                // child是当前被选中的View
                // 标记child是否位于列表的最左或最右端
                ArtistTypeAdapter.ViewHolder_ArtistType artistTypeViewHolder = (ArtistTypeAdapter.ViewHolder_ArtistType) child;
                if (position == 0) {
                    artistTypeViewHolder.typeLayout.setLeft(true);
                } else {
                    artistTypeViewHolder.typeLayout.setLeft(false);
                }
                if (position == typeNames.size() - 1) {
                    artistTypeViewHolder.typeLayout.setRight(true);
                } else {
                    artistTypeViewHolder.typeLayout.setRight(false);
                }
            }
        });
        // Load the categories
        loadCategories();

    }

    /**
     * Removing all callbacks and messages first stops pending runnables and 200, 201 and 202
     * messages from reaching the adapters once the activity is destroyed. This also undoes the
     * EventBus registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. 60001 moves focus to the current letter, but only once categories
     * are loaded. 60002 returns focus to the current category and recolours the current letter as
     * selected. 60003 focuses the first singer. 60004 scrolls the grid back to the top and focuses
     * the current letter. 60012 finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msg) {
        // Switch through different cases for event types
        switch (msg.getEventType()) {
            case 60001:
                if (loaded == true) {
                    azAdapter.requestLetterFocus(azIndex);
                }
                break;
            case 60002:
                typeAdapter.requestTypeFocus(typeIndex);
                azAdapter.highlightLetter(azIndex);
                break;
            case 60003:
                headerAdapter.focusItem(0);
                break;
            case 60004:
                // Scroll the RecyclerView to the first position
                artistRecycler.smoothScrollToPosition(0);
                azAdapter.requestLetterFocus(azIndex);
                break;
            case 80006:
                // Focus the next artist
                if (headerIndex + 1 <= artists.size() - 1) {
                    headerAdapter.focusItem(headerIndex + 1);
                }
                break;
            case 80005:
                // Focus the previous artist
                if (headerIndex > 5) {
                    headerAdapter.focusItem(headerIndex - 1);
                }
                break;
            case 60012:
                // Finish the activity
                finish();
                break;
        }
    }

    /**
     * Only the first back press, with repeat count 0, is handled here. From the grid it posts
     * 60004 to return to the letter row, and from the letter row it posts 60002 to return to the
     * category row. From the category row it falls through to the default back handling. With
     * focusType still empty the press is consumed and nothing happens. Held-down repeats go to
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    switch (getFocusType()) {
                        case "artist":
                            MsgEvent msg = new MsgEvent(60004);
                            EventBus.getDefault().post(msg);
                            break;
                        case "type":
                            return super.onKeyDown(keyCode, event);
                        case "az":
                            MsgEvent msg2 = new MsgEvent(60002);
                            EventBus.getDefault().post(msg2);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Serialises a request carrying the device id, signs it into a URL and fetches the category
     * list. The response replaces categories, appends the names to typeNames and sends 200 so the
     * row redraws through the handler. It then fetches singers for the category at typeIndex.
     * Category ids must be decimal integer strings, since both fetch paths parse them with
     * Integer.parseInt.
     */
    public void requestCategories() {
        // 构建请求
        KReqCateArtModel cate = new KReqCateArtModel(com.priterel.kuwo.utils.DeviceUtils.getDeviceId(CategoryArtistActivity.this));
        String cmdPath = "https://sing.example/api/bd/sing/artistCategory";

        String body = gson.toJson(cate);
        String cmdUrl = UrlUtils.buildSignedUrl(cmdPath, body);

        // 执行网络请求
        OKUtils.getInstance().requestKsing(cmdUrl, new OKUtils.FuncKsing() {
            @Override
            public void onResponse(String data) {
                // The categories are read from data.list of the response.
                KSCaArQesModle ksCaArQes = gson.fromJson(data, KSCaArQesModle.class);
                categories = ksCaArQes.data.list;
                for (KSCaArQesModle.Category category : categories) {
                    typeNames.add(category.name);
                }

                handler.sendEmptyMessage(200);
                loadArtistList(Integer.parseInt(categories.get(typeIndex).id));

            }
        });
    }

    public String getFocusType() {
        return focusType;
    }

    /**
     * Returns the position of the last category whose id equals focusId, or 0 when none does. With
     * ids "5", "8", "12" and focusId "8" it returns 1.
     */
    public int getFocusArtistIndex() {
        // Index of the category to focus, 0 if none matches
        int j = 0;
        // Iterate over all the categories
        for (int i = 0; i < categories.size(); i++) {
            // Check if the current category's id matches the requested focus id
            if (categories.get(i).id.equals(focusId)) {
                // If it does, store the index of the category
                j = i;
            }
        }
        // Return the index of the category to focus
        return j;
    }

    /**
     * Position of the focused or last focused category; it also picks which category's singers
     * typeRunnable fetches.
     */
    public int typeIndex = 0;
    /**
     * Position in azLetters of the current letter; reset to 0 when a different category gains
     * focus.
     */
    public int azIndex = 0;
    /**
     * Grid position of the singer that last gained focus; events 80005 and 80006 step from it.
     */
    public int headerIndex = 0;

    /**
     * Binds artists to the grid. A click opens KsingListActivity for that singer, and a focus
     * change records headerIndex and switches the item between its focused and plain look.
     */
    public class ArtistHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // Get the id of the given item at the given position
        @Override
        public long getItemId(int i) {
            // Ids are positions, so a given id names a different singer each time artists is
            // refilled.
            return i;
        }

        // Get the total number of items
        @Override
        public int getItemCount() {
            // If there are type names, return the size of the artists list, otherwise return 0
            if (typeNames.size() > 0) {
                return artists.size();
            }
            return 0;
        }

        // Create a view holder for the given view group and view type
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflate the view for the artist item layout
            View inflate = LayoutInflater.from(CategoryArtistActivity.this).inflate(R.layout.artistfrag_artist_item, viewGroup, false);
            // Return a new view holder with the inflated view
            return new ViewHolder_Artist(inflate);
        }

        // Focus on the item at the given position
        public void focusItem(int focusItem) {
            // Works only for a position whose view holder is laid out now. For other positions the
            // lookup returns null and the call does nothing.
            try {
                // Get the view holder for the given position
                RecyclerView.ViewHolder viewHolder = artistRecycler.findViewHolderForAdapterPosition(focusItem);
                // If a view holder is found
                if (viewHolder != null) {
                    // If it is an artist view holder
                    if (viewHolder instanceof ViewHolder_Artist) {
                        // Set the background of the head image to the focus drawable
                        ((ViewHolder_Artist) viewHolder).headImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_artisthead_focus));
                        // Request focus for the head layout
                        ((ViewHolder_Artist) viewHolder).headLayout.requestFocus();
                    }
                }
            } catch (Exception e) {
                // If an exception occurs, print the stack trace
                e.printStackTrace();
            }
        }

        /**
         * The click and focus listeners capture position as bound and are set again on every bind,
         * so a recycled holder acts for its new position. Name and head are set only once
         * categories exist. skipMemoryCache(true) makes Glide skip its memory cache for each head
         * load.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // 检查类型名列表是否有内容
            if (typeNames.size() > 0) {
                // 获取当前艺术家视图
                ViewHolder_Artist artistViewHolder = (ViewHolder_Artist) viewHolder;
                // 设置当前艺术家的名字
                artistViewHolder.nameView.setText(artists.get(position).artist);
                // 获取当前艺术家的头像
                String artistHead = artists.get(position).artisthead;
                // 使用Glide库加载头像到图片视图中
                Glide.with(CategoryArtistActivity.this).load(artistHead).skipMemoryCache(true)
                        .placeholder(R.drawable.kwdefaulta)
                        .into(artistViewHolder.headImage);
            }
            // 设置当前艺术家布局的点击监听器
            ViewHolder_Artist artistViewHolder = (ViewHolder_Artist) viewHolder;
            artistViewHolder.headLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到歌曲列表界面
                    Intent intent = new Intent();
                    // The singer's id, name and head URL go to KsingListActivity together with the
                    // fixed values actmode 0 and type 19004.
                    intent.putExtra("id", artists.get(position).id);
                    intent.putExtra("actmode",0);
                    intent.putExtra("type", 19004);
                    intent.putExtra("title", artists.get(position).artist);
                    intent.putExtra("arthead", artists.get(position).artisthead);
                    intent.setClass(CategoryArtistActivity.this, KsingListActivity.class);
                    startActivity(intent);
                }
            });
            // 设置当前艺术家布局的焦点变化监听器
            artistViewHolder.headLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // 如果获得焦点
                    if (hasFocus) {
                        // headerIndex takes the position captured when this holder was last bound.
                        headerIndex = position;
                        focusType = "artist";
                        // 将图片的背景更改为获得焦点时的图片
                        ((ViewHolder_Artist) viewHolder).headImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_artisthead_focus));
                        // 将文本的颜色更改为获得焦点时的颜色
                        ((ViewHolder_Artist) viewHolder).nameView.setTextColor(getResources().getColor(R.color.white));
                        // 将文本的字体更改为粗体
                        ((ViewHolder_Artist) viewHolder).nameView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // 将当前视图置于前面
                        ((ViewHolder_Artist) viewHolder).headLayout.bringToFront();
                        // 开始动画
                        ((ViewHolder_Artist) viewHolder).headLayout.startAnimation(focusAnimation);
                    } else {
                        // 如果失去焦点
                        // 清除动画
                        ((ViewHolder_Artist) viewHolder).headLayout.clearAnimation();
                        // 清除图片的背景
                        ((ViewHolder_Artist) viewHolder).headImage.setBackgroundDrawable(null);
                        // 将文本的颜色更改为未获得焦点时的颜色
                        ((ViewHolder_Artist) viewHolder).nameView.setTextColor(getResources().getColor(R.color.fivewhite));
                        // 将文本的字体更改为正常字体
                        ((ViewHolder_Artist) viewHolder).nameView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            });
        }

        // 自定义的ViewHolder类，用于显示艺术家信息
        public class ViewHolder_Artist extends RecyclerView.ViewHolder {

            // 艺术家的姓名
            public TextView nameView;

            // 艺术家的头像
            public ImageView headImage;

            // 艺术家的信息布局
            public ArtistHeadRelativeLayout headLayout;

            // 构造函数
            public ViewHolder_Artist(View view) {
                super(view);
                // 将视图中的控件分别赋值给相应的变量
                headLayout = view.findViewById(R.id.artistfrag_item);
                nameView = view.findViewById(R.id.artistfrag_name);
                headImage = view.findViewById(R.id.artistfrag_head);
            }
        }
    }

    /**
     * Binds typeNames to the category row. The current category keeps the selected colour while
     * focus is elsewhere, and moving focus along the row dims the old entry and starts the delayed
     * fetch.
     */
    public class ArtistTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override // 覆盖父类方法，返回数据项的总数
        public int getItemCount() {
            return typeNames.size();
        }

        @Override // 覆盖父类方法，返回新的ViewHolder实例
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(CategoryArtistActivity.this).inflate(R.layout.artist_type_item, viewGroup, false);
            return new ViewHolder_ArtistType(inflate);
        }

        @Override // 覆盖父类方法，将ViewHolder实例绑定到数据项上
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // 将ViewHolder实例转换为ArtistType ViewHolder实例
            ViewHolder_ArtistType artistTypeViewHolder = (ViewHolder_ArtistType) viewHolder;

            // 设置类型文本
            artistTypeViewHolder.typeView.setText(typeNames.get(position));

            // 如果是第一个数据项，则设置文本颜色为选中状态的颜色
            if (position == 0) {
                // Only position 0 is coloured here, matching typeIndex's start value of 0; later
                // selections are coloured through highlightType and dimType.
                artistTypeViewHolder.typeView.setTextColor(getResources().getColor(R.color.selectcolor));
            }

            // 设置类型布局的焦点变化监听器
            artistTypeViewHolder.typeLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        // 获取焦点时设置文本颜色和背景，并延迟加载该类型的艺术家列表
                        focusType = "type";
                        // dimType must run before typeIndex is overwritten, so it dims the old
                        // category and not this one.
                        ArtistTypeAdapter.this.dimType(typeIndex);
                        // Refocusing the same category keeps the chosen letter. A different
                        // category scrolls the letter row to its start, dims the old letter and
                        // sets azIndex to 0, so the new category starts from the first letter
                        // entry.
                        if (typeIndex != position) {
                            azRecycler.scrollToPosition(0);
                            azAdapter.dimLetter(azIndex);
                            azIndex = 0;
                        }
                        typeIndex = position;
                        artistTypeViewHolder.typeView.setTextColor(getResources().getColor(R.color.aritisttype));
                        artistTypeViewHolder.typeView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_button_focus));
                        handler.removeCallbacks(typeRunnable);
                        handler.postDelayed(typeRunnable, 500);
                    } else {
                        // 失去焦点时设置文本颜色和文本背景，并调用高亮类型的方法
                        artistTypeViewHolder.typeView.setTextColor(getResources().getColor(R.color.fivewhite));
                        artistTypeViewHolder.typeView.setBackgroundDrawable(null);
                        // Restoring the selected colour on typeIndex keeps the current category
                        // marked when focus leaves the row for the letters or the grid.
                        ArtistTypeAdapter.this.highlightType(typeIndex);
                    }
                }
            });
        }

        // 高亮指定位置的类型
        public void highlightType(int position) {
            // This helper and the two below it affect only a laid-out item; for a position
            // scrolled off screen the lookup returns null and nothing changes.
            RecyclerView.ViewHolder viewHolder = typeRecycler.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof ViewHolder_ArtistType)) {
                ((ViewHolder_ArtistType) viewHolder).typeView.setTextColor(getResources().getColor(R.color.selectcolor));
            }
        }

        // 请求指定位置的类型获取焦点
        public void requestTypeFocus(int position) {
            // Draws the focus background, then requests focus. Gaining focus runs the listener in
            // onBindViewHolder, which sets typeIndex and schedules the singer fetch.
            RecyclerView.ViewHolder viewHolder = typeRecycler.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof ViewHolder_ArtistType)) {
                ViewHolder_ArtistType artistTypeViewHolder = (ViewHolder_ArtistType) viewHolder;
                artistTypeViewHolder.typeView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_button_focus));
                artistTypeViewHolder.typeLayout.requestFocus();
            }
        }

        // 去掉指定位置类型的高亮
        public void dimType(int position) {
            RecyclerView.ViewHolder viewHolder = typeRecycler.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof ViewHolder_ArtistType)) {
                ((ViewHolder_ArtistType) viewHolder).typeView.setTextColor(getResources().getColor(R.color.fivewhite));
            }
        }

        // 自定义的艺术家类型ViewHolder类，用于显示艺术家类型列表的每个项
        public class ViewHolder_ArtistType extends RecyclerView.ViewHolder {
            // typeView 表示艺术家类型的文本框
            public TextView typeView;
            // typeLayout 表示艺术家类型的框
            public ArtistTypeRelativeLayout typeLayout;

            public ViewHolder_ArtistType(View view) {
                super(view);
                typeView = view.findViewById(R.id.artist_type_tv);
                typeLayout = view.findViewById(R.id.artist_type_rl);
            }
        }
    }

    /**
     * Binds the 28 azLetters labels. It works like the category row, but a focused letter
     * schedules filterArtists instead of a fetch, and only once categories exist.
     */
    public class ArtistAZAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // 返回数据集的大小
        @Override
        public int getItemCount() {
            return azLetters.length;
        }

        // 将 item 布局文件转换为 ViewHolder 对象
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(CategoryArtistActivity.this).inflate(R.layout.artist_az_item, viewGroup, false);
            return new ViewHolder_ArtistAZType(inflate);
        }

        // 将ViewHolder中的数据与item布局中的视图进行绑定
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // 将ViewHolder中的letterView设置为当前字母
            ((ViewHolder_ArtistAZType) viewHolder).letterView.setText(azLetters[position]);
            // Position 0 is coloured as selected only while azIndex is still 0, so rebinding after
            // another letter is chosen does not mark the first entry as well.
            if (position == 0 && azIndex == 0) {
                ((ViewHolder_ArtistAZType) viewHolder).letterView.setTextColor(getResources().getColor(R.color.selectcolor));
            }
            // 设置item的获焦监听器
            ((ViewHolder_ArtistAZType) viewHolder).letterLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        // 当前item获焦时，取消之前选中字母的高亮
                        focusType = "az";
                        // dimLetter must run before azIndex is overwritten, so the old letter is
                        // dimmed and not this one.
                        ArtistAZAdapter.this.dimLetter(azIndex);
                        azIndex = position;
                        // The grid jumps to its top right away, before the delayed filter replaces
                        // its contents.
                        artistRecycler.scrollToPosition(0);

                        ((ViewHolder_ArtistAZType) viewHolder).letterView.setTextColor(getResources().getColor(R.color.aritisttype));
                        ((ViewHolder_ArtistAZType) viewHolder).letterView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_button_focus));
                        // 过滤艺术家列表
                        if (typeNames.size() > 0) {
                            // Scheduled only after categories exist, because filterArtists reads
                            // typeNames and categories at typeIndex.
                            handler.removeCallbacks(azRunnable);
                            handler.postDelayed(azRunnable, 500);
                        }
                    } else {
                        // 当前item失焦时，将其背景设置为透明
                        ((ViewHolder_ArtistAZType) viewHolder).letterView.setTextColor(getResources().getColor(R.color.fivewhite));
                        ((ViewHolder_ArtistAZType) viewHolder).letterView.setBackgroundDrawable(null);
                        // Restoring the selected colour on azIndex keeps the current letter marked
                        // when focus leaves the letter row.
                        ArtistAZAdapter.this.highlightLetter(azIndex);
                    }
                }
            });
        }

        public void highlightLetter(int position) {
            RecyclerView.ViewHolder viewHolder = azRecycler.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof ViewHolder_ArtistAZType)) {
                ((ViewHolder_ArtistAZType) viewHolder).letterView.setTextColor(getResources().getColor(R.color.selectcolor));
            }
        }

        // 将指定位置的item设置为获焦状态
        public void requestLetterFocus(int position) {
            // Like requestTypeFocus, the resulting focus runs the letter listener, which updates
            // azIndex and schedules the filter.
            RecyclerView.ViewHolder viewHolder = azRecycler.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof ViewHolder_ArtistAZType)) {
                ViewHolder_ArtistAZType artistAZType = (ViewHolder_ArtistAZType) viewHolder;
                artistAZType.letterView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_button_focus));
                artistAZType.letterLayout.requestFocus();
            }
        }

        // 将指定位置的item设置为失焦状态
        public void dimLetter(int position) {
            RecyclerView.ViewHolder viewHolder = azRecycler.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && (viewHolder instanceof ViewHolder_ArtistAZType)) {
                ((ViewHolder_ArtistAZType) viewHolder).letterView.setTextColor(getResources().getColor(R.color.fivewhite));
            }
        }

        public class ViewHolder_ArtistAZType extends RecyclerView.ViewHolder {
            public TextView letterView;
            public RelativeLayout letterLayout;

            // ViewHolder 的构造函数，用于绑定 item 布局文件中的视图
            public ViewHolder_ArtistAZType(View view) {
                super(view);
                // 找到 item 布局文件中的 letterView 视图
                letterView = view.findViewById(R.id.artist_az_tv);//item
                letterLayout = view.findViewById(R.id.artist_az_rl);//layout
            }

        }
    }

    /**
     * Singer lists of the current category, keyed by the letter-group keys the response uses, with
     * the empty key stored as "hot". typeRunnable clears it before each fetch, and loadArtistList
     * fills it.
     */
    public Map<String, ArrayList<KSArtistListModle>> artistMap = new HashMap<String, ArrayList<KSArtistListModle>>();


    /**
     * Builds a key from the current category name and azLetters[azIndex] and returns at once if
     * that key is already shown. Otherwise it clears artists and refills it from a single
     * artistMap list. Each KSArtistListModle becomes a SearchArtistDetail of id, name and img300.
     * The callers in this file pass azIndex, so the skip key and the list lookup use the same
     * letter.
     */
    public final void filterArtists(int letterIndex) {
        String key = typeNames.get(typeIndex) + "_" + azLetters[azIndex];
        if (loadedKey.equals(key))
            return;
        // loadedKey is stored before the map lookup and reset when no list is found, so such a
        // selection is filtered again once its list arrives.
        loadedKey = typeNames.get(typeIndex) + "_" + azLetters[azIndex];

        artists.clear();

        String keyletter="";
        // Parallel to azLetters by position but with "@" at position 0. For azIndex 3 both arrays
        // give "C", so the list under key "C" is read.
        String azlist[] = {"@"
                ,"A", "B", "C", "D", "E"
                , "F", "G", "H", "I", "J"
                , "K", "L", "M", "N", "O"
                , "P", "Q", "R", "S", "T"
                , "U", "V", "W", "X", "Y"
                , "Z","#"
        };
        ArrayList<KSArtistListModle> hotlist;
        // A category whose name contains "热门" ignores the letter and always shows the "hot" list,
        // so every letter refills the grid with the same singers.
        if (categories.get(typeIndex).name.contains("热门")) {
            keyletter = "hot";
            hotlist = artistMap.get(keyletter);
            // When the key has no list, artists has already been cleared, so a 201 refresh is
            // sent and loadedKey is reset.
            if (hotlist == null) {
                loadedKey = "0";
                handler.sendEmptyMessage(201);
                return;
            }
            for (int j = 0; j < hotlist.size(); j++) {
                SearchAllArtistModel.SearchArtistDetail searchArtistDetail =
                        new SearchAllArtistModel.SearchArtistDetail("" + hotlist.get(j).id,
                                hotlist.get(j).name,hotlist.get(j).img300);
                artists.add(searchArtistDetail);
            }
        } else {
            keyletter = azlist[letterIndex];
            hotlist = artistMap.get(keyletter);
            if (hotlist == null) {
                loadedKey = "0";
                handler.sendEmptyMessage(201);
                return;
            }
            for (int j = 0; j < hotlist.size(); j++) {
                SearchAllArtistModel.SearchArtistDetail searchArtistDetail =
                        new SearchAllArtistModel.SearchArtistDetail("" + hotlist.get(j).id, hotlist.get(j).name,hotlist.get(j).img300);
                artists.add(searchArtistDetail);
            }
        }
        handler.sendEmptyMessage(201);

    }

    // 请求艺术家数据
    public void loadArtistList(int categoryID) {
        // 初始化数据模型
        KReqArtListModel artListModel = new KReqArtListModel(
                com.priterel.kuwo.utils.DeviceUtils.getDeviceId(CategoryArtistActivity.this), categoryID);

        // 发送请求
        String cmdPath = "https://sing.example/api/bd/sing/artistList";
        // Fetches the singers of one category. The response's data array holds objects whose first
        // key names a letter group and whose value is that group's singer array. Only that first
        // key of each object is read. Each group is stored in artistMap, replacing any list
        // already under the same key, and filterArtists then shows the group for the current
        // letter.
        String body = gson.toJson(artListModel);
        String cmdUrl = UrlUtils.buildSignedUrl(cmdPath, body);
        OKUtils.getInstance().requestKsing(cmdUrl, new OKUtils.FuncKsing() {
            @Override
            public void onResponse(String data) throws JSONException {

                    // 解析数据
                    JSONObject jsonObject = new JSONObject(data);
                    // org.json's getJSONArray and getString throw JSONException when a field is
                    // missing, and the callback declares that exception instead of catching it.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject dataObject = jsonArray.getJSONObject(i);
                        Iterator<String> it = dataObject.keys();
                        if (it.hasNext()) {
                            String key = it.next();
                            JSONArray localDataArray = dataObject.getJSONArray(key);
                            ArrayList<KSArtistListModle> mArtistList = new ArrayList<>();
                            for (int j = 0; j < localDataArray.length(); j++) {
                                JSONObject localDataObject = (JSONObject) localDataArray.get(j);
                                KSArtistListModle Artist = new KSArtistListModle(
                                        localDataObject.getString("name"),
                                        localDataObject.getString("img"),
                                        localDataObject.getString("id"),
                                        localDataObject.getString("num"),
                                        localDataObject.getString("img300")
                                );
                                mArtistList.add(Artist);
                            }
                            // 空键对应热门歌手
                            if (key.equals("")) {
                                // So an object {"": [...]} is stored under "hot", while {"B":
                                // [...]} is stored under "B".
                                key = "hot";
                            }

                            // 存储艺术家列表
                            artistMap.put(key, mArtistList);
                        }

                    }

                    // 刷新展示的歌手列表, for the letter focused now (it may have moved while
                    // the request was out).
                    filterArtists(azIndex);

            }
        });
    }
}
