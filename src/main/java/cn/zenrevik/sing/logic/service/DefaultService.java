/*
 * Builds encrypted request URLs for a song service, inflates compressed response bytes and splits
 * response text into key/value maps. getUrl calls getCommonParams to form a query string of device
 * fields plus caller parameters. It then DES-encrypts that string with SECRET_KEY, Base64-encodes
 * and URL-encodes it, and appends it to a fixed endpoint. An error code is kept in a volatile
 * field that callers read and replace through getLastError and setLastError.
 */
package cn.zenrevik.sing.logic.service;

import cn.zenrevik.base.log.LogMgr;
import cn.zenrevik.base.utils.AppInfo;
import cn.zenrevik.base.utils.DeviceInfo;
import cn.zenrevik.base.utils.crypt.Base64Coder;
import cn.zenrevik.base.utils.crypt.KuwoDES;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class DefaultService implements NetworkService {
    public final String TAG = DefaultService.class.getSimpleName();
    /**
     * 加密解密秘钥
     */
    public final byte[] SECRET_KEY = "<des-key>".getBytes();
    public final int SECRET_KEY_LENGTH = SECRET_KEY.length;

    /**
     * Volatile, so a code written on one thread is seen by another thread calling getLastError.
     */
    public volatile int mError;

    public void clearLastError() {
    }

    /**
     * 获取错误码
     */
    @Override
    public int getLastError() {
        return mError;
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancel() {

    }

    /**
     * Swaps in the new code and returns the previous one, so a caller can restore it afterwards.
     */
    public int setLastError(int error) {
        int oldError = mError;
        mError = error;
        return oldError;
    }

    /**
     * 构造http请求的参数
     * 
     * @param type
     * @param params
     * @return
     */
    public CharSequence getCommonParams(String type, Map<String, String> params) {
        StringBuffer sb = new StringBuffer();

        sb.append("user=");
        sb.append(DeviceInfo.getDeviceId());
        sb.append("&android_id=");
        sb.append(DeviceInfo.getAndroidId());
        sb.append("&prod=");
        sb.append("KwSingCarSDK");
        sb.append("_ar_");
        sb.append(AppInfo.VERSION_NAME);

        sb.append("&source=");
        // StringBuffer writes a null String as the four characters null, so the query always
        // carries source=null.
        sb.append((String) null);

        sb.append("&type=");
        sb.append(type);

        // Keys and values are appended without URL escaping, in the map's iteration order; the
        // callers in MusicService pass a LinkedHashMap, so that order is insertion order. A null
        // map leaves only the fixed fields.
        if (params != null) {
            Set<Entry<String, String>> paramsSet = params.entrySet();
            Iterator<Entry<String, String>> iterator = paramsSet.iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                sb.append("&");
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
            }
        }
        return sb;
    }

    /**
     * 构造最后生成的URL,这里加了加密
     * 
     * @param type
     * @param params
     * @return
     */
    public String getUrl(String type, Map<String, String> params) {
        String paramString = getCommonParams(type, params).toString();
        LogMgr.d(TAG, "url request: " + paramString);
        //加密一次
        byte[] strBuf = paramString.getBytes();
        strBuf = KuwoDES.encrypt(strBuf, strBuf.length, SECRET_KEY, SECRET_KEY_LENGTH);
        String encodestr = new String(Base64Coder.encode(strBuf, strBuf.length));
        try {
            // Base64 output can contain plus, slash and equals signs, which must be escaped to
            // survive as the q value; if the charset is rejected, the unescaped text is used.
            encodestr = URLEncoder.encode(encodestr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "http://sing-server.example/ksong.s?f=kuwo&q=" + encodestr;

        LogMgr.d(TAG, "URL: " + url);
        return url;
    }

    public byte[] unzip(byte[] fileBytes, int offset, int unzipLength) {
        // Negative sizes and offsets past the end give null; an offset equal to the length is
        // allowed and inflates nothing, giving an empty array.
        if (unzipLength < 0 || offset < 0 || offset > fileBytes.length) {
            LogMgr.d(TAG, "unzip invalid length: " + unzipLength + " offset: " + offset);
            return null;
        }
        Inflater decompresser = new Inflater();
        decompresser.setInput(fileBytes, offset, fileBytes.length - offset);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int resultLength = 0;
        try {
            // Output is capped at unzipLength even if more data remains; for 10000 the loop
            // inflates 4096, 4096, then 1808 bytes. inflate returns 0 when it needs more input or
            // a dictionary, which ends the loop early with a shorter result.
            while (resultLength < unzipLength && !decompresser.finished()) {
                int n = decompresser.inflate(buffer, 0, Math.min(buffer.length, unzipLength - resultLength));
                if (n == 0) {
                    break;
                }
                out.write(buffer, 0, n);
                resultLength += n;
            }
        } catch (DataFormatException e) {
            e.printStackTrace();
            decompresser.end();
            return null;
        }
        LogMgr.d(TAG, "resultLength : " + resultLength);
        decompresser.end();
        return out.toByteArray();
    }

    /**
     * 拆分成参数列表,&也要分开
     * 
     * @param params
     * @return
     */
    public HashMap<String, String> splitParams(String params) {
        return this.splitParams(params, "&");
    }

    /**
     * Reads a flat one-level object: the text between the first { and first } is split on commas,
     * then each pair on colons. The key loses its first and last characters and a quoted value
     * loses its quotes, so {"a":"1","b":2} gives a=1 and b=2. On any exception the pairs gathered
     * so far are returned.
     */
    public HashMap<String, String> sepFlowerResult(String params) {
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            String sub = params.substring(params.indexOf("{") + 1, params.indexOf("}"));
            String[] subarr = sub.split(",");
            for (int i = 0; i < subarr.length; i++) {
                String[] s = subarr[i].split(":");
                s[0] = s[0].substring(1, s[0].length() - 1);
                if (s[1].startsWith("\"")) {
                    s[1] = s[1].substring(1, s[1].length() - 1);
                } else {
                    s[1] = s[1].substring(0, s[1].length());
                }
                map.put(s[0], s[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;

    }

    /**
     * 按照给定分隔符拆分成参数列表
     * 
     * @param params
     * @param split
     * @return
     */
    public HashMap<String, String> splitParams(String params, String split) {
        HashMap<String, String> map = new HashMap<String, String>();
        // split treats the separator as a regular expression, so characters such as | or . are not
        // matched literally.
        String[] nvs = params.split(split);
        for (int i = 0; i < nvs.length; i++) {
            // Empty pieces from leading, trailing or doubled separators are skipped, and a piece
            // that starts with = has an empty key and is dropped.
            if (!"".equals(nvs[i])) {
                // Only the text up to a second equals sign is kept as the value, so a=b=c gives
                // a=b; a later duplicate key replaces an earlier one.
                String[] keyv = nvs[i].split("=");
                if ("".equals(keyv[0])) {
                    continue;
                }
                if (keyv.length == 1) {// 可能=后面为空
                    map.put(keyv[0], "");
                } else {
                    map.put(keyv[0], keyv[1]);
                }
            }
        }
        return map;
    }
}
