package com.priterel.kuwo.view;

/**
 * Told when the user confirms the notice shown by MainNoticeDialog.
 */
public interface remindialogInterface {
    void onConfirm();
}
