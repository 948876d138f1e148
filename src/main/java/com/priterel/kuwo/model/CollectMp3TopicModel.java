package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * A page of the user's favourite song topics.
 */
public class CollectMp3TopicModel {
    public int totalpage;
    public CollectMp3TopicData data;

    public static class CollectMp3TopicData {
        public ArrayList<CollectMp3Topic> mp3topiclist;
    }

    public static class CollectMp3Topic {
        /** "1" while the topic is published. */
        public String s_t_pub;
        public String s_t_id;
        public String s_t_type;
        public String s_t_name;
    }
}
