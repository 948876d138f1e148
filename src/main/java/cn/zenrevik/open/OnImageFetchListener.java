package cn.zenrevik.open;

import cn.zenrevik.mod.quku.QukuRequestState;

/**
 * Receives the cover picture's URL of a song, on the main thread; imageUrl is null when the
 * catalogue has no picture for it or the fetch failed.
 */
public interface OnImageFetchListener {
    void onFetched(QukuRequestState state, String msg, String imageUrl);
}
