package cn.zenrevik.base.bean.quku;

import cn.zenrevik.base.bean.Music;

/**
 * A song as an item of a catalogue list.
 */
public class MusicInfo extends BaseQukuItem {
    private Music music;

    public Music getMusic() {
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public int getChargeType() {
        return music.getChargeType();
    }
}
