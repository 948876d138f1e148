/*
 * Both saves follow one pattern: read the whole list through SharedPreferencesUtil, drop every
 * entry that matches the new item, append a new entry and write the list back, so after a save the
 * item appears once, at the end.
 */
package com.priterel.kuwo.utils;

import com.priterel.kuwo.model.SongListModel;
import com.priterel.kuwo.model.WatchHistoryModel;

import java.util.Iterator;
import java.util.List;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.video.Video;

/**
 * Keeps the MVs watched under "history" and the songs played under "songhistory", the latest last;
 * one watched or played again moves to the end.
 */
public class SaveHistoryUtil {
    private static final String KEY = "history";

    public static void saveVideo(Video video) {
        List<WatchHistoryModel> history = SharedPreferencesUtil.getDataList(KEY, WatchHistoryModel.class);
        Iterator<WatchHistoryModel> it = history.iterator();
        while (it.hasNext()) {
            // Matching goes by Video.equals, so what counts as the same video rests on that class.
            if (video.equals(it.next().video)) {
                it.remove();
            }
        }
        WatchHistoryModel entry = new WatchHistoryModel();
        entry.video = video;
        history.add(entry);
        SharedPreferencesUtil.putDataList(KEY, history);
    }

    public static void saveSong(Music music) {
        List<SongListModel.SongListItem> history = SharedPreferencesUtil.getDataList("songhistory", SongListModel.SongListItem.class);
        // Songs match on the rid as text, since s_id is kept as a String: rid 123 matches "123".
        String rid = String.valueOf(music.rid);
        Iterator<SongListModel.SongListItem> it = history.iterator();
        while (it.hasNext()) {
            if (rid.equals(it.next().s_id)) {
                it.remove();
            }
        }
        SongListModel.SongListItem entry = new SongListModel.SongListItem();
        entry.s_id = rid;
        entry.s_name = music.name;
        history.add(entry);
        SharedPreferencesUtil.putDataList("songhistory", history);
    }
}
