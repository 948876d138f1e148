/*
 * Shows a notice picture from imageUrl in a ChoiceDialog that takes 60% of the screen's width and
 * 70% of its height. Close is choice 0 and open is choice 1. Only choice 1 reaches the callback;
 * both buttons, and Back, leave the closing to ChoiceDialog.
 */
package com.priterel.kuwo.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.priterel.kuwo.R;

/**
 * The notice of the main screen: the notice picture, "查看" (hands over to the callback, which
 * opens what the notice points to) and "关闭".
 */
public class MainNoticeDialog extends ChoiceDialog {
    public remindialogInterface callback;
    public String imageUrl;

    public MainNoticeDialog(Context context, remindialogInterface callback, String imageUrl) {
        super(context, R.layout.mainnotice_layout, 0.6f, 0.7f);
        this.callback = callback;
        this.imageUrl = imageUrl;
    }

    @Override
    public void initView(View view) {
        ImageView noticeImage = view.findViewById(R.id.iv_notice_pic);
        TextView closeText = view.findViewById(R.id.tv_notice_close);
        TextView openText = view.findViewById(R.id.tv_notice_open);
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(noticeImage);
        bindButton(closeText, 0);
        bindButton(openText, 1);
        // Focus starts on the open button, so the remote's OK key confirms at once.
        openText.requestFocus();
    }

    @Override
    public void onChoice(int choice) {
        // Choice 0 (close or Back) needs nothing more here, because ChoiceDialog closes the
        // dialog.
        if (choice == 1) {
            // callback must be non-null by the time the user confirms, or this throws.
            callback.onConfirm();
        }
    }
}
