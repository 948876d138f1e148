/*
 * A statistics record of one player event; Gson writes its fields, including the nested Music
 * object, next to the common StatsRecord fields.
 */
package cn.zenrevik.base.stats.report.event;

import cn.zenrevik.base.bean.Music;

/**
 * Something the player did with a song.
 */
public class PlayEvent extends StatsRecord {

    public enum PlayAction {
    }

    public enum PlayMode {
    }

    private PlayAction action;
    private PlayMode playMode;
    private Music music;
    /**
     * Primitive fields such as duration and lastDuration have no unset state, so they are always
     * written, as 0 when never set.
     */
    private long duration;
    private int lastDuration;
    private String errorCode;

    public void setAction(PlayAction action) {
        this.action = action;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastDuration(int lastDuration) {
        this.lastDuration = lastDuration;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
