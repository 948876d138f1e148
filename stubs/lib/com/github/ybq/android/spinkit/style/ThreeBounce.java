/*
 * Stand-in for com.github.ybq.android.spinkit.style.ThreeBounce (SpinKit, not served by Maven
 * Central): a loading drawable of three dots that grow and shrink one after the other.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class ThreeBounce extends SpriteContainer {

    public ThreeBounce() {
        super(1400);
    }

    @Override
    protected void draw(Canvas canvas, Rect bounds, float phase, Paint paint) {
        float cell = bounds.width() / 3f;
        float maxRadius = Math.min(cell, bounds.height()) / 2f;
        for (int i = 0; i < 3; i++) {
            float radius = maxRadius * pulse(phase, i * 0.16f);
            canvas.drawCircle(bounds.left + cell * (i + 0.5f), bounds.exactCenterY(), radius, paint);
        }
    }
}
