/*
 * Holds one album tile's fields in SearchAlbumDetail, all kept as strings. The constructor copies
 * its five arguments into the fields of the same names, with no checks or defaults.
 */
package com.priterel.kuwo.model;

/**
 * Album tiles of the search screen.
 */
public class SearchAllAlbumModel {

    public static class SearchAlbumDetail {
        public String aid;
        /** "kwalbum". */
        public String style;
        public String name;
        public String albumpic;
        public String albumnum;

        public SearchAlbumDetail(String aid, String style, String name, String albumpic, String albumnum) {
            this.aid = aid;
            this.style = style;
            this.name = name;
            this.albumpic = albumpic;
            this.albumnum = albumnum;
        }
    }
}
