package cn.zenrevik.base.stats;

import cn.zenrevik.base.stats.report.event.ErrorEvent;

/**
 * Sends error records to the log server, apart from the other statistics (type=error).
 */
public class ErrorUploader {

    public static void upload(ErrorEvent event) {
        StatsUploader.send("error", event);
    }
}
