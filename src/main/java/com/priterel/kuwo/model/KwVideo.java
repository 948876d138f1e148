package com.priterel.kuwo.model;

import cn.zenrevik.base.bean.video.Video;

/**
 * An MV of the video player's list.
 */
public class KwVideo {
    private Video videoData;

    public Video getVideoData() {
        return videoData;
    }

    public void setVideoData(Video videoData) {
        this.videoData = videoData;
    }
}
