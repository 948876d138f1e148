package cn.zenrevik.base.utils;

import android.provider.Settings;

import cn.zenrevik.application.App;
import cn.zenrevik.base.config.PrefsConfig;

/**
 * Identifiers of this device.
 */
public class DeviceInfo {

    /** The SDK's id of this device, made once at the first start (see DeviceUtils2). */
    public static String getDeviceId() {
        return PrefsConfig.getString("appconfig", "ThisDeviceID", "");
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(App.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
