/*
 * A statistics record of songs put into or taken out of a list, with the list and the position.
 */
package cn.zenrevik.base.stats.report.event;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.MusicList;

import java.util.ArrayList;

/**
 * Songs put into or taken out of a list, at a position.
 */
public class PlayListEvent extends StatsRecord {

    public enum PlayListAction {
    }

    private PlayListAction action;
    /**
     * Kept by reference and turned into JSON only at upload, so any change made to the list before
     * then is sent.
     */
    private ArrayList<Music> musics;
    private MusicList musicList;
    private int position;

    public void setAction(PlayListAction action) {
        this.action = action;
    }

    public void setMusics(ArrayList<Music> musics) {
        this.musics = musics;
    }

    public void setMusicList(MusicList musicList) {
        this.musicList = musicList;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
