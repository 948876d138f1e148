package cn.zenrevik.open;

/**
 * Receives the answer of a video (or 5.1) request, on the main thread: the server's code (200 when
 * it succeeded, the HTTP status or -1 when no answer came) and message, and the data, which is null
 * unless the request succeeded.
 */
public interface KwVideoListener<T> {
    void onFetched(int code, String message, T data);
}
