package cn.zenrevik.service;

import cn.zenrevik.mod.ModMgr;

/**
 * The SDK's play service: the one PlayProxy that ModMgr's play control plays through.
 */
public class MainService {
    private static PlayProxy playProxy;

    /** Starts the player if it is not running, and returns it. Called on the main thread. */
    public static synchronized PlayProxy connect() {
        if (playProxy == null) {
            playProxy = new PlayProxy(ModMgr.getPlayControl());
        }
        return playProxy;
    }
}
