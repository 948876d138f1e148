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
import android.widget.TextView;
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

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one vertically stacked list of home album entries. The entries come from a network fetch
 * or from a local cache, and D-pad keys move focus between them.
 */
public class FiveoneFragment extends Fragment implements IFragmentBase {
    public View rootView;
    public RecyclerViewTV recyclerView;
    public SimpleHotAdapter adapter;
    public Gson gson;
    public TextView retryView;
    public FrameLayout errorLayout;
    public TabMainActivity tabActivity;
    public View focusedView;
    public View nextFocusView;
    public String resultData;
    public int selectedPosition;
    public Animation contactFocusAnimation;
    /**
     * Holds the raw list from the last parsed response. Only filteredList is what the adapter
     * counts.
     */
    public ArrayList<HomeAlbumModel.MRecome> albumList = new ArrayList<>();
    public ArrayList<HomeAlbumModel.MRecome> filteredList = new ArrayList<>();
    /**
     * Set to true once the first list has been handed to the adapter. It is reset to false each
     * time the view is created.
     */
    public boolean loading = false;
    /**
     * The handler binds to the looper of the thread that constructs the fragment. Messages sent
     * from network callbacks are therefore handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent after filteredList has been rebuilt. The list is brought back if an earlier
                // connection check had hidden it, and the error layout is hidden with it.
                case 1000:
                    loading = true;
                    if (recyclerView.getVisibility() == View.GONE) {
                        errorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    adapter.d();
                    break;
                case 4000:
                    if (loading) {
                    }
                    break;
            }
        }
    };

    @Override
    public void M() {
        EventBus.b().c(this);
        super.M();
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        if (resultData == null) {
            return;
        }

    }

    public void loadData() {
        // Only the exact string "ACCESS_TYPE_ERROR" shows the error layout; any other value goes
        // on to the request.
        String accessType = DeviceUtils.g(l());
        if (accessType.equals("ACCESS_TYPE_ERROR")) {
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            try {
                RequestParams params = new RequestParams(l());
                OKUtils.a()
                        .b("http://api.kuwo.priterel.net/index/fiveone", params, new OKUtils.Func1() {
                            @Override
                            public void a(HttpResult result) {
                                // Any status other than 200 is dropped silently. The previous list
                                // and the cached data stay as they were.
                                if (result.a() == 200) {
                                    HomeAlbumModel model = gson.fromJson(result.b().toString(),
                                            HomeAlbumModel.class);
                                    if (model == null) {
                                        return;
                                    }
                                    // The same filter appears in reloadData and loadCachedOrFetch.
                                    // All three copies must list the same templates, or cached and
                                    // fresh data would show different entries.
                                    albumList = model.data.datalist;
                                    // Clearing first keeps a repeated load from appending
                                    // duplicates to the entries already shown.
                                    filteredList.clear();
                                    for (HomeAlbumModel.MRecome entity : albumList) {
                                        // Matching is exact and case-sensitive. An entry whose
                                        // template is not one of these names is never shown.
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
                                    // The expiry is stored before the body is cached, because
                                    // loadCachedOrFetch reads it back to decide whether the cache
                                    // may be used.
                                    SharedPreferencesUtil.b("fiveoneexpire", model.expire);
                                    // The body is cached under the "fiveoneks" URL, not the
                                    // request URL. loadCachedOrFetch must read back with exactly
                                    // this string.
                                    UrlCache.a(
                                            l(), result.b().toString(),
                                            "http://api.kuwo.priterel.net/index/fiveoneks");
                                    // The adapter is touched only through the handler, so the
                                    // refresh runs on the handler's thread rather than in the
                                    // network callback.
                                    handler.sendEmptyMessage(1000);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike loadData, this does nothing at all when the check returns "ACCESS_TYPE_ERROR", so the
     * error layout stays up. Focus is taken off the retry view before the list is shown again.
     */
    public void reloadData() {
        String accessType = DeviceUtils.g(l());
        if (!accessType.equals("ACCESS_TYPE_ERROR")) {
            retryView.clearFocus();
            recyclerView.setVisibility(View.VISIBLE);
            try {
                RequestParams params = new RequestParams(l());
                OKUtils.a()
                        .b("http://api.kuwo.priterel.net/index/fiveone", params, new OKUtils.Func1() {
                            @Override
                            public void a(HttpResult result) {
                                if (result.a() == 200) {
                                    HomeAlbumModel model = gson.fromJson(result.b().toString(),
                                            HomeAlbumModel.class);
                                    if (model == null) {
                                        return;
                                    }
                                    albumList = model.data.datalist;
                                    filteredList.clear();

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
                                    SharedPreferencesUtil.b("fiveoneexpire", model.expire);
                                    UrlCache.a(
                                            l(), result.b().toString(),
                                            "http://api.kuwo.priterel.net/index/fiveoneks");
                                    handler.sendEmptyMessage(1000);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void initRecyclerView() {
        recyclerView = (RecyclerViewTV) rootView.findViewById(R.id.id_recyclerview_four);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(e(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Spacing values passed straight to SpaceItemDecoration; what each number controls is
        // decided there.
        recyclerView.a(new SpaceItemDecoration(0, 40));
        adapter = new SimpleHotAdapter();
        recyclerView.setAdapter(adapter);
        // The list itself does not take focus, so D-pad focus lands on its item views instead.
        recyclerView.setFocusable(false);
        recyclerView.h(0);
    }

    /**
     * A stored expiry of 0 means "no usable cache" and always leads to a network fetch.
     */
    public void loadCachedOrFetch() {
        int targetexpire;
        final int userNumber = (Integer) SharedPreferencesUtil.a(
                "fiveoneexpire", 0);
        // A deep-link source of 1 forces a fresh fetch even when an expiry is stored.
        if (tabActivity.getDeepLinkSource() == 1) {
            // the cached data is ignored for this launch source
            targetexpire = 0;
        } else {
            targetexpire = userNumber;
        }

        if (targetexpire != 0) {
            String cachedString = UrlCache.a(l(),
                    "http://api.kuwo.priterel.net/index/fiveoneks", targetexpire);
            // A null result makes this fetch from the network. A non-null empty result falls
            // through with neither a parse nor a fetch, so the list keeps whatever it held.
            if (cachedString == null) {
                loadData();
            } else if (!cachedString.isEmpty()) {
                // gson is assigned in c(Bundle). That must have run before this parse is reached.
                HomeAlbumModel model = gson.fromJson(cachedString, HomeAlbumModel.class);
                if (model == null) {
                    return;
                }
                albumList = model.data.datalist;
                filteredList.clear();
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
                // Nothing is written back to the cache or preferences here, because this data came
                // from them.
                handler.sendEmptyMessage(1000);
            }
        } else {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msgEvent) {
        if (msgEvent.getEventType() == 200) {
            // Schedules message 4000 for 6 * 1000 = 6000 ms later. Each event of type 200 queues
            // one more such message.
            handler.sendEmptyMessageDelayed(4000, 6 * 1000);
            if (recyclerView != null) {
                recyclerView.h(0);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled. Returning false for the others lets the default
        // handling see them.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int supportedKeyCode = event.getKeyCode();
        switch (supportedKeyCode) {
            // When nothing lies above the focused view the key is consumed, so focus stays where
            // it is. Otherwise false lets the default focus search move it.
            case KeyEvent.KEYCODE_DPAD_UP:
                if (focusedView != null) {
                    nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                    if (nextFocusView == null) {
                        return true;
                    }
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // While either AnimationHelper flag is set, the key is consumed without moving
                // focus.
                if (!AnimationHelper.d && !AnimationHelper.e) {
                    if (focusedView != null) {
                        nextFocusView = focusedView
                                .focusSearch(View.FOCUS_DOWN);
                        if (nextFocusView == null) {
                            // At the bottom edge the key is consumed after calling
                            // AnimationHelper.b on the focused view.
                            AnimationHelper.b(focusedView);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!AnimationHelper.d && !AnimationHelper.e) {
                    if (focusedView != null) {
                        nextFocusView = focusedView
                                .focusSearch(View.FOCUS_LEFT);

                        if (nextFocusView == null) {
                            // At position 0 with nothing to the left, AnimationHelper.a runs and
                            // the key is consumed. From position 3, focusItem(2, false) is asked
                            // instead.
                            if (selectedPosition == 0) {
                                AnimationHelper.a(focusedView);
                            }
                            if (selectedPosition - 1 >= 0) {
                                return adapter.focusItem(selectedPosition - 1, false);
                            }
                        } else if (selectedPosition == adapter
                                .a() - 1) {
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
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!AnimationHelper.d && !AnimationHelper.e) {
                    if (focusedView != null) {
                        nextFocusView = focusedView
                                .focusSearch(View.FOCUS_RIGHT);

                        if (nextFocusView == null) {
                            // With 5 items and position 4, 4 + 1 < 5 fails. The key is then
                            // consumed and focus does not move.
                            if (selectedPosition + 1 < adapter.a()) {
                                // focusItem currently always returns true, so this branch always
                                // consumes the key.
                                return adapter.focusItem(selectedPosition + 1, true);
                            }
                        } else if (selectedPosition == adapter
                                .a() - 1) {
                            AnimationHelper.a(focusedView);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back is always consumed here, so it does not reach the default back handling
                // from this fragment.
                recyclerView.h(0);
                return true;
            default:
        }
        return false;

    }

    public void setItemFocusListener(final View itemView) {
        if (itemView == null) {
            return;
        }
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // focusedView tracks the item that holds focus. It is cleared on blur so that
                    // onKeyDown sees null when no item is focused.
                    focusedView = itemView;
                    // The focused background depends on whether DeviceUtils.e exceeds 100.
                    if (DeviceUtils.e(l()) > 100L) {
                        itemView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_travelb_bg));
                    } else {
                        itemView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_gray_square_bg));
                    }
                    // The scale animation uses fillAfter, so the item stays enlarged until
                    // clearAnimation runs on blur.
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

    public void setTextGravity(TextView textView, String align) {
        try {
            // Only "1", "2" and "3" change the gravity; any other value leaves it as is. A null
            // align throws NullPointerException in the String switch, and the catch absorbs it.
            switch (align) {
                case "1":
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
     * Focus, animation and selection may be split across three views. If any of them is null, no
     * listener is installed at all.
     */
    public void setGroupFocusListener(final View focusView, final View animView, final View selectView) {
        if (focusView == null) {
            return;
        }
        if (animView == null) {
            return;
        }
        if (selectView == null) {
            return;
        }
        focusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedView = focusView;
                    focusView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_gray_square_bg));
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

    public void setItemClickListener(View view, final String target, final String itemId, final String title,
                                     final String picture, final String action, final String param,
                                     final String url, final String extra) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before navigation, with the same action and id that ActivityUtil receives.
                OKUtils.a().a(e(), action, itemId);
                ActivityUtil.a(e(), target, itemId, title, picture, action, param, url, extra);
            }
        });
    }

    @Override
    public void Q() {
        super.Q();

    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public void h(boolean hidden) {
        super.h(hidden);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset here so that a recreated view counts as not loaded until message 1000 arrives.
        loading = false;
        tabActivity = ((TabMainActivity) e());
        rootView = View.inflate(e(), R.layout.fragment_album, null);
        errorLayout = ((FrameLayout) rootView.findViewById(R.id.fl_neterror));
        retryView = ((TextView) rootView.findViewById(R.id.tv_retry));
        retryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    retryView.setBackgroundDrawable(w()
                            .getDrawable(R.drawable.shape_main_user_focused));
                } else {
                    retryView.setBackgroundDrawable(w()
                            .getDrawable(R.drawable.shape_main_user));
                }
            }
        });
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadData();
            }
        });
        // The error layout, retry view and list must all exist before loadCachedOrFetch, because
        // it changes their visibility.
        initRecyclerView();
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void a(RecyclerView parent, RecyclerView.ViewHolder child,
                                                 int position) {
                // selectedPosition drives the left/right handling in onKeyDown.
                selectedPosition = position;
                // Selecting the first row posts event 60010 and shows the notice. Any other row
                // posts 2001 and hides it.
                if (position == 0) {
                    MsgEvent msgEvent = new MsgEvent(60010);
                    EventBus.b().a(msgEvent);
                    tabActivity.setFiveoneNoticeVisible(true);
                } else {
                    MsgEvent msgEvent = new MsgEvent(2001);
                    EventBus.b().a(msgEvent);
                    tabActivity.setFiveoneNoticeVisible(false);
                }
            }

        });
        // Runs last, because it may send message 1000, which uses the adapter created in
        // initRecyclerView.
        loadCachedOrFetch();
        return rootView;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        EventBus.b().b(this);
        gson = new GsonBuilder().disableHtmlEscaping().create();
        int sdkInt = Build.VERSION.SDK_INT;
        // Scales from 1.0 to 1.03 about the view's own centre: pivot type 1 with 0.5 on each axis.
        // A 200 px wide item grows to 206 px.
        contactFocusAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f,
                1.03f, 1, 0.5f, 1, 0.5f);
        contactFocusAnimation.setDuration(150);
        contactFocusAnimation.setFillAfter(true);
        contactFocusAnimation.setFillBefore(false);
    }

    @Override
    public void T() {
        super.T();
    }

    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int a() {
            // The count comes from filteredList, not albumList, so entries with unlisted templates
            // never get a row.
            return filteredList.size();
        }

        public boolean focusItem(int position, boolean isRight) {
            return true;
        }
    }
}
