/*
 * Adds two fixed URL prefixes to the base helpers; the older host's prefix ends in "q=", ready for
 * createUrl.
 */
package cn.zenrevik.sing.utils;

public class KSingUrlManagerUtils extends KSingBaseUrlManagerUtils {
    // 歌词
    public static final String KSING_LRC_URL_PREFIX = "http://lyrics.example/wmv.dat?type=kdatx&";

    public static final String KSING_OLD_HOST = "http://sing-server.example/ksong.s?f=app&q=";
}
