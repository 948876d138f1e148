/*
 * Shows a vertically scrolling list of content rows for D-pad navigation, filled either from a
 * cached copy of a JSON reply or from a network request. loadInitialData chooses between cache and
 * network. loadRadioData and reloadData decode the reply with Gson, keep only rows whose template
 * has a layout, and save the reply text and its expiry. All three then send message 1000, and
 * messageHandler reveals the list and rebinds every row. SimpleHotAdapter maps each row's template
 * to one of seventeen view types and binds Glide images, captions, focus styling and click
 * actions, reading the shared filteredList live rather than keeping its own copy. Focus listeners
 * record the focused element in focusedView and the selection listener records the row in
 * position. onKeyDown uses both to decide whether to let the platform move focus, jump to another
 * row through moveFocus, or shake the focused view.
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

/**
 * Lifecycle order carries the setup. onCreate builds gson and scaleAnimation and registers with
 * EventBus, so events can arrive before any view exists. onCreateView then finds the views, builds
 * the list and its adapter, and calls loadInitialData last, because that method needs gson,
 * recyclerView and tabMainActivity all set. onDestroy unregisters from EventBus to balance
 * onCreate.
 */
public class RadioFragment extends Fragment implements IFragmentBase {
    /**
     * Set to false when the fragment is built and again in each onCreateView, and set to true once
     * message 1000 has shown data. The handler's message 4000 reads it but returns whichever way
     * it is set, so no other code path depends on its value.
     */
    public boolean focusLocked;
    /**
     * Network-error panel. loadRadioData shows it and hides the list when it finds no connection.
     * Message 1000 hides it only when it finds the list gone, so the two views are swapped as a
     * pair.
     */
    public FrameLayout errorLayout;
    /**
     * Created in onCreate, which runs before onCreateView, so none of the three loaders sees it
     * null. HTML escaping is turned off, which only affects encoding; in this class the instance
     * is only used to decode replies and cached text into HomeAlbumModel.
     */
    public Gson gson;
    /**
     * The element currently holding focus inside a row. It is written by the focus listeners
     * installed through bindFocusBackground, bindFocusEffect and the Return row, and cleared to
     * null when that element loses focus. onKeyDown searches for neighbors starting from it; while
     * it is null, every arrow-key case breaks and returns false.
     */
    public View focusedView;
    /**
     * Built in the constructor with the no-argument Handler, so its messages run on the looper of
     * the thread that constructs the fragment. The loaders never touch views in their callbacks;
     * they send message 1000 here instead. onEventBusEvent sends a delayed 4000.
     */
    public Handler messageHandler;
    /**
     * Result of the most recent focusSearch in onKeyDown. It is only compared with null there, to
     * decide whether the platform has somewhere to move focus.
     */
    public View nextFocusView;
    /**
     * Adapter position of the row whose child last became selected, written by the selection
     * listener set in onCreateView. onKeyDown compares it with 0 and with the last index.
     * moveFocus subtracts one from it whenever it retries after scrolling.
     */
    public int position;
    /**
     * Retry label inside the error panel. Its focus listener swaps its background shape, and a
     * click runs reloadData.
     */
    public TextView retryView;
    /**
     * Inflated from fragment_album in onCreateView. Every findViewById in the fragment goes
     * through it, so initRecyclerView can only run after the inflation.
     */
    public View rootView;
    /**
     * Found in initRecyclerView and null until onCreateView runs. Code reached from EventBus,
     * which is registered earlier in onCreate, therefore checks it before use.
     */
    public RecyclerViewTV recyclerView;
    /**
     * Built once in onCreate and shared by every focus listener in the fragment. Each focus gain
     * starts it on one view, and each focus loss calls clearAnimation on that view.
     */
    public Animation scaleAnimation;
    /**
     * Created in initRecyclerView. onKeyDown calls its moveFocus and its getItemCount, which
     * equals filteredList.size().
     */
    public SimpleHotAdapter adapter;

    /**
     * The hosting activity, cast in onCreateView. loadInitialData asks it for the deep-link
     * source, reloadData focuses its tab5HelpView, and the Return row's click calls its
     * focusTab5Help.
     */
    public TabMainActivity tabMainActivity;
    /**
     * Every row decoded from the last reply or cached text, before filtering. Each load replaces
     * it by reference rather than refilling it. That is harmless because the adapter never reads
     * it, only the filtering loops do.
     */
    public ArrayList<HomeAlbumModel.MRecome> albumList = new ArrayList<HomeAlbumModel.MRecome>();
    /**
     * Rows whose template has a layout, in reply order; this is the adapter's only data. Created
     * once here and afterwards only cleared and refilled by the loaders. Every position the
     * adapter receives therefore indexes into this same instance.
     */
    public ArrayList<HomeAlbumModel.MRecome> filteredList = new ArrayList<HomeAlbumModel.MRecome>();

    public String pendingValue;

    /**
     * View-type codes 1 through 17, one per accepted template. getItemViewType returns them and
     * onCreateViewHolder switches on them. Each code must stay distinct: two templates sharing a
     * code would make RecyclerView hand one template's holder to the other's binding.
     */
    private static final int TYPE_A = 0x01;
    private static final int TYPE_B = 0x02;
    private static final int TYPE_C = 0x03;
    private static final int TYPE_D = 0x04;
    private static final int TYPE_E = 0x05;
    /**
     * Code 6 selects the frag_r_itemreturn layout and ViewHolder_Return. That row carries no item
     * data, only a label that moves focus back to the tab header and scrolls the list to its first
     * row.
     */
    private static final int TYPE_RETURN = 0x06;
    private static final int TYPE_O = 0x07;
    private static final int TYPE_P = 0x08;
    private static final int TYPE_Q = 0x09;
    private static final int TYPE_R = 0x0A;
    private static final int TYPE_S = 0x0B;
    private static final int TYPE_T = 0x0C;
    private static final int TYPE_U = 0x0D;
    private static final int TYPE_V = 0x0E;
    private static final int TYPE_W = 0x0F;
    private static final int TYPE_X = 0x10;
    /**
     * Code 17 is declared after X although its letter comes earlier; only the value matters. It
     * maps template "H" to ViewHolder_H, the only holder whose covers get bindFocusBackground
     * instead of bindFocusEffect.
     */
    private static final int TYPE_H = 0x11;

    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the
     * fragment. It only resets focusLocked and builds messageHandler; every view field stays null
     * until onCreateView.
     */
    public RadioFragment() {
        super();
        focusLocked = false;
        messageHandler = new Handler(){
            // The lint suppression sits on handleMessage inside an anonymous Handler subclass.
            // That subclass holds an implicit reference to this fragment for as long as any of its
            // messages are queued, including a 4000 delayed by six seconds.
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message msg) {
                // Only the codes 1000 and 4000 are recognized; any other what value returns
                // without effect.
                switch (msg.what) {
                    // A loader sends 1000 after it has refilled filteredList. Handling it here
                    // rather than in the network callback keeps every view change on the handler's
                    // looper.
                    case 1000:
                        // Records that data has been shown at least once; message 4000 reads this
                        // flag.
                        focusLocked = true;
                        // The list is GONE after loadRadioData found no network; in that case the
                        // error panel is swapped out for the list. A list that is already visible
                        // is left alone, and the error panel then keeps whatever visibility it
                        // had.
                        if (recyclerView.getVisibility() == View.GONE) {
                            errorLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // Rebinds every row from the refilled filteredList. This is why the
                        // loaders finish clearing and refilling that list before they send 1000,
                        // not after.
                        adapter.notifyDataSetChanged();

                        return;
                    // 4000 arrives six seconds after onEventBusEvent sees an event of type 200.
                    // Both branches return at once, so this message changes nothing on screen.
                    case 4000:
                        if (focusLocked) {
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        };
    }

    /**
     * Balances the EventBus.register in onCreate. Without it the bus would keep this fragment as a
     * subscriber and deliver events to it after destruction.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Fetches rows from the network when a connection exists. Offline, it hides the list, shows
     * the error panel and sends no message. Online, it shows the list immediately, so an empty
     * list is visible until the reply arrives. On a 200 reply it decodes the reply, rebuilds
     * filteredList, saves the expiry and the raw reply, and sends 1000. Any other status code, or
     * a reply that decodes to null, leaves the lists and the screen as they were.
     */
    public void loadRadioData(){
        // Only the exact string ACCESS_TYPE_ERROR counts as offline; any other network type string
        // is treated as connected.
        if (DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR")){
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }else{
            // The list is made visible before any reply exists, so on a first load the user sees
            // an empty list until message 1000 rebinds it.
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            // Exceptions reaching this catch are printed and swallowed. The list then stays
            // visible with whatever rows it already had, empty on a first load.
            try {

                // The request parameters are built from the fragment's context. getContext must
                // therefore be non-null here, which holds while the fragment is attached, as
                // during onCreateView.
                RequestParams params = new RequestParams(getContext());
                // The code inside onResult only prepares data and sends a message; it leaves every
                // view change to messageHandler.
                OKUtils.getInstance().request("http://api.tvapp.example/index/story", params, new OKUtils.Func1() {
                    public void onResult(HttpResult result) {
                        // Only status 200 is handled. For any other code no message is sent and
                        // neither list is touched.
                        if (result.getCode() == 200) {
                            // The reply body is turned into a string and decoded into
                            // HomeAlbumModel. The same string is written to the cache below, so a
                            // later cache hit decodes exactly what this line decoded.
                            HomeAlbumModel albumModel = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (albumModel != null) {
                                // albumList takes the decoded list by reference. The loop below
                                // reads it, and filteredList receives references to the same row
                                // objects rather than copies.
                                albumList = albumModel.data.datalist;

                                // filteredList is cleared and refilled in place instead of
                                // reassigned, because the adapter's getItemCount() reads this
                                // same list instance for its item count.
                                filteredList.clear();
                                for (HomeAlbumModel.MRecome storyModle : albumList) {
                                    // Keeps a row only when its template is one of the 17 strings
                                    // that getItemViewType maps to a type code. This test, its
                                    // copies in reloadData and loadInitialData, and that switch
                                    // must stay identical. A template accepted here but missing
                                    // there would reach the switch's default branch; one handled
                                    // there but not here is silently dropped. Example: rows with
                                    // templates A, Z and Return give a two-row filteredList, A
                                    // then Return.
                                    if (storyModle.template.equals("A") || storyModle.template.equals("B")
                                            || storyModle.template.equals("C") || storyModle.template.equals("D")
                                            || storyModle.template.equals("E") || storyModle.template.equals("Return")
                                            || storyModle.template.equals("O") || storyModle.template.equals("P")
                                            || storyModle.template.equals("Q") || storyModle.template.equals("R")
                                            || storyModle.template.equals("S") || storyModle.template.equals("T")
                                            || storyModle.template.equals("U") || storyModle.template.equals("V")
                                            || storyModle.template.equals("W") || storyModle.template.equals("X")
                                            || storyModle.template.equals("H")) {
                                        filteredList.add(storyModle);
                                    }
                                }
                                // Stores the reply's expiry under radioexpire. loadInitialData
                                // reads it back with a default of 0, and a stored 0 sends the next
                                // start straight to the network instead of the cache.
                                SharedPreferencesUtil.putData("radioexpire", albumModel.expire);
                                // Writes the raw reply text under the same key string that
                                // loadInitialData reads. The next start can then decode this text
                                // without a request whenever UrlCache.getCache returns it for the
                                // stored expiry.
                                UrlCache.saveCache(getContext(), result.getData().toString(), "http://api.tvapp.example/index/storyks");
                                // Sent only after the loop has finished filling filteredList and
                                // the cache has been written, so the handler rebinds from the
                                // complete set of rows.
                                messageHandler.sendEmptyMessage(1000);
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
     * Retry path, run when the retry label is clicked. Offline it does nothing at all, so the
     * error panel stays as it is. Online it first moves focus to the activity's tab5HelpView, then
     * issues the same request as loadRadioData. A 200 reply is handled exactly as loadRadioData
     * handles it.
     */
    public void reloadData() {
        // Same offline test as in loadRadioData, but there is no else branch; being offline leaves
        // the screen untouched.
        if (!DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR")) {
            // The list stays hidden until message 1000, which shows it and hides the error layout.
            tabMainActivity.tab5HelpView.requestFocus();
            try {
                RequestParams params = new RequestParams(getContext());
                // Same URL and parameters as loadRadioData. From here to the end of the callback
                // the steps match that method line for line: filter into the same filteredList,
                // save expiry and raw reply, send 1000.
                OKUtils.getInstance().request("http://api.tvapp.example/index/story", params, new OKUtils.Func1() {
                    public void onResult(HttpResult result) {
                        // A reply with any other status code changes no visibility. After a retry
                        // started from the error panel, that panel therefore stays up.
                        if (result.getCode() == 200) {
                            HomeAlbumModel albumModel = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (albumModel != null) {
                                albumList = albumModel.data.datalist;

                                // Cleared rather than replaced for the same reason as in
                                // loadRadioData; the adapter counts and indexes this instance.
                                filteredList.clear();
                                for (HomeAlbumModel.MRecome storyModle : albumList) {
                                    // Second copy of the 17-template filter; change it together
                                    // with the copies in loadRadioData, loadInitialData and the
                                    // switch in getItemViewType.
                                    if (storyModle.template.equals("A") || storyModle.template.equals("B")
                                            || storyModle.template.equals("C") || storyModle.template.equals("D")
                                            || storyModle.template.equals("E") || storyModle.template.equals("Return")
                                            || storyModle.template.equals("O") || storyModle.template.equals("P")
                                            || storyModle.template.equals("Q") || storyModle.template.equals("R")
                                            || storyModle.template.equals("S") || storyModle.template.equals("T")
                                            || storyModle.template.equals("U") || storyModle.template.equals("V")
                                            || storyModle.template.equals("W") || storyModle.template.equals("X")
                                            || storyModle.template.equals("H")) {
                                        filteredList.add(storyModle);
                                    }
                                }
                                // Refreshes the stored expiry, so a successful retry also decides
                                // whether the next start may use the cache.
                                SharedPreferencesUtil.putData("radioexpire", albumModel.expire);
                                UrlCache.saveCache(getContext(), result.getData().toString(), "http://api.tvapp.example/index/storyks");
                                // Once this message is handled, the list becomes visible and the
                                // error panel is hidden, because the list was GONE when the panel
                                // was shown.
                                messageHandler.sendEmptyMessage(1000);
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
     * Must run after rootView is inflated and before anything touches recyclerView or adapter.
     * onCreateView calls it just before setting the selection listener and loading data. Each call
     * builds a new SimpleHotAdapter, which reads this fragment's filteredList.
     */
    public final void initRecyclerView() {
        recyclerView = (RecyclerViewTV) rootView.findViewById(R.id.id_recyclerview_four);
        // Vertical and not reversed, so row 0 sits at the top. The BACK key and the Return row
        // both scroll back to that row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 40));
        adapter = new SimpleHotAdapter();
        recyclerView.setAdapter(adapter);
        // The list itself does not take focus, so D-pad focus lands on the covers and labels
        // inside rows. Their listeners keep focusedView current.
        recyclerView.setFocusable(false);
        // Starts at the first row. The adapter is still empty at this point; data arrives later
        // through message 1000.
        recyclerView.scrollToPosition(0);
    }

    /**
     * Chooses between cached text and the network each time the view is created. With a nonzero
     * stored expiry and no deep-link override, it asks UrlCache for the cached text. Non-empty
     * text is decoded and filtered like a network reply, and message 1000 shows it; a null result
     * falls back to loadRadioData. Empty cached text, or text that decodes to null, ends here with
     * no rows and no message. A cache hit rewrites neither the cache nor the expiry.
     */
    public void loadInitialData() {
        // getData returns an Object that is cast to Integer. The default, Integer 0, covers the
        // first start before any reply has stored radioexpire, and sends that start to the
        // network.
        int expire = (Integer) SharedPreferencesUtil.getData("radioexpire", Integer.valueOf(0));
        // When the activity reports a deep-link source of 1, expire is forced to 0, so this start
        // ignores the cache and always issues a request.
        if (tabMainActivity.getDeepLinkSource() == 1) {
            expire = 0;
        }
        if (expire != 0) {
            // The stored expiry is passed unchanged, together with the same key string the loaders
            // write under. Whether the cached text is still usable is decided inside
            // UrlCache.getCache; a null return is treated as a miss.
            String cacheData = UrlCache.getCache(getContext(), "http://api.tvapp.example/index/storyks", expire);
            if (cacheData != null) {
                // Null and empty are handled differently. Null falls back to the network below,
                // but empty text leads to neither the cache path nor the network.
                if (!cacheData.isEmpty()) {
                    // Uses the same gson instance and model as the network path. The cache holds
                    // the reply body exactly as saved, so the decoded rows match what that reply
                    // produced.
                    HomeAlbumModel albumModel = gson.fromJson(cacheData, HomeAlbumModel.class);
                    if (albumModel != null) {
                        albumList = albumModel.data.datalist;
                        filteredList.clear();
                        for (HomeAlbumModel.MRecome storyModle : albumList) {
                            // Third copy of the template filter. It must match the copies in
                            // loadRadioData and reloadData and the switch in getItemViewType.
                            if (storyModle.template.equals("A") || storyModle.template.equals("B")
                                    || storyModle.template.equals("C") || storyModle.template.equals("D")
                                    || storyModle.template.equals("E") || storyModle.template.equals("Return")
                                    || storyModle.template.equals("O") || storyModle.template.equals("P")
                                    || storyModle.template.equals("Q") || storyModle.template.equals("R")
                                    || storyModle.template.equals("S") || storyModle.template.equals("T")
                                    || storyModle.template.equals("U") || storyModle.template.equals("V")
                                    || storyModle.template.equals("W") || storyModle.template.equals("X")
                                    || storyModle.template.equals("H")) {
                                filteredList.add(storyModle);
                            }
                        }
                        // Sent from inside onCreateView's call chain, after the list is filled.
                        // The handler makes the list visible if needed and rebinds it when it
                        // runs.
                        messageHandler.sendEmptyMessage(1000);
                    }
                }
            } else {
                // A nonzero expiry whose cache lookup returned null goes to the network.
                loadRadioData();
            }
        } else {
            // expire is 0 here because radioexpire was never stored, was stored as 0, or was
            // forced to 0 by the deep-link check.
            loadRadioData();
        }
    }

    /**
     * Runs on the main thread for every MsgEvent posted on the default bus. That includes the
     * 60007 and 2001 events this fragment posts from its selection listener, which pass through
     * untouched because only type 200 is acted on. Registration happens in onCreate, so this can
     * run before onCreateView has built the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        if (event.getEventType() == 200) {
            // Schedules message 4000 six seconds later. Several type-200 events schedule several
            // such messages, each handled as a no-op.
            messageHandler.sendEmptyMessageDelayed(4000, 6000);
            if (recyclerView != null){
                // Resets the list to its first row; the null check above skips this until
                // onCreateView has created the list.
                recyclerView.scrollToPosition(0);
            }
        }
    }


    /**
     * Returns true when it has consumed the key and false to let normal handling continue. Only
     * ACTION_DOWN is inspected, and the key code is read from the event rather than from the
     * keyCode argument. Focus moves that stay inside a row are left to the platform. This method
     * only steps in at row edges and on the first and last rows.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // 处理按键事件
            int keyCode2 = event.getKeyCode();
            switch (keyCode2) {

                // UP is not blocked by a running shake, unlike the other three arrows. If no view
                // lies above the focused one, the key is consumed so focus stays where it is.
                // Otherwise false lets the platform move focus up.
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                        if (nextFocusView == null) {
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // While AnimationHelper reports a horizontal or vertical shake in progress,
                    // DOWN is swallowed so no new focus move starts in the middle of a shake.
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                        if (nextFocusView == null) {
                            // At the bottom edge the focused view shakes vertically and the key is
                            // consumed, so focus does not leave the list downward through this
                            // handler.
                            AnimationHelper.shakeVertical(focusedView);
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Same shake guard as for DOWN; LEFT presses during a shake are consumed and
                    // ignored.
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);
                        // No view to the left. On row 0 the view shakes, and since 0 minus 1 is
                        // negative the key is then consumed. On any later row, focus jumps to the
                        // last cover of the previous row through moveFocus. Example: position 3
                        // calls moveFocus(2, false).
                        if (nextFocusView == null) {
                            if (this.position == 0) {
                                AnimationHelper.shakeHorizontal(focusedView);
                            }
                            if (this.position - 1 >= 0) {
                                return adapter.moveFocus(this.position - 1, false);
                            }
                            return true;
                        }
                        // On the last row (adapter.getItemCount() - 1 is filteredList.size() - 1), LEFT also
                        // goes to the previous row even when a view to the left exists.
                        if (this.position != adapter.getItemCount() - 1) {
                            break;
                        }
                        // Example: with 5 rows, position 4 is the last row, so LEFT there calls
                        // moveFocus(3, false) even though a view to the left exists. On a one-row
                        // list position 0 is also the last row, and the key is simply consumed.
                        if (this.position - 1 >= 0) {
                            return adapter.moveFocus(this.position - 1, false);
                        }
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Same shake guard as for DOWN and LEFT.
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                        // No view to the right. If a next row exists, moveFocus focuses its first
                        // cover; on the last row the key is consumed without a shake. Example:
                        // with 6 rows, position 2 calls moveFocus(3, true).
                        if (nextFocusView == null) {
                            if (this.position + 1 < adapter.getItemCount()) {
                                return adapter.moveFocus(this.position + 1, true);
                            }
                            return true;
                        }
                        // A view to the right exists. On rows before the last, false lets the
                        // platform move focus right. On the last row the focused view shakes
                        // horizontally and the key is consumed, so focus does not move right
                        // there.
                        if (this.position != adapter.getItemCount() - 1) {
                            break;
                        }
                        AnimationHelper.shakeHorizontal(focusedView);
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_BACK:
                    // BACK scrolls to the first row and is always consumed once a key-down reaches
                    // this case, so it never passes through to the caller from here.
                    recyclerView.scrollToPosition(0);
                    return true;
                default:
                    break;
            }
        }
        // Key-up events, unhandled keys and every case that breaks return false, leaving the
        // caller to handle them.
        return false;
    }

    /**
     * Focus styling for the six covers of the H row, which have no caption or separate root layout
     * to animate. A null view is ignored. Each call replaces the view's previous focus listener,
     * so rebinding a recycled cover does not stack listeners.
     */
    public void bindFocusBackground(final View view) {
        if (view == null) {
            return;
        }
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    // Recorded so onKeyDown can search for neighbors starting from this cover.
                    focusedView = view;
                    // The background depends on DeviceUtils.getTotalMemory compared with 100:
                    // above it shape_travelb_bg is used, otherwise shape_gray_square_bg. The value
                    // is read again on every focus gain rather than cached.
                    if (DeviceUtils.getTotalMemory(getContext()) > 100) {
                        view.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_travelb_bg));
                    } else {
                        view.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    }
                    // The shared scale animation is started on the cover itself. bindFocusEffect,
                    // by contrast, scales the layout passed as its second argument.
                    view.startAnimation(scaleAnimation);
                    view.setSelected(true);
                    return;
                }
                // Focus loss undoes the gain in turn: it stops the scale, clears the selected
                // state, forgets the view and removes the background resource.
                view.clearAnimation();
                view.setSelected(false);
                focusedView = null;
                view.setBackgroundResource(0);
            }
        });
    }

    /**
     * Runs before onCreateView, so gson and scaleAnimation exist before any loader or focus
     * listener needs them. Registering with EventBus here means onEventBusEvent can be called
     * while no view exists yet, which that method allows for.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        // disableHtmlEscaping only changes how Gson writes JSON; reading, the only use here, is
        // unaffected.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        int sdkInt = Build.VERSION.SDK_INT;
        // Scales from 1.0 to 1.03 on both axes about the view's center: pivot type 1 is
        // Animation.RELATIVE_TO_SELF, and 0.5 is used on each axis. Example: a 300-pixel cover
        // grows to 309 pixels, 4.5 on each side.
        scaleAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(150);
        // Fill-after holds the enlarged size once the 150 ms run ends, until a focus-loss listener
        // calls clearAnimation. Fill-before is off.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Each call resets focusLocked, rebuilds every view field from a fresh inflation, then loads
     * data. Views must be found before initRecyclerView, and the list must exist before its
     * selection listener is set. loadInitialData runs last because it reads tabMainActivity and
     * may send message 1000, whose handler touches recyclerView, errorLayout and adapter.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        focusLocked = false;
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        // loadInitialData, reloadData and the Return row's click all call into this activity.
        tabMainActivity = (TabMainActivity) getActivity();
        // Inflated with no parent and returned at the end as this fragment's view.
        rootView = View.inflate(getActivity(), R.layout.fragment_album, null);
        errorLayout = (FrameLayout) rootView.findViewById(R.id.fl_neterror);
        retryView = (TextView) rootView.findViewById(R.id.tv_retry);
        // Swaps the retry label's background between the focused and normal user shapes on each
        // focus change.
        retryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    retryView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_main_user_focused));
                } else {
                    retryView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_main_user));
                }
            }
        });
        // A click retries through reloadData, which does nothing while the device is still
        // offline.
        retryView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                reloadData();
            }
        });

        initRecyclerView();
        // Runs when a child of a row becomes selected. position records that row for onKeyDown and
        // moveFocus.
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position) {
                RadioFragment.this.position = position;
               // Row 0 posts a MsgEvent of type 60007 and any other row one of type 2001, for
               // other subscribers on the default bus. This fragment also receives both events,
               // but its own subscriber ignores them.
               if (position == 0){
                   MsgEvent msgEvent = new MsgEvent(60007);
                   EventBus.getDefault().post(msgEvent);
               }else {
                   MsgEvent msgEvent = new MsgEvent(2001);
                   EventBus.getDefault().post(msgEvent);
               }
            }
        });
        loadInitialData();
        return rootView;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pendingValue == null) {


        }
    }

    /**
     * Maps a text-align code to horizontal gravity: "1" left, "2" center, "3" right. Any other
     * code leaves the gravity unchanged, so a recycled caption keeps whatever gravity its previous
     * row gave it. A null code makes the string switch throw NullPointerException, which the catch
     * prints, again leaving the gravity as it was.
     */
    public void setTextGravity(TextView textView,String textAlign){
        try {
            switch (textAlign) {
                case "1": textView.setGravity(Gravity.LEFT); break;
                case "2": textView.setGravity(Gravity.CENTER); break;
                case "3": textView.setGravity(Gravity.RIGHT); break;
                default:break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Focus styling for covers that have a root layout and a caption. If any of the three views is
     * null, no listener is installed, and the cover keeps the one it had. On focus the cover gets
     * the gray square background and becomes focusedView, the second argument is scaled with the
     * shared animation, and the third is marked selected. On loss each step is undone.
     */
    public void bindFocusEffect(final View pic,final View  view,final View  layoutView){
        if (pic == null){
            return;
        }
        if (view == null){
            return;
        }
        if (layoutView == null){
            return;
        }
        pic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedView = pic;
                    // Unlike bindFocusBackground, the focus background here is always the gray
                    // square; total memory is not consulted.
                    pic.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    view.startAnimation(scaleAnimation);
                    layoutView.setSelected(true);
                } else {
                    view.clearAnimation();
                    layoutView.setSelected(false);
                    focusedView = null;
                    pic.setBackgroundResource(0);
                }
            }
        });
    }

    /**
     * Replaces the view's click listener. The new listener first reports idx and actionValue
     * through OKUtils.reportClick, then opens content through ActivityUtil.openContentByType with
     * the eight strings in the order received. The strings are captured when the row is bound, so
     * a rebind with new data installs a listener carrying the new values.
     */
    public void bindClickAction(View targetView,String actionType,final String actionValue,String actionName,String fromMode,final String idx,final String log_id,final String log_extra,final String tab){
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OKUtils.getInstance().reportClick(getActivity(),idx,actionValue);
                ActivityUtil.openContentByType(getActivity(), actionType, actionValue, actionName, fromMode, idx, log_id, log_extra, tab);
            }
        });
    }

    /**
     * Returns the fragment's live list, not a copy, so the adapter sees each in-place refill
     * without being handed a new reference.
     */
    static ArrayList<HomeAlbumModel.MRecome> getFilteredList(RadioFragment fragment) {
        return fragment.filteredList;
    }

    /**
     * The last selected row. moveFocus reads it fresh on every retry rather than reusing its
     * argument.
     */
    static int getPosition(RadioFragment fragment) {
        return fragment.position;
    }

    /**
     * Used by the adapter to look up row holders and to scroll.
     */
    static RecyclerViewTV getRecyclerView(RadioFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Lets the Return row set or clear focusedView from inside its focus lambda.
     */
    static void setFocusedView(RadioFragment fragment, View view) {
        fragment.focusedView = view;
    }

    /**
     * Inner, non-static adapter: it reads the fragment's filteredList, position and recyclerView
     * through the static accessors and calls the fragment's binding helpers. It keeps no data of
     * its own; every count and bind reads filteredList at the moment it runs.
     */
    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the back-to-top row: a text label that takes focus and clicks, and an icon whose
         * background follows the label's focus.
         */
        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            public TextView label;
            public ImageView icon;

            public ViewHolder_Return(View itemView) {
                super(itemView);

                icon = (ImageView) itemView.findViewById(R.id.iv_return_top);
                label = (TextView) itemView.findViewById(R.id.tv_return_top);
            }
        }

        /**
         * Two-cover row; each cover has its own root layout and caption, plus a shared block title
         * with a left icon. Binding reads item entries 0 and 1, so an A row needs at least two
         * items.
         */
        public class ViewHolder_A extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public ImageView cover1;
            public ImageView cover2;
            public TextView text2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView leftIcon;

            public ViewHolder_A(View itemView) {
                super(itemView);

                titleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivh_titeleft);

                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                cover1 = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                cover2 = (ImageView) itemView.findViewById(R.id.rec8_iv_2);
            }
        }

        /**
         * Same shape as the A holder, but found through the ids of its own layout. Binding again
         * reads two items.
         */
        public class ViewHolder_B extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView text1;
            public ImageView cover1;
            public ImageView cover2;
            public TextView text2;
            public RelativeLayout rootLayout1;
            public RelativeLayout rootLayout2;
            public ImageView leftIcon;

            public ViewHolder_B(View itemView) {
                super(itemView);

                titleText = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);
                text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);
                leftIcon = (ImageView) itemView.findViewById(R.id.ive_titeleft);

                rootLayout1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                rootLayout2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);
                cover1 = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                cover2 = (ImageView) itemView.findViewById(R.id.rec5_iv_2);
            }
        }

        /**
         * Single-cover row: one icon, one caption and one root layout, plus a title and left icon.
         * Binding reads only item 0.
         */
        public class ViewHolder_E extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView contentText;
            public ImageView icon;
            public RelativeLayout rootLayout;
            public ImageView leftIcon;

            public ViewHolder_E(View itemView) {
                super(itemView);

                titleText = (TextView) itemView.findViewById(R.id.recee_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recee_tv);
                leftIcon = (ImageView) itemView.findViewById(R.id.ivee_titeleft);
                icon = (ImageView) itemView.findViewById(R.id.recee_iv_1);
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
            }
        }

        /**
         * Same fields as the E holder, found in the X layout. Binding reads only item 0, and
         * moveFocus offers its icon for both directions.
         */
        public class ViewHolder_X extends RecyclerView.ViewHolder {
            public ImageView leftIcon;
            public TextView titleText;
            public TextView contentText;
            public ImageView icon;
            public RelativeLayout rootLayout;

            public ViewHolder_X(View itemView) {
                super(itemView);

                leftIcon = (ImageView) itemView.findViewById(R.id.ivx_titeleft);
                titleText = (TextView) itemView.findViewById(R.id.recx_tv_title);
                contentText = (TextView) itemView.findViewById(R.id.recx_tv);
                icon = (ImageView) itemView.findViewById(R.id.recx_iv_1);

                rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
            }
        }

        /**
         * Six covers with a block title and left icon, but no captions or root layouts. That is
         * why its covers get bindFocusBackground. Binding reads items 0 to 5.
         */
        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public ImageView leftIcon;
            public TextView titleText;
            public ImageView cover1;
            public ImageView cover2;
            public ImageView cover3;
            public ImageView cover4;
            public ImageView cover5;
            public ImageView cover6;

            public ViewHolder_H(View itemView) {
                super(itemView);

                leftIcon = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
                titleText = (TextView) itemView.findViewById(R.id.travel_b_title);

                cover1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                cover2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                cover3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                cover4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                cover5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                cover6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
            }
        }

        /**
         * Turns the row's template into its type code. Every loader filters to the same 17
         * templates, so each row in filteredList matches a case. Example: template "Q" at position
         * 4 returns 9, which onCreateViewHolder turns into a ViewHolder_Q.
         */
        @Override
        public int getItemViewType(int position) {
            switch (getFilteredList(RadioFragment.this).get(position).template) {
                case "A":
                    return TYPE_A;
                case "B":
                    return TYPE_B;
                case "C":
                    return TYPE_C;
                case "D":
                    return TYPE_D;
                case "E":
                    return TYPE_E;
                case "Return":
                    return TYPE_RETURN;
                case "O":
                    return TYPE_O;
                case "P":
                    return TYPE_P;
                case "Q":
                    return TYPE_Q;
                case "R":
                    return TYPE_R;
                case "S":
                    return TYPE_S;
                case "T":
                    return TYPE_T;
                case "U":
                    return TYPE_U;
                case "V":
                    return TYPE_V;
                case "W":
                    return TYPE_W;
                case "X":
                    return TYPE_X;
                case "H":
                    return TYPE_H;
                default:
                    // unknown templates fall back to the position itself
                    return position;
            }
        }

        /**
         * Inflates the layout for a type code, passing the parent for layout parameters without
         * attaching, and wraps it in the matching holder. All 17 codes have a case. Keep this
         * switch in step with getItemViewType, because any other code leaves vh null.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            RecyclerView.ViewHolder vh = null;
            switch (viewType) {
                case TYPE_A:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itema, parent, false);
                    vh = new ViewHolder_A(v);
                    break;
                case TYPE_B:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemb, parent, false);
                    vh = new ViewHolder_B(v);
                    break;
                case TYPE_C:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemc, parent, false);
                    vh = new ViewHolder_C(v);
                    break;
                case TYPE_D:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemd, parent, false);
                    vh = new ViewHolder_D(v);
                    break;
                case TYPE_E:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_iteme, parent, false);
                    vh = new ViewHolder_E(v);
                    break;
                case TYPE_RETURN:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemreturn, parent, false);
                    vh = new ViewHolder_Return(v);
                    break;
                case TYPE_O:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemo, parent, false);
                    vh = new ViewHolder_O(v);
                    break;
                case TYPE_P:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemp, parent, false);
                    vh = new ViewHolder_P(v);
                    break;
                case TYPE_Q:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemq, parent, false);
                    vh = new ViewHolder_Q(v);
                    break;
                case TYPE_R:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemr, parent, false);
                    vh = new ViewHolder_R(v);
                    break;
                case TYPE_S:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_items, parent, false);
                    vh = new ViewHolder_S(v);
                    break;
                case TYPE_T:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemt, parent, false);
                    vh = new ViewHolder_T(v);
                    break;
                case TYPE_U:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemu, parent, false);
                    vh = new ViewHolder_U(v);
                    break;
                case TYPE_V:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemv, parent, false);
                    vh = new ViewHolder_V(v);
                    break;
                case TYPE_W:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemw, parent, false);
                    vh = new ViewHolder_W(v);
                    break;
                case TYPE_X:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemx, parent, false);
                    vh = new ViewHolder_X(v);
                    break;
                case TYPE_H:
                    v = LayoutInflater.from(RadioFragment.this.getContext()).inflate(R.layout.frag_r_itemh, parent, false);
                    vh = new ViewHolder_H(v);
                    break;
            }
            return vh;
        }

        /**
         * Cancels Glide loads on the covers of a holder that is being recycled, so its image views
         * stop receiving pictures meant for their previous row. Only the A, B, C, D, E, O, P and Q
         * holders are matched; any other holder goes through the superclass call alone. Each cover
         * is null-checked because findViewById returns null when a layout lacks that id.
         */
        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);

            if (holder instanceof ViewHolder_A) {
                if (((ViewHolder_A) holder).cover1 != null)
                    Glide.clear(((ViewHolder_A) holder).cover1);
                if (((ViewHolder_A) holder).cover2 != null)
                    Glide.clear(((ViewHolder_A) holder).cover2);
            } else if (holder instanceof ViewHolder_B) {
                if (((ViewHolder_B) holder).cover1 != null)
                    Glide.clear(((ViewHolder_B) holder).cover1);
                if (((ViewHolder_B) holder).cover2 != null)
                    Glide.clear(((ViewHolder_B) holder).cover2);
            } else if (holder instanceof ViewHolder_C) {
                if (((ViewHolder_C) holder).cover1 != null)
                    Glide.clear(((ViewHolder_C) holder).cover1);
                if (((ViewHolder_C) holder).cover2 != null)
                    Glide.clear(((ViewHolder_C) holder).cover2);
                if (((ViewHolder_C) holder).cover3 != null)
                    Glide.clear(((ViewHolder_C) holder).cover3);
            } else if (holder instanceof ViewHolder_D) {
                if (((ViewHolder_D) holder).cover1 != null)
                    Glide.clear(((ViewHolder_D) holder).cover1);
                if (((ViewHolder_D) holder).cover2 != null)
                    Glide.clear(((ViewHolder_D) holder).cover2);
                if (((ViewHolder_D) holder).cover3 != null)
                    Glide.clear(((ViewHolder_D) holder).cover3);
                if (((ViewHolder_D) holder).cover4 != null)
                    Glide.clear(((ViewHolder_D) holder).cover4);
            } else if (holder instanceof ViewHolder_E) {
                if (((ViewHolder_E) holder).icon != null)
                    Glide.clear(((ViewHolder_E) holder).icon);
            } else if (holder instanceof ViewHolder_O) {
                if (((ViewHolder_O) holder).cover1 != null)
                    Glide.clear(((ViewHolder_O) holder).cover1);
                if (((ViewHolder_O) holder).cover2 != null)
                    Glide.clear(((ViewHolder_O) holder).cover2);
                if (((ViewHolder_O) holder).cover3 != null)
                    Glide.clear(((ViewHolder_O) holder).cover3);
                if (((ViewHolder_O) holder).cover4 != null)
                    Glide.clear(((ViewHolder_O) holder).cover4);
                if (((ViewHolder_O) holder).cover5 != null)
                    Glide.clear(((ViewHolder_O) holder).cover5);
                if (((ViewHolder_O) holder).cover6 != null)
                    Glide.clear(((ViewHolder_O) holder).cover6);
            } else if (holder instanceof ViewHolder_P) {
                if (((ViewHolder_P) holder).cover1 != null)
                    Glide.clear(((ViewHolder_P) holder).cover1);
                if (((ViewHolder_P) holder).cover2 != null)
                    Glide.clear(((ViewHolder_P) holder).cover2);
                if (((ViewHolder_P) holder).cover3 != null)
                    Glide.clear(((ViewHolder_P) holder).cover3);
                if (((ViewHolder_P) holder).cover4 != null)
                    Glide.clear(((ViewHolder_P) holder).cover4);
                if (((ViewHolder_P) holder).cover5 != null)
                    Glide.clear(((ViewHolder_P) holder).cover5);
            } else if (holder instanceof ViewHolder_Q) {
                if (((ViewHolder_Q) holder).cover1 != null)
                    Glide.clear(((ViewHolder_Q) holder).cover1);
                if (((ViewHolder_Q) holder).cover2 != null)
                    Glide.clear(((ViewHolder_Q) holder).cover2);
                if (((ViewHolder_Q) holder).cover3 != null)
                    Glide.clear(((ViewHolder_Q) holder).cover3);
                if (((ViewHolder_Q) holder).cover4 != null)
                    Glide.clear(((ViewHolder_Q) holder).cover4);
                if (((ViewHolder_Q) holder).cover5 != null)
                    Glide.clear(((ViewHolder_Q) holder).cover5);
            }
        }

        // Focuses the first (left) or last cover of the row at the given position;
        // if that row has none, scrolls back one row and retries there.
        public boolean moveFocus(final int rows, boolean left) {
            // Focus target inside the row at rows: the first cover when left is true, the last
            // when false. E and X rows have one icon and the Return row one label, so those give
            // the same view for both directions.
            View view = null;
            // Returns null when that row has no laid-out holder, for example when it is scrolled
            // off screen. Every test below then fails and view stays null.
            RecyclerView.ViewHolder holder = getRecyclerView(RadioFragment.this).findViewHolderForAdapterPosition(rows);

            // The type tests are separate ifs, not an else chain. No holder class here extends
            // another, so at most one of them assigns view.
            if ((holder != null) && (holder instanceof ViewHolder_A)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_A) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_A) holder).cover2;
                    view = mCover2;
                }
            }

            if ((holder != null) && (holder instanceof ViewHolder_B)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_B) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_B) holder).cover2;
                    view = mCover2;
                }
            }

            // C rows have three covers, so their last cover is cover3.
            if ((holder != null) && (holder instanceof ViewHolder_C)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_C) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_C) holder).cover3;
                    view = mCover2;
                }
            }

            // D rows have four covers; the last is cover4.
            if ((holder != null) && (holder instanceof ViewHolder_D)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_D) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_D) holder).cover4;
                    view = mCover2;
                }
            }

            // E rows return their single icon whichever direction is asked.
            if ((holder != null) && (holder instanceof ViewHolder_E)) {
                ImageView mCover = ((ViewHolder_E) holder).icon;
                view = mCover;
            }

            // H rows span six covers, so a move into the previous row lands on cover6.
            if ((holder != null) && (holder instanceof ViewHolder_H)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_H) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_H) holder).cover6;
                    view = mCover2;
                }
            }

            // P rows have five covers, ending at cover5.
            if ((holder != null) && (holder instanceof ViewHolder_P)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_P) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_P) holder).cover5;
                    view = mCover2;
                }
            }

            // Q rows also have five covers, ending at cover5.
            if ((holder != null) && (holder instanceof ViewHolder_Q)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_Q) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_Q) holder).cover5;
                    view = mCover2;
                }
            }

            // R rows have three covers, ending at cover3.
            if ((holder != null) && (holder instanceof ViewHolder_R)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_R) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_R) holder).cover3;
                    view = mCover2;
                }
            }

            // S rows have four covers, ending at cover4.
            if ((holder != null) && (holder instanceof ViewHolder_S)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_S) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_S) holder).cover4;
                    view = mCover2;
                }
            }

            // T rows have six covers, ending at cover6.
            if ((holder != null) && (holder instanceof ViewHolder_T)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_T) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_T) holder).cover6;
                    view = mCover2;
                }
            }

            // U rows have six covers, ending at cover6.
            if ((holder != null) && (holder instanceof ViewHolder_U)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_U) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_U) holder).cover6;
                    view = mCover2;
                }
            }

            // V rows have four covers, ending at cover4.
            if ((holder != null) && (holder instanceof ViewHolder_V)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_V) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_V) holder).cover4;
                    view = mCover2;
                }
            }

            // W rows have five covers, ending at cover5.
            if ((holder != null) && (holder instanceof ViewHolder_W)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_W) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_W) holder).cover5;
                    view = mCover2;
                }
            }

            // X rows, like E rows, return their single icon for both directions.
            if ((holder != null) && (holder instanceof ViewHolder_X)) {
                ImageView mCover = ((ViewHolder_X) holder).icon;
                view = mCover;
            }

            // O rows have six covers, ending at cover6.
            if ((holder != null) && (holder instanceof ViewHolder_O)) {
                if (left) {
                    ImageView mCover1 = ((ViewHolder_O) holder).cover1;
                    view = mCover1;
                } else {
                    ImageView mCover2 = ((ViewHolder_O) holder).cover6;
                    view = mCover2;
                }
            }

            // The Return row offers its label. The label's own focus listener then records the
            // icon, not the label, in focusedView.
            if ((holder != null) && (holder instanceof ViewHolder_Return)) {
                TextView mLabel = ((ViewHolder_Return) holder).label;
                view = mLabel;
            }

            // No target found. When moving into a previous row, scroll smoothly toward the row
            // above the selected one and try again after 150 ms, giving the list time to lay that
            // row out. A failed move into the next row does nothing further.
            if (view == null) {
                if (!left) {
                    // The scroll target comes from the fragment's position field, not from rows,
                    // so each retry follows any selection change made in the meantime. Example:
                    // position 5 with row 4 not laid out scrolls toward 4, then runs moveFocus(4,
                    // false) again.
                    getRecyclerView(RadioFragment.this).smoothScrollToPosition(getPosition(RadioFragment.this) - 1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moveFocus(getPosition(RadioFragment.this) - 1, false);
                        }
                    }, 150);
                }

            } else {
                // Copied into a final local so the delayed Runnable can capture it.
                final View focusTarget = view;
                // Focus is requested 150 ms later through a new Handler on the calling thread's
                // looper. onKeyDown therefore returns and consumes the key before focus actually
                // changes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        focusTarget.requestFocus();
                    }
                }, 150);
            }

            // Returns true whether or not a target was found, so onKeyDown always consumes the key
            // when it delegates here.
            return true;
        }

        /**
         * Binds the row at position by its holder class. Each branch reads
         * filteredList.get(position) and fixed item indexes, so a row must carry at least as many
         * items as its layout has covers, or get throws IndexOutOfBoundsException. Only the branch
         * matching the holder's class runs; the Return branch reads no row data at all.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder_A) {
                // Glide.with ties each load to this fragment's lifecycle. The memory cache is
                // skipped and DiskCacheStrategy.SOURCE keeps only the downloaded source on disk,
                // so each bind decodes the picture again. Item 0 goes to cover1 and item 1 to
                // cover2.
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_A) holder).cover2);

                // An empty block_name hides the title and its left icon. Both are set visible
                // again otherwise, because a recycled holder can carry the hidden state over from
                // another row.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).titleText.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // visible_name equal to "0" hides both captions. Any other value, including an
                // empty string, shows them with each item's v_name.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_A) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_A) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    // Each caption takes its own item's v_gravity code through setTextGravity, so
                    // the two captions of one row can be aligned differently.
                    setTextGravity(((ViewHolder_A) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_A) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_A) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).text2.setVisibility(View.VISIBLE);
                }

                // Cover focus scales the cover's root layout and selects its caption, the second
                // and third arguments of bindFocusEffect. If a caption view is missing, that cover
                // gets no focus listener.
                bindFocusEffect(((ViewHolder_A) holder).cover1, ((ViewHolder_A) holder).rootLayout1, ((ViewHolder_A) holder).text1);
                bindFocusEffect(((ViewHolder_A) holder).cover2, ((ViewHolder_A) holder).rootLayout2, ((ViewHolder_A) holder).text2);

                // Click wiring for cover1. The first item's v_id, v_intent_type, v_intent_value,
                // v_name, v_pos, v_pic_url, v_islogin and v_isvip fill bindClickAction's eight
                // string parameters in that order.
                bindClickAction(((ViewHolder_A) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                // Same wiring for cover2, using the second item's eight fields in the same order.
                bindClickAction(((ViewHolder_A) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
            }

            // B rows bind exactly like A rows: two items, two covers, two captions and a block
            // title. Only the holder's view ids differ.
            if (holder instanceof ViewHolder_B) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_B) holder).cover2);

                // Empty block_name hides the B row's title and left icon; otherwise both are
                // shown, undoing any hidden state left by a recycled row.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).titleText.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Captions for both covers hide together when visible_name is "0"; there is no
                // per-item visibility.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_B) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_B) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    setTextGravity(((ViewHolder_B) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_B) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_B) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).text2.setVisibility(View.VISIBLE);
                }

                // Root layouts scale on focus and captions are marked selected, as for A rows.
                bindFocusEffect(((ViewHolder_B) holder).cover1, ((ViewHolder_B) holder).rootLayout1, ((ViewHolder_B) holder).text1);
                bindFocusEffect(((ViewHolder_B) holder).cover2, ((ViewHolder_B) holder).rootLayout2, ((ViewHolder_B) holder).text2);

                // First item's eight fields, in the same order as in the A branch.
                bindClickAction(((ViewHolder_B) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_B) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
            }

            // C rows need three items. Here captions are handled before the block title, which
            // uses the holder's blockLayout and blockTitle fields. The two checks touch different
            // views, so their order has no effect.
            if (holder instanceof ViewHolder_C) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_C) holder).cover3);

                // All three captions hide or show together according to visible_name.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_C) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_C) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_C) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    // Each caption's alignment comes from its own item's v_gravity code.
                    setTextGravity(((ViewHolder_C) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_C) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_C) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_C) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).text3.setVisibility(View.VISIBLE);
                }

                // An empty block_name hides the left icon held in blockLayout together with the
                // title text.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_C) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Each of the three covers scales its own root layout and selects its own caption.
                bindFocusEffect(((ViewHolder_C) holder).cover1, ((ViewHolder_C) holder).root1, ((ViewHolder_C) holder).text1);
                bindFocusEffect(((ViewHolder_C) holder).cover2, ((ViewHolder_C) holder).root2, ((ViewHolder_C) holder).text2);
                bindFocusEffect(((ViewHolder_C) holder).cover3, ((ViewHolder_C) holder).root3, ((ViewHolder_C) holder).text3);

                // Clicks on cover1, cover2 and cover3 carry the fields of items 0, 1 and 2,
                // respectively.
                bindClickAction(((ViewHolder_C) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_C) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_C) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
            }

            // D rows need four items, one per cover, each loaded with the same Glide settings as
            // other rows.
            if (holder instanceof ViewHolder_D) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_D) holder).cover4);

                // Four captions hide together when visible_name is "0" and otherwise show each
                // item's v_name.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_D) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_D) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_D) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_D) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                    // Alignment is applied per caption from each item's v_gravity.
                    setTextGravity(((ViewHolder_D) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_D) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_D) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).text4.setVisibility(View.VISIBLE);
                }

                // Block title handling matches the C branch.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_D) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Four covers, each paired with its own root layout and caption for focus styling.
                bindFocusEffect(((ViewHolder_D) holder).cover1, ((ViewHolder_D) holder).root1, ((ViewHolder_D) holder).text1);
                bindFocusEffect(((ViewHolder_D) holder).cover2, ((ViewHolder_D) holder).root2, ((ViewHolder_D) holder).text2);
                bindFocusEffect(((ViewHolder_D) holder).cover3, ((ViewHolder_D) holder).root3, ((ViewHolder_D) holder).text3);
                bindFocusEffect(((ViewHolder_D) holder).cover4, ((ViewHolder_D) holder).root4, ((ViewHolder_D) holder).text4);

                // Click wiring for the four covers uses items 0 to 3 in cover order.
                bindClickAction(((ViewHolder_D) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_D) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_D) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_D) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
            }

            // E rows read only item 0: one picture, one caption, one click target.
            if (holder instanceof ViewHolder_E) {
                // The single picture goes to the holder's icon, which is also the view moveFocus
                // returns for this row.
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_E) holder).icon);
                ((ViewHolder_E) holder).contentText.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);

                // Title and left icon follow block_name exactly as in the A branch.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_E) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).titleText.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // The caption text is also set just before this check. When visible_name is "0",
                // that text remains in a view that is now gone.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_E) holder).contentText.setVisibility(View.GONE);
                } else {
                    // The caption's alignment is applied only when it is shown.
                    setTextGravity((((ViewHolder_E) holder).contentText), getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_E) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).contentText.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                }

                // The icon scales its root layout and selects the caption on focus.
                bindFocusEffect(((ViewHolder_E) holder).icon, ((ViewHolder_E) holder).rootLayout, ((ViewHolder_E) holder).contentText);

                // Item 0's eight fields fill the icon's click action.
                bindClickAction(((ViewHolder_E) holder).icon, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
            }
            // The Return row has no row data to bind. Its focus and click lambdas are reinstalled
            // on each bind, replacing the previous ones.
            if (holder instanceof ViewHolder_Return) {
                ((ViewHolder_Return) holder).label.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        // On focus the icon, not the label, is recorded as focusedView, so
                        // onKeyDown searches for neighbors from the icon. The icon's background
                        // switches to the focus drawable.
                        setFocusedView(RadioFragment.this, ((ViewHolder_Return) holder).icon);
                        ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_focus);
                    } else {
                        // Losing focus clears focusedView and restores the icon's normal drawable.
                        setFocusedView(RadioFragment.this, (View) null);
                        ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_normal);
                    }
                });
                ((ViewHolder_Return) holder).label.setOnClickListener(v -> {
                    // Logs a BTN_BACK_TOP event through MobclickAgent before focus moves and the
                    // list scrolls.
                    MobclickAgent.onEvent(RadioFragment.this.getContext(), "BTN_BACK_TOP");
                    // tabMainActivity is set in onCreateView, before any row exists. Focus goes
                    // back to the header of this tab.
                    tabMainActivity.focusTab5Help();
                    // Called with 0 after the activity's focusTab5Help has returned. Keep this order
                    // if the activity callback changes what the list shows.
                    getRecyclerView(RadioFragment.this).scrollToPosition(0);
                });
            }
            // O rows need six items; each goes to the cover with the matching number.
            if (holder instanceof ViewHolder_O) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover4);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover5);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_O) holder).cover6);

                // Six captions hide or show together according to visible_name.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(getFilteredList(RadioFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(getFilteredList(RadioFragment.this).get(position).item.get(5).v_name);

                    // Each of the six captions takes its own item's v_gravity code.
                    setTextGravity(((ViewHolder_O) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_gravity);
                    setTextGravity(((ViewHolder_O) holder).text6, getFilteredList(RadioFragment.this).get(position).item.get(5).v_gravity);

                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);
                }

                // Block title and left icon follow block_name.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_O) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Six cover, root and caption triples get focus styling; a missing caption leaves
                // its cover without a listener.
                bindFocusEffect(((ViewHolder_O) holder).cover1, ((ViewHolder_O) holder).root1, ((ViewHolder_O) holder).text1);
                bindFocusEffect(((ViewHolder_O) holder).cover2, ((ViewHolder_O) holder).root2, ((ViewHolder_O) holder).text2);
                bindFocusEffect(((ViewHolder_O) holder).cover3, ((ViewHolder_O) holder).root3, ((ViewHolder_O) holder).text3);
                bindFocusEffect(((ViewHolder_O) holder).cover4, ((ViewHolder_O) holder).root4, ((ViewHolder_O) holder).text4);
                bindFocusEffect(((ViewHolder_O) holder).cover5, ((ViewHolder_O) holder).root5, ((ViewHolder_O) holder).text5);
                bindFocusEffect(((ViewHolder_O) holder).cover6, ((ViewHolder_O) holder).root6, ((ViewHolder_O) holder).text6);

                // Clicks on cover1 to cover6 carry the fields of items 0 to 5 in order.
                bindClickAction(((ViewHolder_O) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_O) holder).cover6, getFilteredList(RadioFragment.this).get(position).item.get(5).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_isvip);
            }
            // P rows need five items; covers 1 to 5 take items 0 to 4.
            if (holder instanceof ViewHolder_P) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover4);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_P) holder).cover5);

                // Five captions share one visible_name switch.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(getFilteredList(RadioFragment.this).get(position).item.get(4).v_name);

                    // Alignment codes are applied per caption.
                    setTextGravity(((ViewHolder_P) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_P) holder).text5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_gravity);

                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);
                }

                // Block title handling matches the other multi-cover rows.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_P) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Five focus triples, one per cover.
                bindFocusEffect(((ViewHolder_P) holder).cover1, ((ViewHolder_P) holder).root1, ((ViewHolder_P) holder).text1);
                bindFocusEffect(((ViewHolder_P) holder).cover2, ((ViewHolder_P) holder).root2, ((ViewHolder_P) holder).text2);
                bindFocusEffect(((ViewHolder_P) holder).cover3, ((ViewHolder_P) holder).root3, ((ViewHolder_P) holder).text3);
                bindFocusEffect(((ViewHolder_P) holder).cover4, ((ViewHolder_P) holder).root4, ((ViewHolder_P) holder).text4);
                bindFocusEffect(((ViewHolder_P) holder).cover5, ((ViewHolder_P) holder).root5, ((ViewHolder_P) holder).text5);

                // Click wiring for the five covers uses items 0 to 4 in cover order.
                bindClickAction(((ViewHolder_P) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_P) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_P) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_P) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_P) holder).cover5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_isvip);
            }
            // Q rows also need five items, with the same binding steps as P rows in their own
            // layout.
            if (holder instanceof ViewHolder_Q) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover4);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_Q) holder).cover5);

                // Five captions hide together when visible_name is "0".
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(getFilteredList(RadioFragment.this).get(position).item.get(4).v_name);

                    // Per-caption alignment from each item's v_gravity.
                    setTextGravity(((ViewHolder_Q) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_Q) holder).text5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_gravity);

                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);
                }

                // Block title shown or hidden from block_name.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_Q) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Five focus triples, one per cover.
                bindFocusEffect(((ViewHolder_Q) holder).cover1, ((ViewHolder_Q) holder).root1, ((ViewHolder_Q) holder).text1);
                bindFocusEffect(((ViewHolder_Q) holder).cover2, ((ViewHolder_Q) holder).root2, ((ViewHolder_Q) holder).text2);
                bindFocusEffect(((ViewHolder_Q) holder).cover3, ((ViewHolder_Q) holder).root3, ((ViewHolder_Q) holder).text3);
                bindFocusEffect(((ViewHolder_Q) holder).cover4, ((ViewHolder_Q) holder).root4, ((ViewHolder_Q) holder).text4);
                bindFocusEffect(((ViewHolder_Q) holder).cover5, ((ViewHolder_Q) holder).root5, ((ViewHolder_Q) holder).text5);

                // Items 0 to 4 fill the click actions of covers 1 to 5.
                bindClickAction(((ViewHolder_Q) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_Q) holder).cover5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_isvip);
            }
            // R rows need three items, like C rows, but bind through ViewHolder_R's ids.
            if (holder instanceof ViewHolder_R) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_R) holder).cover3);

                // Three captions share the visible_name switch.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    // Alignment codes are applied to each shown caption.
                    setTextGravity(((ViewHolder_R) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_R) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_R) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }

                // Block title handling matches the C branch.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_R) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Three focus triples, one per cover.
                bindFocusEffect(((ViewHolder_R) holder).cover1, ((ViewHolder_R) holder).root1, ((ViewHolder_R) holder).text1);
                bindFocusEffect(((ViewHolder_R) holder).cover2, ((ViewHolder_R) holder).root2, ((ViewHolder_R) holder).text2);
                bindFocusEffect(((ViewHolder_R) holder).cover3, ((ViewHolder_R) holder).root3, ((ViewHolder_R) holder).text3);

                // Items 0 to 2 fill the click actions of covers 1 to 3.
                bindClickAction(((ViewHolder_R) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_R) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_R) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
            }
            // S rows need four items, like D rows, with their own layout ids.
            if (holder instanceof ViewHolder_S) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_S) holder).cover4);

                // Four captions hide or show together.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                    // Per-caption alignment from each item's v_gravity.
                    setTextGravity(((ViewHolder_S) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_S) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }

                // Block title shown or hidden from block_name.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_S) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Four focus triples, one per cover.
                bindFocusEffect(((ViewHolder_S) holder).cover1, ((ViewHolder_S) holder).root1, ((ViewHolder_S) holder).text1);
                bindFocusEffect(((ViewHolder_S) holder).cover2, ((ViewHolder_S) holder).root2, ((ViewHolder_S) holder).text2);
                bindFocusEffect(((ViewHolder_S) holder).cover3, ((ViewHolder_S) holder).root3, ((ViewHolder_S) holder).text3);
                bindFocusEffect(((ViewHolder_S) holder).cover4, ((ViewHolder_S) holder).root4, ((ViewHolder_S) holder).text4);

                // Items 0 to 3 fill the click actions of covers 1 to 4.
                bindClickAction(((ViewHolder_S) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_S) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_S) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_S) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
            }
            // T rows need six items, like O rows.
            if (holder instanceof ViewHolder_T) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover4);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover5);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_T) holder).cover6);

                // Six captions hide or show together.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(getFilteredList(RadioFragment.this).get(position).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(getFilteredList(RadioFragment.this).get(position).item.get(5).v_name);

                    // Each caption's alignment comes from its own item.
                    setTextGravity(((ViewHolder_T) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_gravity);
                    setTextGravity(((ViewHolder_T) holder).text6, getFilteredList(RadioFragment.this).get(position).item.get(5).v_gravity);

                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }

                // Block title shown or hidden from block_name.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_T) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Six focus triples, one per cover.
                bindFocusEffect(((ViewHolder_T) holder).cover1, ((ViewHolder_T) holder).root1, ((ViewHolder_T) holder).text1);
                bindFocusEffect(((ViewHolder_T) holder).cover2, ((ViewHolder_T) holder).root2, ((ViewHolder_T) holder).text2);
                bindFocusEffect(((ViewHolder_T) holder).cover3, ((ViewHolder_T) holder).root3, ((ViewHolder_T) holder).text3);
                bindFocusEffect(((ViewHolder_T) holder).cover4, ((ViewHolder_T) holder).root4, ((ViewHolder_T) holder).text4);
                bindFocusEffect(((ViewHolder_T) holder).cover5, ((ViewHolder_T) holder).root5, ((ViewHolder_T) holder).text5);
                bindFocusEffect(((ViewHolder_T) holder).cover6, ((ViewHolder_T) holder).root6, ((ViewHolder_T) holder).text6);

                // Items 0 to 5 fill the click actions of covers 1 to 6.
                bindClickAction(((ViewHolder_T) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_T) holder).cover6, getFilteredList(RadioFragment.this).get(position).item.get(5).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_isvip);
            }
            // U rows need six items, one per cover.
            if (holder instanceof ViewHolder_U) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover4);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover5);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_U) holder).cover6);

                // When visible_name is "0", all six captions are hidden without any null test.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                } else {
                    // Only text1 is tested for null. When it is null, no caption's text, alignment
                    // or visibility is touched in this branch.
                    if (((ViewHolder_U) holder).text1 != null) {
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                        ((ViewHolder_U) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                        ((ViewHolder_U) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                        ((ViewHolder_U) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                        ((ViewHolder_U) holder).text5.setText(getFilteredList(RadioFragment.this).get(position).item.get(4).v_name);
                        ((ViewHolder_U) holder).text6.setText(getFilteredList(RadioFragment.this).get(position).item.get(5).v_name);

                        // Alignment follows the visibility and text steps here, the reverse of the
                        // other branches; the order has no effect on the result.
                        setTextGravity(((ViewHolder_U) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_gravity);
                        setTextGravity(((ViewHolder_U) holder).text6, getFilteredList(RadioFragment.this).get(position).item.get(5).v_gravity);
                    }
                }

                // Block title shown or hidden from block_name.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_U) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_U) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // A caption that is null in this layout makes bindFocusEffect return early,
                // leaving that cover without a focus listener.
                bindFocusEffect(((ViewHolder_U) holder).cover1, ((ViewHolder_U) holder).root1, ((ViewHolder_U) holder).text1);
                bindFocusEffect(((ViewHolder_U) holder).cover2, ((ViewHolder_U) holder).root2, ((ViewHolder_U) holder).text2);
                bindFocusEffect(((ViewHolder_U) holder).cover3, ((ViewHolder_U) holder).root3, ((ViewHolder_U) holder).text3);
                bindFocusEffect(((ViewHolder_U) holder).cover4, ((ViewHolder_U) holder).root4, ((ViewHolder_U) holder).text4);
                bindFocusEffect(((ViewHolder_U) holder).cover5, ((ViewHolder_U) holder).root5, ((ViewHolder_U) holder).text5);
                bindFocusEffect(((ViewHolder_U) holder).cover6, ((ViewHolder_U) holder).root6, ((ViewHolder_U) holder).text6);

                // Items 0 to 5 fill the click actions of covers 1 to 6.
                bindClickAction(((ViewHolder_U) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_U) holder).cover6, getFilteredList(RadioFragment.this).get(position).item.get(5).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_isvip);
            }
            // V rows need four items, like D and S rows.
            if (holder instanceof ViewHolder_V) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_V) holder).cover4);

                // Four captions share the visible_name switch.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                    // Per-caption alignment from each item's v_gravity.
                    setTextGravity(((ViewHolder_V) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_V) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);
                }

                // Block title shown or hidden from block_name.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_V) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Four focus triples, one per cover.
                bindFocusEffect(((ViewHolder_V) holder).cover1, ((ViewHolder_V) holder).root1, ((ViewHolder_V) holder).text1);
                bindFocusEffect(((ViewHolder_V) holder).cover2, ((ViewHolder_V) holder).root2, ((ViewHolder_V) holder).text2);
                bindFocusEffect(((ViewHolder_V) holder).cover3, ((ViewHolder_V) holder).root3, ((ViewHolder_V) holder).text3);
                bindFocusEffect(((ViewHolder_V) holder).cover4, ((ViewHolder_V) holder).root4, ((ViewHolder_V) holder).text4);

                // Items 0 to 3 fill the click actions of covers 1 to 4.
                bindClickAction(((ViewHolder_V) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_V) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_V) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_V) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
            }
            // W rows need five items, like P and Q rows.
            if (holder instanceof ViewHolder_W) {
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover4);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_W) holder).cover5);

                // Five captions hide or show together.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).text1.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(getFilteredList(RadioFragment.this).get(position).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(getFilteredList(RadioFragment.this).get(position).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(getFilteredList(RadioFragment.this).get(position).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(getFilteredList(RadioFragment.this).get(position).item.get(4).v_name);
                    // Each caption's alignment comes from its own item.
                    setTextGravity(((ViewHolder_W) holder).text1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_gravity);
                    setTextGravity(((ViewHolder_W) holder).text5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);
                }

                // Block title shown or hidden from block_name.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_W) holder).blockLayout.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).blockTitle.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).blockLayout.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).blockTitle.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).blockTitle.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Five focus triples, one per cover.
                bindFocusEffect(((ViewHolder_W) holder).cover1, ((ViewHolder_W) holder).root1, ((ViewHolder_W) holder).text1);
                bindFocusEffect(((ViewHolder_W) holder).cover2, ((ViewHolder_W) holder).root2, ((ViewHolder_W) holder).text2);
                bindFocusEffect(((ViewHolder_W) holder).cover3, ((ViewHolder_W) holder).root3, ((ViewHolder_W) holder).text3);
                bindFocusEffect(((ViewHolder_W) holder).cover4, ((ViewHolder_W) holder).root4, ((ViewHolder_W) holder).text4);
                bindFocusEffect(((ViewHolder_W) holder).cover5, ((ViewHolder_W) holder).root5, ((ViewHolder_W) holder).text5);

                // Items 0 to 4 fill the click actions of covers 1 to 5.
                bindClickAction(((ViewHolder_W) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_W) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_W) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_W) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_W) holder).cover5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_isvip);
            }

            // X rows bind exactly like E rows: one item, one icon, one caption, through the X
            // layout's ids.
            if (holder instanceof ViewHolder_X) {
                // The icon receives item 0's picture; moveFocus returns this same icon for both
                // directions.
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_X) holder).icon);
                ((ViewHolder_X) holder).contentText.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);

                // Title and left icon follow block_name.
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.GONE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_X) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).titleText.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }

                // Caption text is also set before this check, so a hidden caption keeps that text
                // while gone.
                if (getFilteredList(RadioFragment.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_X) holder).contentText.setVisibility(View.GONE);
                } else {
                    // Alignment is applied only to a shown caption.
                    setTextGravity(((ViewHolder_X) holder).contentText, getFilteredList(RadioFragment.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_X) holder).contentText.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).contentText.setText(getFilteredList(RadioFragment.this).get(position).item.get(0).v_name);
                }

                // Icon focus scales its root layout and selects the caption.
                bindFocusEffect(((ViewHolder_X) holder).icon, ((ViewHolder_X) holder).rootLayout, ((ViewHolder_X) holder).contentText);

                // Item 0's eight fields fill the icon's click action.
                bindClickAction(((ViewHolder_X) holder).icon, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
            }

            // H rows set the title first, then six pictures. There is no caption step, and
            // visible_name is not read for this template.
            if (holder instanceof ViewHolder_H) {
                if (getFilteredList(RadioFragment.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_H) holder).titleText.setVisibility(View.GONE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_H) holder).titleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).leftIcon.setVisibility(View.VISIBLE);
                    ((ViewHolder_H) holder).titleText.setText(getFilteredList(RadioFragment.this).get(position).block_name);
                }
                // Six items are required, one per cover, loaded with the same Glide settings as
                // the other rows.
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover1);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover2);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover3);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover4);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover5);
                Glide.with(RadioFragment.this).load(getFilteredList(RadioFragment.this).get(position).item.get(5).v_pic_url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((ViewHolder_H) holder).cover6);

                // H covers get bindFocusBackground, which styles and scales the cover itself
                // because the row has no root layouts or captions.
                bindFocusBackground(((ViewHolder_H) holder).cover1);
                bindFocusBackground(((ViewHolder_H) holder).cover2);
                bindFocusBackground(((ViewHolder_H) holder).cover3);
                bindFocusBackground(((ViewHolder_H) holder).cover4);
                bindFocusBackground(((ViewHolder_H) holder).cover5);
                bindFocusBackground(((ViewHolder_H) holder).cover6);

                // Items 0 to 5 fill the click actions of covers 1 to 6.
                bindClickAction(((ViewHolder_H) holder).cover1, getFilteredList(RadioFragment.this).get(position).item.get(0).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(0).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover2, getFilteredList(RadioFragment.this).get(position).item.get(1).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(1).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover3, getFilteredList(RadioFragment.this).get(position).item.get(2).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(2).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover4, getFilteredList(RadioFragment.this).get(position).item.get(3).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(3).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover5, getFilteredList(RadioFragment.this).get(position).item.get(4).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(4).v_isvip);
                bindClickAction(((ViewHolder_H) holder).cover6, getFilteredList(RadioFragment.this).get(position).item.get(5).v_id,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_intent_type,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_intent_value,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_name,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_pos,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_pic_url,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_islogin,
                        getFilteredList(RadioFragment.this).get(position).item.get(5).v_isvip);
            }
        }

        /**
         * Three-cover holder for R rows. blockLayout is the ImageView beside blockTitle; the R
         * binding shows or hides both from block_name.
         */
        public class ViewHolder_R extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, blockLayout;
            public TextView blockTitle, text1, text2, text3;
            public RelativeLayout root1, root2, root3;

            public ViewHolder_R(View view) {
                super(view);
                root1 = (RelativeLayout) view.findViewById(R.id.rl_recr_root1);
                root2 = (RelativeLayout) view.findViewById(R.id.rl_recr_root2);
                root3 = (RelativeLayout) view.findViewById(R.id.rl_recr_root3);
                text1 = (TextView) view.findViewById(R.id.recr_tv_1);
                text2 = (TextView) view.findViewById(R.id.recr_tv_2);
                text3 = (TextView) view.findViewById(R.id.recr_tv_3);
                cover1 = (ImageView) view.findViewById(R.id.recr_iv_1);
                cover2 = (ImageView) view.findViewById(R.id.recr_iv_2);
                cover3 = (ImageView) view.findViewById(R.id.recr_iv_3);
                blockTitle = (TextView) view.findViewById(R.id.recr_tv_title);
                blockLayout = (ImageView) view.findViewById(R.id.ivr_titeleft);
            }
        }

        /**
         * Four-cover holder for S rows, with a root layout and caption per cover plus the block
         * title pair.
         */
        public class ViewHolder_S extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4;
            public RelativeLayout root1, root2, root3, root4;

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
                cover1 = (ImageView) view.findViewById(R.id.recs_iv_1);
                cover2 = (ImageView) view.findViewById(R.id.recs_iv_2);
                cover3 = (ImageView) view.findViewById(R.id.recs_iv_3);
                cover4 = (ImageView) view.findViewById(R.id.recs_iv_4);
                blockTitle = (TextView) view.findViewById(R.id.recs_tv_title);
                blockLayout = (ImageView) view.findViewById(R.id.ivs_titeleft);
            }
        }

        /**
         * Six-cover holder for U rows. The U binding tests text1 for null before filling captions.
         */
        public class ViewHolder_U extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, cover6, blockLayout;
            public TextView text1, text2, text3, text4, text5, text6, blockTitle;
            public RelativeLayout root1, root2, root3, root4, root5, root6;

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
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_u);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_u);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_u);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_u);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_u);
                cover6 = (ImageView) view.findViewById(R.id.rec6_iv_6_u);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_u);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_u);
            }
        }

        /**
         * Five-cover holder for W rows; moveFocus uses cover5 as its last cover.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4, text5;
            public RelativeLayout root1, root2, root3, root4, root5;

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
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_w);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_w);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_w);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_w);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_w);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_w);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_w);
            }
        }

        /**
         * Five-cover holder for Q rows, with ids carrying the q suffix in its own layout.
         */
        public class ViewHolder_Q extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4, text5;
            public RelativeLayout root1, root2, root3, root4, root5;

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
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_q);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_q);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_q);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_q);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_q);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_q);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_q);
            }
        }

        /**
         * Six-cover holder for T rows; moveFocus uses cover6 as its last cover.
         */
        public class ViewHolder_T extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, cover6, blockLayout;
            public TextView text1, text2, text3, text4, text5, text6, blockTitle;
            public RelativeLayout root1, root2, root3, root4, root5, root6;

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
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_t);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_t);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_t);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_t);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_t);
                cover6 = (ImageView) view.findViewById(R.id.rec6_iv_6_t);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_t);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Four-cover holder for V rows, found through the recv ids.
         */
        public class ViewHolder_V extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4;
            public RelativeLayout root1, root2, root3, root4;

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
                cover1 = (ImageView) view.findViewById(R.id.recv_iv_1);
                cover2 = (ImageView) view.findViewById(R.id.recv_iv_2);
                cover3 = (ImageView) view.findViewById(R.id.recv_iv_3);
                cover4 = (ImageView) view.findViewById(R.id.recv_iv_4);
                blockTitle = (TextView) view.findViewById(R.id.recv_tv_title);
                blockLayout = (ImageView) view.findViewById(R.id.ivv_titeleft);
            }
        }

        /**
         * Six-cover holder for O rows. It is one of the holders whose covers are cleared in
         * onViewRecycled.
         */
        public class ViewHolder_O extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, cover6, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4, text5, text6;
            public RelativeLayout root1, root2, root3, root4, root5, root6;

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
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_o);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_o);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_o);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_o);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_o);
                cover6 = (ImageView) view.findViewById(R.id.rec6_iv_6_o);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_o);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_o);
            }
        }

        /**
         * Five-cover holder for P rows, also cleared in onViewRecycled.
         */
        public class ViewHolder_P extends RecyclerView.ViewHolder {
            public ImageView cover1, cover2, cover3, cover4, cover5, blockLayout;
            public TextView blockTitle, text1, text2, text3, text4, text5;
            public RelativeLayout root1, root2, root3, root4, root5;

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
                cover1 = (ImageView) view.findViewById(R.id.rec6_iv_1_p);
                cover2 = (ImageView) view.findViewById(R.id.rec6_iv_2_p);
                cover3 = (ImageView) view.findViewById(R.id.rec6_iv_3_p);
                cover4 = (ImageView) view.findViewById(R.id.rec6_iv_4_p);
                cover5 = (ImageView) view.findViewById(R.id.rec6_iv_5_p);
                blockTitle = (TextView) view.findViewById(R.id.rec6_tv_title_p);
                blockLayout = (ImageView) view.findViewById(R.id.iv_titeleft_p);
            }
        }

        /**
         * Three-cover holder for C rows. moveFocus treats cover1 as its first cover and cover3 as
         * its last.
         */
        public class ViewHolder_C extends RecyclerView.ViewHolder {
            public ImageView cover1;
            public ImageView cover2;
            public ImageView cover3;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView blockTitle;
            public ImageView blockLayout;
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;

            public ViewHolder_C(View itemView) {
                super(itemView);
                // These lookups assign without casts, relying on findViewById's generic return
                // type to match each field's type.
                root1 = itemView.findViewById(R.id.rl_rec7_root1);
                root2 = itemView.findViewById(R.id.rl_rec7_root2);
                root3 = itemView.findViewById(R.id.rl_rec7_root3);
                text1 = itemView.findViewById(R.id.rec7_tv_1);
                text2 = itemView.findViewById(R.id.rec7_tv_2);
                text3 = itemView.findViewById(R.id.rec7_tv_3);
                cover1 = itemView.findViewById(R.id.rec7_iv_1);
                cover2 = itemView.findViewById(R.id.rec7_iv_2);
                cover3 = itemView.findViewById(R.id.rec7_iv_3);
                blockTitle = itemView.findViewById(R.id.rec7_tv_title);
                blockLayout = itemView.findViewById(R.id.ivg_titeleft);
            }
        }

        /**
         * Four-cover holder for D rows. Its ids carry no suffix, unlike the rec6 ids of the O, P,
         * Q, T, U and W holders, each of which lives in its own layout.
         */
        public class ViewHolder_D extends RecyclerView.ViewHolder {
            public ImageView cover1;
            public ImageView cover2;
            public ImageView cover3;
            public ImageView cover4;
            public TextView text1;
            public TextView text2;
            public TextView text3;
            public TextView text4;
            public TextView blockTitle;
            public ImageView blockLayout;
            public RelativeLayout root1;
            public RelativeLayout root2;
            public RelativeLayout root3;
            public RelativeLayout root4;

            public ViewHolder_D(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1);
                root2 = itemView.findViewById(R.id.rl_rec6_root2);
                root3 = itemView.findViewById(R.id.rl_rec6_root3);
                root4 = itemView.findViewById(R.id.rl_rec6_root4);
                text1 = itemView.findViewById(R.id.rec6_tv_1);
                text2 = itemView.findViewById(R.id.rec6_tv_2);
                text3 = itemView.findViewById(R.id.rec6_tv_3);
                text4 = itemView.findViewById(R.id.rec6_tv_4);
                cover1 = itemView.findViewById(R.id.rec6_iv_1);
                cover2 = itemView.findViewById(R.id.rec6_iv_2);
                cover3 = itemView.findViewById(R.id.rec6_iv_3);
                cover4 = itemView.findViewById(R.id.rec6_iv_4);
                blockTitle = itemView.findViewById(R.id.rec6_tv_title);
                blockLayout = itemView.findViewById(R.id.ivf_titeleft);
            }
        }

        /**
         * Reads filteredList directly; that is why the loaders refill this same instance.
         * onKeyDown also uses this count to find the last row.
         */
        @Override
        public int getItemCount() {
            return filteredList.size();
        }
    }

}
