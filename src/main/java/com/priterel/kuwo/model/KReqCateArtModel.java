package com.priterel.kuwo.model;

/**
 * The body of the karaoke request for the artist categories.
 */
public class KReqCateArtModel {
    public String devId;

    public KReqCateArtModel(String devId) {
        this.devId = devId;
    }
}
