/*
 * Repeats a Runnable on the handler's thread: start sends an immediate empty message, and each
 * dispatched message runs the Runnable and schedules the next one delayMillis later while isLoop
 * stays true.
 */
package cn.zenrevik.sing.service.media;

import android.os.Handler;
import android.os.Message;

public class LoopHandler extends Handler
{
    public boolean isLoop;
    public Runnable mRun;
    public int delayMillis = 100;

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if(!isLoop) {
            return;
        }
        mRun.run();
        sendEmptyMessageDelayed(0, delayMillis);
    }

    /** 开始执行*/
    public void start(Runnable run) {
        mRun = run;
        isLoop = true;
        sendEmptyMessage(0);
    }

    /**停止*/
    public void stop() {
        // Clearing the flag and the pending tick ends the chain.
        isLoop = false;
        removeMessages(0);
    }
}
