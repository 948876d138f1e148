package cn.zenrevik.unkeep.base.video.request;

/**
 * Asks for the 5.1 albums.
 */
public class AlbumRequest extends VideoRequest {
}
