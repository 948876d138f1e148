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
 * Fragment holding the adapter for recommendation blocks. Each list entry is bound to a holder
 * type with a fixed number of item slots.
 */
public class RadioFragment extends Fragment implements IFragmentBase {

    /**
     * Public and set from outside; the back-to-top click uses it without a null check.
     */
    public TabMainActivity mainActivity;

    /**
     * 适配器
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Binds one block of the filtered list to its holder. Every field is read through a new
         * getFilteredList call, so that list must not change while this method runs. The entry at
         * position must be a HomeAlbumModel.MRecome, or the cast throws ClassCastException.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Each instanceof test is a separate if, not an else-if chain. A holder of a type none
            // of them names is left unbound, and any view left over from its last use stays as it
            // was.
            if (holder instanceof ViewHolder_A) {
                // skipMemoryCache(true) keeps decoded covers out of Glide's memory cache.
                // DiskCacheStrategy.SOURCE stores only the downloaded original on disk. A rebind
                // therefore decodes again from disk instead of fetching the URL again.
                // Glide.with(Fragment) ties the request to this fragment's lifecycle and needs the
                // fragment attached to an activity.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).cover1);
                // The second cover uses item index 1. This holder type needs at least two items in
                // the block, or get(1) throws IndexOutOfBoundsException before any caption is set.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).cover2);

                // block_name must not be null; only an empty string hides the header. Both
                // branches set visibility because holders are recycled: a header hidden for one
                // block would otherwise stay hidden when the view is reused for a titled block.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Only the exact string "0" hides the captions. Any other value, including an
                // empty string, shows them. visible_name must not be null, or equals throws
                // NullPointerException.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_A) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_A) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    // Gravity comes from the same item as the caption text, index 0 for text1 and
                    // index 1 for text2. Keep the indices paired when adding or reordering slots.
                    setTextGravity(((ViewHolder_A) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_A) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    ((ViewHolder_A) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.VISIBLE);
                }

                // Each focus binding pairs a cover with the root layout and caption of the same
                // slot. Mixing slot numbers would make focus on one cover act on the neighbouring
                // slot's views.
                bindFocusEffect(((ViewHolder_A) holder).cover1, ((ViewHolder_A) holder).rootLayout1, ((ViewHolder_A) holder).text1);
                bindFocusEffect(((ViewHolder_A) holder).cover2, ((ViewHolder_A) holder).rootLayout2, ((ViewHolder_A) holder).text2);

                // All eight arguments are evaluated now, at bind time. A later change to the list
                // reaches this click only after the row is bound again, for example through a
                // notify call on the adapter.
                bindClickAction(((ViewHolder_A) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                // The second slot sends item 1's data. Every argument for one slot must come from
                // the same index, or a click would mix the id of one item with the intent of
                // another.
                bindClickAction(((ViewHolder_A) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
            }

            // Two-slot holder, like the A holder, but with its own layout ids. The block needs at
            // least two items.
            if (holder instanceof ViewHolder_B) {
                // skipMemoryCache and the SOURCE disk strategy are the same as in every other
                // cover load in this method.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).cover2);

                // The header here is leftIcon plus titleText, not a block layout; both are toggled
                // together.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Captions for both slots follow the block's visible_name.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_B) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_B) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    // Gravity is paired with the caption text by item index.
                    setTextGravity(((ViewHolder_B) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_B) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    ((ViewHolder_B) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.VISIBLE);
                }

                // rootLayout1 and rootLayout2 are this holder's root names; the block holders call
                // the same views root1 and rootN.
                bindFocusEffect(((ViewHolder_B) holder).cover1, ((ViewHolder_B) holder).rootLayout1, ((ViewHolder_B) holder).text1);
                bindFocusEffect(((ViewHolder_B) holder).cover2, ((ViewHolder_B) holder).rootLayout2, ((ViewHolder_B) holder).text2);

                bindClickAction(((ViewHolder_B) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                // Second slot, item 1; any further items are not shown.
                bindClickAction(((ViewHolder_B) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
            }

            // Three-slot holder. Covers, captions, focus and clicks use items 0 to 2, so the block
            // needs at least three items. Its header uses blockLayout and blockTitle instead of
            // leftIcon and titleText.
            if (holder instanceof ViewHolder_C) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).cover2);
                // Third cover, item index 2. With a two-item block this line throws, after the
                // first two loads have been started.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).cover3);

                // The caption check runs before the header check here, the reverse of the two-slot
                // holders. The two checks touch different views, so their order does not change
                // the result.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_C) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_C) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_C) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    setTextGravity(((ViewHolder_C) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_C) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_C) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    ((ViewHolder_C) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.VISIBLE);
                }

                // The header block is hidden as a whole by blockLayout, and blockTitle is hidden
                // with it. Both must be reset on every bind because the holder is reused.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_C) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // root1 to root3 pair with cover and caption of the same number. Keep them aligned
                // when the layout changes.
                bindFocusEffect(((ViewHolder_C) holder).cover1, ((ViewHolder_C) holder).root1, ((ViewHolder_C) holder).text1);
                bindFocusEffect(((ViewHolder_C) holder).cover2, ((ViewHolder_C) holder).root2, ((ViewHolder_C) holder).text2);
                bindFocusEffect(((ViewHolder_C) holder).cover3, ((ViewHolder_C) holder).root3, ((ViewHolder_C) holder).text3);

                bindClickAction(((ViewHolder_C) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_C) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                // The last of three click bindings, for item 2. Fields of items beyond index 2 are
                // never read for this holder.
                bindClickAction(((ViewHolder_C) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
            }

            // Four-slot holder, items 0 to 3. A block with fewer than four items throws
            // IndexOutOfBoundsException at the first missing index.
            if (holder instanceof ViewHolder_D) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).cover3);
                // cover4 takes item 3. The loads are started one after another, so a failure on a
                // later index leaves the earlier covers already loading.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).cover4);

                // All four captions are hidden or shown together, based on the block's
                // visible_name, not on a per-item flag.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_D) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_D) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_D) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_D) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                    setTextGravity(((ViewHolder_D) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_D) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.VISIBLE);
                }

                // An empty block_name hides blockLayout and blockTitle. The title text keeps its
                // old value but stays hidden.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_D) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Four focus bindings, one per slot, each with its own root view.
                bindFocusEffect(((ViewHolder_D) holder).cover1, ((ViewHolder_D) holder).root1, ((ViewHolder_D) holder).text1);
                bindFocusEffect(((ViewHolder_D) holder).cover2, ((ViewHolder_D) holder).root2, ((ViewHolder_D) holder).text2);
                bindFocusEffect(((ViewHolder_D) holder).cover3, ((ViewHolder_D) holder).root3, ((ViewHolder_D) holder).text3);
                bindFocusEffect(((ViewHolder_D) holder).cover4, ((ViewHolder_D) holder).root4, ((ViewHolder_D) holder).text4);

                bindClickAction(((ViewHolder_D) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_D) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_D) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                // Item 3's data goes to cover4; the index and the cover number differ by one on
                // every slot.
                bindClickAction(((ViewHolder_D) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
            }

            if (holder instanceof ViewHolder_E) {
                // Single-item block: only index 0 is read, so an empty item list throws
                // IndexOutOfBoundsException here. The caption text is set before the visible_name
                // check, so a hidden caption still holds the current name.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_E) holder).icon);
                ((ViewHolder_E) holder).contentText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);

                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // When the caption is hidden, its gravity is not applied and the text set above
                // stays in place, ready for the next time the view is shown.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_E) holder).contentText.setVisibility(View.GONE);
                } else {
                    // Gravity is applied before the view is made visible. The same name is then
                    // set again, so the visible text always matches item 0.
                    setTextGravity((((ViewHolder_E) holder).contentText), ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    ((ViewHolder_E) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).contentText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                }

                // Passes icon, rootLayout and contentText as the single slot's set. The
                // contentText passed here may currently be GONE.
                bindFocusEffect(((ViewHolder_E) holder).icon, ((ViewHolder_E) holder).rootLayout, ((ViewHolder_E) holder).contentText);

                // This holder type has one slot, so there is one click binding, on the icon, using
                // item 0.
                bindClickAction(((ViewHolder_E) holder).icon, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
            }
            // The back-to-top row reads nothing from the filtered list, so it does not depend on
            // the list entry at this position. Its listeners are set again on every bind, and each
            // set replaces the previous listener on the same view, so recycling never stacks them.
            if (holder instanceof ViewHolder_Return) {
                ((ViewHolder_Return) holder).label.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        // The focused view handed over is the icon, not the label that actually
                        // holds focus. Whatever the two-argument call does with it therefore
                        // refers to the image, while the focus stays on the label.
                        setFocusedView(RadioFragment.this, ((ViewHolder_Return) holder).icon);
                        ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_focus);
                    } else {
                        // On focus loss the stored view is cleared with an explicit null cast to
                        // View. This keeps the two-argument overload unambiguous, and no stale
                        // reference to the icon is kept.
                        setFocusedView(RadioFragment.this, (View) null);
                        ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_normal);
                    }
                });
                ((ViewHolder_Return) holder).label.setOnClickListener(v -> {
                    // Logs the analytics event first, so the tap is counted even if the calls that
                    // follow throw.
                    MobclickAgent.onEvent(RadioFragment.this.l(), "BTN_BACK_TOP");
                    // mainActivity is a public field set from outside this class. A click that
                    // comes before it is assigned throws NullPointerException here, and the scroll
                    // call below is then skipped.
                    mainActivity.onBackToTop();
                    // Called with 0 after the activity's onBackToTop has returned. Keep this order
                    // if the activity callback changes what the list shows.
                    getRecyclerView(RadioFragment.this).h(0);
                });
            }
            // Six-slot holder, items 0 to 5. A block shorter than six items throws
            // IndexOutOfBoundsException before any caption or click is bound.
            if (holder instanceof ViewHolder_O) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover3);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover4);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover5);
                // cover6 uses item 5, the highest index this holder reads.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover6);

                // With "0", all six captions are hidden, and their text and gravity from a
                // previous bind are left in place.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_name);

                    // Gravity is applied to all six captions before any is made visible, so none
                    // is shown with the gravity of an earlier bind.
                    setTextGravity(((ViewHolder_O) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text6, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_gravity);

                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);
                }

                // Same header rule as the other block holders: an empty name hides the layout and
                // the title together.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_O) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // root1 to root6 must exist in this holder's layout. A missing one is passed on as
                // null.
                bindFocusEffect(((ViewHolder_O) holder).cover1, ((ViewHolder_O) holder).root1, ((ViewHolder_O) holder).text1);
                bindFocusEffect(((ViewHolder_O) holder).cover2, ((ViewHolder_O) holder).root2, ((ViewHolder_O) holder).text2);
                bindFocusEffect(((ViewHolder_O) holder).cover3, ((ViewHolder_O) holder).root3, ((ViewHolder_O) holder).text3);
                bindFocusEffect(((ViewHolder_O) holder).cover4, ((ViewHolder_O) holder).root4, ((ViewHolder_O) holder).text4);
                bindFocusEffect(((ViewHolder_O) holder).cover5, ((ViewHolder_O) holder).root5, ((ViewHolder_O) holder).text5);
                bindFocusEffect(((ViewHolder_O) holder).cover6, ((ViewHolder_O) holder).root6, ((ViewHolder_O) holder).text6);

                bindClickAction(((ViewHolder_O) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_isvip);
                // The sixth click binding reads item 5 eight times; each read goes through
                // getFilteredList again.
                bindClickAction(((ViewHolder_O) holder).cover6, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_isvip);
            }
            // Five-slot holder, items 0 to 4. The block needs at least five items.
            if (holder instanceof ViewHolder_P) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover3);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover4);
                // cover5 takes item 4, the last index read for this holder type.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover5);

                // Five captions share the one visible_name flag; there is no way to hide a single
                // caption.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name);

                    // Each caption gets the gravity of its own item, index = caption number minus
                    // one.
                    setTextGravity(((ViewHolder_P) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_gravity);

                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);
                }

                // The header is reset on each bind, whichever way the flag points.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_P) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Five focus bindings; cover, root and caption share the same number in each call.
                bindFocusEffect(((ViewHolder_P) holder).cover1, ((ViewHolder_P) holder).root1, ((ViewHolder_P) holder).text1);
                bindFocusEffect(((ViewHolder_P) holder).cover2, ((ViewHolder_P) holder).root2, ((ViewHolder_P) holder).text2);
                bindFocusEffect(((ViewHolder_P) holder).cover3, ((ViewHolder_P) holder).root3, ((ViewHolder_P) holder).text3);
                bindFocusEffect(((ViewHolder_P) holder).cover4, ((ViewHolder_P) holder).root4, ((ViewHolder_P) holder).text4);
                bindFocusEffect(((ViewHolder_P) holder).cover5, ((ViewHolder_P) holder).root5, ((ViewHolder_P) holder).text5);

                bindClickAction(((ViewHolder_P) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_P) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_P) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_P) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
                // The fifth slot, item 4. Items after index 4 are never read.
                bindClickAction(((ViewHolder_P) holder).cover5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_isvip);
            }
            // A second five-slot holder with the same reads as the P holder, but over its own
            // layout fields.
            if (holder instanceof ViewHolder_Q) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover3);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover4);
                // Item 4 for cover5. Fewer than five items makes this line throw.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover5);

                // Exactly "0" hides all five captions; a null visible_name throws
                // NullPointerException.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name);

                    // Gravity indices run 0 to 4, matching text1 to text5.
                    setTextGravity(((ViewHolder_Q) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_gravity);

                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);
                }

                // Header visibility follows block_name only; captions and covers are not affected
                // by it.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_Q) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Slot numbers in each call must match, as in the other block holders.
                bindFocusEffect(((ViewHolder_Q) holder).cover1, ((ViewHolder_Q) holder).root1, ((ViewHolder_Q) holder).text1);
                bindFocusEffect(((ViewHolder_Q) holder).cover2, ((ViewHolder_Q) holder).root2, ((ViewHolder_Q) holder).text2);
                bindFocusEffect(((ViewHolder_Q) holder).cover3, ((ViewHolder_Q) holder).root3, ((ViewHolder_Q) holder).text3);
                bindFocusEffect(((ViewHolder_Q) holder).cover4, ((ViewHolder_Q) holder).root4, ((ViewHolder_Q) holder).text4);
                bindFocusEffect(((ViewHolder_Q) holder).cover5, ((ViewHolder_Q) holder).root5, ((ViewHolder_Q) holder).text5);

                bindClickAction(((ViewHolder_Q) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
                // Last click binding for this holder, for item 4.
                bindClickAction(((ViewHolder_Q) holder).cover5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_isvip);
            }
            // A second three-slot holder; it needs at least three items, indices 0 to 2.
            if (holder instanceof ViewHolder_R) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).cover2);
                // cover3 takes item 2.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).cover3);

                // The captions follow the block-level visible_name; "0" hides all three.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    // Caption gravity is paired by index with the caption text set just above.
                    setTextGravity(((ViewHolder_R) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_R) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_R) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }

                // blockLayout and blockTitle are toggled together, so the title is never shown
                // without its container.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_R) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Three focus bindings, slot numbers aligned.
                bindFocusEffect(((ViewHolder_R) holder).cover1, ((ViewHolder_R) holder).root1, ((ViewHolder_R) holder).text1);
                bindFocusEffect(((ViewHolder_R) holder).cover2, ((ViewHolder_R) holder).root2, ((ViewHolder_R) holder).text2);
                bindFocusEffect(((ViewHolder_R) holder).cover3, ((ViewHolder_R) holder).root3, ((ViewHolder_R) holder).text3);

                bindClickAction(((ViewHolder_R) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_R) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                // Item 2 is the last item this holder reads.
                bindClickAction(((ViewHolder_R) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
            }
            // A second four-slot holder, items 0 to 3.
            if (holder instanceof ViewHolder_S) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).cover3);
                // cover4 takes item 3; a three-item block throws here.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).cover4);

                // Hiding skips setting text and gravity, so the captions keep the values from the
                // last visible bind.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                    // Gravity runs over indices 0 to 3 in caption order.
                    setTextGravity(((ViewHolder_S) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }

                // Same header reset as in every block holder.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_S) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Four focus bindings with matching slot numbers.
                bindFocusEffect(((ViewHolder_S) holder).cover1, ((ViewHolder_S) holder).root1, ((ViewHolder_S) holder).text1);
                bindFocusEffect(((ViewHolder_S) holder).cover2, ((ViewHolder_S) holder).root2, ((ViewHolder_S) holder).text2);
                bindFocusEffect(((ViewHolder_S) holder).cover3, ((ViewHolder_S) holder).root3, ((ViewHolder_S) holder).text3);
                bindFocusEffect(((ViewHolder_S) holder).cover4, ((ViewHolder_S) holder).root4, ((ViewHolder_S) holder).text4);

                bindClickAction(((ViewHolder_S) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_S) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_S) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                // Fourth slot, item 3.
                bindClickAction(((ViewHolder_S) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
            }
            // A second six-slot holder, items 0 to 5.
            if (holder instanceof ViewHolder_T) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover3);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover4);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover5);
                // Item 5 goes to cover6; a block of five items fails here.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover6);

                // All six captions are hidden together on "0".
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_name);

                    // Gravity is set for all six captions before they become visible.
                    setTextGravity(((ViewHolder_T) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text6, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_gravity);

                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }

                // The header is hidden or shown as a whole.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_T) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Six focus bindings; each root and caption matches its cover number.
                bindFocusEffect(((ViewHolder_T) holder).cover1, ((ViewHolder_T) holder).root1, ((ViewHolder_T) holder).text1);
                bindFocusEffect(((ViewHolder_T) holder).cover2, ((ViewHolder_T) holder).root2, ((ViewHolder_T) holder).text2);
                bindFocusEffect(((ViewHolder_T) holder).cover3, ((ViewHolder_T) holder).root3, ((ViewHolder_T) holder).text3);
                bindFocusEffect(((ViewHolder_T) holder).cover4, ((ViewHolder_T) holder).root4, ((ViewHolder_T) holder).text4);
                bindFocusEffect(((ViewHolder_T) holder).cover5, ((ViewHolder_T) holder).root5, ((ViewHolder_T) holder).text5);
                bindFocusEffect(((ViewHolder_T) holder).cover6, ((ViewHolder_T) holder).root6, ((ViewHolder_T) holder).text6);

                bindClickAction(((ViewHolder_T) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_isvip);
                // Sixth slot, item 5.
                bindClickAction(((ViewHolder_T) holder).cover6, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_isvip);
            }
            // Six-slot holder whose caption branch adds a null check on text1; otherwise it reads
            // items 0 to 5 like the other six-slot holders.
            if (holder instanceof ViewHolder_U) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover3);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover4);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover5);
                // cover6, item 5. The images load whether or not the captions exist in the layout.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover6);

                // On "0" the six captions are hidden without a null check, so this branch needs
                // all six present in the layout.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                } else {
                    // Only text1 is tested for null. When it is present, text2 to text6 are
                    // assumed to exist too and are written without a check, so a layout for this
                    // holder must have all six captions or none.
                    if (((ViewHolder_U) holder).text1 != null) {
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                        ((ViewHolder_U) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                        ((ViewHolder_U) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                        ((ViewHolder_U) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                        ((ViewHolder_U) holder).text5.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name);
                        ((ViewHolder_U) holder).text6.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_name);

                        // Gravity is applied after the captions are already visible, the reverse
                        // of the other holders' order, inside the text1 null check.
                        setTextGravity(((ViewHolder_U) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text6, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_gravity);
                    }
                }

                // The header check runs even when the caption views are missing.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_U) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_U) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // The captions passed here may be null when the layout lacks them; the call
                // receives them as they are.
                bindFocusEffect(((ViewHolder_U) holder).cover1, ((ViewHolder_U) holder).root1, ((ViewHolder_U) holder).text1);
                bindFocusEffect(((ViewHolder_U) holder).cover2, ((ViewHolder_U) holder).root2, ((ViewHolder_U) holder).text2);
                bindFocusEffect(((ViewHolder_U) holder).cover3, ((ViewHolder_U) holder).root3, ((ViewHolder_U) holder).text3);
                bindFocusEffect(((ViewHolder_U) holder).cover4, ((ViewHolder_U) holder).root4, ((ViewHolder_U) holder).text4);
                bindFocusEffect(((ViewHolder_U) holder).cover5, ((ViewHolder_U) holder).root5, ((ViewHolder_U) holder).text5);
                bindFocusEffect(((ViewHolder_U) holder).cover6, ((ViewHolder_U) holder).root6, ((ViewHolder_U) holder).text6);

                bindClickAction(((ViewHolder_U) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_isvip);
                // Sixth slot, item 5, bound whether or not captions exist.
                bindClickAction(((ViewHolder_U) holder).cover6, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_isvip);
            }
            // A third four-slot holder, items 0 to 3.
            if (holder instanceof ViewHolder_V) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).cover3);
                // cover4 uses item 3.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).cover4);

                // Exactly "0" hides the four captions.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                    // Gravity for each caption comes from the item of the same slot.
                    setTextGravity(((ViewHolder_V) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);
                }

                // An empty block_name hides blockLayout and blockTitle.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_V) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Four aligned focus bindings.
                bindFocusEffect(((ViewHolder_V) holder).cover1, ((ViewHolder_V) holder).root1, ((ViewHolder_V) holder).text1);
                bindFocusEffect(((ViewHolder_V) holder).cover2, ((ViewHolder_V) holder).root2, ((ViewHolder_V) holder).text2);
                bindFocusEffect(((ViewHolder_V) holder).cover3, ((ViewHolder_V) holder).root3, ((ViewHolder_V) holder).text3);
                bindFocusEffect(((ViewHolder_V) holder).cover4, ((ViewHolder_V) holder).root4, ((ViewHolder_V) holder).text4);

                bindClickAction(((ViewHolder_V) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_V) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_V) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                // Fourth slot, item 3; later items are ignored.
                bindClickAction(((ViewHolder_V) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
            }
            // A third five-slot holder, items 0 to 4.
            if (holder instanceof ViewHolder_W) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover3);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover4);
                // cover5 takes item 4.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover5);

                // One flag for all five captions.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).text1.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name);
                    // Gravity indices 0 to 4 follow text1 to text5.
                    setTextGravity(((ViewHolder_W) holder).text1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_gravity);
                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);
                }

                // The header reset runs on every bind.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_W) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).blockTitle.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Five focus bindings, slot numbers aligned.
                bindFocusEffect(((ViewHolder_W) holder).cover1, ((ViewHolder_W) holder).root1, ((ViewHolder_W) holder).text1);
                bindFocusEffect(((ViewHolder_W) holder).cover2, ((ViewHolder_W) holder).root2, ((ViewHolder_W) holder).text2);
                bindFocusEffect(((ViewHolder_W) holder).cover3, ((ViewHolder_W) holder).root3, ((ViewHolder_W) holder).text3);
                bindFocusEffect(((ViewHolder_W) holder).cover4, ((ViewHolder_W) holder).root4, ((ViewHolder_W) holder).text4);
                bindFocusEffect(((ViewHolder_W) holder).cover5, ((ViewHolder_W) holder).root5, ((ViewHolder_W) holder).text5);

                bindClickAction(((ViewHolder_W) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_W) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_W) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_W) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
                // Fifth slot, item 4.
                bindClickAction(((ViewHolder_W) holder).cover5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_isvip);
            }

            // Same one-item layout as the E holder but with its own view ids. Item 0 is read for
            // the image, the caption and the click.
            if (holder instanceof ViewHolder_X) {
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_X) holder).icon);
                ((ViewHolder_X) holder).contentText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);

                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }

                // Same rule as the other holders: exactly "0" hides contentText, and any other
                // non-null value shows it.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).visible_name.equals("0")) {
                    ((ViewHolder_X) holder).contentText.setVisibility(View.GONE);
                } else {
                    // Gravity is set only when the caption will be visible; a hidden caption keeps
                    // whatever gravity it had from an earlier bind.
                    setTextGravity(((ViewHolder_X) holder).contentText, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_gravity);
                    ((ViewHolder_X) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).contentText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name);
                }

                // The single focus binding uses the icon as the focus source, matching the view
                // that also gets the click binding below.
                bindFocusEffect(((ViewHolder_X) holder).icon, ((ViewHolder_X) holder).rootLayout, ((ViewHolder_X) holder).contentText);

                // Only item 0 is clickable; any further items in this block are never shown or
                // bound.
                bindClickAction(((ViewHolder_X) holder).icon, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
            }

            // Six-cover holder with no captions: visible_name and v_gravity are never read here,
            // and the focus binding takes only the cover.
            if (holder instanceof ViewHolder_H) {
                // The header check comes before the image loads. A null block_name therefore
                // throws before any cover of this block is requested.
                if (((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name.isEmpty()) {
                    ((ViewHolder_H) holder).titleText.setVisibility(View.GONE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_H) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).titleText.setText(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).block_name);
                }
                // Covers 1 to 6 map to items 0 to 5. The block needs at least six items, or the
                // first missing index throws IndexOutOfBoundsException partway through, leaving
                // earlier covers already loading.
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover1);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover2);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover3);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover4);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover5);
                Glide.with(RadioFragment.this).load(((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover6);

                // Focus handling here works on the cover alone; there is no root layout or caption
                // to pass, unlike the bindFocusEffect holders.
                bindFocusBackground(((ViewHolder_H) holder).cover1);
                bindFocusBackground(((ViewHolder_H) holder).cover2);
                bindFocusBackground(((ViewHolder_H) holder).cover3);
                bindFocusBackground(((ViewHolder_H) holder).cover4);
                bindFocusBackground(((ViewHolder_H) holder).cover5);
                bindFocusBackground(((ViewHolder_H) holder).cover6);

                // Click bindings follow the same index order as the covers. Reordering covers
                // without reordering these lines would open the wrong item.
                bindClickAction(((ViewHolder_H) holder).cover1, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover2, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover3, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover4, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover5, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover6, ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_id,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_intent_type,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_intent_value,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_name,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pos,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_pic_url,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_islogin,
                        ((HomeAlbumModel.MRecome) getFilteredList(RadioFragment.this).get(position)).item.get(5).v_isvip);
            }
        }

        /**
         * Holder for the two-cover layout built from the rec8_ ids. Fields are found once when the
         * holder is created and reused on every bind.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public TextView text2;

            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView cover1;
            public ImageView cover2;

            /**
             * findViewById returns null for an id the inflated layout lacks. Such a field stays
             * null, and the first bind that uses it throws NullPointerException.
             */
            public ViewHolder_A(View itemView) {
                super(itemView);

                // The title and the two captions must come from the same rec8_ layout as the
                // covers.
                titleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);

                // leftIcon is shown and hidden together with titleText by the header check.
                leftIcon = (ImageView) itemView.findViewById(R.id.ivh_titeleft);
                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                cover1 = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                cover2 = (ImageView) itemView.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Same fields as the A holder, read from the rec5_ layout ids.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public TextView text2;

            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView cover1;
            public ImageView cover2;

            /**
             * Each lookup is done once here; binding never searches the view tree again.
             */
            public ViewHolder_B(View itemView) {
                super(itemView);

                // rec5_ ids: the inflated view must be the rec5 layout, or these fields are null.
                titleText = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);

                // The icon next to the title uses its own id in this layout.
                leftIcon = (ImageView) itemView.findViewById(R.id.ive_titeleft);
                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);
                cover1 = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                cover2 = (ImageView) itemView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Single-item holder used by the E branch of onBindViewHolder.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView contentText;

            public ImageView leftIcon;
            public RelativeLayout rootLayout;
            public ImageView icon;

            /**
             * Fields are looked up once here and reused across rebinds.
             */
            public ViewHolder_E(View itemView) {
                super(itemView);

                // contentText is both set and hidden by the bind, depending on visible_name.
                titleText = (TextView) itemView.findViewById(R.id.recee_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recee_tv);

                leftIcon = (ImageView) itemView.findViewById(R.id.ivee_titeleft);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
                icon = (ImageView) itemView.findViewById(R.id.recee_iv_1);
            }
        }

        /**
         * Back-to-top row: an icon whose background changes with focus, and a label that takes
         * focus and clicks.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView label;

            /**
             * Both views must exist in the layout; the bind attaches listeners to label and
             * backgrounds to icon without null checks.
             */
            public ViewHolder_Return(View itemView) {
                super(itemView);

                // The icon never gets listeners itself; it only reflects the label's focus.
                icon = (ImageView) itemView.findViewById(R.id.iv_return_top);
                label = (TextView) itemView.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Single-item holder like the E holder, built from the recx_ ids.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView contentText;

            public ImageView leftIcon;
            public RelativeLayout rootLayout;
            public ImageView icon;

            /**
             * Lookups run once per holder creation.
             */
            public ViewHolder_X(View itemView) {
                super(itemView);

                // The title and caption come from recx_ ids; a different layout leaves them null.
                titleText = (TextView) itemView.findViewById(R.id.recx_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recx_tv);

                leftIcon = (ImageView) itemView.findViewById(R.id.ivx_titeleft);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
                icon = (ImageView) itemView.findViewById(R.id.recx_iv_1);
            }
        }

        /**
         * Six-cover holder without captions or root layouts; only titleText and leftIcon form the
         * header.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public TextView titleText;
            public ImageView cover1;
            public ImageView cover2;
            public ImageView cover3;
            public ImageView cover4;
            public ImageView cover5;
            public ImageView cover6;
            public ImageView leftIcon;

            /**
             * All eight fields are required by the bind; none is checked for null there.
             */
            public ViewHolder_H(View itemView) {
                super(itemView);

                // travel_b_ ids: covers 1 to 6 map to items 0 to 5 in the bind.
                titleText = (TextView) itemView.findViewById(R.id.travel_b_title);
                cover1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                cover2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                cover3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                cover4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                cover5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                cover6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
                // leftIcon is toggled together with titleText by the header check.
                leftIcon = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
            }
        }
    }
}
