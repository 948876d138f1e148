package com.priterel.kuwo.utils.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.priterel.kuwo.utils.permission.core.IamUI;
import com.priterel.kuwo.utils.permission.core.SysSettingProvider;

import java.util.List;

/**
 * What the permission manager needs around it: its checks, the settings page, the default
 * rationale dialog and the grant results.
 */
public class Util {

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError();
        }
    }

    public static SysSettingProvider createSettingProvider() {
        return new DefaultSettingProvider();
    }

    /**
     * A dialog that names the permissions still missing; it cannot be dismissed, so either
     * clickcancel or clickok runs.
     */
    public static IamUI createDefaultUi(final Context context) {
        return new IamUI() {
            @Override
            public void showRationale(String[] permission, final OnClickCancel clickcancel, final OnClickOk clickok) {
                new AlertDialog.Builder(context)
                        .setTitle("需要权限")
                        .setMessage(TextUtils.join("\n", permission))
                        .setCancelable(false)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clickcancel.onCancel();
                            }
                        })
                        .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clickok.onOk();
                            }
                        })
                        .show();
            }
        };
    }

    /** PERMISSION_DENIED for each permission in deniedPermissions, PERMISSION_GRANTED for the others. */
    public static int[] toGrantResults(String[] permissions, List<String> deniedPermissions) {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = deniedPermissions.contains(permissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        return results;
    }

    /** Opens the app's page of the system settings, or the settings themselves. */
    public static class DefaultSettingProvider implements SysSettingProvider {
        @Override
        public Intent createSettingIntent(Context context) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }

        public static Intent createFallbackIntent(Context context) {
            return new Intent(Settings.ACTION_SETTINGS);
        }
    }
}
