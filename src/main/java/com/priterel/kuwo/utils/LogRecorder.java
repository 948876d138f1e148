package com.priterel.kuwo.utils;

import android.util.Log;

/**
 * Writes the app's request logs to the system log.
 */
public class LogRecorder {
    private static final LogRecorder instance = new LogRecorder();

    public static LogRecorder getInstance() {
        return instance;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
