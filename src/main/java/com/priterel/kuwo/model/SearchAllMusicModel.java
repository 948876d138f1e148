package com.priterel.kuwo.model;

/**
 * Song rows of the search and album screens.
 */
public class SearchAllMusicModel {

    public static class SearchSongDetail {
        /** "kwmusic". */
        public String style;
        /** The song's rid. */
        public String mid;
        public String name;
        public String artist;
        public String albumname;
        /** The charge type ("16711935" and "255" are paid songs), or "51voice" for a 5.1 song. */
        public String samplerate;

        /** mvid, artistid and albumid are empty in every caller and are not kept. */
        public SearchSongDetail(String style, String mid, String mvid, String name, String artist,
                String artistid, String albumname, String albumid, String samplerate) {
            this.style = style;
            this.mid = mid;
            this.name = name;
            this.artist = artist;
            this.albumname = albumname;
            this.samplerate = samplerate;
        }
    }
}
