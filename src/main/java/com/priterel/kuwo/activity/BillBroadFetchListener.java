/*
 * Handles the rank list fetch for AlbumInfoActivity. On success it reads the first section, stores
 * its total for paging, adds each song to musicList and songDetails in the same order, then either
 * notifies an appended range or redraws everything and loads the cover.
 */
package com.priterel.kuwo.activity;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.online.BaseOnlineSection;
import cn.zenrevik.base.bean.online.OnlineRootInfo;
import cn.zenrevik.base.bean.quku.BaseQukuItem;
import cn.zenrevik.base.bean.quku.MusicInfo;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.KwApi;

import com.priterel.kuwo.model.SearchAllMusicModel;

import java.util.List;

/**
 * Adds the fetched rank songs to the album info list.
 */
public class BillBroadFetchListener implements KwApi.OnFetchListener {
    /**
     * Supplies the target activity, the page index and whether this fetch appends.
     */
    public final AlbumInfoActivityRankListener owner;

    public BillBroadFetchListener(AlbumInfoActivityRankListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFetched(QukuRequestState state, String tips, OnlineRootInfo onlineRootInfo) {

        // A failed state or a missing root leaves the list unchanged.
        if (state == QukuRequestState.SUCCESS && onlineRootInfo != null) {
            BaseOnlineSection baseOnlineSection = onlineRootInfo.getOnlineSections().get(0);
            List<BaseQukuItem> infos = baseOnlineSection.getOnlineInfos();
            owner.activity.totalCount = baseOnlineSection.getTotal();
            for (int i = 0; i < infos.size(); i++) {
                MusicInfo musicInfo = (MusicInfo) infos.get(i);
                Music music = musicInfo.getMusic();

                owner.activity.musicList.add(music);

                int chargeType = musicInfo.getChargeType();
                String songName = music.name;
                SearchAllMusicModel.SearchSongDetail songDetail = new SearchAllMusicModel.SearchSongDetail("kwmusic", music.rid + "", "", songName, music.artist, "", music.album, "", chargeType + "");
                owner.activity.songDetails.add(songDetail);
            }

            if (owner.append) {
                // New rows start at pageIndex*30, e.g. 30 for page 1.
                owner.activity.adapter.notifyItemRangeInserted(owner.pageIndex * 30, infos.size());
            } else {
                owner.activity.adapter.notifyDataSetChanged();
                owner.activity.loadCoverImage();
            }
        }

    }

}
