package com.priterel.kuwo.service;

import android.media.MediaPlayer;

/**
 * The app's own audio player, beside the SDK's play control: what it plays is stopped before a
 * song of the SDK starts.
 */
public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return instance;
    }

    /** Stops and lets go of what plays, if anything. */
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
