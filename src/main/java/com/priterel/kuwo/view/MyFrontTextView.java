package com.priterel.kuwo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line title that scrolls (marquee) when it is too long, once the screen selects it; it
 * needs no focus for that.
 */
public class MyFrontTextView extends TextView {
    public MyFrontTextView(Context context) {
        this(context, null);
    }

    public MyFrontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }
}
