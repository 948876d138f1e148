package cn.zenrevik.unkeep.base.video;

/**
 * The credentials that sign the video and 5.1 requests, set once by KwVideoApi.init().
 */
public class AppConfig {
    private static String appId;
    private static String appKey;
    private static String aliasKey;

    public static void init(String appId, String appKey, String aliasKey) {
        AppConfig.appId = appId;
        AppConfig.appKey = appKey;
        AppConfig.aliasKey = aliasKey;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAliasKey() {
        return aliasKey;
    }
}
