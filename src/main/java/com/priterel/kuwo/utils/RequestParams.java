package com.priterel.kuwo.utils;

import android.content.Context;

import com.google.gson.JsonObject;
import com.priterel.kuwo.activity.MyApplication;

/**
 * The JSON body of an app-server request. Made with a Context it carries the user's id
 * ("userid", "0" while nobody is logged in), which the server answers for.
 */
public class RequestParams {
    private final JsonObject params = new JsonObject();

    public RequestParams() {
    }

    public RequestParams(Context context) {
        params.addProperty("userid", ((MyApplication) context.getApplicationContext()).getUid());
    }

    public JsonObject getParams() {
        return params;
    }
}
