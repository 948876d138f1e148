/*
 * Builds one analytics record per user or playback event, stamps it with shared user, app, device
 * and network fields, and hands it to an uploader. Each report method creates its event, sets the
 * event-specific values and calls fillCommonFields. It then passes the record to StatsUploader,
 * except reportError, which uses ErrorUploader. fillCommonFields reads static device and channel
 * state and the current user ID, then runs a second user ID read through MessageManager.syncRun.
 */
package cn.zenrevik.base.stats;

import android.os.Build;
import android.os.SystemClock;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.MusicList;
import cn.zenrevik.base.stats.report.event.ActionEvent;
import cn.zenrevik.base.stats.report.event.ClickEvent;
import cn.zenrevik.base.stats.report.event.ErrorEvent;
import cn.zenrevik.base.stats.report.event.PlayEvent;
import cn.zenrevik.base.stats.report.event.PlayListEvent;
import cn.zenrevik.base.stats.report.event.SessionEvent;
import cn.zenrevik.base.stats.report.event.StatsRecord;
import cn.zenrevik.base.stats.report.event.TextEvent;
import cn.zenrevik.base.util.DeviceUtils2;
import cn.zenrevik.base.util.NetworkStateUtil;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.unkeep.base.utils.ChannelConfig;
import cn.zenrevik.unkeep.user.login.UserInfoManager;

import java.util.ArrayList;
import java.util.Collection;

public class StatsReporter {


    /**
     * 上报应用生命周期事件
     */
    public static void reportSession(SessionEvent.InstallType e, long heartBeatDuration, long duration) {
        SessionEvent event = new SessionEvent();
        event.setType(e);
        if (SessionEvent.InstallType.Start == e) {
            event.setStartTime(SystemClock.uptimeMillis());
        }
        fillCommonFields(event);
        if (heartBeatDuration > 0) {
            event.setHeartBeatDuration(heartBeatDuration);
        }
        if (duration > 0) {
            switch (e) {
                case Hide:
                    event.setHideDuration(duration);
                    break;
                case Exit:
                    event.setExitDuration(duration);
                    break;
            }
        }
        StatsUploader.upload(event);
    }

    /**
     * 上报应用生命周期事件
     */
    public static void reportSession(SessionEvent.InstallType e) {
        // Passing -1 for both values means neither heartbeat nor duration is set.
        reportSession(e, -1, -1);
    }


    /**
     * Shared by every report method; a null record is ignored.
     */
    public static void fillCommonFields(final StatsRecord r) {
        if (r == null)
            return;
        int userId = UserInfoManager.getInstance().getUserId();
        // A user ID of 0 is treated as no user, which leaves the field unset.
        if (userId != 0) {
            r.setUserId(userId + "");
        }
        r.setTimestamp(System.currentTimeMillis());
        r.setAppVersion(DeviceUtils2.tvAppVersion);
        r.setSource(DeviceUtils2.source);
        r.setApkFileName(DeviceUtils2.apkFileName);
        r.setNetworkType(NetworkStateUtil.getNetworkName());
        r.setChannel(ChannelConfig.channel);
        // A fixed literal, not derived from the build.
        r.setBuildDate("2022-02-25");
        r.setCpuModel(DeviceUtils2.readCpuModel());
        r.setDeviceCode(DeviceUtils2.getDeviceIdOrVinCode());
        r.setDevice(Build.DEVICE);
        r.setOsVersion(Build.VERSION.RELEASE);
        r.setMacAddress(DeviceUtils2.getRandomCode());
        // Device ID and client ID receive the same value.
        r.setDeviceId(DeviceUtils2.getDeviceId());
        r.setClientId(DeviceUtils2.getDeviceId());
        // For example, a width of 1920 and a height of 1080 give "1920x1080".
        r.setScreenResolution(DeviceUtils2.screenWidth + "x" + DeviceUtils2.screenHeight);
        r.setPlatform("tv");
        r.setTotalMemory(DeviceUtils2.readTotalMemory() + "");
        // 在消息线程中再次读取用户ID
        MessageManager.getInstance().syncRun(new MessageManager.Runner() {
            @Override
            public void call() {
                // The runner applies the same zero check before replacing the value set above.
                int currentUserId = UserInfoManager.getInstance().getUserId();
                if (currentUserId != 0) {
                    r.setUserId(currentUserId + "");
                }
            }
        });
    }

    /**
     * Wraps the single track in a one-element list; a null music becomes a null element.
     */
    public static void reportMusic(final PlayListEvent.PlayListAction action, final Music music, final MusicList list, final int position) {
        ArrayList<Music> musics = new ArrayList<Music>();
        musics.add(music);
        reportMusics(action, musics, list, position);
    }

    public static void reportMusics(final PlayListEvent.PlayListAction action, final Collection<Music> musics, final MusicList list, final int position) {
        PlayListEvent event = new PlayListEvent();
        // Copies the collection so that later changes to the caller's collection do not alter the
        // event; a null collection throws NullPointerException here.
        event.setMusics(new ArrayList<Music>(musics));
        event.setAction(action);
        event.setMusicList(list);
        event.setPosition(position);
        fillCommonFields(event);
        StatsUploader.upload(event);
    }

    public static void reportText(final TextEvent.TextAction e, final String text) {
        TextEvent event = new TextEvent();
        event.setAction(e);
        event.setText(text);
        fillCommonFields(event);
        StatsUploader.upload(event);
    }

    /**
     * All arguments are stored as given, including a null music or error code; only
     * fillCommonFields adds further values.
     */
    public static void reportPlay(final PlayEvent.PlayAction e, final PlayEvent.PlayMode mode, final Music music, final long duration,
                                  final int lastDuration, final String errorCode) {
        PlayEvent event = new PlayEvent();
        event.setAction(e);
        event.setLastDuration(lastDuration);
        event.setErrorCode(errorCode);
        event.setMusic(music);
        event.setPlayMode(mode);
        event.setDuration(duration);
        fillCommonFields(event);
        StatsUploader.upload(event);
    }

    /**
     * 上传动作事件
     *
     * @param actionType 动作类型
     */
    public static void reportAction(ActionEvent.ActionType actionType) {
        ActionEvent event = new ActionEvent();
        event.setActionType(actionType);
        fillCommonFields(event);
        StatsUploader.upload(event);
    }

    public static void reportClick(final ClickEvent.ClickAction e, final String text) {
        ClickEvent event = new ClickEvent();
        event.setAction(e);
        event.setText(text);
        fillCommonFields(event);
        StatsUploader.upload(event);
    }

    public static void reportError(final String errorMsg) {
        ErrorEvent event = new ErrorEvent();
        event.setMessage(errorMsg);
        fillCommonFields(event);
        ErrorUploader.upload(event);
    }
}
