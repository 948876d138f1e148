package cn.zenrevik.unkeep.core.list;

import java.util.Locale;

/**
 * The kinds of catalogue lists and searches the URL builder knows.
 */
public enum ListType2 {
    SEARCH_ALL, SEARCH_ALBUM, SEARCH_ARTIST, SEARCH_MV, SEARCH_PLAYLIST,
    LIBRARY_ARTIST_MUSIC_LIST, LIBRARY_ARTIST_ALBUM_LIST, LIBRARY_TEMPLATE_AREA, MUSIC_LIBRARY,
    LIBRARY_SUBLIST, PANCONTENT_SUBLIST, PERSONAL_RECOMMEND, RECOMMEND;

    /** The value of the "type" parameter that asks the catalogue for this kind of list. */
    public String getTypeValue() {
        return name().toLowerCase(Locale.US);
    }
}
