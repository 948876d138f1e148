/*
 * Stand-in for the SpinKit library's animated loading drawables (com.github.ybq:Android-SpinKit,
 * not served by Maven Central): the common part of ThreeBounce and Wave. A looping animation
 * drives a phase from 0 to 1 and each style draws its shapes for that phase.
 */
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public abstract class SpriteContainer extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    protected SpriteContainer(long cycleMillis) {
        paint.setColor(0xFFFFFFFF);
        animator.setDuration(cycleMillis);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    /** Draws the shapes of this style inside bounds at the given phase (0..1 of a cycle). */
    protected abstract void draw(Canvas canvas, Rect bounds, float phase, Paint paint);

    /** 0..1..0 over one cycle, shifted by delay (a fraction of the cycle). */
    protected static float pulse(float phase, float delay) {
        float p = (phase - delay + 1f) % 1f;
        return p < 0.5f ? p * 2f : (1f - p) * 2f;
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, getBounds(), phase, paint);
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
