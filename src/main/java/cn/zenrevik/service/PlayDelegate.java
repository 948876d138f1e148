package cn.zenrevik.service;

/**
 * The player's side of playing a song: PlayProxy tells it, on the main thread, how the song it
 * was given goes.
 */
public interface PlayDelegate {

    /** Why a song could not be played. */
    enum ErrorCode {
        /** The song needs a music membership. */
        NEED_VIP,
        /** The song needs the TV membership. */
        NEED_TV_VIP,
        /** The song is sold with its album only. */
        NEED_ALBUM,
        /** The song can only be sung (karaoke). */
        NEED_SING_SONG,
        /** The server gave no address for the song's audio. */
        NO_URL,
        /** The audio at the song's address could not be played. */
        PLAY_ERROR
    }

    /** The song is loaded and its sound has started. */
    void onRealPlay();

    /** The song played to its end. */
    void onComplete();

    void onFailed(ErrorCode error);
}
