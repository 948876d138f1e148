package cn.zenrevik.unkeep.base.video.request;

/**
 * A request to the video server; its class tells which URL UrlManager.getVideoUrl builds.
 */
public abstract class VideoRequest {
}
