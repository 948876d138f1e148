package cn.zenrevik.base.bean.quku;

/**
 * A playlist of the catalogue.
 */
public class SongListInfo extends BaseQukuItemList {
}
