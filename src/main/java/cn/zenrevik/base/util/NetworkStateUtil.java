package cn.zenrevik.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.zenrevik.application.App;

/** The device's network, as the SDK sends it to its servers. */
public class NetworkStateUtil {

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** The kind of the connected network ("WIFI", "MOBILE", ...), "NONE" without one. */
    public static String getNetworkName() {
        return isNetworkAvailable() ? activeNetwork().getTypeName() : "NONE";
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) App.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
