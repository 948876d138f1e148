package cn.zenrevik.base.utils;

import android.provider.Settings;

import cn.zenrevik.application.App;
import cn.zenrevik.base.util.DeviceUtils2;

/**
 * Identifiers of this device.
 */
public class DeviceInfo {

    /** The SDK's id of this device, made once at the first start. */
    public static String getDeviceId() {
        return DeviceUtils2.getDeviceId();
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(App.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
