package com.priterel.kuwo.service;

import com.priterel.kuwo.model.PlayModeEnum;
import com.priterel.kuwo.utils.SharedPreferencesUtil;

/**
 * The player's saved settings: the play mode, by its PlayModeEnum name (LOOP at first).
 */
public class Preferences {
    private static final String PLAY_MODE = "play_mode";

    public static String getPlayMode() {
        return (String) SharedPreferencesUtil.getData(PLAY_MODE, PlayModeEnum.LOOP.value());
    }

    public static void savePlayMode(String mode) {
        SharedPreferencesUtil.putData(PLAY_MODE, mode);
    }
}
