package com.priterel.kuwo.utils;

import cn.zenrevik.base.utils.crypt.Base64Coder;
import cn.zenrevik.sing.utils.KSingUrlManagerUtils;

import java.nio.charset.StandardCharsets;

/**
 * URLs of the karaoke server. A request's JSON goes in data=, encrypted as
 * KSingBaseUrlManagerUtils.createPara does, then time= (milliseconds), then sign= made by
 * KSingBaseUrlManagerUtils.createSign from "data=...&time=...". The file address is asked for at
 * KSING_OLD_HOST with the query user, rid and type encrypted the same way; its answer is
 * Base64Coder text whose bytes are XORed with KSingBaseUrlManagerUtils.KEY.
 */
public class UrlUtils {

    public static String buildSignedUrl(String path, String body) {
        StringBuilder params = new StringBuilder("data=")
                .append(KSingUrlManagerUtils.createPara(body.getBytes(StandardCharsets.UTF_8)))
                .append("&time=").append(System.currentTimeMillis());
        return path + "?" + params + "&sign=" + KSingUrlManagerUtils.createSign(params);
    }

    public static String buildSingUrl(KSingMusicParam param) {
        String query = "user=" + param.devId + "&rid=" + param.musicId + "&type=" + param.type;
        return KSingUrlManagerUtils.createUrl(KSingUrlManagerUtils.KSING_OLD_HOST, query.getBytes(StandardCharsets.UTF_8));
    }

    /** The answer of the file-address request as JSON text, null when it is not in that form. */
    public static String decryptUrl(String body) {
        try {
            return Base64Coder.decodeString(body.trim(), "UTF-8", KSingUrlManagerUtils.KEY);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
