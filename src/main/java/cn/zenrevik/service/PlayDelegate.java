package cn.zenrevik.service;

/**
 * The player's side of playing a song.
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
        NEED_SING_SONG
    }
}
