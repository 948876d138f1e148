package com.priterel.kuwo.activity;

import cn.zenrevik.base.bean.online.OnlineRootInfo;
import cn.zenrevik.base.bean.quku.BaseQukuItem;
import cn.zenrevik.base.bean.quku.BillboardInfo;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.KwApi;

/**
 * Takes the fetched rank lists and fetches one page of 30 songs of the one whose id is the
 * activity's mediaId; BillBroadFetchListener adds them to the list.
 */
public class AlbumInfoActivityRankListener implements KwApi.OnFetchListener {
    public final AlbumInfoActivity activity;
    public final int pageIndex;
    public final boolean append;

    public AlbumInfoActivityRankListener(AlbumInfoActivity activity, int pageIndex, boolean append) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.append = append;
    }

    @Override
    public void onFetched(QukuRequestState state, String tips, OnlineRootInfo onlineRootInfo) {
        // A failed request, or no rank list of that id, leaves the list unchanged.
        if (state == QukuRequestState.SUCCESS && onlineRootInfo != null) {
            for (BaseQukuItem item : onlineRootInfo.getOnlineSections().get(0).getOnlineInfos()) {
                if (String.valueOf(item.getId()).equals(activity.mediaId)) {
                    KwApi.fetch((BillboardInfo) item, pageIndex, 30, new BillBroadFetchListener(this));
                }
            }
        }
    }
}
