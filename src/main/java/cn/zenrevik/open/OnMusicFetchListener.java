package cn.zenrevik.open;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.mod.quku.QukuRequestState;

/**
 * Receives a song fetched by its id, on the main thread; music is null unless state is SUCCESS.
 */
public interface OnMusicFetchListener {
    void onFetch(QukuRequestState state, String msg, Music music);
}
