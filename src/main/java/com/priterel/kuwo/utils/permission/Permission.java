/*
 * Entry point holding one shared ManagerPermissions, built at class load with MAdapter on API 23
 * and above and BMAdapter below. request passes the Activity, names, callback and UI with the
 * fixed request code 1, so every call through it shares that code.
 */
package com.priterel.kuwo.utils.permission;

import android.app.Activity;
import android.os.Build;

import com.priterel.kuwo.utils.permission.core.Callback;
import com.priterel.kuwo.utils.permission.core.IamUI;
import com.priterel.kuwo.utils.permission.core.ManagerPermissions;

public class Permission {

    public final static ManagerPermissions permissions = createPermissions();

    public static void request(Activity activity, String[] permissionNameList, Callback callback, IamUI permissionUi) {
        permissions.requestPermissions(activity, 1, permissionNameList, callback, permissionUi);
    }


    public static ManagerPermissions createPermissions() {
        ManagerPermissions mPermissions = new ManagerPermissions();
        ManagerPermissions.PlatformAdapter adapter = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? new MAdapter(mPermissions) : new BMAdapter(mPermissions);
        mPermissions.setPlatformAdapter(adapter);
        return mPermissions;
    }

}
