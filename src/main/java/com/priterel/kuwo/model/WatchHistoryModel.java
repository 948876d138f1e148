package com.priterel.kuwo.model;

import cn.zenrevik.base.bean.video.Video;

/**
 * One MV watched, kept in the list under "history".
 */
public class WatchHistoryModel {
    public Video video;
}
