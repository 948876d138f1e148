package com.priterel.kuwo.video;

import android.media.MediaPlayer;

/**
 * Told what happens to the MV a KwMediaPlayer plays. onInfo passes MediaPlayer's codes on
 * (3 the picture starts, 701 buffering starts, 702 buffering ends).
 */
public interface KwPlayerEventListener {
    void onPrepared(MediaPlayer mp);

    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);
}
