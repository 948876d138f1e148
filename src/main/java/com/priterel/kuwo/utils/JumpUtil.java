/*
 * Shows the text for a short time as a standard system toast, from any screen.
 */
package com.priterel.kuwo.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class JumpUtil {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
