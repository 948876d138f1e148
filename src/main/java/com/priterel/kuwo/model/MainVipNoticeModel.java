package com.priterel.kuwo.model;

/**
 * The membership reminder. showtimes: "-1" never, "0" once, "1" every time, "2" once a day.
 */
public class MainVipNoticeModel {
    public VipNoticeData data;

    public static class VipNoticeData {
        public String showtimes;
        /** What MainVipNoticeDialog shows. */
        public String title;
        public String text;
    }
}
