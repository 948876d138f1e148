package com.priterel.kuwo.http;

/** Hears how a download goes; every method runs on the main thread. */
public interface HttpCallback<T> {
    void onStart();

    void onSuccess(T result);

    void onFailure(Exception e);
}
