package com.priterel.kuwo.fragment;

import android.view.KeyEvent;

/**
 * A tab page of the main screen, which sees the keys before the main screen does.
 */
public interface IFragmentBase {
    /** True when the page has used the key. */
    boolean onKeyDown(int keyCode, KeyEvent event);
}
