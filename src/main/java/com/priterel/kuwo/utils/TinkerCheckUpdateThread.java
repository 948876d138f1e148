/*
 * Runs a background update cycle as a small state machine: state 0 asks the update service, 10
 * downloads the package, 20 verifies it and offers installation. The request and download
 * callbacks set the shared fields (md5, updateInfo, updateType, fileUrl, downloadFile) and the
 * next state, then notify lock so run wakes before its timed wait ends. run reads those fields on
 * its own thread, and the install dialog is posted to the main looper. After a state-20 pass the
 * loop returns to 0 and waits up to six hours before checking again.
 */
package com.priterel.kuwo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.view.UpdateAppDialog;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TinkerCheckUpdateThread extends Thread {
    public String md5 = "";
    public String updateInfo = "";
    public String updateType;
    /**
     * Read only by the dialog callback: when false, closing the dialog without confirming posts no
     * event.
     */
    public boolean cancelable = true;//false 强制更新
    public String fileUrl = "";
    public Context appContext = null;
    /**
     * Monitor shared by run and the callbacks; notifyAll on it ends run's timed wait early.
     */
    public Object lock;
    /**
     * Written both by run and by callbacks on other threads; any value other than 0, 10 or 20
     * matches no case and goes straight to the wait.
     */
    public int state = 0; //0检查更新 10开始下载  20安装
    public String productId = "1";
    public JSONObject response = null;

    public Handler mainHandler;

    public File downloadFile;

    public TinkerCheckUpdateThread(Context context) {
        lock = new Object();
        this.appContext = context;
        // Binding to the main looper lets the handler be built on any thread while still running
        // posted work on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        while (true) {
            // a callback that moves state on before the wait below begins ends that wait
            int waitingIn = state;
            switch (state) {
                case 0:
                    // The state change comes from the request callback, not from this call.
                    checkUpdate();
                    break;
                case 10:
                    downloadApk();
                    break;
                case 20:
                    //下载完毕 做升级

                    if (!downloadFile.exists() || !verifyMd5()) {
                        Log.e("TinkerCheckUpdate", "执行升级 ,错误的文件，重新下载");
                        state = 10;
                        continue;
                    } else {
                        try {
                            //成功了再设置文件权限
                            Runtime.getRuntime().exec("chmod 644 " + downloadFile.getAbsolutePath());
                            // Only "100" leads to the dialog, and "200" or any other type falls
                            // through to state 0; a null updateType throws in the switch and is
                            // caught below.
                            switch (updateType) {
                                case "100": //安装
                                    // Posted to the main looper because this loop runs on its own
                                    // thread.
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showUpdateDialog();
                                        }
                                    });
                                    break;
                                case "200":

                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    state = 0;
                    // Resetting waitingIn too makes the next wait run its full timeout, so the
                    // next check comes about six hours later.
                    waitingIn = state;
                    break;
            }

            try {
                //等待6小时，或被检查/下载回调唤醒
                synchronized (lock) {
                    // 1000*60*60*6 = 21,600,000 ms, six hours, which fits in an int before
                    // widening to long.
                    long waitTime = 1000 * 60 * 60 * 6;
                    // Checked under the lock: if a callback already moved state and notified
                    // before this point, waiting would miss that notify, so the loop goes straight
                    // on to the new state.
                    if (state == waitingIn) {
                        lock.wait(waitTime);
                    }
                }
            } catch (InterruptedException e) {

            }
        }
    }

    /**
     * Must run on the main thread; on "enterok" it starts the package installer and then posts
     * MsgEvent(9999), and on any other non-null type it posts the same event only when cancelable
     * is true.
     */
    public final void showUpdateDialog() {
        UpdateAppDialog updatedialog = new UpdateAppDialog(appContext, new UpdateAppDialog.updatedialogInterface() {
            @Override
            public void onClick(String type) {
                if (type != null) {
                    if (type.equals("enterok")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri data;
                            // From Android N a raw file Uri can't be given to another app, so a
                            // FileProvider content Uri with read grants is used; the authority
                            // string must match the provider declared for this app.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                data = FileProvider.getUriForFile(appContext, "com.priterel.kuwo.fileProvider", downloadFile);
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                            } else {
                                data = Uri.fromFile(downloadFile);
                            }

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//使用了startActivity(intent)必须添加
                            intent.setDataAndType(data, "application/vnd.android.package-archive");
                            appContext.startActivity(intent);
                            EventBus.getDefault().post(new MsgEvent(9999));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else if (cancelable) { //未点击确定,检查允不允许取消
                        EventBus.getDefault().post(new MsgEvent(9999));
                    }
                }
            }
        }, updateInfo);
        if (!updatedialog.isShowing()) {
            updatedialog.show();
        }
    }

    /**
     * Exact, case-sensitive comparison of the server's md5 with the computed one; any exception
     * while hashing counts as a mismatch.
     */
    public final boolean verifyMd5() {
        try {
            String calcMd5 = FileUtils.getFileMd5(downloadFile);
            if (md5.equals(calcMd5)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public final void checkUpdate() {
        RequestParams requestParams = new RequestParams();
        requestParams.getParams().addProperty("platid", "9");// 平台ID  安卓 9
        requestParams.getParams().addProperty("productid", productId);//产品ID
        requestParams.getParams().addProperty("deviceid", DeviceUtils.getDeviceId(appContext));
        requestParams.getParams().addProperty("mac", DeviceUtils.getMac(appContext));
        requestParams.getParams().addProperty("device_ip", MyApplication.getInstance().getDeviceIp());
        requestParams.getParams().addProperty("version_code", 10704);
        OKUtils.getInstance().request("http://api.musicapp.example/update", requestParams, new OKUtils.Func1(){
            @Override
            public void onResult(HttpResult result) {
                // Any other code goes to the else branch, which deletes the file recorded in
                // preferences.
                if (result.getCode() == 200) {


                response = result.getJsonObject();
                // A null body leaves state unchanged and notifies no one, so run keeps waiting out
                // its timeout.
                if (response == null) {
                    return;
                }
                try {
                    // A missing key returns early and keeps the previous downloadFile and state,
                    // but fields assigned before the failing key keep their new values.
                    md5 = response.getJSONObject("data").getString("md5");
                    updateInfo = response.getJSONObject("data").getString("update_info");
                    updateType = response.getJSONObject("data").getString("update_type");
                    fileUrl = response.getJSONObject("data").getString("file_url");
                    // file_name is joined onto the private files directory; a name such as "../x"
                    // canonicalizes outside it and is refused by the next check.
                    File targetFile = new File(appContext.getFilesDir() + File.separator + response.getJSONObject("data").getString("file_name"));
                    if (!isInsideFilesDir(targetFile)) {
                        return;
                    }
                    downloadFile = targetFile;
                } catch (Exception e) {
                    return;
                }

                // An existing file skips the download, but state 20 still checks its md5 and
                // downloads again on a mismatch.
                if (downloadFile.exists()) {
                    Log.e("TinkerCheckUpdate", "文件存在了");
                    state = 20;
                } else {
                    Log.e("TinkerCheckUpdate", "文件不存在,开始下载");
                    state = 10;
                    //判断SP里是否有记录，有记录就改了就删了
                    String tempFile = SpUtil.getString(appContext, "music-downloadfile", "");
                    File tempF = new File(tempFile);
                    tempF.delete();
                }
                // Records the current target so a later check, or a failed one, can delete it.
                SpUtil.putString(appContext, "music-downloadfile", downloadFile.getAbsolutePath());

                // Wakes run so it acts on the new state without waiting for the timeout.
                synchronized (lock) {
                    lock.notifyAll();
                }
                } else {
                        //失败了就干掉
                        String tempFile = SpUtil.getString(appContext, "music-downloadfile", "");
                        File tempF = new File(tempFile);
                        tempF.delete();
                }
            }
        });
    }

    /**
     * Canonical paths resolve ".." and symlinks, and the appended separator keeps a sibling such
     * as "files2" from matching the prefix; an IOException reaches the caller's catch, which
     * returns early.
     */
    private boolean isInsideFilesDir(File file) throws IOException {
        String base = appContext.getFilesDir().getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    public final void downloadApk() {

        try {
            Runtime.getRuntime().exec("chmod 777 " + downloadFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Removes any previous copy, then hands url, expected md5 and target file to
        // FileDownloader.
        downloadFile.delete();

        new FileDownloader(fileUrl, md5, downloadFile, new FileDownloadResponseBody.ProgressListener() {
            @Override
            public void onStart(long contentLength) {

            }

            @Override
            public void onProgress(long progress, boolean done) {
                // Only the final callback with done true advances state; intermediate progress is
                // ignored.
                if (done) {
                    Log.e("TinkerCheckUpdate", "文件下载完毕");
                    state = 20;
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                }
            }
        }).download(0L);
    }
}
