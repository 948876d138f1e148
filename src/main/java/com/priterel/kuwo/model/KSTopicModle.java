package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The karaoke topics, also kept as a list under "topiccachelist".
 */
public class KSTopicModle {
    public TopicData data;

    public static class TopicData {
        public ArrayList<TopicModel> list;
    }

    public static class TopicModel {
        public int id;
        public int tagId;
        public String desc;
        public String pic;
    }
}
