/*
 * Tests VideoPlayActivity, started with an MV given as JSON in kwmvjson, against the StandIn
 * server. It covers moving on to the next MV in full-play mode 2, refilling the net speed text
 * after the screen is left and returned to, and adding and removing a favourite for a user logged
 * in by phone code. Each media source lasts 2000 ms, so a short idle can finish an MV. tearDown
 * logs out any user so login state does not carry into other tests.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.mod.userinfo.UserInfoHelper;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.KwVideoApi;
import cn.zenrevik.open.base.PhoneCodeResult;

import com.priterel.kuwo.R;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    /**
     * Kept from StandIn.up() so login() can read the code the server issued for a phone.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.up();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void tearDown() {
        if (UserInfoHelper.isUserLogon()) {
            UserInfoHelper.logout();
        }
    }

    /** The player screen for an MV as the history and the home tiles start it, playing it. */
    private static VideoPlayActivity playing(long id) {
        // The JSON carries only an id and a title, e.g. 701 gives {"id":701,"title":"MV 701"}.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("kwmvjson", "{\"id\":" + id + ",\"title\":\"MV " + id + "\"}");
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // Returns only once the player is playing, so each caller starts from a running MV.
        StandIn.waitUntil(() -> play.mediaPlayer.isPlaying(), 5000);
        return play;
    }

    @Test
    public void playsTheGivenMvAndWithFullPlayMode2GoesOnToTheNextOfTheList() {
        SharedPreferencesUtil.putData("fullplaymode", 2);
        VideoPlayActivity play = playing(701);
        assertEquals(701L, play.video.getVideoData().getId());
        // The MV list arrives after playback starts, so the test waits for it before going on.
        StandIn.waitUntil(() -> play.videoModel.getVideoList().size() > 1, 5000);

        // 2100 ms is past the 2000 ms length every source reports, so the first MV completes and
        // mode 2 moves on to index 1.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Video next = play.videoModel.getVideoList().get(1).getVideoData();
        StandIn.waitUntil(() -> play.mediaPlayer.isPlaying() && play.video.getVideoData().getId() == next.getId(), 5000);
        assertEquals(1, play.currentIndex);
        assertEquals(next.getTitle(), play.playTitle.getText().toString());
    }

    @Test
    public void theNetSpeedIsReadAgainAfterTheScreenIsLeftAndReturnedTo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("kwmvjson", "{\"id\":703,\"title\":\"MV 703\"}");
        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        VideoPlayActivity play = screen.get();
        StandIn.waitUntil(() -> play.mediaPlayer.isPlaying() && play.videoModel.getVideoList().size() > 1, 5000);
        // Pauses, stops and restarts the screen, so whatever fills the speed text must work again
        // after the return.
        screen.pause().stop().restart().start().resume();

        // choosing another MV of the list shows the speed view, whose text the timer fills in
        play.netSpeedText.setText("");
        play.onVideoSelected(1, play.videoModel.getVideoList().get(1));
        StandIn.waitUntil(() -> play.netSpeedText.getText().toString().endsWith("KB/s"), 5000);
    }

    @Test
    public void aFavouriteOfALoggedInUserIsKeptByTheServerUntilTakenOut() {
        // Logs in by phone code and sets the returned uid as the app's user id.
        MyApplication.getInstance().setUserId(String.valueOf(login("13800000001")));
        VideoPlayActivity play = playing(702);
        // The MENU key is pressed first, and the test waits for things to settle before clicking
        // the collect views.
        play.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        StandIn.waitUntil(StandIn::settled, 5000);
        play.findViewById(R.id.ll_collect).performClick();
        play.findViewById(R.id.ll_collect_click).performClick();
        StandIn.waitUntil(() -> play.isCollected, 5000);
        // favourites() asks the server, not the screen, so this checks that 702 was really stored
        // there.
        assertTrue(favourites().contains(702L));

        play.findViewById(R.id.ll_uncollect).performClick();
        StandIn.waitUntil(() -> !play.isCollected, 5000);
        assertFalse(favourites().contains(702L));
    }

    private int login(String phone) {
        List<PhoneCodeResult> sent = new ArrayList<>();
        // The result's tm must go back with the code. The server's own record supplies the right
        // code for the phone.
        KwApi.sendPhoneCode(phone, sent::add);
        StandIn.waitUntil(() -> !sent.isEmpty(), 5000);
        UserInfoHelper.loginByMobile(phone, sent.get(0).getTm(), server.user.code(phone));
        StandIn.waitUntil(UserInfoHelper::isUserLogon, 5000);
        return UserInfoHelper.getUserInfo().getUid();
    }

    private static List<Long> favourites() {
        List<Long> ids = new ArrayList<>();
        List<Boolean> done = new ArrayList<>();
        // The callback fills ids and then marks done; a list serves as the flag because the lambda
        // cannot assign a local boolean.
        KwVideoApi.fetchFavoriteVideos((code, msg, videos) -> {
            for (Video v : videos) {
                ids.add(v.getId());
            }
            done.add(true);
        });
        StandIn.waitUntil(() -> !done.isEmpty(), 5000);
        return ids;
    }
}
