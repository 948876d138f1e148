/*
 * Builds the Intent that opens a system settings screen for a context.
 */
package com.priterel.kuwo.utils.permission.core;

import android.content.Context;
import android.content.Intent;

public interface SysSettingProvider {
    public Intent createSettingIntent(Context context);
}
