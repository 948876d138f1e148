package cn.zenrevik.base.http;

import com.priterel.kuwo.utils.OKUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** A blocking HTTP session of the SDK, over the app's one HTTP client; cancel() stops its request. */
public class NetSession {
    private int timeout;
    private volatile Call call;

    /** Time a whole request may take, in milliseconds; 0 (the default) for no limit. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public HttpResult get(String url) {
        HttpResult result = new HttpResult();
        call = OKUtils.getInstance().getClient().newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build()
                .newCall(new Request.Builder().url(url).build());
        try (Response response = call.execute()) {
            result.statusCode = response.code();
            result.statusMessage = response.message();
            result.data = response.body().bytes();
        } catch (IOException e) {
            result.statusCode = -1;
            result.statusMessage = e.toString();
        }
        return result;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
