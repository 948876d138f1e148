package cn.zenrevik.unkeep.base.video.request;

/**
 * Asks for the stream URL of an MV in one quality.
 */
public class VideoMvRequest extends VideoRequest {
    private final long mvId;
    private final String rate;

    public VideoMvRequest(long mvId, String rate) {
        this.mvId = mvId;
        this.rate = rate;
    }

    public long getMvId() {
        return mvId;
    }

    public String getRate() {
        return rate;
    }
}
