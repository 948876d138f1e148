package cn.zenrevik.base.bean.quku;

/**
 * An artist of the catalogue.
 */
public class ArtistInfo extends BaseQukuItem {
}
