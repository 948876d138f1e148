package com.priterel.kuwo.model;

/**
 * A song in the karaoke queue ("selected songs") that MyApplication keeps for the whole app.
 */
public class KSelectedMode {
    public String name;
    public String artist;
    public int id;

    public KSelectedMode(String name, String artist, int id) {
        this.name = name;
        this.artist = artist;
        this.id = id;
    }
}
