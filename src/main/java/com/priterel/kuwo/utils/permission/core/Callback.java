/*
 * Receives the outcome of a permission request: the raw result arrays, a full grant, an adapter
 * refusal, or a notice that a request is already pending.
 */
package com.priterel.kuwo.utils.permission.core;

public interface Callback {
    void onRequestResult(int requestCode, String permissions[], int[] grantResults);

    /**
     * 权限已经全部获得
     */
    void onGranted(int requestCode);

    /**
     * 平台适配器未处理该请求
     */
    void onCanceled(int requestCode);

    /**
     * 同一目标已有进行中的权限请求时回调
     */
    void onPending(String hashString);
}
