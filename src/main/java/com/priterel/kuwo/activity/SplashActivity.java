/*
 * Shows a full-screen splash while a chain of network and cache steps decides whether to display a
 * start-up ad, then opens TabMainActivity. onCreate starts the splash-config request. Its reply
 * triggers a check of the cached ad image, then the client IP request, then the recommend data
 * from cache or network, which sets the ad flag that chooses between requesting an ad and jumping
 * straight on. All steps talk through the single handler by message code, and every route ends at
 * code 10040, which the hasJumped flag lets start the main screen once. An 8-second timer sent in
 * onCreate forces that jump if the chain stalls.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.base.bean.online.BaseOnlineSection;
import cn.zenrevik.base.bean.online.OnlineRootInfo;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.mod.userinfo.UserInfoHelper;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.base.ArtistType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.http.HttpCallback;
import com.priterel.kuwo.http.HttpClient;
import com.priterel.kuwo.model.HomeAlbumModel;
import com.priterel.kuwo.model.LoadSplashModel;
import com.priterel.kuwo.utils.BitmapUtils;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FileUtil;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.GetAD;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlCache;

import java.io.File;
import java.util.List;

public class SplashActivity extends Activity {
    /**
     * Set once the main screen has been started, so that the countdown, the ad callbacks and the
     * 8-second timer, which can all send 10040, open it only once.
     */
    private boolean hasJumped = false;
    private TextView timeText;
    private TextView adText;
    private ImageView logoImage, splashImage;
    /**
     * Only the value "1" leads to an ad request; it is replaced from the recommend data, falling
     * back to "0" when cached data carries none.
     */
    private String loadAdFlag = "0";//开屏加载广告标志
    private Gson gson;
    private String adPicUrl;
    private LoadSplashModel splashModel;
    /**
     * countdown is the number of seconds the ad stays up; haveNew is only forwarded to the main
     * screen and is never assigned here, so it stays 0.
     */
    private int countdown = 5, haveNew;//是否为新资源
    /**
     * Stays -1 unless the launching URI carries a numeric fromkw parameter.
     */
    private int deepLinkSource = -1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Ad ready: the picture at adPicUrl replaces the splash image when Glide delivers
                // it, and the countdown and ad labels become visible at once.
                case 10001:
                    if (adPicUrl != null) {
                        if (SplashActivity.this != null && !hasJumped) {
                            Glide.with(getApplicationContext()).load(adPicUrl).into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    splashImage.setImageDrawable(glideDrawable);
                                }
                            });
                        }
                    }
                    timeText.setVisibility(View.VISIBLE);
                    adText.setVisibility(View.VISIBLE);
                    // The first tick comes after one second; with countdown at 5 the screen then
                    // shows 04, and the jump follows five seconds after the ad appears.
                    handler.postDelayed(countdownRunnable, 1000);
                    break;
                // Sent when the ad is skipped for a VIP user or the ad request reports a non-200
                // status.
                case 10002:
                    //跳转到主页面
                    handler.sendEmptyMessage(10040);
                    break;
                // Sent once the recommend data, cached or fresh, has set loadAdFlag.
                case 10020:
                    //根据广告标志决定是否请求开屏广告
                    if ("1".equals(loadAdFlag)) {
                        handler.sendEmptyMessage(10030);
                    } else {
                        handler.sendEmptyMessage(10040);
                    }
                    break;
                case 10030:
                    //请求开屏广告
                    fetchSplashAd();
                    break;
                case 10040:
                    //跳转主页面
                    if (!hasJumped) {
                        hasJumped = true;
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, TabMainActivity.class);
                        intent.putExtra("havenew", haveNew);
                        intent.putExtra("fromdeeplink", deepLinkSource);
                        startActivity(intent);
                        finish();
                    }
                    break;
                // Sent one second after the splash config arrives; if the parsed config is null
                // nothing happens, and only the 8-second timer leads on.
                case 10050:
                    //下载开机广告图片
                    if (splashModel != null) {
                        // Only res_id 0 uses the locally stored picture.
                        if (splashModel.data.res_id == 0) {
                            // Same file name that downloadAdImage writes to, so a download made on
                            // one launch is what a later launch finds here.
                            String adPic = FileUtils.getDownloadDir(getApplicationContext()) + "/a000";
                            if (FileUtils.exists(adPic)) {
                                // The stored file is shown only when its MD5 matches the config; a
                                // mismatched or absent file is downloaded again but not shown on
                                // this launch, since the download callbacks do nothing.
                                if (FileUtils.getFileMd5(new File(adPic)).equals(splashModel.data.md5)) {
                                    Bitmap bm = BitmapUtils.decodeFile(adPic);
                                    splashImage.setImageBitmap(bm);
                                } else {
                                    //开屏广告MD5不匹配，重新下载
                                    downloadAdImage(splashModel.data.pic);
                                }
                            } else {
                                downloadAdImage(splashModel.data.pic);
                            }
                        }
                        // Continues the chain whatever res_id is: IP, then recommend data, then
                        // the ad decision.
                        fetchClientIp();
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because super is not called for the back key, the activity's default back handling never
        // runs, so the user cannot leave the splash.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return false;//屏蔽返回键
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        setContentView(R.layout.activity_splash);
        gson = new GsonBuilder().disableHtmlEscaping().create();
        timeText = (TextView) findViewById(R.id.tv_time);
        timeText.setVisibility(View.INVISIBLE);
        logoImage = (ImageView) findViewById(R.id.iv_dangbei);
        adText = (TextView) findViewById(R.id.tv_ad_text);
        adText.setVisibility(View.INVISIBLE);
        splashImage = (ImageView) findViewById(R.id.iv_splash);
        DeviceUtils.getDisplayPixels getDisplayPixels = new DeviceUtils.getDisplayPixels(this);
        MyApplication.getInstance().setScreenHeight(getDisplayPixels.heightPixels);
        logoImage.setVisibility(View.GONE);
        // A missing or non-numeric fromkw makes parseInt throw; the catch keeps deepLinkSource at
        // -1 and lets start-up continue.
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                deepLinkSource = Integer.parseInt(uri.getQueryParameter("fromkw"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs alongside the splash chain; its result is only saved to file and does not affect
        // the jump.
        fetchChineseArtists();
        UserInfoHelper.autoLogin();
        //获取开机轮播配置
        fetchSplashConfig();
        // Fallback jump after 8 seconds: the only route to the main screen when the splash config
        // request fails, and it also cuts short a countdown that started late.
        handler.sendEmptyMessageDelayed(10040, 1000 * 8);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending fallback, the chain messages and the countdown runnable so none fires
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Clears the flag on each resume, so a 10040 arriving afterwards can start the main screen
        // again.
        hasJumped = false;
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Decrements first, then shows the value with a leading 0, so a start of 5 shows 04 down to
     * 00; at 0 it jumps instead of rescheduling.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            timeText.setText("正在为您定制音乐大厅.. 0" + countdown + "秒");
            if (countdown == 0) {
                handler.removeCallbacks(this);
                handler.sendEmptyMessage(10040);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 网络请求获取推荐数据
     */
    public void fetchRecommend() {
        try {
            RequestParams requestParams = new RequestParams(getApplicationContext());
            // The response is cached under a different URL from the one requested; that key is the
            // one loadCachedRecommend reads, so both must stay the same.
            OKUtils.getInstance().request("http://api.appserver.example/index/recommend", requestParams, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    // Only a 200 code moves the chain on; any other code shows the server message
                    // and sends nothing, leaving the 8-second timer to jump.
                    if (result.getCode() == 200) {
                        HomeAlbumModel albumModel = gson.fromJson(result.getData().toString(), HomeAlbumModel.class);
                        if (albumModel != null) {
                            int expire = albumModel.expire;
                            // The expire value and ad flag are saved to preferences; expire later
                            // serves as the cache lifetime and marks that data was fetched once.
                            loadAdFlag = albumModel.data.admax;
                            MyApplication.getInstance().ktvMode = albumModel.data.ktvmode;
                            SharedPreferencesUtil.putData("choiexpire", expire);
                            SharedPreferencesUtil.putData("conf_load_ad", loadAdFlag);
                            //缓存数据
                            UrlCache.saveCache(getApplicationContext(), result.getData().toString(),
                                    "http://api.music-portal.example/index/recommendverticalks");
                            handler.sendEmptyMessage(10020);
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchClientIp() {
        String url = "http://api.ipservice.example/getip";
        OKUtils.getInstance().requestString(url, "0", new OKUtils.FuncAD() {
            @Override
            public void onResult(String token) {
                // The reply is stored as the device IP, whatever it holds, before the recommend
                // step runs.
                MyApplication.getInstance().setDeviceIp(token);
                loadCachedRecommend();
            }
        });
    }

    //获取开机轮播数据
    private void fetchSplashConfig() {
        try {
            RequestParams requestParams = new RequestParams(getApplicationContext());
            OKUtils.getInstance().request("http://api.appserver.example/index/splash", requestParams, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    if (result.getCode() == 200) {
                        splashModel = gson.fromJson(result.getData().toString(), LoadSplashModel.class);
                        // Delays the image step by one second; a non-200 code sends nothing.
                        handler.sendEmptyMessageDelayed(10050, 1000);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCachedRecommend() {
        // 0, the default, means no recommend response was ever saved, so the network is asked
        // instead of the cache.
        int expireTime = (int) SharedPreferencesUtil.getData("choiexpire", 0);
        if (expireTime != 0) {
            String jsonData = UrlCache.getCache(getApplicationContext(),
                    "http://api.music-portal.example/index/recommendverticalks", expireTime);
            // A null cache goes to the network; an empty string does neither, and the chain stops
            // here.
            if (jsonData != null) {
                if (!jsonData.isEmpty()) {
                    HomeAlbumModel albumModel = gson.fromJson(jsonData, HomeAlbumModel.class);
                    if (albumModel != null) {
                        try {
                            // A missing admax resets the flag to "0", so no ad is requested;
                            // exceptions from reading the model are ignored and the chain still
                            // moves on.
                            if (albumModel.data.admax != null) {
                                loadAdFlag = albumModel.data.admax;
                            } else {
                                loadAdFlag = "0";
                            }
                            MyApplication.getInstance().ktvMode = albumModel.data.ktvmode;
                            SharedPreferencesUtil.putData("choiexpire", expireTime);
                            SharedPreferencesUtil.putData("conf_load_ad", loadAdFlag);
                        } catch (Exception e) {
                        }

                        // Delayed by one second, unlike the network path, which sends 10020 at
                        // once.
                        handler.sendEmptyMessageDelayed(10020, 1000);
                    }
                }
            } else {
                //没有缓存  网络请求数据
                fetchRecommend();
            }
        } else {
            //没有缓存  网络请求数据
            fetchRecommend();
        }
    }

    private void fetchSplashAd() {
        GetAD.getInstance().init(this);
        // Asks for ad slot "3001" at 1280 by 720; the loaded string is taken as the picture URL
        // for 10001.
        GetAD.getInstance().loadAd("3001", 1280, 720, new GetAD.CallBackListener() {
            @Override
            public void onAdLoaded(String str) {
                adPicUrl = str;
                // VIP users skip the ad and go straight to the jump.
                if (UserInfoHelper.isTvVipUser()) {
                    handler.sendEmptyMessage(10002);
                } else {
                    handler.sendEmptyMessage(10001);
                }
            }

            @Override
            public void onStatus(int i) {
                // Any status other than 200 skips the ad; errors send nothing, leaving the
                // 8-second timer.
                if (i != 200) {
                    handler.sendEmptyMessage(10002);
                }
            }

            @Override
            public void onError(int i) {
            }
        });

    }


    /**
     * 下载图片
     */
    private void downloadAdImage(final String url) {
        // Writes into the download directory under "a000", overwriting the file that 10050 checks
        // against the MD5.
        HttpClient.download(url, FileUtils.getDownloadDir(getApplicationContext()).getPath(), "a000", new HttpCallback<File>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }


    private void fetchChineseArtists() {
        final ArtistType type = ArtistType.ChineseAll;
        KwApi.fetchArtistByType(type, new KwApi.OnFetchListener() {

            @Override
            public void onFetched(QukuRequestState rs, String msg, OnlineRootInfo result) {
                if (rs == QukuRequestState.SUCCESS) {
                    final List<BaseOnlineSection> onlineSections = result.getOnlineSections();
                    // Null or empty section lists are not saved.
                    if (onlineSections == null || onlineSections.size() <= 0) {
                        return;
                    }
                    // Saves the sections off the main thread under the artist type's id, skipped
                    // once the activity is finishing or destroyed.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            if (SplashActivity.this != null && !SplashActivity.this.isFinishing() && !isDestroyed())
                                FileUtil.saveSectionList(SplashActivity.this, onlineSections, type.getId());
                        }
                    }).start();
                }
            }
        });
    }
}
