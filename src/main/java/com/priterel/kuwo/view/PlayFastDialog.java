/*
 * Keeps a seek target in ms, starting at the position passed in. Both setForward and each D-pad
 * left or right key-down call step, which moves the target by one step, clamps it to 0..duration
 * and redraws the arrow, time text and bar. Releasing either arrow key hands the target to
 * ModMgr's play control and closes the dialog. Other keys go to the default Dialog handling.
 */
package com.priterel.kuwo.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.utils.StringUtils;

import cn.zenrevik.mod.ModMgr;

/**
 * The fast-seek bar of the song player, shown while left or right is held: each repeat of the
 * held key moves the target time by a hundredth of the song (at least a second), and letting go
 * seeks the song there. Back closes it without seeking.
 */
public class PlayFastDialog extends Dialog {
    public Context context;
    /**
     * The target in ms, kept within 0..duration by every step.
     */
    public int target;
    public int duration;
    public boolean forward;
    public TextView arrowText;
    public TextView timeText;
    public ProgressBar progressBar;

    public PlayFastDialog(Context context, int currentPos, int duration) {
        super(context, R.style.MyDialogTop);
        this.context = context;
        this.target = currentPos;
        this.duration = duration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.playfast_layout, null);
        setContentView(view);
        arrowText = view.findViewById(R.id.tv_fast_arrow);
        timeText = view.findViewById(R.id.tv_fast_time);
        progressBar = view.findViewById(R.id.pb_fast);
        // The bar's maximum is the duration, so the target in ms serves directly as its progress.
        progressBar.setMax(duration);
        final Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is 60% of the screen wide and sits at the bottom; its height comes from the
        // layout.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Before any setForward, forward is false, so the first draw shows "<<".
        showTarget();
    }

    public void setForward(boolean forward) {
        this.forward = forward;
        // Also takes the first step. If this is called before onCreate, the target still moves and
        // showTarget draws it once the views exist.
        step();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Each key event sets the direction, so switching from one arrow to the other in the
            // middle of a hold reverses the movement.
            forward = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
            step();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // The seek happens when either arrow key is released, even if the target never moved.
            ModMgr.getPlayControl().seek(target);
            dismiss();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void step() {
        // For example, a 240000 ms song gives 2400 ms per step, while a 60000 ms song gives 600,
        // which is raised to 1000.
        int delta = Math.max(duration / 100, 1000);
        // For example, a target of 500 moving back by 1000 gives -500, which is clamped to 0. With
        // a duration of 0 the target always stays 0.
        target = Math.max(0, Math.min(duration, target + (forward ? delta : -delta)));
        showTarget();
    }

    private void showTarget() {
        // The views exist only after onCreate, so earlier steps change only the target.
        if (timeText == null) {
            return;
        }
        arrowText.setText(forward ? ">>" : "<<");
        timeText.setText(StringUtils.formatTime(target) + "/" + StringUtils.formatTime(duration));
        progressBar.setProgress(target);
    }
}
