/*
 * Adds one fetched song to AlbumInfoActivity's musicList and songDetails together, keeping them
 * aligned, and redraws the whole list.
 */
package com.priterel.kuwo.activity;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.OnMusicFetchListener;

import com.priterel.kuwo.model.SearchAllMusicModel;

/**
 * Adds a single fetched song to the album info list.
 */
public class SingleMusicFetchListener implements OnMusicFetchListener {
    /**
     * Must be set before onFetch runs, since no constructor fills it.
     */
    public AlbumInfoActivity activity;
    @Override
    public void onFetch(QukuRequestState state, String tip, Music music) {
        // Any other state adds nothing.
        if (state == QukuRequestState.SUCCESS) {
            activity.musicList.add(music);
            String songName = music.name;
            SearchAllMusicModel.SearchSongDetail songDetail = new SearchAllMusicModel.SearchSongDetail("kwmusic", music.rid + "", "", songName, music.artist, "", music.album, "", music.getChargeType() + "");
            activity.songDetails.add(songDetail);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
