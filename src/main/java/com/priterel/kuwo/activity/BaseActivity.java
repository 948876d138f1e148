/*
 * Keeps app-wide activity bookkeeping and two playback dialogs on one lazily created BaseActivity
 * returned by getInstance. Screens register with addActivity and leave with removeActivity, which
 * lets finishAllActivities close every registered screen at once. showTimeOutDialog and
 * showNeedAlbumDialog build their dialog once and reuse it. Their callbacks and the back key post
 * MsgEvent 60009 on the default EventBus. Instances that pass through onCreate register with
 * EventBus and unregister in onDestroy.
 */
package com.priterel.kuwo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.view.NeedAlbumDialog;
import com.priterel.kuwo.view.TimeOutDialog;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends FragmentActivity {

    /**
     * Shared instance held in a static field; getInstance creates it with new on first use.
     */
    public static BaseActivity instance = null;
    public TimeOutDialog timeOutDialog;
    public NeedAlbumDialog needAlbumDialog;
    /**
     * Registered activities in insertion order; an activity added twice is stored twice, and
     * remove drops only its first occurrence.
     */
    public List<Activity> activities = new LinkedList<>();

    /**
     * synchronized so two threads making the first call at once cannot create two instances.
     */
    public static synchronized BaseActivity getInstance() {
        if (null == instance) {
            instance = new BaseActivity();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void dismissTimeOutDialog() {
        if (timeOutDialog != null) {
            if (timeOutDialog.isShowing()) {
                timeOutDialog.dismiss();
            }
        }
    }

    public void dismissNeedAlbumDialog() {
        if (needAlbumDialog != null) {
            if (needAlbumDialog.isShowing()) {
                needAlbumDialog.dismiss();
            }
        }
    }

    /**
     * Calls finish on each registered activity; entries leave the list only through
     * removeActivity.
     */
    public void finishAllActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public void showTimeOutDialog() {
        // VIP states 1 and 2 skip the dialog entirely; any other state shows it.
        if (MyApplication.getInstance().getVipState()==1) return;
        else if(MyApplication.getInstance().getVipState()==2) return;
        // The dialog is built on the first call and reused, so the callback below is attached only
        // once.
        if (timeOutDialog == null)
            timeOutDialog = new TimeOutDialog(this, new TimeOutDialog.TimeCallBack() {
                @Override
                public void onResult(int data) {
                    // A non-zero result sends user id "0" to login with target pay and any other
                    // user straight to KPayActivity; zero shows a long toast about the trial.
                    // Event 60009 is posted afterwards in every case.
                    if(data!=0){
                        if (MyApplication.getInstance().userId.equals("0")) {
                            Intent intent = new Intent(BaseActivity.this, kwLoginActivity.class);
                            intent.putExtra("target", "pay");
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(BaseActivity.this, KPayActivity.class));
                        }
                    }
                    if (data == 0) {
                        Toast.makeText(BaseActivity.this, "歌曲试听中，开通会员可播放完整版~", Toast.LENGTH_LONG).show();
                    }
                    MsgEvent msgEvent = new MsgEvent(60009);
                    EventBus.getDefault().post(msgEvent);
                }
            });
        // Showing is skipped while the dialog is already visible, so repeated calls don't stack
        // it.
        if (!timeOutDialog.isShowing())
            timeOutDialog.show();
    }

    public void showNeedAlbumDialog() {
        if (needAlbumDialog == null)
            needAlbumDialog = new NeedAlbumDialog(this, new NeedAlbumDialog.TimeCallBack() {
                @Override
                public void onResult(int data) {
                    // Unlike the time-out callback, only a result of 0 posts event 60009 here.
                    if (data == 0) {
                        MsgEvent msgEvent = new MsgEvent(60009);
                        EventBus.getDefault().post(msgEvent);
                    }
                }
            });
        if (!needAlbumDialog.isShowing())
            needAlbumDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired in
        // these lifecycle methods.
        EventBus.getDefault().register(this);
        DeviceUtils.getDisplayPixels getDisplayPixels = new DeviceUtils.getDisplayPixels(this);
        // Stores the screen width in pixels.
        MyApplication.getInstance().setScreenWidth(getDisplayPixels.widthPixels);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msgEvent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first BACK press (repeat count 0) is handled. For each dialog that is showing,
        // event 60009 is posted before it is cancelled, so two visible dialogs post two events.
        // The key then gets the default handling either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(needAlbumDialog!=null && needAlbumDialog.isShowing()){
                MsgEvent msgEvent = new MsgEvent(60009);
                EventBus.getDefault().post(msgEvent);
                needAlbumDialog.cancel();
            }
            if(timeOutDialog!=null && timeOutDialog.isShowing()){
                MsgEvent msgEvent = new MsgEvent(60009);
                EventBus.getDefault().post(msgEvent);
                timeOutDialog.cancel();
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
