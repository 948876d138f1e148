/*
 * Runnable posted to the activity's handler when an intent carries a music_control command; it
 * runs that command once the player is ready, and otherwise counts a retry and calls the
 * activity's unavailable hook.
 */
package com.priterel.kuwo.activity;

public class MusicControlRunner implements Runnable {

    public MusicControlRunner(SongPlayActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if(!MyApplication.getInstance().isPlayerReady()) {
            this.activity.connectRetries++;
            SongPlayActivity.getTag();
            String msg = "player not connect = :" + this.activity.connectRetries;
            this.activity.onPlayerUnavailable();
        } else if(!activity.isCommandHandled) {
            activity.handleMusicControlCommand();
        }

    }

    public SongPlayActivity activity;
}
