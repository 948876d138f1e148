/*
 * Holds the parsed answer of one topic's songs: data wraps list, each TopicModel giving name,
 * artist, int id and albumPic; this TopicModel is its own class.
 */
package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * A karaoke topic's songs.
 */
public class KSTopicMusicModle {
    public TopicMusicData data;

    public static class TopicMusicData {
        public ArrayList<TopicModel> list;
    }

    public static class TopicModel {
        public String name;
        public String artist;
        public int id;
        public String albumPic;
    }
}
