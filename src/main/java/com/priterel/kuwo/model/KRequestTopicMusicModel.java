package com.priterel.kuwo.model;

/**
 * The body of the karaoke request for a topic's songs.
 */
public class KRequestTopicMusicModel {
    public String devId;
    public int topicId;
    public int topType;
    public int offset;
    public int count;

    public KRequestTopicMusicModel(String devId, int topicId, int topType, int offset, int count) {
        this.devId = devId;
        this.topicId = topicId;
        this.topType = topType;
        this.offset = offset;
        this.count = count;
    }
}
