/*
 * Shows one category's recommendation blocks as a vertical, D-pad-driven list, where each block's
 * template letter picks one of seventeen row layouts filled with images, captions and click
 * targets. onCreate reads the category and a back-key mode from intent extras or a deep-link URI
 * and builds the views in initViews. loadRecommendData then fills sortedList from a cached
 * response or from the network, keeping only templates the adapter can draw. Every refresh ends in
 * handler message 1000, which reverses every row but the last when the saved sort order is 1 and
 * then redraws the adapter. Focus listeners keep focusedView current and the row-selection
 * listener keeps focusPosition current; onKeyDown uses both to move focus between rows, shake the
 * focused view at edges or consume keys. The vinyl icon shown over the first row flips and saves
 * the sort order.
 */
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
 * Every field is public and shared by the inner adapter, the anonymous listeners and the handler.
 * The static helpers further down give the adapter the same access by taking the activity as an
 * explicit argument.
 */
public class SubRecActivity extends BaseActivity {
    /**
     * The vertical list of blocks, configured in initViews. Its adapter positions are indexes into
     * sortedList, and requestFocusAt looks up row holders in it by those positions.
     */
    public RecyclerViewTV recyclerView;
    /**
     * Created once in initViews and never replaced. The handler calls notifyDataSetChanged on it,
     * so it must exist before any message 1000 is handled.
     */
    public SubRecAdapter adapter;
    /**
     * Category key, taken from the "id" extra or the "keyidkw" query parameter. It is appended
     * both to the request URL and to the cache key. When it is null, onCreate loads nothing at
     * all.
     */
    public String categoryName;
    /**
     * Back-key mode. "1" sends the user to TabMainActivity, and "2" finishes and broadcasts a
     * close-system-dialogs intent. Any other value, null included, leaves Back to the default
     * handling. The "0" set here is overwritten in onCreate by the extra, which may be null.
     */
    public String homeKw = "0";
    /**
     * Built in initViews and used by both loaders to parse the response into HomeAlbumModel.
     * initViews must therefore run before loadRecommendData.
     */
    public Gson gson;
    /**
     * The view that onKeyDown searches from. It is set by the focus listeners in
     * bindFocusHighlight, setViewFocusH and the Return label, and cleared when that view loses
     * focus. While it is null, every D-pad branch skips its search and the key goes to the
     * framework.
     */
    public View focusedView;
    /**
     * Holds only the latest focusSearch result. onKeyDown tests it against null and nothing else
     * reads it.
     */
    public View emptyView;
    /**
     * The unfiltered datalist from the most recent parse. The adapter reads only sortedList, never
     * this list.
     */
    public ArrayList<HomeAlbumModel.MRecome> recommendList = new ArrayList<>();
    /**
     * Holds the "fromdeeplink" extra, defaulting to 0. The value 1 makes loadRecommendData skip
     * the cache and go to the network.
     */
    public int currentPage;
    /**
     * One ScaleAnimation shared by every focusable tile. It grows a view from 1.0 to 1.03 on both
     * axes around its centre over 150 ms. fillAfter keeps the 1.03 scale after the animation ends,
     * so blur listeners must call clearAnimation to shrink the tile back.
     */
    public Animation animation;
    /**
     * Adapter position of the row that RecyclerViewTV last reported as selected. onKeyDown and the
     * retry in requestFocusAt use it to name the previous and next rows.
     */
    public int focusPosition;
    /**
     * The rows the adapter actually shows. Both loaders fill it in server order, keeping only
     * drawable templates; the handler and the vinyl click then reorder it in place.
     */
    public ArrayList<HomeAlbumModel.MRecome> sortedList = new ArrayList<>();
    /**
     * Saved row order, read from "albumsort" with a default of 0. 0 keeps server order and 1 shows
     * all rows but the last in reverse. Only 0 and 1 are ever written; any other value changes
     * neither the icon bitmap nor the order.
     */
    public int sortType;
    /**
     * The sort toggle icon (iv_subrec). Its bitmap follows sortType and focus, clicking it flips
     * the order, and the selection listener shows it only while row 0 is selected.
     */
    public ImageView backTopIcon;

    /**
     * The Handler is created as a field while the activity is constructed, so it is bound to the
     * main looper. Every redraw goes through message 1000 on it, which keeps the reorder and
     * notifyDataSetChanged on the main thread. The lint suppression only silences the warning that
     * this anonymous subclass holds a reference to the activity.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1000 is the only message code, and other codes are ignored. It is sent by the
            // network callback, the cache path of loadRecommendData and both branches of the vinyl
            // click.
            if (msg.what == 1000) {
                // In reversed order the last item stays at the end
                if (sortType == 1 && !sortedList.isEmpty()) {
                    // Worked example with sortType 1: [a, b, c, R] loses R, becomes [c, b, a]
                    // after the reverse, and ends as [c, b, a, R]. With one row the list is
                    // unchanged, and an empty list is skipped by the guard above.
                    HomeAlbumModel.MRecome vinylD = sortedList.get(sortedList.size() - 1);
                    sortedList.remove(sortedList.size() - 1);
                    Collections.reverse(sortedList);
                    sortedList.add(vinylD);
                }
                // Rebinds every visible row, so getItemViewType and onBindViewHolder read the
                // reordered sortedList from scratch. No per-item change notices are sent anywhere
                // in this class.
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and keeps the screen awake while this activity is in front. Each
        // setFlags call passes the same value as flags and mask, so it only turns its own flag on
        // and leaves other window flags alone.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_subrec);
        // Registers this activity with BaseActivity's shared instance. onDestroy calls the
        // matching removeActivity, so the two calls must stay paired.
        BaseActivity.getInstance().addActivity(this);
        // Plain extras are read first. A deep-link URI, when present, overrides both values in the
        // try block below.
        categoryName = getIntent().getStringExtra("id");
        homeKw = getIntent().getStringExtra("homekw");
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // Uri.getQueryParameter returns null for a missing parameter. A URI without
                // "keyidkw" therefore clears categoryName and skips loading, and one without
                // "homekw" leaves Back at its default.
                categoryName = uri.getQueryParameter("keyidkw");
                homeKw = uri.getQueryParameter("homekw");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initViews must come before loading because it creates gson, the adapter and the list
        // that the loaders and the handler use.
        initViews();
        // With a null category there is no cache read and no request, so the list stays empty.
        if (categoryName != null) {
            loadRecommendData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, undoing the addActivity call made in onCreate.
        BaseActivity.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Compared against homeKw in the Back branch to select the go-home behaviour.
        String str = "1";
        // Each D-pad key searches focus in its own direction.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Each D-pad case either returns true to consume the key or breaks. A break falls
            // through to the Back check, which for these keys passes the event to super.onKeyDown
            // so the framework moves focus itself.
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (focusedView != null) {
                        // UP never shakes. When nothing is above the focused view the key is
                        // consumed, so focus stays where it is. When a view is found, the key
                        // breaks out and the framework performs the move.
                        emptyView = focusedView.focusSearch(View.FOCUS_UP);
                        if (emptyView == null) {
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // While AnimationHelper reports a shake on either axis, DOWN, LEFT and RIGHT
                    // are all consumed. A shake therefore cannot be restarted mid-way and focus
                    // cannot move during it. UP has no such guard.
                    if (!(AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically)) {
                        if (focusedView != null) {
                            emptyView = focusedView.focusSearch(View.FOCUS_DOWN);
                            if (emptyView == null) {
                                // At the bottom edge the focused view shakes vertically and the
                                // key is consumed. Without the return, the framework would get the
                                // key and could move focus elsewhere.
                                AnimationHelper.shakeVertical(focusedView);
                                return true;
                            }
                        }
                    } else {
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (!(AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically)) {
                        if (focusedView != null) {
                            emptyView = focusedView.focusSearch(View.FOCUS_LEFT);
                            if (emptyView == null) {
                                // Only row 0 shakes when LEFT finds nothing. Later rows skip the
                                // shake and hand focus to the previous row instead.
                                if (focusPosition == 0) {
                                    AnimationHelper.shakeHorizontal(focusedView);
                                }
                                if (focusPosition - 1 >= 0) {
                                    // There is no left neighbour but a row above exists, so false
                                    // asks requestFocusAt for that row's last tile. Example: with
                                    // focusPosition 2, focus goes to the rightmost tile of row 1.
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
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (!(AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically)) {
                        if (focusedView != null) {
                            emptyView = focusedView.focusSearch(View.FOCUS_RIGHT);
                            if (emptyView == null) {
                                // At the right edge with a row below, true asks for that row's
                                // first tile. Example: with 6 rows and focusPosition 3, focus goes
                                // to row 4's leftmost tile; on row 5 the key is just consumed.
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
        // Back key, handled only on its first press so that holding the key fires once. homeKw
        // is reset to "0" before leaving so the special handling cannot run again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // homeKw is null when onCreate found neither the extra nor the query parameter. Back
            // then takes the default path and finishes as usual.
            if (homeKw == null) {
                return super.onKeyDown(keyCode, event);
            }
            if (homeKw.equals(str)) {
                homeKw = "0";
                // The go-home path starts TabMainActivity with "fromdeeplink" set to 1, finishes
                // this activity and returns true, so super never sees this Back press.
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
                // Mode "2" finishes first, then broadcasts the platform close-system-dialogs
                // action, and then still lets super handle Back.
                sendBroadcast(new Intent().setAction("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
                return super.onKeyDown(keyCode, event);
            }
        } else {
            // Non-Back keys, D-pad keys that broke out of the switch, and repeated Back presses
            // all end here.
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the analytics event through MobclickAgent on every resume, not only the first one.
        MobclickAgent.onEvent(this, "ACT_CHANNEL_2");
    }

    /**
     * Chooses the directory FileUtils caches into. The external cache directory is used when
     * storage is mounted and FileUtils reports the storage permission; otherwise the internal
     * cache directory is used. In this class it is called only from the vinyl click.
     */
    public final void prepareCacheDir() {
        String path = null;
        // "mounted" is the literal value of Environment.MEDIA_MOUNTED. Both conditions must hold
        // before external storage is tried.
        if ("mounted".equals(Environment.getExternalStorageState()) && FileUtils.hasStoragePermission(this)) {
            path = getExternalCacheDir().getPath();
        }
        // path stays null when either check failed, which selects the internal cache directory.
        if (path == null) {
            FileUtils.setCacheDir(getCacheDir().getPath());
        } else {
            FileUtils.setCacheDir(path);
        }
    }

    /**
     * Static pass-through helpers let the inner adapter and its listeners reach the activity's
     * fields by taking the activity explicitly. They add no checks of their own.
     */
    static ArrayList<HomeAlbumModel.MRecome> getSortedList(SubRecActivity activity) {
        return activity.sortedList;
    }

    /**
     * Used by requestFocusAt to find row holders and to scroll, and by the Return row to jump back
     * to row 0.
     */
    static RecyclerViewTV getRecyclerView(SubRecActivity activity) {
        return activity.recyclerView;
    }

    /**
     * Called from the Return label's focus listener. Passing null clears the origin that onKeyDown
     * searches from.
     */
    static void setFocusedView(SubRecActivity activity, View view) {
        activity.focusedView = view;
    }

    /** The vinyl toggle icon, shown while the first row is selected. */
    static ImageView getVinylImage(SubRecActivity activity) {
        // Returns the same view held in backTopIcon. The Return row's click makes it visible
        // through this helper.
        return activity.backTopIcon;
    }

    // =======适配器==========
    public class SubRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // Maps the block's template to its view type, as the tab fragments do: A..E = 1..5,
        // Return = 6, O..X = 7..16, H = 17.
        @Override
        public int getItemViewType(int position) {
            // The letters here, the seventeen cases in onCreateViewHolder and the template filter
            // in both loaders must list the same set. Because the loaders admit only these
            // seventeen letters, the default case is never reached for lists they build.
            switch (getSortedList(SubRecActivity.this).get(position).template) {
                case "A": return 1;
                case "B": return 2;
                case "C": return 3;
                case "D": return 4;
                case "E": return 5;
                case "Return": return 6;
                case "O": return 7;
                case "P": return 8;
                case "Q": return 9;
                case "R": return 10;
                case "S": return 11;
                case "T": return 12;
                case "U": return 13;
                case "V": return 14;
                case "W": return 15;
                case "X": return 16;
                case "H": return 17;
                default:
                    // unknown templates fall back to the position itself
                    return position;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false, as RecyclerView requires: the parent supplies
            // layout params, but the RecyclerView itself adds the view later.
            LayoutInflater inflater = LayoutInflater.from(SubRecActivity.this);
            // Each view type maps one-to-one to a holder class and a layout. Adding a template
            // therefore needs a case here, in getItemViewType, in both loader filters, in
            // onBindViewHolder and in requestFocusAt.
            switch (viewType) {
                case 1: return new ViewHolder_A(inflater.inflate(R.layout.frag_r_itema, parent, false));
                case 2: return new ViewHolder_B(inflater.inflate(R.layout.frag_r_itemb, parent, false));
                case 3: return new ViewHolder_C(inflater.inflate(R.layout.frag_r_itemc, parent, false));
                case 4: return new ViewHolder_D(inflater.inflate(R.layout.frag_r_itemd, parent, false));
                case 5: return new ViewHolder_E(inflater.inflate(R.layout.frag_r_iteme, parent, false));
                case 6: return new ViewHolder_Return(inflater.inflate(R.layout.frag_r_itemreturn, parent, false));
                case 7: return new ViewHolder_O(inflater.inflate(R.layout.frag_r_itemo, parent, false));
                case 8: return new ViewHolder_P(inflater.inflate(R.layout.frag_r_itemp, parent, false));
                case 9: return new ViewHolder_Q(inflater.inflate(R.layout.frag_r_itemq, parent, false));
                case 10: return new ViewHolder_R(inflater.inflate(R.layout.frag_r_itemr, parent, false));
                case 11: return new ViewHolder_S(inflater.inflate(R.layout.frag_r_items, parent, false));
                case 12: return new ViewHolder_T(inflater.inflate(R.layout.frag_r_itemt, parent, false));
                case 13: return new ViewHolder_U(inflater.inflate(R.layout.frag_r_itemu, parent, false));
                case 14: return new ViewHolder_V(inflater.inflate(R.layout.frag_r_itemv, parent, false));
                case 15: return new ViewHolder_W(inflater.inflate(R.layout.frag_r_itemw, parent, false));
                case 16: return new ViewHolder_X(inflater.inflate(R.layout.frag_r_itemx, parent, false));
                case 17: return new ViewHolder_H(inflater.inflate(R.layout.frag_r_itemh, parent, false));
                default: return null;
            }
        }

        // Focuses the first (left) or last tile of the row at position; if that row is not laid
        // out, scrolls one row toward it (back or on) and tries again there.
        public boolean requestFocusAt(int position, boolean left) {
            // findViewHolderForAdapterPosition returns null when that row is not laid out. No
            // instanceof test matches null, so view stays null and the scroll-and-retry path runs.
            RecyclerView.ViewHolder holder = getRecyclerView(SubRecActivity.this).findViewHolderForAdapterPosition(position);
            View view = null;
            if (holder instanceof ViewHolder_A) {
                // left picks the row's first tile and otherwise its last. Example: for an A row,
                // true yields imageOne and false yields imageTwo.
                view = left ? ((ViewHolder_A) holder).imageOne : ((ViewHolder_A) holder).imageTwo;
            } else if (holder instanceof ViewHolder_B) {
                view = left ? ((ViewHolder_B) holder).imageOne : ((ViewHolder_B) holder).imageTwo;
            } else if (holder instanceof ViewHolder_C) {
                view = left ? ((ViewHolder_C) holder).rec7Image1 : ((ViewHolder_C) holder).rec7Image3;
            } else if (holder instanceof ViewHolder_D) {
                view = left ? ((ViewHolder_D) holder).rec6Image1 : ((ViewHolder_D) holder).rec6Image4;
            } else if (holder instanceof ViewHolder_E) {
                // E, X and Return rows have a single focus target, so the left flag is ignored for
                // them.
                view = ((ViewHolder_E) holder).image;
            } else if (holder instanceof ViewHolder_X) {
                view = ((ViewHolder_X) holder).image;
            } else if (holder instanceof ViewHolder_Return) {
                view = ((ViewHolder_Return) holder).label;
            } else if (holder instanceof ViewHolder_H) {
                // For six-tile rows such as H, O, T and U, the edges are image1 and image6.
                // Five-tile rows P, Q and W end at image5, four-tile rows S and V at image4, and R
                // at image3.
                view = left ? ((ViewHolder_H) holder).image1 : ((ViewHolder_H) holder).image6;
            } else if (holder instanceof ViewHolder_O) {
                view = left ? ((ViewHolder_O) holder).image1 : ((ViewHolder_O) holder).image6;
            } else if (holder instanceof ViewHolder_P) {
                view = left ? ((ViewHolder_P) holder).image1 : ((ViewHolder_P) holder).image5;
            } else if (holder instanceof ViewHolder_Q) {
                view = left ? ((ViewHolder_Q) holder).image1 : ((ViewHolder_Q) holder).image5;
            } else if (holder instanceof ViewHolder_R) {
                view = left ? ((ViewHolder_R) holder).image1 : ((ViewHolder_R) holder).image3;
            } else if (holder instanceof ViewHolder_S) {
                view = left ? ((ViewHolder_S) holder).image1 : ((ViewHolder_S) holder).image4;
            } else if (holder instanceof ViewHolder_T) {
                view = left ? ((ViewHolder_T) holder).image1 : ((ViewHolder_T) holder).image6;
            } else if (holder instanceof ViewHolder_U) {
                view = left ? ((ViewHolder_U) holder).image1 : ((ViewHolder_U) holder).image6;
            } else if (holder instanceof ViewHolder_V) {
                view = left ? ((ViewHolder_V) holder).image1 : ((ViewHolder_V) holder).image4;
            } else if (holder instanceof ViewHolder_W) {
                view = left ? ((ViewHolder_W) holder).image1 : ((ViewHolder_W) holder).image5;
            }
            // Also reached when the row is laid out but its edge view is null because the layout
            // lacks that id.
            if (view == null) {
                if (!left) {
                    // The scroll target is computed now, but the retry index is read from
                    // focusPosition when the runnable runs 150 ms later, not from position. The
                    // retry therefore follows whatever row the selection listener has reported by
                    // then.
                    getRecyclerView(SubRecActivity.this).smoothScrollToPosition(focusPosition - 1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestFocusAt(focusPosition - 1, false);
                        }
                    }, 150);
                } else {
                    getRecyclerView(SubRecActivity.this).smoothScrollToPosition(focusPosition + 1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestFocusAt(focusPosition + 1, true);
                        }
                    }, 150);
                }
            } else {
                // The anonymous Runnable can only capture final locals, hence this final copy of
                // view.
                final View target = view;
                // Focus is requested 150 ms later rather than at once. The new Handler binds to
                // the calling thread's looper, which is the main thread for key events.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        target.requestFocus();
                    }
                }, 150);
            }
            // Always true, so each caller in onKeyDown consumes the key whether focus moves now,
            // moves later or never moves.
            return true;
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The holder blocks below are independent if statements; at most one matches, because
            // each holder is its own class. For a P block, item indexes 0 to 4 feed image1 to
            // image5 and text1 to text5, so a P block with fewer than five items throws
            // IndexOutOfBoundsException at the first short index.
            if (holder instanceof ViewHolder_P) {
                // Glide.with(activity) ties the load to this activity's lifecycle. skipMemoryCache
                // keeps the bitmap out of memory, and DiskCacheStrategy.SOURCE keeps only the
                // downloaded original on disk, so each rebind decodes again. into() cancels any
                // earlier load into the same recycled ImageView.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_P) holder).image5);

                // visible_name "0" hides all five captions and any other value shows them. The
                // images and click targets are bound either way.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_P) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.GONE);
                }
                else {
                    // Captions are capped at two lines with an end ellipsis before their text is
                    // set. The explicit VISIBLE calls that follow undo a GONE left on this holder
                    // by an earlier bind, since RecyclerView reuses holders across rows.
                    limitToTwoLines(((ViewHolder_P) holder).text1);
                    limitToTwoLines(((ViewHolder_P) holder).text2);
                    limitToTwoLines(((ViewHolder_P) holder).text3);
                    limitToTwoLines(((ViewHolder_P) holder).text4);
                    limitToTwoLines(((ViewHolder_P) holder).text5);
                    ((ViewHolder_P) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_P) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_P) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_P) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_P) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    // Each caption takes its alignment from its own item's v_gravity. An unknown
                    // code leaves whatever gravity the previous row bound to this reused view,
                    // because applyTextGravity then sets nothing.
                    applyTextGravity(((ViewHolder_P) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_P) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_P) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_P) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_P) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_P) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_P) holder).text5.setVisibility(View.VISIBLE);
                }
                // An empty block_name hides the title. Otherwise the title is shown with five
                // leading spaces, the same padding every template uses.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_P) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_P) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_P) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_P) holder).leftIcon.setVisibility(View.GONE); //设置leftIcon不可见
                // Each call pairs one image (the focus target) with the root that scales and the
                // caption. If any of the three is null, that image gets no focus listener at all.
                bindFocusHighlight(((ViewHolder_P) holder).image1, ((ViewHolder_P) holder).root1, ((ViewHolder_P) holder).text1);
                bindFocusHighlight(((ViewHolder_P) holder).image2, ((ViewHolder_P) holder).root2, ((ViewHolder_P) holder).text2);
                bindFocusHighlight(((ViewHolder_P) holder).image3, ((ViewHolder_P) holder).root3, ((ViewHolder_P) holder).text3);
                bindFocusHighlight(((ViewHolder_P) holder).image4, ((ViewHolder_P) holder).root4, ((ViewHolder_P) holder).text4);
                bindFocusHighlight(((ViewHolder_P) holder).image5, ((ViewHolder_P) holder).root5, ((ViewHolder_P) holder).text5);
                // Values are passed to bindItemClick by position: v_id, v_intent_type,
                // v_intent_value, v_name, v_pos, v_pic_url, v_islogin and v_isvip land in its
                // parameters type, id, title, image, url, pkgName, putPkgName and putId, in that
                // order.
                bindItemClick(((ViewHolder_P) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_P) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_P) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_P) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_P) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
            }

            // O rows carry six tiles, so item indexes 0 to 5 feed image1 to image6 and an O block
            // needs at least six items. requestFocusAt uses image1 and image6 as the row's edges.
            if (holder instanceof ViewHolder_O) {
                // Six separate requests start here, one per tile. Each one targets a different
                // ImageView, so none cancels another.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image5);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_O) holder).image6);

                // Example: visible_name "1" shows all six captions with their names, while "0"
                // hides all six and skips the caption setup entirely.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_O) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.GONE);
                }
                else {
                    limitToTwoLines(((ViewHolder_O) holder).text1);
                    limitToTwoLines(((ViewHolder_O) holder).text2);
                    limitToTwoLines(((ViewHolder_O) holder).text3);
                    limitToTwoLines(((ViewHolder_O) holder).text4);
                    limitToTwoLines(((ViewHolder_O) holder).text5);
                    limitToTwoLines(((ViewHolder_O) holder).text6);
                    ((ViewHolder_O) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_O) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_O) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_O) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_O) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    ((ViewHolder_O) holder).text6.setText(getSortedList(SubRecActivity.this).get(position).item.get(5).v_name);
                    // The gravity calls come after setText but before the views are made visible,
                    // so each caption is already aligned when it appears.
                    applyTextGravity(((ViewHolder_O) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    applyTextGravity(((ViewHolder_O) holder).text6, getSortedList(SubRecActivity.this).get(position).item.get(5).v_gravity);
                    ((ViewHolder_O) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_O) holder).text6.setVisibility(View.VISIBLE);
                }

                // The title check runs whatever visible_name says, so a block can show its title
                // while hiding every caption.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_O) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_O) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_O) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_O) holder).leftIcon.setVisibility(View.GONE); //设置leftIcon不可见
                // Root i pairs with image i and text i. Mixing indexes would scale a different
                // tile from the one that has focus.
                bindFocusHighlight(((ViewHolder_O) holder).image1, ((ViewHolder_O) holder).root1, ((ViewHolder_O) holder).text1);
                bindFocusHighlight(((ViewHolder_O) holder).image2, ((ViewHolder_O) holder).root2, ((ViewHolder_O) holder).text2);
                bindFocusHighlight(((ViewHolder_O) holder).image3, ((ViewHolder_O) holder).root3, ((ViewHolder_O) holder).text3);
                bindFocusHighlight(((ViewHolder_O) holder).image4, ((ViewHolder_O) holder).root4, ((ViewHolder_O) holder).text4);
                bindFocusHighlight(((ViewHolder_O) holder).image5, ((ViewHolder_O) holder).root5, ((ViewHolder_O) holder).text5);
                bindFocusHighlight(((ViewHolder_O) holder).image6, ((ViewHolder_O) holder).root6, ((ViewHolder_O) holder).text6);
                // Tile image1 opens item 0. The pattern runs up to image6, which opens item 5.
                bindItemClick(((ViewHolder_O) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_O) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_O) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_O) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_O) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
                // image6 is the last tile, and requestFocusAt lands on it when LEFT moves focus up
                // from the row below.
                bindItemClick(((ViewHolder_O) holder).image6, getSortedList(SubRecActivity.this).get(position).item.get(5).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_isvip
                );
            }

            // 回到顶部按钮的点击效果
            if (holder instanceof ViewHolder_Return) {

                //聚焦监听
                ((ViewHolder_Return) holder).label.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // The label is the row's focus target, and the icon only changes drawable as
                    // the label's focus changes.
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The label takes focus, but focusedView is set to the icon, so
                        // onKeyDown's focus searches start from the icon's place in the layout.
                        if (hasFocus) {
                            // 调用外部类（Activity）的方法记录焦点所在的图标
                            setFocusedView(SubRecActivity.this, ((ViewHolder_Return) holder).icon);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_focus);
                        } else {
                            // Clearing focusedView on blur makes the D-pad keys fall back to
                            // framework handling until another tile gains focus.
                            setFocusedView(SubRecActivity.this, null);
                            ((ViewHolder_Return) holder).icon.setBackgroundResource(R.drawable.album_return_normal);
                        }
                    }
                });

                ((ViewHolder_Return) holder).label.setOnClickListener(new View.OnClickListener() {
                    // Order on click: the analytics event is sent first, then the list returned by
                    // getRecyclerView(this) goes back to its first row, then the vinyl image is made
                    // visible. This handler only ever shows the vinyl image and never hides it.
                    @Override
                    public void onClick(View v) {

                        MobclickAgent.onEvent(SubRecActivity.this, "BTN_BACK_TOP");

                        // scrollToPosition jumps straight to row 0 without a smooth scroll. The
                        // row item data is not read anywhere in this block.
                        getRecyclerView(SubRecActivity.this).scrollToPosition(0);

                        getVinylImage(SubRecActivity.this).setVisibility(View.VISIBLE);

                    }
                });
            }

            // U rows carry six tiles, like O and T, so item indexes 0 to 5 feed image1 to image6
            // and at least six items are required.
            if (holder instanceof ViewHolder_U) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image5);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_U) holder).image6);

                // With visible_name "0" all six captions are hidden. This branch has no text1
                // check, unlike the branch below.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_U) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_U) holder).text6.setVisibility(View.GONE);
                }
                else {
                    // The caption setup runs only when text1 exists in the inflated U layout.
                    // Otherwise captions are left as a previous bind set them.
                    if (((ViewHolder_U) holder).text1 != null) {
                        ((ViewHolder_U) holder).text1.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text2.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text3.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text4.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text5.setVisibility(View.VISIBLE);
                        ((ViewHolder_U) holder).text6.setVisibility(View.VISIBLE);
                        // Here visibility is set before the two-line cap and the text. The other
                        // templates set it last; either order gives the same final state.
                        limitToTwoLines(((ViewHolder_U) holder).text1);
                        limitToTwoLines(((ViewHolder_U) holder).text2);
                        limitToTwoLines(((ViewHolder_U) holder).text3);
                        limitToTwoLines(((ViewHolder_U) holder).text4);
                        limitToTwoLines(((ViewHolder_U) holder).text5);
                        limitToTwoLines(((ViewHolder_U) holder).text6);
                        ((ViewHolder_U) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                        ((ViewHolder_U) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                        ((ViewHolder_U) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                        ((ViewHolder_U) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                        ((ViewHolder_U) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                        ((ViewHolder_U) holder).text6.setText(getSortedList(SubRecActivity.this).get(position).item.get(5).v_name);
                        // Alignment codes: "1" is left, "2" is centre and "3" is right. Example:
                        // v_gravity "2" on item 4 centres text5.
                        applyTextGravity(((ViewHolder_U) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                        applyTextGravity(((ViewHolder_U) holder).text6, getSortedList(SubRecActivity.this).get(position).item.get(5).v_gravity);
                    }
                }
                // As in every template, the title is shown only for a non-empty block_name, and
                // the icon is hidden unconditionally on the next line.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_U) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_U) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_U) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_U) holder).leftIcon.setVisibility(View.GONE);
                // The six focus bindings reuse the same shared animation, so only the focused
                // tile's root is scaled at any time.
                bindFocusHighlight(((ViewHolder_U) holder).image1, ((ViewHolder_U) holder).root1, ((ViewHolder_U) holder).text1);
                bindFocusHighlight(((ViewHolder_U) holder).image2, ((ViewHolder_U) holder).root2, ((ViewHolder_U) holder).text2);
                bindFocusHighlight(((ViewHolder_U) holder).image3, ((ViewHolder_U) holder).root3, ((ViewHolder_U) holder).text3);
                bindFocusHighlight(((ViewHolder_U) holder).image4, ((ViewHolder_U) holder).root4, ((ViewHolder_U) holder).text4);
                bindFocusHighlight(((ViewHolder_U) holder).image5, ((ViewHolder_U) holder).root5, ((ViewHolder_U) holder).text5);
                bindFocusHighlight(((ViewHolder_U) holder).image6, ((ViewHolder_U) holder).root6, ((ViewHolder_U) holder).text6);
                // bindItemClick replaces the listener set by an earlier bind, so a recycled U
                // holder opens the current row's items, not the old ones.
                bindItemClick(((ViewHolder_U) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
                bindItemClick(((ViewHolder_U) holder).image6,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_isvip
                );
            }

            // V rows carry four tiles, so item indexes 0 to 3 feed image1 to image4.
            // requestFocusAt uses image1 and image4 as the row's edges.
            if (holder instanceof ViewHolder_V) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_V) holder).image4);
                // A V block with visible_name "0" still needs four items, because the image loads
                // and click bindings read all of them.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_V) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.GONE);
                } else {
                    // The two-line cap is applied on every bind, so changing a caption's line
                    // settings in the layout has no effect on visible captions.
                    limitToTwoLines(((ViewHolder_V) holder).text1);
                    limitToTwoLines(((ViewHolder_V) holder).text2);
                    limitToTwoLines(((ViewHolder_V) holder).text3);
                    limitToTwoLines(((ViewHolder_V) holder).text4);
                    ((ViewHolder_V) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_V) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_V) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_V) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    // v_gravity is read per item, so the four captions in one row can be aligned
                    // differently.
                    applyTextGravity(((ViewHolder_V) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_V) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_V) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_V) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_V) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).text4.setVisibility(View.VISIBLE);
                }
                // The five leading spaces are part of the text itself, not padding, so they count
                // toward the title's width.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_V) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_V) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_V) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_V) holder).leftIcon.setVisibility(View.GONE);
                // root1 to root4 scale on focus, and image1 to image4 hold focus and get the grey
                // background.
                bindFocusHighlight(((ViewHolder_V) holder).image1, ((ViewHolder_V) holder).root1, ((ViewHolder_V) holder).text1);
                bindFocusHighlight(((ViewHolder_V) holder).image2, ((ViewHolder_V) holder).root2, ((ViewHolder_V) holder).text2);
                bindFocusHighlight(((ViewHolder_V) holder).image3, ((ViewHolder_V) holder).root3, ((ViewHolder_V) holder).text3);
                bindFocusHighlight(((ViewHolder_V) holder).image4, ((ViewHolder_V) holder).root4, ((ViewHolder_V) holder).text4);
                // The clicked tile's item data is captured now, at bind time; a later change to
                // sortedList reaches the listener only after a rebind.
                bindItemClick(((ViewHolder_V) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_V) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_V) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_V) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
            }

            // W rows carry five tiles, so item indexes 0 to 4 feed image1 to image5.
            // requestFocusAt uses image1 and image5 as the row's edges.
            if (holder instanceof ViewHolder_W) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_W) holder).image5);

                // Example: a W block with visible_name "0" still shows five images with working
                // clicks, only without captions.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_W) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.GONE);
                } else {
                    // Each caption is reset to multi-line with a cap of two lines, so long names
                    // end in an ellipsis rather than growing the tile.
                    limitToTwoLines(((ViewHolder_W) holder).text1);
                    limitToTwoLines(((ViewHolder_W) holder).text2);
                    limitToTwoLines(((ViewHolder_W) holder).text3);
                    limitToTwoLines(((ViewHolder_W) holder).text4);
                    limitToTwoLines(((ViewHolder_W) holder).text5);
                    ((ViewHolder_W) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_W) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_W) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_W) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_W) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    // An item with no v_gravity value makes applyTextGravity log the exception and
                    // keep the current alignment.
                    applyTextGravity(((ViewHolder_W) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_W) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_W) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_W) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_W) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_W) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).text5.setVisibility(View.VISIBLE);
                }
                // block_name must be non-null, because isEmpty is called on it directly.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_W) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_W) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_W) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_W) holder).leftIcon.setVisibility(View.GONE);
                // Five focus bindings, one per tile. A tile whose root or caption is missing is
                // left unhighlighted and is not tracked in focusedView.
                bindFocusHighlight(((ViewHolder_W) holder).image1, ((ViewHolder_W) holder).root1, ((ViewHolder_W) holder).text1);
                bindFocusHighlight(((ViewHolder_W) holder).image2, ((ViewHolder_W) holder).root2, ((ViewHolder_W) holder).text2);
                bindFocusHighlight(((ViewHolder_W) holder).image3, ((ViewHolder_W) holder).root3, ((ViewHolder_W) holder).text3);
                bindFocusHighlight(((ViewHolder_W) holder).image4, ((ViewHolder_W) holder).root4, ((ViewHolder_W) holder).text4);
                bindFocusHighlight(((ViewHolder_W) holder).image5, ((ViewHolder_W) holder).root5, ((ViewHolder_W) holder).text5);
                // Five click bindings follow, with tile i opening item i - 1.
                bindItemClick(((ViewHolder_W) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_W) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_W) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_W) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_W) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
            }

            // X rows hold one tile fed by item 0; any further items are ignored. requestFocusAt
            // returns the same image for either direction.
            if (holder instanceof ViewHolder_X) {
                // Only one image loads here, so an X block needs just one item.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_X) holder).image);
                ((ViewHolder_X) holder).subtitleView.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                // The title is handled before the subtitle. The two are independent: an empty
                // block_name hides only the title.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_X) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_X) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_X) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_X) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // The subtitle text is set once before this check and again inside it, so it holds
                // item 0's name even while the subtitle is hidden.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_X) holder).subtitleView.setVisibility(View.GONE);
                } else {
                    // Two-line cap, alignment and visibility are applied only when the subtitle is
                    // shown. A hidden subtitle keeps the settings from its last visible bind.
                    limitToTwoLines(((ViewHolder_X) holder).subtitleView);
                    applyTextGravity(((ViewHolder_X) holder).subtitleView,
                            getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_X) holder).subtitleView.setVisibility(View.VISIBLE);
                    ((ViewHolder_X) holder).subtitleView.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                }
                // root, not image, runs the scale animation on focus, while image gets the grey
                // focus background.
                bindFocusHighlight(((ViewHolder_X) holder).image, ((ViewHolder_X) holder).root, ((ViewHolder_X) holder).subtitleView);
                // The single click target opens item 0 with its eight values in bindItemClick
                // order.
                bindItemClick(((ViewHolder_X) holder).image,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
            }

            // H rows have six images and no captions or roots. The title and its icon are set
            // first, then the images are loaded.
            if (holder instanceof ViewHolder_H) {
                // As elsewhere, a non-empty block_name shows the title with five leading spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_H) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_H) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_H) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_H) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // Six loads follow, one per image; an H block needs at least six items.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image5);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_H) holder).image6);
                // H tiles use setViewFocusH instead of bindFocusHighlight: the image itself
                // scales, is marked selected and gets a background chosen by device memory.
                setViewFocusH(((ViewHolder_H) holder).image1);
                setViewFocusH(((ViewHolder_H) holder).image2);
                setViewFocusH(((ViewHolder_H) holder).image3);
                setViewFocusH(((ViewHolder_H) holder).image4);
                setViewFocusH(((ViewHolder_H) holder).image5);
                setViewFocusH(((ViewHolder_H) holder).image6);
                // Each image opens the item with the same index minus one, as in the other
                // templates.
                bindItemClick(((ViewHolder_H) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
                bindItemClick(((ViewHolder_H) holder).image6,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_isvip
                );
            }

            // C rows carry three tiles in the rec7 fields, so item indexes 0 to 2 feed rec7Image1
            // to rec7Image3. requestFocusAt uses rec7Image1 and rec7Image3 as the row's edges.
            if (holder instanceof ViewHolder_C) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).rec7Image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).rec7Image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_C) holder).rec7Image3);

                // The three captions are hidden or shown together; the row's images stay visible
                // in both cases.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_C) holder).rec7Text1.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).rec7Text2.setVisibility(View.GONE);
                    ((ViewHolder_C) holder).rec7Text3.setVisibility(View.GONE);
                } else {
                    // The two-line cap is set before the text, so the first layout already
                    // ellipsizes long names.
                    limitToTwoLines(((ViewHolder_C) holder).rec7Text1);
                    limitToTwoLines(((ViewHolder_C) holder).rec7Text2);
                    limitToTwoLines(((ViewHolder_C) holder).rec7Text3);
                    ((ViewHolder_C) holder).rec7Text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_C) holder).rec7Text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_C) holder).rec7Text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    // Alignment per caption from items 0, 1 and 2 in order.
                    applyTextGravity(((ViewHolder_C) holder).rec7Text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_C) holder).rec7Text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_C) holder).rec7Text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_C) holder).rec7Text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).rec7Text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).rec7Text3.setVisibility(View.VISIBLE);
                }
                // C uses rec7TitleText for the title and rec7TitleLeftIcon for the icon, which is
                // hidden on every bind.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_C) holder).rec7TitleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_C) holder).rec7TitleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_C) holder).rec7TitleText.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_C) holder).rec7TitleLeftIcon.setVisibility(View.GONE);
                // rec7Root i scales when rec7Image i is focused. The captions are only
                // null-checked by bindFocusHighlight.
                bindFocusHighlight(((ViewHolder_C) holder).rec7Image1, ((ViewHolder_C) holder).rec7Root1, ((ViewHolder_C) holder).rec7Text1);
                bindFocusHighlight(((ViewHolder_C) holder).rec7Image2, ((ViewHolder_C) holder).rec7Root2, ((ViewHolder_C) holder).rec7Text2);
                bindFocusHighlight(((ViewHolder_C) holder).rec7Image3, ((ViewHolder_C) holder).rec7Root3, ((ViewHolder_C) holder).rec7Text3);
                // Three click bindings; rec7Image3 opens item 2.
                bindItemClick(((ViewHolder_C) holder).rec7Image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_C) holder).rec7Image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_C) holder).rec7Image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
            }

            // D rows carry four tiles in the rec6 fields, so item indexes 0 to 3 feed rec6Image1
            // to rec6Image4. requestFocusAt uses rec6Image1 and rec6Image4 as the row's edges.
            if (holder instanceof ViewHolder_D) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).rec6Image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).rec6Image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).rec6Image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_D) holder).rec6Image4);
                // With visible_name "0", all four rec6 captions are set to GONE and none of their
                // text is touched.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_D) holder).rec6Text1.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).rec6Text2.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).rec6Text3.setVisibility(View.GONE);
                    ((ViewHolder_D) holder).rec6Text4.setVisibility(View.GONE);
                } else {
                    // Each of the four captions is reset to at most two lines ending in an
                    // ellipsis.
                    limitToTwoLines(((ViewHolder_D) holder).rec6Text1);
                    limitToTwoLines(((ViewHolder_D) holder).rec6Text2);
                    limitToTwoLines(((ViewHolder_D) holder).rec6Text3);
                    limitToTwoLines(((ViewHolder_D) holder).rec6Text4);
                    ((ViewHolder_D) holder).rec6Text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_D) holder).rec6Text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_D) holder).rec6Text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_D) holder).rec6Text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    // Alignment codes come from items 0 to 3 in order.
                    applyTextGravity(((ViewHolder_D) holder).rec6Text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_D) holder).rec6Text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_D) holder).rec6Text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_D) holder).rec6Text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_D) holder).rec6Text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).rec6Text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).rec6Text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).rec6Text4.setVisibility(View.VISIBLE);
                }
                // D uses rec6TitleText and rec6TitleLeftIcon, following the same show-or-hide rule
                // as every other template.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_D) holder).rec6TitleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_D) holder).rec6TitleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_D) holder).rec6TitleText.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_D) holder).rec6TitleLeftIcon.setVisibility(View.GONE);
                // Four focus bindings pair rec6Root i with rec6Image i and rec6Text i.
                bindFocusHighlight(((ViewHolder_D) holder).rec6Image1, ((ViewHolder_D) holder).rec6Root1, ((ViewHolder_D) holder).rec6Text1);
                bindFocusHighlight(((ViewHolder_D) holder).rec6Image2, ((ViewHolder_D) holder).rec6Root2, ((ViewHolder_D) holder).rec6Text2);
                bindFocusHighlight(((ViewHolder_D) holder).rec6Image3, ((ViewHolder_D) holder).rec6Root3, ((ViewHolder_D) holder).rec6Text3);
                bindFocusHighlight(((ViewHolder_D) holder).rec6Image4, ((ViewHolder_D) holder).rec6Root4, ((ViewHolder_D) holder).rec6Text4);
                // Four click bindings, one for each of items 0 to 3.
                bindItemClick(((ViewHolder_D) holder).rec6Image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_D) holder).rec6Image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_D) holder).rec6Image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_D) holder).rec6Image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
            }

            // E rows hold one tile fed by item 0, like X, and requestFocusAt returns this image
            // for either direction.
            if (holder instanceof ViewHolder_E) {
                // A single image load, so an E block needs just one item.
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_E) holder).image);
                ((ViewHolder_E) holder).subtitleView.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                // Title first: empty block_name hides it, otherwise it shows with five leading
                // spaces.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_E) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_E) holder).title.setVisibility(View.VISIBLE); //设置title可见
                    ((ViewHolder_E) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_E) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // visible_name "0" hides only the subtitle. The image and its click still work.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_E) holder).subtitleView.setVisibility(View.GONE);
                } else {
                    // The cap, alignment, visibility and text are applied in this order, so the
                    // subtitle appears already formatted.
                    limitToTwoLines(((ViewHolder_E) holder).subtitleView);
                    applyTextGravity(((ViewHolder_E) holder).subtitleView,
                            getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    ((ViewHolder_E) holder).subtitleView.setVisibility(View.VISIBLE);
                    ((ViewHolder_E) holder).subtitleView.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                }
                // root scales on focus, while image gets the grey background and is recorded as
                // focusedView.
                bindFocusHighlight(((ViewHolder_E) holder).image, ((ViewHolder_E) holder).root, ((ViewHolder_E) holder).subtitleView);
                // The single click target opens item 0.
                bindItemClick(((ViewHolder_E) holder).image,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
            }

            // A rows carry two tiles, imageOne and imageTwo, fed by items 0 and 1. requestFocusAt
            // uses them as the left and right edges.
            if (holder instanceof ViewHolder_A) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_A) holder).imageOne);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_A) holder).imageTwo);
                // A uses rec8TitleText for the title, shown with five leading spaces when
                // block_name is not empty.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_A) holder).rec8TitleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_A) holder).rec8TitleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).rec8TitleText.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_A) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // Both rec8 captions are hidden together when visible_name is "0".
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_A) holder).rec8Text1.setVisibility(View.GONE);
                    ((ViewHolder_A) holder).rec8Text2.setVisibility(View.GONE);
                } else {
                    // Two-line cap for both captions before their text is set.
                    limitToTwoLines(((ViewHolder_A) holder).rec8Text1);
                    limitToTwoLines(((ViewHolder_A) holder).rec8Text2);
                    ((ViewHolder_A) holder).rec8Text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_A) holder).rec8Text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    // Alignment for the two captions from items 0 and 1.
                    applyTextGravity(((ViewHolder_A) holder).rec8Text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_A) holder).rec8Text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_A) holder).rec8Text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_A) holder).rec8Text2.setVisibility(View.VISIBLE);
                }
                // rec8Root1 scales when imageOne gains focus, and rec8Root2 when imageTwo does.
                bindFocusHighlight(((ViewHolder_A) holder).imageOne,
                        ((ViewHolder_A) holder).rec8Root1, ((ViewHolder_A) holder).rec8Text1);
                bindFocusHighlight(((ViewHolder_A) holder).imageTwo,
                        ((ViewHolder_A) holder).rec8Root2, ((ViewHolder_A) holder).rec8Text2);
                // imageOne opens item 0 and imageTwo opens item 1.
                bindItemClick(((ViewHolder_A) holder).imageOne,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip);
                bindItemClick(((ViewHolder_A) holder).imageTwo,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
            }

            // B rows carry two tiles, like A, but use the rec5 fields. Items 0 and 1 feed imageOne
            // and imageTwo.
            if (holder instanceof ViewHolder_B) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_B) holder).imageOne);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_B) holder).imageTwo);
                // B's title is rec5TitleText, and its icon is hidden just below.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_B) holder).rec5TitleText.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_B) holder).rec5TitleText.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).rec5TitleText.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_B) holder).iconLeft.setVisibility(View.GONE); //设置leftIcon不可见
                // Both rec5 captions are hidden together when visible_name is "0".
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_B) holder).rec5Text1.setVisibility(View.GONE);
                    ((ViewHolder_B) holder).rec5Text2.setVisibility(View.GONE);
                } else {
                    // The two captions are capped at two lines each.
                    limitToTwoLines(((ViewHolder_B) holder).rec5Text1);
                    limitToTwoLines(((ViewHolder_B) holder).rec5Text2);
                    ((ViewHolder_B) holder).rec5Text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_B) holder).rec5Text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    // Item 0's v_gravity aligns rec5Text1 and item 1's aligns rec5Text2.
                    applyTextGravity(((ViewHolder_B) holder).rec5Text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_B) holder).rec5Text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    ((ViewHolder_B) holder).rec5Text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_B) holder).rec5Text2.setVisibility(View.VISIBLE);
                }
                // rec5Root1 and rec5Root2 are the scaling containers for the two tiles.
                bindFocusHighlight(((ViewHolder_B) holder).imageOne,
                        ((ViewHolder_B) holder).rec5Root1, ((ViewHolder_B) holder).rec5Text1);
                bindFocusHighlight(((ViewHolder_B) holder).imageTwo,
                        ((ViewHolder_B) holder).rec5Root2, ((ViewHolder_B) holder).rec5Text2);
                // Two click bindings; a B block needs at least two items.
                bindItemClick(((ViewHolder_B) holder).imageOne,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip);
                bindItemClick(((ViewHolder_B) holder).imageTwo,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
            }

            // R rows carry three tiles in image1 to image3, fed by items 0 to 2. requestFocusAt
            // uses image1 and image3 as the row's edges.
            if (holder instanceof ViewHolder_R) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_R) holder).image3);
                // All three captions are hidden for visible_name "0" and all three are shown
                // otherwise.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_R) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.GONE);
                } else {
                    // Each caption gets the two-line, end-ellipsis setting before its text.
                    limitToTwoLines(((ViewHolder_R) holder).text1);
                    limitToTwoLines(((ViewHolder_R) holder).text2);
                    limitToTwoLines(((ViewHolder_R) holder).text3);
                    ((ViewHolder_R) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_R) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_R) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    // Alignment for text1 to text3 from items 0 to 2.
                    applyTextGravity(((ViewHolder_R) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_R) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_R) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    ((ViewHolder_R) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).text3.setVisibility(View.VISIBLE);
                }
                // R's title and leftIcon follow the common title rule.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_R) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_R) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_R) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_R) holder).leftIcon.setVisibility(View.GONE);
                // Three focus bindings, root i with image i.
                bindFocusHighlight(((ViewHolder_R) holder).image1, ((ViewHolder_R) holder).root1, ((ViewHolder_R) holder).text1);
                bindFocusHighlight(((ViewHolder_R) holder).image2, ((ViewHolder_R) holder).root2, ((ViewHolder_R) holder).text2);
                bindFocusHighlight(((ViewHolder_R) holder).image3, ((ViewHolder_R) holder).root3, ((ViewHolder_R) holder).text3);
                // Three click bindings for items 0, 1 and 2.
                bindItemClick(((ViewHolder_R) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_R) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_R) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
            }

            // S rows carry four tiles in image1 to image4, fed by items 0 to 3. requestFocusAt
            // uses image1 and image4 as the row's edges.
            if (holder instanceof ViewHolder_S) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_S) holder).image4);
                // For visible_name "0", the four captions are hidden and no text is set on them.
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_S) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.GONE);
                } else {
                    // The four captions are capped at two lines.
                    limitToTwoLines(((ViewHolder_S) holder).text1);
                    limitToTwoLines(((ViewHolder_S) holder).text2);
                    limitToTwoLines(((ViewHolder_S) holder).text3);
                    limitToTwoLines(((ViewHolder_S) holder).text4);
                    ((ViewHolder_S) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_S) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_S) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_S) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    // Alignment for text1 to text4, one item each.
                    applyTextGravity(((ViewHolder_S) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_S) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_S) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_S) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    ((ViewHolder_S) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).text4.setVisibility(View.VISIBLE);
                }
                // Title shown with five leading spaces when block_name is not empty.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_S) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_S) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_S) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_S) holder).leftIcon.setVisibility(View.GONE);
                // Four focus bindings; each root scales only while its own image is focused.
                bindFocusHighlight(((ViewHolder_S) holder).image1, ((ViewHolder_S) holder).root1, ((ViewHolder_S) holder).text1);
                bindFocusHighlight(((ViewHolder_S) holder).image2, ((ViewHolder_S) holder).root2, ((ViewHolder_S) holder).text2);
                bindFocusHighlight(((ViewHolder_S) holder).image3, ((ViewHolder_S) holder).root3, ((ViewHolder_S) holder).text3);
                bindFocusHighlight(((ViewHolder_S) holder).image4, ((ViewHolder_S) holder).root4, ((ViewHolder_S) holder).text4);
                // Four click bindings; an S block needs at least four items.
                bindItemClick(((ViewHolder_S) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_S) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_S) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_S) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
            }

            // Q rows carry five tiles in image1 to image5, fed by items 0 to 4. requestFocusAt
            // uses image1 and image5 as the row's edges.
            if (holder instanceof ViewHolder_Q) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_Q) holder).image5);

                // The five captions are hidden together when visible_name is "0".
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_Q) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.GONE);
                } else {
                    // Two-line cap for all five captions.
                    limitToTwoLines(((ViewHolder_Q) holder).text1);
                    limitToTwoLines(((ViewHolder_Q) holder).text2);
                    limitToTwoLines(((ViewHolder_Q) holder).text3);
                    limitToTwoLines(((ViewHolder_Q) holder).text4);
                    limitToTwoLines(((ViewHolder_Q) holder).text5);
                    ((ViewHolder_Q) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_Q) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_Q) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_Q) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_Q) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    // Alignment for text1 to text5 from items 0 to 4.
                    applyTextGravity(((ViewHolder_Q) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_Q) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_Q) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_Q) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_Q) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    ((ViewHolder_Q) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).text5.setVisibility(View.VISIBLE);
                }
                // Q's title follows the common rule, and its leftIcon is hidden on every bind.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_Q) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_Q) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_Q) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_Q) holder).leftIcon.setVisibility(View.GONE);
                // Five focus bindings, one per tile.
                bindFocusHighlight(((ViewHolder_Q) holder).image1, ((ViewHolder_Q) holder).root1, ((ViewHolder_Q) holder).text1);
                bindFocusHighlight(((ViewHolder_Q) holder).image2, ((ViewHolder_Q) holder).root2, ((ViewHolder_Q) holder).text2);
                bindFocusHighlight(((ViewHolder_Q) holder).image3, ((ViewHolder_Q) holder).root3, ((ViewHolder_Q) holder).text3);
                bindFocusHighlight(((ViewHolder_Q) holder).image4, ((ViewHolder_Q) holder).root4, ((ViewHolder_Q) holder).text4);
                bindFocusHighlight(((ViewHolder_Q) holder).image5, ((ViewHolder_Q) holder).root5, ((ViewHolder_Q) holder).text5);
                // Five click bindings; image5 opens item 4.
                bindItemClick(((ViewHolder_Q) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_Q) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_Q) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_Q) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_Q) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
            }

            // T rows carry six tiles in image1 to image6, fed by items 0 to 5. requestFocusAt uses
            // image1 and image6 as the row's edges.
            if (holder instanceof ViewHolder_T) {
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image1);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image2);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image3);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image4);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image5);
                Glide.with(SubRecActivity.this)
                        .load(getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((ViewHolder_T) holder).image6);

                // The six captions are hidden together for visible_name "0".
                if (getSortedList(SubRecActivity.this).get(position).visible_name.equals("0")) {
                    ((ViewHolder_T) holder).text1.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.GONE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.GONE);
                } else {
                    // Two-line cap for all six captions.
                    limitToTwoLines(((ViewHolder_T) holder).text1);
                    limitToTwoLines(((ViewHolder_T) holder).text2);
                    limitToTwoLines(((ViewHolder_T) holder).text3);
                    limitToTwoLines(((ViewHolder_T) holder).text4);
                    limitToTwoLines(((ViewHolder_T) holder).text5);
                    limitToTwoLines(((ViewHolder_T) holder).text6);
                    ((ViewHolder_T) holder).text1.setText(getSortedList(SubRecActivity.this).get(position).item.get(0).v_name);
                    ((ViewHolder_T) holder).text2.setText(getSortedList(SubRecActivity.this).get(position).item.get(1).v_name);
                    ((ViewHolder_T) holder).text3.setText(getSortedList(SubRecActivity.this).get(position).item.get(2).v_name);
                    ((ViewHolder_T) holder).text4.setText(getSortedList(SubRecActivity.this).get(position).item.get(3).v_name);
                    ((ViewHolder_T) holder).text5.setText(getSortedList(SubRecActivity.this).get(position).item.get(4).v_name);
                    ((ViewHolder_T) holder).text6.setText(getSortedList(SubRecActivity.this).get(position).item.get(5).v_name);
                    // Alignment for text1 to text6 from items 0 to 5.
                    applyTextGravity(((ViewHolder_T) holder).text1, getSortedList(SubRecActivity.this).get(position).item.get(0).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text2, getSortedList(SubRecActivity.this).get(position).item.get(1).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text3, getSortedList(SubRecActivity.this).get(position).item.get(2).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text4, getSortedList(SubRecActivity.this).get(position).item.get(3).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text5, getSortedList(SubRecActivity.this).get(position).item.get(4).v_gravity);
                    applyTextGravity(((ViewHolder_T) holder).text6, getSortedList(SubRecActivity.this).get(position).item.get(5).v_gravity);
                    ((ViewHolder_T) holder).text1.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text2.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text3.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text4.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text5.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).text6.setVisibility(View.VISIBLE);
                }
                // Title rule as in every template; the T block is the last one the bind method
                // checks.
                if (getSortedList(SubRecActivity.this).get(position).block_name.isEmpty()) {
                    ((ViewHolder_T) holder).title.setVisibility(View.GONE);
                } else {
                    ((ViewHolder_T) holder).title.setVisibility(View.VISIBLE);
                    ((ViewHolder_T) holder).title.setText("     " + getSortedList(SubRecActivity.this).get(position).block_name);
                }
                ((ViewHolder_T) holder).leftIcon.setVisibility(View.GONE);
                // Six focus bindings, root i with image i.
                bindFocusHighlight(((ViewHolder_T) holder).image1, ((ViewHolder_T) holder).root1, ((ViewHolder_T) holder).text1);
                bindFocusHighlight(((ViewHolder_T) holder).image2, ((ViewHolder_T) holder).root2, ((ViewHolder_T) holder).text2);
                bindFocusHighlight(((ViewHolder_T) holder).image3, ((ViewHolder_T) holder).root3, ((ViewHolder_T) holder).text3);
                bindFocusHighlight(((ViewHolder_T) holder).image4, ((ViewHolder_T) holder).root4, ((ViewHolder_T) holder).text4);
                bindFocusHighlight(((ViewHolder_T) holder).image5, ((ViewHolder_T) holder).root5, ((ViewHolder_T) holder).text5);
                bindFocusHighlight(((ViewHolder_T) holder).image6, ((ViewHolder_T) holder).root6, ((ViewHolder_T) holder).text6);
                // Six click bindings; a T block needs at least six items.
                bindItemClick(((ViewHolder_T) holder).image1,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(0).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image2,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(1).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image3,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(2).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image4,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(3).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image5,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(4).v_isvip
                );
                bindItemClick(((ViewHolder_T) holder).image6,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_id,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_type,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_intent_value,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_name,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pos,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_pic_url,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_islogin,
                        getSortedList(SubRecActivity.this).get(position).item.get(5).v_isvip
                );
            }

        }

        public class ViewHolder_A extends RecyclerView.ViewHolder {
            /**
             * imageOne and imageTwo are the row's focus and click targets, and requestFocusAt
             * treats them as the row's left and right edges.
             */
            public ImageView imageOne,imageTwo;
            /**
             * Each root is the container that runs the scale animation while its image has focus.
             */
            public RelativeLayout rec8Root1,rec8Root2;//模板布局
            public TextView rec8Text1, rec8Text2, rec8TitleText;
            public ImageView iconLeft;

            /**
             * Every child is looked up once, when the holder is created, so rebinding a recycled
             * row searches nothing. findViewById returns null for an id missing from frag_r_itema,
             * and bindFocusHighlight then leaves that tile without a focus listener.
             */
            public ViewHolder_A(View itemView) {
                super(itemView);
                //获取控件
                rec8TitleText = (TextView) itemView.findViewById(R.id.rec8_tv_title);
                rec8Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root1);
                imageOne = (ImageView) itemView.findViewById(R.id.rec8_iv_1);
                rec8Text1 = (TextView) itemView.findViewById(R.id.rec8_tv_1);     //获取第1个文字
                rec8Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec8_root2);
                imageTwo = (ImageView) itemView.findViewById(R.id.rec8_iv_2);
                rec8Text2 = (TextView) itemView.findViewById(R.id.rec8_tv_2);     //获取第2个文字
                // The title-row icon, which the A bind block hides on every bind.
                iconLeft = (ImageView) itemView.findViewById(R.id.ivh_titeleft);
            }
        }

        public class ViewHolder_B extends RecyclerView.ViewHolder {
            /**
             * Same two-tile shape as ViewHolder_A, built from the rec5 ids of frag_r_itemb.
             */
            public ImageView imageOne,imageTwo;
            public RelativeLayout rec5Root1,rec5Root2;
            public TextView rec5Text1, rec5Text2,rec5TitleText;
            public ImageView iconLeft;

            /**
             * Casts each lookup to its field type, so a layout whose id names a different widget
             * class fails here, when the holder is created.
             */
            public ViewHolder_B(View itemView) {
                super(itemView);
                //获取控件
                rec5TitleText = (TextView) itemView.findViewById(R.id.rec5_tv_title);
                rec5Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root1);
                imageOne = (ImageView) itemView.findViewById(R.id.rec5_iv_1);
                rec5Text1 = (TextView) itemView.findViewById(R.id.rec5_tv_1);     //获取第1个文字
                rec5Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec5_root2);
                imageTwo = (ImageView) itemView.findViewById(R.id.rec5_iv_2);
                rec5Text2 = (TextView) itemView.findViewById(R.id.rec5_tv_2);     //获取第2个文字
                iconLeft = (ImageView) itemView.findViewById(R.id.ive_titeleft);
            }
        }

        public class ViewHolder_E extends RecyclerView.ViewHolder {
            /**
             * image is the only focus and click target of an E row, and root is the view that
             * scales.
             */
            public ImageView iconLeft,image;
            public RelativeLayout root;
            public TextView subtitleView,title;

            /**
             * Looks up the recee ids of frag_r_iteme once per holder.
             */
            public ViewHolder_E(View itemView) {
                super(itemView);
                //获取控件
                title = (TextView) itemView.findViewById(R.id.recee_tv_title);
                root = (RelativeLayout) itemView.findViewById(R.id.rl_recee_root);
                image = (ImageView) itemView.findViewById(R.id.recee_iv_1);
                subtitleView = (TextView) itemView.findViewById(R.id.recee_tv);
                iconLeft = (ImageView) itemView.findViewById(R.id.ivee_titeleft);
            }
        }

        public class ViewHolder_H extends RecyclerView.ViewHolder {
            public TextView title;
            /**
             * Six images with no caption or root views; setViewFocusH styles the images
             * themselves.
             */
            public ImageView image1, image2, image3, image4, image5, image6;
            public ImageView iconLeft;

            /**
             * Looks up the travel_b ids of frag_r_itemh. The H bind block loads all six images and
             * hides iconLeft.
             */
            public ViewHolder_H(View itemView) {
                super(itemView);
                //获取控件
                title = (TextView) itemView.findViewById(R.id.travel_b_title);
                image1 = (ImageView) itemView.findViewById(R.id.travel_b_iv1);
                image2 = (ImageView) itemView.findViewById(R.id.travel_b_iv2);
                image3 = (ImageView) itemView.findViewById(R.id.travel_b_iv3);
                image4 = (ImageView) itemView.findViewById(R.id.travel_b_iv4);
                image5 = (ImageView) itemView.findViewById(R.id.travel_b_iv5);
                image6 = (ImageView) itemView.findViewById(R.id.travel_b_iv6);
                iconLeft = (ImageView) itemView.findViewById(R.id.iv_titeleft_h);
            }
        }

        public class ViewHolder_X extends RecyclerView.ViewHolder {
            /**
             * Same one-tile shape as ViewHolder_E, built from the recx ids of frag_r_itemx.
             */
            public ImageView iconLeft,image;
            public RelativeLayout root;
            public TextView subtitleView,title;

            public ViewHolder_X(View itemView) {
                super(itemView);

                title = (TextView) itemView.findViewById(R.id.recx_tv_title);
                root = (RelativeLayout) itemView.findViewById(R.id.rl_recx_root);
                image = (ImageView) itemView.findViewById(R.id.recx_iv_1);
                subtitleView = (TextView) itemView.findViewById(R.id.recx_tv);
                iconLeft = (ImageView) itemView.findViewById(R.id.ivx_titeleft);
            }
        }

        public class ViewHolder_Return extends RecyclerView.ViewHolder {
            /**
             * icon only switches between the return drawables; label takes focus and clicks.
             */
            public ImageView icon;
            public TextView label;
            /**
             * Looks up the return icon and label of frag_r_itemreturn. The Return bind block reads
             * no item data.
             */
            public ViewHolder_Return(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.iv_return_top);
                label = (TextView) itemView.findViewById(R.id.tv_return_top);
            }
        }


        public class ViewHolder_R extends RecyclerView.ViewHolder {

            public TextView title;
            public ImageView leftIcon;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;
            /**
             * Uses the generic findViewById, so no casts are written; each target type comes from
             * the field's declared type.
             */
            public ViewHolder_R(View itemView) {
                super(itemView);
                // Three root, caption and image triples for the R row, plus title and leftIcon.
                root1 = itemView.findViewById(R.id.rl_recr_root1);
                root2 = itemView.findViewById(R.id.rl_recr_root2);
                root3 = itemView.findViewById(R.id.rl_recr_root3);
                text1 = itemView.findViewById(R.id.recr_tv_1);
                text2 = itemView.findViewById(R.id.recr_tv_2);
                text3 = itemView.findViewById(R.id.recr_tv_3);
                image1 = itemView.findViewById(R.id.recr_iv_1);
                image2 = itemView.findViewById(R.id.recr_iv_2);
                image3 = itemView.findViewById(R.id.recr_iv_3);
                title = itemView.findViewById(R.id.recr_tv_title);
                leftIcon = itemView.findViewById(R.id.ivr_titeleft);
            }
        }

        public class ViewHolder_S extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView leftIcon;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;
            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;

            /**
             * Four root, caption and image triples from the recs ids of frag_r_items.
             */
            public ViewHolder_S(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_recs_root1);
                root2 = itemView.findViewById(R.id.rl_recs_root2);
                root3 = itemView.findViewById(R.id.rl_recs_root3);
                root4 = itemView.findViewById(R.id.rl_recs_root4);
                text1 = itemView.findViewById(R.id.recs_tv_1);
                text2 = itemView.findViewById(R.id.recs_tv_2);
                text3 = itemView.findViewById(R.id.recs_tv_3);
                text4 = itemView.findViewById(R.id.recs_tv_4);
                image1 = itemView.findViewById(R.id.recs_iv_1);
                image2 = itemView.findViewById(R.id.recs_iv_2);
                image3 = itemView.findViewById(R.id.recs_iv_3);
                image4 = itemView.findViewById(R.id.recs_iv_4);
                title = itemView.findViewById(R.id.recs_tv_title);
                leftIcon = itemView.findViewById(R.id.ivs_titeleft);
            }
        }

        public class ViewHolder_V extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView leftIcon;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;
            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;

            /**
             * Four root, caption and image triples from the recv ids of frag_r_itemv.
             */
            public ViewHolder_V(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_recv_root1);
                root2 = itemView.findViewById(R.id.rl_recv_root2);
                root3 = itemView.findViewById(R.id.rl_recv_root3);
                root4 = itemView.findViewById(R.id.rl_recv_root4);
                text1 = itemView.findViewById(R.id.recv_tv_1);
                text2 = itemView.findViewById(R.id.recv_tv_2);
                text3 = itemView.findViewById(R.id.recv_tv_3);
                text4 = itemView.findViewById(R.id.recv_tv_4);
                image1 = itemView.findViewById(R.id.recv_iv_1);
                image2 = itemView.findViewById(R.id.recv_iv_2);
                image3 = itemView.findViewById(R.id.recv_iv_3);
                image4 = itemView.findViewById(R.id.recv_iv_4);
                title = itemView.findViewById(R.id.recv_tv_title);
                leftIcon = itemView.findViewById(R.id.ivv_titeleft);
            }
        }

        public class ViewHolder_O extends RecyclerView.ViewHolder {

            public ImageView leftIcon;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;
            public RelativeLayout root6;
            public TextView text6;
            public ImageView image6;

            /**
             * Six triples from the ids ending in _o of frag_r_itemo. requestFocusAt uses image1
             * and image6 as the row's edges.
             */
            public ViewHolder_O(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_o);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_o);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_o);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_o);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_o);
                root6 = itemView.findViewById(R.id.rl_rec6_root6_o);
                text1 = itemView.findViewById(R.id.rec6_tv_1_o);
                text2 = itemView.findViewById(R.id.rec6_tv_2_o);
                text3 = itemView.findViewById(R.id.rec6_tv_3_o);
                text4 = itemView.findViewById(R.id.rec6_tv_4_o);
                text5 = itemView.findViewById(R.id.rec6_tv_5_o);
                text6 = itemView.findViewById(R.id.rec6_tv_6_o);
                image1 = itemView.findViewById(R.id.rec6_iv_1_o);
                image2 = itemView.findViewById(R.id.rec6_iv_2_o);
                image3 = itemView.findViewById(R.id.rec6_iv_3_o);
                image4 = itemView.findViewById(R.id.rec6_iv_4_o);
                image5 = itemView.findViewById(R.id.rec6_iv_5_o);
                image6 = itemView.findViewById(R.id.rec6_iv_6_o);
                title = itemView.findViewById(R.id.rec6_tv_title_o);
                leftIcon = itemView.findViewById(R.id.iv_titeleft_o);
            }
        }

        public class ViewHolder_P extends RecyclerView.ViewHolder {

            public ImageView leftIcon;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;


            /**
             * Five triples from the ids ending in _p of frag_r_itemp, the same five-slot shape as
             * Q and W.
             */
            public ViewHolder_P(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_p);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_p);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_p);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_p);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_p);
                text1 = itemView.findViewById(R.id.rec6_tv_1_p);
                text2 = itemView.findViewById(R.id.rec6_tv_2_p);
                text3 = itemView.findViewById(R.id.rec6_tv_3_p);
                text4 = itemView.findViewById(R.id.rec6_tv_4_p);
                text5 = itemView.findViewById(R.id.rec6_tv_5_p);
                image1 = itemView.findViewById(R.id.rec6_iv_1_p);
                image2 = itemView.findViewById(R.id.rec6_iv_2_p);
                image3 = itemView.findViewById(R.id.rec6_iv_3_p);
                image4 = itemView.findViewById(R.id.rec6_iv_4_p);
                image5 = itemView.findViewById(R.id.rec6_iv_5_p);
                title = itemView.findViewById(R.id.rec6_tv_title_p);
                leftIcon = itemView.findViewById(R.id.iv_titeleft_p);
            }
        }

        public class ViewHolder_Q extends RecyclerView.ViewHolder {

            public ImageView leftIcon;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;


            /**
             * Five triples from the ids ending in _q of frag_r_itemq.
             */
            public ViewHolder_Q(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_q);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_q);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_q);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_q);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_q);
                text1 = itemView.findViewById(R.id.rec6_tv_1_q);
                text2 = itemView.findViewById(R.id.rec6_tv_2_q);
                text3 = itemView.findViewById(R.id.rec6_tv_3_q);
                text4 = itemView.findViewById(R.id.rec6_tv_4_q);
                text5 = itemView.findViewById(R.id.rec6_tv_5_q);
                image1 = itemView.findViewById(R.id.rec6_iv_1_q);
                image2 = itemView.findViewById(R.id.rec6_iv_2_q);
                image3 = itemView.findViewById(R.id.rec6_iv_3_q);
                image4 = itemView.findViewById(R.id.rec6_iv_4_q);
                image5 = itemView.findViewById(R.id.rec6_iv_5_q);
                title = itemView.findViewById(R.id.rec6_tv_title_q);
                leftIcon = itemView.findViewById(R.id.iv_titeleft_q);
            }
        }

        public class ViewHolder_U extends RecyclerView.ViewHolder {

            public ImageView leftIcon;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;
            public RelativeLayout root6;
            public TextView text6;
            public ImageView image6;

            /**
             * Six triples from the ids ending in _u of frag_r_itemu. The U bind block checks text1
             * for null before setting up captions.
             */
            public ViewHolder_U(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_u);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_u);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_u);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_u);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_u);
                root6 = itemView.findViewById(R.id.rl_rec6_root6_u);
                text1 = itemView.findViewById(R.id.rec6_tv_1_u);
                text2 = itemView.findViewById(R.id.rec6_tv_2_u);
                text3 = itemView.findViewById(R.id.rec6_tv_3_u);
                text4 = itemView.findViewById(R.id.rec6_tv_4_u);
                text5 = itemView.findViewById(R.id.rec6_tv_5_u);
                text6 = itemView.findViewById(R.id.rec6_tv_6_u);
                image1 = itemView.findViewById(R.id.rec6_iv_1_u);
                image2 = itemView.findViewById(R.id.rec6_iv_2_u);
                image3 = itemView.findViewById(R.id.rec6_iv_3_u);
                image4 = itemView.findViewById(R.id.rec6_iv_4_u);
                image5 = itemView.findViewById(R.id.rec6_iv_5_u);
                image6 = itemView.findViewById(R.id.rec6_iv_6_u);
                title = itemView.findViewById(R.id.rec6_tv_title_u);
                leftIcon = itemView.findViewById(R.id.iv_titeleft_u);
            }
        }

        public class ViewHolder_T extends RecyclerView.ViewHolder {

            public ImageView leftIcon;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;
            public RelativeLayout root6;
            public TextView text6;
            public ImageView image6;

            /**
             * Six triples from the ids ending in _t of frag_r_itemt.
             */
            public ViewHolder_T(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_t);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_t);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_t);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_t);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_t);
                root6 = itemView.findViewById(R.id.rl_rec6_root6_t);
                text1 = itemView.findViewById(R.id.rec6_tv_1_t);
                text2 = itemView.findViewById(R.id.rec6_tv_2_t);
                text3 = itemView.findViewById(R.id.rec6_tv_3_t);
                text4 = itemView.findViewById(R.id.rec6_tv_4_t);
                text5 = itemView.findViewById(R.id.rec6_tv_5_t);
                text6 = itemView.findViewById(R.id.rec6_tv_6_t);
                image1 = itemView.findViewById(R.id.rec6_iv_1_t);
                image2 = itemView.findViewById(R.id.rec6_iv_2_t);
                image3 = itemView.findViewById(R.id.rec6_iv_3_t);
                image4 = itemView.findViewById(R.id.rec6_iv_4_t);
                image5 = itemView.findViewById(R.id.rec6_iv_5_t);
                image6 = itemView.findViewById(R.id.rec6_iv_6_t);
                title = itemView.findViewById(R.id.rec6_tv_title_t);
                leftIcon = itemView.findViewById(R.id.iv_titeleft_t);
            }
        }

        /**
         * Same five-slot shape as ViewHolder_P and ViewHolder_Q, but the title icon field is named
         * leftIcon here, not leftIcon. Binding code for this type must refer to leftIcon; copying
         * a bind block from a sibling holder will not compile as-is.
         */
        public class ViewHolder_W extends RecyclerView.ViewHolder {

            /**
             * Title icon of the W row. The W bind block hides it on every bind.
             */
            public ImageView leftIcon;
            public TextView title;
            public RelativeLayout root1;
            public TextView text1;
            public ImageView image1;
            public RelativeLayout root2;
            public TextView text2;
            public ImageView image2;
            public RelativeLayout root3;
            public TextView text3;
            public ImageView image3;

            public RelativeLayout root4;
            public TextView text4;
            public ImageView image4;
            public RelativeLayout root5;
            public TextView text5;
            public ImageView image5;


            /**
             * Five triples from the ids ending in _w of frag_r_itemw. requestFocusAt uses image1
             * and image5 as the row's edges.
             */
            public ViewHolder_W(View itemView) {
                super(itemView);
                root1 = itemView.findViewById(R.id.rl_rec6_root1_w);
                root2 = itemView.findViewById(R.id.rl_rec6_root2_w);
                root3 = itemView.findViewById(R.id.rl_rec6_root3_w);
                root4 = itemView.findViewById(R.id.rl_rec6_root4_w);
                root5 = itemView.findViewById(R.id.rl_rec6_root5_w);
                text1 = itemView.findViewById(R.id.rec6_tv_1_w);
                text2 = itemView.findViewById(R.id.rec6_tv_2_w);
                text3 = itemView.findViewById(R.id.rec6_tv_3_w);
                text4 = itemView.findViewById(R.id.rec6_tv_4_w);
                text5 = itemView.findViewById(R.id.rec6_tv_5_w);
                image1 = itemView.findViewById(R.id.rec6_iv_1_w);
                image2 = itemView.findViewById(R.id.rec6_iv_2_w);
                image3 = itemView.findViewById(R.id.rec6_iv_3_w);
                image4 = itemView.findViewById(R.id.rec6_iv_4_w);
                image5 = itemView.findViewById(R.id.rec6_iv_5_w);
                title = itemView.findViewById(R.id.rec6_tv_title_w);
                leftIcon = itemView.findViewById(R.id.iv_titeleft_w);
            }
        }

        public class ViewHolder_C extends RecyclerView.ViewHolder {

            public TextView rec7TitleText;
            public TextView rec7Text1;
            public TextView rec7Text2;
            public TextView rec7Text3;
            public ImageView rec7TitleLeftIcon;
            public RelativeLayout rec7Root1;
            public RelativeLayout rec7Root2;
            public RelativeLayout rec7Root3;
            public ImageView rec7Image1;
            public ImageView rec7Image2;
            public ImageView rec7Image3;

            /**
             * Three-tile row over the rec7 ids of frag_r_itemc, with the title and its icon looked
             * up first.
             */
            public ViewHolder_C(View itemView) {
                super(itemView);
                rec7TitleText = (TextView) itemView.findViewById(R.id.rec7_tv_title);
                rec7Text1 = (TextView) itemView.findViewById(R.id.rec7_tv_1);
                rec7Text2 = (TextView) itemView.findViewById(R.id.rec7_tv_2);
                rec7Text3 = (TextView) itemView.findViewById(R.id.rec7_tv_3);
                rec7TitleLeftIcon = (ImageView) itemView.findViewById(R.id.ivg_titeleft);

                rec7Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root1);
                rec7Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root2);
                rec7Root3 = (RelativeLayout) itemView.findViewById(R.id.rl_rec7_root3);

                rec7Image1 = (ImageView) itemView.findViewById(R.id.rec7_iv_1);
                rec7Image2 = (ImageView) itemView.findViewById(R.id.rec7_iv_2);
                rec7Image3 = (ImageView) itemView.findViewById(R.id.rec7_iv_3);
            }
        }

        public class ViewHolder_D extends RecyclerView.ViewHolder {

            public TextView rec6TitleText;
            public TextView rec6Text1;
            public TextView rec6Text2;
            public TextView rec6Text3;
            public TextView rec6Text4;
            public ImageView rec6TitleLeftIcon;
            public RelativeLayout rec6Root1;
            public RelativeLayout rec6Root2;
            public RelativeLayout rec6Root3;
            public RelativeLayout rec6Root4;

            public ImageView rec6Image1;
            public ImageView rec6Image2;
            public ImageView rec6Image3;
            public ImageView rec6Image4;

            /**
             * Four-tile row over the rec6 ids of frag_r_itemd. The roots are looked up first, then
             * captions, images and title.
             */
            public ViewHolder_D(View itemView) {
                super(itemView);
                rec6Root1 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root1);
                rec6Root2 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root2);
                rec6Root3 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root3);
                rec6Root4 = (RelativeLayout) itemView.findViewById(R.id.rl_rec6_root4);

                rec6Text1 = (TextView) itemView.findViewById(R.id.rec6_tv_1);
                rec6Text2 = (TextView) itemView.findViewById(R.id.rec6_tv_2);
                rec6Text3 = (TextView) itemView.findViewById(R.id.rec6_tv_3);
                rec6Text4 = (TextView) itemView.findViewById(R.id.rec6_tv_4);

                rec6Image1 = (ImageView) itemView.findViewById(R.id.rec6_iv_1);
                rec6Image2 = (ImageView) itemView.findViewById(R.id.rec6_iv_2);
                rec6Image3 = (ImageView) itemView.findViewById(R.id.rec6_iv_3);
                rec6Image4 = (ImageView) itemView.findViewById(R.id.rec6_iv_4);

                rec6TitleText = (TextView) itemView.findViewById(R.id.rec6_tv_title);
                rec6TitleLeftIcon = (ImageView) itemView.findViewById(R.id.ivf_titeleft);
            }
        }

        @Override
        public int getItemCount() {
            // Counts sortedList, not recommendList. onKeyDown uses this count to tell whether the
            // focused row is the last one.
            return sortedList.size();
        }
    }

    /**
     * Requests the category's data through OKUtils. On a 200 result that parses, it rebuilds
     * sortedList, saves the expire value and the raw response for the cache path of
     * loadRecommendData, and then posts message 1000.
     */
    public void fetchRecommendFromNetwork() {
        // With no network the list is hidden and nothing is requested; it is shown again below.
        if (DeviceUtils.getNetworkType(this).equals("ACCESS_TYPE_ERROR")) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);

        try {
                // RequestParams is built with this activity as its context. The URL ends with
                // categoryName, which onCreate has already checked is not null.
                RequestParams params = new RequestParams(this);
                OKUtils.getInstance().request("http://api.tvmusic.example/template-recommend/" + categoryName, params, new OKUtils.Func1() {
                    @Override
                    public void onResult(HttpResult httpResult) {
                        // Non-200 results and null parses are dropped silently, so sortedList and
                        // the screen keep their previous content.
                        if (httpResult.getCode() == 200) {
                            // getData() is turned into a string and parsed with the shared gson.
                            // The same string is cached below, so the cache holds exactly what was
                            // parsed.
                            HomeAlbumModel item = gson.fromJson(httpResult.getData().toString(), HomeAlbumModel.class);
                            if (item != null) {
                                // recommendList keeps the whole datalist, unknown templates
                                // included.
                                recommendList = item.data.datalist;

                                // Cleared before refilling, so a second load replaces the rows
                                // instead of appending to them.
                                sortedList.clear();

                                for (HomeAlbumModel.MRecome subscribeItem : recommendList) {
                                    // Keeps only the seventeen templates the adapter can draw, in
                                    // server order. Both branches add the item the same way.
                                    // Example: templates [A, Z, Return] give sortedList [A,
                                    // Return].
                                    if (subscribeItem.template.equals("A") || subscribeItem.template.equals("B") || subscribeItem.template.equals("C") || subscribeItem.template.equals("D") || subscribeItem.template.equals("E") ||
                                            subscribeItem.template.equals("Return") || subscribeItem.template.equals("O") || subscribeItem.template.equals("P") || subscribeItem.template.equals("Q") || subscribeItem.template.equals("R") ||
                                            subscribeItem.template.equals("S") || subscribeItem.template.equals("T")) {
                                        sortedList.add(subscribeItem);
                                    }else if (subscribeItem.template.equals("U") || subscribeItem.template.equals("V") || subscribeItem.template.equals("W") || subscribeItem.template.equals("X") || subscribeItem.template.equals("H")) {
                                        sortedList.add(subscribeItem);
                                    }
                                }

                                // The expire value is stored under "subrecexpire", and
                                // loadRecommendData tries the cache only when it is not 0.
                                SharedPreferencesUtil.putData("subrecexpire", item.expire);
                                // The cache key is the request URL with "ks" appended.
                                // loadRecommendData reads with the same key, so the two strings
                                // must change together.
                                UrlCache.saveCache(SubRecActivity.this, httpResult.getData().toString(), "http://api.tvmusic.example/template-recommend/" + categoryName + "ks");
                                // The redraw, and the reversal when sortType is 1, run on the
                                // handler's main thread.
                                handler.sendEmptyMessage(1000);
                            }
                        }
                    }
                });
            } catch (Exception ex) {
                // Exceptions raised while the request call runs are logged and then dropped.
                ex.printStackTrace();
            }

    }

    /**
     * Builds everything the rest of the class relies on: the shared scale animation, gson, the
     * list and its adapter, and the vinyl icon with its focus, click and row-selection listeners.
     */
    public final void initViews() {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the 0.5f, 0.5f pivot sits at each view's
        // centre and the tile grows evenly by 3%.
        animation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(150);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        // Disabling HTML escaping affects only JSON that gson writes. In this class gson only
        // reads, so parsing is unchanged.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        recyclerView = (RecyclerViewTV) findViewById(R.id.id_recyclerview_subrec);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps row 0 at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 40));
        adapter = new SubRecAdapter();
        recyclerView.setAdapter(adapter);
        // The list itself is made non-focusable so that D-pad focus lands on the tiles inside the
        // rows.
        recyclerView.setFocusable(false);
        recyclerView.scrollToPosition(0);
        backTopIcon = (ImageView) findViewById(R.id.iv_subrec);
        ScrollView scrollView = (ScrollView) findViewById(R.id.artist_sl);
        // The saved order survives restarts, and the bitmap chosen below must match it.
        sortType = (Integer) SharedPreferencesUtil.getData("albumsort", Integer.valueOf(0));
        if (sortType == 0) {
            backTopIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.vinynormal));
        } else if (sortType == 1) {
            backTopIcon.setImageBitmap(FileUtils.readBitmap(this, R.drawable.posvinynormal));
        }
        // Focus swaps bitmaps within the pair for the current order: vinyfocus and vinynormal for
        // 0, posvinyfocus and posvinynormal for 1.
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
        // Each click flips sortType between 0 and 1, saves it, shows the new state's focused
        // bitmap, and reverses the rows before the last exactly once.
        backTopIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache directory is chosen again on every click, before the order changes.
                SubRecActivity.this.prepareCacheDir();
                if (SubRecActivity.this.sortType == 0) {
                    SharedPreferencesUtil.putData("albumsort", 1);
                    SubRecActivity.this.sortType = 1;
                    backTopIcon.setImageBitmap(FileUtils.readBitmap(SubRecActivity.this, R.drawable.posvinyfocus));
                    // Going from 0 to 1, the handler does the reversal because sortType is already
                    // 1 when it runs. Example: [a, b, c, R] becomes [c, b, a, R].
                    handler.sendEmptyMessage(1000);
                } else if (SubRecActivity.this.sortType == 1) {
                    SharedPreferencesUtil.putData("albumsort", 0);
                    SubRecActivity.this.sortType = 0;
                    backTopIcon.setImageBitmap(FileUtils.readBitmap(SubRecActivity.this, R.drawable.vinyfocus));
                    // Going from 1 to 0, the reversal is done here because the handler reverses
                    // only when sortType is 1. Applying it twice restores the order, so [c, b, a,
                    // R] returns to [a, b, c, R].
                    if (!sortedList.isEmpty()) {
                        HomeAlbumModel.MRecome vinylD = sortedList.get(sortedList.size() - 1);
                        sortedList.remove(sortedList.size() - 1);
                        Collections.reverse(sortedList);
                        sortedList.add(vinylD);
                    }
                    // sortType is already 0 here, so the handler only redraws.
                    handler.sendEmptyMessage(1000);
                }
            }
        });
        // RecyclerViewTV reports the selected row here. This listener is the only code that writes
        // focusPosition.
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                focusPosition = position;
                // The icon is shown only while the first row is selected. INVISIBLE, so it
                // keeps its layout space.
                if (position == 0) {
                    // Also shown by the Return row's click, independently of this listener.
                    backTopIcon.setVisibility(View.VISIBLE);
                } else {
                    backTopIcon.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Focus styling for H tiles. The tile records itself as focusedView, gets a memory-dependent
     * background, scales and is marked selected; on blur all of this is undone. A null view gets
     * no listener.
     */
    public void setViewFocusH(final View view) {
        if (view != null) {
            view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        SubRecActivity.this.focusedView = view;
                        // Values above 100 from DeviceUtils.getTotalMemory pick shape_travelb_bg,
                        // and all others pick shape_gray_square_bg.
                        if (DeviceUtils.getTotalMemory(SubRecActivity.this) > 100) {
                            view.setBackgroundDrawable(SubRecActivity.this.getResources().getDrawable(R.drawable.shape_travelb_bg));
                        } else {
                            view.setBackgroundDrawable(SubRecActivity.this.getResources().getDrawable(R.drawable.shape_gray_square_bg));
                        }
                        // Unlike bindFocusHighlight, the focused view itself scales, not a
                        // container around it.
                        view.startAnimation(animation);
                        view.setSelected(true);
                        return;
                    }
                    // clearAnimation drops the 1.03 scale that fillAfter would otherwise keep on
                    // the tile.
                    view.clearAnimation();
                    view.setSelected(false);
                    SubRecActivity.this.focusedView = null;
                    // Resource 0 removes the background entirely rather than restoring a layout
                    // default.
                    view.setBackgroundResource(0);
                }
            });
        }
    }

    /**
     * Chooses between cached and fresh data. With a non-zero saved expire value and no deep-link
     * flag it tries UrlCache; otherwise it calls fetchRecommendFromNetwork.
     */
    public void loadRecommendData() {
        // The "fromdeeplink" extra is 1 when TabMainActivity-style callers pass it; a missing
        // extra gives 0.
        currentPage = getIntent().getIntExtra("fromdeeplink", 0);
        // The expire value saved by the last successful fetch, or 0 when none has been saved yet.
        int sexpire = ((Integer) SharedPreferencesUtil.getData("subrecexpire", Integer.valueOf(0))).intValue();
        // Opened from a deep link: always load fresh data
        if (currentPage == 1) {
            // A deep-link open forces a fresh request even when a cached copy exists.
            sexpire = 0;
        }
        if (sexpire != 0) {
            // The stored expire value is passed to UrlCache.getCache together with the same key
            // the fetch saved under.
            int query = sexpire;
            String str = UrlCache.getCache(this, "http://api.tvmusic.example/template-recommend/" + categoryName + "ks", query);
            // A null cache result falls through to the network request below.
            if (str != null) {
                if (!str.isEmpty()) {
                    // Parsed with the same gson and filtered in the same way as the network path,
                    // so both paths build the same sortedList from the same response.
                    HomeAlbumModel homeItem = gson.fromJson(str, HomeAlbumModel.class);
                    if (homeItem != null) {
                        recommendList = homeItem.data.datalist;
                        sortedList.clear();
                        // Same seventeen-letter filter as fetchRecommendFromNetwork; a template
                        // added to one must be added to the other.
                        for (HomeAlbumModel.MRecome subscribeItem : recommendList) {
                                if (subscribeItem.template.equals("A") || subscribeItem.template.equals("B") || subscribeItem.template.equals("C") || subscribeItem.template.equals("D") || subscribeItem.template.equals("E") ||
                                        subscribeItem.template.equals("Return") || subscribeItem.template.equals("O") || subscribeItem.template.equals("P") || subscribeItem.template.equals("Q") || subscribeItem.template.equals("R") ||
                                        subscribeItem.template.equals("S") || subscribeItem.template.equals("T")) {
                                    sortedList.add(subscribeItem);
                                }else if (subscribeItem.template.equals("U") || subscribeItem.template.equals("V") || subscribeItem.template.equals("W") || subscribeItem.template.equals("X") || subscribeItem.template.equals("H")) {
                                    sortedList.add(subscribeItem);
                                }
                            }

                        // Cache hit: the list is redrawn and the method stops without a network
                        // request, so content stays cached until a later load.
                        handler.sendEmptyMessage(1000);
                        return;
                    }
                    return;
                }
                return;
            }
            // Cache miss: the data is fetched from the network.
            fetchRecommendFromNetwork();
            return;
        }
        // No saved expire value, or opened with fromdeeplink 1.
        fetchRecommendFromNetwork();
    }

    /**
     * Sets horizontal text alignment from a code string; every caller passes an item's v_gravity.
     */
    public void applyTextGravity(TextView textView, String contentAlign) {
        try {
            // "1" sets LEFT, "2" sets CENTER and "3" sets RIGHT. Other values leave
            // the gravity unchanged. A null value throws on the switch, and the exception is
            // caught below.
            switch (contentAlign) {
                case "1":
                    textView.setGravity(Gravity.LEFT);
                    return;
                case "2":
                    textView.setGravity(Gravity.CENTER);
                    return;
                case "3":
                    textView.setGravity(Gravity.RIGHT);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            // A null code or a null TextView ends here: the exception is logged and the gravity is
            // not changed.
            e.printStackTrace();
        }
    }

    /**
     * Attaches focus styling to one tile. view1 is the focus target, view2 the container that
     * scales, and view3 is only null-checked. Any null argument leaves view1 without a listener,
     * so its focus is never recorded in focusedView.
     */
    public void bindFocusHighlight(final View view1, final View view2, final View view3) {
        if (view1 != null && view2 != null && view3 != null) {
            view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        SubRecActivity.this.focusedView = view1;
                        // view1 gets shape_gray_square_bg on focus and loses its background on
                        // blur.
                        view1.setBackgroundDrawable(SubRecActivity.this.getResources().getDrawable(R.drawable.shape_gray_square_bg));
                        // The container, not the focused view, runs the shared animation, and the
                        // blur path below clears it.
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

    /**
     * On click, reports through OKUtils and then opens the content through ActivityUtil. The
     * values are captured when the listener is set, so a rebind replaces it with the new row's
     * data.
     */
    public void bindItemClick(final View view, final String type, final String id, final String title, final String image, final String url, final String pkgName, final String putPkgName, final String putId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reportClick receives the sixth and second arguments, url and id. With the calls
                // in onBindViewHolder, these hold the tile's v_pic_url and v_intent_type.
                OKUtils.getInstance().reportClick(SubRecActivity.this, url, id);
                // All eight values are forwarded in the order received, and openContentByType
                // decides what to open from them.
                ActivityUtil.openContentByType(SubRecActivity.this, type, id, title, image, url, pkgName, putPkgName, putId);
            }
        });
    }

    /**
     * Turns off single-line mode and caps the caption at two lines with an end ellipsis. It is
     * reapplied on every bind because holders are reused.
     */
    public void limitToTwoLines(TextView textView) {
        textView.setSingleLine(false);
        textView.setMaxLines(2);
        // TruncateAt.valueOf("END") resolves to TruncateAt.END; a misspelled name would throw
        // IllegalArgumentException.
        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
    }
}
