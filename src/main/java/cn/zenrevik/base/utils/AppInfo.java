package cn.zenrevik.base.utils;

/**
 * Facts about this SDK build.
 */
public class AppInfo {
    public static String VERSION_NAME = "2.6.7.2";
}
