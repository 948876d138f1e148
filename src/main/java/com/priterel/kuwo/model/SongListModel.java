package com.priterel.kuwo.model;

/**
 * The songs heard, kept as a list under "songhistory".
 */
public class SongListModel {

    public static class SongListItem {
        /** The song's rid, as digits. */
        public String s_id;
        public String s_name;
    }
}
