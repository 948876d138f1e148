package cn.zenrevik.core.messagemgr;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Tells the SDK's observers of its events, and runs code, on the main thread. The sync calls
 * return when that is done; asyncRun returns at once. Called on the main thread, they run the
 * code before returning.
 */
public class MessageManager {
    private static final MessageManager instance = new MessageManager();

    private final EnumMap<MessageID, List<Object>> observers = new EnumMap<MessageID, List<Object>>(MessageID.class);

    /** Tells one observer of an event: call() finds the observer in ob. */
    public abstract static class Caller<T> {
        public T ob;

        public abstract void call();
    }

    /** Code to run on the main thread. */
    public abstract static class Runner {
        public abstract void call();
    }

    public static MessageManager getInstance() {
        return instance;
    }

    /** Adds an observer of the kind the id names; an observer added twice is told once. */
    public synchronized void attachMessage(MessageID id, Object observer) {
        List<Object> list = observers.get(id);
        if (list == null) {
            list = new ArrayList<Object>();
            observers.put(id, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void detachMessage(MessageID id, Object observer) {
        List<Object> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    /**
     * Tells each observer of the id, in the order they were added. An observer that detaches
     * while being told does not change who else is told this time.
     */
    public <T> void syncNotify(final MessageID id, final Caller<T> caller) {
        syncRun(new Runner() {
            @Override
            @SuppressWarnings("unchecked")
            public void call() {
                List<Object> list;
                synchronized (MessageManager.this) {
                    List<Object> attached = observers.get(id);
                    list = attached == null ? new ArrayList<Object>() : new ArrayList<Object>(attached);
                }
                for (Object observer : list) {
                    caller.ob = (T) observer;
                    caller.call();
                }
            }
        });
    }

    public void syncRun(final Runner runner) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runner.call();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    runner.call();
                } finally {
                    done.countDown();
                }
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void asyncRun(final Runner runner) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                runner.call();
            }
        });
    }
}
