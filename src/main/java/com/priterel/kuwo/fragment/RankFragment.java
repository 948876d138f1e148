/*
 * Shows a vertical list of content blocks in which each block's template code picks one of 17 row
 * layouts. Data comes from UrlCache when a stored expiry is nonzero and
 * tabActivity.getDeepLinkSource() is not 1, and otherwise from the network. Each load keeps only
 * known templates in filteredList and sends message 1000 so the handler shows the list.
 * SimpleHotAdapter binds images, names, gravity, titles, focus listeners and click actions for
 * each row. Focus listeners set focusedView and the selection listener sets selectedPosition;
 * onKeyDown reads both to move within a row, jump rows through moveFocus, or shake at an edge.
 */
package com.priterel.kuwo.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.HomeAlbumModel;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.utils.ActivityUtil;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlCache;
import com.priterel.kuwo.view.AnimationHelper;
import com.priterel.kuwo.view.SpaceItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Rank tab: loads the ranking list (from cache or network), sets up the list view
// and handles focus effects and key navigation.
public class RankFragment extends Fragment implements IFragmentBase {
    /**
     * Set by initRecyclerView from the inflated layout, so it is null until onCreateView has run.
     * onEventBusEvent checks for that null, while onKeyDown, moveFocus and the handler use the
     * field without a check. The adapter reaches it through the static getRecyclerView accessor
     * rather than reading the field directly.
     */
    public RecyclerViewTV recyclerView;
    /**
     * Cast from getActivity() in onCreateView, so hosting this fragment in any other activity
     * class throws ClassCastException there. loadData reads getDeepLinkSource from it,
     * refreshRankData moves focus to its tab3HelpView, and the return row's click calls
     * focusTab3Help on it, so all three need onCreateView to have run first.
     */
    public TabMainActivity tabActivity;
    /**
     * Error panel that fetchRankData shows, hiding the list, when the network type reports
     * ACCESS_TYPE_ERROR. Message 1000 hides it again, but only when the list is GONE at that
     * moment, so the two views are switched as a pair.
     */
    public FrameLayout errorLayout;
    /**
     * Retry control inside errorLayout. Its click runs refreshRankData, pressing up from it goes
     * to the view with id main_view3, and its background swaps between two shapes as focus comes
     * and goes.
     */
    public TextView retryView;
    /**
     * The single adapter, created in initRecyclerView. onKeyDown calls its getItemCount and
     * moveFocus, and message 1000 calls notifyDataSetChanged on it after filteredList has been
     * refilled.
     */
    public SimpleHotAdapter adapter;
    /**
     * Inflated in onCreateView without a parent. initRecyclerView looks the list up inside it, so
     * this field has to be assigned before that call.
     */
    public View rootView;
    /**
     * Built in onCreate and used by every load path, cached or network, to turn JSON text into a
     * HomeAlbumModel; a load that runs before onCreate would find it null.
     */
    public Gson gson;
    /**
     * Unfiltered block list from the latest parsed model. Each successful load replaces the
     * reference with model.data.datalist instead of copying into it; only filteredList feeds the
     * adapter, so this list is a step on the way to it.
     */
    public ArrayList<HomeAlbumModel.MRecome> recommendList = new ArrayList<>();
    /**
     * The adapter's data source. Loads clear and refill this same list object in place, so the
     * adapter keeps a valid reference, and only items whose template is one of the 17 known codes
     * are added. What is on screen catches up only after message 1000 calls notifyDataSetChanged.
     */
    public ArrayList<HomeAlbumModel.MRecome> filteredList = new ArrayList<>();

    /**
     * The view that holds focus as recorded by the focus listeners: set when a view gains focus,
     * set to null when it loses it. onKeyDown starts every focusSearch from this view and returns
     * false for arrow keys while it is null, leaving those presses to default handling.
     */
    public View focusedView;
    /**
     * Result of the most recent focusSearch in onKeyDown. A null here means no focusable view lies
     * in that direction, and that case is what triggers row jumps and shakes.
     */
    public View nextFocusView;
    /**
     * One ScaleAnimation object shared by every tile, built in onCreate. Focus listeners start it
     * on the view gaining focus and call clearAnimation on the view losing it, so the object is
     * never tied to a single tile.
     */
    public Animation scaleAnimation;
    /**
     * Adapter position last reported by the list's selection listener, 0 before any report.
     * onKeyDown derives neighbouring rows from it, so a value of 3 makes left try row 2 and right
     * try row 4, and moveFocus reads it again when its delayed retry runs.
     */
    public int selectedPosition;
    public String lastPage;
    /**
     * Reset to false at each onCreateView and set to true when message 1000 is handled, so it
     * tells whether the current view hierarchy has been given a list yet.
     */
    public boolean dataLoaded = false;

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page timing that onResume opened; the page name passed here must match the
        // one given to onPageStart for the two calls to pair up.
        MobclickAgent.onPageEnd("RankFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing each time the fragment resumes, paired with onPageEnd in onPause
        // under the same page name.
        MobclickAgent.onPageStart("RankFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns filteredList, not recommendList, so every adapter position indexes the filtered
     * list. Example: if the response holds five blocks and the second has an unknown template,
     * adapter position 1 is the response's third block.
     */
    static ArrayList<HomeAlbumModel.MRecome> getDataList(RankFragment fragment) {
        return fragment.filteredList;
    }

    /**
     * Gives moveFocus the row last reported by the selection listener; before any selection
     * callback it is the default 0.
     */
    static int getSelectedPosition(RankFragment fragment) {
        return fragment.selectedPosition;
    }

    /**
     * Adapter code uses this to find holders by position and to scroll, so it returns null if
     * called before initRecyclerView.
     */
    static RecyclerViewTV getRecyclerView(RankFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Lets the return row's focus listener record or clear the focused view the same way the tile
     * listeners write focusedView.
     */
    static void setFocusedView(RankFragment fragment, View view) {
        fragment.focusedView = view;
    }

    /**
     * Adapter over filteredList. getItemViewType turns a block's template into a view type,
     * onCreateViewHolder inflates the matching layout and holder, onBindViewHolder fills it,
     * onViewRecycled cancels image loads, and moveFocus picks a tile in another row on behalf of
     * onKeyDown.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // Counts filteredList directly, so the count changes as soon as a load refills the
            // list, before the matching notifyDataSetChanged has gone out through message 1000.
            return filteredList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Reads the template through the static accessor; a null template makes the string
            // switch below throw NullPointerException.
            String str = RankFragment.getDataList(RankFragment.this).get(position).template;
            // 未知模板时返回位置本身
            int i = position;
            // These 17 codes must match both the onCreateViewHolder cases and the template filters
            // in loadData, fetchRankData and refreshRankData. Example: a block with template "C"
            // gets type 3 and the frag_r_itemc layout, while a code added here alone would still
            // be dropped by the filters before it reached the adapter.
            switch(str) {
                case "A":
                    i = 1;
                    break;
                case "B":
                    i = 2;
                    break;
                case "C":
                    i = 3;
                    break;
                case "D":
                    i = 4;
                    break;
                case "E":
                    i = 5;
                    break;
                // "Return" is the only multi-letter code; it maps to 6, the back-to-top row, which
                // binds no block data at all.
                case "Return":
                    i = 6;
                    break;
                case "O":
                    i = 7;
                    break;
                case "P":
                    i = 8;
                    break;
                case "Q":
                    i = 9;
                    break;
                case "R":
                    i = 10;
                    break;
                case "S":
                    i = 11;
                    break;
                case "T":
                    i = 12;
                    break;
                case "U":
                    i = 13;
                    break;
                case "V":
                    i = 14;
                    break;
                case "W":
                    i = 15;
                    break;
                case "X":
                    i = 16;
                    break;
                // "H" maps to 17, the last type, which is the six-image row bound with
                // bindFocusEffect rather than bindFocusAnimation.
                case "H":
                    i = 17;
                    break;
            }

            return i;
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // The superclass runs first; the Glide.clear calls below then cancel pending loads
            // into the holder's image views so an image requested for the old block is not applied
            // after the row is reused.
            super.onViewRecycled(holder);
            // Only E, D, C, O, P, Q, A and B holders have their images cleared here; H, R, S, T,
            // U, V, W and X holders are recycled with their loads left as they are. Each field is
            // checked for null because findViewById leaves it null when the id is missing from the
            // layout.
            if(holder instanceof ViewHolder_E) {
                ViewHolder_E h = (ViewHolder_E)holder;
                if(null != h.image) Glide.clear(h.image);
            }else if(holder instanceof ViewHolder_D) {
                ViewHolder_D h = (ViewHolder_D)holder;
                if(null != h.image1) Glide.clear(h.image1);
                if(null != h.image2) Glide.clear(h.image2);
                if(null != h.image3) Glide.clear(h.image3);
                if(null != h.image4) Glide.clear(h.image4);
            }else if(holder instanceof ViewHolder_C) {
                ViewHolder_C h = (ViewHolder_C)holder;
                if(null != h.image1) Glide.clear(h.image1);
                if(null != h.image2) Glide.clear(h.image2);
                if(null != h.image3) Glide.clear(h.image3);

            }else if(holder instanceof ViewHolder_O) {
                // The O row clears six images, the most of any branch, matching its six tiles.
                ViewHolder_O h = (ViewHolder_O)holder;
                if(null != h.image1) Glide.clear(h.image1);
                if(null != h.image2) Glide.clear(h.image2);
                if(null != h.image3) Glide.clear(h.image3);
                if(null != h.image4) Glide.clear(h.image4);
                if(null != h.image5) Glide.clear(h.image5);
                if(null != h.image6) Glide.clear(h.image6);
            }else if(holder instanceof ViewHolder_P) {
                ViewHolder_P h = (ViewHolder_P)holder;
                if(null != h.image1) Glide.clear(h.image1);
                if(null != h.image2) Glide.clear(h.image2);
                if(null != h.image3) Glide.clear(h.image3);
                if(null != h.image4) Glide.clear(h.image4);
                if(null != h.image5) Glide.clear(h.image5);

            }else if(holder instanceof ViewHolder_Q) {
                ViewHolder_Q h = (ViewHolder_Q)holder;
                if(null != h.image1) Glide.clear(h.image1);
                if(null != h.image2) Glide.clear(h.image2);
                if(null != h.image3) Glide.clear(h.image3);
                if(null != h.image4) Glide.clear(h.image4);
                if(null != h.image5) Glide.clear(h.image5);

            }else if(holder instanceof ViewHolder_A) {
                ViewHolder_A h = (ViewHolder_A)holder;
                if(null != h.image1) Glide.clear(h.image1);
                if(null != h.image2) Glide.clear(h.image2);


            }else if(holder instanceof ViewHolder_B) {
                ViewHolder_B h = (ViewHolder_B)holder;
                if(null != h.image1) Glide.clear(h.image1);
                if(null != h.image2) Glide.clear(h.image2);

            }
        }

        // 将焦点移到该位置条目的第一个或最后一个图片
        public boolean moveFocus(int position, final boolean isDown){
            // Declared final so the delayed Runnable below can capture it; viewTmp holds the
            // choice while the type checks run.
            final View view;
            View viewTmp = null;

            // findViewHolderForAdapterPosition gives null when that position is not laid out, for
            // example a row scrolled well off screen, and then every check below is skipped.
            RecyclerView.ViewHolder holder = RankFragment.getRecyclerView(RankFragment.this).findViewHolderForAdapterPosition(position);
            // isDown true picks a row's first tile and false its last, so a right press lands at
            // the start of the next row and a left press at the end of the previous one. Example:
            // a D row gives image1 for true and image4 for false.
            if(holder != null && holder instanceof ViewHolder_A) {
                viewTmp = isDown?((ViewHolder_A)holder).image1:((ViewHolder_A)holder).image2;
            }
            if(holder != null && holder instanceof ViewHolder_B) {
                viewTmp = isDown?((ViewHolder_B)holder).image1:((ViewHolder_B)holder).image2;
            }
            if(holder != null && holder instanceof ViewHolder_C) {
                viewTmp = isDown?((ViewHolder_C)holder).image1:((ViewHolder_C)holder).image3;
            }
            if(holder != null && holder instanceof ViewHolder_D) {
                viewTmp = isDown?((ViewHolder_D)holder).image1:((ViewHolder_D)holder).image4;
            }
            // The single-image E row, like X below, yields its one image for either direction.
            if(holder != null && holder instanceof ViewHolder_E) {
                viewTmp = ((ViewHolder_E)holder).image;
            }
            if(holder != null && holder instanceof ViewHolder_H) {
                // The H row's end tiles are image1 and image6, matching its six images.
                viewTmp = isDown?((ViewHolder_H)holder).image1:((ViewHolder_H)holder).image6;
            }
            if(holder != null && holder instanceof ViewHolder_P) {
                viewTmp = isDown?((ViewHolder_P)holder).image1:((ViewHolder_P)holder).image5;
            }
            if(holder != null && holder instanceof ViewHolder_Q) {
                viewTmp = isDown?((ViewHolder_Q)holder).image1:((ViewHolder_Q)holder).image5;
            }
            if (holder != null && holder instanceof ViewHolder_R) {
                viewTmp = isDown?((ViewHolder_R)holder).image1:((ViewHolder_R)holder).image3;
            }
            if (holder != null && holder instanceof ViewHolder_S) {
                viewTmp = isDown?((ViewHolder_S)holder).image1:((ViewHolder_S)holder).image4;
            }
            if (holder != null && holder instanceof ViewHolder_T) {
                viewTmp = isDown?((ViewHolder_T)holder).image1:((ViewHolder_T)holder).image6;
            }
            if (holder != null && holder instanceof ViewHolder_U) {
                viewTmp = isDown?((ViewHolder_U)holder).image1:((ViewHolder_U)holder).image6;
            }
            if (holder != null && holder instanceof ViewHolder_V) {
                viewTmp = isDown?((ViewHolder_V)holder).image1:((ViewHolder_V)holder).image4;
            }
            if (holder != null && holder instanceof ViewHolder_W) {
                viewTmp = isDown?((ViewHolder_W)holder).image1:((ViewHolder_W)holder).image5;
            }
            if (holder != null && holder instanceof ViewHolder_X) {
                viewTmp = ((ViewHolder_X)holder).image;
            }
            if (holder != null && holder instanceof ViewHolder_O) {
                viewTmp = isDown?((ViewHolder_O)holder).image1:((ViewHolder_O)holder).image6;
            }
            // Every view type has a branch here, so viewTmp stays null only when no holder exists
            // at this position or the chosen view was absent from its layout. For the return row
            // the focus target is titleText, the view carrying its listeners.
            if (holder != null && holder instanceof ViewHolder_Return) {
                viewTmp = ((ViewHolder_Return)holder).titleText;
            }
            // No target found: a left move scrolls toward the row above the current selection and
            // tries again after 150 ms, while a right move schedules nothing but still reports the
            // key as handled.
            if(viewTmp == null){
                if(!isDown){
                    // 没有可聚焦的视图时，移动到上个模块的最后一个
                    RankFragment.getRecyclerView(RankFragment.this).smoothScrollToPosition(RankFragment.getSelectedPosition(RankFragment.this) - 1);
                    // new Handler() with no arguments binds to the calling thread's looper;
                    // onKeyDown runs on the UI thread, so the retry runs there too.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moveFocus(RankFragment.getSelectedPosition(RankFragment.this) - 1, false);
                        }
                    }, 150);
                }

                // Returns true in both directions, so onKeyDown consumes the press even when no
                // focus change has been scheduled.
                return true;
            }

            view = viewTmp;

            // Focus is requested 150 ms later instead of now, giving the list time to scroll and
            // lay the target out; the true returned right after does not mean focus has already
            // moved.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                }
            }, 150);

            return true;
        }

        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the item view itself.
         * Types 1 to 17 each map to one layout and one holder class; any other viewType leaves
         * viewHolder null.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            View view;
            // Case numbers mirror getItemViewType. Example: template "O" yields type 7, so this
            // switch inflates frag_r_itemo and wraps it in ViewHolder_O.
            switch (viewType){
                case 1:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itema, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_A(view);
                    break;
                case 2:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemb, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_B(view);
                    break;
                case 3:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemc, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_C(view);
                    break;
                case 4:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemd, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_D(view);
                    break;
                case 5:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_iteme, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_E(view);
                    break;
                // Type 6 is the return row; its layout supplies only an icon and a title text.
                case 6:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemreturn, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_Return(view);
                    break;
                case 7:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemo, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_O(view);
                    break;
                case 8:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemp, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_P(view);
                    break;
                case 9:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemq, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_Q(view);
                    break;

                case 10:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemr, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_R(view);
                    break;

                case 11:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_items, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_S(view);
                    break;

                case 12:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemt, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_T(view);
                    break;

                case 13:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemu, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_U(view);
                    break;

                case 14:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemv, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_V(view);
                    break;

                case 15:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemw, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_W(view);
                    break;

                case 16:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemx, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_X(view);
                    break;

                // Type 17 inflates frag_r_itemh for the H row, whose ids are looked up under the
                // travel_b names.
                case 17:
                    view = LayoutInflater.from(RankFragment.this.getContext()).inflate(R.layout.frag_r_itemh, parent,false);
                    viewHolder = new RankFragment.SimpleHotAdapter.ViewHolder_H(view);
                    break;
            }
            return viewHolder;
        }

        /**
         * Holder for the two-tile rows of type 1. Each tile has an image, a name text and a root
         * layout, and the row has a block title with a left icon; a field whose id is absent from
         * the layout stays null.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder{
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public ImageView leftIcon;
            public ImageView image1;
            public ImageView image2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;

            /**
             * Every view is looked up once when the holder is created, so each later bind reuses
             * these references for whichever block lands in this holder.
             */
            public ViewHolder_A(View view) {
                super(view);
                titleText  = (TextView) view.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) view.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) view.findViewById(R.id.rec8_tv_2);
                leftIcon = (ImageView) view.findViewById(R.id.ivh_titeleft);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec8_root2);
                image1 = (ImageView) view.findViewById(R.id.rec8_iv_1);
                image2 = (ImageView) view.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Holder for the two-tile rows of type 2; same field set as ViewHolder_A, found under the
         * rec5 ids instead of rec8.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder{
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public ImageView leftIcon;
            public ImageView image1;
            public ImageView image2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;

            public ViewHolder_B(View view) {
                super(view);
                titleText  = (TextView) view.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) view.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) view.findViewById(R.id.rec5_tv_2);
                leftIcon = (ImageView) view.findViewById(R.id.ive_titeleft);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView) view.findViewById(R.id.rec5_iv_1);
                image2 = (ImageView) view.findViewById(R.id.rec5_iv_2);
            }

        }

        /**
         * Holder for the six-image H row. It has no name texts and no root layouts, which is why
         * binding uses bindFocusEffect on each image and moveFocus uses image1 or image6.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder{
            public TextView titleText;
            public ImageView leftIcon;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;

            public ViewHolder_H(View view) {
                super(view);
                titleText = (TextView) view.findViewById(R.id.travel_b_title);
                image1 = (ImageView) view.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) view.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) view.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) view.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) view.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) view.findViewById(R.id.travel_b_iv6);
                // The H row's title icon is named leftIcon, like the A, B, E, T, U, V, W and X
                // holders.
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_h);
            }

        }

        /**
         * Holder for the single-tile E row: one image, its content text, the block title with left
         * icon and one root layout.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder{
            public TextView titleText;
            public TextView contentText;
            public ImageView leftIcon;
            public ImageView image;
            public RelativeLayout rootLayout;

            public ViewHolder_E(View view) {
                super(view);
                titleText  = (TextView) view.findViewById(R.id.recee_tv_title);
                contentText = (TextView) view.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) view.findViewById(R.id.ivee_titeleft);
                image = (ImageView) view.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) view.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Holder for the single-tile X row, shaped like ViewHolder_E but found under the recx ids.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder{
            public TextView titleText;
            public TextView contentText;
            public ImageView leftIcon;
            public ImageView image;
            public RelativeLayout rootLayout;

            public ViewHolder_X(View view) {
                super(view);
                titleText  = (TextView) view.findViewById(R.id.recx_tv_title);
                contentText = (TextView) view.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) view.findViewById(R.id.ivx_titeleft);
                image = (ImageView) view.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) view.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Holder for the return row. Only titleText receives listeners; the icon's background is
         * switched to mirror titleText's focus state.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder{
            public ImageView icon;
            public TextView titleText;

            public ViewHolder_Return(View view) {
                super(view);
                icon = (ImageView) view.findViewById(R.id.iv_return_top);
                titleText  = (TextView) view.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Each holder type has its own independent if block, and because the holder classes are
         * distinct at most one block runs for a holder. Every block reads item fields by fixed
         * index, so a block must carry at least as many items as its row has tiles, indexes 0 to 5
         * for six-tile rows.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // T row: six tiles filled from items 0 to 5, title icon leftIcon.
            if (holder instanceof ViewHolder_T) {
                // Glide.with(RankFragment.this) ties the request to this fragment's lifecycle.
                // skipMemoryCache(true) bypasses Glide's memory cache and DiskCacheStrategy.SOURCE
                // keeps the downloaded source data on disk, so rebinding a row decodes the image
                // again from disk or network.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image3);

                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image4);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image5);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image6);
                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(getDataList(RankFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(getDataList(RankFragment.this).get(position).item.get(5).v_name);
                    // Gravity is set only when names are shown; a code outside "1" to "3" leaves
                    // whatever gravity the reused text view already had from its previous block.
                    applyGravity(((ViewHolder_T) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text5, getDataList(RankFragment.this).get(position).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text6, getDataList(RankFragment.this).get(position).item.get(5).v_gravity);
                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides both the title and its left icon, and the else branch
                // sets visibility and text together so a reused holder shows this block's title.
                // block_name is dereferenced directly, so a null value throws
                // NullPointerException.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_T) holder).image1,
                        ((ViewHolder_T) holder).rootLayout1, ((ViewHolder_T) holder).text1);
                // bindFocusAnimation's parameters are (rootView, titleView, view) but each call
                // passes (image, rootLayout, text): the image gets the focus listener, the root
                // layout runs the scale animation, and the name text is marked selected.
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

                // The item's eight fields reach bindClickAction's eight String parameters by
                // position: v_id to tunnelId, v_intent_type to tag, v_intent_value to batchtype,
                // v_name to batchkey, v_pos to type, v_pic_url to linkMode, v_islogin to
                // linkSource and v_isvip to linkUrl. reportClick therefore receives v_pos and
                // v_intent_type.
                bindClickAction(((ViewHolder_T) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id,
                        getDataList(RankFragment.this).get(position).item.get(0).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(0).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(0).v_name,
                        getDataList(RankFragment.this).get(position).item.get(0).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip );
                // Second tile, item 1; each tile's click carries only its own item's fields, so
                // tiles in one row open different content.
                bindClickAction(((ViewHolder_T) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id,
                        getDataList(RankFragment.this).get(position).item.get(1).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(1).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(1).v_name,
                        getDataList(RankFragment.this).get(position).item.get(1).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id,
                        getDataList(RankFragment.this).get(position).item.get(2).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(2).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(2).v_name,
                        getDataList(RankFragment.this).get(position).item.get(2).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id,
                        getDataList(RankFragment.this).get(position).item.get(3).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(3).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(3).v_name,
                        getDataList(RankFragment.this).get(position).item.get(3).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image5,
                        getDataList(RankFragment.this).get(position).item.get(4).v_id,
                        getDataList(RankFragment.this).get(position).item.get(4).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(4).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(4).v_name,
                        getDataList(RankFragment.this).get(position).item.get(4).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(4).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(4).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image6,
                        getDataList(RankFragment.this).get(position).item.get(5).v_id,
                        getDataList(RankFragment.this).get(position).item.get(5).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(5).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(5).v_name,
                        getDataList(RankFragment.this).get(position).item.get(5).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(5).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(5).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(5).v_isvip);

            }
            // U row: six tiles like T, but the name texts are filled and shown only when text1 was
            // found in the layout.
            if (holder instanceof ViewHolder_U) {
                // Images load before any text work, so a missing name text does not stop the
                // pictures from appearing.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image3);

                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image4);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image5);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image6);
                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                } else {
                    // Only text1 is checked; when it exists the other five texts are used on the
                    // assumption they exist too.
                    if (((ViewHolder_U) holder).text1 != null) {
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                        ((ViewHolder_U) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                        ((ViewHolder_U) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                        ((ViewHolder_U) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                        ((ViewHolder_U) holder).text5.setText(getDataList(RankFragment.this).get(position).item.get(4).v_name);
                        ((ViewHolder_U) holder).text6.setText(getDataList(RankFragment.this).get(position).item.get(5).v_name);
                        // Gravity codes per item. Example: an item with v_gravity "3" right-aligns
                        // its name, and a value matching no case leaves the alignment as it was.
                        applyGravity(((ViewHolder_U) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text5, getDataList(RankFragment.this).get(position).item.get(4).v_gravity);
                        applyGravity(((ViewHolder_U) holder).text6, getDataList(RankFragment.this).get(position).item.get(5).v_gravity);
                    }
                }
                // U uses leftIcon for the title icon; O, P, Q, R and S holders name the same role
                // titleLeftIcon, and C and D name it titleImage.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_U) holder).image1,
                        ((ViewHolder_U) holder).rootLayout1, ((ViewHolder_U) holder).text1);
                // Same argument order as the T row: the image takes focus, the root layout scales,
                // the text is selected.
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

                // The click target is the image, the same view that takes focus in
                // bindFocusAnimation, so the focused tile is also the one whose click listener
                // runs.
                bindClickAction(((ViewHolder_U) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id,
                        getDataList(RankFragment.this).get(position).item.get(0).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(0).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(0).v_name,
                        getDataList(RankFragment.this).get(position).item.get(0).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                // Item 1's fields go into the same eight parameter slots as item 0's; the comma
                // placement differs but the order does not.
                bindClickAction(((ViewHolder_U) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id,
                        getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(3).v_name
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image5,
                        getDataList(RankFragment.this).get(position).item.get(4).v_id
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(4).v_name
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(4).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image6,
                        getDataList(RankFragment.this).get(position).item.get(5).v_id
                        , getDataList(RankFragment.this).get(position).item.get(5).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(5).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(5).v_name
                        , getDataList(RankFragment.this).get(position).item.get(5).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(5).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(5).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(5).v_isvip);

            }

            // V row: four tiles from items 0 to 3; moveFocus picks image1 or image4 of this row.
            if (holder instanceof ViewHolder_V) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image3);

                // The fourth image comes from item 3, the last index this row reads.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image4);
                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                    // Four gravity calls for four names; V has no fifth or sixth text to align.
                    applyGravity(((ViewHolder_V) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);

                }
                // Title rule shared with the other rows: an empty block_name hides titleText and
                // leftIcon together.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_V) holder).image1,
                        ((ViewHolder_V) holder).rootLayout1, ((ViewHolder_V) holder).text1);
                // Four focus bindings match the four tiles, each pairing image, root layout and
                // text of the same number.
                bindFocusAnimation(((ViewHolder_V) holder).image2,
                        ((ViewHolder_V) holder).rootLayout2, ((ViewHolder_V) holder).text2);
                bindFocusAnimation(((ViewHolder_V) holder).image3,
                        ((ViewHolder_V) holder).rootLayout3, ((ViewHolder_V) holder).text3);
                bindFocusAnimation(((ViewHolder_V) holder).image4,
                        ((ViewHolder_V) holder).rootLayout4, ((ViewHolder_V) holder).text4);

                // Each call replaces any click listener left on this image by the block previously
                // bound to the holder, so a reused row opens its current items.
                bindClickAction(((ViewHolder_V) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id,
                        getDataList(RankFragment.this).get(position).item.get(0).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(0).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(0).v_name,
                        getDataList(RankFragment.this).get(position).item.get(0).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id,
                        getDataList(RankFragment.this).get(position).item.get(1).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(1).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(1).v_name,
                        getDataList(RankFragment.this).get(position).item.get(1).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id,
                        getDataList(RankFragment.this).get(position).item.get(2).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(2).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(2).v_name,
                        getDataList(RankFragment.this).get(position).item.get(2).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id,
                        getDataList(RankFragment.this).get(position).item.get(3).v_intent_type,
                        getDataList(RankFragment.this).get(position).item.get(3).v_intent_value,
                        getDataList(RankFragment.this).get(position).item.get(3).v_name,
                        getDataList(RankFragment.this).get(position).item.get(3).v_pos,
                        getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);


            }
            // W row: five tiles from items 0 to 4; moveFocus picks image1 or image5.
            if (holder instanceof ViewHolder_W) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image3);

                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image4);
                // Fifth image from item 4; a block with only four items fails here before any text
                // is touched.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image5);
                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(getDataList(RankFragment.this).get(position).item.get(4).v_name);
                    // Example: item gravities "1", "2", "2", "3", "9" give left, center, center,
                    // right, and the fifth text keeps its previous alignment.
                    applyGravity(((ViewHolder_W) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text5, getDataList(RankFragment.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);

                }
                // W uses leftIcon for the title icon, matching ViewHolder_W's field.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_W) holder).image1,
                        ((ViewHolder_W) holder).rootLayout1, ((ViewHolder_W) holder).text1);
                // Focus binding returns early for any null view, so a tile whose image, root
                // layout or text is missing gets no focus effect.
                bindFocusAnimation(((ViewHolder_W) holder).image2,
                        ((ViewHolder_W) holder).rootLayout2, ((ViewHolder_W) holder).text2);
                bindFocusAnimation(((ViewHolder_W) holder).image3,
                        ((ViewHolder_W) holder).rootLayout3, ((ViewHolder_W) holder).text3);
                bindFocusAnimation(((ViewHolder_W) holder).image4,
                        ((ViewHolder_W) holder).rootLayout4, ((ViewHolder_W) holder).text4);
                bindFocusAnimation(((ViewHolder_W) holder).image5,
                        ((ViewHolder_W) holder).rootLayout5, ((ViewHolder_W) holder).text5);

                // Five click bindings, one per tile; reportClick and openContentByType read the
                // values captured at bind time, not the list at click time.
                bindClickAction(((ViewHolder_W) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(3).v_name
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image5,
                        getDataList(RankFragment.this).get(position).item.get(4).v_id
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(4).v_name
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(4).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(4).v_isvip);


            }


            // O row: six tiles from items 0 to 5, with the title icon under the name
            // titleLeftIcon.
            if (holder instanceof ViewHolder_O) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image3);

                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image4);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image5);
                // Sixth image from item 5; moveFocus targets image6 for a left move into this row.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image6);
                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(getDataList(RankFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(getDataList(RankFragment.this).get(position).item.get(5).v_name);
                    // Six names aligned from items 0 to 5; a "2" centres the text, a "1" aligns it
                    // left.
                    applyGravity(((ViewHolder_O) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text5, getDataList(RankFragment.this).get(position).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text6, getDataList(RankFragment.this).get(position).item.get(5).v_gravity);
                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);

                }
                // titleLeftIcon, not leftIcon, is hidden or shown for O rows.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_O) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_O) holder).image1,
                        ((ViewHolder_O) holder).rootLayout1, ((ViewHolder_O) holder).text1);
                // Second tile pairs image2, rootLayout2 and text2, the triple that shares one tile
                // position.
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

                // Clicks on O tiles go through the same bindClickAction as every other row type,
                // so reporting and opening behave alike.
                bindClickAction(((ViewHolder_O) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(3).v_name
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image5,
                        getDataList(RankFragment.this).get(position).item.get(4).v_id
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(4).v_name
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(4).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(4).v_isvip);
                // Last O tile, item 5, completing six click bindings.
                bindClickAction(((ViewHolder_O) holder).image6,
                        getDataList(RankFragment.this).get(position).item.get(5).v_id
                        , getDataList(RankFragment.this).get(position).item.get(5).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(5).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(5).v_name
                        , getDataList(RankFragment.this).get(position).item.get(5).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(5).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(5).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(5).v_isvip);


            }
            // P row: five tiles from items 0 to 4, title icon titleLeftIcon.
            if (holder instanceof ViewHolder_P) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image3);

                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image4);
                // Fifth image, item 4; moveFocus targets image5 for a left move into a P row.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image5);
                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(getDataList(RankFragment.this).get(position).item.get(4).v_name);
                    // Names are aligned only in the visible branch, after their text is set.
                    applyGravity(((ViewHolder_P) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text5, getDataList(RankFragment.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);

                }
                // An empty block_name hides titleLeftIcon and titleText for P rows.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_P) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_P) holder).image1,
                        ((ViewHolder_P) holder).rootLayout1, ((ViewHolder_P) holder).text1);
                // Second of five focus bindings for P.
                bindFocusAnimation(((ViewHolder_P) holder).image2,
                        ((ViewHolder_P) holder).rootLayout2, ((ViewHolder_P) holder).text2);
                bindFocusAnimation(((ViewHolder_P) holder).image3,
                        ((ViewHolder_P) holder).rootLayout3, ((ViewHolder_P) holder).text3);
                bindFocusAnimation(((ViewHolder_P) holder).image4,
                        ((ViewHolder_P) holder).rootLayout4, ((ViewHolder_P) holder).text4);
                bindFocusAnimation(((ViewHolder_P) holder).image5,
                        ((ViewHolder_P) holder).rootLayout5, ((ViewHolder_P) holder).text5);

                // First P tile's click, from item 0.
                bindClickAction(((ViewHolder_P) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(3).v_name
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image5,
                        getDataList(RankFragment.this).get(position).item.get(4).v_id
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(4).v_name
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(4).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(4).v_isvip);


            }
            // Q row: five tiles from items 0 to 4, bound like P but on ViewHolder_Q's own views.
            if (holder instanceof ViewHolder_Q) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image3);

                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image4);
                // Item 4 feeds the fifth and last Q image.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image5);
                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(getDataList(RankFragment.this).get(position).item.get(4).v_name);
                    // Five gravity calls, one per Q name.
                    applyGravity(((ViewHolder_Q) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text5, getDataList(RankFragment.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);

                }
                // Q's title icon is titleLeftIcon.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_Q) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_Q) holder).image1,
                        ((ViewHolder_Q) holder).rootLayout1, ((ViewHolder_Q) holder).text1);
                // Focus bindings run on every bind, replacing the listener set for the holder's
                // previous block.
                bindFocusAnimation(((ViewHolder_Q) holder).image2,
                        ((ViewHolder_Q) holder).rootLayout2, ((ViewHolder_Q) holder).text2);
                bindFocusAnimation(((ViewHolder_Q) holder).image3,
                        ((ViewHolder_Q) holder).rootLayout3, ((ViewHolder_Q) holder).text3);
                bindFocusAnimation(((ViewHolder_Q) holder).image4,
                        ((ViewHolder_Q) holder).rootLayout4, ((ViewHolder_Q) holder).text4);
                bindFocusAnimation(((ViewHolder_Q) holder).image5,
                        ((ViewHolder_Q) holder).rootLayout5, ((ViewHolder_Q) holder).text5);

                // First Q tile's click, item 0.
                bindClickAction(((ViewHolder_Q) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(3).v_name
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image5,
                        getDataList(RankFragment.this).get(position).item.get(4).v_id
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(4).v_name
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(4).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(4).v_isvip);


            }
            // R row: three tiles from items 0 to 2; moveFocus picks image1 or image3.
            if (holder instanceof ViewHolder_R) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image2);
                // Third and last R image, item 2.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image3);

                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    // Three names aligned; R has no fourth text.
                    applyGravity(((ViewHolder_R) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_R) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_R) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }
                // R's title icon is titleLeftIcon.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_R) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_R) holder).image1,
                        ((ViewHolder_R) holder).rootLayout1, ((ViewHolder_R) holder).text1);
                // Second R tile's focus binding; the third follows on the next call.
                bindFocusAnimation(((ViewHolder_R) holder).image2,
                        ((ViewHolder_R) holder).rootLayout2, ((ViewHolder_R) holder).text2);
                bindFocusAnimation(((ViewHolder_R) holder).image3,
                        ((ViewHolder_R) holder).rootLayout3, ((ViewHolder_R) holder).text3);

                // First R tile's click, item 0.
                bindClickAction(((ViewHolder_R) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_R) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_R) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
            }
            // S row: four tiles from items 0 to 3; moveFocus picks image1 or image4.
            if (holder instanceof ViewHolder_S) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image3);

                // Fourth S image, item 3.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image4);
                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                    // Four gravity calls matching S's four names.
                    applyGravity(((ViewHolder_S) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }
                // S's title icon is titleLeftIcon.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_S) holder).titleLeftIcon.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).titleLeftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_S) holder).image1,
                        ((ViewHolder_S) holder).rootLayout1, ((ViewHolder_S) holder).text1);
                // Second S tile's focus binding.
                bindFocusAnimation(((ViewHolder_S) holder).image2,
                        ((ViewHolder_S) holder).rootLayout2, ((ViewHolder_S) holder).text2);
                bindFocusAnimation(((ViewHolder_S) holder).image3,
                        ((ViewHolder_S) holder).rootLayout3, ((ViewHolder_S) holder).text3);
                bindFocusAnimation(((ViewHolder_S) holder).image4,
                        ((ViewHolder_S) holder).rootLayout4, ((ViewHolder_S) holder).text4);

                // First S tile's click, item 0.
                bindClickAction(((ViewHolder_S) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(3).v_name
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);
            }

            // H row differs from the others: title first, then six images with no names, no
            // gravity and no visible_name check. Focus is bound with bindFocusEffect, so each
            // image both takes focus and scales itself.
            if (holder instanceof ViewHolder_H) {
                // H hides or shows titleText and leftIcon from block_name like the other rows,
                // only earlier in the block.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_H) holder).titleText.setVisibility(View.GONE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.GONE);

                } else {
                    ((ViewHolder_H) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }


                // Six images from items 0 to 5, loaded with the same cache settings as every other
                // row.
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image3);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image4);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image5);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image6);
                // bindFocusEffect skips a null view, so an image missing from the layout gets no
                // focus listener and cannot set focusedView.
                bindFocusEffect(((ViewHolder_H) holder).image1);
                bindFocusEffect(((ViewHolder_H) holder).image2);
                bindFocusEffect(((ViewHolder_H) holder).image3);
                bindFocusEffect(((ViewHolder_H) holder).image4);
                bindFocusEffect(((ViewHolder_H) holder).image5);
                bindFocusEffect(((ViewHolder_H) holder).image6);
                // Click bindings follow the six focus bindings, one per image, item 0 first.
                bindClickAction(((ViewHolder_H) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin
                        ,getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(3).v_name
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image5,
                        getDataList(RankFragment.this).get(position).item.get(4).v_id
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(4).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(4).v_name
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(4).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(4).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image6,
                        getDataList(RankFragment.this).get(position).item.get(5).v_id
                        , getDataList(RankFragment.this).get(position).item.get(5).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(5).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(5).v_name
                        , getDataList(RankFragment.this).get(position).item.get(5).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(5).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(5).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(5).v_isvip);


            }

            // A row: two tiles from items 0 and 1, title icon leftIcon.
            if (holder instanceof ViewHolder_A) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_A) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_A) holder).image2);


                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_A) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_A) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    // Two names aligned from items 0 and 1.
                    applyGravity(((ViewHolder_A) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_A) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_A) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.VISIBLE);
                }
                // Same empty-title rule, on ViewHolder_A's leftIcon.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_A) holder).image1,
                        ((ViewHolder_A) holder).rootLayout1, ((ViewHolder_A) holder).text1);
                // Second A tile's focus binding; moveFocus picks image2 as this row's last tile.
                bindFocusAnimation(((ViewHolder_A) holder).image2,
                        ((ViewHolder_A) holder).rootLayout2, ((ViewHolder_A) holder).text2);

                // First A tile's click, item 0.
                bindClickAction(((ViewHolder_A) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url
                ,getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_A) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);

            }
            // B row: same binding as A, on ViewHolder_B's views.
            if (holder instanceof ViewHolder_B) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_B) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_B) holder).image2);


                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_B) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_B) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    // Two names aligned for B.
                    applyGravity(((ViewHolder_B) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_B) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_B) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.VISIBLE);
                }
                // B's title icon is leftIcon.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_B) holder).image1,
                        ((ViewHolder_B) holder).rootLayout1, ((ViewHolder_B) holder).text1);
                // Second B tile's focus binding.
                bindFocusAnimation(((ViewHolder_B) holder).image2,
                        ((ViewHolder_B) holder).rootLayout2, ((ViewHolder_B) holder).text2);

                // First B tile's click, item 0.
                bindClickAction(((ViewHolder_B) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url
                ,getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_B) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);

            }
            // C row: three tiles from items 0 to 2; its title icon is titleImage.
            if (holder instanceof ViewHolder_C) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).image3);


                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_C) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_C) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_C) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    // Three names aligned for C.
                    applyGravity(((ViewHolder_C) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_C) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_C) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_C) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.VISIBLE);
                }
                // titleImage, not leftIcon, is toggled for C rows.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_C) holder).titleImage.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).titleImage.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_C) holder).image1,
                        ((ViewHolder_C) holder).rootLayout1, ((ViewHolder_C) holder).text1);
                // Second C tile's focus binding.
                bindFocusAnimation(((ViewHolder_C) holder).image2,
                        ((ViewHolder_C) holder).rootLayout2, ((ViewHolder_C) holder).text2);
                bindFocusAnimation(((ViewHolder_C) holder).image3,
                        ((ViewHolder_C) holder).rootLayout3, ((ViewHolder_C) holder).text3);


                // First C tile's click, item 0.
                bindClickAction(((ViewHolder_C) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url
                ,getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_C) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_C) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);


            }
            // D row: four tiles from items 0 to 3, title icon titleImage.
            if (holder instanceof ViewHolder_D) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).image1);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).image2);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).image3);
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).image4);


                //判断是否隐藏文字
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_D) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).text1.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_D) holder).text2.setText(getDataList(RankFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_D) holder).text3.setText(getDataList(RankFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_D) holder).text4.setText(getDataList(RankFragment.this).get(position).item.get(3).v_name);
                    // Four names aligned for D.
                    applyGravity(((ViewHolder_D) holder).text1, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text2, getDataList(RankFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text3, getDataList(RankFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text4, getDataList(RankFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_D) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.VISIBLE);
                }
                // D toggles titleImage with titleText.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_D) holder).titleImage.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).titleImage.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_D) holder).image1,
                        ((ViewHolder_D) holder).rootLayout1, ((ViewHolder_D) holder).text1);
                // Second D tile's focus binding.
                bindFocusAnimation(((ViewHolder_D) holder).image2,
                        ((ViewHolder_D) holder).rootLayout2, ((ViewHolder_D) holder).text2);
                bindFocusAnimation(((ViewHolder_D) holder).image3,
                        ((ViewHolder_D) holder).rootLayout3, ((ViewHolder_D) holder).text3);
                bindFocusAnimation(((ViewHolder_D) holder).image4,
                        ((ViewHolder_D) holder).rootLayout4, ((ViewHolder_D) holder).text4);

                // First D tile's click, item 0.
                bindClickAction(((ViewHolder_D) holder).image1,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url
                ,getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image2,
                        getDataList(RankFragment.this).get(position).item.get(1).v_id
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(1).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(1).v_name
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(1).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(1).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image3,
                        getDataList(RankFragment.this).get(position).item.get(2).v_id
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(2).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(2).v_name
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(2).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(2).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image4,
                        getDataList(RankFragment.this).get(position).item.get(3).v_id
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(3).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(3).v_name
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(3).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(3).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(3).v_isvip);


            }
            // E row: one tile from item 0. contentText is filled here before the visible_name
            // check, so when it is hidden it still holds the name.
            if (holder instanceof ViewHolder_E) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_E) holder).image);
                ((ViewHolder_E) holder).contentText
                        .setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                // E toggles leftIcon with titleText from block_name.
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                // Only "0" hides the content text; any other value shows it.
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_E) holder).contentText.setVisibility(View.GONE);
                } else {

                    // The name is set a second time after alignment, repeating the assignment made
                    // above.
                    applyGravity(((ViewHolder_E) holder).contentText, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_E) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).contentText.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                }

                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_E) holder).image,
                        ((ViewHolder_E) holder).rootLayout, ((ViewHolder_E) holder).contentText);
                // The single image carries the row's only click action.
                bindClickAction(((ViewHolder_E) holder).image,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
            }
            // X row: bound like E, on ViewHolder_X's views.
            if (holder instanceof ViewHolder_X) {
                Glide.with(RankFragment.this).load(getDataList(RankFragment.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_X) holder).image);
                ((ViewHolder_X) holder).contentText
                        .setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                if (getDataList(RankFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setText(getDataList(RankFragment.this).get(position).block_name);
                }
                // Same visibility rule as E: "0" hides contentText.
                if (getDataList(RankFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_X) holder).contentText.setVisibility(View.GONE);
                } else {

                    // Alignment comes from item 0, the only item an X row reads.
                    applyGravity(((ViewHolder_X) holder).contentText, getDataList(RankFragment.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_X) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).contentText.setText(getDataList(RankFragment.this).get(position).item.get(0).v_name);
                }

                //添加控件的动态效果
                bindFocusAnimation(((ViewHolder_X) holder).image,
                        ((ViewHolder_X) holder).rootLayout, ((ViewHolder_X) holder).contentText);
                // The single X image carries the row's only click action.
                bindClickAction(((ViewHolder_X) holder).image,
                        getDataList(RankFragment.this).get(position).item.get(0).v_id
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_type
                        , getDataList(RankFragment.this).get(position).item.get(0).v_intent_value
                        , getDataList(RankFragment.this).get(position).item.get(0).v_name
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pos
                        , getDataList(RankFragment.this).get(position).item.get(0).v_pic_url,
                        getDataList(RankFragment.this).get(position).item.get(0).v_islogin,
                        getDataList(RankFragment.this).get(position).item.get(0).v_isvip);
            }

            // Return row: no block data is read; only listeners are attached to titleText,
            // replaced on every bind.
            if (holder instanceof ViewHolder_Return) {
                ((ViewHolder_Return) holder).titleText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Both branches assign the same icon; only the background resource
                        // differs.
                        ImageView imageView = null;
                        if (hasFocus) {
                            imageView = ((ViewHolder_Return) holder).icon;
                            // focusedView is set to the icon, not titleText, so onKeyDown's
                            // focusSearch starts from the icon while the return control is
                            // focused.
                            RankFragment.setFocusedView(RankFragment.this, ((ViewHolder_Return) holder).icon);
                            // The focus background is swapped on the icon, leaving titleText's own
                            // look unchanged here.
                            imageView.setBackgroundResource(R.drawable.album_return_focus);
                        } else {
                            // Clearing focusedView on focus loss makes onKeyDown return false for
                            // arrows until another view records focus.
                            RankFragment.setFocusedView(RankFragment.this, (View) null);
                            imageView = ((ViewHolder_Return) holder).icon;
                            imageView.setBackgroundResource(R.drawable.album_return_normal);
                        }
                    }
                });
                ((ViewHolder_Return) holder).titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs a click event under the name BTN_BACK_TOP before acting.
                        MobclickAgent.onEvent(RankFragment.this.getContext(), "BTN_BACK_TOP");
                        // The activity's focusTab3Help runs before the scroll, so the list is
                        // reset to the top after that call.
                        RankFragment.this.tabActivity.focusTab3Help();
                        // scrollToPosition jumps without animation, unlike the
                        // smoothScrollToPosition used in moveFocus.
                        RankFragment.getRecyclerView(RankFragment.this).scrollToPosition(0);
                    }
                });
            }
        }

        /**
         * Holder for five-tile W rows, ids ending in _w. rootLayout, text and image fields with
         * the same number belong to the same tile, which binding relies on when it passes them
         * together.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView leftIcon;


            /**
             * Lookups run in tile order for roots, then texts, then images, then the title pair;
             * the order has no effect beyond assignment.
             */
            public ViewHolder_W(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_w);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_w);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_w);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_w);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_w);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_w);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_w);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_w);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_w);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_w);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_w);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_w);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_w);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_w);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_w);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_w);
                leftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_w);
            }
        }

        /**
         * Holder for six-tile U rows, ids ending in _u.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;

            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public ImageView leftIcon;


            /**
             * text1 found here is the field onBindViewHolder tests before filling any U name.
             */
            public ViewHolder_U(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_u);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_u);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_u);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_u);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_u);
                rootLayout6=(RelativeLayout) view.findViewById(R.id.rl_rec6_root6_u);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_u);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_u);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_u);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_u);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_u);
                text6=(TextView) view.findViewById(R.id.rec6_tv_6_u);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_u);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_u);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_u);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_u);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_u);
                image6=(ImageView) view.findViewById(R.id.rec6_iv_6_u);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_u);
                leftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_u);
            }
        }


        /**
         * Holder for six-tile T rows, ids ending in _t.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;

            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public ImageView leftIcon;


            /**
             * All six tiles are looked up; binding reads items 0 to 5 into them.
             */
            public ViewHolder_T(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_t);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_t);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_t);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_t);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_t);
                rootLayout6=(RelativeLayout) view.findViewById(R.id.rl_rec6_root6_t);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_t);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_t);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_t);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_t);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_t);
                text6=(TextView) view.findViewById(R.id.rec6_tv_6_t);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_t);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_t);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_t);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_t);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_t);
                image6=(ImageView) view.findViewById(R.id.rec6_iv_6_t);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_t);
                leftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Holder for five-tile Q rows, ids ending in _q, with the title icon named titleLeftIcon.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView titleLeftIcon;


            /**
             * Five roots, texts and images are found here; binding reads items 0 to 4 into them.
             */
            public ViewHolder_Q(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_q);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_q);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_q);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_q);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_q);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_q);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_q);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_q);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_q);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_q);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_q);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_q);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_q);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_q);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_q);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_q);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * Holder for five-tile P rows, ids ending in _p, title icon titleLeftIcon.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView titleLeftIcon;


            /**
             * Same layout pattern as Q with _p ids.
             */
            public ViewHolder_P(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_p);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_p);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_p);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_p);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_p);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_p);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_p);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_p);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_p);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_p);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_p);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_p);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_p);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_p);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_p);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_p);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * Holder for six-tile O rows, ids ending in _o, title icon titleLeftIcon.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public ImageView titleLeftIcon;


            /**
             * Six tiles looked up here, matching items 0 to 5 at bind time.
             */
            public ViewHolder_O(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_rec6_root1_o);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_rec6_root2_o);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_rec6_root3_o);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_rec6_root4_o);
                rootLayout5=(RelativeLayout) view.findViewById(R.id.rl_rec6_root5_o);
                rootLayout6=(RelativeLayout) view.findViewById(R.id.rl_rec6_root6_o);

                text1=(TextView) view.findViewById(R.id.rec6_tv_1_o);
                text2=(TextView) view.findViewById(R.id.rec6_tv_2_o);
                text3=(TextView) view.findViewById(R.id.rec6_tv_3_o);
                text4=(TextView) view.findViewById(R.id.rec6_tv_4_o);
                text5=(TextView) view.findViewById(R.id.rec6_tv_5_o);
                text6=(TextView) view.findViewById(R.id.rec6_tv_6_o);

                image1=(ImageView) view.findViewById(R.id.rec6_iv_1_o);
                image2=(ImageView) view.findViewById(R.id.rec6_iv_2_o);
                image3=(ImageView) view.findViewById(R.id.rec6_iv_3_o);
                image4=(ImageView) view.findViewById(R.id.rec6_iv_4_o);
                image5=(ImageView) view.findViewById(R.id.rec6_iv_5_o);
                image6=(ImageView) view.findViewById(R.id.rec6_iv_6_o);

                titleText=(TextView) view.findViewById(R.id.rec6_tv_title_o);
                titleLeftIcon=(ImageView) view.findViewById(R.id.iv_titeleft_o);
            }
        }


        /**
         * Holder for three-tile R rows under the recr ids.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView titleLeftIcon;


            /**
             * Three roots, texts and images, then title and titleLeftIcon.
             */
            public ViewHolder_R(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_recr_root1);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_recr_root2);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_recr_root3);

                text1=(TextView) view.findViewById(R.id.recr_tv_1);
                text2=(TextView) view.findViewById(R.id.recr_tv_2);
                text3=(TextView) view.findViewById(R.id.recr_tv_3);

                image1=(ImageView) view.findViewById(R.id.recr_iv_1);
                image2=(ImageView) view.findViewById(R.id.recr_iv_2);
                image3=(ImageView) view.findViewById(R.id.recr_iv_3);

                titleText=(TextView) view.findViewById(R.id.recr_tv_title);
                titleLeftIcon=(ImageView) view.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * Holder for four-tile S rows under the recs ids.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView titleLeftIcon;


            /**
             * Four tiles looked up here, matching items 0 to 3.
             */
            public ViewHolder_S(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_recs_root1);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_recs_root2);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_recs_root3);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_recs_root4);

                text1=(TextView) view.findViewById(R.id.recs_tv_1);
                text2=(TextView) view.findViewById(R.id.recs_tv_2);
                text3=(TextView) view.findViewById(R.id.recs_tv_3);
                text4=(TextView) view.findViewById(R.id.recs_tv_4);

                image1=(ImageView) view.findViewById(R.id.recs_iv_1);
                image2=(ImageView) view.findViewById(R.id.recs_iv_2);
                image3=(ImageView) view.findViewById(R.id.recs_iv_3);
                image4=(ImageView) view.findViewById(R.id.recs_iv_4);

                titleText=(TextView) view.findViewById(R.id.recs_tv_title);
                titleLeftIcon=(ImageView) view.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * Holder for four-tile V rows under the recv ids, title icon leftIcon.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView leftIcon;


            /**
             * Four tiles looked up here, matching items 0 to 3.
             */
            public ViewHolder_V(View view){
                super(view);
                rootLayout1=(RelativeLayout) view.findViewById(R.id.rl_recv_root1);
                rootLayout2=(RelativeLayout) view.findViewById(R.id.rl_recv_root2);
                rootLayout3=(RelativeLayout) view.findViewById(R.id.rl_recv_root3);
                rootLayout4=(RelativeLayout) view.findViewById(R.id.rl_recv_root4);

                text1=(TextView) view.findViewById(R.id.recv_tv_1);
                text2=(TextView) view.findViewById(R.id.recv_tv_2);
                text3=(TextView) view.findViewById(R.id.recv_tv_3);
                text4=(TextView) view.findViewById(R.id.recv_tv_4);

                image1=(ImageView) view.findViewById(R.id.recv_iv_1);
                image2=(ImageView) view.findViewById(R.id.recv_iv_2);
                image3=(ImageView) view.findViewById(R.id.recv_iv_3);
                image4=(ImageView) view.findViewById(R.id.recv_iv_4);

                titleText=(TextView) view.findViewById(R.id.recv_tv_title);
                leftIcon=(ImageView) view.findViewById(R.id.ivv_titeleft);
            }
        }

        /**
         * Holder for three-tile C rows under the rec7 ids, title icon titleImage.
         */
        public class ViewHolder_C extends RecyclerView.ViewHolder {
            public ImageView titleImage;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;

            /**
             * Roots first, then texts, images and the title pair.
             */
            public ViewHolder_C(View v) {
                super(v);
                rootLayout1 = (RelativeLayout) v.findViewById(R.id.rl_rec7_root1);
                rootLayout2 = (RelativeLayout) v.findViewById(R.id.rl_rec7_root2);
                rootLayout3 = (RelativeLayout) v.findViewById(R.id.rl_rec7_root3);
                text1 = (TextView) v.findViewById(R.id.rec7_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec7_tv_2);
                text3 = (TextView) v.findViewById(R.id.rec7_tv_3);
                image1   = (ImageView)v.findViewById(R.id.rec7_iv_1);
                image2   = (ImageView)v.findViewById(R.id.rec7_iv_2);
                image3 = (ImageView)v.findViewById(R.id.rec7_iv_3);
                titleText = (TextView)v.findViewById(R.id.rec7_tv_title);
                titleImage = (ImageView)v.findViewById(R.id.ivg_titeleft);

            }
        }

        /**
         * Holder for four-tile D rows under the unsuffixed rec6 ids, title icon titleImage.
         */
        public class ViewHolder_D extends RecyclerView.ViewHolder {
            public ImageView titleImage;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;

            /**
             * Four roots, texts and images, then title and titleImage.
             */
            public ViewHolder_D(View v) {
                super(v);
                rootLayout1 = (RelativeLayout) v.findViewById(R.id.rl_rec6_root1);
                rootLayout2 = (RelativeLayout) v.findViewById(R.id.rl_rec6_root2);
                rootLayout3 = (RelativeLayout) v.findViewById(R.id.rl_rec6_root3);
                rootLayout4 = (RelativeLayout) v.findViewById(R.id.rl_rec6_root4);
                text1 = (TextView) v.findViewById(R.id.rec6_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec6_tv_2);
                text3 = (TextView) v.findViewById(R.id.rec6_tv_3);
                text4 = (TextView) v.findViewById(R.id.rec6_tv_4);
                image1 = (ImageView)v.findViewById(R.id.rec6_iv_1);
                image2   = (ImageView) v.findViewById(R.id.rec6_iv_2);
                image3 = (ImageView) v.findViewById(R.id.rec6_iv_3);
                image4 = (ImageView) v.findViewById(R.id.rec6_iv_4);
                titleText = (TextView)v.findViewById(R.id.rec6_tv_title);
                titleImage = (ImageView)v.findViewById(R.id.ivf_titeleft);


            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens once per fragment instance and is undone in onDestroy; EventBus
        // throws if the same subscriber registers twice, so this must stay out of onCreateView,
        // which can run more than once.
        EventBus.getDefault().register(this);
        // HTML escaping only affects JSON that Gson writes; the parsing done here with fromJson is
        // not changed by it.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        // Scales from 1.0 to 1.03 on both axes around the view's centre. Example: a 300-pixel-wide
        // tile grows to 309 pixels, 4.5 on each side.
        scaleAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 150 ms, the same delay moveFocus waits before requesting focus.
        scaleAnimation.setDuration(150);
        // setFillAfter(true) keeps the enlarged size after the animation ends, until the
        // focus-loss branch calls clearAnimation.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting here means a recreated view reports no data until its own message 1000
        // arrives.
        dataLoaded = false;
        tabActivity = (TabMainActivity) getActivity();
        // Inflated without a parent, so the root element's layout attributes that depend on a
        // parent are not applied at inflation.
        rootView = View.inflate(getActivity(), R.layout.fragment_album, null);
        errorLayout = (FrameLayout) rootView.findViewById(R.id.fl_neterror);
        retryView = (TextView) rootView.findViewById(R.id.tv_retry);
        // Pressing up from retry targets the view with id main_view3, if one exists in the window.
        retryView.setNextFocusUpId(R.id.main_view3);
        // Each focus change fetches the drawable from resources again and sets it as the
        // background.
        retryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    retryView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_main_user_focused));
                } else {
                    retryView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_main_user));
                }
            }
        });
        // Retry runs refreshRankData, which checks the network type before requesting anything.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshRankData();
            }
        });
        // Must run before the selection listener is attached, since it assigns recyclerView.
        initRecyclerView();
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                // Every selection updates the row onKeyDown and moveFocus navigate from.
                selectedPosition = position;
                // Example: selecting row 0 posts MsgEvent 2000 and selecting row 3 posts 2001; an
                // event is posted on each selection, even when the value repeats.
                if (position == 0) {
                    MsgEvent event = new MsgEvent(2000);
                    EventBus.getDefault().post(event);
                } else {
                    MsgEvent event = new MsgEvent(2001);
                    EventBus.getDefault().post(event);
                }
            }
        });
        // Runs last because it uses tabActivity, recyclerView and errorLayout, all set above.
        loadData();
        return this.rootView;
    }

    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
     * thread that creates the fragment; load callbacks send message 1000 here so the list update
     * runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Set before the list is shown, so dataLoaded is true by the time the
                    // refreshed adapter lays out.
                    dataLoaded = true;
                    // errorLayout is hidden only when the list is GONE; when the list is already
                    // visible both views are left as they are.
                    if (recyclerView.getVisibility() == View.GONE) {
                        errorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // Redraws every row from the refilled filteredList, rebinding images, texts
                    // and listeners.
                    adapter.notifyDataSetChanged();
                    break;
                // 4000 is the message onEventBusEvent schedules 6000 ms after an event of type
                // 200.
                case 4000:
                    // The delayed retry message triggers no reload here.
                    break;
            }
        }
    };

    public final void initRecyclerView() {
        recyclerView = (RecyclerViewTV) rootView.findViewById(R.id.id_recyclerview_four);
        // Vertical layout, so each block is one full-width row and adapter positions run top to
        // bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Item spacing comes from SpaceItemDecoration built with 0 and 40.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 40));
        // A fresh adapter per view hierarchy; it reads filteredList, which outlives the view.
        adapter = new SimpleHotAdapter();
        recyclerView.setAdapter(adapter);
        // The list itself does not take focus, so focus lands on tiles inside rows.
        recyclerView.setFocusable(false);
        // Starts the new list at the top.
        recyclerView.scrollToPosition(0);
    }

    /**
     * Used only for H row images: the image itself takes focus, gets the background and scales.
     */
    public void bindFocusEffect(final View view) {
        // A null view returns before any listener is set.
        if (view == null) return;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Records the image so onKeyDown searches from it.
                    focusedView = view;
                    // The background choice depends on getTotalMemory: above 100 it is
                    // shape_travelb_bg, otherwise shape_gray_square_bg.
                    if (DeviceUtils.getTotalMemory(getContext()) > 100L) {
                        view.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_travelb_bg));
                    } else {
                        view.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    }
                    // Starts the shared scale animation on the focused image.
                    view.startAnimation(scaleAnimation);
                    view.setSelected(true);
                } else {
                    // clearAnimation drops the filled-after scale, returning the image to its
                    // normal size.
                    view.clearAnimation();
                    view.setSelected(false);
                    focusedView = null;
                    // Resource 0 removes the focus background.
                    view.setBackgroundResource(0);
                }
            }
        });
    }

    /**
     * All three views must be non-null or no listener is set, so a tile with any missing part has
     * no focus effect and never records focusedView.
     */
    public void bindFocusAnimation(final View rootView, final View titleView, final View view) {
        if (rootView == null) return;
        if (titleView == null) return;
        if (view == null) return;
        rootView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The focus listener's view, which the callers pass as the tile image, is
                    // recorded for onKeyDown.
                    focusedView = rootView;
                    // The gray square background goes on the focused view itself.
                    rootView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    // The second view, the tile's root layout in every caller, runs the scale.
                    titleView.startAnimation(scaleAnimation);
                    // The third view, the tile's name text, is marked selected.
                    view.setSelected(true);
                } else {
                    titleView.clearAnimation();
                    view.setSelected(false);
                    focusedView = null;
                    // Focus loss clears the background set on gain.
                    rootView.setBackgroundResource(0);
                }
            }
        });
    }

    /**
     * Chooses cache or network. A cache hit parses, filters and posts message 1000; a cache miss
     * or a zero expiry goes to fetchRankData.
     */
    public void loadData() {
        // Reads the expiry stored by the last network load; the default 0 applies when nothing is
        // stored.
        int version = (int) SharedPreferencesUtil.getData("rankexpire", 0);
        String content = null;
        // The stored expiry is used only when tabActivity.getDeepLinkSource() is not 1. A result of 1 forces exp
        // to 0, so the list always comes from the network. On first run nothing has been stored
        // yet, so the default 0 applies and the network path runs as well.
        int exp = tabActivity.getDeepLinkSource() != 1 ? version : 0;
        // Any nonzero expiry tries the cache first.
        if (exp != 0) {
            // The expiry is passed to getCache with the same key string that fetchRankData and
            // refreshRankData save under.
            content = UrlCache.getCache(getContext(), "http://api.musicbox.example/index/topicks", exp);
            // Only a null result falls back to the network.
            if (content != null) {
                // An empty cached string neither parses nor fetches, so no message 1000 is sent
                // and the list stays as it was.
                if (!content.isEmpty()) {
                    // A null model likewise ends the load with no fetch.
                    HomeAlbumModel model = gson.fromJson(content, HomeAlbumModel.class);
                    if (model != null) {
                        // model.data is dereferenced directly, so a parsed model without data
                        // throws NullPointerException here.
                        recommendList = model.data.datalist;
                        // Clearing first means a reload replaces the rows instead of appending to
                        // them.
                        filteredList.clear();
                        for (HomeAlbumModel.MRecome item : recommendList) {
                            // Same 17 codes as getItemViewType, and the same list the two network
                            // paths use; all four places must change together.
                            if (item.template.equals("A") || item.template.equals("B") || item.template.equals("C") || item.template.equals("D") || item.template.equals("E") || item.template.equals("Return") || item.template.equals("O")
                                    || item.template.equals("P") || item.template.equals("Q") || item.template.equals("R") || item.template.equals("S") || item.template.equals("T") || item.template.equals("U") || item.template.equals("V")
                                    || item.template.equals("W") || item.template.equals("X") || item.template.equals("H")) {
                                filteredList.add(item);
                            }
                        }
                        // Posting to the handler moves the view updates to the handler's thread.
                        handler.sendEmptyMessage(1000);
                    }
                }
            } else {
                // A cache miss under a nonzero expiry fetches from the network.
                fetchRankData();
            }
        } else {
            // Zero expiry, including first run or getDeepLinkSource() returning 1, fetches from
            // the network.
            fetchRankData();
        }
    }
    /**
     * Network load for the first view: switches list and error views by network type, then
     * requests, filters, stores the expiry and raw text, and posts message 1000.
     */
    public void fetchRankData() {
        // Offline shows the error layout and makes no request; recovery is then up to the retry
        // control.
        if (DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR")) {
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            // Online shows the list before the request returns, so it is visible but empty until
            // message 1000 on a first load.
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            // Building params and issuing the request run inside the try.
            try {
                RequestParams params = new RequestParams(getContext());
                // The request address is a different string from the cache key used below;
                // loadData reads with that same key, so the key string must change in all three
                // places together.
                OKUtils.getInstance().request("http://api.musicbox.example/index/topic", params, new OKUtils.Func1() {
                    @Override
                    public void onResult(HttpResult result) {
                        // Only code 200 continues; any other code leaves the lists and screen as
                        // they were, with no error layout shown.
                        if (result.getCode() == 200) {
                            // The response data is parsed from its toString() text, and the same
                            // text is cached below.
                            HomeAlbumModel model = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (model != null) {
                                // Replaces the unfiltered list reference with the new model's
                                // list.
                                recommendList = model.data.datalist;
                                // Cleared before refilling so rows from an earlier load do not
                                // remain.
                                filteredList.clear();
                                for (HomeAlbumModel.MRecome item : recommendList) {
                                    if (item.template.equals("A") || item.template.equals("B") || item.template.equals("C") || item.template.equals("D") || item.template.equals("E") || item.template.equals("Return") || item.template.equals("O")
                                            || item.template.equals("P") || item.template.equals("Q") || item.template.equals("R") || item.template.equals("S") || item.template.equals("T") || item.template.equals("U") || item.template.equals("V")
                                            || item.template.equals("W") || item.template.equals("X") || item.template.equals("H")) {
                                        filteredList.add(item);
                                    }
                                }
                                // Stores model.expire; the next loadData reads it as version, and
                                // a stored 0 sends that load to the network.
                                SharedPreferencesUtil.putData("rankexpire", model.expire);
                                // The raw text, not the filtered list, is cached, so a later cache
                                // hit parses and filters it again the same way.
                                UrlCache.saveCache(getContext(), result.getData().toString(), "http://api.musicbox.example/index/topicks");
                                // Signals the handler once parsing and filtering are done.
                                handler.sendEmptyMessage(1000);
                            }
                        }
                    }
                });

            } catch (Exception e) {
                // Catches only what is thrown while the request call itself runs.
                e.printStackTrace();
            }
        }
    }

    /**
     * Retry path: same parse, filter and save steps as fetchRankData, but it does not switch views
     * itself; message 1000 does that when the list is GONE.
     */
    public void refreshRankData() {
        // Offline, nothing happens and the error layout stays up.
        if (!DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR")) {
            // Focus goes to the rank header; message 1000 shows the list and hides the error layout.
            tabActivity.tab3HelpView.requestFocus();
            try {
                RequestParams params = new RequestParams(getContext());
                OKUtils.getInstance().request("http://api.musicbox.example/index/topic", params, new OKUtils.Func1() {
                    @Override
                    public void onResult(HttpResult result) {
                        // Non-200 results leave the error layout showing.
                        if (result.getCode() == 200) {
                            HomeAlbumModel model = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (model != null) {
                                recommendList = model.data.datalist;
                                filteredList.clear();
                                for (HomeAlbumModel.MRecome item : recommendList) {
                                    if (item.template.equals("A") || item.template.equals("B") || item.template.equals("C") || item.template.equals("D") || item.template.equals("E") || item.template.equals("Return") || item.template.equals("O")
                                            || item.template.equals("P") || item.template.equals("Q") || item.template.equals("R") || item.template.equals("S") || item.template.equals("T") || item.template.equals("U") || item.template.equals("V")
                                            || item.template.equals("W") || item.template.equals("X") || item.template.equals("H")) {
                                        filteredList.add(item);
                                    }
                                }
                                // Stores the new expiry just as fetchRankData does.
                                SharedPreferencesUtil.putData("rankexpire", model.expire);
                                UrlCache.saveCache(getContext(), result.getData().toString(), "http://api.musicbox.example/index/topicks");
                                handler.sendEmptyMessage(1000);
                            }
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Codes "1", "2" and "3" give left, centre and right; anything else leaves the current
     * gravity.
     */
    public void applyGravity(TextView label, String gravity) {
        try {
            // A null gravity makes this string switch throw NullPointerException, which the catch
            // below prints instead of crashing the bind.
            switch (gravity) {
                case "1":
                    label.setGravity(Gravity.LEFT);
                    break;
                case "2":
                    label.setGravity(Gravity.CENTER);
                    break;
                case "3":
                    label.setGravity(Gravity.RIGHT);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call sets a new click listener, replacing the one left by the holder's previous bind.
     */
    public void bindClickAction(final View view, final String tunnelId, final String tag, final String batchtype, final String batchkey, final String type, final String linkMode, final String linkSource, final String linkUrl) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click with type and tag before opening, so the report is sent even
                // if opening fails afterwards.
                OKUtils.getInstance().reportClick(getActivity(), type, tag);
                // Opens content with all eight values captured when the row was bound.
                ActivityUtil.openContentByType(getActivity(), tunnelId, tag, batchtype, batchkey, type, linkMode, linkSource, linkUrl);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (lastPage == null) return;
    }

    /**
     * Returns true when the press is handled here and false to leave it to the caller; only
     * ACTION_DOWN events are examined.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key-up events skip the switch and return false at the end.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is always consumed here, after recyclerView.scrollToPosition(0).
                    recyclerView.scrollToPosition(0);
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // While AnimationHelper.isShakingHorizontally or AnimationHelper.isShakingVertically is set, left, right and down
                    // presses are swallowed.
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    // Without a recorded focus view there is nowhere to search from, so the press
                    // goes back to the caller.
                    if (focusedView == null) return false;
                    // focusSearch returns null when no focusable view lies to the left.
                    nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);
                    if (nextFocusView == null) {
                        // Example: on row 0 with no left neighbour the view shakes, and the check
                        // below fails because -1 is less than 0, so true is returned.
                        if (selectedPosition == 0) {
                            AnimationHelper.shakeHorizontal(focusedView);
                        }
                        if ((selectedPosition - 1) >= 0) {
                            // With no focusable view to the left, focus moves to the previous row.
                            // On row 0 the focused view gets AnimationHelper.shakeHorizontal instead and the key
                            // is consumed.
                            return adapter.moveFocus((selectedPosition - 1), false);
                        } else {
                            return true;
                        }
                    } else {
                        // A left neighbour exists: on the last row the press is still sent to the
                        // previous row's last tile through moveFocus, and on other rows false lets
                        // normal focus search move left. Example: with 8 rows and selectedPosition
                        // 7, left calls moveFocus(6, false).
                        if (selectedPosition == (adapter.getItemCount() - 1)) {
                            if ((selectedPosition - 1) >= 0) {
                                return adapter.moveFocus((selectedPosition - 1), false);
                            } else {
                                // A single-row list has no previous row, so the press is consumed
                                // with no move.
                                return true;
                            }
                        } else {
                            // Not the last row: default focus handling moves left within the row.
                            return false;
                        }
                    }
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    // No recorded focus view: the caller handles right.
                    if (focusedView == null) return false;
                    // focusSearch returns null when no focusable view lies to the right.
                    nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                    if (nextFocusView == null) {
                        // Example: 8 rows, selectedPosition 3 and no right neighbour, so
                        // moveFocus(4, true) targets row 4's first tile; on row 7 the check fails
                        // and the press is consumed with no move.
                        if ((selectedPosition + 1) < adapter.getItemCount()) {
                            return adapter.moveFocus((selectedPosition + 1), true);
                        } else {
                            return true;
                        }
                    } else {
                        // On the last row, a right press that has a neighbour is consumed after
                        // AnimationHelper.shakeHorizontal, so focus never moves right from there.
                        if (selectedPosition == (adapter.getItemCount() - 1)) {
                            AnimationHelper.shakeHorizontal(focusedView);
                            return true;
                        } else {
                            // Other rows with a right neighbour leave the move to default focus
                            // handling.
                            return false;
                        }
                    }
                // Up is not blocked while a shake runs. With no view above, the press is consumed
                // silently; otherwise default handling moves up.
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                    if (nextFocusView == null) {
                        return true;
                    } else {
                        return false;
                    }
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    if (focusedView == null) return false;
                    // focusSearch returns null when no focusable view lies below.
                    nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                    if (nextFocusView == null) {
                        // Down at the bottom edge runs AnimationHelper.shakeVertical on the focused view and
                        // the key is consumed.
                        AnimationHelper.shakeVertical(focusedView);
                        return true;
                    } else {
                        // A view below exists, so default focus handling moves down.
                        return false;
                    }
            }
        }
        // Any other key code falls through to false.
        return false;
    }

    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        // Only type 200 acts; all other types, including the 2000 and 2001 this fragment posts
        // itself, are ignored here.
        if (event.getEventType() == 200) {
            // Schedules message 4000 in 6000 ms; the handler's case for it does nothing.
            handler.sendEmptyMessageDelayed(4000, 6000L);
            // The event can arrive after onCreate registered the fragment but before onCreateView
            // built the list, hence the null check.
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
