package com.priterel.kuwo.model;

import cn.zenrevik.base.bean.video.Video;

/**
 * Holds the MV rows of the MV lists. A row wraps an SDK video, and reads its texts from it.
 */
public class KwMVModel {

    public static class MVdata {
        private Video video;
        /** 0 for the header row of a topic list, 1 for a normal row. */
        private int v_type;

        public Video getVideo() {
            return video;
        }

        public void setVideo(Video video) {
            this.video = video;
        }

        public int getV_type() {
            return v_type;
        }

        public void setV_type(int v_type) {
            this.v_type = v_type;
        }

        public String getTitle() {
            return video.getTitle();
        }

        public String getUserName() {
            return video.getUserName();
        }

        public String getImg() {
            return video.getImg();
        }

        public String getUserHeadPic() {
            return video.getUserHeadPic();
        }

        /** In seconds. */
        public int getDuration() {
            return video.getDuration();
        }
    }
}
