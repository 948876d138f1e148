package com.priterel.kuwo.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

/**
 * Downloads a file in the background from a byte offset on, appending to what is there when the
 * server sends only that range (206), else writing the file afresh. The listener hears done once
 * every byte is in the file; a failed download is only logged (the update check that uses it
 * checks the file's MD5 itself).
 */
public class FileDownloader {
    private final String url;
    private final File target;
    private final FileDownloadResponseBody.ProgressListener listener;

    public FileDownloader(String url, String md5, File target, FileDownloadResponseBody.ProgressListener listener) {
        this.url = url;
        this.target = target;
        this.listener = listener;
    }

    public void download(final long startOffset) {
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + startOffset + "-").build();
        OKUtils.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                FileDownloadResponseBody body = new FileDownloadResponseBody(response.body(), listener);
                listener.onStart(body.contentLength());
                BufferedSource source = body.source();
                try {
                    Sink out = startOffset > 0 && response.code() == 206 ? Okio.appendingSink(target) : Okio.sink(target);
                    try {
                        Buffer buffer = new Buffer();
                        // the file sink is unbuffered, so every byte is written before the read that reports done
                        while (source.read(buffer, 8192) != -1) {
                            out.write(buffer, buffer.size());
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    source.close();
                }
            }
        });
    }
}
