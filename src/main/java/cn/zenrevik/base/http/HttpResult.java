package cn.zenrevik.base.http;

import java.nio.charset.StandardCharsets;

/** The answer to a NetSession request: status -1 and no data when no answer came. */
public class HttpResult {
    public int statusCode;
    public String statusMessage;
    public byte[] data;

    public boolean isSuccess() {
        return statusCode / 100 == 2;
    }

    /** The body as UTF-8 text, null when there is none. */
    public String getBody() {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
