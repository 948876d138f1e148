package cn.zenrevik.unkeep.base.video.request;

/**
 * Asks for the details of an MV, among them the qualities it is offered in.
 */
public class VideoInfoRequest extends VideoRequest {
    private final long mvId;

    public VideoInfoRequest(long mvId) {
        this.mvId = mvId;
    }

    public long getMvId() {
        return mvId;
    }
}
