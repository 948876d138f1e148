package cn.zenrevik.sing.bean.base;

/**
 * Base type of the karaoke beans. KSingAccompany holds all of its own fields, so nothing is
 * declared here.
 */
public class KSingInfo {
}
