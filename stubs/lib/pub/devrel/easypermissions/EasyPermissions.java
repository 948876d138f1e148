/*
 * Stand-in for pub.devrel.easypermissions.EasyPermissions (the "easypermissions" library; Maven
 * Central serves only its androidx build, which does not fit this support-library app). Holds
 * only what the app calls: the denied-permissions callback and the check for permissions the
 * user refused for good.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.List;

public class EasyPermissions {

    /** Told which of the requested permissions the user refused. */
    public interface PermissionCallbacks {
        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * True when one of the permissions is refused and the system will no longer ask for it
     * (no rationale is to be shown any more), so only the app's settings page can grant it.
     */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }
}
