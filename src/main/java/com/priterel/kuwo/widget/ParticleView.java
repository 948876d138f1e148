/*
 * Draws short-lived sparks: burst adds twelve dots at one point, each with a random direction and
 * speed, and each onDraw moves every dot by the time since the previous frame, fades it by that
 * same time and drops it once its life reaches zero. The lastFrame timestamp links the two
 * methods. onDraw keeps asking for animation frames only while sparks remain, so the animation
 * stops by itself.
 */
package com.priterel.kuwo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Sparks of the karaoke screen: a burst of dots flies out from a point and fades within a
 * second.
 */
public class ParticleView extends View {
    private static final int BURST = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /** Each spark: x, y, speed x, speed y (px per s), life left (1 to 0). */
    private final List<float[]> sparks = new ArrayList<>();
    private long lastFrame;

    public ParticleView(Context context) {
        super(context);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void burst(float x, float y) {
        // Base speed is 120 dp per second in pixels, and each spark gets 0.5 to 1.5 times it; at
        // density 2 that is 120 to 360 px/s.
        float speed = 120 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < BURST; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            float v = speed * (0.5f + random.nextFloat());
            sparks.add(new float[]{x, y, (float) Math.cos(angle) * v, (float) Math.sin(angle) * v, 1f});
        }
        // Restarting the clock here matters: after an idle spell, the next onDraw would otherwise
        // move the new sparks by the whole idle time and remove them at once.
        lastFrame = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    void clear() {
        sparks.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        // Life falls by the elapsed seconds, so a spark starting at 1 is gone after about one
        // second of frames.
        float seconds = (now - lastFrame) / 1000f;
        lastFrame = now;
        float radius = 3 * getResources().getDisplayMetrics().density;
        for (Iterator<float[]> it = sparks.iterator(); it.hasNext(); ) {
            float[] spark = it.next();
            spark[0] += spark[2] * seconds;
            spark[1] += spark[3] * seconds;
            spark[4] -= seconds;
            if (spark[4] <= 0) {
                it.remove();
                continue;
            }
            paint.setColor(0xFFFFC107);
            // Alpha follows the life that is left; life 0.5 gives (int) 127.5 = 127.
            paint.setAlpha((int) (255 * spark[4]));
            canvas.drawCircle(spark[0], spark[1], radius, paint);
        }
        if (!sparks.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
