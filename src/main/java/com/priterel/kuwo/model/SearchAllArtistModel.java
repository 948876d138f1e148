package com.priterel.kuwo.model;

/**
 * Artist tiles of the search and artist screens.
 */
public class SearchAllArtistModel {

    public static class SearchArtistDetail {
        public String id;
        public String artist;
        /** The picture URL. */
        public String artisthead;

        public SearchArtistDetail(String id, String artist, String artisthead) {
            this.id = id;
            this.artist = artist;
            this.artisthead = artisthead;
        }
    }
}
