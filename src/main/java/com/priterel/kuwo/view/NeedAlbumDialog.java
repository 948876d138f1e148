package com.priterel.kuwo.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.priterel.kuwo.R;

/**
 * Shown when a song can only be played after buying its album; its one button (or Back) closes
 * it with result 0.
 */
public class NeedAlbumDialog extends TimeOutDialog {

    public NeedAlbumDialog(Context context, TimeCallBack timeCallBack) {
        super(context, R.layout.needalbum_layout, timeCallBack);
    }

    @Override
    public void initView(View view) {
        TextView okText = view.findViewById(R.id.tv_needalbum_ok);
        bindButton(okText, 0);
        okText.requestFocus();
    }

    public interface TimeCallBack extends TimeOutDialog.TimeCallBack {
    }
}
