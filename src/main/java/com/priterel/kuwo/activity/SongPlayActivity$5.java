/*
 * Callback for an HTTP collect request. On code 200 it turns collectState into a change on the
 * activity: the collect icon, the isCollected flag and, for two of the states, a toast. Both
 * collectState and activity must be set before onResult runs.
 */
package com.priterel.kuwo.activity;

import com.priterel.kuwo.R;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.ToastUtil;

public class SongPlayActivity$5 implements OKUtils.Func1 {

    @Override
    public void onResult(HttpResult result) {
        if(result.getCode() == 200) {
            byte stateIndex = -1;
            // Maps collectState to a branch index. "1" gives 0 (collected, success toast), "0"
            // gives 1 (uncollected, cancel toast) and "-1" gives 2 (collected, no toast). Each
            // case rechecks the string with equals, so any other value keeps -1 and changes
            // nothing.
            switch(this.collectState.hashCode()) {
                case 48:
                    if(this.collectState.equals("0")) {
                        stateIndex = 1;
                    }
                    break;
                case 49:
                    if(this.collectState.equals("1")) {
                        stateIndex = 0;
                    }
                    break;
                case 1444:
                    if(this.collectState.equals("-1")) {
                        stateIndex = 2;
                    }
            }

            switch(stateIndex) {
                case 0:
                   activity.collectView.setImageDrawable(activity.getResources().getDrawable(R.drawable.s_collected));
                   activity.isCollected = true;
                    (new ToastUtil(activity.getApplicationContext(), R.layout.mytoast_collect_layout, "收藏 成功", 1)).show(1000);
                    break;
                case 1:
                    activity.collectView.setImageDrawable(activity.getResources().getDrawable(R.drawable.s_collect_normal));
                    activity.isCollected = false;
                    (new ToastUtil(activity.getApplicationContext(), R.layout.mytoast_collect_layout, "已取消收藏", 1)).show(1000);
                    break;
                case 2:
                    activity.collectView.setImageDrawable(activity.getResources().getDrawable(R.drawable.s_collected));
                    activity.isCollected = true;
            }
        } else if(this.collectState.equals("-1")) {
            activity.collectView.setImageDrawable(activity.getResources().getDrawable(R.drawable.s_collect_normal));
            activity.isCollected = false;
        }

    }

    public String collectState;
    public SongPlayActivity activity;
}
