package cn.zenrevik.base.stats.report.event;

/**
 * An error the app met.
 */
public class ErrorEvent extends StatsRecord {
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
