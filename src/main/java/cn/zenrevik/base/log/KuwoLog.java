/*
 * Sends the SDK's log lines to the Android log; every level method goes through print, which drops
 * the line unless logging has been switched on.
 */
package cn.zenrevik.base.log;

import android.util.Log;

/**
 * The SDK's log: lines go to the device log while it is enabled (LogUtils.setShowLog).
 */
public class KuwoLog {
    /**
     * Starts false, so nothing prints until setLogEnabled(true); volatile, so a switch made on any
     * thread is seen.
     */
    private static volatile boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void verbose(String tag, String msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void log(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    private static void print(int priority, String tag, String msg) {
        if (logEnabled) {
            // String.valueOf prints a null msg as the text null.
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
