package com.priterel.kuwo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priterel.kuwo.utils.OKUtils;
import com.sun.net.httpserver.HttpHandler;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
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

    /**
     * Starts the server if it is not running (after down() again on the same port) and returns it.
     * Each Robolectric sandbox has its own: app.server (one for the JVM) is pointed at this one.
     */
    public static synchronized StandInServer up() {
        if (server == null) {
            server = new StandInServer().start(port);
            port = server.port();
        }
        System.setProperty("app.server", server.url());
        return server;
    }

    /** Stops the server for "server down" tests; app.server stays set, so requests fail. up() restarts it. */
    public static synchronized void down() {
        up().stop();
        server = null;
    }

    /**
     * Holds each request for path back until the returned latch counts down; then the family that
     * serves familyPrefix answers it. route(path, null) on the server takes the hold away.
     */
    public static CountDownLatch holdBack(String familyPrefix, String path) {
        StandInServer server = up();
        HttpHandler family = server.route(familyPrefix, null);
        server.route(familyPrefix, family);
        CountDownLatch answer = new CountDownLatch(1);
        server.route(path, ex -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            family.handle(ex);
        });
        return answer;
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

    /**
     * Like waitUntil, but each round in which no answer is on its way also moves the main looper's
     * clock on by 100 ms, so delayed messages run: the clock goes on as the app waits on it, not
     * as fast as the machine polls while the network is slow.
     */
    public static void advanceUntil(BooleanSupplier condition, long timeoutMs) {
        waitUntil(() -> {
            if (settled()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    /**
     * Whether no answer is on its way to the app: the shared client has no call, no network
     * thread of the SDK is at work (one waiting for the main looper is served by idling it) and
     * the main looper has nothing to run now.
     */
    public static boolean settled() {
        Dispatcher calls = OKUtils.getInstance().getClient().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && Thread.getAllStackTraces().keySet().stream()
                        .noneMatch(t -> t.getName().equals("NET") && t.getState() != Thread.State.WAITING)
                && shadowOf(Looper.getMainLooper()).isIdle();
    }
}
