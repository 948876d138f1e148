/*
 * RelativeLayout that handles the back key and D-pad keys for its area. Back always posts MsgEvent
 * 60012 and is consumed before any throttling. Other keydowns within 160 ms of MyApplication's
 * shared last key time are swallowed. Down posts 60001, left or right is swallowed when its flag
 * is set, and repeats are swallowed while either flag is set.
 */
package com.priterel.kuwo.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.model.MsgEvent;

import org.greenrobot.eventbus.EventBus;

public class ArtistTypeRelativeLayout extends RelativeLayout {

    public boolean left;

    public boolean right;

    public ArtistTypeRelativeLayout(@NonNull Context context) {
        super(context,null);
    }

    public ArtistTypeRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,0);
    }

    public ArtistTypeRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long time = System.currentTimeMillis();
        // Handled before the throttle check and without updating the stored time, so back neither
        // waits for nor delays D-pad presses.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            MsgEvent msgEvent = new MsgEvent(60012);
            EventBus.getDefault().post(msgEvent);
            return true;
        }
        long log = time - MyApplication.getInstance().getLastSyncTime();
        if(log < 160){
            return true;
        }
        MyApplication.getInstance().setLastSyncTime(time);
        // Same repeat rule as ArtistAZRelativeLayout: with left set, a held right key passes its
        // first press and every repeat after it is swallowed.
        if(!(left||right)||event.getRepeatCount()==0) {
            if(keyCode==KeyEvent.KEYCODE_DPAD_DOWN&&event.getAction() != event.ACTION_UP){
                MsgEvent msgEvent = new MsgEvent(60001);
                EventBus.getDefault().post(msgEvent);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getRepeatCount() == 0) {
                if (left) {
                    return true;
                }
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getRepeatCount() == 0) {
                if (right) {
                    return true;
                }
            }
        }else{
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
