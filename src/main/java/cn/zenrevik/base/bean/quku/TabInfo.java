package cn.zenrevik.base.bean.quku;

/**
 * One tab of a rank list: a list of its own, named by id and digest.
 */
public class TabInfo extends BaseQukuItemList {
}
