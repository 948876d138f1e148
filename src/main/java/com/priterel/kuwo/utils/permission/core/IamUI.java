/*
 * Shows a rationale for a set of permissions and reports the user's choice through separate ok and
 * cancel callbacks.
 */
package com.priterel.kuwo.utils.permission.core;

public interface IamUI {
    void showRationale(String[] permission, OnClickCancel clickcancel, OnClickOk clickok);

    interface OnClickOk {
        void onOk();
    }

    interface OnClickCancel {
        void onCancel();
    }
}
