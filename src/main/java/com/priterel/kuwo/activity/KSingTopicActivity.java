/*
 * Shows a full-screen, D-pad driven vertical list of singing topics. onCreate applies a theme,
 * reads homekw from the intent or its data URI, sets up the list and calls loadTopics. The network
 * callback parses the topics and keeps or reshuffles a week-long cached order in
 * SharedPreferences. A worker thread then groups the topics into a two-cell first row and
 * three-cell rows, which the handler appends to topicList on the main thread before refreshing the
 * adapter. Focus listeners record the focused cell in focusedView and the selection listener
 * records its row in focusedIndex; onKeyDown reads both to move focus across row ends or shake a
 * cell at an edge.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KRequestModel;
import com.priterel.kuwo.model.KSTopicModel;
import com.priterel.kuwo.model.KSTopicModle;
import com.priterel.kuwo.utils.ActivityUtil;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlUtils;
import com.priterel.kuwo.view.AnimationHelper;
import com.priterel.kuwo.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;

public class KSingTopicActivity extends AppCompatActivity {
    /**
     * Value of homekw from the launching intent; the back-key branch of onKeyDown acts on "1" and
     * "2" and resets it to "0" after acting. onCreate may leave it null.
     */
    public String homeKeyword = "0";
    /**
     * One animation is shared by every focused cell: it scales to 103% about the cell's centre,
     * and fillAfter keeps the cell enlarged until clearAnimation runs on focus loss.
     */
    public Animation focusAnimation;

    public RecyclerViewTV recyclerView;//定义RecyclerView
    public Gson gson;

    public SubRecAdapter adapter;
    /**
     * Adapter position of a whole row, not of a cell, since each adapter item is one row of two or
     * three cells; the selection listener set in onCreate updates it.
     */
    public int focusedIndex;//当前选中行的索引
    /**
     * Cell that holds focus now, set by the focus listeners in bindFocusHighlight and
     * setViewFocusH and reset to null on focus loss; while it is null onKeyDown adds no D-pad
     * handling of its own.
     */
    public View focusedView;
    /**
     * Result of the latest focusSearch in onKeyDown, compared only within the same key press.
     */
    public View nextFocusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick up its attributes; values 0, 1 and 2 pick one of three themes and any other value
        // leaves the activity's default theme.
        int bkgcolor = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        if (bkgcolor == 0)
            setTheme(R.style.AppTheme);
        if (bkgcolor == 1)
            setTheme(R.style.BlackTheme);
        if (bkgcolor == 2)
            setTheme(R.style.GreenTheme);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        BaseActivity.getInstance().addActivity(this);
        setContentView(R.layout.activity_k_sing_topic);

        //获得焦点时动画
        focusAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Pivot values of 0.5 relative to self make the 3% scale grow evenly around the centre, so
        // neighbouring cells are not pushed aside.
        focusAnimation.setDuration(150);
        focusAnimation.setFillAfter(true);
        focusAnimation.setFillBefore(false);

        // The extra is read first and then replaced by the homekw query parameter whenever the
        // activity was started with a data URI; a URI without that parameter gives null, which the
        // back-key handling treats like having no keyword.
        homeKeyword = getIntent().getStringExtra("homekw");
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                homeKeyword = uri.getQueryParameter("homekw");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // disableHtmlEscaping keeps characters such as < and = literal in the JSON that loadTopics
        // passes to UrlUtils.buildSignedUrl.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        recyclerView = (RecyclerViewTV) findViewById(R.id.kstopic_rv);//初始化RecyclerView

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 40));

        adapter = new SubRecAdapter();
        recyclerView.setAdapter(adapter);
        // The list itself does not take focus, so D-pad focus lands on the cells inside each row.
        recyclerView.setFocusable(false);

        recyclerView.scrollToPosition(0);
        // The list stays empty until the handler delivers the rows built from the response.
        loadTopics(0, false);

        // focusedIndex follows the row that holds the selection; onKeyDown and focusItem use it to
        // find the row above or below.
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                focusedIndex = position;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN gets the custom D-pad handling; returning true consumes the key so the
        // default focus search does not also run.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                // No focusable view to the left means the cell is first in its row: on row 0 the
                // cell shakes and the key is consumed, otherwise focus jumps to the last cell of
                // the row above through focusItem with backward set to false.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    //动画进行中时忽略按键
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically)
                        return true;
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);
                        if (nextFocusView == null) {
                            if (focusedIndex == 0)
                                AnimationHelper.shakeHorizontal(focusedView);
                            if (focusedIndex - 1 >= 0) {
                                return adapter.focusItem(focusedIndex - 1, false);
                            } else
                                return true;
                        } else if (focusedIndex == adapter.getItemCount() - 1 && !isInRow(nextFocusView, focusedIndex)) {
                            // On the last row, a left neighbour found outside that row is replaced
                            // by the last cell of the previous row, or the key is consumed when
                            // there is no previous row.
                            if (focusedIndex - 1 >= 0) {
                                return adapter.focusItem(focusedIndex - 1, false);
                            }
                            return true;
                        }
                    }
                    break;

                // No view to the right moves focus to the first cell of the next row (backward
                // true), or swallows the key on the last row; on the last row a right neighbour
                // outside that row makes the cell shake instead.
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically)
                        return true;
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                        if (nextFocusView == null) {
                            if (focusedIndex + 1 < adapter.getItemCount())
                                return adapter.focusItem(focusedIndex + 1, true);
                            else
                                return true;
                        } else if (focusedIndex == adapter.getItemCount() - 1 && !isInRow(nextFocusView, focusedIndex)) {
                            AnimationHelper.shakeHorizontal(focusedView);
                            return true;
                        }
                    }
                    break;

                // Up is consumed only when nothing lies above, which keeps focus inside the list
                // at the top; otherwise the default focus movement runs. Unlike the other
                // directions it does not wait for a running shake.
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                        if (nextFocusView == null) {
                            return true;
                        }
                    }
                    break;

                // With no cell below, the focused cell shakes vertically and the key is consumed,
                // so focus cannot leave the bottom of the list.
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically)
                        return true;
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                        if (nextFocusView == null) {
                            AnimationHelper.shakeVertical(focusedView);
                            return true;
                        }
                    }
                    break;
            }
        }


        // Back first scrolls to the top while the list reports a first visible position above 1.
        // Otherwise keyword "1" opens TabMainActivity with fromdeeplink 1 and finishes, keyword
        // "2" finishes, broadcasts ACTION_CLOSE_SYSTEM_DIALOGS and then runs the default back
        // handling, and any other value or null goes straight to the default.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (recyclerView.getFirstVisiblePosition() > 1) {
                recyclerView.scrollToPosition(0);
                return true;
            } else if (homeKeyword != null) {
                if (homeKeyword.equals("1")) {
                    homeKeyword = "0";
                    Intent intent = new Intent(KSingTopicActivity.this, TabMainActivity.class);
                    intent.putExtra("fromdeeplink", 1);
                    startActivity(intent);
                    finish();
                    return true;
                } else if (homeKeyword.equals("2")) {
                    finish();
                    homeKeyword = "0";
                    sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                    return super.onKeyDown(keyCode, event);
                }
                return super.onKeyDown(keyCode, event);
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Walks up from view through its parent chain and returns true once it meets the item view of
     * the row at position. It returns false when that row currently has no holder, such as a row
     * scrolled off screen, or when the chain ends first. For example, an image inside row 3's
     * layout gives true for position 3 and false for 2.
     */
    private boolean isInRow(View view, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        for (View v = view; holder != null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == holder.itemView)
                return true;
        }
        return false;
    }

    /**
     * Gives target a focus listener that records it in focusedView, sets a highlight background,
     * starts the scale animation and marks it selected; losing focus undoes all four. The
     * background depends on whether DeviceUtils.getTotalMemory returns more than 100. A null
     * target is ignored.
     */
    public void setViewFocusH(final View target) {
        if (target == null)
            return;

        target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedView = target;
                    if (DeviceUtils.getTotalMemory(KSingTopicActivity.this) > 100) {
                        target.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_travelb_bg));
                    } else {
                        target.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    }
                    target.startAnimation(focusAnimation);
                    target.setSelected(true);
                } else {
                    target.clearAnimation();
                    target.setSelected(false);
                    focusedView = null;
                    target.setBackgroundResource(0);
                }

            }
        });
    }

    /**
     * Rows shown by the adapter, one TopicTem per adapter position; entries are added only by the
     * handler on the main thread.
     */
    public ArrayList<KSTopicModel.TopicTem> topicList = new ArrayList<>();

    public final void loadTopics(int page, boolean isRefresh) {

        // Device id plus two fixed strings form the request; it is serialized to JSON and turned
        // into a signed URL by UrlUtils.
        KRequestModel requestModel = new KRequestModel(
                DeviceUtils.getDeviceId(KSingTopicActivity.this),
                "0",
                "100");

        OKUtils.getInstance().requestKsing(UrlUtils.buildSignedUrl("https://wbd.zenrevik.cn/api/bd/sing/topic", gson.toJson(requestModel)),
                new OKUtils.FuncKsing() {
                    @Override
                    public void onResponse(String json) {
                        try {
                            // Any exception from parsing or from reading and writing the cache is
                            // caught here, and topicList is then left as it was.
                            ArrayList<KSTopicModle.TopicModel> topics = gson.fromJson(json, KSTopicModle.class).data.list;
                            if (topics == null)
                                return;
                            // At least 10 topics are required before anything changes; row
                            // building below reads indices 0 and 1 without further checks.
                            if (topics.size() < 10)
                                return;
                            // Order cache: the first response is stored unshuffled with the
                            // current time. Within 7 days (7*24*60*60*1000 = 604,800,000 ms, which
                            // fits in an int) the stored list replaces the fresh one when it has
                            // more than 10 entries, so a cache of exactly 10 is not used. After 7
                            // days the fresh list is shuffled and stored with a new time, so the
                            // order stays stable for a week at a time.
                            Long cachetime = (Long) SharedPreferencesUtil.getData("topictime", 0l);
                            if (cachetime != 0l) {
                                //缓存超过7天则重新打乱顺序
                                if ((System.currentTimeMillis() - cachetime) > 7 * 24 * 60 * 60 * 1000) {
                                    Collections.shuffle(topics);
                                    SharedPreferencesUtil.putData("topictime", System.currentTimeMillis());
                                    SharedPreferencesUtil.putDataList("topiccachelist", topics);
                                } else {
                                    ArrayList<KSTopicModle.TopicModel> cache = (ArrayList<KSTopicModle.TopicModel>) SharedPreferencesUtil.getDataList("topiccachelist", KSTopicModle.TopicModel.class);
                                    if (cache.size() > 10)
                                        topics = cache;
                                }
                            } else {
                                SharedPreferencesUtil.putData("topictime", System.currentTimeMillis());
                                SharedPreferencesUtil.putDataList("topiccachelist", topics);
                            }
                            final ArrayList<KSTopicModle.TopicModel> topicModels = topics;
                            // Rows are built on a worker thread; topicModels is a final copy so
                            // the Runnable can capture it.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ArrayList<KSTopicModel.TopicTem> rows = new ArrayList<>();
                                    // The first row always uses template KSA and holds topics 0
                                    // and 1.
                                    KSTopicModel.TopicTem topicTem1 = new KSTopicModel.TopicTem();

                                    KSTopicModel.KSTopic kSTopic1 = new KSTopicModel.KSTopic(topicModels.get(0).id + "", topicModels.get(0).tagId + "", topicModels.get(0).desc, topicModels.get(0).pic);
                                    KSTopicModel.KSTopic kSTopic2 = new KSTopicModel.KSTopic(topicModels.get(1).id + "", topicModels.get(1).tagId + "", topicModels.get(1).desc, topicModels.get(1).pic);
                                    topicTem1.template = "KSA";
                                    ArrayList<KSTopicModel.KSTopic> topiclist1 = new ArrayList<>();
                                    topiclist1.add(kSTopic1);
                                    topiclist1.add(kSTopic2);
                                    topicTem1.item = topiclist1;
                                    rows.add(topicTem1);

                                    // Later topics are grouped in threes starting at index 2:
                                    // index i starts a group when (i-2)%3 is 0 and i+2 is still in
                                    // range. With 10 topics this gives [2,3,4] and [5,6,7], and at
                                    // i=8 the check i+2=10 fails, so topics 8 and 9 get no row.
                                    // With 11 topics, [8,9,10] forms a third group.
                                    for (int i = 2; i < topicModels.size(); i++) {
                                        if ((i + 2) >= topicModels.size()) {
                                            continue;
                                        }
                                        if ((i - 2) % 3 == 0) {
                                            KSTopicModel.TopicTem topicTem = new KSTopicModel.TopicTem();
                                            topicTem.template = "KSB";
                                            ArrayList<KSTopicModel.KSTopic> topiclist = new ArrayList<>();
                                            for (int j = i; j < (i + 3); j++) {
                                                KSTopicModel.KSTopic topic = new KSTopicModel.KSTopic(String.valueOf(topicModels.get(j).id),
                                                        String.valueOf(topicModels.get(j).tagId),
                                                        topicModels.get(j).desc,
                                                        topicModels.get(j).pic);
                                                topiclist.add(topic);
                                            }
                                            topicTem.item = topiclist;
                                            rows.add(topicTem);
                                        }
                                    }
                                    // The rows are built off the UI thread. They are added to the
                                    // list through the handler, which was created on the main
                                    // thread with the activity and therefore runs the add and
                                    // notifyDataSetChanged there.
                                    handler.obtainMessage(1000, rows).sendToTarget();
                                }
                            }).start();
                        } catch (Exception e) {
                        }

                    }
                }
        );
    }

    /**
     * Runs on the main thread: message 1000 carries the built rows in obj, which are appended
     * after any existing rows before the whole adapter is refreshed.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                topicList.addAll((ArrayList<KSTopicModel.TopicTem>) msg.obj);
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * One adapter item per row; its template string picks a two-cell or a three-cell holder.
     */
    public class SubRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int TEMPLATE_KSA = 0; //一排2个
        static final int TEMPLATE_KSB = 1; //一排3个

        @Override
        public int getItemCount() {
            return topicList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // KSA maps to view type 1 and KSB to 2 (constant plus one), and onCreateViewHolder
            // matches on those sums; any other template string returns the position itself.
            int type = -1;
            switch (topicList.get(position).template) {
                case "KSA":
                    type = TEMPLATE_KSA;
                    break;
                case "KSB":
                    type = TEMPLATE_KSB;
            }
            return type == -1 ? position : type + 1;
        }

        /**
         * 视图回收时清除图片请求
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // Clearing stops loads still pending for a recycled image view, so a holder reused for
            // another row does not later show a stale image.
            super.onViewRecycled(holder);
            if (holder instanceof ViewHolder_KSA) {
                ViewHolder_KSA viewHolder = (ViewHolder_KSA) holder;
                if (viewHolder.itemImage1 != null)
                    Glide.clear(viewHolder.itemImage1);
                if (viewHolder.itemImage2 != null)
                    Glide.clear(viewHolder.itemImage2);
            } else if (holder instanceof ViewHolder_KSB) {
                ViewHolder_KSB viewHolder3 = (ViewHolder_KSB) holder;
                if (viewHolder3.itemImage1 != null)
                    Glide.clear(viewHolder3.itemImage1);
                if (viewHolder3.itemImage2 != null)
                    Glide.clear(viewHolder3.itemImage2);
                if (viewHolder3.itemImage3 != null)
                    Glide.clear(viewHolder3.itemImage3);
            }
        }

        /**
         * Focuses one cell of the row at position: backward true picks the first cell, false picks
         * the last one (second in KSA, third in KSB). The focus request itself runs 150 ms later.
         * When the row has no holder yet, the list smooth-scrolls toward the neighbour of
         * focusedIndex and focusItem runs again after 150 ms with focusedIndex as it is then. It
         * always returns true, so onKeyDown consumes the key.
         */
        public boolean focusItem(int position, final boolean backward) {
            View focusView = null;
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder instanceof ViewHolder_KSA) {
                ViewHolder_KSA viewHolder = (ViewHolder_KSA) holder;
                focusView = backward ? viewHolder.itemLayout1 : viewHolder.itemLayout2;
            }
            if (holder != null && holder instanceof ViewHolder_KSB) {
                ViewHolder_KSB viewHolder2 = (ViewHolder_KSB) holder;
                focusView = backward ? viewHolder2.itemLayout1 : viewHolder2.itemLayout3;
            }


            // When that row has no holder yet, the list scrolls toward it and the same move is
            // retried after 150 ms.
            if (focusView == null) {
                // backward false comes from the left key and moves up to the row at focusedIndex -
                // 1; backward true comes from the right key and moves down to focusedIndex + 1.
                if (!backward) {
                    recyclerView.smoothScrollToPosition(focusedIndex - 1);
                    //延迟激活item的焦点
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.focusItem(focusedIndex - 1, false);
                        }
                    }, 150);
                } else {
                    recyclerView.smoothScrollToPosition(focusedIndex + 1);
                    //延迟激活item的焦点
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.focusItem(focusedIndex + 1, true);
                        }
                    }, 150);
                }
            } else {
                // Final copy for the delayed Runnable; the layout wrapping the cell gets focus,
                // not the image.
                final View finalFocusView = focusView;
                //延迟激活item的焦点
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalFocusView.requestFocus();
                    }
                }, 150);
            }
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
            // A view type that matches neither case leaves the holder null.
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case TEMPLATE_KSA + 1:
                    View view = LayoutInflater.from(KSingTopicActivity.this).inflate(R.layout.frag_kstpoic_itema, parent, false);
                    holder = new ViewHolder_KSA(view);
                    break;

                case TEMPLATE_KSB + 1:
                    view = LayoutInflater.from(KSingTopicActivity.this).inflate(R.layout.frag_kstopic_itemb, parent, false);
                    holder = new ViewHolder_KSB(view);
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // A KSA row reads items 0 and 1 of its TopicTem and a KSB row reads items 0 to 2,
            // which matches the two- and three-item lists built in loadTopics. skipMemoryCache
            // bypasses Glide's memory cache, while DiskCacheStrategy.SOURCE keeps the downloaded
            // source data on disk.
            if (holder instanceof ViewHolder_KSA) {
                Glide.with(KSingTopicActivity.this).load(topicList.get(position).item.get(0).pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_KSA) holder).itemImage1);
                Glide.with(KSingTopicActivity.this).load(topicList.get(position).item.get(1).pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_KSA) holder).itemImage2);

                ((ViewHolder_KSA) holder).itemTitle1.setText(topicList.get(position).item.get(0).name);
                ((ViewHolder_KSA) holder).itemTitle2.setText(topicList.get(position).item.get(1).name);
                ((ViewHolder_KSA) holder).itemTitle1.setVisibility(View.VISIBLE);
                ((ViewHolder_KSA) holder).itemTitle2.setVisibility(View.VISIBLE);

                bindFocusHighlight(((ViewHolder_KSA) holder).itemImage1,
                        ((ViewHolder_KSA) holder).itemLayout1,
                        ((ViewHolder_KSA) holder).itemTitle1);
                bindFocusHighlight(((ViewHolder_KSA) holder).itemImage2,
                        ((ViewHolder_KSA) holder).itemLayout2,
                        ((ViewHolder_KSA) holder).itemTitle2);
                // Each cell's click opens its topic; idTag joins id and tagid with '#', so id 12
                // and tagid 5 give "12#5".
                setClickJump(((ViewHolder_KSA) holder).itemImage1, topicList.get(position).item.get(0).id, "", topicList.get(position).item.get(0).id + "#" + topicList.get(position).item.get(0).tagid, topicList.get(position).item.get(0).name, "", "", "0");
                setClickJump(((ViewHolder_KSA) holder).itemImage2, topicList.get(position).item.get(1).id, "", topicList.get(position).item.get(1).id + "#" + topicList.get(position).item.get(1).tagid, topicList.get(position).item.get(1).name, "", "", "0");
                // Binding row 0 puts focus on its first image, which gives onKeyDown a focusedView
                // once the data arrives; this repeats whenever row 0 is bound again, for example
                // after notifyDataSetChanged.
                if (position == 0)
                    ((ViewHolder_KSA) holder).itemImage1.requestFocus();
            }
            if (holder instanceof ViewHolder_KSB) {
                Glide.with(KSingTopicActivity.this).load(topicList.get(position).item.get(0).pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_KSB) holder).itemImage1);
                Glide.with(KSingTopicActivity.this).load(topicList.get(position).item.get(1).pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_KSB) holder).itemImage2);
                Glide.with(KSingTopicActivity.this).load(topicList.get(position).item.get(2).pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_KSB) holder).itemImage3);

                ((ViewHolder_KSB) holder).itemTitle1.setText(topicList.get(position).item.get(0).name);
                ((ViewHolder_KSB) holder).itemTitle2.setText(topicList.get(position).item.get(1).name);
                ((ViewHolder_KSB) holder).itemTitle3.setText(topicList.get(position).item.get(2).name);
                ((ViewHolder_KSB) holder).itemTitle1.setVisibility(View.VISIBLE);
                ((ViewHolder_KSB) holder).itemTitle2.setVisibility(View.VISIBLE);
                ((ViewHolder_KSB) holder).itemTitle3.setVisibility(View.VISIBLE);

                bindFocusHighlight(((ViewHolder_KSB) holder).itemImage1,
                        ((ViewHolder_KSB) holder).itemLayout1,
                        ((ViewHolder_KSB) holder).itemTitle1);
                bindFocusHighlight(((ViewHolder_KSB) holder).itemImage2,
                        ((ViewHolder_KSB) holder).itemLayout2,
                        ((ViewHolder_KSB) holder).itemTitle2);
                bindFocusHighlight(((ViewHolder_KSB) holder).itemImage3,
                        ((ViewHolder_KSB) holder).itemLayout3,
                        ((ViewHolder_KSB) holder).itemTitle3);
                setClickJump(((ViewHolder_KSB) holder).itemImage1, topicList.get(position).item.get(0).id, "", topicList.get(position).item.get(0).id + "#" + topicList.get(position).item.get(0).tagid, topicList.get(position).item.get(0).name, "", "", "0");
                setClickJump(((ViewHolder_KSB) holder).itemImage2, topicList.get(position).item.get(1).id, "", topicList.get(position).item.get(1).id + "#" + topicList.get(position).item.get(1).tagid, topicList.get(position).item.get(1).name, "", "", "0");
                setClickJump(((ViewHolder_KSB) holder).itemImage3, topicList.get(position).item.get(2).id, "", topicList.get(position).item.get(2).id + "#" + topicList.get(position).item.get(2).tagid, topicList.get(position).item.get(2).name, "", "", "0");

            }
        }

        /**
         * Holder for a two-cell row; each cell is a layout wrapping an image and a title.
         * focusItem focuses the layouts, while the focus highlight listens on the images.
         */
        public class ViewHolder_KSA extends RecyclerView.ViewHolder {
            public ImageView itemImage1, itemImage2;
            public RelativeLayout itemLayout1, itemLayout2;
            public TextView itemTitle1, itemTitle2;

            public ViewHolder_KSA(View itemView) {
                super(itemView);
                itemTitle1 = (TextView) itemView.findViewById(R.id.kstopic_a_tv1);
                itemTitle2 = (TextView) itemView.findViewById(R.id.kstopic_a_tv2);
                itemLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_kstopic_a1);
                itemLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_kstopic_a2);
                itemImage1 = (ImageView) itemView.findViewById(R.id.kstopic_a_iv1);
                itemImage2 = (ImageView) itemView.findViewById(R.id.kstopic_a_iv2);
            }
        }

        /**
         * Holder for a three-cell row, built the same way as the two-cell holder.
         */
        public class ViewHolder_KSB extends RecyclerView.ViewHolder {
            public ImageView itemImage1, itemImage2, itemImage3;
            public RelativeLayout itemLayout1, itemLayout2, itemLayout3;
            public TextView itemTitle1, itemTitle2, itemTitle3;

            public ViewHolder_KSB(View itemView) {
                super(itemView);
                itemLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_kstopic_b1);
                itemLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_kstopic_b2);
                itemLayout3 = (RelativeLayout) itemView.findViewById(R.id.rl_kstopic_b3);
                itemTitle1 = (TextView) itemView.findViewById(R.id.kstopic_b_tv1);
                itemTitle2 = (TextView) itemView.findViewById(R.id.kstopic_b_tv2);
                itemTitle3 = (TextView) itemView.findViewById(R.id.kstopic_b_tv3);
                itemImage1 = (ImageView) itemView.findViewById(R.id.kstopic_b_iv1);
                itemImage2 = (ImageView) itemView.findViewById(R.id.kstopic_b_iv2);
                itemImage3 = (ImageView) itemView.findViewById(R.id.kstopic_b_iv3);
            }
        }
    }

    /**
     * Attaches a focus listener to the image only. On focus it records the image in focusedView,
     * paints its background and scales the enclosing layout; on focus loss it undoes these.
     * Nothing is attached if any of the three views is null.
     */
    public void bindFocusHighlight(final View image, final View layout, View title) {
        if (image == null)
            return;
        if (layout == null)
            return;
        if (title == null)
            return;
        image.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    focusedView = image;
                    image.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    layout.startAnimation(focusAnimation);
                } else {
                    layout.clearAnimation();
                    focusedView = null;
                    image.setBackgroundResource(0);
                }
            }
        });
    }

    /**
     * A click passes keyId, idTag, keyName, pic, cyun and distinguishId to
     * ActivityUtil.openContentByType together with the fixed type "35" and a trailing "0". The
     * callers in onBindViewHolder pass empty pic and cyun and "0" for distinguishId.
     */
    public void setClickJump(final View v, final String keyId, final String netMVId, final String idTag, final String keyName, final String pic, final String cyun, final String distinguishId) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.openContentByType(KSingTopicActivity.this, keyId, "35", idTag, keyName, pic, cyun, distinguishId, "0");
            }
        });
    }

}
