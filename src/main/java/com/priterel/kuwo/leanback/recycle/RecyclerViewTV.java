package com.priterel.kuwo.leanback.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView for the D-pad: it keeps the adapter position of the child that holds focus and
 * tells the listener each time the focus moves to another child.
 */
public class RecyclerViewTV extends RecyclerView {
    private OnChildViewHolderSelectedListener selectedListener;
    private int selectedPosition = 0;

    public RecyclerViewTV(Context context) {
        super(context);
    }

    public RecyclerViewTV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewTV(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        selectedListener = listener;
    }

    /** Adapter position of the child that last took focus (0 before any did). */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Adapter position of the first child laid out, or -1 when there is none. */
    public int getFirstVisiblePosition() {
        return getChildCount() == 0 ? NO_POSITION : getChildAdapterPosition(getChildAt(0));
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int position = getChildAdapterPosition(child);
        if (position == NO_POSITION) {
            return;
        }
        selectedPosition = position;
        if (selectedListener != null) {
            selectedListener.onChildViewHolderSelected(this, getChildViewHolder(child), position);
        }
    }

    public interface OnChildViewHolderSelectedListener {
        void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position);
    }
}
