/*
 * Builds a karaoke home page for a TV remote: nine remote picture tiles plus search,
 * selected-songs and microphone buttons. onCreateView inflates the layout and wires focus and
 * click behaviour in initViews. loadItems then either parses a cached response or calls loadData
 * to fetch one, and both routes replace items and post message 1000 so the handler fills the nine
 * tiles and binds their clicks. Focus listeners keep focusedView pointing at the focused tile or
 * button, and onKeyDown reads it to choose between letting the D-pad move focus and shaking the
 * view at an edge. A microphone dialog is shown once, the first time the page becomes visible.
 */
package com.priterel.kuwo.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.KSSearchActivity;
import com.priterel.kuwo.activity.KsingListActivity;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.model.RecKsingModel;
import com.priterel.kuwo.utils.ActivityUtil;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlCache;
import com.priterel.kuwo.view.AnimationHelper;
import com.priterel.kuwo.view.ContactMicDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

// K歌页面
public class KsingFragment extends Fragment implements IFragmentBase {
    /**
     * The nine tiles, in grid order; tile N is filled from items.get(N-1) and reports analytics
     * position N.
     */
    public ImageView ksingIv1, ksingIv2, ksingIv3, ksingIv4, ksingIv5, ksingIv6, ksingIv7, ksingIv8, ksingIv9;
    public ImageView searchImage, selectedImage,micImage;
    public View rootView;
    /**
     * focusedView is set by every focus listener on gain and nulled on loss, so it is null
     * whenever none of this page's views has focus; nextFocusView only holds the last focusSearch
     * result.
     */
    public View focusedView, nextFocusView;
    /**
     * Shared by all twelve views; built in onCreate, so it must exist before any view can gain
     * focus.
     */
    public Animation scaleAnimation;
    public TabMainActivity tabActivity;
    public Gson gson;
    /**
     * Replaced wholesale by loadData or loadItems rather than appended to, so the handler always
     * sees one complete response list.
     */
    public ArrayList<RecKsingModel.KSMode> items = new ArrayList();
    /**
     * A no-argument Handler runs messages on the looper of the thread that created the fragment,
     * so view updates requested from the network callback are applied there.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            // Message 1000 is the only one handled; it means items has just been replaced.
            if(msg.what == 1000) {

                // With fewer than nine items nothing is loaded or bound, so a short list leaves
                // all tiles blank and unclickable rather than partly filled.
                if (items.size() < 9) return;
                loadImage(items.get(0).v_pic_url, ksingIv1);
                loadImage(items.get(1).v_pic_url, ksingIv2);
                loadImage(items.get(2).v_pic_url, ksingIv3);
                loadImage(items.get(3).v_pic_url, ksingIv4);
                loadImage(items.get(4).v_pic_url, ksingIv5);
                loadImage(items.get(5).v_pic_url, ksingIv6);
                loadImage(items.get(6).v_pic_url, ksingIv7);
                loadImage(items.get(7).v_pic_url, ksingIv8);
                loadImage(items.get(8).v_pic_url, ksingIv9);

                // The sixth argument is the 1-based tile number, used only to build the analytics
                // event name, e.g. ksingIv3 sends "KTV_INDEX_3".
                bindItemClick(ksingIv1,items.get(0).v_intent_type,  items.get(0).v_intent_value,items.get(0).v_name,items.get(0).v_islogin,1,items.get(0).v_isvip);
                bindItemClick(ksingIv2,items.get(1).v_intent_type,items.get(1).v_intent_value,items.get(1).v_name,items.get(1).v_islogin,2,items.get(1).v_isvip);
                bindItemClick(ksingIv3,items.get(2).v_intent_type,items.get(2).v_intent_value,items.get(2).v_name,items.get(2).v_islogin,3,items.get(2).v_isvip);
                bindItemClick(ksingIv4,items.get(3).v_intent_type,items.get(3).v_intent_value,items.get(3).v_name,items.get(3).v_islogin,4,items.get(3).v_isvip);
                bindItemClick(ksingIv5,items.get(4).v_intent_type,items.get(4).v_intent_value,items.get(4).v_name,items.get(4).v_islogin,5,items.get(4).v_isvip);
                bindItemClick(ksingIv6,items.get(5).v_intent_type,items.get(5).v_intent_value,items.get(5).v_name,items.get(5).v_islogin,6,items.get(5).v_isvip);
                bindItemClick(ksingIv7,items.get(6).v_intent_type,items.get(6).v_intent_value,items.get(6).v_name,items.get(6).v_islogin,7,items.get(6).v_isvip);
                bindItemClick(ksingIv8,items.get(7).v_intent_type,items.get(7).v_intent_value,items.get(7).v_name,items.get(7).v_islogin,8,items.get(7).v_isvip);
                bindItemClick(ksingIv9,items.get(8).v_intent_type,items.get(8).v_intent_value,items.get(8).v_name,items.get(8).v_islogin,9,items.get(8).v_isvip);


            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Called again on each refresh, so a new listener replaces the old one on the same view; the
     * values are captured as final so the click uses the item that was bound at that time.
     */
    public void bindItemClick(View imgView,    final String intentType,  final String intentValue, final String name, final String islogin, final int position, final String isvip){

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "KTV_INDEX_" + position);
                // Opens whatever the item's type and value describe, passing its login and VIP
                // flags through unchanged.
                ActivityUtil.openContentByType(getActivity(),"0",intentType,intentValue,name,"0","0",islogin, isvip);
            }
        });
    }

    /**
     * Skips the request entirely when the network type is "ACCESS_TYPE_ERROR", leaving the tiles
     * as they were.
     */
    public void loadData()
    {
        if (!DeviceUtils.getNetworkType(getContext()).equals("ACCESS_TYPE_ERROR"))
        {
            try {
                RequestParams params = new RequestParams(getContext());
                OKUtils.getInstance().request("http://api.music-service.example/index/ktv", params, new OKUtils.Func1() {
                    @Override
                    public void onResult(HttpResult result) {
                        // Any code other than 200 is ignored without retry or fallback to the
                        // cache.
                        if (result.getCode() == 200) {
                            RecKsingModel model = gson.fromJson(result.getData().toString(), RecKsingModel.class);
                            if (model != null) {
                                // The expire value from the response is stored so the next
                                // loadItems knows whether the cached copy may be used, and the raw
                                // body is saved under the key loadItems reads back.
                                items = model.data.datalist;
                                SharedPreferencesUtil.putData("ksingexpire", model.expire);
                                UrlCache.saveCache(getContext(), result.getData().toString(), "http://api.music-service.example/index/ktvks");
                                handler.sendEmptyMessage(1000);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Exceptions thrown while building or sending the request are only printed; the
                // page then stays empty until the next load.
                e.printStackTrace();
            }
        }

    }

    /**
     * Used for the nine tiles only; they signal focus with a gray background, while the three
     * buttons below swap their bitmaps instead.
     */
    public void setFocusHighlight(final View focusView) {

        if (focusView == null) return;
        focusView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedView = focusView;
                    // Starting the scale animation with fillAfter keeps the tile enlarged until
                    // clearAnimation runs on focus loss.
                    focusView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg));
                    focusView.startAnimation(KsingFragment.this.scaleAnimation);
                } else {
                    focusView.clearAnimation();
                    focusedView = null;
                    focusView.setBackgroundResource(0);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key presses are handled; key releases fall through to return false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int i = event.getKeyCode();
            switch (i) {
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    // While a shake animation is running, further left, right and down presses are
                    // consumed so shakes do not stack.
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    // Without a tracked focused view the key is left to the system.
                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_LEFT);

                    // No neighbour to the left means focus is at the page edge, so the view shakes
                    // and the press is consumed; otherwise returning false lets the system move
                    // focus.
                    if (nextFocusView == null) {
                        AnimationHelper.shakeHorizontal(focusedView);
                        return true;
                    } else {
                        return false;
                    }
                }

                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_RIGHT);
                    if (nextFocusView == null) {
                        AnimationHelper.shakeHorizontal(focusedView);
                        return true;
                    } else {
                        return false;
                    }
                }
                // Up has no shake check and no shake: at the top edge the press is just consumed,
                // and with a neighbour it breaks out to return false.
                case KeyEvent.KEYCODE_DPAD_UP: {

                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_UP);
                    if (nextFocusView == null) {
                        return true;
                    }
                    break;
                }

                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    if (AnimationHelper.isShakingHorizontally || AnimationHelper.isShakingVertically) {
                        return true;
                    }
                    if (focusedView == null) return false;
                    nextFocusView = focusedView.focusSearch(View.FOCUS_DOWN);
                    if (nextFocusView == null) {
                        AnimationHelper.shakeVertical(focusedView);
                        return true;
                    } else {
                        return false;
                    }
                }


                // Back is always consumed here, so this page never passes it on.
                case KeyEvent.KEYCODE_BACK: {
                    return true;
                }
                default:
                    break;
            }
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // HTML escaping is disabled so text in parsed strings keeps characters such as angle
        // brackets and ampersands as they are; gson must exist before onCreateView calls
        // loadItems.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        // Scales from 100% to 103% about the view's centre, e.g. a 200 px tile grows to 206 px
        // over 150 ms.
        scaleAnimation = new ScaleAnimation(1.0f, 1.03f, 1.0f, 1.03f
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(150);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Checked on every visibility change, but showContactDialogOnce only acts while its stored
        // flag is 0.
        if (isVisibleToUser) {
            showContactDialogOnce();
        }
    }
    public final void showContactDialogOnce() {
        // "conui" is 0 until the dialog has been shown once, then 1 for good.
        int ui = (int) SharedPreferencesUtil.getData("conui", 0);
        if (ui == 0) {
            // With no activity attached the flag is not written, so the dialog is tried again the
            // next time the page becomes visible.
            if (getActivity() != null) {
                SharedPreferencesUtil.putData("conui", 1);
                ContactMicDialog dialog = new ContactMicDialog(getActivity());
                dialog.show();
            }
        }

    }


    public final void loadImage(String source,ImageView iv)
    {
        // Skips the memory cache and keeps the source image on disk, so reloading a tile reads
        // from disk instead of memory.
        Glide.with(getActivity()).load(source).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(iv);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a TabMainActivity; any other host makes this cast throw. tabActivity
        // must be set before initViews and loadItems, which both use it.
        tabActivity = (TabMainActivity) getActivity();
        rootView = View.inflate(getActivity(), R.layout.fragment_ksing, null);
        // Views are found before any load starts, because the handler writes into the tile fields.
        initViews();
        loadItems();
        return rootView;
    }
    public void loadItems()
    {

        // A stored expire of 0, as on first run, means no usable cache and forces a fetch.
        int expire =  (int) com.priterel.kuwo.utils.SharedPreferencesUtil.getData("ksingexpire",0);
        // A deep-link source of 1 zeroes expire, so the cache is bypassed and fresh data is
        // requested.
        if (tabActivity.getDeepLinkSource() == 1) expire = 0; // 强制刷新
        if (expire != 0)
        {

            // The stored expire is passed to UrlCache along with the key that loadData saved the
            // response under.
            String cache = UrlCache.getCache(getContext(), "http://api.music-service.example/index/ktvks", expire);
            if (cache != null)
            {
                // A non-null but empty cache string neither fills the grid nor starts a request.
                if (!cache.isEmpty()) {

                    // Parsing the cache, unlike loadData, does not refresh the stored expire
                    // value.
                    RecKsingModel model = gson.fromJson(cache, RecKsingModel.class);

                    if (model != null) {
                        items = model.data.datalist;
                        handler.sendEmptyMessage(1000);
                    }
                }
            }
            else
            {
                // A null cache result falls back to a network load.
                loadData();
            }
        }
        else
        {
            loadData();
        }
    }
    public final void initViews() {
        ksingIv1 = (ImageView) rootView.findViewById(R.id.ksing_iv_1);
        ksingIv2 = (ImageView) rootView.findViewById(R.id.ksing_iv_2);
        ksingIv3 = (ImageView) rootView.findViewById(R.id.ksing_iv_3);
        ksingIv4 = (ImageView) rootView.findViewById(R.id.ksing_iv_4);
        ksingIv5 = (ImageView) rootView.findViewById(R.id.ksing_iv_5);
        ksingIv6 = (ImageView) rootView.findViewById(R.id.ksing_iv_6);
        ksingIv7 = (ImageView) rootView.findViewById(R.id.ksing_iv_7);
        ksingIv8 = (ImageView) rootView.findViewById(R.id.ksing_iv_8);
        ksingIv9 = (ImageView) rootView.findViewById(R.id.ksing_iv_9);
        searchImage = (ImageView) rootView.findViewById(R.id.iv_ktvsearch); // 搜索
        selectedImage = (ImageView) rootView.findViewById(R.id.iv_ktvselected); // 已点
        micImage = (ImageView) rootView.findViewById(R.id.iv_ktvconmic); // 麦克风

        // Only the nine tiles get the background highlight; the three buttons set their own
        // listeners further down.
        setFocusHighlight(ksingIv1);
        setFocusHighlight(ksingIv2);
        setFocusHighlight(ksingIv3);
        setFocusHighlight(ksingIv4);
        setFocusHighlight(ksingIv5);
        setFocusHighlight(ksingIv6);
        setFocusHighlight(ksingIv7);
        setFocusHighlight(ksingIv8);
        setFocusHighlight(ksingIv9);

        // The top row's four tiles send Up focus to a view with id main_view7, which is not part
        // of this page's layout.
        ksingIv1.setNextFocusUpId(R.id.main_view7);
        ksingIv2.setNextFocusUpId(R.id.main_view7);
        ksingIv3.setNextFocusUpId(R.id.main_view7);
        ksingIv4.setNextFocusUpId(R.id.main_view7);

        // Explicit links between tiles 4 and 5, and between tile 9 and the microphone, fix
        // Left/Right travel between these pairs regardless of the default geometric search.
        ksingIv4.setNextFocusRightId(R.id.ksing_iv_5);
        ksingIv5.setNextFocusLeftId(R.id.ksing_iv_4);
        ksingIv9.setNextFocusRightId(R.id.iv_ktvconmic);
        micImage.setNextFocusLeftId(R.id.ksing_iv_9);
        // 调整到下一个区块
        ksingIv2.setNextFocusDownId(R.id.ksing_iv_6);

        // Each button starts with its normal bitmap; its focus listener swaps to the focused
        // bitmap and back.
        searchImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.ks_se_nor));
        selectedImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.ks_sel_nor));
        micImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.contackmic_n));

        // 设置焦点监听
        searchImage.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    // Like setFocusHighlight, this keeps focusedView in step so onKeyDown can find
                    // the search button's neighbours.
                    focusedView = searchImage;
                    searchImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.ks_se_foc));
                    searchImage.startAnimation(scaleAnimation);
                } else {
                    searchImage.clearAnimation();
                    focusedView = null;
                    searchImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.ks_se_nor));
                }
            }
        });
        selectedImage.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    focusedView = selectedImage;
                    selectedImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.ks_sel_focus));
                    selectedImage.startAnimation(scaleAnimation);
                } else {
                    selectedImage.clearAnimation();
                    focusedView = null;
                    selectedImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.ks_sel_nor));
                }
            }
        });

        // 设置监听器
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(tabActivity, KSSearchActivity.class);
                tabActivity.startActivity(intent);
            }
        });
        selectedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Starts the list activity with extras actmode 1 and type 19008, the values that
                // activity is opened with from this button.
                intent.putExtra("actmode",1);
                intent.putExtra("type", 19008);
                intent.setClass(tabActivity, KsingListActivity.class);
                tabActivity.startActivity(intent);
            }
        });

        // 麦克风

        micImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs an attached activity; a click after detaching does nothing.
                if (getActivity() != null) {
                    ContactMicDialog dialog = new ContactMicDialog(getActivity());
                    dialog.show();
                }
            }
        });
        // The microphone follows the same focus pattern as the search and selected buttons: track
        // it in focusedView, show the focused bitmap and scale up, then undo all three on focus
        // loss.
        micImage.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    focusedView = micImage;
                    micImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.contackmic_f));
                    micImage.startAnimation(scaleAnimation);
                } else {
                    micImage.clearAnimation();
                    focusedView = null;
                    micImage.setImageBitmap(FileUtils.readBitmap(tabActivity, R.drawable.contackmic_n));
                }
            }
        });

    }
}
