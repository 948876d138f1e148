package cn.zenrevik.unkeep.base.video.request;

/**
 * Adds a video to the user's favourites (op 1) or takes it out (op 0).
 */
public class VideoLikeRequest extends VideoRequest {
    private final int op;
    private final long id;
    /** The kind of item liked; "7" is an MV. */
    private final String type;

    public VideoLikeRequest(int op, long id, String type) {
        this.op = op;
        this.id = id;
        this.type = type;
    }

    public int getOp() {
        return op;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
