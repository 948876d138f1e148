/*
 * Shows the song selection layout under the stored skin theme, with fullscreen and keep-screen-on
 * window flags, and adds itself to BaseActivity's activity list.
 */
package com.priterel.kuwo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.priterel.kuwo.R;
import com.priterel.kuwo.utils.SharedPreferencesUtil;

public class SelectSongActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        //皮肤设置
        int isBlack = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        // The theme and both window flags are applied before super.onCreate and setContentView. A
        // skin value other than 0, 1 or 2 keeps the manifest theme.
        if (isBlack == 0) { //默认
            this.setTheme(R.style.AppTheme);
        } else if (isBlack == 1) {//黑色
            this.setTheme(R.style.BlackTheme);
        } else if (isBlack == 2) {//绿色
            this.setTheme(R.style.GreenTheme);
        }

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        BaseActivity.getInstance().addActivity(this);

        setContentView(R.layout.activity_select_song);
    }
}
