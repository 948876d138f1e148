package com.priterel.kuwo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose bitmap the screen recycles itself when it closes: a draw that still comes
 * after that is skipped instead of failing on the recycled bitmap.
 */
public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            // "Canvas: trying to use a recycled bitmap": nothing left to draw
        }
    }
}
