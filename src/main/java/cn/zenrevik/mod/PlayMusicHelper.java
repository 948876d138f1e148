package cn.zenrevik.mod;

import cn.zenrevik.base.bean.Music;

import java.util.Collections;
import java.util.List;

/**
 * Starts songs playing through ModMgr's play control.
 */
public class PlayMusicHelper {

    /** Plays the song alone. */
    public static void play(Music music) {
        replaceAndPlay(Collections.singletonList(music), 0);
    }

    /** Plays song index of the songs, which become the list being played. */
    public static void replaceAndPlay(List<Music> songs, int index) {
        ModMgr.getPlayControl().play(songs, index);
    }
}
