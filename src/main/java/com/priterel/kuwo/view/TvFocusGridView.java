package com.priterel.kuwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A GridView for the D-pad: fed each selection from the screen's OnItemSelectedListener, it tells
 * the listener which item lost the selection and which one got it, so the screen can style them.
 */
public class TvFocusGridView extends GridView {
    private onItemFocusSelectedListener focusListener;
    private View selectedView;
    private int selectedPosition = -1;

    public TvFocusGridView(Context context) {
        super(context);
    }

    public TvFocusGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvFocusGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemFocusSelectListener(onItemFocusSelectedListener listener) {
        focusListener = listener;
    }

    public void handleItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (focusListener == null) {
            return;
        }
        if (selectedView != null && selectedView != view) {
            focusListener.onItemUnfocused(selectedView, selectedPosition);
        }
        selectedView = view;
        selectedPosition = position;
        focusListener.onItemFocused(view, position);
    }

    public interface onItemFocusSelectedListener {
        void onItemFocused(View view, int position);

        void onItemUnfocused(View view, int position);
    }
}
