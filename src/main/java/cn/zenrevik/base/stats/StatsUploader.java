package cn.zenrevik.base.stats;

import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;
import cn.zenrevik.base.log.KuwoLog;
import cn.zenrevik.base.stats.report.event.StatsRecord;
import cn.zenrevik.base.util.NetworkTaskRunner;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Sends statistics records to the log server, each on its own as it comes, off the calling
 * thread: GET music.yl?type=stats|error&amp;event=&lt;record class&gt;&amp;data=&lt;JSON of the
 * record&gt;. A record that cannot be sent is dropped.
 */
public class StatsUploader {
    private static final String LOG_URL = "http://log.tunewave.example/music.yl";

    public static void upload(StatsRecord record) {
        send("stats", record);
    }

    static void send(final String type, final StatsRecord record) {
        final String url;
        try {
            url = LOG_URL + "?type=" + type + "&event=" + record.getClass().getSimpleName()
                    + "&data=" + URLEncoder.encode(new Gson().toJson(record), "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new Runnable() {
            @Override
            public void run() {
                HttpResult result = new NetSession().get(url);
                if (!result.isSuccess()) {
                    KuwoLog.error("StatsUploader", record.getClass().getSimpleName() + " not sent: "
                            + result.statusCode + " " + result.statusMessage);
                }
            }
        });
    }
}
