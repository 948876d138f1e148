/*
 * RelativeLayout that turns D-pad presses into EventBus MsgEvents according to which edges are
 * enabled. Keydowns within 180 ms of MyApplication's shared last key time are swallowed; otherwise
 * that time is stored. When up is set, up posts 60004; when left or right is set, that direction
 * posts 80005 or 80006. Each posted event consumes the key, and every other key goes to the
 * superclass.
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

public class ArtistHeadRelativeLayout extends RelativeLayout {

    public boolean up;

    public boolean right;

    public boolean left;

    public ArtistHeadRelativeLayout(@NonNull Context context) {
        super(context,null);
    }

    public ArtistHeadRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,0);
    }

    public ArtistHeadRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long time = System.currentTimeMillis();
        long log = time - MyApplication.getInstance().getLastSyncTime();
        // A longer window than the 160 ms used by ArtistAZRelativeLayout and
        // ArtistTypeRelativeLayout, though all three read and write the same stored time.
        if(log < 180){
            return true;
        }
        MyApplication.getInstance().setLastSyncTime(time);
        // With up unset, an up press is not consumed here and reaches super.
        if(up){
            if(keyCode==KeyEvent.KEYCODE_DPAD_UP&&event.getAction() != event.ACTION_UP){
                MsgEvent msgEvent = new MsgEvent(60004);
                EventBus.getDefault().post(msgEvent);
                return true;
            }
        }

        // Repeats are not filtered in this layout, so a held key posts an event each time it gets
        // past the throttle.
        if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() != event.ACTION_UP){
            if(left){
                MsgEvent msgEvent = new MsgEvent(80005);
                EventBus.getDefault().post(msgEvent);
                return true;
            }
        }
        if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() != event.ACTION_UP){
            if(right){
                MsgEvent msgEvent = new MsgEvent(80006);
                EventBus.getDefault().post(msgEvent);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }
}
