package com.priterel.kuwo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.priterel.kuwo.utils.OKUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Dispatcher;

/**
 * The activities a test opens, closed when it ends (closeAll() in @After): the SDK's observers,
 * EventBus and the players live as long as the sandbox, so a screen left open would go on hearing
 * and playing in the tests after it.
 */
public final class Screens {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Screens() {
    }

    /** Robolectric.buildActivity(type, intent).setup(), closed by closeAll(). */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(screen);
        return screen;
    }

    /**
     * Destroys the activities open() opened, from whatever state each is in, once the answers on
     * their way have come to them (a late one would reach a destroyed screen in the next test):
     * the shared client has no call, no network thread of the SDK is at work (one waiting for the
     * main looper is served by the idling) and the main looper has nothing left to run.
     */
    public static void closeAll() {
        Dispatcher calls = OKUtils.getInstance().getClient().dispatcher();
        StandIn.waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && Thread.getAllStackTraces().keySet().stream()
                        .noneMatch(t -> t.getName().equals("NET") && t.getState() != Thread.State.WAITING)
                && shadowOf(Looper.getMainLooper()).isIdle(), 20000);
        OPEN.forEach(ActivityController::close);
        OPEN.clear();
    }
}
