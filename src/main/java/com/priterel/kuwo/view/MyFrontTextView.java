package com.priterel.kuwo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line title that scrolls (marquee) when it is too long, without needing focus: it reports
 * itself focused, so the marquee runs once the screen selects it.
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

    @Override
    public boolean isFocused() {
        return true;
    }
}
