package cn.zenrevik.unkeep.base.video.request;

/**
 * Searches videos by words, one page at a time.
 */
public class VideoSearchRequest extends VideoRequest {
    private final String key;
    private final int pageNum;
    private final int pageSize;
    /** Whether the whole catalogue is searched rather than the MVs alone. */
    private final boolean all;

    public VideoSearchRequest(String key, int pageNum, int pageSize, boolean all) {
        this.key = key;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.all = all;
    }

    public String getKey() {
        return key;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean getAll() {
        return all;
    }
}
