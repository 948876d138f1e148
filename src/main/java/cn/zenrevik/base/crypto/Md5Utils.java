package cn.zenrevik.base.crypto;

import cn.zenrevik.sing.utils.KSingBaseUrlManagerUtils;

public class Md5Utils {

    /** MD5 of s as lowercase hex. */
    public static String md5(String s) {
        return KSingBaseUrlManagerUtils.encode(s);
    }
}
