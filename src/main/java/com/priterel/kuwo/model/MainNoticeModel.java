package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The notice shown over the main screen, and the albums that are free to play.
 * showtimes "1" shows it every time, "0" once per noticeid.
 */
public class MainNoticeModel {
    public NoticeData data;

    public static class NoticeData {
        public String imgurl;
        public ArrayList<String> free_albums;
        public String noticeid;
        public String showtimes;
        public String intenttype;
        public String intentvalue;
        public String islogin;
        public String title;
        public String vid;
        public String isvip;
    }
}
