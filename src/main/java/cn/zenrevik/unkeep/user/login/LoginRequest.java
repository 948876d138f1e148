package cn.zenrevik.unkeep.user.login;

import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;

/** One request to the account server; its answer goes to the callback. */
public class LoginRequest implements Runnable {

    /** Reads the account server's answer. */
    public interface Callback {
        /** body is null when no answer came. */
        void onResponse(String body);
    }

    private final NetSession session;
    private final String url;
    private final Callback callback;

    /** session may be null: the request then has one of its own. */
    public LoginRequest(NetSession session, String url, Callback callback) {
        this.session = session == null ? new NetSession() : session;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpResult res = session.get(url);
        callback.onResponse(res.isSuccess() ? res.getBody() : null);
    }
}
