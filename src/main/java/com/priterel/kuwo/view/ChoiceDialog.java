package com.priterel.kuwo.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priterel.kuwo.R;

/**
 * The frame the app's small dialogs share (as KsTimeOutDialog lays it out): the layout in a
 * window sized to a share of the screen, and each choice handed to onChoice; a button's choice
 * also closes the dialog. Back counts as choice 0.
 */
public abstract class ChoiceDialog extends Dialog {
    public Context context;
    private final int layoutId;
    private final float widthShare;
    private final float heightShare;

    public ChoiceDialog(Context context, int layoutId, float widthShare, float heightShare) {
        super(context, R.style.MyDialogTop);
        this.context = context;
        this.layoutId = layoutId;
        this.widthShare = widthShare;
        this.heightShare = heightShare;
    }

    /** Looks up the dialog's views and binds its buttons. */
    public abstract void initView(View view);

    public abstract void onChoice(int choice);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        initView(view);
        WindowManager.LayoutParams layoutParams;
        final Window window = this.getWindow();
        layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        layoutParams.width = (int) (displayMetrics.widthPixels * widthShare);
        layoutParams.height = (int) (displayMetrics.heightPixels * heightShare);
        window.setAttributes(layoutParams);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onChoice(0);
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void bindButton(View button, final int choice) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChoice(choice);
                dismiss();
            }
        });
    }
}
