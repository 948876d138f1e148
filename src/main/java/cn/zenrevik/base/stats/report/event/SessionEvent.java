package cn.zenrevik.base.stats.report.event;

/**
 * A step of the app's session: started, sent to the background, ended.
 */
public class SessionEvent extends StatsRecord {

    public enum InstallType {
        Start, Hide, Exit
    }

    private InstallType type;
    /** Uptime in ms when the session started. */
    private long startTime;
    private long heartBeatDuration;
    private long hideDuration;
    private long exitDuration;

    public void setType(InstallType type) {
        this.type = type;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setHeartBeatDuration(long heartBeatDuration) {
        this.heartBeatDuration = heartBeatDuration;
    }

    public void setHideDuration(long hideDuration) {
        this.hideDuration = hideDuration;
    }

    public void setExitDuration(long exitDuration) {
        this.exitDuration = exitDuration;
    }
}
