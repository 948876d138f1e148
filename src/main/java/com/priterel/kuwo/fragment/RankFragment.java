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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Rank tab: loads the ranking list (from cache or network), sets up the list view
// and handles focus effects and key navigation.
public class RankFragment extends Fragment implements IFragmentBase {
    public RecyclerViewTV recyclerView;
    public TabMainActivity tabActivity;
    public FrameLayout errorLayout;
    public TextView retryView;
    public SimpleHotAdapter adapter;
    public View rootView;
    public Gson gson;
    public ArrayList<HomeAlbumModel.MRecome> recommendList = new ArrayList<>();
    public ArrayList<HomeAlbumModel.MRecome> filteredList = new ArrayList<>();

    public View focusedView;
    public View nextFocusView;
    public Animation scaleAnimation;
    public int selectedPosition;
    public String lastPage;
    public boolean dataLoaded = false;

    @Override
    public void M() {
        EventBus.b().c(this);
        super.M();
    }

    @Override
    public void Q() {
        super.Q();
        MobclickAgent.onPageEnd("RankFragment");
    }

    @Override
    public void R() {
        super.R();
        MobclickAgent.onPageStart("RankFragment");
    }

    @Override
    public void T() {
        super.T();
    }

    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int a() {
            // Counts only the filtered items, so the list shows filteredList rather than
            // recommendList.
            return filteredList.size();
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        EventBus.b().b(this);
        gson = new GsonBuilder().disableHtmlEscaping().create();
        // Scales the view to 103% about its centre over 150 ms. Fill-after keeps it enlarged until
        // clearAnimation runs on focus loss. One instance is shared by every bound view.
        scaleAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(150);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
    }

    @Override
    public void h(boolean hidden) {
        super.h(hidden);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation and set again only when message 1000 is handled.
        dataLoaded = false;
        tabActivity = (TabMainActivity) e();
        rootView = View.inflate(e(), R.layout.fragment_album, null);
        errorLayout = (FrameLayout) rootView.findViewById(R.id.fl_neterror);
        retryView = (TextView) rootView.findViewById(R.id.tv_retry);
        retryView.setNextFocusUpId(R.id.main_view3);
        retryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    retryView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_main_user_focused));
                } else {
                    retryView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_main_user));
                }
            }
        });
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshRankData();
            }
        });
        initRecyclerView();
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                // onKeyDown uses selectedPosition for its row moves. Each selection posts event
                // 2000 for the first row and 2001 for any other row.
                selectedPosition = position;
                if (position == 0) {
                    MsgEvent event = new MsgEvent(2000);
                    EventBus.b().a(event);
                } else {
                    MsgEvent event = new MsgEvent(2001);
                    EventBus.b().a(event);
                }
            }
        });
        loadData();
        return this.rootView;
    }

    /**
     * A Handler built without a Looper argument posts to the Looper of the thread that created the
     * fragment. The visibility and adapter updates for message 1000 therefore run there, whichever
     * thread the fetch callback uses.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    dataLoaded = true;
                    // The view only flips back from the error state when the list was hidden. The
                    // adapter is refreshed in either case.
                    if (recyclerView.getVisibility() == View.GONE) {
                        errorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    adapter.d();
                    break;
                case 4000:
                    // The delayed retry message triggers no reload here.
                    break;
            }
        }
    };

    public final void initRecyclerView() {
        recyclerView = (RecyclerViewTV) rootView.findViewById(R.id.id_recyclerview_four);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.e(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.a(new SpaceItemDecoration(0, 40));
        adapter = new SimpleHotAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        recyclerView.h(0);
    }

    public void bindFocusEffect(final View view) {
        if (view == null) return;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // focusedView holds the view currently focused through these listeners, or
                    // null once that view loses focus. onKeyDown relies on this value.
                    focusedView = view;
                    if (DeviceUtils.e(l()) > 100L) {
                        view.setBackgroundDrawable(w().getDrawable(R.drawable.shape_travelb_bg));
                    } else {
                        view.setBackgroundDrawable(w().getDrawable(R.drawable.shape_gray_square_bg));
                    }
                    view.startAnimation(scaleAnimation);
                    view.setSelected(true);
                } else {
                    view.clearAnimation();
                    view.setSelected(false);
                    focusedView = null;
                    view.setBackgroundResource(0);
                }
            }
        });
    }

    public void bindFocusAnimation(final View rootView, final View titleView, final View view) {
        if (rootView == null) return;
        if (titleView == null) return;
        if (view == null) return;
        rootView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedView = rootView;
                    rootView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_gray_square_bg));
                    titleView.startAnimation(scaleAnimation);
                    view.setSelected(true);
                } else {
                    titleView.clearAnimation();
                    view.setSelected(false);
                    focusedView = null;
                    rootView.setBackgroundResource(0);
                }
            }
        });
    }

    public void loadData() {
        int version = (int) SharedPreferencesUtil.a("rankexpire", 0);
        String content = null;
        // The stored expiry is used only when tabActivity.x() is not 1. A result of 1 forces exp
        // to 0, so the list always comes from the network. On first run nothing has been stored
        // yet, so the default 0 applies and the network path runs as well.
        int exp = tabActivity.x() != 1 ? version : 0;
        if (exp != 0) {
            content = UrlCache.a(l(), "http://api.musicbox.example/index/topicks", exp);
            // A null cache result falls back to the network. An empty cached string does neither:
            // there is no parse, no fetch and no message 1000, so the list keeps whatever it
            // already held.
            if (content != null) {
                if (!content.isEmpty()) {
                    HomeAlbumModel model = gson.fromJson(content, HomeAlbumModel.class);
                    if (model != null) {
                        recommendList = model.data.datalist;
                        filteredList.clear();
                        for (HomeAlbumModel.MRecome item : recommendList) {
                            // Only items whose template exactly matches one of these names
                            // (case-sensitive) are shown; all others are dropped. The same name
                            // set is repeated in fetchRankData and refreshRankData and must be
                            // kept in step. A null template throws here, since equals is called on
                            // it.
                            if (item.template.equals("A") || item.template.equals("B") || item.template.equals("C") || item.template.equals("D") || item.template.equals("E") || item.template.equals("Return") || item.template.equals("O")
                                    || item.template.equals("P") || item.template.equals("Q") || item.template.equals("R") || item.template.equals("S") || item.template.equals("T") || item.template.equals("U") || item.template.equals("V")
                                    || item.template.equals("W") || item.template.equals("X") || item.template.equals("H")) {
                                filteredList.add(item);
                            }
                        }
                        handler.sendEmptyMessage(1000);
                    }
                }
            } else {
                fetchRankData();
            }
        } else {
            fetchRankData();
        }
    }
    public void fetchRankData() {
        if (DeviceUtils.g(l()).equals("ACCESS_TYPE_ERROR")) {
            // When the access type is "ACCESS_TYPE_ERROR", no request is made and the error layout
            // with the retry button is shown instead.
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            try {
                RequestParams params = new RequestParams(l());
                OKUtils.a().b("http://api.musicbox.example/index/topic", params, new OKUtils.Func1() {
                    @Override
                    public void a(HttpResult result) {
                        // On any status other than 200, or when parsing gives null, nothing is
                        // stored and no message is sent. The previous list and visibility stay as
                        // they were.
                        if (result.a() == 200) {
                            HomeAlbumModel model = gson.fromJson(result.b().toString(), HomeAlbumModel.class);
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
                                SharedPreferencesUtil.b("rankexpire", model.expire);
                                // The body is cached under the topicks key, which is the key
                                // loadData reads. The expiry saved just above is passed back to
                                // UrlCache with that key on the next load.
                                UrlCache.a(l(), result.b().toString(), "http://api.musicbox.example/index/topicks");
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

    public void refreshRankData() {
        // When there is no connection, this does nothing and the error layout stays as it is.
        if (!DeviceUtils.g(l()).equals("ACCESS_TYPE_ERROR")) {
            retryView.clearFocus();
            recyclerView.setVisibility(View.VISIBLE);
            try {
                RequestParams params = new RequestParams(l());
                OKUtils.a().b("http://api.musicbox.example/index/topic", params, new OKUtils.Func1() {
                    @Override
                    public void a(HttpResult result) {
                        if (result.a() == 200) {
                            HomeAlbumModel model = gson.fromJson(result.b().toString(), HomeAlbumModel.class);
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
                                SharedPreferencesUtil.b("rankexpire", model.expire);
                                UrlCache.a(l(), result.b().toString(), "http://api.musicbox.example/index/topicks");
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

    public void applyGravity(TextView label, String gravity) {
        try {
            // Only "1", "2" and "3" change the gravity; any other value leaves it unchanged. A
            // null string makes the switch throw, and that exception is caught and printed.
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

    public void bindClickAction(final View view, final String tunnelId, final String tag, final String batchtype, final String batchkey, final String type, final String linkMode, final String linkSource, final String linkUrl) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OKUtils.a().a(e(), type, tag);
                ActivityUtil.a(e(), tunnelId, tag, batchtype, batchkey, type, linkMode, linkSource, linkUrl);
            }
        });
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        if (lastPage == null) return;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is always consumed here, after recyclerView.h(0).
                    recyclerView.h(0);
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // While AnimationHelper.d or AnimationHelper.e is set, left, right and down
                    // presses are swallowed.
                    if (AnimationHelper.d || AnimationHelper.e) {
                        return true;
                    }
                    // Returning false hands the key to default focus handling. This also happens
                    // when no item currently holds focus.
                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);
                    if (nextFocusView == null) {
                        if (selectedPosition == 0) {
                            AnimationHelper.a(focusedView);
                        }
                        if ((selectedPosition - 1) >= 0) {
                            // With no focusable view to the left, focus moves to the previous row.
                            // On row 0 the focused view gets AnimationHelper.a instead and the key
                            // is consumed.
                            return adapter.moveFocus((selectedPosition - 1), false);
                        } else {
                            return true;
                        }
                    } else {
                        // On the last row, focus goes to the previous row even when a left
                        // neighbour exists. With 5 rows, selectedPosition 4 moves to row 3.
                        if (selectedPosition == (adapter.a() - 1)) {
                            if ((selectedPosition - 1) >= 0) {
                                return adapter.moveFocus((selectedPosition - 1), false);
                            } else {
                                return true;
                            }
                        } else {
                            return false;
                        }
                    }
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (AnimationHelper.d || AnimationHelper.e) {
                        return true;
                    }
                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                    if (nextFocusView == null) {
                        if ((selectedPosition + 1) < adapter.a()) {
                            return adapter.moveFocus((selectedPosition + 1), true);
                        } else {
                            return true;
                        }
                    } else {
                        // On the last row, a right press that has a neighbour is consumed after
                        // AnimationHelper.a, so focus never moves right from there.
                        if (selectedPosition == (adapter.a() - 1)) {
                            AnimationHelper.a(focusedView);
                            return true;
                        } else {
                            return false;
                        }
                    }
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                    if (nextFocusView == null) {
                        // Up is consumed when nothing focusable lies above, so focus cannot leave
                        // the list upward through this handler.
                        return true;
                    } else {
                        return false;
                    }
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (AnimationHelper.d || AnimationHelper.e) {
                        return true;
                    }
                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                    if (nextFocusView == null) {
                        // Down at the bottom edge runs AnimationHelper.b on the focused view and
                        // the key is consumed.
                        AnimationHelper.b(focusedView);
                        return true;
                    } else {
                        return false;
                    }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        if (event.getEventType() == 200) {
            // Schedules message 4000 to arrive after 6000 ms, which is 6 s.
            handler.sendEmptyMessageDelayed(4000, 6000L);
            // recyclerView stays null until initRecyclerView runs, while events can arrive at any
            // time this fragment is subscribed.
            if (recyclerView != null) {
                recyclerView.h(0);
            }
        }
    }
}
