package cn.zenrevik.sing.service.media;

import android.media.MediaPlayer;

/**
 * The system's MediaPlayer as the accompaniment that RawPlayer follows.
 */
public class SystemPlayer extends MediaPlayer {

    public int getPosition() {
        return getCurrentPosition();
    }

    public void setVolume(float vol) {
        setVolume(vol, vol);
    }
}
