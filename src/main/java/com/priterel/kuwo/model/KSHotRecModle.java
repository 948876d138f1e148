/*
 * Holds the parsed recommended-songs answer; each ksHotRec in data carries name, artist, an int id
 * and albumPic.
 */
package com.priterel.kuwo.model;

import java.util.ArrayList;

/**
 * The recommended karaoke songs.
 */
public class KSHotRecModle {
    public ArrayList<ksHotRec> data;

    public static class ksHotRec {
        public String name;
        public String artist;
        public int id;
        public String albumPic;
    }
}
