package com.priterel.kuwo.activity;

import android.app.Application;

import cn.zenrevik.application.App;
import cn.zenrevik.open.KwVideoApi;

import com.priterel.kuwo.model.KSelectedMode;

import java.util.ArrayList;

/**
 * The application: app-wide state shared by the screens (user, VIP state, karaoke queue,
 * the song being played, screen size).
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /** "0" while nobody is logged in. */
    public String userId = "0";
    /** 1 = TV music membership, 2 = another membership only, 0 = none. */
    public int vipState = 0;
    /** 1 = karaoke songs are limited to a free count for users without membership. */
    public int ktvMode = 0;

    private final ArrayList<KSelectedMode> selectedModes = new ArrayList<>();
    private final ArrayList<String> freeAlbumIds = new ArrayList<>();
    private int screenHeight;
    private int screenWidth;
    private int ktvCount = 3;
    private String activeSongId = "kwaudio";
    private String playingId = "";
    private long lastSyncTime;
    private boolean funSdkReady;
    private String deviceIp = "";

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        App.init(this);
        KwVideoApi.init("YOUR_APP_ID", "YOUR_APP_KEY", "YOUR_ALIAS_KEY");
    }

    /** The user id; named so because Context already has a getUserId() of its own. */
    public String getUid() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public int getKtvCount() {
        return ktvCount;
    }

    /** The karaoke queue. */
    public ArrayList<KSelectedMode> getSelectedModes() {
        return selectedModes;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /** "kwaudio" for a plain song, "kwaudio51" for a 5.1 song. */
    public String getActiveSongId() {
        return activeSongId;
    }

    public void setActiveSongId(String activeSongId) {
        this.activeSongId = activeSongId;
    }

    /** The rid of the song being played. */
    public String getPlayingId() {
        return playingId;
    }

    public void setPlayingId(String playingId) {
        this.playingId = playingId;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setFunSdkReady(boolean funSdkReady) {
        this.funSdkReady = funSdkReady;
    }

    public ArrayList<String> getFreeAlbumIds() {
        return freeAlbumIds;
    }

    public void setFreeAlbums(ArrayList<String> ids) {
        freeAlbumIds.clear();
        freeAlbumIds.addAll(ids);
    }

    public boolean isPlayerReady() {
        return true;
    }

    public boolean isDebugMode() {
        return false;
    }

    public String getDeviceIp() {
        return deviceIp;
    }
}
