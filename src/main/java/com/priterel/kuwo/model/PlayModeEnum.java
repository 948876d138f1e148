package com.priterel.kuwo.model;

/**
 * How songs follow each other: LOOP plays the list round, SINGLE repeats the song.
 */
public enum PlayModeEnum {
    LOOP,
    SINGLE;

    /** The value saved by Preferences.savePlayMode, which valueOf reads back. */
    public String value() {
        return name();
    }
}
