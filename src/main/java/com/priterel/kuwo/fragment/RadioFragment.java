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
 * Tab page showing a vertical list of album rows, loaded from a cached or fetched response. D-pad
 * keys move focus between rows; position records the row last selected.
 */
public class RadioFragment extends Fragment implements IFragmentBase {
    public boolean focusLocked;
    public FrameLayout errorLayout;
    public Gson gson;
    public View focusedView;
    public Handler messageHandler;
    public View nextFocusView;
    public int position;
    public TextView retryView;
    public View rootView;
    public RecyclerViewTV recyclerView;
    public Animation scaleAnimation;
    public SimpleHotAdapter adapter;

    public TabMainActivity tabMainActivity;
    public ArrayList<HomeAlbumModel.MRecome> albumList = new ArrayList<HomeAlbumModel.MRecome>();
    public ArrayList<HomeAlbumModel.MRecome> filteredList = new ArrayList<HomeAlbumModel.MRecome>();

    public String pendingValue;

    public RadioFragment() {
        super();
        focusLocked = false;
        // The no-argument Handler binds to the constructing thread's looper. Message 1000 shows
        // the filled list and hides the error layout if the list was hidden.
        messageHandler = new Handler(){
            @SuppressLint("HandlerLeak")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1000:
                        focusLocked = true;
                        if (recyclerView.getVisibility() == View.GONE) {
                            errorLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        adapter.d();

                        return;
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

    public void M() {
        EventBus.getDefault().c(this);
        super.M();
    }

    public void Q() {
        super.Q();
    }

    public void R() {
        super.R();
    }

    public void T() {
        super.T();
    }

    public void loadRadioData(){
        // With no usable network the error layout replaces the list and no request is made.
        if (DeviceUtils.getAccessType(l()).equals("ACCESS_TYPE_ERROR")){
            recyclerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            try {

                RequestParams params = new RequestParams(l());
                OKUtils.getInstance().request("http://api.tvapp.example/index/story", params, new OKUtils.Func1() {
                    public void onResult(HttpResult result) {
                        // A non-200 code or a null parse result changes nothing, so the list keeps
                        // its earlier contents.
                        if (result.getCode() == 200) {
                            HomeAlbumModel albumModel = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (albumModel != null) {
                                albumList = albumModel.data.datalist;

                                // filteredList is cleared and refilled in place instead of
                                // reassigned, because the adapter's a() reads this same list
                                // instance for its item count.
                                filteredList.clear();
                                for (HomeAlbumModel.MRecome storyModle : albumList) {
                                    // Only items whose template is one of these names are kept;
                                    // anything else is dropped. The same name list appears in
                                    // reloadData and loadInitialData and must stay identical in
                                    // all three.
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
                                // The response's expire value is saved as the cache age that
                                // loadInitialData later uses.
                                SharedPreferencesUtil.setParam("radioexpire", albumModel.expire);
                                // The response from the story URL is cached under the storyks key,
                                // and loadInitialData reads that same key, so the two strings must
                                // change together.
                                UrlCache.saveCache(l(), result.getData().toString(), "http://api.tvapp.example/index/storyks");
                                // UI changes are posted to messageHandler rather than made here,
                                // so they run on the looper of the thread that built the fragment.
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

    public void reloadData() {
        // Without network this does nothing, and the current views stay as they are.
        if (!DeviceUtils.getAccessType(l()).equals("ACCESS_TYPE_ERROR")) {
            retryView.clearFocus();
            recyclerView.setVisibility(View.VISIBLE);
            try {
                RequestParams params = new RequestParams(l());
                OKUtils.getInstance().request("http://api.tvapp.example/index/story", params, new OKUtils.Func1() {
                    public void onResult(HttpResult result) {
                        if (result.getCode() == 200) {
                            HomeAlbumModel albumModel = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (albumModel != null) {
                                albumList = albumModel.data.datalist;

                                filteredList.clear();
                                for (HomeAlbumModel.MRecome storyModle : albumList) {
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
                                SharedPreferencesUtil.setParam("radioexpire", albumModel.expire);
                                UrlCache.saveCache(l(), result.getData().toString(), "http://api.tvapp.example/index/storyks");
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
     * The list itself is not focusable, so D-pad focus lands on its child views.
     */
    public final void initRecyclerView() {
        recyclerView = (RecyclerViewTV) rootView.findViewById(R.id.id_recyclerview_four);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(e(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.a(new SpaceItemDecoration(0, 40));
        adapter = new SimpleHotAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        recyclerView.h(0);
    }

    public void loadInitialData() {
        // A stored expire of 0, or no stored value, skips the cache and always fetches from the
        // network.
        int expire = (Integer) SharedPreferencesUtil.getParam("radioexpire", Integer.valueOf(0));
        // Deep link source 1 forces a fresh fetch even when a cache age is stored.
        if (tabMainActivity.getDeepLinkSource() == 1) {
            expire = 0;
        }
        if (expire != 0) {
            // expire is passed through as the cache's maximum age. A null result means there is no
            // usable entry, so the data is fetched again.
            String cacheData = UrlCache.getCache(l(), "http://api.tvapp.example/index/storyks", expire);
            if (cacheData != null) {
                // A non-null but empty cached string leaves the lists unchanged and sends no
                // message, so nothing is fetched in that case.
                if (!cacheData.isEmpty()) {
                    HomeAlbumModel albumModel = gson.fromJson(cacheData, HomeAlbumModel.class);
                    if (albumModel != null) {
                        albumList = albumModel.data.datalist;
                        filteredList.clear();
                        for (HomeAlbumModel.MRecome storyModle : albumList) {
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
                        messageHandler.sendEmptyMessage(1000);
                    }
                }
            } else {
                loadRadioData();
            }
        } else {
            loadRadioData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        if (event.getEventType() == 200) {
            // Message 4000 is posted 6000 ms after event type 200.
            messageHandler.sendEmptyMessageDelayed(4000, 6000);
            if (recyclerView != null){
                recyclerView.h(0);
            }
        }
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled. Returning true consumes the key, and false lets the caller
        // handle it.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // 处理按键事件
            int keyCode2 = event.getKeyCode();
            switch (keyCode2) {

                case KeyEvent.KEYCODE_DPAD_UP:
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                        // No view above means the key is consumed and focus stays put.
                        if (nextFocusView == null) {
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Keys are swallowed while a shake animation is running, so shakes do not
                    // stack.
                    if (AnimationHelper.horizontalAnimating || AnimationHelper.verticalAnimating) {
                        return true;
                    }
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                        // At the bottom edge the focused view shakes instead of losing focus.
                        if (nextFocusView == null) {
                            AnimationHelper.shakeVertical(focusedView);
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (AnimationHelper.horizontalAnimating || AnimationHelper.verticalAnimating) {
                        return true;
                    }
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);
                        // With no view to the left, row 0 shakes. Any later row hands focus to the
                        // end of the previous row through moveFocus.
                        if (nextFocusView == null) {
                            if (this.position == 0) {
                                AnimationHelper.shakeHorizontal(focusedView);
                            }
                            if (this.position - 1 >= 0) {
                                return adapter.moveFocus(this.position - 1, false);
                            }
                            return true;
                        }
                        // On the last row (adapter.a() - 1 is filteredList.size() - 1), LEFT also
                        // goes to the previous row even when a view to the left exists.
                        if (this.position != adapter.a() - 1) {
                            break;
                        }
                        if (this.position - 1 >= 0) {
                            return adapter.moveFocus(this.position - 1, false);
                        }
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (AnimationHelper.horizontalAnimating || AnimationHelper.verticalAnimating) {
                        return true;
                    }
                    if (focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                        if (nextFocusView == null) {
                            // With no view to the right, focus moves to the next row if there is
                            // one. On the last row the key is consumed with no movement.
                            if (this.position + 1 < adapter.a()) {
                                return adapter.moveFocus(this.position + 1, true);
                            }
                            return true;
                        }
                        // A view to the right exists, but on the last row the key shakes and is
                        // consumed instead.
                        if (this.position != adapter.a() - 1) {
                            break;
                        }
                        AnimationHelper.shakeHorizontal(focusedView);
                        return true;
                    }
                    break;
                // BACK is always consumed here.
                case KeyEvent.KEYCODE_BACK:
                    recyclerView.h(0);
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public void bindFocusBackground(final View view) {
        if (view == null) {
            return;
        }
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    focusedView = view;
                    // The memory threshold of 100 picks which focus background to use.
                    if (DeviceUtils.getMemorySize(l()) > 100) {
                        view.setBackgroundDrawable(w().getDrawable(R.drawable.shape_travelb_bg));
                    } else {
                        view.setBackgroundDrawable(w().getDrawable(R.drawable.shape_gray_square_bg));
                    }
                    view.startAnimation(scaleAnimation);
                    view.setSelected(true);
                    return;
                }
                // Losing focus undoes the fill-after scale and clears focusedView.
                view.clearAnimation();
                view.setSelected(false);
                focusedView = null;
                view.setBackgroundResource(0);
            }
        });
    }

    public void c(Bundle bundle) {
        super.c(bundle);
        EventBus.getDefault().b(this);
        gson = new GsonBuilder().disableHtmlEscaping().create();
        int sdkInt = Build.VERSION.SDK_INT;
        // Type 1 is RELATIVE_TO_SELF, so the 3% scale (1.0 to 1.03) is centred on the view.
        // fillAfter keeps it scaled until clearAnimation. One instance is shared by every bound
        // view.
        scaleAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(150);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
    }

    @Override
    public void h(boolean z) {
        super.h(z);
    }

    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Reset on each view creation. Message 1000 sets it once data is shown.
        focusLocked = false;
        tabMainActivity = (TabMainActivity) e();
        // Inflated with no parent; the returned root is attached by the fragment host.
        rootView = View.inflate(e(), R.layout.fragment_album, null);
        errorLayout = (FrameLayout) rootView.findViewById(R.id.fl_neterror);
        retryView = (TextView) rootView.findViewById(R.id.tv_retry);
        retryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    retryView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_main_user_focused));
                } else {
                    retryView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_main_user));
                }
            }
        });
        retryView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                reloadData();
            }
        });

        // Must run before loadInitialData: the cache path posts message 1000, which uses
        // recyclerView and adapter.
        initRecyclerView();
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position) {
                // Stored for onKeyDown's row moves. Row 0 posts event 60007 and every other row
                // posts 2001.
                RadioFragment.this.position = position;
               if (position == 0){
                   MsgEvent msgEvent = new MsgEvent(60007);
                   EventBus.getDefault().a(msgEvent);
               }else {
                   MsgEvent msgEvent = new MsgEvent(2001);
                   EventBus.getDefault().a(msgEvent);
               }
            }
        });
        loadInitialData();
        return rootView;
    }

    public void a(int i, int i2, Intent intent) {
        super.a(i, i2, intent);
        if (pendingValue == null) {


        }
    }

    public void setTextGravity(TextView textView,String textAlign){
        try {
            // "1", "2" and "3" map to left, centre and right. Other values leave gravity
            // unchanged. A null textAlign throws in the string switch and is caught, so it also
            // leaves gravity unchanged.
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


    public void bindFocusEffect(final View pic,final View  view,final View  layoutView){
        // All three views are required. If any is null, no listener is attached.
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
                    // Focus is tracked on pic, but the scale runs on view and the selected state
                    // is set on layoutView.
                    focusedView = pic;
                    pic.setBackgroundDrawable(w().getDrawable(R.drawable.shape_gray_square_bg));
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

    public void bindClickAction(View targetView,String actionType,final String actionValue,String actionName,String fromMode,final String idx,final String log_id,final String log_extra,final String tab){
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported before the action is started.
                OKUtils.getInstance().reportClick(e(),idx,actionValue);
                ActivityUtil.startAction(e(), actionType, actionValue, actionName, fromMode, idx, log_id, log_extra, tab);
            }
        });
    }

    public class SimpleHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int a() {
            return filteredList.size();
        }
    }
}
