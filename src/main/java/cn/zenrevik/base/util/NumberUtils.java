package cn.zenrevik.base.util;

import java.util.Map;

/**
 * Number and parameter helpers.
 */
public class NumberUtils {

    /** The number the text stands for, or def when it is not one. */
    public static int toInt(String text, int def) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * A JSON object of the map's entries. Values are written as they print: a text value must
     * carry its own quotes (e.g. "\"zcsd_shop\"").
     */
    public static String mapToJson(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append('"').append(entry.getKey()).append("\":").append(entry.getValue());
        }
        return sb.append('}').toString();
    }
}
