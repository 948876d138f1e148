package com.priterel.kuwo.utils;

import android.content.Context;

import org.json.JSONException;

/**
 * Asks the app server for the ad picture of a slot (the splash, the MV pause) in a size.
 */
public class GetAD {
    private static final String AD_URL = "http://api.tvmusic.example/ad";
    private static final GetAD instance = new GetAD();
    private Context context;

    public interface CallBackListener {
        /** The picture's address. */
        void onAdLoaded(String url);

        /** The answer's code, 200 when an ad came; called first. */
        void onStatus(int state);

        /** The code of an answer that brought no ad. */
        void onError(int state);
    }

    public static GetAD getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void loadAd(String slotId, int width, int height, final CallBackListener listener) {
        RequestParams params = new RequestParams(context);
        params.getParams().addProperty("slotid", slotId);
        params.getParams().addProperty("width", width);
        params.getParams().addProperty("height", height);
        OKUtils.getInstance().request(AD_URL, params, new OKUtils.Func1() {
            @Override
            public void onResult(HttpResult result) {
                int code = result.getCode();
                listener.onStatus(code);
                if (code != 200) {
                    listener.onError(code);
                    return;
                }
                try {
                    listener.onAdLoaded(result.getJsonObject().getJSONObject("data").getString("pic"));
                } catch (JSONException e) {
                    listener.onError(code);
                }
            }
        });
    }
}
