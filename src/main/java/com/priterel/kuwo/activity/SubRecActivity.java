package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.HomeAlbumModel;
import com.priterel.kuwo.utils.ActivityUtil;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlCache;
import com.priterel.kuwo.view.AnimationHelper;
import com.priterel.kuwo.view.SpaceItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Vertical list of recommendation rows for one category, with a toggle icon that switches between
 * server order and reversed order. The toggle choice is saved under "albumsort" and survives
 * restarts.
 */
public class SubRecActivity extends BaseActivity {
    public RecyclerViewTV recyclerView;
    public SubRecAdapter adapter;
    public String categoryName;
    public String homeKw = "0";
    public Gson gson;
    public View focusedView;
    public View emptyView;
    public ArrayList<HomeAlbumModel.MRecome> recommendList = new ArrayList<>();
    public int currentPage;
    public Animation animation;
    public int focusPosition;
    public ArrayList<HomeAlbumModel.MRecome> sortedList = new ArrayList<>();
    public int sortType;
    public ImageView backTopIcon;

    /**
     * The handler is created while the activity is constructed on the main thread, so adapter
     * refreshes sent through it run on the main looper even when a network callback sends them.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler reverses sortedList every time it gets message 1000 while sortType is 1.
            // So sortedList must be in server order whenever 1000 is sent in that mode, or the
            // order flips back.
            if (msg.what == 1000) {
                // In reversed order the last item stays at the end
                if (sortType == 1 && !sortedList.isEmpty()) {
                    // Example: [a, b, c, d] becomes [c, b, a, d].
                    HomeAlbumModel.MRecome vinylD = sortedList.get(sortedList.size() - 1);
                    sortedList.remove(sortedList.size() - 1);
                    Collections.reverse(sortedList);
                    sortedList.add(vinylD);
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1024 is FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON.
        getWindow().setFlags(1024, 1024);
        getWindow().setFlags(128, 128);
        setContentView(R.layout.activity_subrec);
        BaseActivity.getInstance().addActivity(this);
        categoryName = getIntent().getStringExtra("id");
        homeKw = getIntent().getStringExtra("homekw");
        // When the activity is opened by a URI, its query parameters replace both intent extras. A
        // missing parameter makes the value null.
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                categoryName = uri.getQueryParameter("keyidkw");
                homeKw = uri.getQueryParameter("homekw");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
        // Without a category id nothing is requested, and the list stays empty.
        if (categoryName != null) {
            loadRecommendData();
        }
    }

    @Override
    public void onDestroy() {
        BaseActivity.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String str = "1";
        // 0 is ACTION_DOWN. Key codes 19 to 22 are the D-pad up, down, left and right keys, and
        // focusSearch uses the matching FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT and FOCUS_RIGHT values.
        if (event.getAction() == 0) {
            switch (event.getKeyCode()) {
                case 19:
                    if (focusedView != null) {
                        emptyView = focusedView.focusSearch(33);
                        if (emptyView == null) {
                            return true;
                        }
                    }
                    break;
                case 20:
                    // While a move or shake animation is running, down, left and right presses are
                    // consumed so that focus cannot jump in the middle of an animation.
                    if (!(AnimationHelper.isAnimating || AnimationHelper.isShaking)) {
                        if (focusedView != null) {
                            emptyView = focusedView.focusSearch(130);
                            if (emptyView == null) {
                                AnimationHelper.shakeVertical(focusedView);
                                return true;
                            }
                        }
                    } else {
                        return true;
                    }
                    break;
                case 21:
                    if (!(AnimationHelper.isAnimating || AnimationHelper.isShaking)) {
                        if (focusedView != null) {
                            emptyView = focusedView.focusSearch(17);
                            if (emptyView == null) {
                                // With no view to the left, a shake happens only on the first row.
                                // Other rows hand focus to the previous row through the adapter.
                                if (focusPosition == 0) {
                                    AnimationHelper.shakeHorizontal(focusedView);
                                }
                                if (focusPosition - 1 >= 0) {
                                    return adapter.requestFocusAt(focusPosition - 1, false);
                                }
                                return true;
                            } else if (focusPosition == adapter.getItemCount() - 1) {
                                if (focusPosition - 1 >= 0) {
                                    return adapter.requestFocusAt(focusPosition - 1, false);
                                }
                                return true;
                            }
                        }
                    } else {
                        return true;
                    }
                    break;
                case 22:
                    if (!(AnimationHelper.isAnimating || AnimationHelper.isShaking)) {
                        if (focusedView != null) {
                            emptyView = focusedView.focusSearch(66);
                            // With no view to the right, focus goes to the next row. At the end of
                            // the list the key is consumed.
                            if (emptyView == null) {
                                if (focusPosition + 1 < adapter.getItemCount()) {
                                    return adapter.requestFocusAt(focusPosition + 1, true);
                                }
                                return true;
                            } else if (focusPosition == adapter.getItemCount() - 1) {
                                AnimationHelper.shakeHorizontal(focusedView);
                                return true;
                            }
                        }
                    } else {
                        return true;
                    }
                    break;
            }
        }
        // Back key (4), handled only on its first press so that holding the key fires once. homeKw
        // is reset to "0" before leaving so the special handling cannot run again.
        if (keyCode == 4 && event.getRepeatCount() == 0) {
            if (homeKw == null) {
                return super.onKeyDown(keyCode, event);
            }
            // homeKw "1" opens the main tab screen flagged as coming from a deep link, and the key
            // is consumed. homeKw "2" finishes and broadcasts CLOSE_SYSTEM_DIALOGS, then still
            // passes the key on.
            if (homeKw.equals(str)) {
                homeKw = "0";
                Intent intentGoHome = new Intent(this, TabMainActivity.class);
                intentGoHome.putExtra("fromdeeplink", 1);
                startActivity(intentGoHome);
                finish();
                return true;
            } else if (!homeKw.equals("2")) {
                return super.onKeyDown(keyCode, event);
            } else {
                homeKw = "0";
                finish();
                sendBroadcast(new Intent().setAction("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "ACT_CHANNEL_2");
    }

    public final void prepareCacheDir() {
        String path = null;
        // The external cache is used only when storage is mounted and permission is granted.
        // Otherwise the internal cache directory is used.
        if ("mounted".equals(Environment.getExternalStorageState()) && FileUtils.hasStoragePermission(this)) {
            path = getExternalCacheDir().getPath();
        }
        if (path == null) {
            FileUtils.setCacheDir(getCacheDir().getPath());
        } else {
            FileUtils.setCacheDir(path);
        }
    }

    public class SubRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return sortedList.size();
        }
    }

    public void fetchRecommendFromNetwork() {
        // With no network the list is hidden (8 is GONE) and nothing is requested. 0 makes it
        // VISIBLE again.
        if (DeviceUtils.getNetworkType(this).equals("ACCESS_TYPE_ERROR")) {
            recyclerView.setVisibility(8);
            return;
        }
        recyclerView.setVisibility(0);

        try {
                RequestParams params = new RequestParams(this);
                OKUtils.getInstance().get("http://api.tvmusic.example/template-recommend/" + categoryName, params, new OKUtils.Func1() {
                    @Override
                    public void onResult(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            HomeAlbumModel item = gson.fromJson(httpResult.getData().toString(), HomeAlbumModel.class);
                            if (item != null) {
                                recommendList = item.data.datalist;

                                sortedList.clear();

                                for (HomeAlbumModel.MRecome subscribeItem : recommendList) {
                                    // Only items whose template is in these two sets are shown.
                                    // Any other template is dropped. A null template would throw
                                    // here, and the exception is caught below.
                                    if (subscribeItem.template.equals("A") || subscribeItem.template.equals("B") || subscribeItem.template.equals("C") || subscribeItem.template.equals("D") || subscribeItem.template.equals("E") ||
                                            subscribeItem.template.equals("Return") || subscribeItem.template.equals("O") || subscribeItem.template.equals("P") || subscribeItem.template.equals("Q") || subscribeItem.template.equals("R") ||
                                            subscribeItem.template.equals("S") || subscribeItem.template.equals("T")) {
                                        sortedList.add(subscribeItem);
                                    }else if (subscribeItem.template.equals("U") || subscribeItem.template.equals("V") || subscribeItem.template.equals("W") || subscribeItem.template.equals("X") || subscribeItem.template.equals("H")) {
                                        sortedList.add(subscribeItem);
                                    }
                                }

                                // A single expiry value is stored for all categories. The next
                                // load of any category uses it for its cache check.
                                SharedPreferencesUtil.put("subrecexpire", item.expire);
                                // The cache key is the request URL with "ks" appended.
                                // loadRecommendData must build the same key to find this entry.
                                UrlCache.save(SubRecActivity.this, httpResult.getData().toString(), "http://api.tvmusic.example/template-recommend/" + categoryName + "ks");
                                handler.sendEmptyMessage(1000);
                            }
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

    }

    public final void initViews() {
        // Scales to 103% around the view's centre (1 is RELATIVE_TO_SELF). With fillAfter set, the
        // focused item stays enlarged until clearAnimation.
        animation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(150);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        gson = new GsonBuilder().disableHtmlEscaping().create();
        recyclerView = (RecyclerViewTV) findViewById(R.id.id_recyclerview_subrec);
        // 1 is VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 40));
        adapter = new SubRecAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        recyclerView.h(0);
        backTopIcon = (ImageView) findViewById(R.id.iv_subrec);
        ScrollView scrollView = (ScrollView) findViewById(R.id.artist_sl);
        // Only 0 (server order) and 1 (reversed) have icons. Any other stored value leaves the
        // icon unset and makes the toggle do nothing.
        sortType = (Integer) SharedPreferencesUtil.get("albumsort", Integer.valueOf(0));
        if (sortType == 0) {
            backTopIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.vinynormal));
        } else if (sortType == 1) {
            backTopIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.posvinynormal));
        }
        backTopIcon.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (SubRecActivity.this.sortType == 0) {
                        backTopIcon.setImageBitmap(FileUtils.readBitmap(SubRecActivity.this, R.drawable.vinyfocus));
                    }
                    if (SubRecActivity.this.sortType == 1) {
                        backTopIcon.setImageBitmap(FileUtils.readBitmap(SubRecActivity.this, R.drawable.posvinyfocus));
                        return;
                    }
                    return;
                }
                if (SubRecActivity.this.sortType == 0) {
                    backTopIcon.setImageBitmap(FileUtils.readBitmap(SubRecActivity.this, R.drawable.vinynormal));
                }
                if (SubRecActivity.this.sortType == 1) {
                    backTopIcon.setImageBitmap(FileUtils.readBitmap(SubRecActivity.this, R.drawable.posvinynormal));
                }
            }
        });
        backTopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubRecActivity.this.prepareCacheDir();
                // Switching to reversed order leaves the list untouched, because the handler
                // reverses it when it gets message 1000.
                if (SubRecActivity.this.sortType == 0) {
                    SharedPreferencesUtil.put("albumsort", 1);
                    SubRecActivity.this.sortType = 1;
                    backTopIcon.setImageBitmap(FileUtils.readBitmap(SubRecActivity.this, R.drawable.posvinyfocus));
                    handler.sendEmptyMessage(1000);
                } else if (SubRecActivity.this.sortType == 1) {
                    SharedPreferencesUtil.put("albumsort", 0);
                    SubRecActivity.this.sortType = 0;
                    backTopIcon.setImageBitmap(FileUtils.readBitmap(SubRecActivity.this, R.drawable.vinyfocus));
                    // Switching back to server order undoes the reversal here, because the handler
                    // does not reorder when sortType is 0.
                    if (!sortedList.isEmpty()) {
                        HomeAlbumModel.MRecome vinylD = sortedList.get(sortedList.size() - 1);
                        sortedList.remove(sortedList.size() - 1);
                        Collections.reverse(sortedList);
                        sortedList.add(vinylD);
                    }
                    handler.sendEmptyMessage(1000);
                }
            }
        });
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                focusPosition = position;
                // The icon is shown only while the first row is selected. 4 is INVISIBLE, so it
                // keeps its layout space.
                if (position == 0) {
                    backTopIcon.setVisibility(0);
                } else {
                    backTopIcon.setVisibility(4);
                }
            }
        });
    }

    public void setViewFocusH(final View view) {
        if (view != null) {
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // focusedView is the start point for the focusSearch calls in onKeyDown,
                        // and it is cleared when focus leaves.
                        SubRecActivity.this.focusedView = view;
                        if (DeviceUtils.getTotalMemory(SubRecActivity.this) > 100) {
                            view.setBackgroundDrawable(SubRecActivity.this.getResources().getDrawable(R.drawable.shape_travelb_bg));
                        } else {
                            view.setBackgroundDrawable(SubRecActivity.this.getResources().getDrawable(R.drawable.shape_gray_square_bg));
                        }
                        view.startAnimation(animation);
                        view.setSelected(true);
                        return;
                    }
                    view.clearAnimation();
                    view.setSelected(false);
                    SubRecActivity.this.focusedView = null;
                    // Resource id 0 removes the background.
                    view.setBackgroundResource(0);
                }
            });
        }
    }

    public void loadRecommendData() {
        // A "fromdeeplink" extra of 1 skips the cache and always goes to the network.
        currentPage = getIntent().getIntExtra("fromdeeplink", 0);
        int sexpire = ((Integer) SharedPreferencesUtil.get("subrecexpire", Integer.valueOf(0))).intValue();
        // Opened from a deep link: always load fresh data
        if (currentPage == 1) {
            sexpire = 0;
        }
        // An expiry of 0 means nothing has been cached yet, so the data comes from the network.
        if (sexpire != 0) {
            int query = sexpire;
            String str = UrlCache.load(this, "http://api.tvmusic.example/template-recommend/" + categoryName + "ks", query);
            // A null cache result falls back to the network. An empty string or unparsable JSON
            // ends the load with no request and leaves the list as it was.
            if (str != null) {
                if (!str.isEmpty()) {
                    HomeAlbumModel homeItem = gson.fromJson(str, HomeAlbumModel.class);
                    if (homeItem != null) {
                        recommendList = homeItem.data.datalist;
                        sortedList.clear();
                        for (HomeAlbumModel.MRecome subscribeItem : recommendList) {
                                if (subscribeItem.template.equals("A") || subscribeItem.template.equals("B") || subscribeItem.template.equals("C") || subscribeItem.template.equals("D") || subscribeItem.template.equals("E") ||
                                        subscribeItem.template.equals("Return") || subscribeItem.template.equals("O") || subscribeItem.template.equals("P") || subscribeItem.template.equals("Q") || subscribeItem.template.equals("R") ||
                                        subscribeItem.template.equals("S") || subscribeItem.template.equals("T")) {
                                    sortedList.add(subscribeItem);
                                }else if (subscribeItem.template.equals("U") || subscribeItem.template.equals("V") || subscribeItem.template.equals("W") || subscribeItem.template.equals("X") || subscribeItem.template.equals("H")) {
                                    sortedList.add(subscribeItem);
                                }
                            }

                        handler.sendEmptyMessage(1000);
                        return;
                    }
                    return;
                }
                return;
            }
            fetchRecommendFromNetwork();
            return;
        }
        fetchRecommendFromNetwork();
    }

    public void applyTextGravity(TextView textView, String contentAlign) {
        try {
            // "1" sets LEFT (3), "2" sets CENTER (17) and "3" sets RIGHT (5). Other values leave
            // the gravity unchanged. A null value throws on the switch, and the exception is
            // caught below.
            switch (contentAlign) {
                case "1":
                    textView.setGravity(3);
                    return;
                case "2":
                    textView.setGravity(17);
                    return;
                case "3":
                    textView.setGravity(5);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindFocusHighlight(final View view1, final View view2, final View view3) {
        // Nothing is bound unless all three views are non-null. view1 gets the focus background,
        // and view2 gets the scale animation.
        if (view1 != null && view2 != null && view3 != null) {
            view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        SubRecActivity.this.focusedView = view1;
                        view1.setBackgroundDrawable(SubRecActivity.this.getResources().getDrawable(R.drawable.shape_gray_square_bg));
                        view2.startAnimation(animation);
                        return;
                    }
                    view2.clearAnimation();
                    SubRecActivity.this.focusedView = null;
                    view1.setBackgroundResource(0);
                }
            });
        }
    }

    public void bindItemClick(final View view, final String type, final String id, final String title, final String image, final String url, final String pkgName, final String putPkgName, final String putId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before the target screen is opened.
                OKUtils.getInstance().reportClick(SubRecActivity.this, url, id);
                ActivityUtil.openByType(SubRecActivity.this, type, id, title, image, url, pkgName, putPkgName, putId);
            }
        });
    }

    public void limitToTwoLines(TextView textView) {
        textView.setSingleLine(false);
        textView.setMaxLines(2);
        // valueOf("END") resolves to TruncateAt.END.
        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
    }
}
