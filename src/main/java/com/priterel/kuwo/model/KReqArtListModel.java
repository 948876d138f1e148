package com.priterel.kuwo.model;

/**
 * The body of the karaoke request for the artists of one category.
 */
public class KReqArtListModel {
    public String devId;
    public int categoryId;

    public KReqArtListModel(String devId, int categoryId) {
        this.devId = devId;
        this.categoryId = categoryId;
    }
}
