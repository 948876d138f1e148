package com.priterel.kuwo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * A ViewPager whose paging by swipe and by the D-pad at a page's edge can be turned off; the
 * pages are then changed only by setCurrentItem.
 */
public class CustomViewPager extends ViewPager {
    private boolean scanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return scanScroll && super.executeKeyEvent(event);
    }
}
