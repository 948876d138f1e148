package com.priterel.kuwo.utils;

import android.net.TrafficStats;

import java.util.Locale;

/**
 * Measures how fast the app receives data, from one reading to the next.
 */
public class NetSpeed {
    private long lastBytes = -1;
    private long lastTime;

    /** The speed since the last call, e.g. "125.3 KB/s"; the first call gives "0.0 KB/s". */
    public String getNetSpeed(int uid) {
        long bytes = Math.max(TrafficStats.getUidRxBytes(uid), 0);
        long now = System.currentTimeMillis();
        double kbPerSecond = 0;
        if (lastBytes >= 0 && now > lastTime) {
            kbPerSecond = (bytes - lastBytes) * 1000.0 / 1024 / (now - lastTime);
        }
        lastBytes = bytes;
        lastTime = now;
        return String.format(Locale.US, "%.1f KB/s", kbPerSecond);
    }
}
