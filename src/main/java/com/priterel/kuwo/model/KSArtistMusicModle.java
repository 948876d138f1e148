/*
 * Holds the parsed answer listing an artist's karaoke songs, one ArtistModel per song in data.
 */
package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * An artist's karaoke songs.
 */
public class KSArtistMusicModle {
    public ArrayList<ArtistModel> data;

    public static class ArtistModel {
        public String name;
        public String artist;
        /** Digits. */
        public String id;
        public String img;
    }
}
