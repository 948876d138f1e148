package cn.zenrevik.base.log.stats.app;

/**
 * Kinds of entries of the application log.
 */
public class AppLogTypes {

    /** Events of the installation's life. */
    public enum InstallType {
        /** The app was installed: first run on this device. */
        Install
    }
}
