package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The recommendations of the search screens: the first three are posters, the rest a text list.
 */
public class SearchRecModel {
    public int expire;
    public SearchRecData data;

    public static class SearchRecData {
        public ArrayList<SearchRecResult> datalist = new ArrayList<>();
    }

    public static class SearchRecResult {
        public String imgurl;
        public String title;
        public String vid;
        public String intenttype;
        public String intentvalue;
        public String isvip;
    }
}
