package com.priterel.kuwo.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

import cn.zenrevik.base.bean.video.MvQuality;
import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.base.view.KwVideoView;
import cn.zenrevik.open.KwVideoApi;
import cn.zenrevik.open.KwVideoListener;

/**
 * Plays MVs on a KwVideoView through android.media.MediaPlayer. The stream of a video is asked
 * from the video server for the chosen quality (the lowest until setQuality picks another), then
 * prepared and started; the listener hears of each step.
 */
public class KwMediaPlayer implements KwVideoView.Playback, SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    private final KwVideoView videoView;
    private MediaPlayer player;
    private KwPlayerEventListener listener;
    private KwVideoView.State state = KwVideoView.State.Idle;
    private MvQuality quality = MvQuality.MP4;
    /** The stream being played; null until the server named it for the video and quality. */
    private String url;
    /** Counts stream requests, so that the answer to an older one is dropped. */
    private int request;
    /** Whether a stream being prepared starts once it is ready. */
    private boolean playWhenReady;

    public KwMediaPlayer(Context context, KwVideoView videoView) {
        this.videoView = videoView;
    }

    public void init() {
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        videoView.setPlayback(this);
        videoView.getHolder().addCallback(this);
        // a new player on a view already shown: its surface will not be created again
        Surface surface = videoView.getHolder().getSurface();
        if (surface != null && surface.isValid()) {
            player.setDisplay(videoView.getHolder());
        }
    }

    public void setPlayerEventListener(KwPlayerEventListener listener) {
        this.listener = listener;
    }

    /** Plays the video from its start in the lowest quality. */
    public void play(Video video) {
        videoView.setVideo(video);
        quality = MvQuality.MP4;
        reload();
    }

    /**
     * Plays the view's video in this quality from the next start or reload on; false (and no
     * change) when the video is not offered in it.
     */
    public boolean setQuality(MvQuality quality) {
        Video video = videoView.getVideo();
        if (video == null || !video.getMvQuality().contains(quality)) {
            return false;
        }
        this.quality = quality;
        url = null;
        return true;
    }

    /** Plays the view's video afresh in the current quality. */
    public void reload() {
        url = null;
        open();
    }

    public void start() {
        switch (state) {
            case Paused:
            case Completed:
                if (url == null) {
                    open();
                    break;
                }
                player.start();
                state = KwVideoView.State.Playing;
                break;
            case Preparing:
                playWhenReady = true;
                break;
            case Stopped:
            case Error:
                open();
                break;
            default:
                break;
        }
    }

    public void pause() {
        if (state == KwVideoView.State.Playing) {
            player.pause();
            state = KwVideoView.State.Paused;
        } else if (state == KwVideoView.State.Preparing) {
            playWhenReady = false;
        }
    }

    public void stop() {
        if (state == KwVideoView.State.Idle) {
            return;
        }
        request++;
        player.reset();
        state = KwVideoView.State.Stopped;
    }

    public void release() {
        request++;
        videoView.setPlayback(null);
        videoView.getHolder().removeCallback(this);
        player.release();
        state = KwVideoView.State.Idle;
    }

    public KwVideoView.State getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == KwVideoView.State.Playing;
    }

    public int getCurrentPosition() {
        return isPrepared() ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isPrepared() ? player.getDuration() : 0;
    }

    @Override
    public void seekTo(int ms) {
        if (isPrepared()) {
            player.seekTo(ms);
        }
    }

    private boolean isPrepared() {
        return state == KwVideoView.State.Playing || state == KwVideoView.State.Paused
                || state == KwVideoView.State.Completed;
    }

    /** Prepares the stream of the view's video, asking the server for it first when not known. */
    private void open() {
        final Video video = videoView.getVideo();
        if (video == null) {
            return;
        }
        final int current = ++request;
        player.reset();
        state = KwVideoView.State.Preparing;
        playWhenReady = true;
        if (url != null) {
            prepare(url);
            return;
        }
        KwVideoApi.fetchVideoUrl(video, quality, new KwVideoListener<String>() {
            @Override
            public void onFetched(int code, String message, String stream) {
                if (current != request) {
                    return;
                }
                if (stream == null) {
                    onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    return;
                }
                url = stream;
                prepare(stream);
            }
        });
    }

    private void prepare(String stream) {
        try {
            player.setDataSource(stream);
            player.prepareAsync();
        } catch (IOException e) {
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (playWhenReady) {
            mp.start();
            state = KwVideoView.State.Playing;
        } else {
            state = KwVideoView.State.Paused;
        }
        if (listener != null) {
            listener.onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        state = KwVideoView.State.Completed;
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        state = KwVideoView.State.Error;
        if (listener != null) {
            listener.onError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            listener.onInfo(what, extra);
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
    }
}
