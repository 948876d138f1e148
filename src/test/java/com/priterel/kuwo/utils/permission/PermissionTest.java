/*
 * Drives Permission.request on a bare activity with the three permissions in ASKED, changing which
 * ones the shadow application denies. The callback records each call in calls as text such as
 * "granted1" or "result1", so one assertion checks the whole sequence and its request code. When
 * everything is granted, only onGranted fires and no dialog appears. A denied permission brings up
 * an AlertDialog; cancelling it reports the per-permission results, while confirming it hands the
 * request to the system.
 */
package com.priterel.kuwo.utils.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The permission request TabMainActivity makes at start, through Permission and its manager. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private static final String[] ASKED = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private final StringBuilder calls = new StringBuilder();
    private int[] grantResults;

    private final SimpleCallback callback = new SimpleCallback() {
        @Override
        public void onRequestResult(int requestCode, String[] permission, int[] grantResult) {
            calls.append("result").append(requestCode);
            grantResults = grantResult;
        }

        @Override
        public void onGranted(int requestCode) {
            calls.append("granted").append(requestCode);
        }
    };

    /**
     * Grants all first, then denies the listed ones, so the later call overrides the grant; idling
     * afterwards lets a posted dialog or callback run before the test looks.
     */
    private Activity request(String... denied) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(denied);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Permission.request(activity, ASKED, callback, null);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void grantedPermissionsAskNothing() {
        request();
        assertEquals("granted1", calls.toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusedPermissionCancelledReportsItDenied() {
        request(Manifest.permission.READ_PHONE_STATE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("result1", calls.toString());
        // Results follow the order of ASKED, so the denied READ_PHONE_STATE is the third entry.
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED}, grantResults);
    }

    @Test
    public void refusedPermissionConfirmedAsksTheSystem() {
        Activity activity = request(Manifest.permission.RECORD_AUDIO);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The same code 1 that the callbacks append in "granted1" and "result1".
        assertEquals(1, asked.requestCode);
        assertArrayEquals(ASKED, asked.requestedPermissions);
        // Nothing is reported yet, because the outcome waits for the system's answer, which this
        // test never gives.
        assertEquals("", calls.toString());
    }
}
