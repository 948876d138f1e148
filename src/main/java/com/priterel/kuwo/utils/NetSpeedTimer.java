package com.priterel.kuwo.utils;

import android.content.Context;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Reads the network speed after delayTime ms and then every periodTime ms, and posts the text
 * to the handler as message 101010 (obj: the text).
 */
public class NetSpeedTimer {
    private static final int NET_SPEED_MESSAGE = 101010;

    private final Context context;
    private final NetSpeed netSpeed;
    private final Handler handler;
    private long delayTime;
    private long periodTime = 1000;
    private Timer timer;

    public NetSpeedTimer(Context context, NetSpeed netSpeed, Handler handler) {
        this.context = context;
        this.netSpeed = netSpeed;
        this.handler = handler;
    }

    public NetSpeedTimer setDelayTime(long delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
        return this;
    }

    /** Starts reading; a timer already running is replaced. */
    public void startSpeedTimer() {
        stopSpeedTimer();
        timer = new Timer("NetSpeedTimer", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                String text = netSpeed.getNetSpeed(context.getApplicationInfo().uid);
                handler.obtainMessage(NET_SPEED_MESSAGE, text).sendToTarget();
            }
        }, delayTime, periodTime);
    }

    public void stopSpeedTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
