package cn.zenrevik.unkeep.base.video.request;

/**
 * Asks for the songs of a 5.1 album.
 */
public class AlbumMusicRequest extends VideoRequest {
    private final long albumId;

    public AlbumMusicRequest(long albumId) {
        this.albumId = albumId;
    }

    public long getAlbumId() {
        return albumId;
    }
}
