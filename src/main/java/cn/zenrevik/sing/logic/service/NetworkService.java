package cn.zenrevik.sing.logic.service;

/**
 * A karaoke service that talks to the server.
 */
public interface NetworkService {
    int getLastError();

    void cancel();
}
