/*
 * No-op adapter: handleRequest returns false for any target, and getDeniedPermissions returns a
 * new empty list, so every permission reads as granted and nothing is requested.
 */
package com.priterel.kuwo.utils.permission;

import android.content.Context;

import com.priterel.kuwo.utils.permission.core.ManagerPermissions;

import java.util.ArrayList;
import java.util.List;

public class EmptyAdapter implements ManagerPermissions.PlatformAdapter {
    @Override
    public boolean handleRequest(Object target, int requestCode, String[] permissions) {
        return false;
    }

    @Override
    public List<String> getDeniedPermissions(Context context, String[] permissions) {
        return new ArrayList<>(0);
    }
}
