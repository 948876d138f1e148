package com.priterel.kuwo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The stand-in server for tests: started once per JVM (per Robolectric sandbox), its url in the
 * system property app.server, which points the app's network layer at it.
 */
public final class StandIn {
    private static StandInServer server;
    private static int port;

    private StandIn() {
    }

    /** Starts the server if it is not running (after down() again on the same port) and returns it. */
    public static synchronized StandInServer up() {
        if (server == null) {
            server = new StandInServer().start(port);
            port = server.port();
            System.setProperty("app.server", server.url());
        }
        return server;
    }

    /** Stops the server for "server down" tests; app.server stays set, so requests fail. up() restarts it. */
    public static synchronized void down() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Idles the main looper until the condition holds; fails after timeoutMs. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like waitUntil, but each round also moves the main looper's clock on by 100 ms, so delayed messages run. */
    public static void advanceUntil(BooleanSupplier condition, long timeoutMs) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, timeoutMs);
    }
}
