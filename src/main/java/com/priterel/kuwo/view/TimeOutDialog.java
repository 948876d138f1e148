/*
 * Gives a ChoiceDialog, 42% of the screen wide and 46% tall, two buttons: cancel is choice 0 and
 * VIP is choice 1. It passes every choice, including Back's 0, to the callback.
 */
package com.priterel.kuwo.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.priterel.kuwo.R;

/**
 * Shown when a song's free preview is over: 0 = keep listening to the preview (also Back),
 * 1 = become a member.
 */
public class TimeOutDialog extends ChoiceDialog {
    public TimeCallBack callback;

    public TimeOutDialog(Context context, TimeCallBack timeCallBack) {
        this(context, R.layout.timeout_layout, timeCallBack);
    }

    /**
     * Lets a subclass use its own layout. Its initView replaces this one and must bind that
     * layout's buttons itself.
     */
    TimeOutDialog(Context context, int layoutId, TimeCallBack timeCallBack) {
        super(context, layoutId, 0.42f, 0.46f);
        callback = timeCallBack;
    }

    @Override
    public void initView(View view) {
        TextView cancelText = view.findViewById(R.id.tv_timeout_cancel);
        TextView vipText = view.findViewById(R.id.tv_timeout_vip);
        bindButton(cancelText, 0);
        bindButton(vipText, 1);
        // Focus starts on the VIP button.
        vipText.requestFocus();
    }

    @Override
    public void onChoice(int choice) {
        // The choice is passed on unchanged; callback must be non-null.
        callback.onResult(choice);
    }

    public interface TimeCallBack {
        void onResult(int data);
    }
}
