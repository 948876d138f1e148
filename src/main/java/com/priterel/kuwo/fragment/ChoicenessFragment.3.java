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
 * Screen of album blocks built from HomeAlbumModel.MRecome entries. ChoiceAdapter binds each row
 * according to its holder type, and every row reads the entry returned by getFilterAlbums(this) at
 * its position.
 */
public class ChoicenessFragment extends Fragment implements IFragmentBase {

    /**
     * Public and set from outside this file. The back-to-top click dereferences it, so it must be
     * assigned before a Return row can be clicked, or that click throws NullPointerException after
     * the analytics event is already sent.
     */
    public TabMainActivity activity;

    /**
     * Inner rather than static, because binding calls ChoicenessFragment.this for Glide and for
     * the album list. An adapter instance therefore holds its fragment and cannot be built without
     * one.
     */
    public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holder for the six-picture H layout: a header and six images, no labels or root layouts.
         * A layout missing any of these ids leaves that field null.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public TextView blockTitle;
            public ImageView leftIcon;
            /**
             * findViewById returns null for an id absent from the inflated layout. The failure
             * then appears later, in onBindViewHolder, as a NullPointerException.
             */
            public ViewHolder_H(View itemView) {
                super(itemView);
                blockTitle= (TextView) itemView.findViewById(R.id.travel_b_title);
                image1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
                leftIcon = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
            }
        }

        /**
         * Holder for the single-tile X layout. It has the same fields as ViewHolder_E but finds
         * them by the recx ids.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public TextView contentText;
            public ImageView icon1;
            public RelativeLayout rootLayout;
            public TextView blockTitle;
            public ImageView leftIcon;

            /**
             * Each id must exist in the layout inflated for type X, or the matching field stays
             * null until its first use in binding.
             */
            public ViewHolder_X(View itemView) {
                super(itemView);
                blockTitle = (TextView) itemView.findViewById(R.id.recx_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivx_titeleft);
                icon1 = (ImageView) itemView.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Holder for the back-to-top row: a text that takes focus and clicks, and an icon that
         * only changes background.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public TextView backText;
            public ImageView icon;
            /**
             * icon and backText are looked up once here; the bind code attaches listeners to
             * backText and swaps only icon's drawable.
             */
            public ViewHolder_Return(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.iv_return_top);
                backText= (TextView) itemView.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Holder for the single-tile E layout, using the recee ids.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView contentText;
            public ImageView icon1;
            public RelativeLayout rootLayout;
            public TextView blockTitle;
            public ImageView leftIcon;

            /**
             * Ids must match E's layout; a missing root layout is passed as null to the focus
             * binding.
             */
            public ViewHolder_E(View itemView) {
                super(itemView);
                blockTitle = (TextView) itemView.findViewById(R.id.recee_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivee_titeleft);
                icon1 = (ImageView) itemView.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Holder for the two-tile B layout. Its ids come from the rec5 layout; the header icon
         * field is named blockIcon here.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder{
            public TextView blockTitle;
            public TextView text1;
            public TextView text2;
            public ImageView image1;
            public ImageView image2;
            public RelativeLayout root1;
            public RelativeLayout root2;
            public ImageView blockIcon;
            /**
             * root1 and root2 pair with image1/text1 and image2/text2 when focus is bound, so the
             * numbering must match the layout's tiles.
             */
            public ViewHolder_B(View itemView) {
                super(itemView);
                blockTitle = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);
                blockIcon = (ImageView) itemView.findViewById(R.id.ive_titeleft);
                root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                image2= (ImageView) itemView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Holder for the two-tile A layout, built from the rec8 ids and otherwise shaped like
         * ViewHolder_B.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder{
            public TextView blockTitle;
            public TextView text1;
            public TextView text2;
            public ImageView image1;
            public ImageView image2;
            public RelativeLayout root1;
            public RelativeLayout root2;
            public ImageView blockIcon;

            /**
             * Swapping two of these ids would cross tiles: the image, label and root handed
             * together to bindFocusAnimation would belong to different tiles.
             */
            public ViewHolder_A(View itemView) {
                super(itemView);
                blockTitle = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);
                blockIcon = (ImageView) itemView.findViewById(R.id.ivh_titeleft);
                root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                image1 = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                image2= (ImageView) itemView.findViewById(R.id.rec8_iv_2);
            }

        }

        /**
         * Binds one row of the home list. RecyclerView reuses holders across positions, so every
         * branch must set each view it touches in both directions (visible and gone, text and
         * listeners). Otherwise a view keeps the state of the row the holder last showed. The type
         * checks are separate ifs rather than else-ifs, so a holder runs every branch whose class
         * it is an instance of.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            //分类显示

            if (holder instanceof ViewHolder_A) {
                // The row data is re-read by calling getFilterAlbums(...).get(position) and
                // casting to HomeAlbumModel.MRecome on every line. That call must return the same
                // list, with the same entry at position, for the whole bind, or one row mixes
                // fields from different entries. An entry of another class throws
                // ClassCastException here. Branch A needs at least 2 items: with only 1,
                // item.get(1) on the next line throws IndexOutOfBoundsException.
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).image2);

                // Both the icon and the title are set in each branch because the holder may come
                // from a row with the opposite state. block_name "" hides both views; "News" shows
                // both with that text. A null block_name throws NullPointerException, so the model
                // must supply at least an empty string.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_A) holder).blockIcon.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).blockTitle.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_A) holder).blockIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Only the exact string "0" hides the labels. "00", " 0" or "" all show them, and
                // a null visible_name throws NullPointerException. When hidden, text1 and text2
                // are not reset and still hold the names from the previous row that used this
                // holder, though GONE keeps them off screen.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_A) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_A) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_A) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    // Gravity is applied before the labels are made visible, so the first frame
                    // they appear in already has the row's alignment. applyGravity receives
                    // v_gravity exactly as it arrives in the item; any checking of its value
                    // belongs to applyGravity.
                    applyGravity(((ViewHolder_A) holder).text1, ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_A) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    ((ViewHolder_A) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.VISIBLE);
                }
                // Called on every bind, even for a reused holder, so the focus behaviour always
                // pairs this image with its own root layout and label. The label is passed even
                // when it was just set GONE.
                bindFocusAnimation(((ViewHolder_A) holder).image1, ((ViewHolder_A) holder).root1, ((ViewHolder_A) holder).text1);
                bindFocusAnimation(((ViewHolder_A) holder).image2, ((ViewHolder_A) holder).root2, ((ViewHolder_A) holder).text2);

                // Every field is read from the item at bind time and passed as a value. A click
                // later acts on what the row held when it was bound, not on the list's current
                // contents. If the list changes without notifying the adapter, clicks carry the
                // old values until the row is bound again.
                bindClickAction(((ViewHolder_A) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_A) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
            }

            // Branch B needs at least 2 items per entry; its views come from the rec5 layout
            // rather than A's rec8 one, but the binding rules are the same as A.
            if ( holder instanceof ViewHolder_B) {
                // skipMemoryCache(true) with DiskCacheStrategy.SOURCE keeps the downloaded
                // original on disk but no decoded bitmap in memory. Rebinding a tile re-decodes
                // from disk instead of refetching, and scrolled-away bitmaps do not pile up in the
                // memory cache.
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).image2);
                // B clears or fills the title and icon the same way as A; a null block_name throws
                // before any label is touched.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_B) holder).blockIcon.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).blockTitle.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_B) holder).blockIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Only "0" hides B's two labels. The hidden labels keep the previous row's text.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_B) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_B) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_B) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    applyGravity(((ViewHolder_B) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_B) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    ((ViewHolder_B) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.VISIBLE);
                }
                bindFocusAnimation(((ViewHolder_B) holder).image1, ((ViewHolder_B) holder).root1, ((ViewHolder_B) holder).text1);
                bindFocusAnimation(((ViewHolder_B) holder).image2, ((ViewHolder_B) holder).root2, ((ViewHolder_B) holder).text2);
                // B's click data is taken per tile from item 0 and item 1, matching image1 and
                // image2; swapping the indexes would open one tile's target from the other tile's
                // picture.
                bindClickAction(((ViewHolder_B) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_B) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
            }

            // Branch C reads items 0, 1 and 2, so each entry needs at least 3 items; with 2 the
            // load on item.get(2) throws IndexOutOfBoundsException.
            if ( holder instanceof ViewHolder_C) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image3);
                // In C the name check runs before the title check, the reverse of A and B. The two
                // touch different views, so their order carries no dependency.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_C) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_C) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_C) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_C) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    applyGravity(((ViewHolder_C) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_C) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_C) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    ((ViewHolder_C) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.VISIBLE);
                }
                // C's title views are titleIcon and titleText. The rule matches the other types:
                // empty hides both, non-empty shows both with block_name.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_C) holder).titleIcon.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_C) holder).titleIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Tile n pairs imagen with rootLayoutn and textn; the three lists must keep the
                // same index or focus effects land on a neighbouring tile.
                bindFocusAnimation(((ViewHolder_C) holder).image1, ((ViewHolder_C) holder).rootLayout1, ((ViewHolder_C) holder).text1);
                bindFocusAnimation(((ViewHolder_C) holder).image2, ((ViewHolder_C) holder).rootLayout2, ((ViewHolder_C) holder).text2);
                bindFocusAnimation(((ViewHolder_C) holder).image3, ((ViewHolder_C) holder).rootLayout3, ((ViewHolder_C) holder).text3);

                // Tile n's click carries item n-1; image3 uses item 2, the last index C reads.
                bindClickAction(((ViewHolder_C) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_C) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_C) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);

            }

            // Branch D reads items 0 through 3, so entries need at least 4 items. The fourth tile
            // is the first to fail when fewer arrive.
            if ( holder instanceof ViewHolder_D) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image4);
                // Four labels share one switch: visible_name hides all of them or none, with no
                // per-tile choice.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_D) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_D) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_D) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_D) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_D) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    // Each label gets its own item's v_gravity, so tiles in one row can align
                    // differently.
                    applyGravity(((ViewHolder_D) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_D) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.VISIBLE);
                }
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_D) holder).titleIcon.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_D) holder).titleIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Four focus bindings, one per tile, rebound on every bind so a reused holder does
                // not keep the old row's views paired.
                bindFocusAnimation(((ViewHolder_D) holder).image1, ((ViewHolder_D) holder).rootLayout1, ((ViewHolder_D) holder).text1);
                bindFocusAnimation(((ViewHolder_D) holder).image2, ((ViewHolder_D) holder).rootLayout2, ((ViewHolder_D) holder).text2);
                bindFocusAnimation(((ViewHolder_D) holder).image3, ((ViewHolder_D) holder).rootLayout3, ((ViewHolder_D) holder).text3);
                bindFocusAnimation(((ViewHolder_D) holder).image4, ((ViewHolder_D) holder).rootLayout4, ((ViewHolder_D) holder).text4);

                // Click arguments for tile 1 of D; the same field order (id, intent type, intent
                // value, name, pos, picture URL, login flag, vip flag) is used in every branch.
                bindClickAction(((ViewHolder_D) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);

            }

            // Branch E shows one tile: picture, name, and an optional block title.
            if ( holder instanceof ViewHolder_E) {
                // contentText gets the name here unconditionally and again in the visible branch
                // below. With visible_name "0" it still holds the current item's name but is GONE.
                // Branch E needs at least 1 item; an empty item list throws
                // IndexOutOfBoundsException at item.get(0).
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_E) holder).icon1);
                ((ViewHolder_E)holder).contentText.setText((((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name));
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_E) holder).blockTitle.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Hiding E's name only sets it GONE; the text written on the line above stays in
                // the view.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_E) holder).contentText.setVisibility(View.GONE);
                }else {
                    // Gravity is applied before the label becomes visible; the name is then
                    // written again, with the same value set above.
                    applyGravity(((ViewHolder_E) holder).contentText,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    ((ViewHolder_E)holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E)holder).contentText.setText((((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name));
                }
                // E passes its single icon, root layout and label; the label may be GONE at this
                // point.
                bindFocusAnimation(((ViewHolder_E) holder).icon1, ((ViewHolder_E) holder).rootLayout, ((ViewHolder_E) holder).contentText);
                // E's click data is item 0, the one item the branch requires.
                bindClickAction(((ViewHolder_E) holder).icon1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);

            }
            // The Return row has no album data and never reads getFilterAlbums, so it does not
            // care how many items any entry has. Both listeners are replaced on every bind; each
            // new listener captures the holder passed to this call.
            if ( holder instanceof ViewHolder_Return) {
                ((ViewHolder_Return)holder).backText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Focus sits on backText, but the recorded focused view is the icon, so
                        // whatever reads setFocusedView's value sees the icon. The icon's
                        // background swaps between the focus and normal drawables to mirror the
                        // text's focus.
                        if(hasFocus){
                            ChoicenessFragment.setFocusedView(ChoicenessFragment.this, ((ViewHolder_Return) holder).icon);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_focus);

                        }else{
                            // Losing focus clears the recorded view to null rather than leaving
                            // the icon stored, so code reading it afterwards must handle null.
                            ChoicenessFragment.setFocusedView(ChoicenessFragment.this, (View) null);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_normal);

                        }
                    }
                });
                ((ViewHolder_Return)holder).backText.setOnClickListener(new View.OnClickListener() {//返回到顶部
                    @Override
                    public void onClick(View v) {
                        // The analytics event "BTN_BACK_TOP" is sent first, so it is recorded even
                        // if a later step in this handler throws. Its string must stay unchanged
                        // for the counts to keep matching earlier data.
                        MobclickAgent.onEvent(ChoicenessFragment.this.l(),"BTN_BACK_TOP");
                        // focusTab2Help runs before the list call on the next line, so that call
                        // happens with focus already handed to the activity.
                        activity.focusTab2Help();
                        ChoicenessFragment.getRecyclerView(ChoicenessFragment.this).h(0);
                    }
                });
            }
            // Branch O reads items 0 through 5 and needs at least 6 per entry; an entry with 5
            // throws on the image6 load.
            if ( holder instanceof ViewHolder_O) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image4);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image5);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image6);
                // All six O labels are hidden together for "0"; otherwise each gets its own name
                // and gravity before being shown.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_O) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_name);
                    // applyGravity runs once per label on each bind, so an alignment set for a
                    // previous row is overwritten for every tile here.
                    applyGravity(((ViewHolder_O) holder).text1, ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text2, ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text3, ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text4, ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text5, ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text6, ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_gravity);
                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);
                }
                // O uses leftIcon with titleText for the block header; both are set in each branch
                // so a reused holder matches this entry.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_O) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_O) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }

                // Six focus bindings for O, matching the six images loaded above.
                bindFocusAnimation( ((ViewHolder_O) holder).image1, ((ViewHolder_O) holder).rootLayout1, ((ViewHolder_O) holder).text1);
                bindFocusAnimation(((ViewHolder_O) holder).image2, ((ViewHolder_O) holder).rootLayout2, ((ViewHolder_O) holder).text2);
                bindFocusAnimation( ((ViewHolder_O) holder).image3, ((ViewHolder_O) holder).rootLayout3, ((ViewHolder_O) holder).text3);
                bindFocusAnimation( ((ViewHolder_O) holder).image4, ((ViewHolder_O) holder).rootLayout4, ((ViewHolder_O) holder).text4);
                bindFocusAnimation( ((ViewHolder_O) holder).image5, ((ViewHolder_O) holder).rootLayout5, ((ViewHolder_O) holder).text5);
                bindFocusAnimation( ((ViewHolder_O) holder).image6, ((ViewHolder_O) holder).rootLayout6, ((ViewHolder_O) holder).text6);

                // O's tile clicks map image1..image6 to items 0..5 in order.
                bindClickAction(((ViewHolder_O) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image6,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_isvip);

            }
            // Branch P reads five items, so entries need at least 5; a sixth item, if present, is
            // ignored.
            if ( holder instanceof ViewHolder_P) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image4);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image5);
                // P hides or shows its five labels together on visible_name.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_P) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name);
                    // Gravity per label, taken from the matching item index 0 through 4.
                    applyGravity(((ViewHolder_P) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_gravity);
                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);
                }
                // Same title rule as the other types, on P's leftIcon and titleText.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_P) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_P) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }

                // Five focus bindings, one per tile.
                bindFocusAnimation(((ViewHolder_P) holder).image1, ((ViewHolder_P) holder).rootLayout1, ((ViewHolder_P) holder).text1);
                bindFocusAnimation(((ViewHolder_P) holder).image2, ((ViewHolder_P) holder).rootLayout2, ((ViewHolder_P) holder).text2);
                bindFocusAnimation(((ViewHolder_P) holder).image3, ((ViewHolder_P) holder).rootLayout3, ((ViewHolder_P) holder).text3);
                bindFocusAnimation(((ViewHolder_P) holder).image4, ((ViewHolder_P) holder).rootLayout4, ((ViewHolder_P) holder).text4);
                bindFocusAnimation(((ViewHolder_P) holder).image5, ((ViewHolder_P) holder).rootLayout5, ((ViewHolder_P) holder).text5);

                // P's clicks pass items 0 through 4; an entry shorter than 5 fails at the first
                // missing index.
                bindClickAction(((ViewHolder_P) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_isvip);
            }
            // Branch Q reads five items like P and needs at least 5 per entry; it binds the same
            // fields against Q's own layout views.
            if ( holder instanceof ViewHolder_Q) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image4);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image5);
                // All five Q labels follow the one visible_name value.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_Q) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name);
                    // Each Q label takes the gravity of its own item.
                    applyGravity(((ViewHolder_Q) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_gravity);
                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);
                }
                // Header shown only when block_name is non-empty.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_Q) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_Q) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Five focus bindings for Q's tiles.
                bindFocusAnimation(((ViewHolder_Q) holder).image1, ((ViewHolder_Q) holder).rootLayout1, ((ViewHolder_Q) holder).text1);
                bindFocusAnimation(((ViewHolder_Q) holder).image2, ((ViewHolder_Q) holder).rootLayout2, ((ViewHolder_Q) holder).text2);
                bindFocusAnimation(((ViewHolder_Q) holder).image3, ((ViewHolder_Q) holder).rootLayout3, ((ViewHolder_Q) holder).text3);
                bindFocusAnimation(((ViewHolder_Q) holder).image4, ((ViewHolder_Q) holder).rootLayout4, ((ViewHolder_Q) holder).text4);
                bindFocusAnimation(((ViewHolder_Q) holder).image5, ((ViewHolder_Q) holder).rootLayout5, ((ViewHolder_Q) holder).text5);
                // Q's tile n passes item n-1's fields.
                bindClickAction(((ViewHolder_Q) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_isvip);

            }
            // Branch R reads three items and needs at least 3 per entry, the same count as C but
            // with different views.
            if ( holder instanceof ViewHolder_R) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image3);
                // "0" hides R's three labels; any other value shows them with names and gravity.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_R) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    // Gravity before visibility, as in the other branches.
                    applyGravity(((ViewHolder_R) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_R) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_R) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }
                // R's header follows block_name like the rest.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_R) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_R) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Three focus bindings for R.
                bindFocusAnimation(((ViewHolder_R) holder).image1, ((ViewHolder_R) holder).rootLayout1, ((ViewHolder_R) holder).text1);
                bindFocusAnimation(((ViewHolder_R) holder).image2, ((ViewHolder_R) holder).rootLayout2, ((ViewHolder_R) holder).text2);
                bindFocusAnimation(((ViewHolder_R) holder).image3, ((ViewHolder_R) holder).rootLayout3, ((ViewHolder_R) holder).text3);
                // R's clicks use items 0 through 2.
                bindClickAction(((ViewHolder_R) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_R) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_R) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);

            }
            // Branch S reads four items and needs at least 4 per entry.
            if ( holder instanceof ViewHolder_S) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image4);
                // The four S labels share one visible_name switch.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_S) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    // Per-label gravity from items 0 through 3.
                    applyGravity(((ViewHolder_S) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }
                // S's header follows block_name.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_S) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_S) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Four focus bindings for S.
                bindFocusAnimation(((ViewHolder_S) holder).image1, ((ViewHolder_S) holder).rootLayout1, ((ViewHolder_S) holder).text1);
                bindFocusAnimation(((ViewHolder_S) holder).image2, ((ViewHolder_S) holder).rootLayout2, ((ViewHolder_S) holder).text2);
                bindFocusAnimation(((ViewHolder_S) holder).image3, ((ViewHolder_S) holder).rootLayout3, ((ViewHolder_S) holder).text3);
                bindFocusAnimation(((ViewHolder_S) holder).image4, ((ViewHolder_S) holder).rootLayout4, ((ViewHolder_S) holder).text4);
                // S's clicks use items 0 through 3.
                bindClickAction(((ViewHolder_S) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);

            }
            // Branch T reads six items and needs at least 6 per entry.
            if ( holder instanceof ViewHolder_T) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image4);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image5);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image6);
                // All six T labels follow visible_name together.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_T) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_name);
                    // Per-label gravity from items 0 through 5.
                    applyGravity(((ViewHolder_T) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text6,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_gravity);
                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }
                // T's header follows block_name.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Six focus bindings for T.
                bindFocusAnimation(((ViewHolder_T) holder).image1, ((ViewHolder_T) holder).rootLayout1, ((ViewHolder_T) holder).text1);
                bindFocusAnimation(((ViewHolder_T) holder).image2, ((ViewHolder_T) holder).rootLayout2, ((ViewHolder_T) holder).text2);
                bindFocusAnimation(((ViewHolder_T) holder).image3, ((ViewHolder_T) holder).rootLayout3, ((ViewHolder_T) holder).text3);
                bindFocusAnimation(((ViewHolder_T) holder).image4, ((ViewHolder_T) holder).rootLayout4, ((ViewHolder_T) holder).text4);
                bindFocusAnimation(((ViewHolder_T) holder).image5, ((ViewHolder_T) holder).rootLayout5, ((ViewHolder_T) holder).text5);
                bindFocusAnimation(((ViewHolder_T) holder).image6, ((ViewHolder_T) holder).rootLayout6, ((ViewHolder_T) holder).text6);
                // T's clicks use items 0 through 5.
                bindClickAction(((ViewHolder_T) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image6,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_isvip);

            }
            // Branch U reads six items and needs at least 6 per entry.
            if ( holder instanceof ViewHolder_U) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image4);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image5);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image6);
                // For "0" all six labels are set GONE without a null check on text1, unlike the
                // visible branch below.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                }else {
                    // Names and gravity are applied only when text1 was found in the layout. If
                    // text1 is null, all six labels keep the visibility and text they had from the
                    // row this holder showed before. The outer "0" branch above still calls
                    // setVisibility on text1 unguarded, so a null text1 with visible_name "0"
                    // throws NullPointerException there.
                    if (((ViewHolder_U) holder).text1!=null){
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_U) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_U) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_U) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_U) holder).text5.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_U) holder).text6.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_name);
                    // These gravity calls sit inside the text1 null check, so they are skipped
                    // along with the names when text1 is absent.
                    applyGravity(((ViewHolder_U) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text6,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_gravity);}

                }
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Focus bindings run whether or not the label branch above ran, so textn may still
                // carry an earlier row's text or be null.
                bindFocusAnimation(((ViewHolder_U) holder).image1, ((ViewHolder_U) holder).rootLayout1, ((ViewHolder_U) holder).text1);
                bindFocusAnimation(((ViewHolder_U) holder).image2, ((ViewHolder_U) holder).rootLayout2, ((ViewHolder_U) holder).text2);
                bindFocusAnimation(((ViewHolder_U) holder).image3, ((ViewHolder_U) holder).rootLayout3, ((ViewHolder_U) holder).text3);
                bindFocusAnimation(((ViewHolder_U) holder).image4, ((ViewHolder_U) holder).rootLayout4, ((ViewHolder_U) holder).text4);
                bindFocusAnimation(((ViewHolder_U) holder).image5, ((ViewHolder_U) holder).rootLayout5, ((ViewHolder_U) holder).text5);
                bindFocusAnimation(((ViewHolder_U) holder).image6, ((ViewHolder_U) holder).rootLayout6, ((ViewHolder_U) holder).text6);
                // U's clicks use items 0 through 5 regardless of the label state.
                bindClickAction(((ViewHolder_U) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image6,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_isvip);

            }
            // Branch V reads four items and needs at least 4 per entry.
            if ( holder instanceof ViewHolder_V) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image4);
                // V's four labels share one visible_name switch.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_V) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    // Per-label gravity from items 0 through 3.
                    applyGravity(((ViewHolder_V) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);
                }
                // V's header follows block_name.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Four focus bindings for V.
                bindFocusAnimation(((ViewHolder_V) holder).image1, ((ViewHolder_V) holder).rootLayout1, ((ViewHolder_V) holder).text1);
                bindFocusAnimation(((ViewHolder_V) holder).image2, ((ViewHolder_V) holder).rootLayout2, ((ViewHolder_V) holder).text2);
                bindFocusAnimation(((ViewHolder_V) holder).image3, ((ViewHolder_V) holder).rootLayout3, ((ViewHolder_V) holder).text3);
                bindFocusAnimation(((ViewHolder_V) holder).image4, ((ViewHolder_V) holder).rootLayout4, ((ViewHolder_V) holder).text4);
                // V's clicks use items 0 through 3.
                bindClickAction(((ViewHolder_V) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);

            }
            // Branch W reads five items and needs at least 5 per entry.
            if ( holder instanceof ViewHolder_W) {
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image4);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image5);
                // W's five labels share one visible_name switch.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_W) holder).text1.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name);
                    // Per-label gravity from items 0 through 4.
                    applyGravity(((ViewHolder_W) holder).text1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_gravity);
                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);
                }
                // W's header follows block_name.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Five focus bindings for W.
                bindFocusAnimation(((ViewHolder_W) holder).image1, ((ViewHolder_W) holder).rootLayout1, ((ViewHolder_W) holder).text1);
                bindFocusAnimation(((ViewHolder_W) holder).image2, ((ViewHolder_W) holder).rootLayout2, ((ViewHolder_W) holder).text2);
                bindFocusAnimation(((ViewHolder_W) holder).image3, ((ViewHolder_W) holder).rootLayout3, ((ViewHolder_W) holder).text3);
                bindFocusAnimation(((ViewHolder_W) holder).image4, ((ViewHolder_W) holder).rootLayout4, ((ViewHolder_W) holder).text4);
                bindFocusAnimation(((ViewHolder_W) holder).image5, ((ViewHolder_W) holder).rootLayout5, ((ViewHolder_W) holder).text5);
                // W's clicks use items 0 through 4.
                bindClickAction(((ViewHolder_W) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_isvip);

            }
            // Branch X needs at least 1 item per entry and binds one tile like E.
            if ( holder instanceof ViewHolder_X) {
                // Same binding as branch E against a different layout's views. contentText is
                // filled before the visibility check, so a hidden label still carries this item's
                // name. Branch X needs at least 1 item in the entry.
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_X) holder).icon1);
                ((ViewHolder_X)holder).contentText.setText((((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name));
                // X's header follows block_name.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_X) holder).blockTitle.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // "0" hides X's name; the text written above stays in the view.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).visible_name.equals("0")){
                    ((ViewHolder_X) holder).contentText.setVisibility(View.GONE);
                }else {
                    // Gravity is applied before the label is shown; the name is written again with
                    // the same value.
                    applyGravity(((ViewHolder_X) holder).contentText,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_gravity);
                    ((ViewHolder_X)holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X)holder).contentText.setText((((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name));
                }
                // X's single tile focus binding; the label may be GONE.
                bindFocusAnimation(((ViewHolder_X) holder).icon1, ((ViewHolder_X) holder).rootLayout, ((ViewHolder_X) holder).contentText);
                // X's click uses item 0.
                bindClickAction(((ViewHolder_X) holder).icon1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);

            }
            // H rows have no name labels and ignore visible_name: each of the six tiles shows only
            // its picture. The title check runs before the image loads here; the order does not
            // matter because each step writes different views. H needs at least 6 items; 5 items
            // throws at item.get(5).
            if ( holder instanceof ViewHolder_H) {
                // H sets the title before loading images, the reverse of the other branches; the
                // two steps write different views.
                if (((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name.isEmpty()){
                    ((ViewHolder_H) holder).blockTitle.setVisibility(View.GONE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_H) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).block_name);
                }
                // Glide.with(fragment) ties these requests to the fragment's lifecycle, so loads
                // pause and clear with it. into() on a reused ImageView replaces the request it
                // held from the previous row, so a slow old image cannot land on the new tile.
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image1);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image2);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image3);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image4);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image5);
                Glide.with(ChoicenessFragment.this).load(((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image6);
                // H tiles have no root layout or label, so they use bindImageFocus on the image
                // alone instead of the three-view bindFocusAnimation the other types use.
                bindImageFocus(((ViewHolder_H) holder).image1);
                bindImageFocus(((ViewHolder_H) holder).image2);
                bindImageFocus(((ViewHolder_H) holder).image3);
                bindImageFocus(((ViewHolder_H) holder).image4);
                bindImageFocus(((ViewHolder_H) holder).image5);
                bindImageFocus(((ViewHolder_H) holder).image6);
                // H still passes v_name to the click even though H shows no name on screen.
                bindClickAction(((ViewHolder_H) holder).image1,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image2,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image3,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image4,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image5,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image6,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_id,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_intent_type,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_name,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pos,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_islogin,((HomeAlbumModel.MRecome) getFilterAlbums(ChoicenessFragment.this).get(position)).item.get(5).v_isvip);
            }

        }

    }
}
