/*
 * Callback that receives a new playback position as a long value.
 */
package cn.zenrevik.sing.service.media;

public interface OnPositionChangedListener {

    /** 播放位置改变 */
    public void onPositionChanged(long msec);
}
