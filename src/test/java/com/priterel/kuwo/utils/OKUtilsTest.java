/*
 * Checks the app's HTTP helpers against the server StandIn.up() starts before each test: a
 * catalogue search through NetSession, karaoke requests built by UrlUtils and sent with
 * requestKsing, and how failures reach the callbacks. Each asynchronous call stores its result in
 * an AtomicReference, and the test idles the main looper through StandIn.waitUntil until that
 * reference is set.
 */
package com.priterel.kuwo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;

import com.priterel.kuwo.testing.StandIn;

import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OKUtilsTest {

    @Before
    public void up() {
        StandIn.up();
    }

    /**
     * Polls for up to 10 s, idling the main looper each round so posted callbacks can run; a
     * callback that passes null looks the same as one that never came and ends in a timeout.
     */
    private static <T> T await(AtomicReference<T> got) {
        StandIn.waitUntil(() -> got.get() != null, 10000);
        return got.get();
    }

    private static com.priterel.kuwo.utils.HttpResult post(String url, RequestParams params) {
        AtomicReference<com.priterel.kuwo.utils.HttpResult> got = new AtomicReference<>();
        OKUtils.getInstance().request(url, params, result -> {
            // The callback must be delivered on the main thread, not on the network thread that
            // made the call.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            got.set(result);
        });
        return await(got);
    }

    private static RequestParams params() {
        return new RequestParams(RuntimeEnvironment.getApplication());
    }

    @Test
    public void catalogueSearchGoesThroughTheSharedClient() {
        HttpResult result = new NetSession().get("http://search.tunewave.example/r.s?client=kt&all=rain&ft=music&pn=0&rn=30&rformat=json&encoding=utf8");
        assertTrue(result.isSuccess());
        assertTrue(result.getBody().contains("Rain on Four Sides"));
    }

    @Test
    public void karaokeSearchIsSignedAndEncrypted() throws Exception {
        AtomicReference<String> got = new AtomicReference<>();
        OKUtils.getInstance().requestKsing(UrlUtils.buildSignedUrl("https://wbd.zenrevik.cn/api/bd/sing/search",
                "{\"keyword\":\"rain\",\"offset\":0,\"count\":200}"), got::set);
        JSONArray list = new JSONObject(await(got)).getJSONObject("data").getJSONArray("list");
        assertEquals(1, list.length());
        assertEquals("Window Rain", list.getJSONObject(0).getString("name"));
    }

    @Test
    public void karaokeFileAddressIsDecrypted() throws Exception {
        KSingMusicParam param = new KSingMusicParam();
        param.devId = "dev";
        param.musicId = 802;
        param.type = 2;
        AtomicReference<String> got = new AtomicReference<>();
        OKUtils.getInstance().requestKsing(UrlUtils.buildSingUrl(param), got::set);
        // Unlike the search answer at the previous test, this body goes through
        // UrlUtils.decryptUrl before it is parsed as JSON.
        String url = new JSONObject(UrlUtils.decryptUrl(await(got))).getJSONObject("data").getJSONObject("music").getString("url");
        assertTrue(url, url.endsWith("/media/audio/802-original.wav"));
    }

    @Test
    public void failuresReachTheCallersFailurePath() {
        // The server's own status code reaches the caller, while this second address is expected
        // to come back as -1.
        assertEquals(404, post("http://api.tvmusic.example/no/such/page", params()).getCode());
        assertEquals(-1, post("http://api.ipservice.example/getip", params()).getCode());
        // After down(), app.server still names the stopped server, so requests fail to connect;
        // finally restarts it on the same port so later tests find it running.
        StandIn.down();
        try {
            assertEquals(-1, post("http://api.tvapp.example/index/story", params()).getCode());
            AtomicReference<String> ip = new AtomicReference<>();
            // The second argument is what the callback is expected to receive when the request
            // fails.
            OKUtils.getInstance().requestString("http://api.ipservice.example/getip", "0", ip::set);
            assertEquals("0", await(ip));
        } finally {
            StandIn.up();
        }
    }
}
