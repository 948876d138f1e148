package cn.zenrevik.base.util;

import android.text.TextUtils;

import cn.zenrevik.base.config.PrefsConfig;
import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;
import cn.zenrevik.base.log.KuwoLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers this installation with the register server, which answers the uid it knows the
 * installation by ({"uid": ...}); the uid is kept in prefs (appconfig/appuid) for DeviceUtils2.getAppUid.
 */
public class UidReporter {

    /** Starts the registration in the background; appUid is the uid known so far ("" or "0" for none). */
    public static void fetch(final String appUid) {
        NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new Runnable() {
            @Override
            public void run() {
                HttpResult res = new NetSession().get(UrlManager.buildRegisterUrl(appUid));
                if (!res.isSuccess()) {
                    KuwoLog.error("UidReporter", "register failed: " + res.statusCode + " " + res.statusMessage);
                    return;
                }
                try {
                    String uid = new JSONObject(res.getBody()).optString("uid");
                    if (!TextUtils.isEmpty(uid)) {
                        PrefsConfig.putString("appconfig", "appuid", uid, false);
                    }
                } catch (JSONException e) {
                    KuwoLog.error("UidReporter", "register answer: " + e);
                }
            }
        });
    }
}
