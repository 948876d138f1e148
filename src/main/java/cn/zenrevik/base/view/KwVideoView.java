package cn.zenrevik.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import cn.zenrevik.base.bean.video.Video;

/**
 * The surface an MV is shown on. It holds the video set to play on it, and answers for the
 * playback attached to it (its length, and seeking), which is 0 and nothing until the video is
 * prepared.
 */
public class KwVideoView extends SurfaceView {
    public enum State {
        Idle, Preparing, Playing, Paused, Stopped, Completed, Error
    }

    /** What plays on this view. */
    public interface Playback {
        int getDuration();

        void seekTo(int ms);
    }

    private Video video;
    private Playback playback;

    public KwVideoView(Context context) {
        super(context);
    }

    public KwVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }

    public void setPlayback(Playback playback) {
        this.playback = playback;
    }

    public int getDuration() {
        return playback == null ? 0 : playback.getDuration();
    }

    public void seekTo(int ms) {
        if (playback != null) {
            playback.seekTo(ms);
        }
    }
}
