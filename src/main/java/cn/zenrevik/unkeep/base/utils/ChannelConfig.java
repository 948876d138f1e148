package cn.zenrevik.unkeep.base.utils;

/**
 * The channel this build is distributed through.
 */
public class ChannelConfig {
    public static String channel = "zcsd_shop";
}
