/*
 * Permission adapter that Permission installs on API 23 and above. Ordinary permissions are
 * requested with the framework requestPermissions on an Activity or support Fragment and checked
 * one by one with checkSelfPermission. WRITE_SETTINGS and SYSTEM_ALERT_WINDOW must be requested or
 * checked alone: a request opens the matching system settings screen for this package, and a check
 * uses Settings.System.canWrite or Settings.canDrawOverlays. getPermissions exposes the
 * ManagerPermissions back-reference to the OK listener.
 */
package com.priterel.kuwo.utils.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.priterel.kuwo.utils.permission.core.ManagerPermissions;

import java.util.ArrayList;
import java.util.List;

public class MAdapter implements ManagerPermissions.PlatformAdapter {

    public ManagerPermissions permissions;

    public MAdapter(ManagerPermissions managerPermissions) {
        this.permissions = managerPermissions;
    }

    /**
     * Static accessor for the OK listener; a null adapter throws NullPointerException.
     */
    public static ManagerPermissions getPermissions(MAdapter adapter) {
        return adapter.permissions;
    }

    /**
     * Returns true once a request or settings screen is started; special permissions ignore
     * requestCode, so their result comes back under code 0xFFFF.
     */
    @TargetApi(value = 23)
    @Override
    public boolean handleRequest(Object target, final int requestCode, String[] permissions) {
        String permission = "";
        boolean spCheck = false;
        // Only the first special permission found is kept; the length check below rejects mixed
        // arrays.
        for (String pms : permissions) {
            if (pms.equals(Manifest.permission.WRITE_SETTINGS) || pms.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                spCheck = true;
                permission = pms;
                break;
            }
        }

        if (spCheck) {
            // Mixing is rejected: {WRITE_SETTINGS, CAMERA} throws, while {WRITE_SETTINGS} alone
            // goes on to build a settings intent.
            if (permissions.length > 1)
                throw new IllegalArgumentException("android.Manifest.permission.WRITE_SETTINGS or android.Manifest.permission.SYSTEM_ALERT_WINDOW must request Alone");

            // A Fragment target resolves to its host Activity, whose package name goes into the
            // settings URI as package:<app package>.
            Activity activity = getActivity(target);
            Intent intent = null;
            if (permission.equals(Manifest.permission.WRITE_SETTINGS)) {
                intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            } else if (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            // In this branch a target that is neither Activity nor Fragment starts nothing and
            // still returns true.
            if (target instanceof Activity) {
                ((Activity) target).startActivityForResult(intent, 0xFFFF);
            } else if (target instanceof Fragment) {
                ((Fragment) target).startActivityForResult(intent, 0xFFFF);
            }
        } else {
            // Calls the framework Activity.requestPermissions directly, which exists from API 23
            // on.
            if (target instanceof Activity) {
                ((Activity) target).requestPermissions(permissions, requestCode);
            } else if (target instanceof Fragment) {
                ((Fragment) target).requestPermissions(permissions, requestCode);
            } else {
                // Unknown or null targets throw, matching the pre-M adapter.
                throw new IllegalArgumentException(target == null ? "null is not supported" : target.getClass().getName());
            }
        }
        return true;
    }

    /**
     * Same contract as the pre-M adapter, but special permissions are queried through the platform
     * Settings calls.
     */
    @TargetApi(value = 23)
    @Override
    public List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> deniedList = new ArrayList<>();
        // A null context gives an empty list, which reads as all granted.
        if (context == null) return deniedList;

        String permission = "";
        boolean spCheck = false;
        for (String pms : permissions) {
            if (pms.equals(Manifest.permission.WRITE_SETTINGS) || pms.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                spCheck = true;
                permission = pms;
                break;
            }
        }

        if (spCheck) {
            // A special permission must be checked on its own, as in handleRequest.
            if (permissions.length > 1)
                throw new IllegalArgumentException("android.Manifest.permission.WRITE_SETTINGS or android.Manifest.permission.SYSTEM_ALERT_WINDOW must check Alone");
            if (permission.equals(Manifest.permission.WRITE_SETTINGS)) {
                // canWrite reflects the toggle on the WRITE_SETTINGS screen that handleRequest
                // opens.
                if (!Settings.System.canWrite(context)) {
                    deniedList.add(permission);
                }
            } else if (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                if (!Settings.canDrawOverlays(context)) {
                    deniedList.add(permission);
                }
            }
        } else {
            for (String pms : permissions) {
                // Each entry is checked separately, so a denied duplicate is listed twice.
                if (context.checkSelfPermission(pms) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(pms);
                }
            }
        }
        return deniedList;
    }

    /**
     * Returns null for null or unknown targets, and also for a Fragment whose getActivity is null.
     */
    public final Activity getActivity(Object target) {
        if (target instanceof Activity) return ((Activity) target);
        else if (target instanceof Fragment) return ((Fragment) target).getActivity();
        return null;
    }

}
