package cn.zenrevik.application;

import android.app.Application;

import cn.zenrevik.base.util.DeviceUtils2;
import cn.zenrevik.base.utils.DeviceInfo;

/**
 * The SDK's view of the application it runs in. The application makes it ready with init() in
 * its onCreate, before anything of the SDK is used.
 */
public class App {
    private static final App instance = new App();
    private static Application application;

    public static void init(Application app) {
        application = app;
        DeviceUtils2.init(app);
    }

    public static App getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return application;
    }

    /** Whether the test servers are used instead of the production ones; this build has none. */
    public boolean isDebugServer() {
        return false;
    }

    /** The code that identifies this unit to the servers: its Android id. */
    public String getCarVinCode() {
        return DeviceInfo.getAndroidId();
    }
}
