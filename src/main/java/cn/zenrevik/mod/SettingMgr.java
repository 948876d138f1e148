package cn.zenrevik.mod;

import cn.zenrevik.service.MainService;

/**
 * What the SDK does for the settings screens.
 */
public class SettingMgr {

    /** Forgets what the SDK keeps from the servers: the addresses of the songs' audio. */
    public void clearCache() {
        MainService.connect().clearCache();
    }
}
