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

public class ChoicenessFragment extends Fragment implements IFragmentBase{
    public TabMainActivity activity;
    public String pendingTag;
    public FrameLayout netErrorLayout;
    public TextView retryView;
    public Gson gson;
    public RecyclerViewTV recyclerView;
    public View rootView;
    public ChoiceAdapter adapter;
    public View focusedView;
    public View nextFocusView;
    public ArrayList<HomeAlbumModel.MRecome> albums = new ArrayList<>();
    public ArrayList<HomeAlbumModel.MRecome> filteredAlbums = new ArrayList<>();
    public int position;
    public Animation scaleAnimation;
    public boolean loading = false;
    public void requestRecommend(){
        // With no network, the error layout with the retry button replaces the list.
        if(DeviceUtils.getNetworkType(l()).equals("ACCESS_TYPE_ERROR")){
            recyclerView.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            netErrorLayout.setVisibility(View.GONE);
            try {
                RequestParams params = new RequestParams(l());
                OKUtils.getInstance().request("http://api.music-portal.example/index/recommend", params, new OKUtils.Func1() {
                    @Override
                    public void onResponse(HttpResult result) {
                        if(result.getCode() == 200) {
                            HomeAlbumModel homePageBean = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (homePageBean!=null){
                                albums = homePageBean.data.datalist;
                                filteredAlbums.clear();
                                // filteredAlbums is already cleared at this point, so a null
                                // datalist leaves the adapter with zero items. No 1000 message is
                                // sent, so the list is not refreshed.
                                if(albums == null){
                                    return ;
                                }
                                for (HomeAlbumModel.MRecome mRecome : albums) {
                                    // Only these template values are kept and any other item is
                                    // dropped. Every item must have a non-null template, because
                                    // equals is called on it directly.
                                    if(mRecome.template.equals("A") || mRecome.template.equals("B") || mRecome.template.equals("C") || mRecome.template.equals("D") || mRecome.template.equals("E") || mRecome.template.equals("Return") || mRecome.template.equals("O") || mRecome.template.equals("P") || mRecome.template.equals("Q") ||
                                            mRecome.template.equals("R") || mRecome.template.equals("S") || mRecome.template.equals("T") || mRecome.template.equals("U") || mRecome.template.equals("V") || mRecome.template.equals("W") || mRecome.template.equals("X") || mRecome.template.equals("H")){
                                        filteredAlbums.add(mRecome);
                                    }
                                }
                                SharedPreferencesUtil.put("radioexpire", homePageBean.expire);
                                // The cache key must match the one read in loadCachedOrRequest,
                                // and it differs from the request URL, so changing either string
                                // alone stops the cache from ever being found.
                                UrlCache.save(ChoicenessFragment.this.l(),result.getData().toString(),"http://api.music-portal.example/index/recommendverticalks");
                                // The list is shown and refreshed only through handler message
                                // 1000, for the network, reload and cache paths alike.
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
     * Same parsing and caching as requestRecommend. Without a network it does nothing, and the
     * error layout stays as it is.
     */
    public void reloadData(){
        if(!DeviceUtils.getNetworkType(l()).equals("ACCESS_TYPE_ERROR")){
            // Focus is dropped from the retry button before the list reappears.
            retryView.clearFocus();
            recyclerView.setVisibility(View.VISIBLE);
            try {
                RequestParams params = new RequestParams(l());
                OKUtils.getInstance().request("http://api.music-portal.example/index/recommend", params, new OKUtils.Func1() {
                    @Override
                    public void onResponse(HttpResult result) {
                        if(result.getCode() == 200) {
                            HomeAlbumModel homePageBean = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                            if (homePageBean!=null){
                                albums = homePageBean.data.datalist;
                                filteredAlbums.clear();
                                if(albums == null){
                                    return ;
                                }
                                for (HomeAlbumModel.MRecome mRecome : albums) {
                                    if(mRecome.template.equals("A") || mRecome.template.equals("B") || mRecome.template.equals("C") || mRecome.template.equals("D") || mRecome.template.equals("E") || mRecome.template.equals("Return") || mRecome.template.equals("O") || mRecome.template.equals("P") || mRecome.template.equals("Q") ||
                                            mRecome.template.equals("R") || mRecome.template.equals("S") || mRecome.template.equals("T") || mRecome.template.equals("U") || mRecome.template.equals("V") || mRecome.template.equals("W") || mRecome.template.equals("X") || mRecome.template.equals("H")){
                                        filteredAlbums.add(mRecome);
                                    }
                                }
                                SharedPreferencesUtil.put("radioexpire", homePageBean.expire);
                                UrlCache.save(ChoicenessFragment.this.l(),result.getData().toString(),"http://api.music-portal.example/index/recommendverticalks");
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

    public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int a() {
            // The row count is the filtered list, not albums, so positions in key handling refer
            // to filteredAlbums.
            return filteredAlbums.size();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    loading = true;
                    if (recyclerView.getVisibility() == View.GONE) {
                        netErrorLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    adapter.d();
                    break;
                case 4000:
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
    public void Q() {
        super.Q();
    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public void T() {
        super.T();
    }

    public final void initRecyclerView() {
        recyclerView = (RecyclerViewTV) rootView.findViewById(R.id.id_recyclerview_four);
        LinearLayoutManager layoutManager_alb = new LinearLayoutManager(e(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager_alb);
        recyclerView.a(new SpaceItemDecoration(0, 40));
        adapter = new ChoiceAdapter();
        recyclerView.setAdapter(adapter);
        // The list itself does not take focus, so focus lands on the item views bound below.
        recyclerView.setFocusable(false);
        recyclerView.h(0);

    }


    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        EventBus.b().b(this);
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
        // The scaled state stays after the 150 ms run and is removed only by clearAnimation when
        // focus is lost.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);

    }


    @Override
    public void h(boolean isVisibleToUser) {
        super.h(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset for every new view. It becomes true only after message 1000 has been handled.
        loading = false;
        activity = (TabMainActivity) e();
        rootView = View.inflate(e(), R.layout.fragment_album, null);
        netErrorLayout = (FrameLayout) rootView.findViewById(R.id.fl_neterror);
        retryView = (TextView) rootView.findViewById(R.id.tv_retry);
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
                reloadData();
            }
        });
        initRecyclerView();
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder holder, int position) {
                // The selected row is stored for onKeyDown. Row 0 sends event 60011 and any other
                // row sends 2001.
                ChoicenessFragment.this.position = position;
                if (position == 0) {
                    MsgEvent messageEvent = new MsgEvent(60011);
                    EventBus.b().a(messageEvent);
                } else {
                    MsgEvent messageEvent = new MsgEvent(2001);
                    EventBus.b().a(messageEvent);
                }
            }
        });
        // This must run after initRecyclerView, because message 1000 uses both recyclerView and
        // adapter.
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

    public void loadCachedOrRequest(){
        // An expire of 0 means no cache lookup. A deep-link source of 1 forces the same, so a
        // fresh request is always made when entering that way.
        int expire = (int) SharedPreferencesUtil.get("radioexpire", 0);
        if(activity.getDeepLinkSource()==1)
        {
            expire=0;
        }
        if(expire != 0){
            String json = UrlCache.load(l(),"http://api.music-portal.example/index/recommendverticalks",expire);
            // A null cache result falls back to the network. An empty string does neither: it
            // fills no list and sends no request.
            if(json!=null){
                if(!json.isEmpty()) {
                    HomeAlbumModel homePageBean = gson.fromJson(json, HomeAlbumModel.class);
                    if (homePageBean!=null){
                        albums = homePageBean.data.datalist;
                        filteredAlbums.clear();
                        if(albums == null){
                            return ;
                        }
                        for (HomeAlbumModel.MRecome mRecome : albums) {
                            if(mRecome.template.equals("A") || mRecome.template.equals("B") || mRecome.template.equals("C") || mRecome.template.equals("D") || mRecome.template.equals("E") || mRecome.template.equals("Return") || mRecome.template.equals("O") || mRecome.template.equals("P") || mRecome.template.equals("Q") ||
                                    mRecome.template.equals("R") || mRecome.template.equals("S") || mRecome.template.equals("T") || mRecome.template.equals("U") || mRecome.template.equals("V") || mRecome.template.equals("W") || mRecome.template.equals("X") || mRecome.template.equals("H")){
                                filteredAlbums.add(mRecome);
                            }
                        }
                        // The cached data is shown as it is. Unlike the network path, expire is
                        // not stored again and the cache is not rewritten.
                        handler.sendEmptyMessage(1000);
                    }
                }
            }else{
                requestRecommend();
            }
        }else {
            requestRecommend();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent messageEvent) {
        switch (messageEvent.getEventType()) {
            case 100:
                handler.sendEmptyMessageDelayed(4000, 6000);
                // Events can arrive before onCreateView has created the list, because registration
                // happens earlier, in c().
                if(recyclerView != null){
                    recyclerView.h(0);
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // Back is always consumed here, after calling h(0) on the list.
                    recyclerView.h(0);
                    return true;
                //上
                case KeyEvent.KEYCODE_DPAD_UP:
                    // UP is consumed only when there is no view above, so focus cannot leave the
                    // list upward.
                    if(focusedView != null) {
                        nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                        if(nextFocusView == null) {
                            return true;
                        }
                    }
                    break;
                //下
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // While a shake animation is running, the key is consumed, so focus never
                    // moves during a shake.
                    if(!AnimationHelper.isShakingX && !AnimationHelper.isShakingY) {
                        if(focusedView == null) {
                            break;
                        }
                        // With no view below, the current view shakes and the key is consumed.
                        nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                        if(nextFocusView != null) {
                            break;
                        }
                        AnimationHelper.shakeVertical(focusedView);
                    }
                    return true;
                //左
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if(!AnimationHelper.isShakingX && !AnimationHelper.isShakingY) {
                        if(focusedView == null) {
                            break;
                        }
                        nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);
                        // With no view to the left, row 0 shakes and focus goes to the previous
                        // row when there is one. For example, from row 3 it goes to row 2.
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
                        // When a view exists to the left, only the last row is redirected to the
                        // previous row. Every other row lets normal focus search handle the key.
                        if (position != adapter.a() - 1) {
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
                    if(!AnimationHelper.isShakingX && !AnimationHelper.isShakingY) {
                        if(focusedView == null) {
                            break;
                        }
                        nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                        // With no view to the right, focus goes to the next row. Past the last
                        // row, which is a() - 1, the key is simply consumed.
                        if(nextFocusView == null) {
                            int pos = position + 1;
                            if(pos < adapter.a()) {
                                return adapter.requestFocusAt(pos, true);
                            }
                            return true;
                        }
                        // On the last row, a view to the right still triggers a shake instead of a
                        // move.
                        if (position != adapter.a() -1) {
                            break;
                        }
                        AnimationHelper.shakeHorizontal(focusedView);
                    }
                    return true;
            }
        }
        return false;
    }

    public  void bindFocusAnimation(final View focusView, final View animView, final View selectedView) {
        // All three views are required. If any is null, no listener is attached and the item gets
        // no focus effect.
        if(focusView == null) {
            return;
        }
        if(animView == null) {
            return;
        }
        if(selectedView == null) {
            return;
        }
        focusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // focusedView must follow focus exactly, because onKeyDown searches from it.
                    // It is cleared on blur, so a missing focus makes the arrow keys fall through.
                    focusedView = focusView;
                    focusView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_gray_square_bg));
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
    public  void bindFocusBackground(final View focusView) {
        if(focusView == null) {
            return;
        }
        focusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedView=focusView;
                    // Devices reporting total memory above 100 get a different focus background.
                    // The animation is the same on both paths.
                    if(DeviceUtils.getTotalMemory(l()) > 100){
                        focusView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_travelb_bg));
                    }else{
                        focusView.setBackgroundDrawable(w().getDrawable(R.drawable.shape_gray_square_bg));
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
    public void bindClickAction(final View view,final String type,final String id,final String name,final String image,final String link,final String index,final String extra1,final String extra2) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before the page opens, with the same link and id.
                OKUtils.getInstance().reportClick(e(),link,id);
                ActivityUtil.openPage(e(),type,id,name,image,link,index,extra1,extra2);
            }
        });
    }
    public  void applyGravity(TextView textView, String textAlign) {
        try {
            // "1", "2" and "3" map to left, centre and right. Any other value leaves the gravity
            // unchanged. A null value throws in the String switch, and the catch absorbs it.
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
