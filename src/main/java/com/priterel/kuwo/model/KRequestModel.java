package com.priterel.kuwo.model;

/**
 * The body of the karaoke list requests (recommended songs, topics): a page from offset on.
 */
public class KRequestModel {
    public String devId;
    public String offset;
    public String count;

    public KRequestModel(String devId, String offset, String count) {
        this.devId = devId;
        this.offset = offset;
        this.count = count;
    }
}
