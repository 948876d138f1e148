package com.priterel.kuwo.utils;

import com.priterel.kuwo.model.WatchHistoryModel;

import java.util.Iterator;
import java.util.List;

import cn.zenrevik.base.bean.video.Video;

/**
 * Keeps the MVs watched under "history", the latest last; an MV watched again moves to the end.
 */
public class SaveHistoryUtil {
    private static final String KEY = "history";

    public static void saveVideo(Video video) {
        List<WatchHistoryModel> history = SharedPreferencesUtil.getDataList(KEY, WatchHistoryModel.class);
        Iterator<WatchHistoryModel> it = history.iterator();
        while (it.hasNext()) {
            if (video.equals(it.next().video)) {
                it.remove();
            }
        }
        WatchHistoryModel entry = new WatchHistoryModel();
        entry.video = video;
        history.add(entry);
        SharedPreferencesUtil.putDataList(KEY, history);
    }
}
