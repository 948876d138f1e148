/*
 * Builds a remote-control driven list of recommendation blocks. requestRecommend, reloadData and
 * loadCachedOrRequest fill filteredAlbums from JSON, keeping only blocks whose template is one of
 * seventeen known codes, then post message 1000 so the handler refreshes ChoiceAdapter. The
 * adapter turns each template into a view type, inflates one layout per type, and binds Glide
 * images, captions, titles, focus scaling and click actions. Focus listeners set and clear the
 * shared focusedView field, and the RecyclerViewTV selection listener writes position; onKeyDown
 * reads both and moves focus between rows through requestFocusAt. onCreate must run before
 * onCreateView because it creates gson and scaleAnimation.
 */
package com.priterel.kuwo.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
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

public class ChoicenessFragment extends Fragment implements IFragmentBase{
    /**
     * Assigned in onCreateView by casting getActivity() to TabMainActivity, so the fragment must
     * be hosted by that activity or the cast throws ClassCastException. reloadData,
     * loadCachedOrRequest and the Return row's click listener all call into it, and none of them
     * can run before onCreateView has set it.
     */
    public TabMainActivity activity;
    public String pendingTag;
    /**
     * Error panel that replaces the list. requestRecommend shows it when the network check fails
     * and hides it otherwise, and handler message 1000 hides it again when it finds the list
     * hidden. It is looked up in onCreateView, so it is null until the view exists.
     */
    public FrameLayout netErrorLayout;
    /**
     * Retry control inside netErrorLayout. Its click calls reloadData, and its focus listener
     * swaps between the focused and the normal background drawables, because the control has no
     * other visible focus state.
     */
    public TextView retryView;
    /**
     * Created in onCreate with HTML escaping disabled. It is shared by all three loading paths,
     * each of which parses the recommend JSON into HomeAlbumModel, so it must exist before
     * onCreateView triggers the first load.
     */
    public Gson gson;
    /**
     * The single vertical list of blocks, created in initRecyclerView. The adapter reaches it
     * through the static getRecyclerView accessor, requestFocusAt uses it to find laid-out rows,
     * and onKeyDown and the event handler scroll it back to row 0.
     */
    public RecyclerViewTV recyclerView;
    /**
     * Inflated from fragment_album in onCreateView without a parent and returned from there.
     * initRecyclerView and the error views are looked up inside it, so it has to be inflated
     * before either lookup.
     */
    public View rootView;
    /**
     * The one ChoiceAdapter instance for this view. It reads filteredAlbums directly, so loads
     * only change the list contents and then post message 1000, whose handler calls
     * notifyDataSetChanged on this object.
     */
    public ChoiceAdapter adapter;
    /**
     * The view that holds focus inside a block. The listeners from bindFocusAnimation,
     * bindImageFocus and the Return row write it, and set it to null when their view loses focus.
     * onKeyDown uses it as the origin for focusSearch, and a null value lets up, down, left and
     * right pass through unhandled.
     */
    public View focusedView;
    /**
     * Result of the latest focusSearch in onKeyDown. It is read only in the same key press that
     * set it, to decide between normal navigation and the row jumps or shakes.
     */
    public View nextFocusView;
    /**
     * Raw block list from the most recently parsed response. Each load reassigns the reference to
     * the response's datalist, and it may become null when the response has none. The filter loops
     * read it, and filteredAlbums is what the adapter shows.
     */
    public ArrayList<HomeAlbumModel.MRecome> albums = new ArrayList<>();
    /**
     * Backing list of the adapter. Every load clears and refills this same ArrayList instance, so
     * the adapter never needs a new reference. Message 1000 must follow each refill so the
     * RecyclerView re-reads the count and rebinds rows.
     */
    public ArrayList<HomeAlbumModel.MRecome> filteredAlbums = new ArrayList<>();
    /**
     * Adapter index of the row last reported by the selection listener installed in onCreateView;
     * it starts at 0. onKeyDown adds or subtracts one to pick the neighbouring row, and
     * requestFocusAt's retry path uses position minus one as its scroll target.
     */
    public int position;
    /**
     * One ScaleAnimation shared by every focusable slot, built in onCreate. It grows a view from
     * 100% to 103% about its centre over 150 ms. Because fillAfter is set, the view stays enlarged
     * until its focus listener calls clearAnimation.
     */
    public Animation scaleAnimation;
    /**
     * Reset to false in onCreateView and set to true by the handler when message 1000 refreshes
     * the list.
     */
    public boolean loading = false;
    /**
     * Chooses between the error panel and a network load. When the network check reports the error
     * type, it only swaps visibility and sends no request. Otherwise it shows the list and sends
     * the request through OKUtils. The callback handles only code 200: it parses, filters, stores
     * the expire value and caches the raw JSON, then posts message 1000. Any other result leaves
     * the current list and cache as they were.
     */
    public void requestRecommend(){
        // The network type is compared by calling equals on the returned string, so getNetworkType
        // must not return null here. Only the exact string "ACCESS_TYPE_ERROR" routes to the error
        // panel; any other value attempts the request.
        if(DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR")){
            recyclerView.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            netErrorLayout.setVisibility(View.GONE);
            try {
                // getContext() returns null when the fragment is not attached. Both RequestParams
                // and the callback's cache write use it, so this path assumes the fragment is
                // still attached when it runs.
                RequestParams params = new RequestParams(getContext());
                OKUtils.getInstance().request("http://api.music-portal.example/index/recommend", params, new OKUtils.Func1() {
                    @Override
                    public void onResult(HttpResult result) {
                        // Only code 200 is processed. Any other code leaves albums,
                        // filteredAlbums, the stored expire value and the cache untouched, and
                        // posts no refresh.
                        if(result.getCode() == 200) {
                            // The whole data payload, taken through toString(), is parsed as
                            // HomeAlbumModel. homePageBean.data is then dereferenced without a
                            // check, so a payload without a data object throws
                            // NullPointerException inside the callback.
                            HomeAlbumModel homePageBean = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (homePageBean!=null){
                                // albums now refers to the parsed list itself. Nothing else keeps
                                // it after the filter loop below has copied the accepted blocks
                                // into filteredAlbums.
                                albums = homePageBean.data.datalist;
                                filteredAlbums.clear();
                                // filteredAlbums is already cleared at this point, so a null
                                // datalist leaves the adapter with zero items. Message 1000 is
                                // still sent, so the list is refreshed.
                                if(albums == null){
                                    handler.sendEmptyMessage(1000);
                                    return ;
                                }
                                // Keeps each block whose template is one of the seventeen codes
                                // that getItemViewType maps to 1 through 17, in server order. For
                                // example, templates [A, Z, R] leave [A, R] at adapter positions 0
                                // and 1. A block with a null template throws NullPointerException
                                // at the first equals.
                                for (HomeAlbumModel.MRecome mRecome : albums) {
                                    if(mRecome.template.equals("A") || mRecome.template.equals("B") || mRecome.template.equals("C") || mRecome.template.equals("D") || mRecome.template.equals("E") || mRecome.template.equals("Return") || mRecome.template.equals("O") || mRecome.template.equals("P") || mRecome.template.equals("Q") ||
                                            mRecome.template.equals("R") || mRecome.template.equals("S") || mRecome.template.equals("T") || mRecome.template.equals("U") || mRecome.template.equals("V") || mRecome.template.equals("W") || mRecome.template.equals("X") || mRecome.template.equals("H")){
                                        filteredAlbums.add(mRecome);
                                    }
                                }
                                // Stores the response's expire value under the preference key
                                // before the cache is written. loadCachedOrRequest reads it back
                                // as an int under the same key, and treats 0 as "fetch from the
                                // network".
                                SharedPreferencesUtil.putData("choiexpire", homePageBean.expire);
                                // Saves the raw JSON under a cache key string that differs from
                                // the request address. loadCachedOrRequest reads the cache with
                                // exactly this key, so the two strings must change together.
                                UrlCache.saveCache(ChoicenessFragment.this.getContext(),result.getData().toString(),"http://api.music-portal.example/index/recommendverticalks");
                                // Refreshing through the handler runs notifyDataSetChanged on the
                                // thread that created the handler, whatever thread calls onResult.
                                // Filtering and caching are complete before the message is sent.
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
     * Retry path, called from retryView's click. It sends the same request and runs the same
     * parsing as requestRecommend, but when the network check fails it does nothing, so the error
     * panel stays up. It never toggles visibility itself; message 1000 reveals the list only after
     * a successful load. A null datalist returns after clearing filteredAlbums, without posting
     * message 1000.
     */
    public void reloadData(){
        if(!DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR")){
            // Focus goes to the home header; message 1000 shows the list and hides the error layout.
            activity.tab2HelpView.requestFocus();
            try {
                RequestParams params = new RequestParams(getContext());
                // Same request and callback shape as requestRecommend. The RequestParams are built
                // fresh for every attempt, so a retry carries the current context rather than the
                // one from the first load.
                OKUtils.getInstance().request("http://api.music-portal.example/index/recommend", params, new OKUtils.Func1() {
                    @Override
                    public void onResult(HttpResult result) {
                        // A non-200 result leaves everything unchanged. The error panel stays
                        // visible, and focus stays on the header that was focused above.
                        if(result.getCode() == 200) {
                            HomeAlbumModel homePageBean = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (homePageBean!=null){
                                albums = homePageBean.data.datalist;
                                filteredAlbums.clear();
                                if(albums == null){
                                    return ;
                                }
                                // Same seventeen-template filter as requestRecommend and
                                // loadCachedOrRequest. A change to the accepted templates must be
                                // made in all three loops and in getItemViewType and
                                // onCreateViewHolder, or rows will be dropped or get no holder.
                                for (HomeAlbumModel.MRecome mRecome : albums) {
                                    if(mRecome.template.equals("A") || mRecome.template.equals("B") || mRecome.template.equals("C") || mRecome.template.equals("D") || mRecome.template.equals("E") || mRecome.template.equals("Return") || mRecome.template.equals("O") || mRecome.template.equals("P") || mRecome.template.equals("Q") ||
                                            mRecome.template.equals("R") || mRecome.template.equals("S") || mRecome.template.equals("T") || mRecome.template.equals("U") || mRecome.template.equals("V") || mRecome.template.equals("W") || mRecome.template.equals("X") || mRecome.template.equals("H")){
                                        filteredAlbums.add(mRecome);
                                    }
                                }
                                // Renews the stored expire value and the cached JSON exactly as
                                // requestRecommend does, so a successful retry also refreshes the
                                // copy that loadCachedOrRequest reads next time.
                                SharedPreferencesUtil.putData("choiexpire", homePageBean.expire);
                                UrlCache.saveCache(ChoicenessFragment.this.getContext(),result.getData().toString(),"http://api.music-portal.example/index/recommendverticalks");
                                // This message is what turns the error panel into the list after a
                                // retry: the handler sees the list GONE, hides the panel and shows
                                // the list before notifying the adapter.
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
     * Static accessors take the fragment explicitly. The inner adapter always passes
     * ChoicenessFragment.this, so each call returns the live field rather than a snapshot; this
     * one returns the very list the loads clear and refill.
     */
    static ArrayList<HomeAlbumModel.MRecome> getFilterAlbums(ChoicenessFragment fragment) {
        return fragment.filteredAlbums;
    }

    /**
     * Returns the selection index last stored by the listener in onCreateView. requestFocusAt
     * subtracts one from it when it retries focusing the end of the row above.
     */
    static int getPosition(ChoicenessFragment fragment) {
        return fragment.position;
    }

    /**
     * Returns the field directly, so it is null until initRecyclerView has run. The adapter only
     * calls it from focus and click handling, which happens after the list exists.
     */
    static RecyclerViewTV getRecyclerView(ChoicenessFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Used by the Return row's focus listener to publish its icon as the focused view, or to clear
     * it with null, so that onKeyDown uses the right origin for focusSearch.
     */
    static void setFocusedView(ChoicenessFragment fragment, View view) {
        fragment.focusedView = view;
    }

    /**
     * Adapter over filteredAlbums with one view type per template. getItemViewType turns a
     * template into 1 through 17, onCreateViewHolder inflates the matching layout and holder, and
     * onBindViewHolder fills the holder from the block's item list. It is an inner class so that
     * binding can call the fragment's helpers and share its focus fields.
     */
    public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // Counts the filtered list. The row count changes only after a load refills that list
            // and message 1000 calls notifyDataSetChanged.
            return filteredAlbums.size();
        }

        /**
         * Examples: template "A" gives 1, "Return" gives 6 and "H" gives 17. Each number must
         * match a case in onCreateViewHolder, or the row gets a null holder.
         */
        @Override
        public int getItemViewType(int position) {
            // an unknown template leaves the position itself as the view type
            int resut = position;
            // A switch on a String throws NullPointerException for a null template. The load loops
            // already call equals on every template, so a block with a null template fails there
            // and never reaches this switch.
            switch (ChoicenessFragment.getFilterAlbums(ChoicenessFragment.this).get(position).template) {
                case "A":
                    resut = 1;
                    break;
                case "B":
                    resut = 2;
                    break;
                case "C":
                    resut = 3;
                    break;
                case "D":
                    resut = 4;
                    break;
                case "E":
                    resut = 5;
                    break;
                case "Return":
                    resut = 6;
                    break;
                case "O":
                    resut = 7;
                    break;
                case "P":
                    resut = 8;
                    break;
                case "Q":
                    resut = 9;
                    break;
                case "R":
                    resut = 10;
                    break;
                case "S":
                    resut = 11;
                    break;
                case "T":
                    resut = 12;
                    break;
                case "U":
                    resut = 13;
                    break;
                case "V":
                    resut = 14;
                    break;
                case "W":
                    resut = 15;
                    break;
                case "X":
                    resut = 16;
                    break;
                case "H":
                    resut = 17;
                    break;

            }
            return resut;
        }

        /**
         * Cancels Glide loads on each image of a recycled holder and releases what they hold, so a
         * late response cannot paint into a view that is now bound to another row. Holders of
         * types A, B, C, D, E, O, P and Q are handled here, and any other holder type gets only
         * the superclass call. The null checks cover image ids missing from a layout.
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // The superclass call comes first, and the Glide clearing follows it for the matching
            // holder type.
            super.onViewRecycled(holder);
            if (holder instanceof ViewHolder_A) {
                ViewHolder_A viewHolder = (ViewHolder_A) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
            } else if (holder instanceof ViewHolder_B) {
                ViewHolder_B viewHolder = (ViewHolder_B) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
            } else if (holder instanceof ViewHolder_C) {
                ViewHolder_C viewHolder = (ViewHolder_C) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
            } else if (holder instanceof ViewHolder_D) {
                ViewHolder_D viewHolder = (ViewHolder_D) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
                if (viewHolder.image4 != null) {
                    Glide.clear(viewHolder.image4);
                }
            } else if (holder instanceof ViewHolder_E) {
                ViewHolder_E viewHolder = (ViewHolder_E) holder;
                if (viewHolder.icon1 != null) {
                    Glide.clear(viewHolder.icon1);
                }
            } else if (holder instanceof ViewHolder_O) {
                ViewHolder_O viewHolder = (ViewHolder_O) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
                if (viewHolder.image4 != null) {
                    Glide.clear(viewHolder.image4);
                }
                if (viewHolder.image5 != null) {
                    Glide.clear(viewHolder.image5);
                }
                if (viewHolder.image6 != null) {
                    Glide.clear(viewHolder.image6);
                }
            } else if (holder instanceof ViewHolder_P) {
                ViewHolder_P viewHolder = (ViewHolder_P) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
                if (viewHolder.image4 != null) {
                    Glide.clear(viewHolder.image4);
                }
                if (viewHolder.image5 != null) {
                    Glide.clear(viewHolder.image5);
                }
            } else if (holder instanceof ViewHolder_Q) {
                ViewHolder_Q viewHolder = (ViewHolder_Q) holder;
                if (viewHolder.image1 != null) {
                    Glide.clear(viewHolder.image1);
                }
                if (viewHolder.image2 != null) {
                    Glide.clear(viewHolder.image2);
                }
                if (viewHolder.image3 != null) {
                    Glide.clear(viewHolder.image3);
                }
                if (viewHolder.image4 != null) {
                    Glide.clear(viewHolder.image4);
                }
                if (viewHolder.image5 != null) {
                    Glide.clear(viewHolder.image5);
                }
            }


        }


        /**
         * Moves focus into the row at requestPosition. When requestIsStart is true it targets the
         * first image; otherwise it targets the last image slot of that template, for example
         * image3 for C and R, or image6 for H, O, T and U. E and X rows use icon1, and the Return
         * row uses backText, in both directions. It always returns true, so onKeyDown reports the
         * key as consumed.
         */
        public boolean requestFocusAt(int requestPosition, boolean requestIsStart) {
            // findViewHolderForAdapterPosition returns null for a row that is not currently laid
            // out. In that case none of the type tests below match, and view stays null.
            RecyclerView.ViewHolder holder = ChoicenessFragment.getRecyclerView(ChoicenessFragment.this).findViewHolderForAdapterPosition(requestPosition);
            View view = null;
            //遍历所有控件，获得想要获得焦点的View
            if (holder != null && holder instanceof ViewHolder_A) {
                ViewHolder_A a = (ViewHolder_A) holder;
                view = requestIsStart ? a.image1 : a.image2;
            }
            if (holder != null && holder instanceof ViewHolder_B) {
                ViewHolder_B a = (ViewHolder_B) holder;
                view = requestIsStart ? a.image1 : a.image2;
            }
            if (holder != null && holder instanceof ViewHolder_C) {
                ViewHolder_C a = (ViewHolder_C) holder;
                view = requestIsStart ? a.image1 : a.image3;
            }
            if (holder != null && holder instanceof ViewHolder_D) {
                ViewHolder_D a = (ViewHolder_D) holder;
                view = requestIsStart ? a.image1 : a.image4;
            }
            if (holder != null && holder instanceof ViewHolder_E) {
                ViewHolder_E a = (ViewHolder_E) holder;
                view = a.icon1;
            }
            if (holder != null && holder instanceof ViewHolder_H) {
                ViewHolder_H a = (ViewHolder_H) holder;
                view = requestIsStart ? a.image1 : a.image6;
            }
            if (holder != null && holder instanceof ViewHolder_P) {
                ViewHolder_P a = (ViewHolder_P) holder;
                view = requestIsStart ? a.image1 : a.image5;
            }
            if (holder != null && holder instanceof ViewHolder_Q) {
                ViewHolder_Q a = (ViewHolder_Q) holder;
                view = requestIsStart ? a.image1 : a.image5;
            }
            if (holder != null && holder instanceof ViewHolder_R) {
                ViewHolder_R a = (ViewHolder_R) holder;
                view = requestIsStart ? a.image1 : a.image3;
            }
            if (holder != null && holder instanceof ViewHolder_S) {
                ViewHolder_S a = (ViewHolder_S) holder;
                view = requestIsStart ? a.image1 : a.image4;
            }
            if (holder != null && holder instanceof ViewHolder_T) {
                ViewHolder_T a = (ViewHolder_T) holder;
                view = requestIsStart ? a.image1 : a.image6;
            }
            if (holder != null && holder instanceof ViewHolder_U) {
                ViewHolder_U a = (ViewHolder_U) holder;
                view = requestIsStart ? a.image1 : a.image6;
            }
            if (holder != null && holder instanceof ViewHolder_V) {
                ViewHolder_V a = (ViewHolder_V) holder;
                view = requestIsStart ? a.image1 : a.image4;
            }
            if (holder != null && holder instanceof ViewHolder_W) {
                ViewHolder_W a = (ViewHolder_W) holder;
                view = requestIsStart ? a.image1 : a.image5;
            }
            if (holder != null && holder instanceof ViewHolder_X) {
                ViewHolder_X a = (ViewHolder_X) holder;
                view = a.icon1;
            }
            if (holder != null && holder instanceof ViewHolder_O) {
                ViewHolder_O a = (ViewHolder_O) holder;
                view = requestIsStart ? a.image1 : a.image6;
            }
            if (holder != null && holder instanceof ViewHolder_Return) {
                ViewHolder_Return a = (ViewHolder_Return) holder;
                view = a.backText;
            }

            // No target was found. When the caller asked for the end of a row, the list scrolls
            // and the lookup is retried. When requestIsStart is true, nothing further happens, and
            // the key is still reported as consumed.
            if (view == null) {
                //没有找到对应的View
                if (!requestIsStart) {//焦点持有者需要是end
                    // The scroll target is the fragment's position minus one, not requestPosition.
                    // For a left key at position 5 both are 4. The retry calls this method again
                    // with the same index, so it repeats every 150 ms until that row's holder is
                    // attached.
                    ChoicenessFragment.getRecyclerView(ChoicenessFragment.this).smoothScrollToPosition(ChoicenessFragment.getPosition(ChoicenessFragment.this) - 1);
                    // new Handler() binds to the calling thread's looper; key events arrive on the
                    // main thread, so the retry runs there too.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //需要对要获得焦点的View所在容器的最后一个控件尝试获取焦点
                            requestFocusAt(ChoicenessFragment.getPosition(ChoicenessFragment.this) - 1, false);
                        }
                    }, 150);
                }
            } else {
                // The local is declared final so the Runnable can capture it. requestFocus then
                // runs 150 ms later, after the current key event has returned, rather than inside
                // it.
                final View finalView = view;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalView.requestFocus();
                    }
                }, 150);
            }
            return true;
        }

        /**
         * Inflates the layout for viewType 1 to 17 into parent without attaching it, which is what
         * RecyclerView expects, and wraps it in the matching holder. For example, viewType 10
         * inflates frag_r_itemr into ViewHolder_R. Any other viewType leaves holder null, and that
         * null is returned.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            View view;

            switch (viewType) {
                case 1:
                    // Each case uses the fragment's context for inflation, so the holders can only
                    // be created while the fragment is attached.
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itema, parent, false);
                    holder = new ViewHolder_A(view);
                    break;
                case 2:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemb, parent, false);
                    holder = new ViewHolder_B(view);
                    break;
                case 3:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemc, parent, false);
                    holder = new ViewHolder_C(view);
                    break;
                case 4:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemd, parent, false);
                    holder = new ViewHolder_D(view);
                    break;
                case 5:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_iteme, parent, false);
                    holder = new ViewHolder_E(view);
                    break;
                case 6:
                    // Case 6 is the back-to-top row, which has no images and is bound only with
                    // listeners.
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemreturn, parent, false);
                    holder = new ViewHolder_Return(view);
                    break;
                case 7:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemo, parent, false);
                    holder = new ViewHolder_O(view);
                    break;
                case 8:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemp, parent, false);
                    holder = new ViewHolder_P(view);
                    break;
                case 9:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemq, parent, false);
                    holder = new ViewHolder_Q(view);
                    break;
                case 10:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemr, parent, false);
                    holder = new ViewHolder_R(view);
                    break;
                case 11:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_items, parent, false);
                    holder = new ViewHolder_S(view);
                    break;
                case 12:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemt, parent, false);
                    holder = new ViewHolder_T(view);
                    break;
                case 13:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemu, parent, false);
                    holder = new ViewHolder_U(view);
                    break;
                case 14:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemv, parent, false);
                    holder = new ViewHolder_V(view);
                    break;
                case 15:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemw, parent, false);
                    holder = new ViewHolder_W(view);
                    break;
                case 16:
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemx, parent, false);
                    holder = new ViewHolder_X(view);
                    break;
                case 17:
                    // Case 17 builds the six-image H holder. It is the highest number that
                    // getItemViewType returns.
                    view = LayoutInflater.from(ChoicenessFragment.this.getContext()).inflate(R.layout.frag_r_itemh, parent, false);
                    holder = new ViewHolder_H(view);
                    break;

            }
            return holder;
        }


        /**
         * Two-item block holder. It caches the block title and its icon, two images with their
         * captions, and the RelativeLayout containers that bindFocusAnimation scales. A field
         * stays null when its id is missing from the inflated layout.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView image1;
            public ImageView image2;
            public TextView text1;
            public TextView text2;
            public ImageView blockIcon;
            public RelativeLayout root1;
            public RelativeLayout root2;

            public ViewHolder_A(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) v.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec8_tv_2);
                blockIcon = (ImageView) v.findViewById(R.id.ivh_titeleft);
                root1 = (RelativeLayout) v.findViewById(R.id.rl_rec8_root1);
                root2 = (RelativeLayout) v.findViewById(R.id.rl_rec8_root2);
                image1 = (ImageView) v.findViewById(R.id.rec8_iv_1);
                image2 = (ImageView) v.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Same two-item shape as ViewHolder_A, but read from the ids of the B layout, so the two
         * types differ only in the layout they inflate.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView image1;
            public ImageView image2;
            public TextView text1;
            public TextView text2;
            public ImageView blockIcon;
            public RelativeLayout root1;
            public RelativeLayout root2;

            public ViewHolder_B(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) v.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) v.findViewById(R.id.rec5_tv_2);
                blockIcon = (ImageView) v.findViewById(R.id.ive_titeleft);
                root1 = (RelativeLayout) v.findViewById(R.id.rl_rec5_root1);
                root2 = (RelativeLayout) v.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView) v.findViewById(R.id.rec5_iv_1);
                image2 = (ImageView) v.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Holder for the back-to-top row. backText receives focus and clicks, while icon only
         * switches its background to reflect that focus.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView backText;

            public ViewHolder_Return(View v) {
                super(v);
                icon = (ImageView) v.findViewById(R.id.iv_return_top);
                backText = (TextView) v.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Single-item holder with the same shape as ViewHolder_E but its own ids. onBindViewHolder
         * and requestFocusAt both use icon1 as its focus target.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView icon1;
            public TextView contentText;
            public ImageView leftIcon;
            public RelativeLayout rootLayout;


            public ViewHolder_X(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.recx_tv_title);
                contentText = (TextView) v.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) v.findViewById(R.id.ivx_titeleft);
                icon1 = (ImageView) v.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) v.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Six-image holder without captions or containers. Its binding scales the images
         * themselves through bindImageFocus instead of bindFocusAnimation, which needs a container
         * and a caption.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public TextView blockTitle;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public ImageView leftIcon;

            public ViewHolder_H(View v) {
                super(v);
                blockTitle = (TextView) v.findViewById(R.id.travel_b_title);
                image1 = (ImageView) v.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) v.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) v.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) v.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) v.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) v.findViewById(R.id.travel_b_iv6);
                leftIcon = (ImageView) v.findViewById(R.id.iv_titeleft_h);
            }
        }

        /**
         * Single-item holder. icon1 takes focus and rootLayout is the container that is scaled,
         * while contentText is both the caption and the view marked selected on focus.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView contentText;
            public ImageView icon1;
            public RelativeLayout rootLayout;
            public TextView blockTitle;
            public ImageView leftIcon;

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
         * Fills a holder from filteredAlbums.get(position) by testing its class in turn; exactly
         * one test matches each holder. Every image block follows the same steps: load each item's
         * picture, show or hide captions by visible_name, show or hide the title by block_name,
         * attach focus effects, then attach click actions. A block with n slots reads items 0 to
         * n-1, so its item list must hold at least n entries, or get throws
         * IndexOutOfBoundsException.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            //分类显示

            if (holder instanceof ViewHolder_A) {
                // Images skip Glide's memory cache but keep the source data on disk, so a rebind
                // decodes again from disk instead of reusing a cached bitmap. Loading with the
                // fragment ties these requests to the fragment's lifecycle.
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).image2);

                // An empty block_name hides both the title and its icon. block_name must not be
                // null, because isEmpty is called on it. Both branches set visibility explicitly,
                // because a recycled holder keeps whatever state the previous row left.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_A) holder).blockIcon.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).blockTitle.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_A) holder).blockIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).blockTitle.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // A visible_name of "0" hides both captions; any other value shows them with each
                // item's name and gravity. Text is set only in the visible branch, so hidden
                // captions keep the previous row's text.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_A) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_A) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_A) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    // Gravity codes come from each item, so the two captions of one block can be
                    // aligned differently.
                    applyGravity(((ViewHolder_A) holder).text1, getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_A) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_A) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.VISIBLE);
                }
                // Focus lands on each image, but the scale animation runs on its enclosing
                // RelativeLayout and the caption beneath is marked selected.
                bindFocusAnimation(((ViewHolder_A) holder).image1, ((ViewHolder_A) holder).root1, ((ViewHolder_A) holder).text1);
                bindFocusAnimation(((ViewHolder_A) holder).image2, ((ViewHolder_A) holder).root2, ((ViewHolder_A) holder).text2);

                // The eight item fields reach ActivityUtil.openContentByType in exactly this
                // order, whatever bindClickAction's parameter names say. By position, reportClick
                // receives v_pos and then v_intent_type.
                bindClickAction(((ViewHolder_A) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_A) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
            }

            // Type B binds exactly like type A, item for item, against its own holder fields. It
            // too needs at least two items.
            if ( holder instanceof ViewHolder_B) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).image2);
                // Title handling for B is identical to A: an empty block_name hides both blockIcon
                // and blockTitle.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_B) holder).blockIcon.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).blockTitle.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_B) holder).blockIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).blockTitle.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_B) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_B) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_B) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    applyGravity(((ViewHolder_B) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_B) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_B) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.VISIBLE);
                }
                // As for A, root1 and root2 are the containers that scale, and text1 and text2 are
                // the captions marked selected.
                bindFocusAnimation(((ViewHolder_B) holder).image1, ((ViewHolder_B) holder).root1, ((ViewHolder_B) holder).text1);
                bindFocusAnimation(((ViewHolder_B) holder).image2, ((ViewHolder_B) holder).root2, ((ViewHolder_B) holder).text2);
                bindClickAction(((ViewHolder_B) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_B) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
            }

            // Three-item block reading items 0 to 2. In this holder the title views are titleText
            // and titleIcon, and the containers are rootLayout1 to rootLayout3.
            if ( holder instanceof ViewHolder_C) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image3);
                // With a visible_name of "0", all three captions are hidden. Otherwise each
                // caption gets its item's name and gravity and is shown.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_C) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_C) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_C) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_C) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    applyGravity(((ViewHolder_C) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_C) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_C) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_C) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.VISIBLE);
                }
                // The title test comes after the captions for C, the reverse of A and B. The two
                // steps touch different views, so their order does not change the result.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_C) holder).titleIcon.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_C) holder).titleIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Each image is paired with its own container and caption. If a caption were
                // missing from the layout, bindFocusAnimation would attach no listener to that
                // image.
                bindFocusAnimation(((ViewHolder_C) holder).image1, ((ViewHolder_C) holder).rootLayout1, ((ViewHolder_C) holder).text1);
                bindFocusAnimation(((ViewHolder_C) holder).image2, ((ViewHolder_C) holder).rootLayout2, ((ViewHolder_C) holder).text2);
                bindFocusAnimation(((ViewHolder_C) holder).image3, ((ViewHolder_C) holder).rootLayout3, ((ViewHolder_C) holder).text3);

                // Clicks on the three images open items 0, 1 and 2 respectively, with the same
                // positional field order as every other block.
                bindClickAction(((ViewHolder_C) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_C) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_C) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);

            }

            // Four-item block reading items 0 to 3. It uses the frag_r_itemd layout ids, and its
            // title views are titleText and titleIcon.
            if ( holder instanceof ViewHolder_D) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image4);
                // All four captions share the block's single visible_name flag, so they are shown
                // or hidden together.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_D) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_D) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_D) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_D) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_D) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    applyGravity(((ViewHolder_D) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_D) holder).text4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_D) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides titleIcon and titleText; otherwise the title shows the
                // block name.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_D) holder).titleIcon.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_D) holder).titleIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Four focus bindings, one per slot. requestFocusAt treats image4 as this row's
                // end slot.
                bindFocusAnimation(((ViewHolder_D) holder).image1, ((ViewHolder_D) holder).rootLayout1, ((ViewHolder_D) holder).text1);
                bindFocusAnimation(((ViewHolder_D) holder).image2, ((ViewHolder_D) holder).rootLayout2, ((ViewHolder_D) holder).text2);
                bindFocusAnimation(((ViewHolder_D) holder).image3, ((ViewHolder_D) holder).rootLayout3, ((ViewHolder_D) holder).text3);
                bindFocusAnimation(((ViewHolder_D) holder).image4, ((ViewHolder_D) holder).rootLayout4, ((ViewHolder_D) holder).text4);

                // One click action per image, indices 0 to 3, set afresh on every bind so a
                // recycled holder never opens the previous row's item.
                bindClickAction(((ViewHolder_D) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_D) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);

            }

            // Single-item block. The caption text is set once before the visibility test and again
            // in the visible branch, so hiding it changes only its visibility, not its text.
            if ( holder instanceof ViewHolder_E) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_E) holder).icon1);
                ((ViewHolder_E)holder).contentText.setText((getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name));
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_E) holder).blockTitle.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).blockTitle.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // visible_name "0" hides the caption. Any other value applies the item's gravity,
                // shows the caption and sets its text again.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_E) holder).contentText.setVisibility(View.GONE);
                }else {
                    applyGravity(((ViewHolder_E) holder).contentText,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_E)holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E)holder).contentText.setText((getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name));
                }
                // icon1 takes focus, rootLayout scales and contentText is marked selected.
                // requestFocusAt targets icon1 for this row in both directions.
                bindFocusAnimation(((ViewHolder_E) holder).icon1, ((ViewHolder_E) holder).rootLayout, ((ViewHolder_E) holder).contentText);
                // Same field order as the multi-image blocks, taken from item 0 only.
                bindClickAction(((ViewHolder_E) holder).icon1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);

            }
            // The back-to-top row has no data to bind; it only wires listeners. The focus listener
            // captures holder, so it always updates the icon of the holder it was bound with.
            if ( holder instanceof ViewHolder_Return) {
                ((ViewHolder_Return)holder).backText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if(hasFocus){
                            // Publishing the icon as the focused view makes onKeyDown use it as
                            // the focusSearch origin while this row is focused.
                            ChoicenessFragment.setFocusedView(ChoicenessFragment.this, ((ViewHolder_Return) holder).icon);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_focus);

                        }else{
                            // The cast selects setFocusedView's View parameter. With the field
                            // null, the directional keys in onKeyDown fall through to normal
                            // navigation.
                            ChoicenessFragment.setFocusedView(ChoicenessFragment.this, (View) null);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_normal);

                        }
                    }
                });
                ((ViewHolder_Return)holder).backText.setOnClickListener(new View.OnClickListener() {//返回到顶部
                    @Override
                    public void onClick(View v) {
                        // Reports an analytics event named "BTN_BACK_TOP" before moving anything.
                        MobclickAgent.onEvent(ChoicenessFragment.this.getContext(),"BTN_BACK_TOP");
                        // Focus goes to the activity's header first, and then the list jumps to
                        // row 0 without a smooth scroll.
                        activity.focusTab2Help();
                        ChoicenessFragment.getRecyclerView(ChoicenessFragment.this).scrollToPosition(0);
                    }
                });
            }
            // Six-item block reading items 0 to 5. It uses the O layout ids and needs all six
            // entries.
            if ( holder instanceof ViewHolder_O) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image4);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image5);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image6);
                // A visible_name of "0" hides all six captions at once. Otherwise each caption
                // gets its item's name and gravity and is shown.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_O) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_name);
                    applyGravity(((ViewHolder_O) holder).text1, getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text2, getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text3, getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text4, getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text5, getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_O) holder).text6, getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_gravity);
                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);
                }
                // Title handling uses leftIcon and titleText in this holder.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_O) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_O) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }

                // Six focus bindings pair each image with its container and caption.
                // requestFocusAt uses image6 as this row's end slot.
                bindFocusAnimation( ((ViewHolder_O) holder).image1, ((ViewHolder_O) holder).rootLayout1, ((ViewHolder_O) holder).text1);
                bindFocusAnimation(((ViewHolder_O) holder).image2, ((ViewHolder_O) holder).rootLayout2, ((ViewHolder_O) holder).text2);
                bindFocusAnimation( ((ViewHolder_O) holder).image3, ((ViewHolder_O) holder).rootLayout3, ((ViewHolder_O) holder).text3);
                bindFocusAnimation( ((ViewHolder_O) holder).image4, ((ViewHolder_O) holder).rootLayout4, ((ViewHolder_O) holder).text4);
                bindFocusAnimation( ((ViewHolder_O) holder).image5, ((ViewHolder_O) holder).rootLayout5, ((ViewHolder_O) holder).text5);
                bindFocusAnimation( ((ViewHolder_O) holder).image6, ((ViewHolder_O) holder).rootLayout6, ((ViewHolder_O) holder).text6);

                // Six click actions, one per item index, each carrying that item's fields in the
                // usual positional order.
                bindClickAction(((ViewHolder_O) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_O) holder).image6,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_isvip);

            }
            // Five-item block reading items 0 to 4. It has the same shape as Q and W but its own
            // layout ids.
            if ( holder instanceof ViewHolder_P) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image4);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image5);
                // All five captions follow the block's single visible_name flag.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_P) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name);
                    applyGravity(((ViewHolder_P) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_P) holder).text5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides leftIcon and titleText together.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_P) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_P) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }

                // Five focus bindings. requestFocusAt treats image5 as the end slot for P rows.
                bindFocusAnimation(((ViewHolder_P) holder).image1, ((ViewHolder_P) holder).rootLayout1, ((ViewHolder_P) holder).text1);
                bindFocusAnimation(((ViewHolder_P) holder).image2, ((ViewHolder_P) holder).rootLayout2, ((ViewHolder_P) holder).text2);
                bindFocusAnimation(((ViewHolder_P) holder).image3, ((ViewHolder_P) holder).rootLayout3, ((ViewHolder_P) holder).text3);
                bindFocusAnimation(((ViewHolder_P) holder).image4, ((ViewHolder_P) holder).rootLayout4, ((ViewHolder_P) holder).text4);
                bindFocusAnimation(((ViewHolder_P) holder).image5, ((ViewHolder_P) holder).rootLayout5, ((ViewHolder_P) holder).text5);

                // Click actions for items 0 to 4.
                bindClickAction(((ViewHolder_P) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_P) holder).image5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_isvip);
            }
            // Five-item block for template Q, bound the same way as P against the Q holder's ids.
            if ( holder instanceof ViewHolder_Q) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image4);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image5);
                // visible_name "0" hides captions text1 to text5; otherwise they show the item
                // names.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_Q) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name);
                    applyGravity(((ViewHolder_Q) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_Q) holder).text5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);
                }
                // Title visibility follows block_name, as in every other block.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_Q) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_Q) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Five focus bindings; image5 is the end slot that requestFocusAt targets for Q.
                bindFocusAnimation(((ViewHolder_Q) holder).image1, ((ViewHolder_Q) holder).rootLayout1, ((ViewHolder_Q) holder).text1);
                bindFocusAnimation(((ViewHolder_Q) holder).image2, ((ViewHolder_Q) holder).rootLayout2, ((ViewHolder_Q) holder).text2);
                bindFocusAnimation(((ViewHolder_Q) holder).image3, ((ViewHolder_Q) holder).rootLayout3, ((ViewHolder_Q) holder).text3);
                bindFocusAnimation(((ViewHolder_Q) holder).image4, ((ViewHolder_Q) holder).rootLayout4, ((ViewHolder_Q) holder).text4);
                bindFocusAnimation(((ViewHolder_Q) holder).image5, ((ViewHolder_Q) holder).rootLayout5, ((ViewHolder_Q) holder).text5);
                // Click actions for items 0 to 4 of the Q block.
                bindClickAction(((ViewHolder_Q) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).image5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_isvip);

            }
            // Three-item block for template R, reading items 0 to 2. In requestFocusAt, R shares
            // C's end slot, image3.
            if ( holder instanceof ViewHolder_R) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image3);
                // All three captions share the single visible_name flag.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_R) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    applyGravity(((ViewHolder_R) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_R) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_R) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }
                // The title and its icon are shown only when block_name is non-empty.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_R) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_R) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Three focus bindings with the R layout's containers.
                bindFocusAnimation(((ViewHolder_R) holder).image1, ((ViewHolder_R) holder).rootLayout1, ((ViewHolder_R) holder).text1);
                bindFocusAnimation(((ViewHolder_R) holder).image2, ((ViewHolder_R) holder).rootLayout2, ((ViewHolder_R) holder).text2);
                bindFocusAnimation(((ViewHolder_R) holder).image3, ((ViewHolder_R) holder).rootLayout3, ((ViewHolder_R) holder).text3);
                // Click actions for items 0 to 2.
                bindClickAction(((ViewHolder_R) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_R) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_R) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);

            }
            // Four-item block for template S. It is bound like D but reads the S layout's fields.
            if ( holder instanceof ViewHolder_S) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image4);
                // visible_name "0" hides all four captions together.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_S) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    applyGravity(((ViewHolder_S) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_S) holder).text4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }
                // Title handling uses leftIcon and titleText.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_S) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_S) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Four focus bindings; image4 is S's end slot in requestFocusAt.
                bindFocusAnimation(((ViewHolder_S) holder).image1, ((ViewHolder_S) holder).rootLayout1, ((ViewHolder_S) holder).text1);
                bindFocusAnimation(((ViewHolder_S) holder).image2, ((ViewHolder_S) holder).rootLayout2, ((ViewHolder_S) holder).text2);
                bindFocusAnimation(((ViewHolder_S) holder).image3, ((ViewHolder_S) holder).rootLayout3, ((ViewHolder_S) holder).text3);
                bindFocusAnimation(((ViewHolder_S) holder).image4, ((ViewHolder_S) holder).rootLayout4, ((ViewHolder_S) holder).text4);
                // Click actions for items 0 to 3.
                bindClickAction(((ViewHolder_S) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_S) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);

            }
            // Six-item block for template T, reading items 0 to 5 and bound like O.
            if ( holder instanceof ViewHolder_T) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image4);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image5);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image6);
                // All six captions follow visible_name together.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_T) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_name);
                    applyGravity(((ViewHolder_T) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_T) holder).text6,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_gravity);
                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }
                // The title is shown only for a non-empty block_name.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Six focus bindings; image6 is T's end slot.
                bindFocusAnimation(((ViewHolder_T) holder).image1, ((ViewHolder_T) holder).rootLayout1, ((ViewHolder_T) holder).text1);
                bindFocusAnimation(((ViewHolder_T) holder).image2, ((ViewHolder_T) holder).rootLayout2, ((ViewHolder_T) holder).text2);
                bindFocusAnimation(((ViewHolder_T) holder).image3, ((ViewHolder_T) holder).rootLayout3, ((ViewHolder_T) holder).text3);
                bindFocusAnimation(((ViewHolder_T) holder).image4, ((ViewHolder_T) holder).rootLayout4, ((ViewHolder_T) holder).text4);
                bindFocusAnimation(((ViewHolder_T) holder).image5, ((ViewHolder_T) holder).rootLayout5, ((ViewHolder_T) holder).text5);
                bindFocusAnimation(((ViewHolder_T) holder).image6, ((ViewHolder_T) holder).rootLayout6, ((ViewHolder_T) holder).text6);
                // Click actions for items 0 to 5.
                bindClickAction(((ViewHolder_T) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_T) holder).image6,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_isvip);

            }
            // Six-item block for template U. Unlike the other six-item blocks, its captions are
            // populated only when text1 exists in the layout.
            if ( holder instanceof ViewHolder_U) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image4);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image5);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image6);
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                }else {
                    // All six captions are shown, filled and aligned only when text1 was found in
                    // the inflated layout. Only text1 is checked, so the other five captions are
                    // assumed to be present whenever it is.
                    if (((ViewHolder_U) holder).text1!=null){
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_U) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_U) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_U) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_U) holder).text5.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_U) holder).text6.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_name);
                    applyGravity(((ViewHolder_U) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_gravity);
                    applyGravity(((ViewHolder_U) holder).text6,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_gravity);}

                }
                // Title handling is the same as in the other blocks.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // bindFocusAnimation returns early when a caption is null, so if text1 is missing,
                // image1 gets no focus listener at all.
                bindFocusAnimation(((ViewHolder_U) holder).image1, ((ViewHolder_U) holder).rootLayout1, ((ViewHolder_U) holder).text1);
                bindFocusAnimation(((ViewHolder_U) holder).image2, ((ViewHolder_U) holder).rootLayout2, ((ViewHolder_U) holder).text2);
                bindFocusAnimation(((ViewHolder_U) holder).image3, ((ViewHolder_U) holder).rootLayout3, ((ViewHolder_U) holder).text3);
                bindFocusAnimation(((ViewHolder_U) holder).image4, ((ViewHolder_U) holder).rootLayout4, ((ViewHolder_U) holder).text4);
                bindFocusAnimation(((ViewHolder_U) holder).image5, ((ViewHolder_U) holder).rootLayout5, ((ViewHolder_U) holder).text5);
                bindFocusAnimation(((ViewHolder_U) holder).image6, ((ViewHolder_U) holder).rootLayout6, ((ViewHolder_U) holder).text6);
                // Click actions are attached whether or not captions exist, for items 0 to 5.
                bindClickAction(((ViewHolder_U) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_U) holder).image6,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_isvip);

            }
            // Four-item block for template V, reading items 0 to 3.
            if ( holder instanceof ViewHolder_V) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image4);
                // All four captions share visible_name.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_V) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    applyGravity(((ViewHolder_V) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_V) holder).text4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides the V block's title and icon.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Four focus bindings; image4 is V's end slot in requestFocusAt.
                bindFocusAnimation(((ViewHolder_V) holder).image1, ((ViewHolder_V) holder).rootLayout1, ((ViewHolder_V) holder).text1);
                bindFocusAnimation(((ViewHolder_V) holder).image2, ((ViewHolder_V) holder).rootLayout2, ((ViewHolder_V) holder).text2);
                bindFocusAnimation(((ViewHolder_V) holder).image3, ((ViewHolder_V) holder).rootLayout3, ((ViewHolder_V) holder).text3);
                bindFocusAnimation(((ViewHolder_V) holder).image4, ((ViewHolder_V) holder).rootLayout4, ((ViewHolder_V) holder).text4);
                // Click actions for items 0 to 3.
                bindClickAction(((ViewHolder_V) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_V) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);

            }
            // Five-item block for template W, reading items 0 to 4.
            if ( holder instanceof ViewHolder_W) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image4);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image5);
                // All five captions follow visible_name together.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_W) holder).text1.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name);
                    applyGravity(((ViewHolder_W) holder).text1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_gravity);
                    applyGravity(((ViewHolder_W) holder).text5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);
                }
                // Title handling uses leftIcon and titleText.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).titleText.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).titleText.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Five focus bindings; image5 is W's end slot.
                bindFocusAnimation(((ViewHolder_W) holder).image1, ((ViewHolder_W) holder).rootLayout1, ((ViewHolder_W) holder).text1);
                bindFocusAnimation(((ViewHolder_W) holder).image2, ((ViewHolder_W) holder).rootLayout2, ((ViewHolder_W) holder).text2);
                bindFocusAnimation(((ViewHolder_W) holder).image3, ((ViewHolder_W) holder).rootLayout3, ((ViewHolder_W) holder).text3);
                bindFocusAnimation(((ViewHolder_W) holder).image4, ((ViewHolder_W) holder).rootLayout4, ((ViewHolder_W) holder).text4);
                bindFocusAnimation(((ViewHolder_W) holder).image5, ((ViewHolder_W) holder).rootLayout5, ((ViewHolder_W) holder).text5);
                // Click actions for items 0 to 4.
                bindClickAction(((ViewHolder_W) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_W) holder).image5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_isvip);

            }
            // Single-item block for template X, bound exactly like E against the X holder.
            if ( holder instanceof ViewHolder_X) {
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_X) holder).icon1);
                ((ViewHolder_X)holder).contentText.setText((getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name));
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_X) holder).blockTitle.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).blockTitle.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // visible_name "0" hides the caption. Otherwise the gravity is applied and the
                // text is set again.
                if (getFilterAlbums(ChoicenessFragment.this).get(position).visible_name.equals("0")){
                    ((ViewHolder_X) holder).contentText.setVisibility(View.GONE);
                }else {
                    applyGravity(((ViewHolder_X) holder).contentText,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_X)holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X)holder).contentText.setText((getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name));
                }
                // requestFocusAt uses icon1 for X rows in both directions, as it does for E.
                bindFocusAnimation(((ViewHolder_X) holder).icon1, ((ViewHolder_X) holder).rootLayout, ((ViewHolder_X) holder).contentText);
                bindClickAction(((ViewHolder_X) holder).icon1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);

            }
            // Six-image block without captions, so visible_name is never read. Unlike the other
            // image blocks, the title is handled before the images are loaded.
            if ( holder instanceof ViewHolder_H) {
                if (getFilterAlbums(ChoicenessFragment.this).get(position).block_name.isEmpty()){
                    ((ViewHolder_H) holder).blockTitle.setVisibility(View.GONE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_H) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).blockTitle.setText(getFilterAlbums(ChoicenessFragment.this).get(position).block_name);
                }
                // Images for items 0 to 5. An H block therefore needs at least six items, even
                // though it shows no captions.
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image1);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image2);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image3);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image4);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image5);
                Glide.with(ChoicenessFragment.this).load(getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image6);
                // bindImageFocus is used because this holder has no containers or captions: the
                // image itself scales and receives the selected state.
                bindImageFocus(((ViewHolder_H) holder).image1);
                bindImageFocus(((ViewHolder_H) holder).image2);
                bindImageFocus(((ViewHolder_H) holder).image3);
                bindImageFocus(((ViewHolder_H) holder).image4);
                bindImageFocus(((ViewHolder_H) holder).image5);
                bindImageFocus(((ViewHolder_H) holder).image6);
                // Click actions for items 0 to 5, in the same positional field order.
                bindClickAction(((ViewHolder_H) holder).image1,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image2,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image3,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image4,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image5,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_H) holder).image6,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_id,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_intent_type,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_intent_value,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_name,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pos,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_pic_url,
                        getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_islogin,getFilterAlbums(ChoicenessFragment.this).get(position).item.get(5).v_isvip);
            }

        }

        /**
         * Holder for template W: five containers, five images, five captions, the title and its
         * icon. All ids carry the W layout's suffix.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView leftIcon;

            public ViewHolder_W(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_w);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_w);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_w);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_w);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_w);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_w);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_w);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_w);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_w);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_w);
                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_w);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_w);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_w);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_w);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_w);
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_w);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_w);
            }
        }

        /**
         * Holder for template V: four slots, each with a container, an image and a caption, plus
         * the title and its icon.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public ImageView leftIcon;

            public ViewHolder_V(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_recv_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_recv_root2);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_recv_root3);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_recv_root4);
                text1 = (TextView) view.findViewById(R.id.recv_tv_1);
                text2 = (TextView) view.findViewById(R.id.recv_tv_2);
                text3 = (TextView) view.findViewById(R.id.recv_tv_3);
                text4 = (TextView) view.findViewById(R.id.recv_tv_4);
                image1 = (ImageView) view.findViewById(R.id.recv_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recv_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recv_iv_3);
                image4 = (ImageView) view.findViewById(R.id.recv_iv_4);
                titleText = (TextView) view.findViewById(R.id.recv_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivv_titeleft);
            }
        }

        /**
         * Holder for template U: six slots, the title and its icon. The binding checks text1
         * before touching any caption.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;
            public ImageView leftIcon;

            public ViewHolder_U(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_u);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_u);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_u);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_u);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_u);
                rootLayout6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_u);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_u);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_u);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_u);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_u);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_u);
                text6 = (TextView) view.findViewById(R.id.rec6_tv_6_u);
                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_u);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_u);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_u);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_u);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_u);
                image6 = (ImageView) view.findViewById(R.id.rec6_iv_6_u);
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_u);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_u);
            }
        }

        /**
         * Holder for template T: six slots with containers, images and captions, plus the title
         * views.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;
            public ImageView leftIcon;

            public ViewHolder_T(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_t);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_t);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_t);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_t);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_t);
                rootLayout6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_t);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_t);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_t);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_t);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_t);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_t);
                text6 = (TextView) view.findViewById(R.id.rec6_tv_6_t);
                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_t);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_t);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_t);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_t);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_t);
                image6 = (ImageView) view.findViewById(R.id.rec6_iv_6_t);
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_t);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Holder for template S: four slots and the title views, looked up from the S layout ids.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public ImageView leftIcon;

            public ViewHolder_S(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_recs_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_recs_root2);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_recs_root3);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_recs_root4);
                text1 = (TextView) view.findViewById(R.id.recs_tv_1);
                text2 = (TextView) view.findViewById(R.id.recs_tv_2);
                text3 = (TextView) view.findViewById(R.id.recs_tv_3);
                text4 = (TextView) view.findViewById(R.id.recs_tv_4);
                image1 = (ImageView) view.findViewById(R.id.recs_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recs_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recs_iv_3);
                image4 = (ImageView) view.findViewById(R.id.recs_iv_4);
                titleText = (TextView) view.findViewById(R.id.recs_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * Holder for template R: three slots and the title views.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public ImageView leftIcon;

            public ViewHolder_R(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_recr_root1);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_recr_root2);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_recr_root3);
                text1 = (TextView) view.findViewById(R.id.recr_tv_1);
                text2 = (TextView) view.findViewById(R.id.recr_tv_2);
                text3 = (TextView) view.findViewById(R.id.recr_tv_3);
                image1 = (ImageView) view.findViewById(R.id.recr_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recr_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recr_iv_3);
                titleText = (TextView) view.findViewById(R.id.recr_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * Holder for template Q: five slots and the title views.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView leftIcon;

            public ViewHolder_Q(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_q);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_q);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_q);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_q);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_q);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_q);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_q);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_q);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_q);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_q);
                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_q);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_q);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_q);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_q);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_q);
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_q);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * Holder for template P: five slots with the P layout's ids, plus the title views.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public ImageView leftIcon;

            public ViewHolder_P(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_p);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_p);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_p);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_p);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_p);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_p);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_p);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_p);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_p);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_p);
                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_p);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_p);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_p);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_p);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_p);
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_p);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * Holder for template O: six slots and the title views. onViewRecycled clears all six of
         * its images.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder{
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public RelativeLayout rootLayout3;
            public RelativeLayout rootLayout4;
            public RelativeLayout rootLayout5;
            public RelativeLayout rootLayout6;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView text5;
            public TextView text6;
            public ImageView leftIcon;

            public ViewHolder_O(View view){
                super(view);
                rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_o);
                rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_o);
                rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_o);
                rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_o);
                rootLayout5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_o);
                rootLayout6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_o);
                text1 = (TextView) view.findViewById(R.id.rec6_tv_1_o);
                text2 = (TextView) view.findViewById(R.id.rec6_tv_2_o);
                text3 = (TextView) view.findViewById(R.id.rec6_tv_3_o);
                text4 = (TextView) view.findViewById(R.id.rec6_tv_4_o);
                text5 = (TextView) view.findViewById(R.id.rec6_tv_5_o);
                text6 = (TextView) view.findViewById(R.id.rec6_tv_6_o);
                image1 = (ImageView) view.findViewById(R.id.rec6_iv_1_o);
                image2 = (ImageView) view.findViewById(R.id.rec6_iv_2_o);
                image3 = (ImageView) view.findViewById(R.id.rec6_iv_3_o);
                image4 = (ImageView) view.findViewById(R.id.rec6_iv_4_o);
                image5 = (ImageView) view.findViewById(R.id.rec6_iv_5_o);
                image6 = (ImageView) view.findViewById(R.id.rec6_iv_6_o);
                titleText = (TextView) view.findViewById(R.id.rec6_tv_title_o);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_o);
            }
        }

		/**
		 * Holder for template C: three slots, with the title views named titleText and titleIcon.
		 */
		public class ViewHolder_C extends RecyclerView.ViewHolder {
			public TextView titleText, text1, text2, text3;
			public ImageView titleIcon, image1, image2, image3;
			public RelativeLayout rootLayout1, rootLayout2, rootLayout3;

			public ViewHolder_C(View view) {
				super(view);
				rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec7_root1);
				rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec7_root2);
				rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec7_root3);
				
				text1 = (TextView) view.findViewById(R.id.rec7_tv_1);
				text2 = (TextView) view.findViewById(R.id.rec7_tv_2);
				text3 = (TextView) view.findViewById(R.id.rec7_tv_3);
				
				image1 = (ImageView) view.findViewById(R.id.rec7_iv_1);
				image2 = (ImageView) view.findViewById(R.id.rec7_iv_2);
				image3 = (ImageView) view.findViewById(R.id.rec7_iv_3);
				
				titleText = (TextView) view.findViewById(R.id.rec7_tv_title);
				titleIcon = (ImageView) view.findViewById(R.id.ivg_titeleft);
			}
		}

		/**
		 * Holder for template D: four slots, with the title views named titleText and titleIcon.
		 */
		public class ViewHolder_D extends RecyclerView.ViewHolder {
			public TextView titleText, text1, text2, text3, text4;
			public ImageView titleIcon, image1, image2, image3, image4;
			public RelativeLayout rootLayout1, rootLayout2, rootLayout3, rootLayout4;
			
			public ViewHolder_D(View view) {
				super(view);
				rootLayout1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1);
				rootLayout2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2);
				rootLayout3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3);
				rootLayout4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4);
				text1 = (TextView) view.findViewById(R.id.rec6_tv_1);
				text2 = (TextView) view.findViewById(R.id.rec6_tv_2);
				text3 = (TextView) view.findViewById(R.id.rec6_tv_3);
				text4 = (TextView) view.findViewById(R.id.rec6_tv_4);
				image1 = (ImageView) view.findViewById(R.id.rec6_iv_1);
				image2 = (ImageView) view.findViewById(R.id.rec6_iv_2);
				image3 = (ImageView) view.findViewById(R.id.rec6_iv_3);
				image4 = (ImageView) view.findViewById(R.id.rec6_iv_4);
				titleText = (TextView) view.findViewById(R.id.rec6_tv_title);
				titleIcon = (ImageView) view.findViewById(R.id.ivf_titeleft);
			}
		}

		// Gives access to the enclosing fragment
		final ChoicenessFragment outerFragment() {
			return ChoicenessFragment.this;
		}
    }

    /**
     * Anonymous inner Handler created with the fragment, with the lint leak warning suppressed.
     * The no-argument constructor binds it to the constructing thread's looper. Every list refresh
     * arrives here as message 1000, so the adapter is always notified on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Marks that at least one refresh has reached the adapter since onCreateView
                    // reset the flag.
                    loading = true;
                    // Visibility is swapped only when the list is hidden, which lets a successful
                    // retry from the error panel reveal the list; when the list is already
                    // showing, only the adapter is notified.
                    if (recyclerView.getVisibility() == View.GONE) {
                        netErrorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // notifyDataSetChanged makes the RecyclerView re-read getItemCount and rebind
                    // every visible row from the refilled filteredAlbums.
                    adapter.notifyDataSetChanged();
                    break;
                // Message 4000, scheduled by event 100, is accepted here and changes nothing.
                case 4000:
                    break;
            }
        }
    };
    /**
     * Unregisters from EventBus, pairing the registration in onCreate. The subscription therefore
     * lasts for the fragment's whole life, including periods when it has no view.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Must run after rootView is inflated. It sets a vertical LinearLayoutManager, a
     * SpaceItemDecoration and the adapter. The list itself is made non-focusable so that focus
     * lands on views inside the rows, and it starts at row 0.
     */
    public final void initRecyclerView() {
        recyclerView = (RecyclerViewTV) rootView.findViewById(R.id.id_recyclerview_four);
        LinearLayoutManager layoutManager_alb = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager_alb);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 40));
        // The adapter is created before any load runs, so the handler's notifyDataSetChanged
        // always has an adapter to call.
        adapter = new ChoiceAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        recyclerView.scrollToPosition(0);

    }


    /**
     * Registers for EventBus, which onDestroy undoes, and builds gson and the shared scale
     * animation. Every later load and bind relies on these, and all of this happens before any
     * view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        gson = new GsonBuilder().disableHtmlEscaping().create();
        int sdk = Build.VERSION.SDK_INT;
        //ScaleAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue)：
        // pivotXType, pivotXValue,pivotYType, pivotYValue 表示缩放产生的它都中心点的x坐标，y坐标的类型和数值。
        // 其中参数类型可以是 ABSOLUTE、RELATIVE_TO_SELF、RELATIVE_TO_PARENT。当类型是ABSOLUTE时，数值代表点的坐标，
        // 当类型是RELATIVE_TO_SELF，当前视图宽为1，高为1；RELATIVE_TO_PARENT时，父视图的宽为1，高为1。其中拿宽来举例，数值为0.0时，说明x的坐标在宽的0.0位置，也就是x轴的起始位置，
        // 将数值改为1是，说明在宽的1这个位置，即终点的位置。
        scaleAnimation = new ScaleAnimation( 1.0f , 1.03f , 1.0f , 1.03f ,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置播放时间
        scaleAnimation.setDuration(150);
        // fillAfter keeps the 1.03 scale after the animation ends, so a focused block stays
        // enlarged until its focus listener calls clearAnimation. With fillBefore false, nothing
        // is applied before the animation starts.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Builds the whole view tree on each call. It resets loading, caches the activity, inflates
     * fragment_album, wires the retry control, creates the list, installs the selection listener,
     * and finally fills the list from cache or the network. loadCachedOrRequest can post message
     * 1000 straight away, so initRecyclerView has to run before it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loading = false;
        activity = (TabMainActivity) getActivity();
        // Inflating with a null root means no parent LayoutParams are applied to the layout's root
        // here; the view is returned for the framework to attach.
        rootView = View.inflate(getActivity(), R.layout.fragment_album, null);
        netErrorLayout = (FrameLayout) rootView.findViewById(R.id.fl_neterror);
        retryView = (TextView) rootView.findViewById(R.id.tv_retry);
        retryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The background is swapped on each focus change, because the retry control's
                    // focused and normal states are expressed only through these two drawables.
                    retryView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_main_user_focused));
                } else {
                    retryView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_main_user));
                }
            }
        });
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry does not toggle visibility itself; message 1000, posted after a
                // successful load, is what swaps the error panel for the list.
                reloadData();
            }
        });
        initRecyclerView();
        // Each time the RecyclerViewTV reports a selected row, its adapter index becomes the
        // fragment's position. A MsgEvent is then posted on the default EventBus: 60011 when the
        // index is 0 and 2001 otherwise.
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder holder, int position) {
                ChoicenessFragment.this.position = position;
                if (position == 0) {
                    MsgEvent messageEvent = new MsgEvent(60011);
                    EventBus.getDefault().post(messageEvent);
                } else {
                    MsgEvent messageEvent = new MsgEvent(2001);
                    EventBus.getDefault().post(messageEvent);
                }
            }
        });
        // Runs last, after the list, adapter and error views all exist, because any of its paths
        // can touch them.
        loadCachedOrRequest();
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(pendingTag==null){
            return;
        }
    }

    /**
     * Prefers the cached copy. expire is read from preferences with a default of 0, and either 0
     * or an activity deep-link source of 1 goes straight to requestRecommend. Otherwise the cache
     * is read with that expire: null sends the request, an empty string does nothing, and other
     * JSON is parsed and filtered like a response, then message 1000 is posted. The cache and
     * expire value are left unchanged on that path.
     */
    public void loadCachedOrRequest(){
        // The stored value is cast to int, so the key must hold an Integer. That is true when
        // requestRecommend or reloadData stored homePageBean.expire as an int.
        int expire = (int) SharedPreferencesUtil.getData("choiexpire", 0);
        // A deep-link source of 1 zeroes expire, so such launches always go to requestRecommend
        // and never use the cached JSON.
        if(activity.getDeepLinkSource()==1)
        {
            expire=0;
        }
        if(expire != 0){
            String json = UrlCache.getCache(getContext(),"http://api.music-portal.example/index/recommendverticalks",expire);
            if(json!=null){
                if(!json.isEmpty()) {
                    // The cached JSON is the same payload requestRecommend saved, so it goes
                    // through the same HomeAlbumModel parse.
                    HomeAlbumModel homePageBean = gson.fromJson(json, HomeAlbumModel.class);
                    if (homePageBean!=null){
                        albums = homePageBean.data.datalist;
                        filteredAlbums.clear();
                        // A null datalist returns after clearing filteredAlbums and posts nothing.
                        if(albums == null){
                            return ;
                        }
                        // Same seventeen-template filter as the two network paths.
                        for (HomeAlbumModel.MRecome mRecome : albums) {
                            if(mRecome.template.equals("A") || mRecome.template.equals("B") || mRecome.template.equals("C") || mRecome.template.equals("D") || mRecome.template.equals("E") || mRecome.template.equals("Return") || mRecome.template.equals("O") || mRecome.template.equals("P") || mRecome.template.equals("Q") ||
                                    mRecome.template.equals("R") || mRecome.template.equals("S") || mRecome.template.equals("T") || mRecome.template.equals("U") || mRecome.template.equals("V") || mRecome.template.equals("W") || mRecome.template.equals("X") || mRecome.template.equals("H")){
                                filteredAlbums.add(mRecome);
                            }
                        }
                        // Posting the refresh lets the handler show the list and notify the
                        // adapter, the same as after a network load.
                        handler.sendEmptyMessage(1000);
                    }
                }
            }else{
                // No usable cache entry, so the fragment falls back to the network path, which
                // also rewrites the cache when it succeeds.
                requestRecommend();
            }
        }else {
            requestRecommend();
        }

    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it may touch views directly. Only
     * event type 100 is handled: it schedules message 4000 after 6000 ms, which the handler
     * ignores, and scrolls the list back to row 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent messageEvent) {
        switch (messageEvent.getEventType()) {
            case 100:
                handler.sendEmptyMessageDelayed(4000, 6000);
                // Events can arrive before onCreateView has created the list, because registration
                // happens earlier, in onCreate().
                if(recyclerView != null){
                    recyclerView.scrollToPosition(0);
                }
                break;
        }

    }

    /**
     * Handles back and D-pad keys for the list. Returning true consumes the key; returning false,
     * or breaking out of the switch, leaves it to normal navigation. Key-ups and all other keys
     * return false. The AnimationHelper shake flags act as a lock: while either is set, down, left
     * and right are consumed without moving focus.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so the matching key-up always falls through with false.
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is always consumed here, after calling scrollToPosition(0) on the list.
                    recyclerView.scrollToPosition(0);
                    return true;
                //上
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Up is consumed only when a focused view exists and focusSearch finds nothing
                    // above it. In every other case it falls through, so normal focus navigation
                    // moves upwards.
                    if(focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                        if(nextFocusView == null) {
                            return true;
                        }
                    }
                    break;
                //下
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Down: with no focus owner, or with a view below, the key falls through to
                    // normal navigation. At the bottom edge the focused view shakes vertically and
                    // the key is consumed.
                    if(!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                        if(focusedView == null) {
                            break;
                        }
                        nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                        if(nextFocusView != null) {
                            break;
                        }
                        AnimationHelper.shakeVertical(focusedView);
                    }
                    return true;
                //左
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // With no view to the left, row 0 shakes and consumes the key, since pos
                    // becomes -1. On any other row, focus jumps to the last slot of the row above
                    // through requestFocusAt(position - 1, false); for example, position 3 asks
                    // for row 2's last image.
                    if(!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                        if(focusedView == null) {
                            break;
                        }
                        nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);
                        if(nextFocusView == null) {
                            if(position == 0) {
                                AnimationHelper.shakeHorizontal(focusedView);
                            }
                            int pos = position - 1;
                            if(pos >= 0) {
                                return adapter.requestFocusAt(pos, false);
                            }
                            return true;
                        }
                        // When a view to the left exists, normal navigation handles it on every
                        // row except the last. On the last row, for example position 9 of 10 rows,
                        // focus goes to requestFocusAt(8, false), and with a single row the key is
                        // simply consumed.
                        if (position != adapter.getItemCount() - 1) {
                            break;
                        }
                        int pos = position - 1;
                        if(pos >= 0) {
                            return adapter.requestFocusAt(pos, false);
                        }
                    }
                    return true;
                //右
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Right mirrors left: the shake lock consumes the key, and a missing focus
                    // owner lets it fall through.
                    if(!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                        if(focusedView == null) {
                            break;
                        }
                        nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                        // With no view to the right, focus goes to the next row. Past the last
                        // row, which is getItemCount() - 1, the key is simply consumed.
                        if(nextFocusView == null) {
                            int pos = position + 1;
                            if(pos < adapter.getItemCount()) {
                                return adapter.requestFocusAt(pos, true);
                            }
                            return true;
                        }
                        // When a view to the right exists, the key falls through on every row
                        // except the last. On the last row the focused view shakes horizontally
                        // and the key is consumed, even though there is a view to the right.
                        if (position != adapter.getItemCount() -1) {
                            break;
                        }
                        AnimationHelper.shakeHorizontal(focusedView);
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * Wires the focus effects for one slot: focusView takes focus, animView is scaled, and
     * selectedView is marked selected. If any of the three is null, no listener is attached, so
     * that image gets no focus feedback and no focusedView tracking. On focus gain the slot
     * becomes focusedView and gets the gray square background; on loss the animation is cleared,
     * the background resource is set to 0, and focusedView goes back to null.
     */
    public  void bindFocusAnimation(final View focusView, final View animView, final View selectedView) {
        if(focusView == null) {
            return;
        }
        if(animView == null) {
            return;
        }
        if(selectedView == null) {
            return;
        }
        // Setting a listener replaces the one from the holder's previous binding, so rebinding a
        // recycled holder never stacks listeners.
        focusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedView = focusView;
                    focusView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    animView.startAnimation(scaleAnimation);
                    selectedView.setSelected(true);
                } else {
                    animView.clearAnimation();
                    selectedView.setSelected(false);
                    focusedView = null;
                    focusView.setBackgroundResource(0);
                }
            }
        });
    }
    /**
     * Variant for the H block, where the image itself scales and is selected. The focused
     * background depends on DeviceUtils.getTotalMemory(getContext()): when it exceeds 100 the
     * travel-style drawable is used, otherwise the gray square one.
     */
    public  void bindImageFocus(final View focusView) {
        if(focusView == null) {
            return;
        }
        focusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedView=focusView;
                    // getTotalMemory is called on every focus gain rather than once, with the
                    // fragment's current context.
                    if(DeviceUtils.getTotalMemory(getContext()) > 100){
                        focusView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_travelb_bg));
                    }else{
                        focusView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    }
                    focusView.startAnimation(scaleAnimation);
                    focusView.setSelected(true);
                } else {
                    focusView.clearAnimation();
                    focusView.setSelected(false);
                    focusedView = null;
                    focusView.setBackgroundResource(0);
                }
            }
        });
    }
    /**
     * Replaces the view's click listener, so a recycled holder always opens its current item. A
     * click first reports through OKUtils.reportClick with the link and id arguments, then passes
     * all eight strings unchanged to ActivityUtil.openContentByType. Both calls use getActivity(),
     * which returns null if the fragment has been detached by the time of the click.
     */
    public void bindClickAction(final View view,final String type,final String id,final String name,final String image,final String link,final String index,final String extra1,final String extra2) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OKUtils.getInstance().reportClick(getActivity(),link,id);
                ActivityUtil.openContentByType(getActivity(),type,id,name,image,link,index,extra1,extra2);
            }
        });
    }
    /**
     * Maps a per-item code to horizontal gravity: "1" is left, "2" centre and "3" right. Any other
     * code leaves the TextView's current gravity, which on a recycled holder may be the previous
     * row's. A null code makes the String switch throw NullPointerException, which is caught and
     * printed, so the caption keeps its old gravity.
     */
    public  void applyGravity(TextView textView, String textAlign) {
        try {
            switch (textAlign) {
                case "1":
                    textView.setGravity(Gravity.LEFT);
                    break;
                case "2":
                    textView.setGravity(Gravity.CENTER);
                    break;
                case "3":
                    textView.setGravity(Gravity.RIGHT);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
