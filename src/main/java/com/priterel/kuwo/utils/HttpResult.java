package com.priterel.kuwo.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer of the app server. The server wraps every answer as {"code":200,"msg":..,"expire":..,"data":..};
 * code and message are the envelope's, or the HTTP status and message when the request failed
 * (-1 when no answer came). getData() is the whole body, the envelope included.
 */
public class HttpResult {
    /** HTTP status, -1 when no answer came. */
    final int status;
    private int code;
    private String message;
    private final String data;
    private JSONObject jsonObject;

    HttpResult(int status, String message, String data) {
        this.status = status;
        this.code = status;
        this.message = message;
        this.data = data;
        if (status / 100 == 2) {
            try {
                jsonObject = new JSONObject(data);
                code = jsonObject.getInt("code");
                this.message = jsonObject.optString("msg");
            } catch (JSONException e) {
                code = -1;
                this.message = e.getMessage();
            }
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    /** The body as JSON, null when it is not a JSON object. */
    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
