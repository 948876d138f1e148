package com.priterel.kuwo.testing;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
     * their way have come to them (a late one would reach a destroyed screen in the next test).
     */
    public static void closeAll() {
        StandIn.waitUntil(StandIn::settled, 20000);
        OPEN.forEach(ActivityController::close);
        OPEN.clear();
    }
}
