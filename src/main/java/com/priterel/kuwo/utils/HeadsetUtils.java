/*
 * Asks AudioManager whether a wired headset is on; Bluetooth headphones are not covered by this
 * call.
 */
package com.priterel.kuwo.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Whether headphones are plugged in.
 */
public class HeadsetUtils {
    public static boolean isHeadsetConnected(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isWiredHeadsetOn();
    }
}
