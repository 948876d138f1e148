package cn.zenrevik.base.bean.video;

import java.util.List;

/**
 * One page of a video search, with the number of videos found in all.
 */
public class VideoList {
    private List<Video> videos;
    private int total;

    public List<Video> getVideos() {
        return videos;
    }

    public int getTotal() {
        return total;
    }
}
