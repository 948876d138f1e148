package com.priterel.kuwo.model;

/**
 * Rows of the favourite songs list.
 */
public class CollectMp3Model {

    public static class CollectMp3 {
        /** The song's rid, as digits. */
        public String s_id;
        public String s_name;
        /** "kwmp3". */
        public String s_type;
    }
}
