package com.priterel.kuwo.model;

/**
 * The body of the karaoke request for a song's details.
 */
public class KSMusicInfoModel {
    public String devId;
    public int songId;

    public KSMusicInfoModel(String devId, int songId) {
        this.devId = devId;
        this.songId = songId;
    }
}
