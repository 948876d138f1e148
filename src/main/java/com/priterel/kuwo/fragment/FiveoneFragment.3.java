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
 * Fragment whose adapter draws a filtered list of HomeAlbumModel.MRecome rows. Each row uses one
 * of several block layouts, picked by the type of the ViewHolder it is bound into. It also
 * implements IFragmentBase, and it owns the return-to-top row's link back to the tab activity.
 */
public class FiveoneFragment extends Fragment implements IFragmentBase {

    /**
     * Read when the return-to-top row is clicked, not when it is bound, so a later reassignment
     * takes effect on the next click. It must be non-null by the time that row can be clicked, or
     * the click handler throws NullPointerException at tabActivity.onBackToTop().
     */
    public TabMainActivity tabActivity;

    /**
     * Non-static inner class, so every adapter instance keeps its FiveoneFragment and can reach it
     * as FiveoneFragment.this. Glide requests, the filtered list and the focus helpers are all
     * reached through that outer instance.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Binds one row by testing the holder's type against each layout in turn. The tests are
         * separate ifs, not an else-if chain, so every branch whose type matches runs. Each data
         * branch casts getFilteredList(...).get(position) to HomeAlbumModel.MRecome, so a row of
         * another type throws ClassCastException. Each branch reads fixed indices from that row's
         * item list, so the list must hold at least as many entries as the layout has tiles. The
         * minimum is 1 for E and X, 2 for A and B, 3 for C and R, 4 for D, S and V, 5 for P, Q and
         * W, and 6 for O, T, U and H. Every field read calls getFilteredList(...).get(position)
         * again, so one bind assumes the list and the row at this position do not change partway
         * through. Holders are recycled between rows. That is why each show/hide decision below
         * sets both VISIBLE and GONE explicitly: a branch that set only one state would leave the
         * previous row's state on the reused views.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            // Two-tile block with a big title. The row needs item entries 0 and 1; a third entry,
            // if present, is never read here.
            if (holder instanceof ViewHolder_A) {
                // All image loads in this file use the same three options. Glide.with(fragment)
                // ties the request to this fragment's lifecycle. skipMemoryCache(true) keeps the
                // decoded image out of the memory cache, so a rebind decodes again.
                // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, so that second
                // decode does not need the network. into(ImageView) replaces any request still
                // pending on that view, which stops an image from the row this holder showed
                // before from landing late.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).image1);
                // Arguments are evaluated left to right, one statement at a time. For a row with a
                // single item, the load for image1 on the line above has already been issued when
                // item.get(1) throws here. The holder is then left half bound: a new image in
                // image1 and everything else from its previous row.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).image2);

                // An empty block_name hides both the header icon and the title; any other text
                // shows both and becomes the title. block_name must not be null, because isEmpty()
                // is called on it directly. When hidden, titleText keeps whatever text it had from
                // an earlier bind; that text is replaced before the view is shown again, so it
                // never appears.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }


                // Captions are hidden only when visible_name is exactly the string "0". For
                // example, "0" hides them, while "00", " 0" and "" all show them. visible_name
                // must not be null, because equals is called on it. In the hidden case neither
                // text nor gravity is updated; both are set again in the else branch before the
                // views become visible, so stale values are never shown.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_A) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_A) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);

                    // Gravity is applied per tile from that tile's own v_gravity, so two captions
                    // in the same row can be aligned differently. It is set only on the shown
                    // path, together with the text.
                    setTextGravity(((ViewHolder_A) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_A) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);

                    ((ViewHolder_A) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.VISIBLE);
                }
                // The focus effect is bound whether or not captions are shown, so the text views
                // passed here may currently be GONE. Each image is paired with its own container
                // and caption; swapping the pairing would animate the wrong tile.
                bindFocusAnimation(((ViewHolder_A) holder).image1, ((ViewHolder_A) holder).rootLayout1, ((ViewHolder_A) holder).text1);
                bindFocusAnimation(((ViewHolder_A) holder).image2, ((ViewHolder_A) holder).rootLayout2, ((ViewHolder_A) holder).text2);

                // All eight values are read from the row now, at bind time, and handed over by
                // value. A click therefore reports the data this holder was last bound with, even
                // if the list changes later without a rebind. The fields go in the fixed order
                // v_id, v_intent_type, v_intent_value, v_name, v_pos, v_pic_url, v_islogin,
                // v_isvip, and every call site in this method keeps that order.
                bindClickListener(((ViewHolder_A) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                // Second tile's listener. It is built from item entry 1 exactly as the first
                // tile's is built from entry 0.
                bindClickListener(((ViewHolder_A) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);

            }

            // Same binding as the A branch against a layout with different view ids. It needs item
            // entries 0 and 1.
            if (holder instanceof ViewHolder_B) {
                // A row with an empty item list throws at item.get(0) here, before any view of
                // this holder is touched.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).image2);

                // Same header rule as the A branch: empty block_name hides icon and title, and
                // null is not accepted.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Same caption rule as the A branch: only the exact string "0" hides text1 and
                // text2.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_B) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_B) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);

                    // Gravity is updated only together with the text, on the shown path.
                    setTextGravity(((ViewHolder_B) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_B) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);

                    ((ViewHolder_B) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.VISIBLE);
                }


                // Bound on every bind, so the focus handlers always refer to the views of this
                // holder.
                bindFocusAnimation(((ViewHolder_B) holder).image1, ((ViewHolder_B) holder).rootLayout1, ((ViewHolder_B) holder).text1);
                bindFocusAnimation(((ViewHolder_B) holder).image2, ((ViewHolder_B) holder).rootLayout2, ((ViewHolder_B) holder).text2);

                // Values are captured now; a click carries the data from this bind, not from a
                // later change in the list.
                bindClickListener(((ViewHolder_B) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_B) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);

            }

            // Three-tile block. It needs item entries 0, 1 and 2. Unlike A and B, captions are
            // handled before the header, and the header views are title and titleIcon rather than
            // titleText and leftIcon. The two steps touch separate views, so their order does not
            // change the result.
            if (holder instanceof ViewHolder_C) {
                // The three image loads run before any text is set. A row with fewer than three
                // items fails at the first missing index after the earlier loads have already been
                // issued.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image2);
                // Third tile; this get(2) is the one that needs a third entry.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image3);

                // One flag governs all three captions together; there is no per-tile visibility.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_C) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_C) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_C) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);

                    // Each caption takes its alignment from its own item.
                    setTextGravity(((ViewHolder_C) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_C) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_C) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);

                    ((ViewHolder_C) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.VISIBLE);
                }

                // Header rule as in the other branches, applied to title and titleIcon: empty
                // hides both, and null block_name throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_C) holder).titleIcon.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).titleIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect for every tile, independent of caption visibility.
                bindFocusAnimation(((ViewHolder_C) holder).image1, ((ViewHolder_C) holder).rootLayout1, ((ViewHolder_C) holder).text1);
                bindFocusAnimation(((ViewHolder_C) holder).image2, ((ViewHolder_C) holder).rootLayout2, ((ViewHolder_C) holder).text2);
                bindFocusAnimation(((ViewHolder_C) holder).image3, ((ViewHolder_C) holder).rootLayout3, ((ViewHolder_C) holder).text3);

                // Click listener built from item entry 0's fields, captured at bind time.
                bindClickListener(((ViewHolder_C) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_C) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                // Third tile's listener; it is built from entry 2 and needs that entry.
                bindClickListener(((ViewHolder_C) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
            }

            // Four-tile block. It needs item entries 0 to 3. Like C, it handles captions before
            // the header and uses title and titleIcon.
            if (holder instanceof ViewHolder_D) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image3);
                // Fourth image. With exactly three items this get(3) throws after images 1 to 3
                // have been requested.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image4);

                // Exact "0" hides all four captions at once.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_D) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_D) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_D) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_D) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);

                    // Alignment per tile, set only on the shown path.
                    setTextGravity(((ViewHolder_D) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);

                    ((ViewHolder_D) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.VISIBLE);
                }

                // Empty block_name hides title and titleIcon; anything else shows them and sets
                // the text.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_D) holder).titleIcon.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).titleIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect on all four tiles regardless of caption visibility.
                bindFocusAnimation(((ViewHolder_D) holder).image1, ((ViewHolder_D) holder).rootLayout1, ((ViewHolder_D) holder).text1);
                bindFocusAnimation(((ViewHolder_D) holder).image2, ((ViewHolder_D) holder).rootLayout2, ((ViewHolder_D) holder).text2);
                bindFocusAnimation(((ViewHolder_D) holder).image3, ((ViewHolder_D) holder).rootLayout3, ((ViewHolder_D) holder).text3);
                bindFocusAnimation(((ViewHolder_D) holder).image4, ((ViewHolder_D) holder).rootLayout4, ((ViewHolder_D) holder).text4);

                // Listener values are captured at bind time, from entry 0.
                bindClickListener(((ViewHolder_D) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_D) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_D) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                // Fourth listener, built from entry 3.
                bindClickListener(((ViewHolder_D) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
            }

            // One image with one line of text. It needs only item entry 0; further entries are
            // ignored. contentText is filled from v_name before the visible_name check, so the
            // view holds this row's name even when it ends up hidden.
            if (holder instanceof ViewHolder_E) {
                // The single image comes from entry 0; an empty item list throws here.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_E) holder).image);

                ((ViewHolder_E) holder).contentText.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);

                // Header rule as above: empty hides leftIcon and titleText, and null block_name
                // throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Exact "0" hides the one caption; any other value shows it.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_E) holder).contentText.setVisibility(View.GONE);
                } else {

                    // Gravity is set before the view is made visible, so it is never shown with a
                    // previous row's alignment.
                    setTextGravity(((ViewHolder_E) holder).contentText, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    ((ViewHolder_E) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).contentText.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                }

                // The one tile gets the same focus effect as the multi-tile layouts.
                bindFocusAnimation(((ViewHolder_E) holder).image, ((ViewHolder_E) holder).rootLayout, ((ViewHolder_E) holder).contentText);

                // The click listener carries entry 0's eight fields as they were at bind time.
                bindClickListener(((ViewHolder_E) holder).image, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
            }


            // Return-to-top row. This branch never reads getFilteredList, so the entry at this
            // position does not have to be a HomeAlbumModel.MRecome. Both listeners are installed
            // on labelView and replace any listeners set on it before. Both capture the holder
            // rather than the position, so they stay valid when the holder is rebound.
            if (holder instanceof ViewHolder_Return) {

                (((ViewHolder_Return) holder).labelView).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // Runs whenever labelView gains or loses focus.
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        // Gaining and losing focus are mirrored. The icon is registered as the
                        // focused view and shown with the focused drawable; on loss it is
                        // unregistered and reverts to the normal drawable.
                        if (hasFocus) {
                            // The icon, not labelView, is registered as the focused view, although
                            // labelView is the view whose focus is tracked.
                            FiveoneFragment.setFocusedView(FiveoneFragment.this, ((ViewHolder_Return) holder).icon);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_focus);
                        } else {
                            // Passing null clears the registration, so no stale reference to this
                            // holder's icon remains once focus moves away.
                            FiveoneFragment.setFocusedView(FiveoneFragment.this, null);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_normal);
                        }

                    }
                });

                //设置为一个监听器,完成一个秒回顶部的功能
                (((ViewHolder_Return) holder).labelView).setOnClickListener(new View.OnClickListener() {
                    // The steps run in a fixed order on each click. The analytics event is
                    // recorded first, then the activity is told, then the list is acted on, and
                    // finally the notice is turned on.
                    @Override
                    public void onClick(View view) {
                        //统计返回顶部按钮的点击
                        MobclickAgent.onEvent(FiveoneFragment.this.l(), "BTN_BACK_TOP");
                        // tabActivity is read here at click time; it must be non-null by then.
                        tabActivity.onBackToTop();
                        // Runs after onBackToTop() has returned and before the notice visibility
                        // is set.
                        FiveoneFragment.getRecyclerView(FiveoneFragment.this).h(0);
                        // Always passes true; nothing on this path sets it back to false.
                        tabActivity.setFiveoneNoticeVisible(true);
                    }
                });
            }

            // Six-tile block. It needs item entries 0 to 5. Its containers are named root1 to
            // root6 instead of rootLayout1 and the like.
            if (holder instanceof ViewHolder_O) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image3);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image4);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image5);
                // Sixth image. A row with five items throws at get(5) here, after images 1 to 5
                // have been requested and before any caption or listener is set.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image6);

                // One exact-"0" check hides all six captions together.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_name);

                    // Each of the six captions takes the gravity of its own item.
                    setTextGravity(((ViewHolder_O) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text6, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_gravity);

                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);
                }
                // Header after captions, as in C and D, using leftIcon and title. Empty block_name
                // hides both; null throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_O) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect on each tile, paired index for index with image, root and text.
                bindFocusAnimation(((ViewHolder_O) holder).image1, ((ViewHolder_O) holder).root1, ((ViewHolder_O) holder).text1);
                bindFocusAnimation(((ViewHolder_O) holder).image2, ((ViewHolder_O) holder).root2, ((ViewHolder_O) holder).text2);
                bindFocusAnimation(((ViewHolder_O) holder).image3, ((ViewHolder_O) holder).root3, ((ViewHolder_O) holder).text3);
                bindFocusAnimation(((ViewHolder_O) holder).image4, ((ViewHolder_O) holder).root4, ((ViewHolder_O) holder).text4);
                bindFocusAnimation(((ViewHolder_O) holder).image5, ((ViewHolder_O) holder).root5, ((ViewHolder_O) holder).text5);
                bindFocusAnimation(((ViewHolder_O) holder).image6, ((ViewHolder_O) holder).root6, ((ViewHolder_O) holder).text6);

                // Entry 0's fields are captured now for the first tile's click.
                bindClickListener(((ViewHolder_O) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_isvip);
                // Sixth listener, which needs entry 5 like the sixth image load above.
                bindClickListener(((ViewHolder_O) holder).image6, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_isvip);
            }

            // Five-tile block. It needs item entries 0 to 4.
            if (holder instanceof ViewHolder_P) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image3);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image4);
                // Fifth image. A four-item row throws here after four loads have been issued.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image5);

                // Exact "0" hides the five captions together; all other values show them.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name);

                    // Gravity per caption, set only when the captions are shown.
                    setTextGravity(((ViewHolder_P) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_gravity);

                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);
                }
                // Empty block_name hides leftIcon and title; null is not accepted.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_P) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect on every tile, whatever the caption visibility.
                bindFocusAnimation(((ViewHolder_P) holder).image1, ((ViewHolder_P) holder).root1, ((ViewHolder_P) holder).text1);
                bindFocusAnimation(((ViewHolder_P) holder).image2, ((ViewHolder_P) holder).root2, ((ViewHolder_P) holder).text2);
                bindFocusAnimation(((ViewHolder_P) holder).image3, ((ViewHolder_P) holder).root3, ((ViewHolder_P) holder).text3);
                bindFocusAnimation(((ViewHolder_P) holder).image4, ((ViewHolder_P) holder).root4, ((ViewHolder_P) holder).text4);
                bindFocusAnimation(((ViewHolder_P) holder).image5, ((ViewHolder_P) holder).root5, ((ViewHolder_P) holder).text5);

                // Listener values for tile 1 are taken from entry 0 at bind time.
                bindClickListener(((ViewHolder_P) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_P) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_P) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_P) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
                // Fifth listener, built from entry 4.
                bindClickListener(((ViewHolder_P) holder).image5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_isvip);
            }

            // Five-tile block with the same binding steps as P, against its own views. It needs
            // item entries 0 to 4.
            if (holder instanceof ViewHolder_Q) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image3);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image4);
                // get(4) is the first index a four-item row cannot satisfy.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image5);

                // Only the exact string "0" hides the captions.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name);

                    // Alignment comes from each item's v_gravity.
                    setTextGravity(((ViewHolder_Q) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_gravity);

                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);
                }
                // Header handling identical to P: empty hides, null throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_Q) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect bound unconditionally for all five tiles.
                bindFocusAnimation(((ViewHolder_Q) holder).image1, ((ViewHolder_Q) holder).root1, ((ViewHolder_Q) holder).text1);
                bindFocusAnimation(((ViewHolder_Q) holder).image2, ((ViewHolder_Q) holder).root2, ((ViewHolder_Q) holder).text2);
                bindFocusAnimation(((ViewHolder_Q) holder).image3, ((ViewHolder_Q) holder).root3, ((ViewHolder_Q) holder).text3);
                bindFocusAnimation(((ViewHolder_Q) holder).image4, ((ViewHolder_Q) holder).root4, ((ViewHolder_Q) holder).text4);
                bindFocusAnimation(((ViewHolder_Q) holder).image5, ((ViewHolder_Q) holder).root5, ((ViewHolder_Q) holder).text5);

                // Bind-time capture of entry 0's fields for the click.
                bindClickListener(((ViewHolder_Q) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_Q) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_Q) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_Q) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
                // Fifth listener, from entry 4.
                bindClickListener(((ViewHolder_Q) holder).image5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_isvip);
            }

            // Three-tile block. It needs item entries 0 to 2 and uses leftIcon and title for its
            // header.
            if (holder instanceof ViewHolder_R) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image2);
                // A two-item row throws at get(2) after images 1 and 2 have been requested.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image3);

                // Exact "0" hides the three captions.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);

                    // Gravity per caption, only on the shown path.
                    setTextGravity(((ViewHolder_R) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_R) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_R) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);

                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }
                // Empty block_name hides leftIcon and title; anything else shows them.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_R) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect on all three tiles.
                bindFocusAnimation(((ViewHolder_R) holder).image1, ((ViewHolder_R) holder).root1, ((ViewHolder_R) holder).text1);
                bindFocusAnimation(((ViewHolder_R) holder).image2, ((ViewHolder_R) holder).root2, ((ViewHolder_R) holder).text2);
                bindFocusAnimation(((ViewHolder_R) holder).image3, ((ViewHolder_R) holder).root3, ((ViewHolder_R) holder).text3);

                // Entry 0's fields are captured at bind time.
                bindClickListener(((ViewHolder_R) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_R) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_R) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
            }

            // Four-tile block. It needs item entries 0 to 3.
            if (holder instanceof ViewHolder_S) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image3);
                // get(3) needs a fourth entry; with three items the first three loads are already
                // issued when it throws.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image4);

                // Exact "0" hides all four captions.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);

                    // Each caption's gravity comes from its own item.
                    setTextGravity(((ViewHolder_S) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);

                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }
                // Header rule: empty hides, non-empty shows and sets the title, null throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_S) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect on the four tiles, bound on every bind.
                bindFocusAnimation(((ViewHolder_S) holder).image1, ((ViewHolder_S) holder).root1, ((ViewHolder_S) holder).text1);
                bindFocusAnimation(((ViewHolder_S) holder).image2, ((ViewHolder_S) holder).root2, ((ViewHolder_S) holder).text2);
                bindFocusAnimation(((ViewHolder_S) holder).image3, ((ViewHolder_S) holder).root3, ((ViewHolder_S) holder).text3);
                bindFocusAnimation(((ViewHolder_S) holder).image4, ((ViewHolder_S) holder).root4, ((ViewHolder_S) holder).text4);

                // Tile 1's click carries entry 0's bind-time values.
                bindClickListener(((ViewHolder_S) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_S) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_S) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                // Fourth listener, built from entry 3.
                bindClickListener(((ViewHolder_S) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
            }

            // Six-tile block. It needs item entries 0 to 5.
            if (holder instanceof ViewHolder_T) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image3);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image4);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image5);
                // Sixth image, from entry 5.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image6);

                // A single exact-"0" check hides all six captions.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_name);

                    // Gravity per caption on the shown path.
                    setTextGravity(((ViewHolder_T) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text6, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_gravity);

                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }
                // Empty block_name hides leftIcon and title.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect for the six tiles regardless of caption visibility.
                bindFocusAnimation(((ViewHolder_T) holder).image1, ((ViewHolder_T) holder).root1, ((ViewHolder_T) holder).text1);
                bindFocusAnimation(((ViewHolder_T) holder).image2, ((ViewHolder_T) holder).root2, ((ViewHolder_T) holder).text2);
                bindFocusAnimation(((ViewHolder_T) holder).image3, ((ViewHolder_T) holder).root3, ((ViewHolder_T) holder).text3);
                bindFocusAnimation(((ViewHolder_T) holder).image4, ((ViewHolder_T) holder).root4, ((ViewHolder_T) holder).text4);
                bindFocusAnimation(((ViewHolder_T) holder).image5, ((ViewHolder_T) holder).root5, ((ViewHolder_T) holder).text5);
                bindFocusAnimation(((ViewHolder_T) holder).image6, ((ViewHolder_T) holder).root6, ((ViewHolder_T) holder).text6);

                // Entry 0's fields are captured for tile 1's click.
                bindClickListener(((ViewHolder_T) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_isvip);
                // Sixth listener, needing entry 5.
                bindClickListener(((ViewHolder_T) holder).image6, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_isvip);

            }

            // Six-tile block. It needs item entries 0 to 5. It is the only branch whose caption
            // path tests for a null view first.
            if (holder instanceof ViewHolder_U) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image3);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image4);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image5);
                // Sixth image load; a five-item row throws here before any caption is touched.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image6);

                // Exact "0" hides all six captions. This path calls setVisibility on text1 to
                // text6 with no null test, so it needs all six views to exist.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                } else {
                    // Only text1 is tested; text2 to text6 are assumed to be present whenever
                    // text1 is. If text1 is null, nothing in this block runs: captions keep their
                    // previous text, gravity and visibility. Visibility is set before the text
                    // here, the reverse of the other branches. Every step runs in the same bind,
                    // so the order does not change what is drawn.
                    if (((ViewHolder_U) holder).text1 != null) {
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);

                        ((ViewHolder_U) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                        ((ViewHolder_U) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                        ((ViewHolder_U) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                        ((ViewHolder_U) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);
                        ((ViewHolder_U) holder).text5.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name);
                        ((ViewHolder_U) holder).text6.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_name);

                        // Gravity is applied last, after the text and visibility, for each of the
                        // six captions.
                        setTextGravity(((ViewHolder_U) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text6, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_gravity);
                    }
                }
                // Header rule as elsewhere: empty hides leftIcon and title, null throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Called even when text1 was null above, so each text view is passed here as it
                // is, possibly null.
                bindFocusAnimation(((ViewHolder_U) holder).image1, ((ViewHolder_U) holder).root1, ((ViewHolder_U) holder).text1);
                bindFocusAnimation(((ViewHolder_U) holder).image2, ((ViewHolder_U) holder).root2, ((ViewHolder_U) holder).text2);
                bindFocusAnimation(((ViewHolder_U) holder).image3, ((ViewHolder_U) holder).root3, ((ViewHolder_U) holder).text3);
                bindFocusAnimation(((ViewHolder_U) holder).image4, ((ViewHolder_U) holder).root4, ((ViewHolder_U) holder).text4);
                bindFocusAnimation(((ViewHolder_U) holder).image5, ((ViewHolder_U) holder).root5, ((ViewHolder_U) holder).text5);
                bindFocusAnimation(((ViewHolder_U) holder).image6, ((ViewHolder_U) holder).root6, ((ViewHolder_U) holder).text6);

                // Tile 1's click values come from entry 0 at bind time.
                bindClickListener(((ViewHolder_U) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_isvip);
                // Sixth listener, built from entry 5.
                bindClickListener(((ViewHolder_U) holder).image6, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_isvip);


            }


            // Four-tile block. It needs item entries 0 to 3.
            if (holder instanceof ViewHolder_V) {

                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image3);
                // A three-item row fails at get(3) after three image requests have been issued.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image4);

                // Exact "0" hides the four captions; any other string shows them.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);

                    // Gravity is applied per caption, together with its text.
                    setTextGravity(((ViewHolder_V) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);

                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);
                }
                // Empty block_name hides leftIcon and title; null throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect for the four tiles.
                bindFocusAnimation(((ViewHolder_V) holder).image1, ((ViewHolder_V) holder).root1, ((ViewHolder_V) holder).text1);
                bindFocusAnimation(((ViewHolder_V) holder).image2, ((ViewHolder_V) holder).root2, ((ViewHolder_V) holder).text2);
                bindFocusAnimation(((ViewHolder_V) holder).image3, ((ViewHolder_V) holder).root3, ((ViewHolder_V) holder).text3);
                bindFocusAnimation(((ViewHolder_V) holder).image4, ((ViewHolder_V) holder).root4, ((ViewHolder_V) holder).text4);

                // Entry 0's values are captured now for the first tile's click.
                bindClickListener(((ViewHolder_V) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_V) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_V) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                // Fourth listener, from entry 3.
                bindClickListener(((ViewHolder_V) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);

            }

            // Five-tile block. It needs item entries 0 to 4.
            if (holder instanceof ViewHolder_W) {
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image3);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image4);
                // Fifth image. A four-item row throws here with four loads already issued.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image5);

                // Exact "0" hides all five captions.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).text1.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name);

                    // Gravity per caption, only when the captions are shown.
                    setTextGravity(((ViewHolder_W) holder).text1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_gravity);

                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);
                }
                // Empty block_name hides leftIcon and title; non-empty sets the title text.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).title.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Focus effect bound on every bind for all five tiles.
                bindFocusAnimation(((ViewHolder_W) holder).image1, ((ViewHolder_W) holder).root1, ((ViewHolder_W) holder).text1);
                bindFocusAnimation(((ViewHolder_W) holder).image2, ((ViewHolder_W) holder).root2, ((ViewHolder_W) holder).text2);
                bindFocusAnimation(((ViewHolder_W) holder).image3, ((ViewHolder_W) holder).root3, ((ViewHolder_W) holder).text3);
                bindFocusAnimation(((ViewHolder_W) holder).image4, ((ViewHolder_W) holder).root4, ((ViewHolder_W) holder).text4);
                bindFocusAnimation(((ViewHolder_W) holder).image5, ((ViewHolder_W) holder).root5, ((ViewHolder_W) holder).text5);

                // Tile 1's listener takes entry 0's fields at bind time.
                bindClickListener(((ViewHolder_W) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_W) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_W) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_W) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
                // Fifth listener, built from entry 4.
                bindClickListener(((ViewHolder_W) holder).image5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_isvip);

            }

            // One image with one line of text, bound like the E branch against its own ids. It
            // needs only item entry 0. contentText is filled before the header and caption checks,
            // so it holds this row's name even when hidden.
            if (holder instanceof ViewHolder_X) {
                // An empty item list throws here, before any text is set.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_X) holder).image);

                ((ViewHolder_X) holder).contentText.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);

                // Empty block_name hides leftIcon and titleText; null throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Exact "0" hides the caption; any other value shows it.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_X) holder).contentText.setVisibility(View.GONE);
                } else {

                    // Gravity is set before the caption is made visible, so it never appears with
                    // a stale alignment.
                    setTextGravity(((ViewHolder_X) holder).contentText, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_gravity);
                    ((ViewHolder_X) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).contentText.setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name);
                }

                // The single tile gets the same focus effect as the other layouts.
                bindFocusAnimation(((ViewHolder_X) holder).image, ((ViewHolder_X) holder).rootLayout, ((ViewHolder_X) holder).contentText);


                // Entry 0's eight fields are captured at bind time for the click.
                bindClickListener(((ViewHolder_X) holder).image, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);

            }

            // Six-tile block with no captions, so visible_name and v_gravity are never read here.
            // The header is set first, so for a row with too few items the title is already
            // updated when an image load throws.
            if (holder instanceof ViewHolder_H) {
                // Empty block_name hides titleText and leftIcon; null throws.
                if (((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name.isEmpty()) {
                    (((ViewHolder_H) holder).titleText).setVisibility(View.GONE);
                    (((ViewHolder_H) holder).leftIcon).setVisibility(View.GONE);
                } else {
                    (((ViewHolder_H) holder).titleText).setVisibility(View.VISIBLE);
                    (((ViewHolder_H) holder).leftIcon).setVisibility(View.VISIBLE);
                    (((ViewHolder_H) holder).titleText).setText(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).block_name);
                }

                // Six image loads, entries 0 to 5, so the row needs six items.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image1);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image2);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image3);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image4);
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image5);
                // A five-item row throws here, after the title and five images have been updated
                // but before any focus or click handler is bound.
                Glide.with(FiveoneFragment.this).load(((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image6);

                // Image-only layout, so each tile gets the single-view highlight instead of the
                // image, container and caption focus animation.
                bindFocusHighlight(((ViewHolder_H) holder).image1);
                bindFocusHighlight(((ViewHolder_H) holder).image2);
                bindFocusHighlight(((ViewHolder_H) holder).image3);
                bindFocusHighlight(((ViewHolder_H) holder).image4);
                bindFocusHighlight(((ViewHolder_H) holder).image5);
                bindFocusHighlight(((ViewHolder_H) holder).image6);

                // Tile 1's click carries entry 0's bind-time values, like every other layout.
                bindClickListener(((ViewHolder_H) holder).image1, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image2, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image3, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image4, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image5, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(4).v_isvip);
                // Sixth listener, needing entry 5.
                bindClickListener(((ViewHolder_H) holder).image6, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_id, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_intent_type, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_intent_value, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_name, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pos, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_pic_url, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_islogin, ((HomeAlbumModel.MRecome) FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position)).item.get(5).v_isvip);


            }

        }

        //大标题版块:两张图
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            /**
             * Containers that bindFocusAnimation receives alongside each image and caption.
             */
            public RelativeLayout rootLayout1, rootLayout2;
            public ImageView image1, leftIcon, image2;
            public TextView titleText, text1, text2;

            /**
             * Looks up every view once, when the holder is created, so binding never searches the
             * view tree. Any id not present in the inflated layout leaves its field null.
             */
            public ViewHolder_A(View itemView) {
                super(itemView);
                // The generic findViewById infers TextView from the field's type. If the view with
                // this id is of another type, this assignment throws ClassCastException.
                titleText = itemView.findViewById(R.id.rec8_tv_title);
                image1 = itemView.findViewById(R.id.rec8_iv_1);
                image2 = itemView.findViewById(R.id.rec8_iv_2);
                text1 = itemView.findViewById(R.id.rec8_tv_1);
                text2 = itemView.findViewById(R.id.rec8_tv_2);
                // The header icon is hidden and shown together with titleText in the A branch of
                // onBindViewHolder.
                leftIcon = itemView.findViewById(R.id.ivh_titeleft);
                rootLayout1 = itemView.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = itemView.findViewById(R.id.rl_rec8_root2);
            }
        }


        //大标题版块:两张图
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            /**
             * Same fields as ViewHolder_A, looked up under the rec5 ids instead of the rec8 ones.
             */
            public RelativeLayout rootLayout1, rootLayout2;
            public ImageView image1, leftIcon, image2;
            public TextView titleText, text1, text2;

            /**
             * Looks up the views once per holder; an id absent from the layout leaves its field
             * null.
             */
            public ViewHolder_B(View itemView) {
                super(itemView);
                // The rec5 ids tie this holder to a layout different from ViewHolder_A's, although
                // the binding code is the same.
                titleText = itemView.findViewById(R.id.rec5_tv_title);
                image1 = itemView.findViewById(R.id.rec5_iv_1);
                image2 = itemView.findViewById(R.id.rec5_iv_2);
                text1 = itemView.findViewById(R.id.rec5_tv_1);
                text2 = itemView.findViewById(R.id.rec5_tv_2);
                // This header icon is toggled together with titleText according to block_name.
                leftIcon = itemView.findViewById(R.id.ive_titeleft);
                rootLayout1 = itemView.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = itemView.findViewById(R.id.rl_rec5_root2);
            }
        }

        //大标题版块:一张图和一行文字
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            /**
             * A single container, image and caption, matching the one item entry the E branch
             * reads.
             */
            public RelativeLayout rootLayout;
            public ImageView image, leftIcon;
            public TextView titleText, contentText;

            /**
             * Looks up the five views once per holder.
             */
            public ViewHolder_E(View itemView) {
                super(itemView);
                // Only entry 0's picture is loaded into this view.
                image = itemView.findViewById(R.id.recee_iv_1);
                contentText = itemView.findViewById(R.id.recee_tv);
                titleText = itemView.findViewById(R.id.recee_tv_title);
                leftIcon = itemView.findViewById(R.id.ivee_titeleft);
                rootLayout = itemView.findViewById(R.id.rl_recee_root);
            }
        }

        //返回顶部按钮版块
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            /**
             * Receives the focused and normal backgrounds; it is also the view registered with
             * setFocusedView.
             */
            public ImageView icon;
            public TextView labelView;

            /**
             * Resolves the return-to-top views once per holder; onBindViewHolder attaches
             * listeners to labelView on every bind.
             */
            public ViewHolder_Return(View itemView) {
                super(itemView);
                // Missing from the layout means null here, and the focus listener would then throw
                // when it changes this view's background.
                icon = itemView.findViewById(R.id.iv_return_top);
                // The view that takes focus and clicks for this row.
                labelView = itemView.findViewById(R.id.tv_return_top);
            }
        }

        //大标题版块:一张图和一行文字
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            /**
             * Same structure as ViewHolder_E, resolved under the recx ids.
             */
            public RelativeLayout rootLayout;
            public ImageView image, leftIcon;
            public TextView titleText, contentText;

            /**
             * Looks up the views once per holder; absent ids leave fields null.
             */
            public ViewHolder_X(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.recx_iv_1);
                contentText = itemView.findViewById(R.id.recx_tv);
                titleText = itemView.findViewById(R.id.recx_tv_title);
                leftIcon = itemView.findViewById(R.id.ivx_titeleft);
                rootLayout = itemView.findViewById(R.id.rl_recx_root);
            }
        }

        //大标题版块:六张图
        public class ViewHolder_H extends RecyclerView.ViewHolder {

            /**
             * Six images plus header icon and title, with no caption views. This matches the H
             * branch, which binds no text per tile.
             */
            public ImageView image1, leftIcon, image2, image3, image4, image5, image6;
            public TextView titleText;

            /**
             * Resolves the header and all six images once per holder.
             */
            public ViewHolder_H(View itemView) {
                super(itemView);
                // Receives block_name, or is hidden with leftIcon when block_name is empty.
                titleText = itemView.findViewById(R.id.travel_b_title);
                image1 = itemView.findViewById(R.id.travel_b_iv1);
                image2 = itemView.findViewById(R.id.travel_b_iv2);
                image3 = itemView.findViewById(R.id.travel_b_iv3);
                image4 = itemView.findViewById(R.id.travel_b_iv4);
                image5 = itemView.findViewById(R.id.travel_b_iv5);
                image6 = itemView.findViewById(R.id.travel_b_iv6);
                // Toggled together with titleText by the H branch.
                leftIcon = itemView.findViewById(R.id.iv_titeleft_h);

            }
        }

    }
}
