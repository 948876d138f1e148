/*
 * Shows the given strings as a list in a ChoiceDialog that is 50% of the screen wide and 70% tall.
 * Its one button is choice 0, so it only closes.
 */
package com.priterel.kuwo.view;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.priterel.kuwo.R;

import java.util.ArrayList;

/**
 * Lists the user's purchase records, one line each, with a button that closes it.
 */
public class PaymentDialog extends ChoiceDialog {
    public ArrayList<String> records;

    public PaymentDialog(Context context, ArrayList<String> records) {
        super(context, R.layout.payment_layout, 0.5f, 0.7f);
        this.records = records;
    }

    @Override
    public void initView(View view) {
        ListView recordList = view.findViewById(R.id.lv_payment_records);
        TextView closeText = view.findViewById(R.id.tv_payment_close);
        // ArrayAdapter shows each string with toString in payment_item. That layout must be a
        // TextView, because no text view id is passed.
        recordList.setAdapter(new ArrayAdapter<>(context, R.layout.payment_item, records));
        bindButton(closeText, 0);
        closeText.requestFocus();
    }

    /**
     * Close and Back both give 0, and ChoiceDialog already closes the dialog, so nothing is left
     * to do.
     */
    @Override
    public void onChoice(int choice) {
    }
}
