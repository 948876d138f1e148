package cn.zenrevik.unkeep.base.video.request;

/**
 * Asks for how many videos the user liked.
 */
public class VideoLikeCountRequest extends VideoRequest {
}
