/*
 * Builds one text block when the screen is created: the version name from the package manager,
 * then the device facts and screen size from DeviceUtils, all written into the deviceinfo_text
 * view.
 */
package com.priterel.kuwo.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.utils.DeviceUtils;

/**
 * The software and device information of the settings and about screens: app version, model,
 * device id, MAC address, network, memory and screen size.
 */
public class DeviceInfoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or the text view is not found.
        setContentView(R.layout.activity_device_info);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this app by name, the version line shows "-"
            // instead of failing.
            version = "-";
        }
        // Read once here so the width and height come from the same reading.
        DeviceUtils.getDisplayPixels pixels = new DeviceUtils.getDisplayPixels(this);
        ((TextView) findViewById(R.id.deviceinfo_text)).setText("软件版本：" + version
                + "\n设备型号：" + DeviceUtils.getDeviceModel()
                + "\n设备号：" + DeviceUtils.getDeviceId(this)
                + "\nMAC地址：" + DeviceUtils.getMac(this)
                + "\n网络：" + DeviceUtils.getNetworkType(this)
                + "\n内存：" + DeviceUtils.getTotalMemory(this) + "MB"
                + "\n分辨率：" + pixels.widthPixels + "x" + pixels.heightPixels);
    }
}
