/*
 * Wraps an OkHttp response body so every read through source() reports the running byte count to a
 * ProgressListener; content type and length pass straight through from the wrapped body.
 */
package com.priterel.kuwo.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** A response body that tells its listener how many bytes have been read, and when all are. */
public class FileDownloadResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;

    public interface ProgressListener {
        /**
         * Never called by this class; the code that makes the body must report the length itself
         * before reading.
         */
        void onStart(long contentLength);

        void onProgress(long progress, boolean done);
    }

    public FileDownloadResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Each call builds a new forwarding source whose counter starts at zero.
        return Okio.buffer(new ForwardingSource(body.source()) {
            private long read;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long count = super.read(sink, byteCount);
                // The -1 of end of stream adds nothing: reads of 8192 then 1808 report 8192,
                // 10000, then 10000 with done true.
                read += count == -1 ? 0 : count;
                listener.onProgress(read, count == -1);
                return count;
            }
        });
    }
}
