package com.priterel.kuwo.utils;

/**
 * What the karaoke file address is asked for: the song, and type 1 accompaniment or 2 original
 * (3 and 4 for songs whose lyric comes from source 1).
 */
public class KSingMusicParam {
    public String devId;
    public long musicId;
    public int type;
}
