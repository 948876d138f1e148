package com.priterel.kuwo.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.model.HomeAlbumModel;
import com.umeng.analytics.MobclickAgent;

/**
 * This fragment's adapter binds each row from a HomeAlbumModel.MRecome block. The row's layout
 * decides how many items of that block are read, from one up to six.
 */
public class RankFragment extends Fragment implements IFragmentBase{
    /**
     * This is public and never assigned in this file. The owning activity must set it before the
     * back-to-top row is clicked.
     */
    public TabMainActivity tabActivity;

    /**
     * An inner, non-static class, so each adapter holds a reference to its fragment. It uses that
     * fragment as RankFragment.this for Glide requests and for getDataList.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * ViewHolder_B:两个图片
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            /**
             * These fields hold the two tiles of this row: image, caption and root layout per
             * tile, plus the title and its icon.
             */
            public ImageView image1, image2;
            public TextView titleText;
            public TextView text1, text2;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1, rootLayout2;

            /**
             * Views are looked up once per holder by the rec5 ids. findViewById returns null for
             * an id missing from the inflated layout, and the bind code uses these fields without
             * null checks.
             */
            public ViewHolder_B(View itemView) {
                super(itemView);
                this.titleText = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                this.image1 = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                this.image2 = (ImageView) itemView.findViewById(R.id.rec5_iv_2);
                this.text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);
                this.text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);
                this.rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                this.rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);
                // The title icon id does not follow the rec5 pattern. The layout must still define
                // it, or leftIcon is null when the title is shown or hidden.
                this.leftIcon = (ImageView) itemView.findViewById(R.id.ive_titeleft);
            }
        }

        /**
         * 返回顶部ViewHolder_Return
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {

            public TextView titleText;
            public ImageView icon;

            /**
             * titleText is the view that later gets the focus and click listeners; icon only
             * changes background.
             */
            public ViewHolder_Return(View itemView) {
                super(itemView);
                this.icon = (ImageView) itemView.findViewById(R.id.iv_return_top);
                this.titleText = (TextView) itemView.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * ViewHolder_A:两个图片
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            /**
             * Same fields as ViewHolder_B. The two are told apart only by class and layout ids.
             */
            public ImageView image1, image2;
            public TextView titleText;
            public TextView text1, text2;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1, rootLayout2;

            /**
             * Uses the rec8 ids. It must be built from a layout that defines them, or the fields
             * stay null.
             */
            public ViewHolder_A(View itemView) {
                super(itemView);
                this.titleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                this.image1 = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                this.image2 = (ImageView) itemView.findViewById(R.id.rec8_iv_2);
                this.text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);
                this.text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);
                this.rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                this.rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                this.leftIcon = (ImageView) itemView.findViewById(R.id.ivh_titeleft);
            }
        }
        /**
         * ViewHolder_X:单个图片
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            /**
             * A single tile: one image, one caption in contentText, and one root layout, plus the
             * title and its icon.
             */
            public ImageView image;
            public RelativeLayout rootLayout;

            public TextView titleText;
            public TextView contentText;
            public ImageView leftIcon;


            /**
             * Looked up by the recx ids; contentText is the caption bound to item 0's name.
             */
            public ViewHolder_X(View itemView) {
                super(itemView);
                this.titleText = (TextView) itemView.findViewById(R.id.recx_tv_title);
                this.contentText = (TextView) itemView.findViewById(R.id.recx_tv);
                this.image = (ImageView) itemView.findViewById(R.id.recx_iv_1);
                this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
                this.leftIcon = (ImageView) itemView.findViewById(R.id.ivx_titeleft);

            }
        }
        /**
         * ViewHolder_E:单个图片
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            /**
             * The same shape as ViewHolder_X: one image, one caption and one root layout.
             */
            public ImageView image;
            public RelativeLayout rootLayout;

            public TextView titleText;
            public TextView contentText;
            public ImageView leftIcon;


            /**
             * Looked up by the recee ids. Binding for this class reads only item 0.
             */
            public ViewHolder_E(View itemView) {
                super(itemView);
                this.titleText = (TextView) itemView.findViewById(R.id.recee_tv_title);
                this.contentText = (TextView) itemView.findViewById(R.id.recee_tv);
                this.image = (ImageView) itemView.findViewById(R.id.recee_iv_1);
                this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
                this.leftIcon = (ImageView) itemView.findViewById(R.id.ivee_titeleft);

            }
        }
        /**
         * ViewHolder_H:六个图片
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            /**
             * Six images and a title, with no captions or root layouts; the bind code relies on
             * that and skips caption handling.
             */
            public ImageView leftIcon;
            public ImageView image1, image2, image3, image4, image5,image6;
            public TextView titleText;

            /**
             * Looked up by the travel_b ids; the title icon uses iv_titeleft_h.
             */
            public ViewHolder_H(View itemView) {
                super(itemView);
                this.titleText = (TextView) itemView.findViewById(R.id.travel_b_title);
                this.image1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                this.image2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                this.image3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                this.image4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                this.image5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                this.image6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
                this.leftIcon = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
            }
        }

        /**
         * Holder types are checked with separate ifs, not else-if. Each holder class in this file
         * extends RecyclerView.ViewHolder directly, so at most one of those matches. A holder
         * matching no block gets nothing bound. Every read fetches
         * getDataList(RankFragment.this).get(position) again and casts it to
         * HomeAlbumModel.MRecome. The element at any bound position must be that type, or the cast
         * throws ClassCastException.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // This block reads item.get(0) to item.get(5), so the block at this position must hold
            // at least six items. With five, get(5) throws IndexOutOfBoundsException and the bind
            // stops partway, leaving some views from the previous bind. A seventh item or more is
            // never read.
            if (holder instanceof ViewHolder_T) {
                // Glide.with(RankFragment.this) ties the request to the fragment's lifecycle, so
                // loads pause and clear with it. skipMemoryCache(true) makes every bind decode
                // again instead of reusing a decoded bitmap. DiskCacheStrategy.SOURCE keeps only
                // the original downloaded data on disk. Calling into on an ImageView replaces any
                // earlier request for that view, so a recycled tile does not later show the
                // previous row's picture.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image3);

                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image4);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image5);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image6);
                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_name);
                    // Gravity is applied on every visible bind, not once per holder. A recycled
                    // caption would otherwise keep the gravity of whatever item it showed before.
                    applyGravity(((ViewHolder_T) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text5, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text6, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_gravity);
                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }
                // Both branches set the visibility of the title and its icon because holders are
                // recycled. A title hidden for one block would stay hidden on the next without the
                // VISIBLE branch. Only a zero-length block_name hides it; " " shows a blank title.
                // block_name must be non-null.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_T) holder).image1,
                        ((ViewHolder_T) holder).rootLayout1, ((ViewHolder_T) holder).text1);
                // The image, root layout and caption passed together must share an index. Pairing
                // image2 with rootLayout3 would attach the effect of one tile to another.
                bindFocusAnimation(((ViewHolder_T) holder).image2,
                        ((ViewHolder_T) holder).rootLayout2, ((ViewHolder_T) holder).text2);
                bindFocusAnimation(((ViewHolder_T) holder).image3,
                        ((ViewHolder_T) holder).rootLayout3, ((ViewHolder_T) holder).text3);
                bindFocusAnimation(((ViewHolder_T) holder).image4,
                        ((ViewHolder_T) holder).rootLayout4, ((ViewHolder_T) holder).text4);
                bindFocusAnimation(((ViewHolder_T) holder).image5,
                        ((ViewHolder_T) holder).rootLayout5, ((ViewHolder_T) holder).text5);
                bindFocusAnimation(((ViewHolder_T) holder).image6,
                        ((ViewHolder_T) holder).rootLayout6, ((ViewHolder_T) holder).text6);

                // The arguments are evaluated now, at bind time, so the values passed are those of
                // the item at this position during this bind. The order is id, intent type, intent
                // value, name, pos, picture URL, islogin, isvip, and it must stay in line with
                // bindClickAction's parameter list. Swapping two String fields would compile and
                // still send wrong data.
                bindClickAction(((ViewHolder_T) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip );
                bindClickAction(((ViewHolder_T) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image5,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image6,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_isvip);

            }
            // ViewHolder_U reads six items (indices 0 to 5), like ViewHolder_T. Its caption branch
            // differs: it is guarded by a null test on text1.
            if (holder instanceof ViewHolder_U) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image3);

                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image4);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image5);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image6);
                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                } else {
                    // Only text1 is tested. When it is null the whole branch is skipped, so no
                    // caption gets visibility, text or gravity. text2 to text6 are treated as
                    // present whenever text1 is. Unlike the other blocks, visibility is set here
                    // before the text.
                    if (((ViewHolder_U) holder).text1 != null) {
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                        ((ViewHolder_U) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                        ((ViewHolder_U) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                        ((ViewHolder_U) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                        ((ViewHolder_U) holder).text5.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name);
                        ((ViewHolder_U) holder).text6.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_name);
                        // Gravity for the six captions is applied only inside the text1 guard.
                        // With text1 null, no gravity is set for any caption.
                        applyGravity(((ViewHolder_U) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text5, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text6, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_gravity);
                    }
                }
                // Empty block_name hides the title and its icon; anything else, including
                // whitespace, shows it. Both states are set explicitly for recycled holders.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_U) holder).image1,
                        ((ViewHolder_U) holder).rootLayout1, ((ViewHolder_U) holder).text1);
                // The image index must match the layout and caption index, as in the block above.
                bindFocusAnimation(((ViewHolder_U) holder).image2,
                        ((ViewHolder_U) holder).rootLayout2, ((ViewHolder_U) holder).text2);
                bindFocusAnimation(((ViewHolder_U) holder).image3,
                        ((ViewHolder_U) holder).rootLayout3, ((ViewHolder_U) holder).text3);
                bindFocusAnimation(((ViewHolder_U) holder).image4,
                        ((ViewHolder_U) holder).rootLayout4, ((ViewHolder_U) holder).text4);
                bindFocusAnimation(((ViewHolder_U) holder).image5,
                        ((ViewHolder_U) holder).rootLayout5, ((ViewHolder_U) holder).text5);
                bindFocusAnimation(((ViewHolder_U) holder).image6,
                        ((ViewHolder_U) holder).rootLayout6, ((ViewHolder_U) holder).text6);

                // The item index in every argument must equal the image's index. image1 takes item
                // 0, image6 takes item 5.
                bindClickAction(((ViewHolder_U) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                // The commas lead here, but the arguments are the same eight, in the same order,
                // as for image1.
                bindClickAction(((ViewHolder_U) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image5,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image6,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_isvip);

            }

            // ViewHolder_V reads four items (indices 0 to 3). Items at index 4 or later are
            // ignored. Fewer than four throws on the first missing get.
            if (holder instanceof ViewHolder_V) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image1);
                // Each tile loads its own index; image2 shows item 1's v_pic_url, not item 2's.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image3);

                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image4);
                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                    // When captions are shown, each gets gravity from its own item, so text1
                    // follows item 0 and text4 follows item 3.
                    applyGravity(((ViewHolder_V) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);

                }
                // The title follows the same empty-string rule as the other blocks. A recycled
                // holder gets VISIBLE or GONE set again on every bind.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_V) holder).image1,
                        ((ViewHolder_V) holder).rootLayout1, ((ViewHolder_V) holder).text1);
                // The four image, layout and caption triples are bound by matching index, 1 to 4.
                bindFocusAnimation(((ViewHolder_V) holder).image2,
                        ((ViewHolder_V) holder).rootLayout2, ((ViewHolder_V) holder).text2);
                bindFocusAnimation(((ViewHolder_V) holder).image3,
                        ((ViewHolder_V) holder).rootLayout3, ((ViewHolder_V) holder).text3);
                bindFocusAnimation(((ViewHolder_V) holder).image4,
                        ((ViewHolder_V) holder).rootLayout4, ((ViewHolder_V) holder).text4);

                // The first argument is the tile the click attaches to. The item index used for
                // the other eight arguments must match it.
                bindClickAction(((ViewHolder_V) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);


            }
            // ViewHolder_W reads five items (indices 0 to 4). A sixth item, if present, is
            // dropped. Four items throw on get(4).
            if (holder instanceof ViewHolder_W) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image3);

                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image4);
                // The fifth image reads index 4, the last one this block uses.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image5);
                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name);
                    // Gravity is applied to five captions, text1 to text5 taking items 0 to 4.
                    applyGravity(((ViewHolder_W) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text5, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_gravity);
                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);

                }
                // Empty block_name hides both title and icon; otherwise block_name is shown as the
                // title.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_W) holder).image1,
                        ((ViewHolder_W) holder).rootLayout1, ((ViewHolder_W) holder).text1);
                // Focus effects are bound for five tiles; pairs must keep matching indices.
                bindFocusAnimation(((ViewHolder_W) holder).image2,
                        ((ViewHolder_W) holder).rootLayout2, ((ViewHolder_W) holder).text2);
                bindFocusAnimation(((ViewHolder_W) holder).image3,
                        ((ViewHolder_W) holder).rootLayout3, ((ViewHolder_W) holder).text3);
                bindFocusAnimation(((ViewHolder_W) holder).image4,
                        ((ViewHolder_W) holder).rootLayout4, ((ViewHolder_W) holder).text4);
                bindFocusAnimation(((ViewHolder_W) holder).image5,
                        ((ViewHolder_W) holder).rootLayout5, ((ViewHolder_W) holder).text5);

                // The click data for image1 comes from item 0, so clicking the first tile acts on
                // the first item.
                bindClickAction(((ViewHolder_W) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);
                // image5 closes the set with item 4; no sixth click binding exists here.
                bindClickAction(((ViewHolder_W) holder).image5,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_isvip);


            }


            // ViewHolder_O reads six items (indices 0 to 5). Its title icon field is titleLeftIcon
            // rather than leftIcon.
            if (holder instanceof ViewHolder_O) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image3);

                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image4);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image5);
                // image6 takes item 5, so the block must have at least six items.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image6);
                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_name);
                    // Six captions get gravity from items 0 to 5. This only runs when visible_name
                    // is not "0".
                    applyGravity(((ViewHolder_O) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text5, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text6, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_gravity);
                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);

                }
                // The title icon here is titleLeftIcon. Hiding and showing it works the same as
                // leftIcon in the other blocks.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_O) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_O) holder).image1,
                        ((ViewHolder_O) holder).rootLayout1, ((ViewHolder_O) holder).text1);
                // Six focus bindings, each pairing equal indices of image, layout and caption.
                bindFocusAnimation(((ViewHolder_O) holder).image2,
                        ((ViewHolder_O) holder).rootLayout2, ((ViewHolder_O) holder).text2);
                bindFocusAnimation(((ViewHolder_O) holder).image3,
                        ((ViewHolder_O) holder).rootLayout3, ((ViewHolder_O) holder).text3);
                bindFocusAnimation(((ViewHolder_O) holder).image4,
                        ((ViewHolder_O) holder).rootLayout4, ((ViewHolder_O) holder).text4);
                bindFocusAnimation(((ViewHolder_O) holder).image5,
                        ((ViewHolder_O) holder).rootLayout5, ((ViewHolder_O) holder).text5);
                bindFocusAnimation(((ViewHolder_O) holder).image6,
                        ((ViewHolder_O) holder).rootLayout6, ((ViewHolder_O) holder).text6);

                // Every click argument for image1 reads item 0.
                bindClickAction(((ViewHolder_O) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image5,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_isvip);
                // image6's click data comes from item 5, the last index read.
                bindClickAction(((ViewHolder_O) holder).image6,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_isvip);


            }
            // ViewHolder_P reads five items (indices 0 to 4) and uses titleLeftIcon for the title
            // icon.
            if (holder instanceof ViewHolder_P) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image3);

                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image4);
                // The fifth and last image loaded here is item 4.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image5);
                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name);
                    // Five captions take gravity from items 0 to 4, one for one.
                    applyGravity(((ViewHolder_P) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text5, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_gravity);
                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);

                }
                // Empty block_name hides titleLeftIcon and titleText together; otherwise both
                // show.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_P) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_P) holder).image1,
                        ((ViewHolder_P) holder).rootLayout1, ((ViewHolder_P) holder).text1);
                // Index pairing for the five focus bindings must stay aligned.
                bindFocusAnimation(((ViewHolder_P) holder).image2,
                        ((ViewHolder_P) holder).rootLayout2, ((ViewHolder_P) holder).text2);
                bindFocusAnimation(((ViewHolder_P) holder).image3,
                        ((ViewHolder_P) holder).rootLayout3, ((ViewHolder_P) holder).text3);
                bindFocusAnimation(((ViewHolder_P) holder).image4,
                        ((ViewHolder_P) holder).rootLayout4, ((ViewHolder_P) holder).text4);
                bindFocusAnimation(((ViewHolder_P) holder).image5,
                        ((ViewHolder_P) holder).rootLayout5, ((ViewHolder_P) holder).text5);

                // Click data for image1 is all read from item 0, in bindClickAction's argument
                // order.
                bindClickAction(((ViewHolder_P) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);
                // image5 uses item 4, the highest index this block touches.
                bindClickAction(((ViewHolder_P) holder).image5,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_isvip);


            }
            // ViewHolder_Q reads five items (indices 0 to 4), with the same field layout and rules
            // as ViewHolder_P.
            if (holder instanceof ViewHolder_Q) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image3);

                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image4);
                // image5 is the last image and reads item 4.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image5);
                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name);
                    // Gravity is applied per caption from its own item, 0 to 4.
                    applyGravity(((ViewHolder_Q) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text5, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_gravity);
                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);

                }
                // The title and titleLeftIcon are hidden only for a zero-length block_name.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_Q) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_Q) holder).image1,
                        ((ViewHolder_Q) holder).rootLayout1, ((ViewHolder_Q) holder).text1);
                // Focus bindings 2 to 5 follow the same index pairing as binding 1.
                bindFocusAnimation(((ViewHolder_Q) holder).image2,
                        ((ViewHolder_Q) holder).rootLayout2, ((ViewHolder_Q) holder).text2);
                bindFocusAnimation(((ViewHolder_Q) holder).image3,
                        ((ViewHolder_Q) holder).rootLayout3, ((ViewHolder_Q) holder).text3);
                bindFocusAnimation(((ViewHolder_Q) holder).image4,
                        ((ViewHolder_Q) holder).rootLayout4, ((ViewHolder_Q) holder).text4);
                bindFocusAnimation(((ViewHolder_Q) holder).image5,
                        ((ViewHolder_Q) holder).rootLayout5, ((ViewHolder_Q) holder).text5);

                // All eight click arguments for image1 come from item 0.
                bindClickAction(((ViewHolder_Q) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);
                // image5's click reads item 4.
                bindClickAction(((ViewHolder_Q) holder).image5,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_isvip);


            }
            // ViewHolder_R reads three items (indices 0 to 2). Any fourth item is ignored; fewer
            // than three throws.
            if (holder instanceof ViewHolder_R) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image2);
                // image3 is the last image and takes item 2.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image3);

                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    // Three captions get gravity from items 0 to 2.
                    applyGravity(((ViewHolder_R) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_R) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_R) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }
                // Uses titleLeftIcon for the title icon, hidden with the title when block_name is
                // empty.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_R) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_R) holder).image1,
                        ((ViewHolder_R) holder).rootLayout1, ((ViewHolder_R) holder).text1);
                // Focus bindings for tiles 2 and 3, indices matched.
                bindFocusAnimation(((ViewHolder_R) holder).image2,
                        ((ViewHolder_R) holder).rootLayout2, ((ViewHolder_R) holder).text2);
                bindFocusAnimation(((ViewHolder_R) holder).image3,
                        ((ViewHolder_R) holder).rootLayout3, ((ViewHolder_R) holder).text3);

                // image1's click carries item 0's fields.
                bindClickAction(((ViewHolder_R) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_R) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                // image3's click carries item 2's fields, the last index read.
                bindClickAction(((ViewHolder_R) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
            }
            // ViewHolder_S reads four items (indices 0 to 3). Its title icon is titleLeftIcon.
            if (holder instanceof ViewHolder_S) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image3);

                // image4 reads item 3, so four items are needed.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image4);
                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                    // Four captions, gravity from items 0 to 3.
                    applyGravity(((ViewHolder_S) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides the title and titleLeftIcon; any other value shows
                // both.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_S) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_S) holder).image1,
                        ((ViewHolder_S) holder).rootLayout1, ((ViewHolder_S) holder).text1);
                // Focus bindings 2 to 4 keep image, layout and caption on the same index.
                bindFocusAnimation(((ViewHolder_S) holder).image2,
                        ((ViewHolder_S) holder).rootLayout2, ((ViewHolder_S) holder).text2);
                bindFocusAnimation(((ViewHolder_S) holder).image3,
                        ((ViewHolder_S) holder).rootLayout3, ((ViewHolder_S) holder).text3);
                bindFocusAnimation(((ViewHolder_S) holder).image4,
                        ((ViewHolder_S) holder).rootLayout4, ((ViewHolder_S) holder).text4);

                // All click arguments for image1 are read from item 0.
                bindClickAction(((ViewHolder_S) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                // image4's click uses item 3.
                bindClickAction(((ViewHolder_S) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);
            }

            // ViewHolder_H has no captions or per-tile layouts, so this block never reads
            // visible_name or v_gravity. The title is set before the images here, the reverse of
            // the other blocks. Six items are read (indices 0 to 5), so the block must hold at
            // least six.
            if (holder instanceof ViewHolder_H) {
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_H) holder).titleText.setVisibility(View.GONE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.GONE);

                } else {
                    ((ViewHolder_H) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }


                // The six images take items 0 to 5 in order.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image3);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image4);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image5);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image6);
                // bindFocusEffect gets only the image because ViewHolder_H has no root layout or
                // caption to pass. Each of the six tiles gets its own call.
                bindFocusEffect(((ViewHolder_H) holder).image1);
                bindFocusEffect(((ViewHolder_H) holder).image2);
                bindFocusEffect(((ViewHolder_H) holder).image3);
                bindFocusEffect(((ViewHolder_H) holder).image4);
                bindFocusEffect(((ViewHolder_H) holder).image5);
                bindFocusEffect(((ViewHolder_H) holder).image6);
                // The click data for each of the six images comes from the item with the same
                // index minus one: image1 uses item 0.
                bindClickAction(((ViewHolder_H) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin
                        ,((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image5,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image6,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(5).v_isvip);


            }

            // ViewHolder_A reads two items (indices 0 and 1). A third item or more is ignored. A
            // single item throws on get(1).
            if (holder instanceof ViewHolder_A) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_A) holder).image1);
                // image2 is the last image and reads item 1.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_A) holder).image2);


                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_A) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_A) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    // Both captions get gravity from their own items.
                    applyGravity(((ViewHolder_A) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_A) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    ((ViewHolder_A) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.VISIBLE);
                }
                // Empty block_name hides leftIcon and titleText; any other value shows them.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_A) holder).image1,
                        ((ViewHolder_A) holder).rootLayout1, ((ViewHolder_A) holder).text1);
                // The second tile's image, layout and caption are bound together.
                bindFocusAnimation(((ViewHolder_A) holder).image2,
                        ((ViewHolder_A) holder).rootLayout2, ((ViewHolder_A) holder).text2);

                // image1's click carries item 0's fields. The line break before v_islogin does not
                // change the argument order.
                bindClickAction(((ViewHolder_A) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url
                ,((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                // image2's click carries item 1's fields.
                bindClickAction(((ViewHolder_A) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);

            }
            // ViewHolder_B is bound exactly like ViewHolder_A, two items at indices 0 and 1, but
            // its views come from the rec5 ids.
            if (holder instanceof ViewHolder_B) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_B) holder).image1);
                // image2 takes item 1; at least two items are required.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_B) holder).image2);


                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_B) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_B) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    // Gravity for the two captions comes from items 0 and 1.
                    applyGravity(((ViewHolder_B) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_B) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    ((ViewHolder_B) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.VISIBLE);
                }
                // The title rule is the same: only a zero-length block_name hides it.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_B) holder).image1,
                        ((ViewHolder_B) holder).rootLayout1, ((ViewHolder_B) holder).text1);
                // The second focus binding pairs image2, rootLayout2 and text2.
                bindFocusAnimation(((ViewHolder_B) holder).image2,
                        ((ViewHolder_B) holder).rootLayout2, ((ViewHolder_B) holder).text2);

                // All click arguments for image1 are read from item 0.
                bindClickAction(((ViewHolder_B) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url
                ,((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                // image2's click data comes from item 1.
                bindClickAction(((ViewHolder_B) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);

            }
            // ViewHolder_C reads three items (indices 0 to 2). Its title icon field is titleImage.
            if (holder instanceof ViewHolder_C) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).image2);
                // image3 reads item 2, so three items are needed.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).image3);


                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_C) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_C) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_C) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    // Three captions get gravity from items 0 to 2.
                    applyGravity(((ViewHolder_C) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_C) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_C) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    ((ViewHolder_C) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.VISIBLE);
                }
                // titleImage plays the role leftIcon plays elsewhere: it is hidden together with
                // the title when block_name is empty.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_C) holder).titleImage.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).titleImage.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_C) holder).image1,
                        ((ViewHolder_C) holder).rootLayout1, ((ViewHolder_C) holder).text1);
                // Focus bindings for tiles 2 and 3 keep indices aligned.
                bindFocusAnimation(((ViewHolder_C) holder).image2,
                        ((ViewHolder_C) holder).rootLayout2, ((ViewHolder_C) holder).text2);
                bindFocusAnimation(((ViewHolder_C) holder).image3,
                        ((ViewHolder_C) holder).rootLayout3, ((ViewHolder_C) holder).text3);


                // image1's click reads item 0 for all eight arguments.
                bindClickAction(((ViewHolder_C) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url
                ,((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_C) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                // image3's click reads item 2.
                bindClickAction(((ViewHolder_C) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);


            }
            // ViewHolder_D reads four items (indices 0 to 3) and uses titleImage for the title
            // icon.
            if (holder instanceof ViewHolder_D) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).image1);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).image2);
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).image3);
                // image4 takes item 3, the last index read.
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).image4);


                //判断是否隐藏文字
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_D) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).text1.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_D) holder).text2.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_D) holder).text3.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_D) holder).text4.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name);
                    // Four captions get gravity from items 0 to 3.
                    applyGravity(((ViewHolder_D) holder).text1, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text2, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text3, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text4, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_D) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.VISIBLE);
                }
                // titleImage and titleText are hidden together for an empty block_name.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_D) holder).titleImage.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).titleImage.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_D) holder).image1,
                        ((ViewHolder_D) holder).rootLayout1, ((ViewHolder_D) holder).text1);
                // Focus bindings 2 to 4 pair image, layout and caption by index.
                bindFocusAnimation(((ViewHolder_D) holder).image2,
                        ((ViewHolder_D) holder).rootLayout2, ((ViewHolder_D) holder).text2);
                bindFocusAnimation(((ViewHolder_D) holder).image3,
                        ((ViewHolder_D) holder).rootLayout3, ((ViewHolder_D) holder).text3);
                bindFocusAnimation(((ViewHolder_D) holder).image4,
                        ((ViewHolder_D) holder).rootLayout4, ((ViewHolder_D) holder).text4);

                // image1's click arguments all come from item 0.
                bindClickAction(((ViewHolder_D) holder).image1,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url
                ,((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image2,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image3,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(2).v_isvip);
                // image4's click arguments come from item 3.
                bindClickAction(((ViewHolder_D) holder).image4,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(3).v_isvip);


            }
            // contentText is filled before the visible_name test. When visible_name is "0" it
            // still holds this item's name, just hidden. When visible, the same text is set again
            // below. Only item 0 is read, so one item is enough; any further items are ignored.
            if (holder instanceof ViewHolder_E) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_E) holder).image);
                ((ViewHolder_E) holder).contentText
                        .setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                // The title rule is the same as in the multi-image blocks: hidden only for a
                // zero-length block_name.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                // Only the exact string "0" hides the caption. "00", " 0" or an empty string all
                // show it. visible_name must be non-null, since equals is called on it.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_E) holder).contentText.setVisibility(View.GONE);
                } else {

                    // Gravity is taken from item 0, the same item whose name fills the caption. A
                    // recycled holder therefore never keeps gravity from a previous block.
                    applyGravity(((ViewHolder_E) holder).contentText, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    ((ViewHolder_E) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).contentText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                }

                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_E) holder).image,
                        ((ViewHolder_E) holder).rootLayout, ((ViewHolder_E) holder).contentText);
                // The single image carries item 0's click data.
                bindClickAction(((ViewHolder_E) holder).image,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
            }
            // This matches the ViewHolder_E block, but its views come from the recx ids. The
            // caption is set twice when visible and once but hidden when visible_name is "0". One
            // item is read.
            if (holder instanceof ViewHolder_X) {
                Glide.with(RankFragment.this).load(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_X) holder).image);
                ((ViewHolder_X) holder).contentText
                        .setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                // An empty block_name hides leftIcon and titleText; whitespace still counts as a
                // title.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).block_name);
                }
                // Same rule as the other blocks: visible_name must be non-null, and only "0" hides
                // the caption.
                if (((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_X) holder).contentText.setVisibility(View.GONE);
                } else {

                    // The gravity comes from item 0's v_gravity, so it always matches the
                    // caption's text.
                    applyGravity(((ViewHolder_X) holder).contentText, ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_gravity);
                    ((ViewHolder_X) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).contentText.setText(((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name);
                }

                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_X) holder).image,
                        ((ViewHolder_X) holder).rootLayout, ((ViewHolder_X) holder).contentText);
                // The click on the single image uses item 0.
                bindClickAction(((ViewHolder_X) holder).image,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_id
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_type
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_intent_value
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_name
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pos
                        , ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getDataList(RankFragment.this).get(position)).item.get(0).v_isvip);
            }

            // Both listeners are set again on every bind. A View holds only one
            // OnFocusChangeListener and one OnClickListener, so each new listener replaces the old
            // one and rebinding a recycled row never stacks handlers. The anonymous classes
            // capture the final holder and never read position, so they stay correct after the row
            // moves.
            if (holder instanceof ViewHolder_Return) {
                ((ViewHolder_Return) holder).titleText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // This starts as null, but both branches assign the same icon before the
                        // background call, so that call never runs on null.
                        ImageView imageView = null;
                        // Focus and clicks arrive on titleText, not on the icon. The icon only
                        // mirrors titleText's focus by switching its background between the focus
                        // and the normal drawable.
                        if (hasFocus) {
                            imageView = ((ViewHolder_Return) holder).icon;
                            // The icon is passed to setFocusedView here, not the titleText that
                            // actually holds focus. Code reading that value will see the icon.
                            RankFragment.setFocusedView(RankFragment.this, ((ViewHolder_Return) holder).icon);
                            // Without this swap the icon would keep whichever background the last
                            // focus change left, including one from a previous bind of a recycled
                            // holder.
                            imageView.setBackgroundResource(R.drawable.album_return_focus);
                        } else {
                            // On focus loss null is passed instead, so setFocusedView gets this
                            // row's icon only while titleText holds focus.
                            RankFragment.setFocusedView(RankFragment.this, (View) null);
                            imageView = ((ViewHolder_Return) holder).icon;
                            // This restores the normal drawable. A row that loses focus must
                            // always come back to the unfocused look, because the holder can be
                            // reused for another position.
                            imageView.setBackgroundResource(R.drawable.album_return_normal);
                        }
                    }
                });
                ((ViewHolder_Return) holder).titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The analytics event is sent first, then focusTab3Help runs, then the
                        // list call. If a later step throws, the event has still been logged.
                        MobclickAgent.onEvent(RankFragment.this.l(), "BTN_BACK_TOP");
                        // tabActivity is a public field that this file never assigns. The owner
                        // must set it before this row can be clicked, or this line throws
                        // NullPointerException.
                        RankFragment.this.tabActivity.focusTab3Help();
                        RankFragment.getRecyclerView(RankFragment.this).h(0);
                    }
                });
            }
        }
    }
}
