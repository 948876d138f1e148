package com.priterel.kuwo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.priterel.kuwo.R;

/**
 * A toast drawn from a layout whose text view is R.id.tv_toast, shown for a chosen time.
 */
public class ToastUtil {
    private final Toast toast;

    public ToastUtil(Context context, int layoutId, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.tv_toast)).setText(text);
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
    }

    /** Shows the toast and takes it away after millis ms. */
    public void show(int millis) {
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, millis);
    }
}
