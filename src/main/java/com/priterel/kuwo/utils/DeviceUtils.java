/*
 * Reads device facts from Android system services and settings, each static method standing alone
 * with no shared state. Network type comes from the active connection, memory from
 * ActivityManager, and screen height from the display metrics through the nested getDisplayPixels
 * holder, which also keeps the width.
 */
package com.priterel.kuwo.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * What the app tells about the device: network, ids, memory, screen.
 */
public class DeviceUtils {
    /** The network type when there is no connection. */
    private static final String ACCESS_TYPE_ERROR = "ACCESS_TYPE_ERROR";

    /** "WIFI", "MOBILE", "ETHERNET"..., or ACCESS_TYPE_ERROR when offline. */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A missing active network and one not yet connected both count as offline.
        if (info == null || !info.isConnected()) {
            return ACCESS_TYPE_ERROR;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            // Any connected type other than Wi-Fi or Ethernet, cellular included, falls through to
            // MOBILE.
            default:
                return "MOBILE";
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    /** The device's memory in MB. */
    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Bytes become megabytes by integer division, dropping the remainder: 3,000,000,000 bytes
        // gives 2861.
        return info.totalMem / (1024 * 1024);
    }

    /** The screen height in pixels, as digits. */
    public static String getScreenHeight(Context context) {
        // A fresh getDisplayPixels is built on each call, so the height follows the display
        // metrics as they are at that moment.
        return String.valueOf(new getDisplayPixels(context).heightPixels);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** The screen size in pixels. */
    public static class getDisplayPixels {
        public int widthPixels;
        public int heightPixels;

        /**
         * Both sizes are copied once here; later changes to the display are not seen by an
         * existing object.
         */
        public getDisplayPixels(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            widthPixels = metrics.widthPixels;
            heightPixels = metrics.heightPixels;
        }
    }
}
