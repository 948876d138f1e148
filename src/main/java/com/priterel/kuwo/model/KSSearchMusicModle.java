/*
 * Holds the parsed search answer: data wraps list, and each ksSearchModel gives a song's name,
 * artist and int id, with no picture field.
 */
package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The karaoke songs found by a search.
 */
public class KSSearchMusicModle {
    public SearchList data;

    public static class SearchList {
        public ArrayList<ksSearchModel> list;
    }

    public static class ksSearchModel {
        public String name;
        public String artist;
        public int id;
    }
}
