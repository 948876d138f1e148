package com.priterel.kuwo.utils;

/**
 * Told when the user has finished dragging the lyrics.
 */
public interface SlideLrcListener {
    void onLrcSlide();
}
