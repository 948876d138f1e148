/*
 * Permission adapter that Permission installs below API 23. handleRequest sends ordinary runtime
 * requests through ActivityCompat or a support Fragment, and getDeniedPermissions returns the
 * subset not yet granted. WRITE_SETTINGS and SYSTEM_ALERT_WINDOW are special cases: either one
 * must be checked alone, WRITE_SETTINGS is never reported as denied, and the overlay state is read
 * from AppOpsManager by reflection in isOverlayAllowed. The ManagerPermissions back-reference is
 * exposed through getPermissions so the OK listener can reach it.
 */
package com.priterel.kuwo.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.priterel.kuwo.utils.permission.core.ManagerPermissions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BMAdapter implements ManagerPermissions.PlatformAdapter {

    public ManagerPermissions permissions;

    public BMAdapter(ManagerPermissions managerPermissions) {
        this.permissions = managerPermissions;
    }

    /**
     * Static accessor the OK listener uses to reach this adapter's ManagerPermissions; a null
     * adapter throws NullPointerException.
     */
    public static ManagerPermissions getPermissions(BMAdapter adapter) {
        return adapter.permissions;
    }

    /**
     * Starts a request for an Activity or support Fragment and returns true; the result arrives
     * later through the host's onRequestPermissionsResult, not through this return value.
     */
    @Override
    public boolean handleRequest(Object target, final int requestCode, String[] permissions) {
        if (target instanceof Activity) {
            ActivityCompat.requestPermissions(((Activity) target), permissions, requestCode);
            return true;
        } else if (target instanceof Fragment) {
            ((Fragment) target).requestPermissions(permissions, requestCode);
            return true;
        }
        // Any other target, null included, throws instead of returning false, so callers must pass
        // an Activity or Fragment.
        throw new IllegalArgumentException(target == null ? "null is not supported" : target.getClass().getName());
    }

    @Override
    public List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> deniedList = new ArrayList<>();
        // A null context gives an empty list, which callers read as all granted.
        if (context == null) return deniedList;

        String permission = "";
        boolean spCheck = false;
        // Stops at the first special permission, so only that one is remembered.
        for (String pms : permissions) {
            if (pms.equals(Manifest.permission.WRITE_SETTINGS) || pms.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                spCheck = true;
                permission = pms;
                break;
            }
        }

        if (spCheck) {
            // A special permission must be the only entry: {SYSTEM_ALERT_WINDOW, CAMERA} throws
            // here, while {CAMERA, READ_CONTACTS} takes the normal branch below.
            if (permissions.length > 1)
                throw new IllegalArgumentException("android.Manifest.permission.WRITE_SETTINGS or android.Manifest.permission.SYSTEM_ALERT_WINDOW must check Alone");
            if (permission.equals(Manifest.permission.WRITE_SETTINGS)) {
                // WRITE_SETTINGS is never reported as denied here
            } else if (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                // Any reflection failure also counts as denied, because isOverlayAllowed then
                // returns false.
                if (!isOverlayAllowed(context)) {
                    deniedList.add(permission);
                }
            }
        } else {
            for (String pms : permissions) {
                // Each entry is checked separately, so a denied permission listed twice appears
                // twice in the result.
                if (ContextCompat.checkSelfPermission(context, pms) != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(pms);
                }
            }
        }
        return deniedList;
    }

    /**
     * Checks the overlay permission through AppOpsManager by reflection.
     */
    public static boolean isOverlayAllowed(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        // The uid and package name form the pair that checkOpNoThrow checks for this app.
        int uid = appInfo.uid;
        boolean result = false;
        try {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class appOpsCls = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMtd = appOpsCls.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // The op code is read from a field outside the public API; get ignores its argument
            // because the field is static.
            Field opPostNotificationValue = appOpsCls.getDeclaredField("OP_SYSTEM_ALERT_WINDOW");
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts; any other mode leaves the result false.
            boolean allowed = (int) checkOpNoThrowMtd.invoke(appOpsMgr, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
            result = allowed;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
