package com.priterel.kuwo.model;

import cn.zenrevik.base.bean.video.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * The video player's list of MVs.
 */
public class KwVideoModel {
    private final List<KwVideo> videoList = new ArrayList<>();

    public List<KwVideo> getVideoList() {
        return videoList;
    }

    /** Replaces the list with the given videos. */
    public void setVideoList(List<Video> videos) {
        videoList.clear();
        for (Video video : videos) {
            KwVideo kwVideo = new KwVideo();
            kwVideo.setVideoData(video);
            videoList.add(kwVideo);
        }
    }
}
