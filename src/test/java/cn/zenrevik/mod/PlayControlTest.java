/*
 * Tests PlayControl in Robolectric. Songs are queued through PlayMusicHelper, and the tests watch
 * the control's status and the observer callbacks, which a dynamic proxy records as short strings
 * in heard. The shadowed MediaPlayer gives every source two seconds of audio, so idling the main
 * looper for two seconds ends a song. setUp sets list-loop mode and auto-play before each test.
 * The second test swaps the library route for its own handlers and puts the earlier handler back
 * in finally, so later requests get the usual answers.
 */
package cn.zenrevik.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IPlayControlObserver;
import cn.zenrevik.service.PlayProxy;
import com.priterel.kuwo.testing.StandIn;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import standin.PlayApi;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PlayControlTest {
    private final PlayControl control = ModMgr.getPlayControl();
    /** What the observer was told, e.g. "Play 1002", "PlayFailed NEED_VIP". */
    private final List<String> heard = new ArrayList<>();
    /**
     * Each callback is recorded as its name without the IPlayControlObserver_ prefix plus its
     * first argument: a Music as its rid, no arguments as an empty string, then trimmed. Methods
     * declared by Object answer equals by identity and otherwise the identity hash, so attach and
     * detach can match this observer.
     */
    private final IPlayControlObserver observer = (IPlayControlObserver) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{IPlayControlObserver.class}, (self, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? self == args[0] : System.identityHashCode(self);
                }
                Object first = args == null ? "" : args[0] instanceof Music ? ((Music) args[0]).rid : args[0];
                heard.add((method.getName().substring("IPlayControlObserver_".length()) + " " + first).trim());
                return null;
            });

    @Before
    public void setUp() {
        StandIn.up();
        // the device: every address holds two seconds of audio, ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_PLAYCONTROL, observer);
        control.setPlayMode(2); // round the list
        control.setAutoPlay(true);
    }

    @After
    public void tearDown() {
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_PLAYCONTROL, observer);
    }

    private static List<Music> songs(long... rids) {
        List<Music> songs = new ArrayList<>();
        for (long rid : rids) {
            Music music = new Music();
            music.rid = rid;
            songs.add(music);
        }
        return songs;
    }

    /** Waits for song rid of the list to play. */
    private void playing(long rid) {
        // The wait is up to five seconds for PLAYING. The helper then checks the current song and
        // that the latest callback is RealPlay for that song.
        StandIn.waitUntil(() -> control.getStatus() == PlayProxy.Status.PLAYING, 5000);
        assertEquals(rid, control.getNowPlayingMusic().rid);
        assertEquals("RealPlay " + rid, heard.get(heard.size() - 1));
    }

    private void songEnds() {
        // Moving the looper clock by the media's two seconds lets the shadow player complete, and
        // completion chooses the next song.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    @Test
    public void previousAndTheEndOfASongInEachPlayModePickTheRightSong() {
        PlayMusicHelper.replaceAndPlay(songs(1001, 1002, 1003), 0);
        playing(1001);
        // In list-loop mode, previous from the first song wraps to the last, 1003, and the end of
        // 1003 wraps back to 1001.
        control.playPre();
        playing(1003);
        songEnds();
        playing(1001);
        control.setPlayMode(0); // the song again
        songEnds();
        playing(1001);
    }

    @Test
    public void songsThatCannotBePlayedAreToldAndPassedOver() {
        StandInServer server = StandIn.up();
        String unplayable = server.url() + "/media/audio/1003.wav";
        // Setting this exact source on the shadow player throws IOException, which is reported as
        // PLAY_ERROR.
        ShadowMediaPlayer.addException(DataSource.toDataSource(unplayable), new IOException("unplayable"));
        // a library that refuses song 1099 to a user without VIP (the stand-in gives a VIP song's preview)
        HttpHandler library = server.route("/mobi.s", null);
        server.route("/mobi.s", ex -> {
            if ("1099".equals(PlayApi.query(StandInServer.params(ex).get("q")).get("rid"))) {
                StandInServer.send(ex, 200, "text/plain", "need=vip".getBytes(StandardCharsets.UTF_8));
            } else {
                library.handle(ex);
            }
        });
        try {
            // Auto-play passes over 1099 (VIP refused) and 1003 (play error) and settles on 1001.
            PlayMusicHelper.replaceAndPlay(songs(1099, 1003, 1001), 0);
            playing(1001);
        } finally {
            server.route("/mobi.s", library);
        }
        assertTrue(heard.contains("PlayFailed NEED_VIP") && heard.contains("PlayFailed PLAY_ERROR"));

        // Without auto-play, a failing first song stops playback: the observer hears PlayStop
        // false, the status is INIT and 1003 stays current.
        control.setAutoPlay(false);
        PlayMusicHelper.replaceAndPlay(songs(1003, 1001), 0);
        StandIn.waitUntil(() -> heard.contains("PlayStop false"), 5000);
        assertEquals(PlayProxy.Status.INIT, control.getStatus());
        assertEquals(1003, control.getNowPlayingMusic().rid);

        // the library now gives song 1003 a new address: playing it again asks for that one
        server.route("/mobi.s", ex -> {
            if ("1003".equals(PlayApi.query(StandInServer.params(ex).get("q")).get("rid"))) {
                StandInServer.send(ex, 200, "text/plain", ("url=" + unplayable + "?t=2").getBytes(StandardCharsets.UTF_8));
            } else {
                library.handle(ex);
            }
        });
        try {
            // Playing the song again asks the library for its address anew; the ?t=2 address has
            // no exception registered, so it plays.
            control.continuePlay();
            playing(1003);
        } finally {
            server.route("/mobi.s", library);
        }
    }
}
