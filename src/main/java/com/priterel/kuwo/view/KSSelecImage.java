/*
 * Image view that takes over the up and right D-pad keys. Instead of moving focus, each of these
 * presses posts a MsgEvent with code 19009 on the default EventBus and consumes the key. Whatever
 * subscribes to that code decides what happens, and all other keys keep their normal handling.
 */
package com.priterel.kuwo.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.priterel.kuwo.model.MsgEvent;

import org.greenrobot.eventbus.EventBus;

public class KSSelecImage extends AppCompatImageView {
    public KSSelecImage(Context context) {
        super(context);
    }

    public KSSelecImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KSSelecImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onKeyDown also receives auto-repeat down events, so holding the key posts the event
        // again on each repeat.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction()!=KeyEvent.ACTION_UP) {
            MsgEvent msgEvent = new MsgEvent(19009);
            EventBus.getDefault().post(msgEvent);
            return true;// 自己处理掉事件
        }else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction()!=KeyEvent.ACTION_UP){
            MsgEvent msgEvent = new MsgEvent(19009);
            EventBus.getDefault().post(msgEvent);
            return true;// 自己处理掉事件
        }
        // Other keys fall back to the image view's default handling.
        return super.onKeyDown(keyCode, event);

    }
}
