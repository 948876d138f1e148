package cn.zenrevik.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Which process of the application the code runs in.
 */
public class ProcessUtils {

    /** True in the application's main process, the one named like its package. */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
