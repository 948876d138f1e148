/*
 * Shows a dialog at 42% of the display width and 46% of its height, offering two buttons and
 * reporting the user's choice through TimeCallBack. The type set in the constructor selects the
 * variant. Type 0 shows the background picture, a notice with the daily free count read from
 * MyApplication, and cancel/confirm labels. Type 1 uses another picture, hides the notice and sets
 * other button texts. The cancel button and the back key report 0 and the other button reports 1.
 * initView runs from onCreate, so callback and type must already be set by the constructor.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.utils.FileUtils;

public class KsTimeOutDialog extends Dialog{
    public Context context;
    public TextView cancelText;
    public TextView vipText;
    public TextView noticeText;

    /**
     * Receives 0 for the cancel path, meaning the cancel button or back, and 1 for the accept
     * button.
     */
    public TimeCallBack callback;
    /**
     * Only 0 and 1 are handled; any other value leaves the layout's own texts and sets no
     * background picture.
     */
    public int type;
    public KsTimeOutDialog(Context context, TimeCallBack timeCallBack,int type) {
        super(context, R.style.MyDialogTop);
        this.context=context;
        callback = timeCallBack;
        this.type=type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports 0 first and then still goes to the base dialog, which closes it as usual;
        // an exception from the callback is printed so closing still happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                callback.onChoice(0);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void initView(){

        @SuppressLint("InflateParams") View view= LayoutInflater.from(context).inflate(R.layout.kstimeout_layout,null);
        setContentView(view);
        ImageView bkgImage = view.findViewById(R.id.iv_timeout_bkg);
        cancelText = view.findViewById(R.id.tv_timeout_cancle);
        vipText = view.findViewById(R.id.tv_timeout_vip);
        noticeText=view.findViewById(R.id.tv_ktvpaynotice);
        if(type==0){
            bkgImage.setImageBitmap(FileUtils.readBitmap(context, R.drawable.ks_notice));
            noticeText.setVisibility(View.VISIBLE);
            // The count is concatenated into the sentence, so a count of 3 shows the number 3
            // between the two text parts.
            noticeText.setText("您每天可以免费唱"+MyApplication.getInstance().getKtvCount()+"首会员歌曲");
            cancelText.setText("取消");
            vipText.setText("确定");
        }
        if(type==1){
            bkgImage.setImageBitmap(FileUtils.readBitmap(context, R.drawable.ks_notice_needvip));
            noticeText.setVisibility(View.GONE);
            cancelText.setText("我再想想");
            vipText.setText("立即开通");
        }

        // Both buttons swap between a focus background and a normal background, so an unfocused
        // button keeps a visible shape.
        cancelText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    cancelText.setTextColor(context.getResources().getColor(R.color.focustext));
                    cancelText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_ksn_focus_bkg));
                }else {
                    cancelText.setTextColor(context.getResources().getColor(R.color.settext));
                    cancelText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_ks_n_bkg));
                }
            }
        });
        vipText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    vipText.setTextColor(context.getResources().getColor(R.color.focustext));
                    vipText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_ksn_focus_bkg));
                }else {
                    vipText.setTextColor(context.getResources().getColor(R.color.settext));
                    vipText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_ks_n_bkg));
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    callback.onChoice(0);
                    // dismiss runs after the callback inside the same try, so if the callback
                    // throws, the dialog stays open.
                    dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        vipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    callback.onChoice(1);
                    dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });



        // 设置窗口的大小
        WindowManager.LayoutParams layoutParams;
        final Window window = this.getWindow();
        layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates, for example 1920×1080 pixels gives 806 by 496 pixels (806.4 and
        // 496.8 before truncation).
        layoutParams.width = (int) (displayMetrics.widthPixels*0.42);
        layoutParams.height = (int) (displayMetrics.heightPixels*0.46);
        window.setAttributes(layoutParams);
        // The accept button gets the initial focus, so pressing select right away reports 1.
        vipText.requestFocus();
    }

    /**
     * onChoice is called at most once per button press or back press, with 0 or 1 as described
     * above.
     */
    public interface TimeCallBack{
        void onChoice(int type);
    }
}
