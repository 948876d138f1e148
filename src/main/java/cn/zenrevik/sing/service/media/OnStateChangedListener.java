/*
 * Defines the four playback states and a callback that receives each state change.
 */
package cn.zenrevik.sing.service.media;

public interface OnStateChangedListener {
    /** 播放状态 */
    public enum MediaState
    {
        Active, Pause, Stop, Complete
    };

    /** 播放状态改变 */
    public void onStateChanged(MediaState state);
}
