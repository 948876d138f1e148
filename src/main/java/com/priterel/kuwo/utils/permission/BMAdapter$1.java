/*
 * Cancel listener that reports a stored request code, permissions and grant results to its
 * callback; the fields are set before onCancel, and a null callback makes cancel do nothing.
 */
package com.priterel.kuwo.utils.permission;

import com.priterel.kuwo.utils.permission.core.Callback;
import com.priterel.kuwo.utils.permission.core.IamUI;

public class BMAdapter$1 implements IamUI.OnClickCancel {
    public Callback callback;
    public int requestCode;
    public String[] permissions;
    public int[] grantResults;

    @Override
    public void onCancel() {
        if(this.callback != null) {
            this.callback.onRequestResult(this.requestCode, this.permissions, this.grantResults);
        }

    }
}
