/*
 * Shows the update notes in a ChoiceDialog that is 50% of the screen wide and 60% tall. It turns
 * the numeric choice into the string its callback expects.
 */
package com.priterel.kuwo.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.priterel.kuwo.R;

/**
 * Offers a downloaded update with its notes: "立即更新" answers "enterok", "取消" (or Back)
 * answers "cancel".
 */
public class UpdateAppDialog extends ChoiceDialog {
    public updatedialogInterface callback;
    public String updateInfo;

    public UpdateAppDialog(Context context, updatedialogInterface callback, String updateInfo) {
        super(context, R.layout.updateapp_layout, 0.5f, 0.6f);
        this.callback = callback;
        this.updateInfo = updateInfo;
    }

    @Override
    public void initView(View view) {
        TextView infoText = view.findViewById(R.id.tv_update_info);
        TextView cancelText = view.findViewById(R.id.tv_update_cancel);
        TextView okText = view.findViewById(R.id.tv_update_ok);
        // The notes are shown exactly as given.
        infoText.setText(updateInfo);
        bindButton(cancelText, 0);
        bindButton(okText, 1);
        // Focus starts on the update button, so OK accepts.
        okText.requestFocus();
    }

    @Override
    public void onChoice(int choice) {
        // Every choice other than 1, including Back's 0, is reported as "cancel"; callback must be
        // non-null.
        callback.onClick(choice == 1 ? "enterok" : "cancel");
    }

    public interface updatedialogInterface {
        void onClick(String type);
    }
}
