package cn.zenrevik.base.bean;

import java.util.ArrayList;

/**
 * An ordered list of songs, such as the list being played or a saved list.
 */
public class MusicList extends ArrayList<Music> {
}
