package com.priterel.kuwo.model;

/**
 * A karaoke artist of a category list.
 */
public class KSArtistListModle {
    public String name;
    public String img;
    public String id;
    /** How many songs the artist has. */
    public String num;
    public String img300;

    public KSArtistListModle(String name, String img, String id, String num, String img300) {
        this.name = name;
        this.img = img;
        this.id = id;
        this.num = num;
        this.img300 = img300;
    }
}
