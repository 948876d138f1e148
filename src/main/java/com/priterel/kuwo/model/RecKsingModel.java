/*
 * Holds the parsed tile answer: expire sits beside data, whose datalist has one KSMode per tile
 * with picture, intent type and value, name, and login and vip flags.
 */
package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The nine tiles of the karaoke tab.
 */
public class RecKsingModel {
    public int expire;
    public RecKsingData data;

    public static class RecKsingData {
        public ArrayList<KSMode> datalist;
    }

    public static class KSMode {
        public String v_pic_url;
        public String v_intent_type;
        public String v_intent_value;
        public String v_name;
        public String v_islogin;
        public String v_isvip;
    }
}
