/*
 * Starts an asynchronous OkHttp request, writes the body into dirPath/fileName and reports the
 * outcome through a Handler on the main looper; onStart is called directly before the call is
 * queued.
 */
package com.priterel.kuwo.http;

import android.os.Handler;
import android.os.Looper;

import com.priterel.kuwo.utils.OKUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/** Downloads a URL into a file in the background. */
public class HttpClient {

    public static void download(String url, String dirPath, String fileName, final HttpCallback<File> callback) {
        final File file = new File(dirPath, fileName);
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        OKUtils.getInstance().getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status, e.g. 404, becomes an IOException so it takes the same
                        // failure path as network errors.
                        throw new IOException("HTTP " + response.code());
                    }
                    // The sink is closed before success is posted, so the file is complete when
                    // onSuccess sees it.
                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                        sink.writeAll(response.body().source());
                    }
                    main.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    // Write errors go through onFailure, so they also reach the callback on the
                    // main thread.
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
