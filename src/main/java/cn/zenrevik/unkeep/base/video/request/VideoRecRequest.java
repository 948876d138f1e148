package cn.zenrevik.unkeep.base.video.request;

/**
 * Asks for the recommended videos.
 */
public class VideoRecRequest extends VideoRequest {
}
