/*
 * Parses a song-info JSON answer with the activity's Gson, stores the album picture URL in
 * headUrl, and posts message 201 so the handler reloads the blurred background.
 */
package com.priterel.kuwo.activity;

import com.priterel.kuwo.model.KSMusicInfoResponseModle;
import com.priterel.kuwo.utils.OKUtils;

// 歌曲信息回调：以专辑封面更新背景
public class KsingListActivity$11 implements OKUtils.FuncKsing {
    public KsingListActivity activity;

    @Override
    public void onResponse(String response) {
        KSMusicInfoResponseModle musicInfoResponse = activity.gson.fromJson(response, KSMusicInfoResponseModle.class);
        activity.headUrl = musicInfoResponse.data.info.albumPic;
        activity.handler.sendEmptyMessage(201);
    }
}
