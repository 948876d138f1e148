package com.priterel.kuwo.model;

/**
 * The body of the karaoke request for an artist's songs.
 */
public class KRequestArtistMusicModel {
    public String devId;
    public int artistId;
    public int offset;
    public int count;

    public KRequestArtistMusicModel(String devId, int artistId, int offset, int count) {
        this.devId = devId;
        this.artistId = artistId;
        this.offset = offset;
        this.count = count;
    }
}
