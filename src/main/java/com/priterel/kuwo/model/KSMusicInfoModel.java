package com.priterel.kuwo.model;

/**
 * The body of the karaoke request for a song's details.
 */
public class KSMusicInfoModel {
    public String devId;
    public int musicId;

    public KSMusicInfoModel(String devId, int musicId) {
        this.devId = devId;
        this.musicId = musicId;
    }
}
