package cn.zenrevik.sing.service.media;

import android.os.Handler;
import android.os.Looper;

import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;

/**
 * Base of the accompaniment and playback players. The players decode on their own threads; the
 * state changes at once (so their loops see it), while listeners are called on the main thread.
 */
public abstract class Player {

    public volatile MediaState state;

    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Playback position in ms.
     */
    public long position;

    public OnStateChangedListener onStateChangedListener;
    public OnPositionChangedListener onPositionChangedListener;

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }

    public void onStateChanged(final MediaState state) {
        this.state = state;
        if (onStateChangedListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onStateChangedListener.onStateChanged(state);
                }
            });
        }
    }

    public void onPositionChanged(final long pos) {
        position = pos;
        if (onPositionChangedListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onPositionChangedListener.onPositionChanged(pos);
                }
            });
        }
    }

    public int getPosition() {
        return (int) position;
    }

    /**
     * Players without their own volume control keep the volume they have.
     */
    public void setVolume(float vol) {
    }

    public void setVolumeToZero() {
    }

    public abstract int open(String path);

    public abstract int openAsync(String path);

    public abstract int start();

    public abstract int pause();

    public abstract void stop();

    public abstract void seekTo(int msec);

    public abstract int getDuration();

    /** Waits for a player's worker thread to end, unless there is none or it is the caller. */
    protected static void join(Thread worker) {
        if (worker != null && worker != Thread.currentThread()) {
            try {
                worker.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
