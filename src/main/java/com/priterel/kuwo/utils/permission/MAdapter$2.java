/*
 * OK listener that forwards the stored target, request code, permissions, callback and UI to
 * openSettingPage on the ManagerPermissions that MAdapter holds; a null adapter throws
 * NullPointerException.
 */
package com.priterel.kuwo.utils.permission;

import com.priterel.kuwo.utils.permission.core.Callback;
import com.priterel.kuwo.utils.permission.core.IamUI;

public class MAdapter$2 implements IamUI.OnClickOk {
    public Object target;
    public int requestCode;
    public String[] permissions;
    public Callback callback;
    public IamUI ui;
    public MAdapter adapter;

    @Override
    public void onOk() {
        MAdapter.getPermissions(this.adapter).openSettingPage(this.target, this.requestCode, this.permissions, this.callback, this.ui);
    }
}
