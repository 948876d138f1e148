package cn.zenrevik.open.base;

/**
 * What a catalogue search looks for.
 */
public enum SearchType {
    MUSIC, ARTIST, ALBUM
}
