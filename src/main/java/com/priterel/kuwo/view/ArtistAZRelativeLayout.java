/*
 * RelativeLayout that filters D-pad key presses for its area. Any keydown within 160 ms of the
 * app-wide last key time kept in MyApplication is swallowed; otherwise that time is updated. Up
 * and down post MsgEvent 60002 and 60003 on the default EventBus. Left or right is swallowed when
 * its flag is set, and while either flag is set, repeated presses are swallowed too.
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

public class ArtistAZRelativeLayout extends RelativeLayout {

    public boolean left;

    public boolean right;

    public ArtistAZRelativeLayout(@NonNull Context context) {
        super(context,null);
    }

    public ArtistAZRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,0);
    }

    public ArtistAZRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The stored time is shared with the other Artist layouts, so a press in any of them
        // throttles the others.
        long time = System.currentTimeMillis();
        long log = time - MyApplication.getInstance().getLastSyncTime();
        if(log < 160){
            return true;
        }
        // Updated before filtering, so even a key passed on to super restarts the 160 ms window.
        MyApplication.getInstance().setLastSyncTime(time);
        // Enters when no flag is set or the key is a first press. The else branch swallows
        // auto-repeats, but only while left or right is set.
        if(!(left||right)||event.getRepeatCount()==0){
            if(keyCode==KeyEvent.KEYCODE_DPAD_UP&&event.getAction() != event.ACTION_UP){
                MsgEvent msgEvent = new MsgEvent(60002);
                EventBus.getDefault().post(msgEvent);
                return true;
            }

            if(keyCode==KeyEvent.KEYCODE_DPAD_DOWN&&event.getAction() != event.ACTION_UP){
                MsgEvent msgEvent = new MsgEvent(60003);
                EventBus.getDefault().post(msgEvent);
                return true;
            }
            // With left set, the first left press is consumed so focus does not leave through that
            // edge; otherwise it falls through to super.
            if (keyCode == KeyEvent. KEYCODE_DPAD_LEFT && event.getRepeatCount() == 0) {
                if(left){
                    return true;
                }
            }
            if (keyCode == KeyEvent. KEYCODE_DPAD_RIGHT && event.getRepeatCount() == 0) {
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
