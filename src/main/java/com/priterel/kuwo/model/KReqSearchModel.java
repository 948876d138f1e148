/*
 * Carries the device id, the keyword, and an offset and count for paging, all set through its one
 * constructor into public fields.
 */
package com.priterel.kuwo.model;

/**
 * The body of the karaoke song search.
 */
public class KReqSearchModel {
    public String devId;
    public String keyword;
    public int offset;
    public int count;

    public KReqSearchModel(String devId, String keyword, int offset, int count) {
        this.devId = devId;
        this.keyword = keyword;
        this.offset = offset;
        this.count = count;
    }
}
