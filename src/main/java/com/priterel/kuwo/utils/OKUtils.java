package com.priterel.kuwo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client: one OkHttpClient that every request of the app and the SDK goes through.
 * When the system property app.server (e.g. http://127.0.0.1:8080) is set, each request is sent
 * to that address instead, with its own host in the header X-Original-Host; the property is read
 * per request. Every callback runs on the main thread.
 */
public class OKUtils {
    private static final OKUtils instance = new OKUtils();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String REPORT_URL = "http://api.tvmusic.example/report/";

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        // uri() escapes what OkHttp lets stand in a query but the stand-in's strict server refuses ({, |, ...)
        HttpUrl url = HttpUrl.get(request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().uri());
        return chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url().host()).build());
    }).build();

    /** Answer of the app server: the whole response in an HttpResult. */
    public interface Func1 {
        void onResult(HttpResult result);
    }

    /** Answer of the karaoke server: the response body, only when the server answered. */
    public interface FuncKsing {
        void onResponse(String response) throws JSONException;
    }

    /** A plain text answer. */
    public interface FuncAD {
        void onResult(String text);
    }

    public static OKUtils getInstance() {
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** POSTs the parameters as a JSON body; a failed request gives a result whose code is not 200. */
    public void request(String url, RequestParams params, Func1 callback) {
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, params.getParams().toString())).build(), callback);
    }

    /** GETs a karaoke URL; the karaoke screens have no failure path, so a failure calls nothing. */
    public void requestKsing(String url, final FuncKsing callback) {
        send(new Request.Builder().url(url).build(), result -> {
            if (result.status / 100 != 2) {
                return;
            }
            try {
                callback.onResponse(result.getData());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /** GETs a text; when the request fails the callback gets fallback instead. */
    public void requestString(String url, final String fallback, final FuncAD callback) {
        send(new Request.Builder().url(url).build(),
                result -> callback.onResult(result.status / 100 == 2 ? result.getData() : fallback));
    }

    private void send(Request request, final Func1 callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new HttpResult(-1, e.toString(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                deliver(callback, new HttpResult(response.code(), response.message(), response.body().string()));
            }
        });
    }

    private void deliver(final Func1 callback, final HttpResult result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    public void reportClick(Context context, String link, String id) {
        report(context, "click", "link", link, "id", id);
    }

    public void reportEvent(Context context, String event, String value) {
        report(context, "event", "event", event, "value", value);
    }

    public void reportExit(Context context, String musicId, String tag) {
        report(context, "exit", "musicid", musicId, "tag", tag);
    }

    public void reportPlayRecord(Context context, String rid, String position, String duration, String name, String tag) {
        report(context, "play", "rid", rid, "position", position, "duration", duration, "name", name, "tag", tag);
    }

    /** A video played: the video's id (or its JSON), where it stands and in which topic and list place. */
    public void reportPlayProgress(Context context, String video, String position, String duration, String topicId,
                                   String topicTitle, String index, String title) {
        report(context, "mvplay", "video", video, "position", position, "duration", duration, "topicid", topicId,
                "topictitle", topicTitle, "index", index, "title", title);
    }

    public void reportAlbumVisit(Context context, String type, String id, String title) {
        report(context, "album", "type", type, "id", id, "title", title);
    }

    public void reportTopicVisit(Context context, String topicId, String title) {
        report(context, "topic", "topicid", topicId, "title", title);
    }

    /** Sends a report to REPORT_URL + kind; nobody waits for the answer. */
    private void report(Context context, String kind, String... namesAndValues) {
        RequestParams params = new RequestParams(context);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.getParams().addProperty(namesAndValues[i], namesAndValues[i + 1]);
        }
        request(REPORT_URL + kind, params, result -> {
        });
    }
}
