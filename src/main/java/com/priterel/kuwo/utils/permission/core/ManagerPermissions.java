/*
 * Coordinates runtime permission requests for a target that is an Activity or a support Fragment.
 * requestPermissions asks the PlatformAdapter which permissions are still denied. It stops when
 * the same target already has a recorded request. Otherwise it records a PermissionRequest under
 * the requests lock and shows an IamUI rationale, whose cancel and ok choices either drop the
 * record and report back or hand off to the adapter. openSettingPage launches a settings Intent,
 * falling back to a default one when starting it throws, and records the request the same way. The
 * requests list is shared state guarded by its own monitor, and addRequest, removeRequest and
 * cleanInvalidRequests must be called while holding it.
 */
package com.priterel.kuwo.utils.permission.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.priterel.kuwo.utils.permission.BMAdapter;
import com.priterel.kuwo.utils.permission.Util;

import java.util.ArrayList;
import java.util.List;

public class ManagerPermissions {
    /**
     * Counts constructions across the process; the constructor increments it and checks with
     * Util.assertTrue that it is exactly 1, so a second ManagerPermissions fails that check.
     */
    public static int instanceCount;

    /**
     * Requests in flight. Callers synchronize on this list itself, and any entry whose target or
     * callback is null is dropped at the next cleanInvalidRequests.
     */
    public final List<PermissionRequest> requests = new ArrayList<PermissionRequest>();

    public SysSettingProvider sysSettingProvider;

    /**
     * Reports denied permissions and performs the system request. requestPermissions creates a
     * BMAdapter here when none was set.
     */
    public PlatformAdapter platformAdapter;

    public ManagerPermissions() {
        // 在一个应用中不允许同时存在多个实例
        instanceCount++;
        Util.assertTrue(instanceCount == 1);
    }

    public void openSettingPage(final Object target, final int requestCode, final String[] permissions,
            final Callback callback, IamUI ui) {
        // Created on the first call and reused by later calls.
        if (sysSettingProvider == null) {
            sysSettingProvider = Util.createSettingProvider();
        }
        // A target that is not a support Fragment is cast to Activity, so target must be one of
        // those two types.
        boolean isFragment = target instanceof android.support.v4.app.Fragment;
        Context context = isFragment ? ((android.support.v4.app.Fragment) target).getContext()
                : (Activity) target;
        Intent it = sysSettingProvider.createSettingIntent(context);
        // If starting the provider's Intent throws any exception, the default provider's fallback
        // Intent is started instead. An exception from that second start is not caught here.
        try {
            if (target instanceof android.support.v4.app.Fragment)
                ((android.support.v4.app.Fragment) target).startActivityForResult(it, 0xffff);
            else
                ((Activity) target).startActivityForResult(it, 0xffff);
        } catch (Exception e) {
            Intent itBackup = Util.DefaultSettingProvider.createFallbackIntent(context);
            if (isFragment)
                ((Fragment) target).startActivityForResult(itBackup, 0xffff);
            else
                ((Activity) target).startActivityForResult(itBackup, 0xffff);
        }
        // 新增到 requests 中
        synchronized (requests) {
            // The request is recorded after the settings screen is launched, so a later
            // requestPermissions for the same target is reported as pending.
            addRequest(target, callback, requestCode, permissions, ui);
        }
    }

    public void setPlatformAdapter(PlatformAdapter fallback) {
        this.platformAdapter = fallback;
    }

    public List<String> getDeniedPermissions(Context context, String[] permissions) {
        return platformAdapter.getDeniedPermissions(context, permissions);
    }

    /**
     * Three outcomes: no denied permissions gives onGranted at once; an existing record for the
     * target gives onPending and nothing else; otherwise the request is recorded before the
     * rationale is shown, so a second call made while the dialog is open counts as pending.
     */
    public void requestPermissions(final Object target, final int requestCode,
            final String[] permissions, final Callback callback, IamUI ui) {
        if (platformAdapter == null) {
            // platformAdapter 为空，说明并未调用 setPlatformAdapter()，使用默认实现
            platformAdapter = new BMAdapter(this);
        }
        // 获取当前尚未获得的权限
        final List<String> deniedPermissions = getDeniedPermissions(getActivity(target), permissions);
        // 判断是否有pending中的请求
        StringBuffer outString = new StringBuffer();
        // outString collects the permissions of the matching record for the pending message;
        // nothing has been recorded for this call yet.
        if (hasPendingRequest(target, outString)) {
            if (callback != null)
                callback.onPending(target.toString() + "中正在进行权限请求 ："
                        + outString.toString() + " ==  等本次权限请求完毕后再执行");
            return;
        }
        // A null denied list is treated like an empty one and leads to onGranted.
        if (deniedPermissions != null && deniedPermissions.size() > 0) {
            // 有尚未得到的权限，现在需要提示
            if (ui == null)
                ui = Util.createDefaultUi(toContext(target));
            // 提前通过 addRequest 记录请求
            synchronized (requests) {
                addRequest(target, callback, requestCode, permissions, ui);
            }
            // The rationale lists only the denied permissions, while the adapter and the result
            // callback receive the full permissions array.
            ui.showRationale(deniedPermissions.toArray(new String[]{}), new IamUI.OnClickCancel() {
                @Override
                public void onCancel() {
                    synchronized (requests) {
                        // Cancel drops this target's record, then reports results that
                        // Util.toGrantResults builds from the full and denied arrays.
                        PermissionRequest permissionRequest = findRequestFor(target);
                        removeRequest(permissionRequest);
                    }
                    if (callback != null)
                        callback.onRequestResult(requestCode, permissions,
                                Util.toGrantResults(permissions, deniedPermissions)
                        );
                }
            }, new IamUI.OnClickOk() {
                @Override
                public void onOk() {
                    // When the adapter returns true the record stays in requests; only a false
                    // return removes it and calls onCanceled.
                    if (!platformAdapter.handleRequest(target, requestCode, permissions)) {
                        synchronized (requests) {
                            PermissionRequest permissionRequest = findRequestFor(target);
                            removeRequest(permissionRequest);
                        }
                        if (callback != null)
                            callback.onCanceled(requestCode);
                    }
                }
            }
            );
        } else {
            if (callback != null)
                callback.onGranted(requestCode);
        }
    }



    /**
     * A Fragment yields its host Activity; any other type gives null.
     */
    public final Activity getActivity(Object target) {
        if (target instanceof Activity) {
            return (Activity) target;
        } else if (target instanceof android.support.v4.app.Fragment) {
            return ((Fragment) target).getActivity();
        }
        return null;
    }

    /**
     * Same dispatch as getActivity, but a Fragment yields getContext().
     */
    public final Context toContext(Object target) {
        if (target instanceof Activity) {
            return (Activity) target;
        } else if (target instanceof Fragment) {
            return ((Fragment) target).getContext();
        }
        return null;
    }

    /**
     * 查找是否有Pending请求
     **/
    public final boolean hasPendingRequest(Object target, StringBuffer outString) {
        if (target == null)
            return false;

        synchronized (requests) {
            // Scans newest first and stops at the first record whose target is the same object by
            // identity (==, not equals).
            for (int i = requests.size() - 1; i >= 0; i--) {
                PermissionRequest request = requests.get(i);
                if (request.target == target) {
                    if (outString != null && request.permissions != null) {
                        for (String word : request.permissions) {
                            outString.append(word);
                            outString.append("  ");
                        }
                    }
                    return true;
                }
            }
        }

        return false;
    }

    public final void addRequest(Object target, Callback callback, int requestCode,
            String[] permissions, IamUI ui) {
        // The caller must already hold the requests monitor; this is checked with
        // Thread.holdsLock.
        Util.assertTrue(Thread.holdsLock(requests));
        // Stale records are purged before appending. No duplicate check happens here;
        // requestPermissions calls hasPendingRequest before reaching this.
        cleanInvalidRequests();
        PermissionRequest request = new PermissionRequest(target, callback,
                requestCode, permissions, ui);
        requests.add(request);
    }

    /**
     * 根据传入的target查找之前的request
     */
    public final PermissionRequest findRequestFor(Object target) {
        // Java monitors are reentrant, so callers that already hold requests can call this. The
        // scan runs oldest first and matches by identity.
        synchronized (requests) {
            PermissionRequest request = null;
            int N = requests.size();
            for (int i = 0; i < N; i++) {
                request = requests.get(i);
                if (request != null && request.target == target) {
                    return request;
                }
            }
        }
        return null;
    }

    /**
     * 清除target 和 callback 的引用
     */
    public final void removeRequest(PermissionRequest request) {
        // A null request, as when findRequestFor found nothing, is ignored.
        if (request == null) {
            return;
        }
        Util.assertTrue(Thread.holdsLock(requests));
        // Clearing both references lets the cleanInvalidRequests call below delete this entry.
        request.callback = null;
        request.target = null;
        cleanInvalidRequests();
    }

    /**
     * 清理不合法的请求
     */
    public final void cleanInvalidRequests() {
        Util.assertTrue(Thread.holdsLock(requests));
        // Walks backwards so that removing index i does not shift entries not yet visited.
        for (int i = requests.size() - 1; i >= 0; i--) {
            final PermissionRequest request = requests.get(i);
            if (request == null) {
                requests.remove(i);
                continue;
            }
            if (request.callback == null) {
                requests.remove(i);
                continue;
            }
            if (request.target == null) {
                requests.remove(i);
                continue;
            }
        }
    }

    /**
     * Inner class, so each record is tied to its ManagerPermissions and can call toContext for a
     * default UI.
     */
    public class PermissionRequest {
        public Object target;
        public Callback callback;

        public final String[] permissions;
        public IamUI ui;

        private PermissionRequest(Object target, Callback callback,
                                  int requestCode, String[] permissions, IamUI ui) {
            this.target = target;
            this.callback = callback;
            this.permissions = permissions;
            this.ui = ui;
            // A null ui is replaced by Util.createDefaultUi for the target's context.
            if (this.ui == null) {
                this.ui = Util.createDefaultUi(toContext(target));
            }
        }
    }

    /**
     * handleRequest returns whether it took over the request. A false return makes the ok path in
     * requestPermissions remove the record and call onCanceled.
     */
    public interface PlatformAdapter {
        /**
         * @param target      Activity or Fragment
         * @return handled
         */
        public boolean handleRequest(Object target, int requestCode, String[] permissions);

        public List<String> getDeniedPermissions(Context context, String[] permissions);
    }
}
