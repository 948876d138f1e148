/*
 * Builds encrypted and signed request data. createPara and createUrl DES-encrypt raw bytes with
 * KuwoDES and Base64-encode the ciphertext. createSign turns a parameter string into a keyed,
 * two-pass MD5 signature. sortParameters and removeUrlParams reshape query strings, decoding
 * values and ordering keys so a signature is computed over a stable form.
 */
package cn.zenrevik.sing.utils;

import cn.zenrevik.base.utils.crypt.Base64Coder;
import cn.zenrevik.base.utils.crypt.KuwoDES;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KSingBaseUrlManagerUtils {
    public static String deviceType = null;
    public static String all;
    public static String sCmnParams;

    public static final String NOT_SUPPORT_MODEL = "%E3%80%80%E3%80%80";

    public static final String MD5_KEY = "MD5_SIGN_KEY_PLACEHOLDER";
    public static final String KEY = "KEY_PLACEHOLDER";



    /**
     * Same encryption as createUrl, but returns only the Base64 text without any prefix.
     */
    public static String createPara(byte[] s) {
        byte[] secret = KuwoDES.encryptKSing(s, KuwoDES.KSING_SECRET_KEY);
        return new String(Base64Coder.encode(secret, secret.length));
    }

    /**
     * The Base64 text is appended directly, so hostAndQ must already end where the value belongs,
     * such as a prefix ending in "q=".
     */
    public static String createUrl(String hostAndQ, byte[] s) {
        String source = new String(s);
        byte[] secret = KuwoDES.encryptKSing(s, KuwoDES.KSING_SECRET_KEY);
        return hostAndQ + new String(Base64Coder.encode(secret, secret.length));
    }

    /**
     * The result is md5(MD5_KEY + md5(urlencode(lowercase(s)))), and every intermediate is
     * lowercased.
     */
    public static String createSign(StringBuilder s) {
        String sign = s.toString().toLowerCase();
        String utf8 = null;
        try {
            utf8 = URLEncoder.encode(sign, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String sign_md5 = MD5_KEY + encode(utf8).toLowerCase();
        return encode(sign_md5).toLowerCase();
    }


    /**
     * MD5 digest of the string as lowercase hex.
     *
     * @param str
     * @return
     */
    public static String encode(String str) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input can give different
            // digests on different platforms.
            byte[] messageDigestbytes = messageDigest.digest(str.getBytes());
            StringBuilder smd5 = new StringBuilder();
            int i;
            for (int offset = 0; offset < messageDigestbytes.length; offset++) {
                i = messageDigestbytes[offset];
                // Java bytes are signed; adding 256 maps -1 to 255, so toHexString gives "ff"
                // rather than "ffffffff".
                if (i < 0) {
                    i += 256;
                }
                // Pads single-digit values, so 10 becomes "0a" and the 16-byte digest always
                // yields 32 characters.
                if (i < 16) {
                    smd5.append("0");
                }
                smd5.append(Integer.toHexString(i));
            }

            return smd5.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable.
        return "";
    }

    /**
     * Joins the names into an alternation, so {"a","b"} gives "(a|b)", then removes each
     * name=value pair that follows ? or &. Names go into the regex unescaped.
     */
    public static String removeUrlParams(String url, String[] NotNeedParams) {
        StringBuffer sb = new StringBuffer();
        sb.append("(");
        for (int i = 0; i < NotNeedParams.length; i++) {
            sb.append(NotNeedParams[i]);
            sb.append("|");
        }
        // Drops the trailing "|" left by the loop.
        sb.deleteCharAt(sb.length() - 1);

        String regex = "(?<=[\\?&])" + sb.append(")") + "=[^&]*&?";
        // The second replace strips a dangling ? or run of & at the end, so "x?a=1" with "a"
        // becomes "x?" and then "x".
        url = url.replaceAll(regex, "").replaceAll("(\\?|&+)$", "");
        return url;
    }

    /**
     * Duplicate keys keep the last value. For "a=b=c" only "b" is kept, because temp[1] is taken.
     * String.compareTo sorts uppercase keys before lowercase ones.
     */
    public static StringBuilder sortParameters(StringBuilder s) {
        Map<String, String> resultMap = new HashMap<String, String>();
        String[] contents = s.toString().split("&");
        for (int i = 0; i < contents.length; i++) {
            String[] temp = contents[i].split("=");
            if (temp.length > 1) {
                // 中文解码
                String value = "";
                try {
                    value = URLDecoder.decode(temp[1], "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                resultMap.put(temp[0], value);
            } else if (temp.length == 1) {
                // "a=" splits to just ["a"] because split drops trailing empty strings, so it
                // lands here with an empty value.
                resultMap.put(temp[0], "");
            }
        }

        List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(resultMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            Map.Entry<String, String> entry = list.get(i);
            if (i > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
        }
        return sb;
    }
}
