/*
 * Fills a ChoiceDialog, 42% of the screen wide and 46% tall, with the title and text from a
 * MainVipNoticeModel. Later is choice 0 and pay is choice 1. Only choice 1 does anything: it
 * starts either the login screen or the pay screen, chosen by the current uid.
 */
package com.priterel.kuwo.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.model.MainVipNoticeModel;

/**
 * The membership reminder of the main screen, with the server's title and text: "立即开通" opens
 * the pay screen (through login, target "pay", for a user not logged in, as BaseActivity does),
 * "以后再说" closes it.
 */
public class MainVipNoticeDialog extends ChoiceDialog {
    public MainVipNoticeModel vipNoticeModel;

    public MainVipNoticeDialog(Context context, MainVipNoticeModel vipNoticeModel) {
        super(context, R.layout.mainvipnotice_layout, 0.42f, 0.46f);
        this.vipNoticeModel = vipNoticeModel;
    }

    @Override
    public void initView(View view) {
        TextView titleText = view.findViewById(R.id.tv_vipnotice_title);
        TextView contentText = view.findViewById(R.id.tv_vipnotice_text);
        TextView laterText = view.findViewById(R.id.tv_vipnotice_later);
        TextView payText = view.findViewById(R.id.tv_vipnotice_pay);
        // vipNoticeModel and its data must be non-null when the dialog is created, because
        // initView reads them during onCreate.
        titleText.setText(vipNoticeModel.data.title);
        contentText.setText(vipNoticeModel.data.text);
        bindButton(laterText, 0);
        bindButton(payText, 1);
        // Focus starts on the pay button, so OK opens payment.
        payText.requestFocus();
    }

    @Override
    public void onChoice(int choice) {
        // Later and Back both arrive as 0 and end here; ChoiceDialog does the closing.
        if (choice != 1) {
            return;
        }
        Intent intent = new Intent();
        // A uid of "0" means no user is logged in; getUid must not return null, or equals throws.
        if (MyApplication.getInstance().getUid().equals("0")) {
            // Names the activity by package and class string, so renaming that class leaves this
            // line compiling, but starting the intent then fails at runtime.
            intent.setClassName("com.priterel.kuwo", "com.priterel.kuwo.activity.kwLoginActivity");
            // The login screen reads this extra to know it should go on to payment.
            intent.putExtra("target", "pay");
        } else {
            intent.setClassName("com.priterel.kuwo", "com.priterel.kuwo.activity.KPayActivity");
        }
        context.startActivity(intent);
    }
}
