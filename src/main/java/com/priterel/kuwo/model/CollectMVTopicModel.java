package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * A page of the user's favourite MV topics.
 */
public class CollectMVTopicModel {
    public int totalpage;
    public CollectMVTopicData data;

    public static class CollectMVTopicData {
        public ArrayList<CollectMVTopic> mvtopiclist;
    }

    public static class CollectMVTopic {
        /** "1" while the topic is published. */
        public String v_t_pub;
        public String v_t_id;
        public String v_t_name;
        public String v_t_pic;
    }
}
