package cn.zenrevik.base.bean;

/**
 * The local lists kept by the list manager.
 */
public enum ListType {
    /** "我喜欢听": the songs the user marked as favourites. */
    LIST_MY_FAVORITE
}
