package cn.zenrevik.unkeep.base.video.request;

/**
 * Asks for the videos of a category and its sub-category.
 */
public class VideoFeedRequest extends VideoRequest {
    private final long firstId;
    private final long secondId;

    public VideoFeedRequest(long firstId, long secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
    }

    public long getFirstId() {
        return firstId;
    }

    public long getSecondId() {
        return secondId;
    }
}
