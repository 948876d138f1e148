package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The rows of the karaoke topics screen: "KSA" rows hold two topics, "KSB" rows three.
 */
public class KSTopicModel {

    public static class TopicTem {
        public String template;
        public ArrayList<KSTopic> item;
    }

    public static class KSTopic {
        public String id;
        public String tagid;
        public String name;
        public String pic_url;

        public KSTopic(String id, String tagid, String name, String pic_url) {
            this.id = id;
            this.tagid = tagid;
            this.name = name;
            this.pic_url = pic_url;
        }
    }
}
