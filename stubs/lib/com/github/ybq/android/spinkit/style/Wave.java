/*
 * Stand-in for com.github.ybq.android.spinkit.style.Wave (SpinKit, not served by Maven Central):
 * a loading drawable of five bars whose heights rise and fall in a wave.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class Wave extends SpriteContainer {

    public Wave() {
        super(1200);
    }

    @Override
    protected void draw(Canvas canvas, Rect bounds, float phase, Paint paint) {
        float cell = bounds.width() / 5f;
        for (int i = 0; i < 5; i++) {
            float half = bounds.height() * (0.2f + 0.8f * pulse(phase, i * 0.1f)) / 2f;
            float left = bounds.left + cell * i + cell * 0.15f;
            canvas.drawRect(left, bounds.exactCenterY() - half, left + cell * 0.7f, bounds.exactCenterY() + half, paint);
        }
    }
}
