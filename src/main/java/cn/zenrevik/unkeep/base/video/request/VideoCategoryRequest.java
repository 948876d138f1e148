package cn.zenrevik.unkeep.base.video.request;

/**
 * Asks for the video categories.
 */
public class VideoCategoryRequest extends VideoRequest {
}
