package cn.zenrevik.core.observers.ext;

/**
 * Told of the device's state (MessageID.OBSERVER_APP), on the main thread. Subclasses override
 * what they need; the rest does nothing.
 */
public class AppObserver {

    public void IAppObserver_NetworkStateChanged(boolean isConnected, boolean isWifi) {
    }
}
