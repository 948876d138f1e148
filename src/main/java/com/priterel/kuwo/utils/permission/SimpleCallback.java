/*
 * Callback base with empty onPending and onCanceled, so subclasses override only the remaining
 * methods.
 */
package com.priterel.kuwo.utils.permission;

import com.priterel.kuwo.utils.permission.core.Callback;

abstract public class SimpleCallback implements Callback {
    @Override
    public void onPending(String tips) {
    }

    @Override
    public void onCanceled(int requestCode) {
    }
}
