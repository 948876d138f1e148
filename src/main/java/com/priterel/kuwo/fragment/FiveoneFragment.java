/*
 * Loads a feed of content rows, keeps those whose template it can draw, and shows them as blocks
 * of image tiles in a vertical RecyclerViewTV. onCreate builds the Gson and the scale animation
 * and registers with EventBus; onCreateView builds the views and adapter and then calls
 * loadCachedOrFetch, which parses a cached copy or falls back to loadData. Each successful load
 * refills filteredList in place and posts message 1000, and the handler then refreshes
 * SimpleHotAdapter, which reads that list. Focus and selection listeners record focusedView and
 * selectedPosition for onKeyDown, which moves focus, calls focusItem or shakes a tile.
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

public class FiveoneFragment extends Fragment implements IFragmentBase {
    /**
     * The fragment_album layout, inflated in onCreateView with no parent. initRecyclerView and the
     * error-layout and retry lookups all search inside it, so they can only run after it is
     * assigned.
     */
    public View rootView;
    /**
     * Assigned in initRecyclerView, so it is null until onCreateView runs. onEventBusEvent checks
     * for that because EventBus delivery starts in onCreate. The handler, onKeyDown and focusItem
     * do not check, and they rely on the view having been built first.
     */
    public RecyclerViewTV recyclerView;
    /**
     * Created in every onCreateView. It keeps no rows of its own and reads the fragment's
     * filteredList on each call, so after a load only the notifyDataSetChanged from message 1000
     * is needed to show the new rows.
     */
    public SimpleHotAdapter adapter;
    /**
     * Built once in onCreate and shared by the three parse sites in loadData, reloadData and
     * loadCachedOrFetch. loadCachedOrFetch is called from onCreateView, which the fragment
     * lifecycle runs after onCreate, so the field is set by the time any parse runs.
     */
    public Gson gson;
    /**
     * Its click listener calls reloadData, and its focus listener swaps between the focused and
     * normal user backgrounds. That swap is the only focus feedback it gets: there is no scale
     * animation and it never updates focusedView.
     */
    public TextView retryView;
    /**
     * Shown in place of the list when loadData's network check returns the error type. It is
     * hidden again by loadData's other branch, or by message 1000 when that message finds the list
     * GONE.
     */
    public FrameLayout errorLayout;
    /**
     * The host activity, cast in onCreateView. The fragment calls getDeepLinkSource, tab6HelpView,
     * focusTab6Help and setFiveoneNoticeVisible on it. A host of any other class makes the cast
     * throw ClassCastException before any view is returned.
     */
    public TabMainActivity tabActivity;
    /**
     * The tile that last gained focus, as recorded by the listeners from bindFocusHighlight and
     * bindFocusAnimation and by the Return row. Each sets it on gain and nulls it on loss.
     * onKeyDown reads null as no tile focused and then returns false for up, down, left and right,
     * leaving the key to normal handling.
     */
    public View focusedView;
    /**
     * Holds the focusSearch result only within one onKeyDown call. Null means no focusable view
     * lies in that direction from focusedView; no other method reads it.
     */
    public View nextFocusView;
    public String resultData;
    /**
     * Adapter position of the row RecyclerViewTV last reported as selected; it starts at 0 before
     * any selection. onKeyDown compares it with 0 and with getItemCount() - 1, and focusItem's
     * delayed retry derives its target row from it.
     */
    public int selectedPosition;
    /**
     * A single ScaleAnimation object, built in onCreate and started on whichever tile gains focus.
     * Sharing it works because the tile losing focus calls clearAnimation in its own listener
     * before the next one starts the animation.
     */
    public Animation contactFocusAnimation;
    /**
     * The whole parsed datalist, unfiltered. Each load replaces the reference with the model's
     * list instead of copying it, and neither the adapter nor onKeyDown reads it; only
     * filteredList drives the screen.
     */
    public ArrayList<HomeAlbumModel.MRecome> albumList = new ArrayList<>();
    /**
     * The rows the adapter shows, in feed order with unsupported templates dropped. The three
     * loaders clear and refill this one list object instead of assigning a new one, then post
     * message 1000 so the adapter rebinds from it.
     */
    public ArrayList<HomeAlbumModel.MRecome> filteredList = new ArrayList<>();
    /**
     * Reset to false in every onCreateView and set to true by message 1000, the first time loaded
     * rows reach the adapter for the current view.
     */
    public boolean loading = false;
    /**
     * Handler() with no Looper argument binds to the Looper of the thread that constructs the
     * fragment. The loaders post message 1000 here instead of touching views themselves, so the
     * visibility change and the adapter refresh run on that thread's queue, after the loader has
     * returned.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        // Dispatches on msg.what. Message 1000 comes from loadData, reloadData and
        // loadCachedOrFetch after filteredList is rebuilt; message 4000 is posted with a delay by
        // onEventBusEvent.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    loading = true;
                    // loadData makes the list visible before it sends the request, so on that path
                    // this branch is skipped. It is taken when an earlier failed check left the
                    // list GONE, as after reloadData, which never changes visibility itself.
                    if (recyclerView.getVisibility() == View.GONE) {
                        errorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // Rebinds every row from filteredList. The loaders cleared and refilled the
                    // list before posting, so the count and view types change here all at once; no
                    // item-level notifications are sent.
                    adapter.notifyDataSetChanged();
                    break;
                case 4000:
                    if (loading) {
                    }
                    break;
            }
        }
    };

    /**
     * Unregisters here, in the callback that pairs with onCreate's registration. Events therefore
     * keep arriving between onDestroyView and onDestroy, while recyclerView still points at the
     * old view.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultData == null) {
            return;
        }

    }

    /**
     * Network load with visible state. When the network check fails it swaps in the error layout
     * and stops; otherwise it shows the list and sends the request through OKUtils. The callback
     * parses the response, rebuilds filteredList, stores the expiry and the raw text for
     * loadCachedOrFetch, and then posts message 1000.
     */
    public void loadData() {
        String accessType = DeviceUtils.getNetworkType(getContext());
        // Only the exact string ACCESS_TYPE_ERROR counts as offline. Any other value, including a
        // network type this code does not know, goes on to the request.
        if (accessType.equals("ACCESS_TYPE_ERROR")) {
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            // The list is shown before data arrives, so whatever rows it already held stay on
            // screen until message 1000 replaces them. If the request fails they simply remain.
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            // Exceptions raised while the params are built or the request is started are printed
            // and swallowed. The list stays visible with its current rows, and no retry is
            // scheduled.
            try {
                RequestParams params = new RequestParams(getContext());
                // The response comes back through onResult below; every state change for this load
                // happens inside that callback.
                OKUtils.getInstance()
                        .request("http://api.kuwo.priterel.net/index/fiveone", params, new OKUtils.Func1() {
                            @Override
                            public void onResult(HttpResult result) {
                                // Only a code of 200 is acted on. Any other code leaves albumList,
                                // filteredList, the stored expiry and the cache untouched and
                                // posts no message, so the screen keeps its previous rows.
                                if (result.getCode() == 200) {
                                    // The data payload is turned back into JSON text with toString
                                    // and parsed into HomeAlbumModel. The same text is written to
                                    // the cache below, so a later cached load parses exactly what
                                    // this one parsed.
                                    HomeAlbumModel model = gson.fromJson(result.getData().toString(),
                                            HomeAlbumModel.class);
                                    // A null model returns before anything is stored, so the
                                    // lists, the expiry and the cache all keep their previous
                                    // values.
                                    if (model == null) {
                                        return;
                                    }
                                    // model.data and its datalist are dereferenced without checks,
                                    // so a payload lacking either throws NullPointerException
                                    // here, before filteredList has been cleared.
                                    albumList = model.data.datalist;
                                    // Cleared only after a usable model is in hand, so a failed
                                    // parse leaves the previous rows in place.
                                    filteredList.clear();
                                    for (HomeAlbumModel.MRecome entity : albumList) {
                                        // Keeps exactly the seventeen templates getItemViewType
                                        // maps to types 1 to 17, so its default branch is not
                                        // reached from these rows. Order and duplicates are kept:
                                        // a feed with templates A, Z, A yields A, A. A row whose
                                        // template is null throws here. The same list is repeated
                                        // in reloadData and loadCachedOrFetch; a template added to
                                        // one list and not the others appears after one load path
                                        // and vanishes after another.
                                        if (entity.template.equals("A")
                                                || entity.template.equals("B")
                                                || entity.template.equals("C")
                                                || entity.template.equals("D")
                                                || entity.template.equals("E")
                                                || entity.template.equals("Return")
                                                || entity.template.equals("O")
                                                || entity.template.equals("P")
                                                || entity.template.equals("Q")
                                                || entity.template.equals("R")
                                                || entity.template.equals("S")
                                                || entity.template.equals("T")
                                                || entity.template.equals("U")
                                                || entity.template.equals("V")
                                                || entity.template.equals("W")
                                                || entity.template.equals("X")
                                                || entity.template.equals("H")) {
                                            // Kept rows are appended in feed order, so adapter
                                            // position k is the k-th supported row of the feed.
                                            filteredList.add(entity);
                                        }
                                    }
                                    // Stores the feed's expiry under fiveoneexpire.
                                    // loadCachedOrFetch reads it back with an Integer cast and a
                                    // default of 0, and a stored 0 makes it skip the cache and
                                    // load from the network.
                                    SharedPreferencesUtil.putData("fiveoneexpire", model.expire);
                                    // Writes the raw response text under the same key that
                                    // loadCachedOrFetch passes to UrlCache.getCache; that key is a
                                    // different string from the request address.
                                    UrlCache.saveCache(
                                            getContext(), result.getData().toString(),
                                            "http://api.kuwo.priterel.net/index/fiveoneks");
                                    // Posted last, so when the handler runs, filteredList, the
                                    // stored expiry and the cache all reflect this response.
                                    handler.sendEmptyMessage(1000);
                                }
                            }
                        });
            } catch (Exception e) {
                // Failures are only printed; nothing on screen changes and nothing retries.
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike loadData, this does nothing at all when the check returns "ACCESS_TYPE_ERROR", so the
     * error layout stays up. Focus goes from the retry view to the 5.1 header; message 1000 shows
     * the list again and hides the error layout.
     */
    public void reloadData() {
        String accessType = DeviceUtils.getNetworkType(getContext());
        if (!accessType.equals("ACCESS_TYPE_ERROR")) {
            // Focus moves before the request starts, so it leaves the retry view even when the
            // response is not 200 or fails to parse.
            tabActivity.tab6HelpView.requestFocus();
            try {
                RequestParams params = new RequestParams(getContext());
                OKUtils.getInstance()
                        .request("http://api.kuwo.priterel.net/index/fiveone", params, new OKUtils.Func1() {
                            @Override
                            public void onResult(HttpResult result) {
                                // From here the callback matches loadData's: only code 200 is
                                // handled, a null model returns early, filteredList is cleared
                                // only after parsing succeeds, and the expiry and cache are
                                // written before message 1000.
                                if (result.getCode() == 200) {
                                    HomeAlbumModel model = gson.fromJson(result.getData().toString(),
                                            HomeAlbumModel.class);
                                    if (model == null) {
                                        return;
                                    }
                                    // albumList takes the new datalist by reference, exactly as in
                                    // loadData.
                                    albumList = model.data.datalist;
                                    filteredList.clear();

                                    // Same seventeen-template filter as loadData and
                                    // loadCachedOrFetch; all three must stay in step with
                                    // getItemViewType, or rows would be kept that the adapter
                                    // cannot type, or dropped that it could draw.
                                    for (HomeAlbumModel.MRecome entity : albumList) {
                                        if (entity.template.equals("A")
                                                || entity.template.equals("B")
                                                || entity.template.equals("C")
                                                || entity.template.equals("D")
                                                || entity.template.equals("E")
                                                || entity.template.equals("Return")
                                                || entity.template.equals("O")
                                                || entity.template.equals("P")
                                                || entity.template.equals("Q")
                                                || entity.template.equals("R")
                                                || entity.template.equals("S")
                                                || entity.template.equals("T")
                                                || entity.template.equals("U")
                                                || entity.template.equals("V")
                                                || entity.template.equals("W")
                                                || entity.template.equals("X")
                                                || entity.template.equals("H")) {
                                            filteredList.add(entity);
                                        }
                                    }
                                    // Written under the same preference key and cache key as
                                    // loadData, so a successful retry also refreshes what the next
                                    // loadCachedOrFetch will use.
                                    SharedPreferencesUtil.putData("fiveoneexpire", model.expire);
                                    UrlCache.saveCache(
                                            getContext(), result.getData().toString(),
                                            "http://api.kuwo.priterel.net/index/fiveoneks");
                                    handler.sendEmptyMessage(1000);
                                }
                            }
                        });
            } catch (Exception e) {
                // Setup failures are only printed. Focus has already moved away from the retry
                // view by this point, and nothing else signals the failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the list widget once per onCreateView: finds it in rootView, gives it a vertical
     * LinearLayoutManager, a spacing decoration and a new SimpleHotAdapter. It must run before the
     * selection listener is attached and before any load posts message 1000, since both use
     * recyclerView or the adapter.
     */
    public final void initRecyclerView() {
        // Looks the widget up inside rootView, which onCreateView has just inflated; called any
        // earlier, rootView is null and this line throws.
        recyclerView = (RecyclerViewTV) rootView.findViewById(R.id.id_recyclerview_four);

        // Vertical and not reversed, so row 0 sits at the top; scrollToPosition(0) in onKeyDown,
        // onEventBusEvent and the Return row's click all bring the user back to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // RecyclerView keeps every decoration it is given, so calling this method twice on the
        // same view would apply the spacing twice.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 40));
        // filteredList is empty at this point unless an earlier view of this fragment instance
        // loaded rows, since the field outlives the view. In the empty case the first layout shows
        // nothing until message 1000.
        adapter = new SimpleHotAdapter();
        recyclerView.setAdapter(adapter);
        // The RecyclerView itself takes no focus, so D-pad focus goes straight to the tiles, whose
        // listeners set focusedView.
        recyclerView.setFocusable(false);
        // Starts at row 0; with an empty adapter this has no visible effect.
        recyclerView.scrollToPosition(0);
    }

    /**
     * Chooses between the cached feed and a network load. The expiry stored by the last successful
     * load is passed to UrlCache.getCache: a null result leads to a network load, an empty result
     * leads to nothing at all, and any other text is parsed and filtered the way the network
     * callbacks do.
     */
    public void loadCachedOrFetch() {
        int targetexpire;
        // The stored expiry, cast to Integer. The default 0, used when no load has stored one yet,
        // sends this call to loadData below.
        final int userNumber = (Integer) SharedPreferencesUtil.getData(
                "fiveoneexpire", 0);
        // Worked example: a stored expiry of 3600 with deep-link source 1 gives targetexpire 0 and
        // a network load. With any other source, targetexpire is 3600 and the cache is tried
        // first.
        if (tabActivity.getDeepLinkSource() == 1) {
            // the cached data is ignored for this launch source
            targetexpire = 0;
        } else {
            targetexpire = userNumber;
        }

        // A nonzero expiry is handed to UrlCache.getCache unchanged; how that value decides
        // between a hit and a miss lies inside UrlCache.
        if (targetexpire != 0) {
            // Uses the cache key that loadData and reloadData write with UrlCache.saveCache, so
            // this finds the raw text of the last successful response.
            String cachedString = UrlCache.getCache(getContext(),
                    "http://api.kuwo.priterel.net/index/fiveoneks", targetexpire);
            // An empty cached string matches neither branch: no parse, no request and no message
            // 1000, so the list keeps whatever it holds, which is nothing on a first launch.
            if (cachedString == null) {
                loadData();
            } else if (!cachedString.isEmpty()) {
                // gson is assigned in onCreate(Bundle). That must have run before this parse is reached.
                HomeAlbumModel model = gson.fromJson(cachedString, HomeAlbumModel.class);
                // As on the network path, a null model returns before filteredList is cleared.
                if (model == null) {
                    return;
                }
                // This path never checks the network type and never touches errorLayout, so cached
                // rows are shown even with no connection.
                albumList = model.data.datalist;
                filteredList.clear();
                // Same template filter as the two network callbacks. No expiry or cache write
                // follows, because this text already came from the cache.
                for (HomeAlbumModel.MRecome entity : albumList) {
                    if (entity.template.equals("A")
                            || entity.template.equals("B")
                            || entity.template.equals("C")
                            || entity.template.equals("D")
                            || entity.template.equals("E")
                            || entity.template.equals("Return")
                            || entity.template.equals("O")
                            || entity.template.equals("P")
                            || entity.template.equals("Q")
                            || entity.template.equals("R")
                            || entity.template.equals("S")
                            || entity.template.equals("T")
                            || entity.template.equals("U")
                            || entity.template.equals("V")
                            || entity.template.equals("W")
                            || entity.template.equals("X")
                            || entity.template.equals("H")) {
                        filteredList.add(entity);
                    }
                }
                // Posted rather than calling the adapter directly. Since this runs inside
                // onCreateView, the refresh happens after onCreateView has returned its view.
                handler.sendEmptyMessage(1000);
            }
        } else {
            // Expiry 0, whether stored or forced by deep-link source 1, always goes to the
            // network.
            loadData();
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, so touching recyclerView
     * here is allowed. Only event type 200 is acted on; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msgEvent) {
        if (msgEvent.getEventType() == 200) {
            // 6 * 1000 gives a 6000 ms delay before message 4000 reaches the handler.
            handler.sendEmptyMessageDelayed(4000, 6 * 1000);
            // Registration happens in onCreate, before onCreateView assigns recyclerView, so an
            // event can arrive while the field is still null.
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Returns true when the key is consumed and false to let normal focus handling go on. Every
     * direction branch first needs a tile recorded in focusedView; without one the key falls
     * through. Sideways moves that leave a row are handed to focusItem, and edges that cannot be
     * crossed play a shake from AnimationHelper.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any action other than ACTION_DOWN returns false untouched, so each press is handled
        // once.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Switches on the event's own key code; the keyCode parameter is not read.
        int supportedKeyCode = event.getKeyCode();
        switch (supportedKeyCode) {
            // Up never shakes. With nothing focusable above the focused tile, the key is consumed
            // and focus stays; otherwise false lets the system move focus up.
            case KeyEvent.KEYCODE_DPAD_UP:
                if (focusedView != null) {
                    // focusSearch asks the view hierarchy for the next focusable view upward; only
                    // whether the result is null matters here.
                    nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                    if (nextFocusView == null) {
                        return true;
                    }
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // While either shake flag is set, the key is consumed with no other effect, so
                // presses during a shake neither move focus nor start another shake.
                if (!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                    if (focusedView != null) {
                        nextFocusView = focusedView
                                .focusSearch(View.FOCUS_DOWN);
                        if (nextFocusView == null) {
                            // At the bottom edge the key is consumed after calling
                            // AnimationHelper.shakeVertical on the focused view.
                            AnimationHelper.shakeVertical(focusedView);
                        } else {
                            // A focusable view exists below, so false lets the system move focus
                            // there.
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            // Left: when focusSearch finds nothing to the left of the focused tile, focus is
            // passed to the previous row through focusItem(..., false), which picks that row's
            // last tile.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                    if (focusedView != null) {
                        nextFocusView = focusedView
                                .focusSearch(View.FOCUS_LEFT);

                        if (nextFocusView == null) {
                            // At position 0 with nothing to the left, AnimationHelper.shakeHorizontal runs and
                            // the key is consumed. From position 3, focusItem(2, false) is asked
                            // instead.
                            if (selectedPosition == 0) {
                                AnimationHelper.shakeHorizontal(focusedView);
                            }
                            if (selectedPosition - 1 >= 0) {
                                return adapter.focusItem(selectedPosition - 1, false);
                            }
                        } else if (selectedPosition == adapter
                                .getItemCount() - 1) {
                            if (selectedPosition - 1 >= 0) {
                                return adapter.focusItem(selectedPosition - 1, false);
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            // Right mirrors left: with nothing to the right, the next row's first tile is focused
            // through focusItem(..., true). Example: with 10 rows and row 4 selected, focusItem(5,
            // true) runs. On the last row with nothing to the right, the key is consumed without a
            // shake.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!AnimationHelper.isShakingHorizontally && !AnimationHelper.isShakingVertically) {
                    if (focusedView != null) {
                        nextFocusView = focusedView
                                .focusSearch(View.FOCUS_RIGHT);

                        if (nextFocusView == null) {
                            if (selectedPosition + 1 < adapter.getItemCount()) {
                                // focusItem's toLeft path never scrolls, so if the next row is not
                                // laid out yet, the key is consumed and focus stays where it was.
                                return adapter.focusItem(selectedPosition + 1, true);
                            }
                        } else if (selectedPosition == adapter
                                .getItemCount() - 1) {
                            AnimationHelper.shakeHorizontal(focusedView);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            // Back scrolls the list to row 0 and reports the key handled; focus is not moved, and
            // recyclerView is used without a null check.
            case KeyEvent.KEYCODE_BACK:
                recyclerView.scrollToPosition(0);
                return true;
            default:
        }
        // Keys not listed above return false.
        return false;

    }

    /**
     * Focus styling for the six H-row images, which have no separate layout or caption. The image
     * itself gets the background, the scale animation and the selected state.
     */
    public void bindFocusHighlight(final View itemView) {
        if (itemView == null) {
            return;
        }
        // setOnFocusChangeListener keeps one listener per view, so rebinding a recycled image
        // replaces the earlier listener instead of adding a second one.
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The image itself is recorded, as the H row has no separate layout around it.
                    focusedView = itemView;
                    // The focused background depends on whether DeviceUtils.getTotalMemory exceeds 100.
                    if (DeviceUtils.getTotalMemory(getContext()) > 100L) {
                        itemView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_travelb_bg));
                    } else {
                        itemView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    }
                    // Starts the shared scale on the image; fillAfter keeps it enlarged until the
                    // blur branch clears it.
                    itemView.startAnimation(contactFocusAnimation);
                    itemView.setSelected(true);
                } else {
                    itemView.clearAnimation();
                    itemView.setSelected(false);
                    focusedView = null;
                    itemView.setBackgroundResource(0);
                }
            }
        });
    }

    /**
     * Maps the feed's alignment code to TextView gravity: 1 is left, 2 center and 3 right. Any
     * other code leaves the gravity as it was, which on a recycled view is whatever the previous
     * row set.
     */
    public void setTextGravity(TextView textView, String align) {
        try {
            // A null align makes this String switch throw NullPointerException, which the catch
            // below prints, so null behaves like an unknown code.
            switch (align) {
                case "1":
                    // setGravity replaces the whole gravity value, so a vertical gravity from the
                    // layout is not kept unless the constant passed carries one, as CENTER does.
                    textView.setGravity(Gravity.LEFT);
                    break;
                case "2":
                    textView.setGravity(Gravity.CENTER);
                    break;
                case "3":
                    textView.setGravity(Gravity.RIGHT);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focus styling for tiles made of an image, a surrounding layout and a caption: focus on the
     * image scales the layout and selects the caption. If any of the three is null, no listener is
     * bound, so that tile gets no focus feedback and never sets focusedView.
     */
    public void bindFocusAnimation(final View focusView, final View animView, final View selectView) {
        if (focusView == null) {
            return;
        }
        if (animView == null) {
            return;
        }
        if (selectView == null) {
            return;
        }
        // As with bindFocusHighlight, this replaces any listener a recycled image still carries
        // from its previous row.
        focusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The image is recorded even though the animation runs on its layout, so
                    // onKeyDown's focusSearch starts from the image.
                    focusedView = focusView;
                    // Unlike bindFocusHighlight, this always uses the gray square background, with
                    // no memory check. The background goes on the focused image, while the scale
                    // runs on the surrounding layout.
                    focusView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    animView.startAnimation(contactFocusAnimation);
                    selectView.setSelected(true);
                } else {
                    animView.clearAnimation();
                    selectView.setSelected(false);
                    focusedView = null;
                    focusView.setBackgroundResource(0);
                }
            }
        });
    }

    /**
     * Binds a click that first reports the click and then opens the content. The eight strings are
     * forwarded by position: at every call site they are v_id, v_intent_type, v_intent_value,
     * v_name, v_pos, v_pic_url, v_islogin and v_isvip, in that order, whatever the parameter names
     * say.
     */
    public void bindClickListener(View view, final String target, final String itemId, final String title,
                                     final String picture, final String action, final String param,
                                     final String url, final String extra) {
        // The strings are captured when the row is bound; a recycled view gets a new listener on
        // its next bind, replacing this one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reportClick receives the fifth and second strings, which at the call sites are
                // v_pos and v_intent_type.
                OKUtils.getInstance().reportClick(getActivity(), action, itemId);
                // All eight strings go to ActivityUtil.openContentByType in the order received,
                // after reportClick has returned.
                ActivityUtil.openContentByType(getActivity(), target, itemId, title, picture, action, param, url, extra);
            }
        });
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Builds the view each time the fragment's view is created: resets loading, looks up the host,
     * error layout and retry view, builds the list, attaches the selection listener and finally
     * starts loadCachedOrFetch. albumList and filteredList persist on the fragment between view
     * creations.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset here rather than in onCreate, so it tracks whether rows have reached this view
        // instance.
        loading = false;
        // Cast on every view creation; a host that is not a TabMainActivity throws
        // ClassCastException here.
        tabActivity = ((TabMainActivity) getActivity());
        // Inflated with no parent, so the root's own layout attributes are not resolved against
        // the container at this point; the returned view is what the fragment attaches.
        rootView = View.inflate(getActivity(), R.layout.fragment_album, null);
        errorLayout = ((FrameLayout) rootView.findViewById(R.id.fl_neterror));
        retryView = ((TextView) rootView.findViewById(R.id.tv_retry));
        // Swaps the retry view's background between the focused and normal drawables, so focus on
        // it is visible without a scale animation.
        retryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    retryView.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.shape_main_user_focused));
                } else {
                    retryView.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.shape_main_user));
                }
            }
        });
        // Each click starts a new reloadData; clicks while a request is pending start further
        // requests, and each one that parses posts its own message 1000.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadData();
            }
        });
        // Must run before the selection listener below is set and before loadCachedOrFetch,
        // because both use recyclerView or the adapter.
        initRecyclerView();
        // RecyclerViewTV calls this when a different row becomes selected. Row 0 posts MsgEvent
        // 60010 and shows the activity's notice; any other row posts 2001 and hides it.
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
                                                 int position) {
                // Stored before the events are posted, so onKeyDown and focusItem see the new row
                // even if a subscriber reacts at once.
                selectedPosition = position;
                // Example: moving from row 0 to row 1 posts 2001 and hides the notice; moving back
                // posts 60010 and shows it again.
                if (position == 0) {
                    MsgEvent msgEvent = new MsgEvent(60010);
                    EventBus.getDefault().post(msgEvent);
                    tabActivity.setFiveoneNoticeVisible(true);
                } else {
                    MsgEvent msgEvent = new MsgEvent(2001);
                    EventBus.getDefault().post(msgEvent);
                    tabActivity.setFiveoneNoticeVisible(false);
                }
            }

        });
        // Last step, so the adapter and views already exist before any load can post message 1000.
        loadCachedOrFetch();
        return rootView;
    }

    /**
     * Runs before onCreateView. Registration here, not in onCreateView, means events arrive for
     * the fragment's whole lifetime, including while no view exists; onDestroy unregisters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Used only for fromJson in this class, in the three loaders.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        int sdkInt = Build.VERSION.SDK_INT;
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so both pivots at 0.5 scale around the
        // view's center. Example: a 300 px wide layout grows by 3% to 309 px, 4.5 px on each side,
        // and the height grows by the same 3%.
        contactFocusAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f,
                1.03f, 1, 0.5f, 1, 0.5f);
        // The scale from 1.0 to 1.03 takes 150 ms.
        contactFocusAnimation.setDuration(150);
        // fillAfter keeps the 1.03 scale after the run, so the tile stays enlarged until its blur
        // branch calls clearAnimation; fillBefore false applies nothing before the start.
        contactFocusAnimation.setFillAfter(true);
        contactFocusAnimation.setFillBefore(false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** The rows the adapter shows: the same list as getFilteredList, so types and rows agree. */
    static ArrayList<HomeAlbumModel.MRecome> getAlbumModels(FiveoneFragment fragment) {
        return fragment.filteredList;
    }

    /**
     * Read by onBindViewHolder for every field it binds. It returns the live list, not a copy, so
     * a row read during binding reflects the last load.
     */
    static ArrayList<HomeAlbumModel.MRecome> getFilteredList(FiveoneFragment fragment) {
        return fragment.filteredList;
    }

    /**
     * Used by focusItem and the Return row's click; it returns null before onCreateView.
     */
    static RecyclerViewTV getRecyclerView(FiveoneFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * focusItem's delayed retry reads this afresh each time it runs, so the row it targets follows
     * the current selection rather than the one at the first call.
     */
    static int getSelectedPosition(FiveoneFragment fragment) {
        return fragment.selectedPosition;
    }

    /**
     * Lets the Return row's listener record its icon as the focused view, or clear it on blur.
     */
    static void setFocusedView(FiveoneFragment fragment, View view) {
        fragment.focusedView = view;
    }

    /**
     * Inner, non-static adapter bound to one fragment. It holds no data: getItemCount,
     * getItemViewType and onBindViewHolder all read filteredList through the fragment, so they
     * agree as long as the list is not changed between a refresh and the binds it triggers.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holder for the Return row: labelView takes focus and clicks, while icon only changes
         * drawable. focusItem returns labelView for either direction, so left and right both land
         * on it.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public TextView labelView;
            public ImageView icon;

            public ViewHolder_Return(View contentView) {
                super(contentView);
                // findViewById returns null for an id not found in the inflated view, and
                // onBindViewHolder uses both fields without checks.
                icon = (ImageView) contentView.findViewById(R.id.iv_return_top);
                labelView = (TextView) contentView.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Two-tile row. focusItem treats image1 as the left end and image2 as the right end, and onViewRecycled
         * releases both.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public TextView text2;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView image1;
            public ImageView image2;

            /**
             * Each findViewById result is stored as it is; onBindViewHolder uses these fields
             * without checks, apart from the null checks inside bindFocusAnimation.
             */
            public ViewHolder_B(View pageView) {
                super(pageView);
                titleText = (TextView) pageView.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) pageView.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) pageView.findViewById(R.id.rec5_tv_2);
                leftIcon = (ImageView) pageView.findViewById(R.id.ive_titeleft);
                rootLayout1 = (RelativeLayout) pageView.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout) pageView.findViewById(R.id.rl_rec5_root2);
                image1 = (ImageView) pageView.findViewById(R.id.rec5_iv_1);
                image2 = (ImageView) pageView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Single-tile row: one image, one caption and one layout, fed from item 0 only. focusItem
         * returns the same image for either direction, and onViewRecycled clears it.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView contentText;
            public ImageView leftIcon;
            public ImageView image;
            public RelativeLayout rootLayout;

            /**
             * The ids come from frag_r_iteme, inflated for view type 5.
             */
            public ViewHolder_E(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.recee_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivee_titeleft);
                image = (ImageView) itemView.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Single-tile row like ViewHolder_E, built from frag_r_itemx's ids for view type 16.
         * focusItem returns image for either direction; onViewRecycled has no branch for this
         * holder.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public TextView titleText;
            public ImageView leftIcon;
            public ImageView image;
            public TextView contentText;
            public RelativeLayout rootLayout;

            public ViewHolder_X(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.recx_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recx_tv);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivx_titeleft);
                image = (ImageView) itemView.findViewById(R.id.recx_iv_1);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Two-tile row from frag_r_itema, bound from items 0 and 1. focusItem uses image1 as the
         * left end and image2 as the right end, and onViewRecycled clears both.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public TextView titleText;
            public ImageView leftIcon;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView image1;
            public ImageView image2;
            public TextView text1;
            public TextView text2;

            public ViewHolder_A(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivh_titeleft);
                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                image1 = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                image2 = (ImageView) itemView.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Six-image row with a title but no captions or per-tile layouts; onBindViewHolder styles
         * each image with bindFocusHighlight rather than bindFocusAnimation. focusItem uses image1
         * and image6 as the ends; onViewRecycled has no branch for it.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public TextView titleText;
            public ImageView leftIcon;
            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;
            public ImageView image5;
            public ImageView image6;

            public ViewHolder_H(View itemView) {
                super(itemView);
                titleText = (TextView) itemView.findViewById(R.id.travel_b_title);
                image1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
                leftIcon = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
            }
        }


        // Maps the item's template to its view type.
        @Override
        public int getItemViewType(int position) {
            // Reads the template from getAlbumModels, which returns filteredList, the same list
            // getItemCount sizes, so every position it gets indexes a row that exists.
            String type = FiveoneFragment.getAlbumModels(FiveoneFragment.this).get(position).template;
            switch (type) {
                // Types 1 to 17 are the constants onCreateViewHolder switches on; changing a
                // number here means changing the matching case there.
                case "A":
                    return 1;
                case "B":
                    return 2;
                case "C":
                    return 3;
                case "D":
                    return 4;
                case "E":
                    return 5;
                case "Return":
                    return 6;
                case "O":
                    return 7;
                case "P":
                    return 8;
                case "Q":
                    return 9;
                case "R":
                    return 10;
                case "S":
                    return 11;
                case "T":
                    return 12;
                case "U":
                    return 13;
                case "V":
                    return 14;
                case "W":
                    return 15;
                case "X":
                    return 16;
                case "H":
                    return 17;
                // Example: an unrecognized template at position 3 would return 3, the same type as
                // template C. The three loaders keep only the templates listed above, so their
                // rows never reach this branch.
                default:
                    // unknown templates fall back to the position itself
                    return position;
            }
        }

        /**
         * Inflates the layout for the view type with attachToRoot false, so the parent's layout
         * params apply while RecyclerView attaches the view itself. Each holder constructor then
         * looks up its views once, and onBindViewHolder reuses them on every bind.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case 1:
                    // Every case inflates with the fragment's context and the RecyclerView as
                    // parent; each template letter has its own frag_r_item layout, and type 6 uses
                    // frag_r_itemreturn.
                    View view_A = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itema, parent, false);
                    holder = new ViewHolder_A(view_A);
                    break;

                case 2:
                    View view_B = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemb, parent, false);
                    holder = new ViewHolder_B(view_B);
                    break;

                case 3:
                    View viewC = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemc, parent, false);
                    holder = new ViewHolder_C(viewC);
                    break;

                case 4:
                    View viewD = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemd, parent, false);
                    holder = new ViewHolder_D(viewD);
                    break;

                case 5:
                    View view_E = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_iteme, parent, false);
                    holder = new ViewHolder_E(view_E);
                    break;

                case 6:
                    View view_Return = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemreturn, parent, false);
                    holder = new ViewHolder_Return(view_Return);
                    break;

                case 7:
                    View view_O = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemo, parent, false);
                    holder = new ViewHolder_O(view_O);
                    break;

                case 8:
                    View view_P = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemp, parent, false);
                    holder = new ViewHolder_P(view_P);
                    break;

                case 9:
                    View view_Q = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemq, parent, false);
                    holder = new ViewHolder_Q(view_Q);
                    break;

                case 10:
                    View view_R = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemr, parent, false);
                    holder = new ViewHolder_R(view_R);
                    break;

                case 11:
                    View view_S = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_items, parent, false);
                    holder = new ViewHolder_S(view_S);
                    break;

                case 12:
                    View view_T = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemt, parent, false);
                    holder = new ViewHolder_T(view_T);
                    break;

                case 13:
                    View view_U = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemu, parent, false);
                    holder = new ViewHolder_U(view_U);
                    break;

                case 14:
                    View view_V = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemv, parent, false);
                    holder = new ViewHolder_V(view_V);
                    break;

                case 15:
                    View view_W = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemw, parent, false);
                    holder = new ViewHolder_W(view_W);
                    break;

                case 16:
                    View view_X = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemx, parent, false);
                    holder = new ViewHolder_X(view_X);
                    break;

                case 17:
                    View view_H = LayoutInflater.from(FiveoneFragment.this.getContext()).inflate(R.layout.frag_r_itemh, parent, false);
                    holder = new ViewHolder_H(view_H);
                    break;
            }

            // Every type from 1 to 17 has a case above, so rows from the loaders always get a
            // holder.
            return holder;
        }


        // Releases the images held by a holder.
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder viewholder) {
            // Called when a holder leaves the screen for reuse. Glide.clear cancels any pending
            // load into an image and releases its bitmap, so the next bind starts from an empty
            // view.
            super.onViewRecycled(viewholder);
            // Has branches for A, B, C, D, E, O, P and Q holders; Return, H, R, S, T, U, V, W and
            // X holders get only the superclass call.
            if (viewholder instanceof ViewHolder_A) {
                ViewHolder_A cAh = (ViewHolder_A) viewholder;
                if (cAh.image1 != null) {
                    Glide.clear(cAh.image1);
                }
                if (cAh.image2 != null) {
                    Glide.clear(cAh.image2);
                }
            } else if (viewholder instanceof ViewHolder_B) {
                ViewHolder_B cBh = (ViewHolder_B) viewholder;
                if (cBh.image1 != null) {
                    Glide.clear(cBh.image1);
                }
                if (cBh.image2 != null) {
                    Glide.clear(cBh.image2);
                }

            } else if (viewholder instanceof ViewHolder_C) {
                // C rows hold three images, image1 to image3, matching the three items bound in
                // onBindViewHolder.
                ViewHolder_C cCh = (ViewHolder_C) viewholder;
                if (cCh.image1 != null) {
                    Glide.clear(cCh.image1);
                }
                if (cCh.image2 != null) {
                    Glide.clear(cCh.image2);
                }
                if (cCh.image3 != null) {
                    Glide.clear(cCh.image3);
                }

            } else if (viewholder instanceof ViewHolder_D) {
                ViewHolder_D cDh = (ViewHolder_D) viewholder;
                if (cDh.image1 != null) {
                    Glide.clear(cDh.image1);
                }
                if (cDh.image2 != null) {
                    Glide.clear(cDh.image2);
                }
                if (cDh.image3 != null) {
                    Glide.clear(cDh.image3);
                }
                if (cDh.image4 != null) {
                    Glide.clear(cDh.image4);
                }

            } else if (viewholder instanceof ViewHolder_E) {
                ViewHolder_E cEh = (ViewHolder_E) viewholder;
                if (cEh.image != null) {
                    Glide.clear(cEh.image);
                }
            } else if (viewholder instanceof ViewHolder_O) {
                // O rows hold six images, and all six are cleared.
                ViewHolder_O cOh = (ViewHolder_O) viewholder;
                if (cOh.image1 != null) {
                    Glide.clear(cOh.image1);
                }
                if (cOh.image2 != null) {
                    Glide.clear(cOh.image2);
                }
                if (cOh.image3 != null) {
                    Glide.clear(cOh.image3);
                }
                if (cOh.image4 != null) {
                    Glide.clear(cOh.image4);
                }
                if (cOh.image5 != null) {
                    Glide.clear(cOh.image5);
                }
                if (cOh.image6 != null) {
                    Glide.clear(cOh.image6);
                }
            } else if (viewholder instanceof ViewHolder_P) {
                // P rows hold five images; the Q branch below has the same shape.
                ViewHolder_P cPh = (ViewHolder_P) viewholder;
                if (cPh.image1 != null) {
                    Glide.clear(cPh.image1);
                }
                if (cPh.image2 != null) {
                    Glide.clear(cPh.image2);
                }
                if (cPh.image3 != null) {
                    Glide.clear(cPh.image3);
                }
                if (cPh.image4 != null) {
                    Glide.clear(cPh.image4);
                }
                if (cPh.image5 != null) {
                    Glide.clear(cPh.image5);
                }
            } else if (viewholder instanceof ViewHolder_Q) {
                ViewHolder_Q cQh = (ViewHolder_Q) viewholder;
                if (cQh.image1 != null) {
                    Glide.clear(cQh.image1);
                }
                if (cQh.image2 != null) {
                    Glide.clear(cQh.image2);
                }
                if (cQh.image3 != null) {
                    Glide.clear(cQh.image3);
                }
                if (cQh.image4 != null) {
                    Glide.clear(cQh.image4);
                }
                if (cQh.image5 != null) {
                    Glide.clear(cQh.image5);
                }

            }
        }

        // Focuses the first (toLeft) or last image of the item at position; if there is none
        // and toLeft is false, scrolls one item back and tries again there.
        public boolean focusItem(int position, final boolean toLeft) {
            // Looks up the holder at position and picks its first tile when toLeft is true or its
            // last when false; focus is requested 150 ms later. Every path returns true, so
            // onKeyDown reports the key as handled whenever it delegates here.
            RecyclerView.ViewHolder v = null;
            View view = null;
            // Returns null when no holder is laid out for that position, for example a row
            // scrolled off screen; view then stays null.
            v = FiveoneFragment.getRecyclerView(FiveoneFragment.this).findViewHolderForAdapterPosition(position);

            // The holder classes are unrelated, so at most one of these checks matches. Ends
            // chosen: A and B image2, C and R image3, D, S and V image4, P, Q and W image5, H, O,
            // T and U image6, E and X their one image, Return its label.
            if (v != null && v instanceof ViewHolder_A) {
                ViewHolder_A cAv = (ViewHolder_A) v;
                view = toLeft ? cAv.image1 : cAv.image2;
            }
            if (v != null && v instanceof ViewHolder_B) {
                ViewHolder_B cBv = (ViewHolder_B) v;
                view = toLeft ? cBv.image1 : cBv.image2;
            }
            //ViewHolder_C
            if (v != null && v instanceof ViewHolder_C) {
                ViewHolder_C cCv = (ViewHolder_C) v;
                view = toLeft ? cCv.image1 : cCv.image3;
            }
            //ViewHolder_D
            if (v != null && v instanceof ViewHolder_D) {
                ViewHolder_D cDv = (ViewHolder_D) v;
                view = toLeft ? cDv.image1 : cDv.image4;
            }

            //ViewHolder_E
            if (v != null && v instanceof ViewHolder_E) {
                ViewHolder_E cEv = (ViewHolder_E) v;
                view = toLeft ? cEv.image : cEv.image;
            }
            //ViewHolder_H
            if (v != null && v instanceof ViewHolder_H) {
                ViewHolder_H cHv = (ViewHolder_H) v;
                view = toLeft ? cHv.image1 : cHv.image6;
            }
            //ViewHolder_P
            if (v != null && v instanceof ViewHolder_P) {
                ViewHolder_P cPv = (ViewHolder_P) v;
                view = toLeft ? cPv.image1 : cPv.image5;
            }
            //ViewHolder_Q
            if (v != null && v instanceof ViewHolder_Q) {
                ViewHolder_Q cQv = (ViewHolder_Q) v;
                view = toLeft ? cQv.image1 : cQv.image5;
            }
            //ViewHolder_R
            if (v != null && v instanceof ViewHolder_R) {
                ViewHolder_R cRv = (ViewHolder_R) v;
                view = toLeft ? cRv.image1 : cRv.image3;
            }
            //ViewHolder_S
            if (v != null && v instanceof ViewHolder_S) {
                ViewHolder_S cSv = (ViewHolder_S) v;
                view = toLeft ? cSv.image1 : cSv.image4;
            }
            //ViewHolder_T
            if (v != null && v instanceof ViewHolder_T) {
                ViewHolder_T cTv = (ViewHolder_T) v;
                view = toLeft ? cTv.image1 : cTv.image6;
            }
            //ViewHolder_U
            if (v != null && v instanceof ViewHolder_U) {
                ViewHolder_U cUv = (ViewHolder_U) v;
                view = toLeft ? cUv.image1 : cUv.image6;
            }
            //ViewHolder_V
            if (v != null && v instanceof ViewHolder_V) {
                ViewHolder_V cVv = (ViewHolder_V) v;
                view = toLeft ? cVv.image1 : cVv.image4;
            }
            //ViewHolder_W
            if (v != null && v instanceof ViewHolder_W) {
                ViewHolder_W cWv = (ViewHolder_W) v;
                view = toLeft ? cWv.image1 : cWv.image5;
            }
            //ViewHolder_X
            if (v != null && v instanceof ViewHolder_X) {
                ViewHolder_X cXv = (ViewHolder_X) v;
                view = toLeft ? cXv.image : cXv.image;
            }
            //ViewHolder_O
            if (v != null && v instanceof ViewHolder_O) {
                ViewHolder_O cOv = (ViewHolder_O) v;
                view = toLeft ? cOv.image1 : cOv.image6;
            }
            //ViewHolder_Return
            if (v != null && v instanceof ViewHolder_Return) {
                ViewHolder_Return cRetrunv = (ViewHolder_Return) v;
                view = toLeft ? cRetrunv.labelView : cRetrunv.labelView;
            }

            // No target found. With toLeft true nothing happens and true is still returned, so a
            // right press toward a row that is not laid out is consumed with focus unchanged.
            if (view == null) {
                if (toLeft)
                    ;
                else {
                    // The index passed to smoothScrollToPosition comes from the fragment's selected
                    // position, not from the position argument. For example, a selected position of 7 passes 6.
                    FiveoneFragment.getRecyclerView(FiveoneFragment.this).smoothScrollToPosition(FiveoneFragment.getSelectedPosition(FiveoneFragment.this) - 1);
                    // new Handler() binds to the Looper of the thread calling focusItem, so the
                    // retry runs there 150 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each retry looks its holder up again. While it stays unfound,
                            // another scroll and retry are scheduled, so attempts repeat every 150
                            // ms until a holder is found.
                            focusItem(FiveoneFragment.getSelectedPosition(FiveoneFragment.this) - 1, false);
                        }
                    }, 150);
                }
            } else {
                final View finalView = view;
                // Focus is requested 150 ms after the call; the key has already been reported
                // handled by then, and the delay matches the retry's.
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
         * Binds one row. Each non-Return row needs at least as many entries in item as it has
         * tiles: A and B 2, C and R 3, D, S and V 4, P, Q and W 5, H, O, T and U 6, E and X 1.
         * Fewer entries throw IndexOutOfBoundsException; extra entries are ignored.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            // The holder blocks are separate ifs, not else-ifs, so every check runs on every bind,
            // but only one can match since the holder classes are unrelated.
            if (holder instanceof ViewHolder_A) {
                // skipMemoryCache(true) keeps these bitmaps out of Glide's memory cache, and
                // DiskCacheStrategy.SOURCE stores the downloaded original on disk, so a rebind
                // decodes again from disk rather than downloading again.
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).image2);

                // An empty block_name hides the title and its icon; otherwise both are shown with
                // the name. Both branches set visibility because a recycled holder may carry the
                // previous row's state. A null block_name throws here.
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }


                // Captions are hidden only when visible_name is exactly "0"; any other value shows
                // them, filled with the item names and aligned.
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_A) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_A) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);

                    // Gravity comes from each item's own v_gravity, so the two captions of one row
                    // can be aligned differently.
                    setTextGravity(((ViewHolder_A) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_A) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);

                    ((ViewHolder_A) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.VISIBLE);
                }
                // Focus lands on the image, the scale runs on rootLayout1 and the selected state
                // goes to text1; a caption hidden above is still selected, just not visible.
                bindFocusAnimation(((ViewHolder_A) holder).image1, ((ViewHolder_A) holder).rootLayout1, ((ViewHolder_A) holder).text1);
                bindFocusAnimation(((ViewHolder_A) holder).image2, ((ViewHolder_A) holder).rootLayout2, ((ViewHolder_A) holder).text2);

                // Item 0 goes to image1 and item 1 to image2; each listener replaces any left from
                // the holder's previous row.
                bindClickListener(((ViewHolder_A) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_A) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);

            }

            // Same binding as the A block, using the B holder's views from frag_r_itemb.
            if (holder instanceof ViewHolder_B) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).image2);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_B) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_B) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);

                    setTextGravity(((ViewHolder_B) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_B) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);

                    ((ViewHolder_B) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.VISIBLE);
                }


                bindFocusAnimation(((ViewHolder_B) holder).image1, ((ViewHolder_B) holder).rootLayout1, ((ViewHolder_B) holder).text1);
                bindFocusAnimation(((ViewHolder_B) holder).image2, ((ViewHolder_B) holder).rootLayout2, ((ViewHolder_B) holder).text2);

                bindClickListener(((ViewHolder_B) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_B) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);

            }

            // Three-tile row: images, captions and click targets come from items 0 to 2. This
            // block sets the captions before the title, the reverse of A and B; the order has no
            // effect, since they touch different views.
            if (holder instanceof ViewHolder_C) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).image3);

                // Example: visible_name "0" hides all three captions; "1" shows them with the
                // names of items 0, 1 and 2.
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_C) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_C) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_C) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);

                    setTextGravity(((ViewHolder_C) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_C) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_C) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);

                    ((ViewHolder_C) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.VISIBLE);
                }

                // The C and D holders call their heading icon titleIcon; the rule is the same as
                // elsewhere: an empty block_name hides both title and icon.
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_C) holder).titleIcon.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).titleIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                // Each of the three tiles is styled on its own; rootLayout3 scales when image3
                // gains focus.
                bindFocusAnimation(((ViewHolder_C) holder).image1, ((ViewHolder_C) holder).rootLayout1, ((ViewHolder_C) holder).text1);
                bindFocusAnimation(((ViewHolder_C) holder).image2, ((ViewHolder_C) holder).rootLayout2, ((ViewHolder_C) holder).text2);
                bindFocusAnimation(((ViewHolder_C) holder).image3, ((ViewHolder_C) holder).rootLayout3, ((ViewHolder_C) holder).text3);

                bindClickListener(((ViewHolder_C) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_C) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_C) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
            }

            // Four-tile row from items 0 to 3, with the same steps as C plus a fourth image,
            // caption and layout.
            if (holder instanceof ViewHolder_D) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).image4);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_D) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_D) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_D) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_D) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);

                    setTextGravity(((ViewHolder_D) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);

                    ((ViewHolder_D) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.VISIBLE);
                }

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_D) holder).titleIcon.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).titleIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                bindFocusAnimation(((ViewHolder_D) holder).image1, ((ViewHolder_D) holder).rootLayout1, ((ViewHolder_D) holder).text1);
                bindFocusAnimation(((ViewHolder_D) holder).image2, ((ViewHolder_D) holder).rootLayout2, ((ViewHolder_D) holder).text2);
                bindFocusAnimation(((ViewHolder_D) holder).image3, ((ViewHolder_D) holder).rootLayout3, ((ViewHolder_D) holder).text3);
                bindFocusAnimation(((ViewHolder_D) holder).image4, ((ViewHolder_D) holder).rootLayout4, ((ViewHolder_D) holder).text4);

                bindClickListener(((ViewHolder_D) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_D) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_D) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_D) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
            }

            // One-tile row from item 0. The caption text is set before the visibility check, so
            // even a hidden caption holds the current row's name.
            if (holder instanceof ViewHolder_E) {
                // Same Glide settings as the multi-tile rows: no memory cache, source data kept on
                // disk.
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_E) holder).image);

                ((ViewHolder_E) holder).contentText.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                // Only the shown branch applies gravity; a hidden caption keeps the gravity from
                // whichever row last showed it.
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_E) holder).contentText.setVisibility(View.GONE);
                } else {

                    setTextGravity(((ViewHolder_E) holder).contentText, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_E) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).contentText.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                }

                // contentText is passed as the view to select, so the caption shows the selected
                // state while the image has focus.
                bindFocusAnimation(((ViewHolder_E) holder).image, ((ViewHolder_E) holder).rootLayout, ((ViewHolder_E) holder).contentText);

                bindClickListener(((ViewHolder_E) holder).image, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
            }


            // The Return row binds nothing from its entry in filteredList, so its item list can be
            // empty. Focus and click go to labelView; the icon only shows the state.
            if (holder instanceof ViewHolder_Return) {

                (((ViewHolder_Return) holder).labelView).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            // The icon, not the focused label, is recorded as focusedView, so
                            // onKeyDown's focusSearch calls start from the icon for this row.
                            FiveoneFragment.setFocusedView(FiveoneFragment.this, ((ViewHolder_Return) holder).icon);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_focus);
                        } else {
                            // Blur restores the normal drawable and clears focusedView, like the
                            // other rows' listeners.
                            FiveoneFragment.setFocusedView(FiveoneFragment.this, null);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_normal);
                        }

                    }
                });

                //设置为一个监听器,完成一个秒回顶部的功能
                (((ViewHolder_Return) holder).labelView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //统计返回顶部按钮的点击
                        MobclickAgent.onEvent(FiveoneFragment.this.getContext(), "BTN_BACK_TOP");
                        // Together with the notice call below, this puts the activity into the
                        // state the selection listener sets for row 0, without posting MsgEvent
                        // 60010.
                        tabActivity.focusTab6Help();
                        // Runs after focusTab6Help() has returned and before the notice visibility
                        // is set.
                        FiveoneFragment.getRecyclerView(FiveoneFragment.this).scrollToPosition(0);
                        tabActivity.setFiveoneNoticeVisible(true);
                    }
                });
            }

            // Six-tile row from items 0 to 5, using root1 to root6 as the scaled layouts and
            // leftIcon with title for the heading.
            if (holder instanceof ViewHolder_O) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image4);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image5);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).image6);

                // Example: visible_name "0" hides all six captions; any other value fills them
                // from items 0 to 5 and applies each item's v_gravity.
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_name);

                    // Each caption's alignment comes from its own item's v_gravity through
                    // setTextGravity.
                    setTextGravity(((ViewHolder_O) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text6, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_gravity);

                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);
                }
                // Same heading rule as the other rows: an empty block_name hides title and
                // leftIcon.
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_O) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                // Image k of this row scales root k and selects text k, for k from 1 to 6.
                bindFocusAnimation(((ViewHolder_O) holder).image1, ((ViewHolder_O) holder).root1, ((ViewHolder_O) holder).text1);
                bindFocusAnimation(((ViewHolder_O) holder).image2, ((ViewHolder_O) holder).root2, ((ViewHolder_O) holder).text2);
                bindFocusAnimation(((ViewHolder_O) holder).image3, ((ViewHolder_O) holder).root3, ((ViewHolder_O) holder).text3);
                bindFocusAnimation(((ViewHolder_O) holder).image4, ((ViewHolder_O) holder).root4, ((ViewHolder_O) holder).text4);
                bindFocusAnimation(((ViewHolder_O) holder).image5, ((ViewHolder_O) holder).root5, ((ViewHolder_O) holder).text5);
                bindFocusAnimation(((ViewHolder_O) holder).image6, ((ViewHolder_O) holder).root6, ((ViewHolder_O) holder).text6);

                // Click targets are the images: item k - 1 goes to image k, so item 0 opens from
                // image1.
                bindClickListener(((ViewHolder_O) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_isvip);
                bindClickListener(((ViewHolder_O) holder).image6, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_isvip);
            }

            // Five-tile row from items 0 to 4, bound the same way as O with one tile fewer.
            if (holder instanceof ViewHolder_P) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image4);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).image5);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name);

                    setTextGravity(((ViewHolder_P) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_gravity);

                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);
                }
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_P) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                bindFocusAnimation(((ViewHolder_P) holder).image1, ((ViewHolder_P) holder).root1, ((ViewHolder_P) holder).text1);
                bindFocusAnimation(((ViewHolder_P) holder).image2, ((ViewHolder_P) holder).root2, ((ViewHolder_P) holder).text2);
                bindFocusAnimation(((ViewHolder_P) holder).image3, ((ViewHolder_P) holder).root3, ((ViewHolder_P) holder).text3);
                bindFocusAnimation(((ViewHolder_P) holder).image4, ((ViewHolder_P) holder).root4, ((ViewHolder_P) holder).text4);
                bindFocusAnimation(((ViewHolder_P) holder).image5, ((ViewHolder_P) holder).root5, ((ViewHolder_P) holder).text5);

                bindClickListener(((ViewHolder_P) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_P) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_P) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_P) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_P) holder).image5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_isvip);
            }

            // Five-tile row from items 0 to 4, the same shape as P but with Q's ids.
            if (holder instanceof ViewHolder_Q) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image4);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).image5);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name);

                    setTextGravity(((ViewHolder_Q) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_gravity);

                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);
                }
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_Q) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                bindFocusAnimation(((ViewHolder_Q) holder).image1, ((ViewHolder_Q) holder).root1, ((ViewHolder_Q) holder).text1);
                bindFocusAnimation(((ViewHolder_Q) holder).image2, ((ViewHolder_Q) holder).root2, ((ViewHolder_Q) holder).text2);
                bindFocusAnimation(((ViewHolder_Q) holder).image3, ((ViewHolder_Q) holder).root3, ((ViewHolder_Q) holder).text3);
                bindFocusAnimation(((ViewHolder_Q) holder).image4, ((ViewHolder_Q) holder).root4, ((ViewHolder_Q) holder).text4);
                bindFocusAnimation(((ViewHolder_Q) holder).image5, ((ViewHolder_Q) holder).root5, ((ViewHolder_Q) holder).text5);

                bindClickListener(((ViewHolder_Q) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_Q) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_Q) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_Q) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_Q) holder).image5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_isvip);
            }

            // Three-tile row from items 0 to 2 with root1 to root3; focusItem uses image1 and
            // image3 as its ends.
            if (holder instanceof ViewHolder_R) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).image3);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);

                    setTextGravity(((ViewHolder_R) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_R) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_R) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);

                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_R) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                bindFocusAnimation(((ViewHolder_R) holder).image1, ((ViewHolder_R) holder).root1, ((ViewHolder_R) holder).text1);
                bindFocusAnimation(((ViewHolder_R) holder).image2, ((ViewHolder_R) holder).root2, ((ViewHolder_R) holder).text2);
                bindFocusAnimation(((ViewHolder_R) holder).image3, ((ViewHolder_R) holder).root3, ((ViewHolder_R) holder).text3);

                bindClickListener(((ViewHolder_R) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_R) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_R) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
            }

            // Four-tile row from items 0 to 3; focusItem uses image1 and image4 as its ends.
            if (holder instanceof ViewHolder_S) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).image4);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);

                    setTextGravity(((ViewHolder_S) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);

                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_S) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                bindFocusAnimation(((ViewHolder_S) holder).image1, ((ViewHolder_S) holder).root1, ((ViewHolder_S) holder).text1);
                bindFocusAnimation(((ViewHolder_S) holder).image2, ((ViewHolder_S) holder).root2, ((ViewHolder_S) holder).text2);
                bindFocusAnimation(((ViewHolder_S) holder).image3, ((ViewHolder_S) holder).root3, ((ViewHolder_S) holder).text3);
                bindFocusAnimation(((ViewHolder_S) holder).image4, ((ViewHolder_S) holder).root4, ((ViewHolder_S) holder).text4);

                bindClickListener(((ViewHolder_S) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_S) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_S) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_S) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
            }

            // Six-tile row from items 0 to 5, the same steps as O with T's ids.
            if (holder instanceof ViewHolder_T) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image4);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image5);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).image6);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_name);

                    setTextGravity(((ViewHolder_T) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text6, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_gravity);

                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                bindFocusAnimation(((ViewHolder_T) holder).image1, ((ViewHolder_T) holder).root1, ((ViewHolder_T) holder).text1);
                bindFocusAnimation(((ViewHolder_T) holder).image2, ((ViewHolder_T) holder).root2, ((ViewHolder_T) holder).text2);
                bindFocusAnimation(((ViewHolder_T) holder).image3, ((ViewHolder_T) holder).root3, ((ViewHolder_T) holder).text3);
                bindFocusAnimation(((ViewHolder_T) holder).image4, ((ViewHolder_T) holder).root4, ((ViewHolder_T) holder).text4);
                bindFocusAnimation(((ViewHolder_T) holder).image5, ((ViewHolder_T) holder).root5, ((ViewHolder_T) holder).text5);
                bindFocusAnimation(((ViewHolder_T) holder).image6, ((ViewHolder_T) holder).root6, ((ViewHolder_T) holder).text6);

                bindClickListener(((ViewHolder_T) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_isvip);
                bindClickListener(((ViewHolder_T) holder).image6, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_isvip);

            }

            // Six-tile row like T, except that its shown-caption branch is guarded by a check on
            // text1.
            if (holder instanceof ViewHolder_U) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image4);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image5);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).image6);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                } else {
                    // Only text1 is checked; when it was found, the other five captions are used
                    // directly. When it is null, none of the six captions is set, and the images,
                    // heading and clicks still bind.
                    if (((ViewHolder_U) holder).text1 != null) {
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);

                        ((ViewHolder_U) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                        ((ViewHolder_U) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                        ((ViewHolder_U) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                        ((ViewHolder_U) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);
                        ((ViewHolder_U) holder).text5.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name);
                        ((ViewHolder_U) holder).text6.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_name);

                        setTextGravity(((ViewHolder_U) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text6, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_gravity);
                    }
                }
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_U) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                // bindFocusAnimation returns early when its caption is null, so a tile whose
                // caption lookup returned null gets no focus listener and never sets focusedView.
                bindFocusAnimation(((ViewHolder_U) holder).image1, ((ViewHolder_U) holder).root1, ((ViewHolder_U) holder).text1);
                bindFocusAnimation(((ViewHolder_U) holder).image2, ((ViewHolder_U) holder).root2, ((ViewHolder_U) holder).text2);
                bindFocusAnimation(((ViewHolder_U) holder).image3, ((ViewHolder_U) holder).root3, ((ViewHolder_U) holder).text3);
                bindFocusAnimation(((ViewHolder_U) holder).image4, ((ViewHolder_U) holder).root4, ((ViewHolder_U) holder).text4);
                bindFocusAnimation(((ViewHolder_U) holder).image5, ((ViewHolder_U) holder).root5, ((ViewHolder_U) holder).text5);
                bindFocusAnimation(((ViewHolder_U) holder).image6, ((ViewHolder_U) holder).root6, ((ViewHolder_U) holder).text6);

                bindClickListener(((ViewHolder_U) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_isvip);
                bindClickListener(((ViewHolder_U) holder).image6, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_isvip);


            }


            // Four-tile row from items 0 to 3, the same steps as S with V's ids.
            if (holder instanceof ViewHolder_V) {

                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).image4);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);

                    setTextGravity(((ViewHolder_V) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);

                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);
                }
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                bindFocusAnimation(((ViewHolder_V) holder).image1, ((ViewHolder_V) holder).root1, ((ViewHolder_V) holder).text1);
                bindFocusAnimation(((ViewHolder_V) holder).image2, ((ViewHolder_V) holder).root2, ((ViewHolder_V) holder).text2);
                bindFocusAnimation(((ViewHolder_V) holder).image3, ((ViewHolder_V) holder).root3, ((ViewHolder_V) holder).text3);
                bindFocusAnimation(((ViewHolder_V) holder).image4, ((ViewHolder_V) holder).root4, ((ViewHolder_V) holder).text4);

                bindClickListener(((ViewHolder_V) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_V) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_V) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_V) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);

            }

            // Five-tile row from items 0 to 4, the same steps as P with W's ids.
            if (holder instanceof ViewHolder_W) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image4);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).image5);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).text1.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name);

                    setTextGravity(((ViewHolder_W) holder).text1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_gravity);

                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);
                }
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).title.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                bindFocusAnimation(((ViewHolder_W) holder).image1, ((ViewHolder_W) holder).root1, ((ViewHolder_W) holder).text1);
                bindFocusAnimation(((ViewHolder_W) holder).image2, ((ViewHolder_W) holder).root2, ((ViewHolder_W) holder).text2);
                bindFocusAnimation(((ViewHolder_W) holder).image3, ((ViewHolder_W) holder).root3, ((ViewHolder_W) holder).text3);
                bindFocusAnimation(((ViewHolder_W) holder).image4, ((ViewHolder_W) holder).root4, ((ViewHolder_W) holder).text4);
                bindFocusAnimation(((ViewHolder_W) holder).image5, ((ViewHolder_W) holder).root5, ((ViewHolder_W) holder).text5);

                bindClickListener(((ViewHolder_W) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_W) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_W) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_W) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_W) holder).image5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_isvip);

            }

            // One-tile row from item 0, the same steps as E with X's ids; focusItem returns its
            // image for both directions.
            if (holder instanceof ViewHolder_X) {
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_X) holder).image);

                ((ViewHolder_X) holder).contentText.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);

                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                // Example: visible_name "0" hides the caption; any other value shows item 0's name
                // with its v_gravity.
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_X) holder).contentText.setVisibility(View.GONE);
                } else {

                    setTextGravity(((ViewHolder_X) holder).contentText, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_X) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).contentText.setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name);
                }

                bindFocusAnimation(((ViewHolder_X) holder).image, ((ViewHolder_X) holder).rootLayout, ((ViewHolder_X) holder).contentText);


                bindClickListener(((ViewHolder_X) holder).image, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);

            }

            // The H row has no captions, so visible_name is not read; only block_name, six images
            // and six click targets are bound.
            if (holder instanceof ViewHolder_H) {
                if (FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name.isEmpty()) {
                    (((ViewHolder_H) holder).titleText).setVisibility(View.GONE);
                    (((ViewHolder_H) holder).leftIcon).setVisibility(View.GONE);
                } else {
                    (((ViewHolder_H) holder).titleText).setVisibility(View.VISIBLE);
                    (((ViewHolder_H) holder).leftIcon).setVisibility(View.VISIBLE);
                    (((ViewHolder_H) holder).titleText).setText(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).block_name);
                }

                // Six images from items 0 to 5; a row with fewer than six items throws here, after
                // the title has already been set.
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image1);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image2);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image3);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image4);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image5);
                Glide.with(FiveoneFragment.this).load(FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).image6);

                // bindFocusHighlight rather than bindFocusAnimation: each image scales itself and
                // gets the memory-dependent background.
                bindFocusHighlight(((ViewHolder_H) holder).image1);
                bindFocusHighlight(((ViewHolder_H) holder).image2);
                bindFocusHighlight(((ViewHolder_H) holder).image3);
                bindFocusHighlight(((ViewHolder_H) holder).image4);
                bindFocusHighlight(((ViewHolder_H) holder).image5);
                bindFocusHighlight(((ViewHolder_H) holder).image6);

                bindClickListener(((ViewHolder_H) holder).image1, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(0).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image2, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(1).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image3, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(2).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image4, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(3).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image5, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(4).v_isvip);
                bindClickListener(((ViewHolder_H) holder).image6, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_id, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_intent_type, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_intent_value, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_name, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pos, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_pic_url, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_islogin, FiveoneFragment.getFilteredList(FiveoneFragment.this).get(position).item.get(5).v_isvip);


            }

        }

        /**
         * Holder for W rows, five tiles, looked up in frag_r_itemw. Root, text and image fields
         * share an index: tile k is root k, text k and image k.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;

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

            public TextView title;
            public ImageView leftIcon;

            /**
             * Every lookup is stored unchecked; onBindViewHolder uses these fields directly, apart
             * from the null checks inside bindFocusAnimation.
             */
            public ViewHolder_W(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_w);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_w);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_w);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_w);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_w);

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

                title = (TextView) view.findViewById(R.id.rec6_tv_title_w);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_w);
            }
        }

        /**
         * Holder for V rows, four tiles, from frag_r_itemv, with the same index pairing of root,
         * text and image.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;

            public TextView title;
            public ImageView leftIcon;

            public ViewHolder_V(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_recv_root1);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_recv_root2);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_recv_root3);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_recv_root4);

                text1 = (TextView) view.findViewById(R.id.recv_tv_1);
                text2 = (TextView) view.findViewById(R.id.recv_tv_2);
                text3 = (TextView) view.findViewById(R.id.recv_tv_3);
                text4 = (TextView) view.findViewById(R.id.recv_tv_4);

                image1 = (ImageView) view.findViewById(R.id.recv_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recv_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recv_iv_3);
                image4 = (ImageView) view.findViewById(R.id.recv_iv_4);

                title = (TextView) view.findViewById(R.id.recv_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivv_titeleft);
            }
        }

        /**
         * Holder for U rows, six tiles, from frag_r_itemu; onBindViewHolder checks text1 before
         * filling captions but uses the other fields directly.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;
            public RelativeLayout root6;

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

            public TextView title;
            public ImageView leftIcon;

            public ViewHolder_U(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_u);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_u);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_u);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_u);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_u);
                root6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_u);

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

                title = (TextView) view.findViewById(R.id.rec6_tv_title_u);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_u);
            }
        }

        /**
         * Holder for T rows, six tiles, from frag_r_itemt; the same field set as U with the _t
         * ids.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;
            public RelativeLayout root6;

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

            public TextView title;
            public ImageView leftIcon;

            public ViewHolder_T(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_t);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_t);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_t);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_t);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_t);
                root6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_t);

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

                title = (TextView) view.findViewById(R.id.rec6_tv_title_t);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Holder for S rows, four tiles, from frag_r_items; focusItem uses image1 and image4 as
         * the ends.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;

            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;
            public ImageView image4;

            public TextView title;
            public ImageView leftIcon;

            public ViewHolder_S(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_recs_root1);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_recs_root2);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_recs_root3);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_recs_root4);

                text1 = (TextView) view.findViewById(R.id.recs_tv_1);
                text2 = (TextView) view.findViewById(R.id.recs_tv_2);
                text3 = (TextView) view.findViewById(R.id.recs_tv_3);
                text4 = (TextView) view.findViewById(R.id.recs_tv_4);

                image1 = (ImageView) view.findViewById(R.id.recs_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recs_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recs_iv_3);
                image4 = (ImageView) view.findViewById(R.id.recs_iv_4);

                title = (TextView) view.findViewById(R.id.recs_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * Holder for R rows, three tiles, from frag_r_itemr; focusItem uses image1 and image3 as
         * the ends, and onViewRecycled has no branch for it.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;

            public TextView text1;
            public TextView text2;
            public TextView text3;

            public ImageView image1;
            public ImageView image2;
            public ImageView image3;

            public TextView title;
            public ImageView leftIcon;

            public ViewHolder_R(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_recr_root1);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_recr_root2);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_recr_root3);

                text1 = (TextView) view.findViewById(R.id.recr_tv_1);
                text2 = (TextView) view.findViewById(R.id.recr_tv_2);
                text3 = (TextView) view.findViewById(R.id.recr_tv_3);

                image1 = (ImageView) view.findViewById(R.id.recr_iv_1);
                image2 = (ImageView) view.findViewById(R.id.recr_iv_2);
                image3 = (ImageView) view.findViewById(R.id.recr_iv_3);

                title = (TextView) view.findViewById(R.id.recr_tv_title);
                leftIcon = (ImageView) view.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * Holder for Q rows, five tiles, from frag_r_itemq; onViewRecycled clears all five images.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;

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

            public TextView title;
            public ImageView leftIcon;

            public ViewHolder_Q(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_q);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_q);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_q);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_q);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_q);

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

                title = (TextView) view.findViewById(R.id.rec6_tv_title_q);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * Holder for P rows, five tiles, from frag_r_itemp; onViewRecycled clears all five images.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;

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

            public TextView title;
            public ImageView leftIcon;

            public ViewHolder_P(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_p);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_p);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_p);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_p);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_p);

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

                title = (TextView) view.findViewById(R.id.rec6_tv_title_p);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * Holder for O rows, six tiles, from frag_r_itemo; onViewRecycled clears all six images.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder {
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;
            public RelativeLayout root5;
            public RelativeLayout root6;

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

            public TextView title;
            public ImageView leftIcon;

            public ViewHolder_O(View view) {
                super(view);

                root1 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root1_o);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root2_o);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root3_o);
                root4 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root4_o);
                root5 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root5_o);
                root6 = (RelativeLayout) view.findViewById(R.id.rl_rec6_root6_o);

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

                title = (TextView) view.findViewById(R.id.rec6_tv_title_o);
                leftIcon = (ImageView) view.findViewById(R.id.iv_titeleft_o);

            }
        }

        /**
         * Holder for C rows, three tiles, from frag_r_itemc. It names its heading views title and
         * titleIcon and its layouts rootLayout1 to rootLayout3, where the O to W holders use
         * leftIcon and root1 onward.
         */
        public class ViewHolder_C extends RecyclerView.ViewHolder {
            public TextView title, text1, text2, text3;
            public ImageView titleIcon, image1, image2, image3;
            public RelativeLayout rootLayout1, rootLayout2, rootLayout3;

            public ViewHolder_C(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.rec7_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec7_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec7_tv_2);
                text3 = (TextView) itemView.findViewById(R.id.rec7_tv_3);

                titleIcon = (ImageView) itemView.findViewById(R.id.ivg_titeleft);
                image1 = (ImageView) itemView.findViewById(R.id.rec7_iv_1);
                image2 = (ImageView) itemView.findViewById(R.id.rec7_iv_2);
                image3 = (ImageView) itemView.findViewById(R.id.rec7_iv_3);

                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root2);
                rootLayout3 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root3);
            }
        }

        /**
         * Holder for D rows, four tiles, from frag_r_itemd, named the same way as ViewHolder_C.
         */
        public class ViewHolder_D extends RecyclerView.ViewHolder {
            public TextView title, text1, text2, text3, text4;
            public ImageView titleIcon, image1, image2, image3, image4;
            public RelativeLayout rootLayout1, rootLayout2, rootLayout3, rootLayout4;

            public ViewHolder_D(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.rec6_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec6_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec6_tv_2);
                text3 = (TextView) itemView.findViewById(R.id.rec6_tv_3);
                text4 = (TextView) itemView.findViewById(R.id.rec6_tv_4);

                titleIcon = (ImageView) itemView.findViewById(R.id.ivf_titeleft);
                image1 = (ImageView) itemView.findViewById(R.id.rec6_iv_1);
                image2 = (ImageView) itemView.findViewById(R.id.rec6_iv_2);
                image3 = (ImageView) itemView.findViewById(R.id.rec6_iv_3);
                image4 = (ImageView) itemView.findViewById(R.id.rec6_iv_4);

                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root2);
                rootLayout3 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root3);
                rootLayout4 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root4);
            }

        }


        /**
         * Size of filteredList, the same list getItemViewType and onBindViewHolder index, so every
         * position they receive exists in it.
         */
        @Override
        public int getItemCount() {
            return filteredList.size();
        }
    }
}
