package com.priterel.kuwo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.HomeAlbumModel;
import com.umeng.analytics.MobclickAgent;
import java.util.ArrayList;

/**
 * Screen that shows HomeAlbumModel.MRecome blocks in a RecyclerViewTV through the inner
 * SubRecAdapter. The adapter never reads recommendList or loadedList directly. Every bind goes
 * through getSortedList(this), so adapter positions refer to whatever list that call returns.
 */
public class SubRecActivity extends BaseActivity {
    /**
     * The list that hosts every block row. The back-to-top click reaches its list through
     * getRecyclerView(this), not through this field.
     */
    public RecyclerViewTV recyclerView;
    public SubRecAdapter adapter;
    /**
     * Starts as an empty list rather than null, so callers can add to it or take its size before
     * any data arrives without a null check.
     */
    public ArrayList<HomeAlbumModel.MRecome> loadedList = new ArrayList<>();
    public String categoryName;
    /**
     * Starts at 0, the first adapter position, until something assigns it.
     */
    public int focusPosition;
    public View focusedView;
    public View emptyView;
    public ImageView backTopIcon;
    public int currentPage;
    public Animation animation;

    /**
     * Starts null. Anything that parses JSON with it needs it assigned first.
     */
    public Gson gson;
    /**
     * Held as the String "0", not a number. Comparisons against it must use equals, because ==
     * would compare references.
     */
    public String homeKw = "0";
    public int pageIndex;

    // 列表
    public ArrayList<HomeAlbumModel.MRecome> recommendList = new ArrayList<>();

    // =======适配器==========
    public class SubRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Fills a recycled holder from the block at position in the list that getSortedList
         * returns. Each holder class has its own branch, and a branch writes every view it touches
         * in both directions, GONE and VISIBLE. A recycled holder may last have shown a block
         * whose title or captions were hidden, and a one-sided write would carry that state over
         * to the new block. Each branch reads item entries by fixed index. The block at position
         * must therefore hold at least as many items as that holder has tiles, or binding throws
         * IndexOutOfBoundsException. visible_name and block_name are dereferenced with no null
         * check, so a block with either field null throws NullPointerException. getSortedList is
         * called again for every single field, so it must return the same list for the whole bind.
         * Otherwise one row could mix tiles from different blocks.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Five-tile block: reads item 0 through 4, so the block needs at least five items.
            // Image and caption N always show item N-1; for example, image3 and text3 take item 2.
            if (holder instanceof ViewHolder_P) {
                // Glide.with ties the request to this activity's lifecycle, and into() cancels any
                // earlier request still pending on the same ImageView. A recycled tile therefore
                // cannot end up showing the previous block's picture once this load completes.
                // skipMemoryCache(true) with DiskCacheStrategy.SOURCE keeps the downloaded source
                // on disk but keeps no decoded bitmap in memory. Scrolling back to a row decodes
                // again from the disk copy and does not download again. Every tile in this adapter
                // uses the same pair of options.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image1);
                // Item 1 into image2; the one-off shift between item index and view number holds
                // for every tile.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image2);
                // Item 2 into image3.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image3);
                // Item 3 into image4.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image4);
                // Item 4 into image5, the last index this five-tile branch reads.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image5);

                // Only the exact string "0" hides the captions; any other value, such as "1",
                // shows them. The test calls equals on visible_name, so a null visible_name throws
                // here rather than falling through to the else.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                }
                else {
                    // The captions are limited, filled and aligned on every bind, even when they
                    // are already visible. A recycled holder still carries the previous block's
                    // text, line limit and gravity until these calls replace them.
                    limitToTwoLines(((ViewHolder_P) holder).text1);
                    limitToTwoLines(((ViewHolder_P) holder).text2);
                    limitToTwoLines(((ViewHolder_P) holder).text3);
                    limitToTwoLines(((ViewHolder_P) holder).text4);
                    limitToTwoLines(((ViewHolder_P) holder).text5);
                    ((ViewHolder_P) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    // Each caption takes the v_gravity of its own item, so tiles in the same row
                    // can be aligned differently.
                    applyTextGravity(((ViewHolder_P) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_P) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_P) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_P) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_P) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides the title row. Otherwise the title is shown with five
                // leading spaces, so a block_name of "News" is drawn as the nine-character "
                // News". The setVisibility in each arm restores whatever state the recycled holder
                // last had.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_P) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_P) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_P) holder).leftIcon.setVisibility(View.GONE); //设置leftIcon不可见
                // Pairs each tile's image with its surrounding layout and its caption for focus
                // handling. The caption is passed even when it was just set to GONE, so the
                // pairing does not depend on visible_name.
                bindFocusHighlight(((ViewHolder_P) holder).image1, ((ViewHolder_P) holder).root1, ((ViewHolder_P) holder).text1);
                bindFocusHighlight(((ViewHolder_P) holder).image2, ((ViewHolder_P) holder).root2, ((ViewHolder_P) holder).text2);
                bindFocusHighlight(((ViewHolder_P) holder).image3, ((ViewHolder_P) holder).root3, ((ViewHolder_P) holder).text3);
                bindFocusHighlight(((ViewHolder_P) holder).image4, ((ViewHolder_P) holder).root4, ((ViewHolder_P) holder).text4);
                bindFocusHighlight(((ViewHolder_P) holder).image5, ((ViewHolder_P) holder).root5, ((ViewHolder_P) holder).text5);
                // The arguments are positional, in this order: id, intent type, intent value,
                // name, pos, picture URL, login flag and VIP flag, all from item 0. They are read
                // now, at bind time. If the list changes, this click keeps the old values until
                // the row is bound again.
                bindItemClick(((ViewHolder_P) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                // Same argument order for item 1; swapping any two of these lines would hand the
                // click the wrong field.
                bindItemClick(((ViewHolder_P) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                // Item 2, same argument order.
                bindItemClick(((ViewHolder_P) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                // Item 3, same argument order.
                bindItemClick(((ViewHolder_P) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                // Item 4, the fifth and last clickable tile of this block.
                bindItemClick(((ViewHolder_P) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
            }

            // Six-tile block: reads item 0 through 5, so the block needs at least six items; a
            // five-item block fails on item 5.
            if (holder instanceof ViewHolder_O) {
                // Same cache options and lifecycle binding as every other tile. Image N shows item
                // N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image5);
                // Item 5, the highest index this branch touches, goes into image6.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image6);

                // Hides all six captions together for "0". No caption can stay visible from an
                // earlier bind, because each arm writes all six.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                }
                else {
                    // Line limits are applied to all six captions before their text changes,
                    // matching the other multi-tile branches.
                    limitToTwoLines(((ViewHolder_O) holder).text1);
                    limitToTwoLines(((ViewHolder_O) holder).text2);
                    limitToTwoLines(((ViewHolder_O) holder).text3);
                    limitToTwoLines(((ViewHolder_O) holder).text4);
                    limitToTwoLines(((ViewHolder_O) holder).text5);
                    limitToTwoLines(((ViewHolder_O) holder).text6);
                    ((ViewHolder_O) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(getSortedList(SubRecActivity.this).get(position).item.get(5).v_name);
                    // Gravity is per item, in the same index order as the text lines above.
                    applyTextGravity(((ViewHolder_O) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text6, getSortedList(SubRecActivity.this).get(position).item.get(5).v_gravity);
                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);
                }

                // Same title rule: an empty block_name hides the title, and any other value is
                // shown after five spaces. block_name must not be null.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_O) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_O) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_O) holder).leftIcon.setVisibility(View.GONE); //设置leftIcon不可见
                // Focus pairing for all six tiles; the caption is passed whether or not it is
                // visible.
                bindFocusHighlight(((ViewHolder_O) holder).image1, ((ViewHolder_O) holder).root1, ((ViewHolder_O) holder).text1);
                bindFocusHighlight(((ViewHolder_O) holder).image2, ((ViewHolder_O) holder).root2, ((ViewHolder_O) holder).text2);
                bindFocusHighlight(((ViewHolder_O) holder).image3, ((ViewHolder_O) holder).root3, ((ViewHolder_O) holder).text3);
                bindFocusHighlight(((ViewHolder_O) holder).image4, ((ViewHolder_O) holder).root4, ((ViewHolder_O) holder).text4);
                bindFocusHighlight(((ViewHolder_O) holder).image5, ((ViewHolder_O) holder).root5, ((ViewHolder_O) holder).text5);
                bindFocusHighlight(((ViewHolder_O) holder).image6, ((ViewHolder_O) holder).root6, ((ViewHolder_O) holder).text6);
                // Click data is captured from item 0 at bind time, in the fixed eight-argument
                // order shared by every tile.
                bindItemClick(((ViewHolder_O) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_O) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_O) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_O) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_O) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
                // The first argument sits on the same line as the view here, but the order is
                // unchanged: id, intent type, intent value, name, pos, picture URL, login flag,
                // VIP flag.
                bindItemClick(((ViewHolder_O) holder).image6, getSortedList(SubRecActivity.this).get(position).item.get(5).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_isvip
                );
            }

            // 回到顶部按钮的点击效果
            if (holder instanceof ViewHolder_Return) {

                //聚焦监听
                ((ViewHolder_Return) holder).label.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // The listener sits on the label, while the icon is what changes. The label is
                    // therefore the view that must take focus for the icon to switch drawables.
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // On gain, the icon is recorded through setFocusedView and switched to
                        // album_return_focus. On loss, the record is cleared with null and
                        // album_return_normal comes back. The two always change together, so the
                        // drawable and the recorded view stay in step.
                        if (hasFocus) {
                            // 调用外部类（Activity）的方法记录焦点所在的图标
                            setFocusedView(SubRecActivity.this, ((ViewHolder_Return) holder).icon);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_focus);
                        } else {
                            // Passing null is what clears the record on focus loss. Leaving it out
                            // would keep a view that no longer has focus on record.
                            setFocusedView(SubRecActivity.this, null);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_normal);
                        }
                    }
                });

                ((ViewHolder_Return) holder).label.setOnClickListener(new View.OnClickListener() {
                    // Order on click: the analytics event is sent first, then h(-100) is called on
                    // the list returned by getRecyclerView(this), then the vinyl image is made
                    // visible. This handler only ever shows the vinyl image and never hides it.
                    @Override
                    public void onClick(View v) {

                        // Umeng counts events by this id string. Changing "BTN_BACK_TOP" starts a
                        // new, separate series rather than continuing the existing one.
                        MobclickAgent.onEvent(SubRecActivity.this, "BTN_BACK_TOP");

                        getRecyclerView(SubRecActivity.this).h(-100);

                        // Runs after the list call, so the vinyl image becomes visible in the same
                        // click that triggered it.
                        getVinylImage(SubRecActivity.this).setVisibility(View.VISIBLE);

                    }
                });
            }

            // Six-tile block: reads item 0 through 5, so at least six items are required, even
            // when the captions are hidden.
            if (holder instanceof ViewHolder_U) {
                // Same cache options as every other tile; image N shows item N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image5);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image6);

                // The hide arm has no null check. All six caption views must exist whenever
                // visible_name is "0".
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                }
                else {
                    // Only text1 is tested. When it is null, none of the six captions are touched,
                    // and the gravity and line limits from the previous bind stay in place. In
                    // this branch the captions are made visible before their text is set, the
                    // reverse of the other branches.
                    if (((ViewHolder_U) holder).text1 != null) {
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);
                        // Line limits are applied after the views are already visible; every
                        // caption gets one.
                        limitToTwoLines(((ViewHolder_U) holder).text1);
                        limitToTwoLines(((ViewHolder_U) holder).text2);
                        limitToTwoLines(((ViewHolder_U) holder).text3);
                        limitToTwoLines(((ViewHolder_U) holder).text4);
                        limitToTwoLines(((ViewHolder_U) holder).text5);
                        limitToTwoLines(((ViewHolder_U) holder).text6);
                        ((ViewHolder_U) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                        ((ViewHolder_U) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                        ((ViewHolder_U) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                        ((ViewHolder_U) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                        ((ViewHolder_U) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                        ((ViewHolder_U) holder).text6.setText(getSortedList(SubRecActivity.this).get(position).item.get(5).v_name);
                        // Per-item gravity, in the same index order as the text lines above.
                        applyTextGravity(((ViewHolder_U) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text6, getSortedList(SubRecActivity.this).get(position).item.get(5).v_gravity);
                    }
                }
                // Same title rule as the other branches: an empty name hides the row, and any
                // other value gets five leading spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_U) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_U) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_U) holder).leftIcon.setVisibility(View.GONE);
                // Focus pairing uses text1 to text6 even when the null check above skipped them.
                bindFocusHighlight(((ViewHolder_U) holder).image1, ((ViewHolder_U) holder).root1, ((ViewHolder_U) holder).text1);
                bindFocusHighlight(((ViewHolder_U) holder).image2, ((ViewHolder_U) holder).root2, ((ViewHolder_U) holder).text2);
                bindFocusHighlight(((ViewHolder_U) holder).image3, ((ViewHolder_U) holder).root3, ((ViewHolder_U) holder).text3);
                bindFocusHighlight(((ViewHolder_U) holder).image4, ((ViewHolder_U) holder).root4, ((ViewHolder_U) holder).text4);
                bindFocusHighlight(((ViewHolder_U) holder).image5, ((ViewHolder_U) holder).root5, ((ViewHolder_U) holder).text5);
                bindFocusHighlight(((ViewHolder_U) holder).image6, ((ViewHolder_U) holder).root6, ((ViewHolder_U) holder).text6);
                // Click data for item 0 in the shared eight-argument order, read at bind time.
                bindItemClick(((ViewHolder_U) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
                // Item 5, the sixth and last clickable tile.
                bindItemClick(((ViewHolder_U) holder).image6,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_isvip
                );
            }

            // Four-tile block: reads item 0 through 3, so at least four items are required.
            if (holder instanceof ViewHolder_V) {
                // Same cache options; image N shows item N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image3);
                // Item 3 into image4, the last image of this block.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image4);
                // Only the exact string "0" hides the four captions; visible_name must not be
                // null.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                } else {
                    // All four captions are refreshed on each bind, because a recycled holder
                    // keeps its earlier text and settings.
                    limitToTwoLines(((ViewHolder_V) holder).text1);
                    limitToTwoLines(((ViewHolder_V) holder).text2);
                    limitToTwoLines(((ViewHolder_V) holder).text3);
                    limitToTwoLines(((ViewHolder_V) holder).text4);
                    ((ViewHolder_V) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    // Each caption takes the gravity of its own item.
                    applyTextGravity(((ViewHolder_V) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_V) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_V) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_V) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides the title. Otherwise the title gets five leading
                // spaces, so "Top" is shown as "     Top", eight characters.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_V) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_V) holder).leftIcon.setVisibility(View.GONE);
                // Focus pairing for the four tiles; each caption is passed even when hidden.
                bindFocusHighlight(((ViewHolder_V) holder).image1, ((ViewHolder_V) holder).root1, ((ViewHolder_V) holder).text1);
                bindFocusHighlight(((ViewHolder_V) holder).image2, ((ViewHolder_V) holder).root2, ((ViewHolder_V) holder).text2);
                bindFocusHighlight(((ViewHolder_V) holder).image3, ((ViewHolder_V) holder).root3, ((ViewHolder_V) holder).text3);
                bindFocusHighlight(((ViewHolder_V) holder).image4, ((ViewHolder_V) holder).root4, ((ViewHolder_V) holder).text4);
                // Click data for item 0, captured at bind time in the fixed argument order.
                bindItemClick(((ViewHolder_V) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_V) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_V) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                // Item 3, the last clickable tile of this block.
                bindItemClick(((ViewHolder_V) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
            }

            // Five-tile block, like the first branch: items 0 through 4, so at least five items
            // are required.
            if (holder instanceof ViewHolder_W) {
                // Same cache options; image N shows item N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image4);
                // Item 4 into image5, the highest index read here.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image5);

                // "0" hides all five captions; the else shows all five, so no caption keeps an
                // earlier bind's state.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                } else {
                    // Line limits are set before the text, for each of the five captions.
                    limitToTwoLines(((ViewHolder_W) holder).text1);
                    limitToTwoLines(((ViewHolder_W) holder).text2);
                    limitToTwoLines(((ViewHolder_W) holder).text3);
                    limitToTwoLines(((ViewHolder_W) holder).text4);
                    limitToTwoLines(((ViewHolder_W) holder).text5);
                    ((ViewHolder_W) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    // Gravity per item, index order matching the text lines.
                    applyTextGravity(((ViewHolder_W) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_W) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_W) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_W) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_W) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);
                }
                // Title rule: an empty name means GONE, anything else means VISIBLE with five
                // spaces in front.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_W) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_W) holder).leftIcon.setVisibility(View.GONE);
                // Focus pairing for five tiles.
                bindFocusHighlight(((ViewHolder_W) holder).image1, ((ViewHolder_W) holder).root1, ((ViewHolder_W) holder).text1);
                bindFocusHighlight(((ViewHolder_W) holder).image2, ((ViewHolder_W) holder).root2, ((ViewHolder_W) holder).text2);
                bindFocusHighlight(((ViewHolder_W) holder).image3, ((ViewHolder_W) holder).root3, ((ViewHolder_W) holder).text3);
                bindFocusHighlight(((ViewHolder_W) holder).image4, ((ViewHolder_W) holder).root4, ((ViewHolder_W) holder).text4);
                bindFocusHighlight(((ViewHolder_W) holder).image5, ((ViewHolder_W) holder).root5, ((ViewHolder_W) holder).text5);
                // Click data for item 0 in the shared positional order.
                bindItemClick(((ViewHolder_W) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_W) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_W) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_W) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                // Item 4, the fifth and last clickable tile.
                bindItemClick(((ViewHolder_W) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
            }

            // Single-tile block: only item 0 is read, so one item is enough.
            if (holder instanceof ViewHolder_X) {
                // Same cache options as every other tile.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_X) holder).image);
                ((ViewHolder_X) holder).subtitleView.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                // Title handling comes before the caption rule in this branch; the result is the
                // same as in the others.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_X) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_X) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_X) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_X) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // The caption text was already set above, before this test. When visible_name is
                // "0", the view is hidden but still holds the current item's name. The else sets
                // the same text a second time.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_X) holder).subtitleView.setVisibility(View.GONE);
                } else {
                    // The line limit and gravity are only applied when the caption is shown. A
                    // hidden caption keeps whatever limit and gravity its last visible bind gave
                    // it.
                    limitToTwoLines(((ViewHolder_X) holder).subtitleView);
                    // The gravity comes from item 0, the only item this block reads.
                    applyTextGravity(((ViewHolder_X) holder).subtitleView,
                            getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_X) holder).subtitleView.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).subtitleView.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                }
                // The single tile pairs image, root and caption for focus, the same as each tile
                // of the multi-tile blocks.
                bindFocusHighlight(((ViewHolder_X) holder).image, ((ViewHolder_X) holder).root, ((ViewHolder_X) holder).subtitleView);
                // Click data for item 0, read at bind time.
                bindItemClick(((ViewHolder_X) holder).image,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
            }

            // Six-image block with no captions. visible_name is never read here, so only
            // block_name must be non-null. Focus handling goes through setViewFocusH on each image
            // alone, with no root or caption involved.
            if (holder instanceof ViewHolder_H) {
                // Same title rule: an empty name hides the title, and any other value gets five
                // spaces in front.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_H) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_H) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_H) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_H) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // Items 0 through 5 feed image1 to image6, so at least six items are required.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image5);
                // Item 5 into image6, the last image.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image6);
                // Takes only the image. This holder has no root layout or caption to pass, so
                // bindFocusHighlight does not fit here.
                setViewFocusH(((ViewHolder_H) holder).image1);
                setViewFocusH(((ViewHolder_H) holder).image2);
                setViewFocusH(((ViewHolder_H) holder).image3);
                setViewFocusH(((ViewHolder_H) holder).image4);
                setViewFocusH(((ViewHolder_H) holder).image5);
                setViewFocusH(((ViewHolder_H) holder).image6);
                // Click data for item 0, captured at bind time in the fixed eight-argument order.
                bindItemClick(((ViewHolder_H) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
                // Item 5, the sixth and last clickable image.
                bindItemClick(((ViewHolder_H) holder).image6,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_isvip
                );
            }

            // Three-tile block with rec7-prefixed views: reads item 0 through 2, so at least three
            // items are required.
            if (holder instanceof ViewHolder_C) {
                // Same cache options; rec7ImageN shows item N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).rec7Image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).rec7Image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).rec7Image3);

                // Only "0" hides the three captions; visible_name must not be null.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_C) holder).rec7Text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).rec7Text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).rec7Text3.setVisibility(View.GONE);
                } else {
                    // All three captions are refreshed on each bind, because a recycled holder
                    // keeps its earlier text and limits.
                    limitToTwoLines(((ViewHolder_C) holder).rec7Text1);
                    limitToTwoLines(((ViewHolder_C) holder).rec7Text2);
                    limitToTwoLines(((ViewHolder_C) holder).rec7Text3);
                    ((ViewHolder_C) holder).rec7Text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_C) holder).rec7Text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_C) holder).rec7Text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    // Per-item gravity for the three captions.
                    applyTextGravity(((ViewHolder_C) holder).rec7Text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_C) holder).rec7Text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_C) holder).rec7Text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_C) holder).rec7Text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).rec7Text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).rec7Text3.setVisibility(View.VISIBLE);
                }
                // The title view here is rec7TitleText, with the same rule: an empty name hides
                // it, anything else is shown after five spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_C) holder).rec7TitleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).rec7TitleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).rec7TitleText.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_C) holder).rec7TitleLeftIcon.setVisibility(View.GONE);
                // Focus pairing for the three tiles; the captions are passed even when hidden.
                bindFocusHighlight(((ViewHolder_C) holder).rec7Image1, ((ViewHolder_C) holder).rec7Root1, ((ViewHolder_C) holder).rec7Text1);
                bindFocusHighlight(((ViewHolder_C) holder).rec7Image2, ((ViewHolder_C) holder).rec7Root2, ((ViewHolder_C) holder).rec7Text2);
                bindFocusHighlight(((ViewHolder_C) holder).rec7Image3, ((ViewHolder_C) holder).rec7Root3, ((ViewHolder_C) holder).rec7Text3);
                // Click data for item 0 in the shared positional order.
                bindItemClick(((ViewHolder_C) holder).rec7Image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_C) holder).rec7Image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                // Item 2, the last clickable tile.
                bindItemClick(((ViewHolder_C) holder).rec7Image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
            }

            // Four-tile block with rec6-prefixed views: items 0 through 3, so at least four items
            // are required.
            if (holder instanceof ViewHolder_D) {
                // Same cache options; rec6ImageN shows item N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).rec6Image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).rec6Image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).rec6Image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).rec6Image4);
                // "0" hides all four captions; any other value shows them.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_D) holder).rec6Text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).rec6Text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).rec6Text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).rec6Text4.setVisibility(View.GONE);
                } else {
                    // Line limits are applied before the text, for each caption.
                    limitToTwoLines(((ViewHolder_D) holder).rec6Text1);
                    limitToTwoLines(((ViewHolder_D) holder).rec6Text2);
                    limitToTwoLines(((ViewHolder_D) holder).rec6Text3);
                    limitToTwoLines(((ViewHolder_D) holder).rec6Text4);
                    ((ViewHolder_D) holder).rec6Text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_D) holder).rec6Text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_D) holder).rec6Text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_D) holder).rec6Text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    // Per-item gravity, index order matching the text lines.
                    applyTextGravity(((ViewHolder_D) holder).rec6Text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_D) holder).rec6Text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_D) holder).rec6Text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_D) holder).rec6Text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_D) holder).rec6Text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).rec6Text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).rec6Text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).rec6Text4.setVisibility(View.VISIBLE);
                }
                // The title view is rec6TitleText; an empty name hides it, and anything else is
                // shown after five spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_D) holder).rec6TitleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).rec6TitleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).rec6TitleText.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_D) holder).rec6TitleLeftIcon.setVisibility(View.GONE);
                // Focus pairing for the four tiles.
                bindFocusHighlight(((ViewHolder_D) holder).rec6Image1, ((ViewHolder_D) holder).rec6Root1, ((ViewHolder_D) holder).rec6Text1);
                bindFocusHighlight(((ViewHolder_D) holder).rec6Image2, ((ViewHolder_D) holder).rec6Root2, ((ViewHolder_D) holder).rec6Text2);
                bindFocusHighlight(((ViewHolder_D) holder).rec6Image3, ((ViewHolder_D) holder).rec6Root3, ((ViewHolder_D) holder).rec6Text3);
                bindFocusHighlight(((ViewHolder_D) holder).rec6Image4, ((ViewHolder_D) holder).rec6Root4, ((ViewHolder_D) holder).rec6Text4);
                // Click data for item 0, read at bind time.
                bindItemClick(((ViewHolder_D) holder).rec6Image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_D) holder).rec6Image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_D) holder).rec6Image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                // Item 3, the last clickable tile.
                bindItemClick(((ViewHolder_D) holder).rec6Image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
            }

            // Single-tile block built the same way as the other single-tile holder: one item is
            // enough.
            if (holder instanceof ViewHolder_E) {
                // Same cache options.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_E) holder).image);
                ((ViewHolder_E) holder).subtitleView.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                // Title first, then the caption rule. An empty block_name hides the title.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_E) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_E) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_E) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_E) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // The caption text was already set above. When visible_name is "0", the hidden
                // view still holds it, and the else writes the same text again.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_E) holder).subtitleView.setVisibility(View.GONE);
                } else {
                    // The limit and gravity are only updated on the visible path, so a hidden
                    // caption keeps its last values.
                    limitToTwoLines(((ViewHolder_E) holder).subtitleView);
                    // The gravity comes from item 0, the only item read here.
                    applyTextGravity(((ViewHolder_E) holder).subtitleView,
                            getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_E) holder).subtitleView.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).subtitleView.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                }
                // Focus pairing of image, root and caption for the single tile.
                bindFocusHighlight(((ViewHolder_E) holder).image, ((ViewHolder_E) holder).root, ((ViewHolder_E) holder).subtitleView);
                // Click data for item 0 in the shared positional order.
                bindItemClick(((ViewHolder_E) holder).image,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
            }

            // Two-tile block with rec8-prefixed captions: items 0 and 1, so at least two items are
            // required. The title is handled before the captions.
            if (holder instanceof ViewHolder_A) {
                // Same cache options; imageOne shows item 0 and imageTwo shows item 1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_A) holder).imageOne);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_A) holder).imageTwo);
                // The title view is rec8TitleText; an empty block_name hides it, and any other
                // value is shown after five spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_A) holder).rec8TitleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).rec8TitleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).rec8TitleText.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_A) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // Only "0" hides both captions; visible_name must not be null.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_A) holder).rec8Text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).rec8Text2.setVisibility(View.GONE);
                } else {
                    // Both captions get their limit, text and gravity on every bind, overwriting
                    // what a recycled holder carried.
                    limitToTwoLines(((ViewHolder_A) holder).rec8Text1);
                    limitToTwoLines(((ViewHolder_A) holder).rec8Text2);
                    ((ViewHolder_A) holder).rec8Text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_A) holder).rec8Text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    // Each caption follows its own item's gravity.
                    applyTextGravity(((ViewHolder_A) holder).rec8Text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_A) holder).rec8Text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_A) holder).rec8Text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).rec8Text2.setVisibility(View.VISIBLE);
                }
                // Pairs imageOne with rec8Root1 and rec8Text1; the numbering of the root and
                // caption matches the image.
                bindFocusHighlight(((ViewHolder_A) holder).imageOne,
                        ((ViewHolder_A) holder).rec8Root1, ((ViewHolder_A) holder).rec8Text1);
                bindFocusHighlight(((ViewHolder_A) holder).imageTwo,
                        ((ViewHolder_A) holder).rec8Root2, ((ViewHolder_A) holder).rec8Text2);
                // Click data for item 0, read at bind time in the fixed argument order.
                bindItemClick(((ViewHolder_A) holder).imageOne,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip);
                // Item 1, the second and last clickable tile.
                bindItemClick(((ViewHolder_A) holder).imageTwo,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
            }

            // Two-tile block with rec5-prefixed views: items 0 and 1, so at least two items are
            // required.
            if (holder instanceof ViewHolder_B) {
                // Same cache options; imageOne shows item 0 and imageTwo shows item 1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_B) holder).imageOne);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_B) holder).imageTwo);
                // The title view is rec5TitleText; same empty-name rule and five-space prefix.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_B) holder).rec5TitleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).rec5TitleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).rec5TitleText.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_B) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // "0" hides both captions; any other value shows them.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_B) holder).rec5Text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).rec5Text2.setVisibility(View.GONE);
                } else {
                    // Both captions are refreshed on each bind.
                    limitToTwoLines(((ViewHolder_B) holder).rec5Text1);
                    limitToTwoLines(((ViewHolder_B) holder).rec5Text2);
                    ((ViewHolder_B) holder).rec5Text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_B) holder).rec5Text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    // Per-item gravity for the two captions.
                    applyTextGravity(((ViewHolder_B) holder).rec5Text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_B) holder).rec5Text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_B) holder).rec5Text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).rec5Text2.setVisibility(View.VISIBLE);
                }
                // Pairs imageOne with rec5Root1 and rec5Text1 for focus.
                bindFocusHighlight(((ViewHolder_B) holder).imageOne,
                        ((ViewHolder_B) holder).rec5Root1, ((ViewHolder_B) holder).rec5Text1);
                bindFocusHighlight(((ViewHolder_B) holder).imageTwo,
                        ((ViewHolder_B) holder).rec5Root2, ((ViewHolder_B) holder).rec5Text2);
                // Click data for item 0 in the shared positional order.
                bindItemClick(((ViewHolder_B) holder).imageOne,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip);
                // Item 1, the last clickable tile.
                bindItemClick(((ViewHolder_B) holder).imageTwo,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
            }

            // Three-tile block: items 0 through 2, so at least three items are required. Item 0
            // goes into rec9Image1, while items 1 and 2 go into image2 and image3.
            if (holder instanceof ViewHolder_R) {
                // Same cache options as every tile.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).rec9Image1);
                // Item 1 into image2, and item 2 below into image3.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image3);
                // Only "0" hides the three captions.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                } else {
                    // All three captions are refreshed on each bind.
                    limitToTwoLines(((ViewHolder_R) holder).text1);
                    limitToTwoLines(((ViewHolder_R) holder).text2);
                    limitToTwoLines(((ViewHolder_R) holder).text3);
                    ((ViewHolder_R) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    // Per-item gravity, in the same order as the text lines.
                    applyTextGravity(((ViewHolder_R) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_R) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_R) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }
                // Same title rule: an empty name hides the title, and any other value gets five
                // leading spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_R) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_R) holder).leftIcon.setVisibility(View.GONE);
                // The first tile pairs rec9Image1, not image1, with root1 and text1.
                bindFocusHighlight(((ViewHolder_R) holder).rec9Image1, ((ViewHolder_R) holder).root1, ((ViewHolder_R) holder).text1);
                bindFocusHighlight(((ViewHolder_R) holder).image2, ((ViewHolder_R) holder).root2, ((ViewHolder_R) holder).text2);
                bindFocusHighlight(((ViewHolder_R) holder).image3, ((ViewHolder_R) holder).root3, ((ViewHolder_R) holder).text3);
                // The click for item 0 is bound to rec9Image1, the same view that shows item 0's
                // picture.
                bindItemClick(((ViewHolder_R) holder).rec9Image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                // Item 1 on image2, in the shared argument order.
                bindItemClick(((ViewHolder_R) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_R) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
            }

            // Four-tile block: items 0 through 3, so at least four items are required.
            if (holder instanceof ViewHolder_S) {
                // Same cache options; image N shows item N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image4);
                // "0" hides all four captions; visible_name must not be null.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                } else {
                    // Line limits come first, then text, then gravity, then visibility.
                    limitToTwoLines(((ViewHolder_S) holder).text1);
                    limitToTwoLines(((ViewHolder_S) holder).text2);
                    limitToTwoLines(((ViewHolder_S) holder).text3);
                    limitToTwoLines(((ViewHolder_S) holder).text4);
                    ((ViewHolder_S) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    // Each caption takes the gravity of its own item.
                    applyTextGravity(((ViewHolder_S) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_S) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_S) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_S) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides the title; any other value is shown after five spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_S) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_S) holder).leftIcon.setVisibility(View.GONE);
                // Focus pairing for the four tiles.
                bindFocusHighlight(((ViewHolder_S) holder).image1, ((ViewHolder_S) holder).root1, ((ViewHolder_S) holder).text1);
                bindFocusHighlight(((ViewHolder_S) holder).image2, ((ViewHolder_S) holder).root2, ((ViewHolder_S) holder).text2);
                bindFocusHighlight(((ViewHolder_S) holder).image3, ((ViewHolder_S) holder).root3, ((ViewHolder_S) holder).text3);
                bindFocusHighlight(((ViewHolder_S) holder).image4, ((ViewHolder_S) holder).root4, ((ViewHolder_S) holder).text4);
                // Click data for item 0, captured at bind time.
                bindItemClick(((ViewHolder_S) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_S) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_S) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                // Item 3, the last clickable tile.
                bindItemClick(((ViewHolder_S) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
            }

            // Five-tile block: items 0 through 4, so at least five items are required.
            if (holder instanceof ViewHolder_Q) {
                // Same cache options; image N shows item N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image4);
                // Item 4 into image5, the highest index read.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image5);

                // Only "0" hides the five captions; the else shows all five.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                } else {
                    // All five captions are refreshed on each bind.
                    limitToTwoLines(((ViewHolder_Q) holder).text1);
                    limitToTwoLines(((ViewHolder_Q) holder).text2);
                    limitToTwoLines(((ViewHolder_Q) holder).text3);
                    limitToTwoLines(((ViewHolder_Q) holder).text4);
                    limitToTwoLines(((ViewHolder_Q) holder).text5);
                    ((ViewHolder_Q) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    // Per-item gravity in the same index order.
                    applyTextGravity(((ViewHolder_Q) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_Q) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_Q) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_Q) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_Q) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);
                }
                // Same title rule and five-space prefix.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_Q) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_Q) holder).leftIcon.setVisibility(View.GONE);
                // Focus pairing for the five tiles.
                bindFocusHighlight(((ViewHolder_Q) holder).image1, ((ViewHolder_Q) holder).root1, ((ViewHolder_Q) holder).text1);
                bindFocusHighlight(((ViewHolder_Q) holder).image2, ((ViewHolder_Q) holder).root2, ((ViewHolder_Q) holder).text2);
                bindFocusHighlight(((ViewHolder_Q) holder).image3, ((ViewHolder_Q) holder).root3, ((ViewHolder_Q) holder).text3);
                bindFocusHighlight(((ViewHolder_Q) holder).image4, ((ViewHolder_Q) holder).root4, ((ViewHolder_Q) holder).text4);
                bindFocusHighlight(((ViewHolder_Q) holder).image5, ((ViewHolder_Q) holder).root5, ((ViewHolder_Q) holder).text5);
                // Click data for item 0 in the shared positional order.
                bindItemClick(((ViewHolder_Q) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_Q) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_Q) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_Q) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                // Item 4, the fifth and last clickable tile.
                bindItemClick(((ViewHolder_Q) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
            }

            // Six-tile block: items 0 through 5, so at least six items are required.
            if (holder instanceof ViewHolder_T) {
                // Same cache options; image N shows item N-1.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image5);
                // Item 5 into image6, the highest index read.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image6);

                // "0" hides all six captions together.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                } else {
                    // Line limits for all six captions, set before their text.
                    limitToTwoLines(((ViewHolder_T) holder).text1);
                    limitToTwoLines(((ViewHolder_T) holder).text2);
                    limitToTwoLines(((ViewHolder_T) holder).text3);
                    limitToTwoLines(((ViewHolder_T) holder).text4);
                    limitToTwoLines(((ViewHolder_T) holder).text5);
                    limitToTwoLines(((ViewHolder_T) holder).text6);
                    ((ViewHolder_T) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(getSortedList(SubRecActivity.this).get(position).item.get(5).v_name);
                    // Per-item gravity, in the same order as the text lines.
                    applyTextGravity(((ViewHolder_T) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text6, getSortedList(SubRecActivity.this).get(position).item.get(5).v_gravity);
                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides the title; anything else is shown after five spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_T) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_T) holder).leftIcon.setVisibility(View.GONE);
                // Focus pairing for the six tiles; the captions are passed even when hidden.
                bindFocusHighlight(((ViewHolder_T) holder).image1, ((ViewHolder_T) holder).root1, ((ViewHolder_T) holder).text1);
                bindFocusHighlight(((ViewHolder_T) holder).image2, ((ViewHolder_T) holder).root2, ((ViewHolder_T) holder).text2);
                bindFocusHighlight(((ViewHolder_T) holder).image3, ((ViewHolder_T) holder).root3, ((ViewHolder_T) holder).text3);
                bindFocusHighlight(((ViewHolder_T) holder).image4, ((ViewHolder_T) holder).root4, ((ViewHolder_T) holder).text4);
                bindFocusHighlight(((ViewHolder_T) holder).image5, ((ViewHolder_T) holder).root5, ((ViewHolder_T) holder).text5);
                bindFocusHighlight(((ViewHolder_T) holder).image6, ((ViewHolder_T) holder).root6, ((ViewHolder_T) holder).text6);
                // Click data for item 0, read at bind time in the fixed eight-argument order.
                bindItemClick(((ViewHolder_T) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
                // Item 5, the sixth and last clickable tile.
                bindItemClick(((ViewHolder_T) holder).image6,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_isvip
                );
            }

        }

        /**
         * Holds the two tiles and title of the rec8 layout. Every id looked up here must exist in
         * the layout inflated for this type. A missing id leaves the field null, and binding then
         * throws NullPointerException. A view of another class under that id throws
         * ClassCastException when the holder is built.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public ImageView imageOne,imageTwo;
            public RelativeLayout rec8Root1,rec8Root2;//模板布局
            public TextView rec8Text1, rec8Text2, rec8TitleText;
            /**
             * Binding only ever sets this to GONE.
             */
            public ImageView iconLeft;

            public ViewHolder_A(View itemView) {
                super(itemView);
                //获取控件
                rec8TitleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                // Tile 1 is split into its layout, image and caption. bindFocusHighlight relies on
                // all three belonging to the same tile.
                rec8Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                imageOne = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                rec8Text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);     //获取第1个文字
                rec8Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                imageTwo = (ImageView) itemView.findViewById(R.id.rec8_iv_2);
                rec8Text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);     //获取第2个文字
                // Looked up under ivh_titeleft rather than a rec8 id, so the layout for this type
                // must also contain that id.
                iconLeft = (ImageView) itemView.findViewById(R.id.ivh_titeleft);
            }
        }

        /**
         * Holds the two tiles and title of the rec5 layout. The same rule applies: each id must
         * exist in the inflated layout with the view class cast here.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public ImageView imageOne,imageTwo;
            public RelativeLayout rec5Root1,rec5Root2;
            /**
             * rec5TitleText is the view the title rule shows or hides; rec5Text1 and rec5Text2
             * follow visible_name.
             */
            public TextView rec5Text1, rec5Text2,rec5TitleText;
            public ImageView iconLeft;

            public ViewHolder_B(View itemView) {
                super(itemView);
                //获取控件
                rec5TitleText = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                rec5Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                imageOne = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                rec5Text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);     //获取第1个文字
                rec5Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);
                imageTwo = (ImageView) itemView.findViewById(R.id.rec5_iv_2);
                rec5Text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);     //获取第2个文字
                // Looked up under ive_titeleft; binding only hides it.
                iconLeft = (ImageView) itemView.findViewById(R.id.ive_titeleft);
            }
        }

        /**
         * Single-tile holder whose ids all use the recee prefix. Binding sets subtitleView's text
         * before deciding whether to show it.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public ImageView iconLeft,image;
            public RelativeLayout root;
            public TextView subtitleView,title;

            public ViewHolder_E(View itemView) {
                super(itemView);
                //获取控件
                title = (TextView) itemView.findViewById(R.id.recee_tv_title);
                // The root, image and caption are passed together to bindFocusHighlight, so all
                // three must come from the same tile.
                root = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
                image = (ImageView) itemView.findViewById(R.id.recee_iv_1);
                subtitleView = (TextView) itemView.findViewById(R.id.recee_tv);
                // Looked up under ivee_titeleft; binding always sets it to GONE.
                iconLeft = (ImageView) itemView.findViewById(R.id.ivee_titeleft);
            }
        }

        /**
         * Title plus six images, with no root layouts and no captions. Its bind branch therefore
         * never reads visible_name or item names for display.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public TextView title;
            /**
             * Each image gets its own setViewFocusH call and its own click, with imageN showing
             * item N-1.
             */
            public ImageView image1, image2, image3, image4, image5, image6;
            public ImageView iconLeft;

            public ViewHolder_H(View itemView) {
                super(itemView);
                //获取控件
                title = (TextView) itemView.findViewById(R.id.travel_b_title);
                image1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
                // Looked up under iv_titeleft_h; binding always hides it.
                iconLeft = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
            }
        }

        /**
         * Single-tile holder with the same fields as the recee one, but with recx ids. Its bind
         * branch runs the same steps in the same order.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public ImageView iconLeft,image;
            public RelativeLayout root;
            public TextView subtitleView,title;

            public ViewHolder_X(View itemView) {
                super(itemView);

                // recx_tv_title is the view the title rule shows or hides.
                title = (TextView) itemView.findViewById(R.id.recx_tv_title);
                root = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
                image = (ImageView) itemView.findViewById(R.id.recx_iv_1);
                subtitleView = (TextView) itemView.findViewById(R.id.recx_tv);
                // Looked up under ivx_titeleft; binding always hides it.
                iconLeft = (ImageView) itemView.findViewById(R.id.ivx_titeleft);
            }
        }

        /**
         * Back-to-top row: an icon and a label, with both listeners on the label. The label must
         * be able to take focus in its layout. Otherwise the focus listener never fires and the
         * icon never switches to album_return_focus.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView label;
            /**
             * Reads no block data, so its bind branch does not touch the list from getSortedList.
             */
            public ViewHolder_Return(View itemView) {
                super(itemView);
                // Only its background changes. The focus listener swaps it between
                // album_return_focus and album_return_normal.
                icon = (ImageView) itemView.findViewById(R.id.iv_return_top);
                label = (TextView) itemView.findViewById(R.id.tv_return_top);
            }
        }

    }

}
