package cn.zenrevik.core.messagemgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.zenrevik.core.observers.IUserInfoMgrObserver;
import cn.zenrevik.core.observers.ext.UserInfoMgrObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {

    @Test
    public void notifyFromAWorkerTellsAttachedObserversOnTheMainThreadBeforeReturning() throws Exception {
        final List<Thread> told = new ArrayList<>();
        UserInfoMgrObserver attached = new UserInfoMgrObserver() {
            @Override
            public void IUserInfoMgrObserver_OnUserStatusChange(boolean isOnline, String msg) {
                told.add(Thread.currentThread());
            }
        };
        UserInfoMgrObserver detached = new UserInfoMgrObserver() {
            @Override
            public void IUserInfoMgrObserver_OnUserStatusChange(boolean isOnline, String msg) {
                fail("a detached observer was told");
            }
        };
        final MessageManager manager = MessageManager.getInstance();
        manager.attachMessage(MessageID.OBSERVER_USERINFO, attached);
        manager.attachMessage(MessageID.OBSERVER_USERINFO, detached);
        manager.detachMessage(MessageID.OBSERVER_USERINFO, detached);
        final List<Integer> toldWhenReturned = new ArrayList<>();
        Thread worker = new Thread(() -> {
            manager.syncNotify(MessageID.OBSERVER_USERINFO, new MessageManager.Caller<IUserInfoMgrObserver>() {
                @Override
                public void call() {
                    ob.IUserInfoMgrObserver_OnUserStatusChange(true, "online");
                }
            });
            toldWhenReturned.add(told.size());
        });
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(10);
        }
        manager.detachMessage(MessageID.OBSERVER_USERINFO, attached);

        assertEquals(Collections.singletonList(Thread.currentThread()), told);
        assertEquals(Collections.singletonList(1), toldWhenReturned);
    }
}
