/*
 * Shows a full-screen dialog with one picture and two focusable text options. Moving focus between
 * the options swaps the picture and highlights the focused option. onCreate builds everything
 * through initView, which registers the dialog itself as the focus listener of both options, sizes
 * the window and then focuses the first option. Select keys are swallowed, so picking an option
 * has no effect, and back closes the dialog.
 */
package com.priterel.kuwo.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.utils.FileUtils;

public class ContactMicDialog extends Dialog implements View.OnFocusChangeListener {

    public Context context;
    public ImageView contactPic;
    public TextView blueMicText;
    public TextView linMicText;

    public ContactMicDialog(Context context) {
        super(context, R.style.MyDialogTop);
        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Center and enter are consumed without any action, so the base dialog never sees
                // them.
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Back dismisses explicitly and reports the key as handled, instead of leaving it
                // to the default handling.
                this.dismiss();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public final void initView(){
        @SuppressLint("InflateParams") View view= LayoutInflater.from(context).inflate(R.layout.contactmiclayout,null);
        setContentView(view);
        contactPic = view.findViewById(R.id.iv_contamic_pic);
        blueMicText = view.findViewById(R.id.tv_bluemic);
        linMicText = view.findViewById(R.id.tv_linmic);
        // Both options share this dialog's onFocusChange, which tells them apart by view id.
        blueMicText.setOnFocusChangeListener(this);
        linMicText.setOnFocusChangeListener(this);
        // 设置窗口的大小
        WindowManager.LayoutParams layoutParams;
        final Window window = this.getWindow();
        layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // A factor of 1 keeps the full display size, for example 1920×1080 pixels stays 1920×1080.
        layoutParams.width = (displayMetrics.widthPixels*1);
        layoutParams.height = (displayMetrics.heightPixels*1);
        window.setAttributes(layoutParams);
        // Focus is requested only after the listeners are attached, so the listener can set the
        // first picture and highlight.
        blueMicText.requestFocus();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.tv_bluemic:
                // The picture changes only when an option gains focus; losing focus leaves it
                // until the other option takes over.
                if(hasFocus){
                    contactPic.setImageBitmap(FileUtils.readBitmap(context, R.drawable.bluemic));
                }
                setFocusStyle(blueMicText,hasFocus);
                break;
            case R.id.tv_linmic:
                if(hasFocus){
                    contactPic.setImageBitmap(FileUtils.readBitmap(context, R.drawable.limic));
                }
                setFocusStyle(linMicText,hasFocus);
                break;
        }
    }

    /**
     * A focused option gets black text and the focus background, and an unfocused one gets the
     * settext colour with no background.
     */
    public void setFocusStyle(TextView tv,  boolean hasFocus){
        if(hasFocus){
            tv.setTextColor(context.getResources().getColor(R.color.black));
            tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_setting_title_focus_bkg));
        }else {
            tv.setTextColor(context.getResources().getColor(R.color.settext));
            tv.setBackgroundDrawable(null);
        }
    }
}
