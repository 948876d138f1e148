/*
 * Plays songs through the PlayControl from ModMgr and checks what SongPlayActivity shows and
 * starts. The player's state outlives a single test in the same JVM. setUp therefore sets play
 * mode 2 and gives each song left in the now-playing list a non-null name. playing waits until the
 * status is PLAYING and the expected rid is current. Player screens are opened from intents
 * through Screens, and tearDown closes them all. The tests cover playing from an album, favourites
 * gated by login and membership, a members-only song, deep links and a remote control command.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import cn.zenrevik.base.bean.ListType;
import cn.zenrevik.base.bean.Music;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.PlayControl;
import cn.zenrevik.mod.PlayMusicHelper;
import cn.zenrevik.service.PlayProxy;
import com.priterel.kuwo.R;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.wcy.lrcview.LrcView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w1280dp-h720dp")
public class SongPlayActivityTest {
    /**
     * Every test drives the player and reads its state through this control.
     */
    private final PlayControl control = ModMgr.getPlayControl();

    @Before
    public void setUp() {
        StandIn.up();
        // the device: every song's audio lasts ten minutes, more than the two the turning cover moves the clock on
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        control.setPlayMode(2);
        // songs that other tests of this JVM left in the player get a name, as every catalogue song has
        for (Music music : control.getNowPlayingList()) {
            // A null name becomes the empty string; names that are already set stay as they are.
            music.name = music.name == null ? "" : music.name;
        }
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private void playing(long rid) {
        // Both the status and the rid must match, so a previous song that is still playing does
        // not end the wait.
        StandIn.waitUntil(() -> control.getStatus() == PlayProxy.Status.PLAYING && control.getNowPlayingMusic().rid == rid, 5000);
    }

    private static SongPlayActivity open(Intent intent) {
        return Screens.open(SongPlayActivity.class, intent).get();
    }

    /** A key shows the control bar again; it hides 6 s after the last one (the turning cover moves the clock on). */
    private static void press(SongPlayActivity player, int id) {
        // DPAD_UP goes straight to onKeyDown first so the control bar is showing when its button
        // is clicked.
        player.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        player.findViewById(id).performClick();
    }

    /** The screen as a remote command or deep link opens it: the song of that id. */
    private static SongPlayActivity playById(String rid) {
        return open(new Intent(RuntimeEnvironment.getApplication(), SongPlayActivity.class).putExtra("from", 3).putExtra("sid", rid));
    }

    /** The lyric line drawn in the middle of the view, where LrcView puts the line of the time. */
    private static String middleLine(LrcView view) {
        // Laid out at 640×400, the view's middle is y = 200. Each drawn text event is scanned and
        // the one whose y is nearest 200 wins; for example, lines at y 150, 195 and 240 give
        // offsets 50, 5 and 40, so the 195 line is chosen.
        view.layout(0, 0, 640, 400);
        Canvas canvas = new Canvas(Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        String line = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            float off = Math.abs(drawn.getDrawnTextEvent(i).y - 200);
            // The strict comparison keeps the earlier line on a tie. With no text drawn at all,
            // the result stays null.
            if (off < best) {
                best = off;
                line = drawn.getDrawnTextEvent(i).text;
            }
        }
        return line;
    }

    @Test
    public void playAllStartsTheFirstSongThePlayerShowsItsNameAndLyricAndNextPlaysTheSecond() {
        AlbumInfoActivity album = AlbumInfoActivityTest.open("album", "201");
        StandIn.waitUntil(() -> album.songDetails.size() == 3, 5000);
        assertEquals("Paper Boats", AlbumInfoActivityTest.row(album, 1).nameView.getText().toString());
        album.playAllButton.performClick();
        playing(1001);

        // the row of the song playing opens the player without starting the song again
        AlbumInfoActivityTest.row(album, 0).itemLayout.performClick();
        SongPlayActivity player = open(shadowOf(album).getNextStartedActivity());
        assertEquals("Morning Harbor", player.songNameText.getText().toString());
        StandIn.waitUntil(() -> player.lrcView.hasLrc(), 5000);
        control.seek(12500);
        // After the seek to 12500 ms, the main looper runs for 1100 ms so the lyric view moves to
        // the line for that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("Gulls write circles on the sky", middleLine(player.lrcView));

        // Next moves from 1001 to 1002, the album's second song, and the player's name text
        // follows.
        press(player, R.id.control_next);
        playing(1002);
        assertEquals("Paper Boats", player.songNameText.getText().toString());
    }

    @Test
    public void aFavouriteNeedsLoginAndMembershipAndIsThenInTheFavouritesUntilTakenOut() throws InterruptedException {
        SongPlayActivity player = playById("1005");
        playing(1005);
        press(player, R.id.iv_songplay_collect);
        Intent login = shadowOf(player).getNextStartedActivity();
        assertEquals(kwLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries "songplayact" in from.
        assertEquals("songplayact", login.getStringExtra("from"));
        MyApplication.getInstance().setUserId("u1");
        press(player, R.id.iv_songplay_collect);
        assertEquals(KPayActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        // Signed in without membership, the tap opens the pay screen and adds nothing to the
        // favourites.
        assertFalse(player.isInFavorite());

        MyApplication.getInstance().setVipState(1); // a member: set by the test alone
        Thread.sleep(1000); // taps less than a second apart are dropped
        press(player, R.id.iv_songplay_collect);
        // As a member the tap collects the song: isCollected is set, and the first favourites list
        // holds the song now playing.
        assertTrue(player.isCollected);
        assertTrue(ModMgr.getListMgr().getList(ListType.LIST_MY_FAVORITE).get(0).contains(control.getNowPlayingMusic()));
        Thread.sleep(1000);
        press(player, R.id.iv_songplay_collect);
        // A second tap one second later takes the song back out.
        assertFalse(player.isInFavorite());
    }

    @Test
    public void aMembersOnlySongForAUserWithoutMembershipEndsInTheMembershipOffer() {
        // The user is signed in, but no membership is set.
        MyApplication.getInstance().setUserId("u1");
        SongPlayActivity player = playById("1012");
        // its preview plays, and the screen offers membership
        playing(1012);
        // The preview plays while the timeout dialog is already showing.
        assertTrue(player.timeOutDialog.isShowing());
        assertEquals("Last Motel", player.songNameText.getText().toString());

        player.timeOutDialog.findViewById(R.id.tv_timeout_vip).performClick();
        assertEquals(KPayActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeepLinkPlaysItsSongOnceAndOneWithoutTheIdOpensTheScreen() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SongPlayActivity.class);
        // A link with homekw=1 and no sidkw only opens the screen. The next link, with sidkw=1005,
        // plays 1005.
        open(new Intent(link).setData(Uri.parse("kwtv://songplay?homekw=1")));
        ActivityController<SongPlayActivity> player = Screens.open(SongPlayActivity.class,
                new Intent(link).setData(Uri.parse("kwtv://songplay?sidkw=1005")));
        playing(1005);
        // another screen plays another song, then Back returns to the player: that song goes on
        player.pause().stop();
        Music other = new Music();
        other.rid = 1007;
        other.name = "song 1007";
        PlayMusicHelper.play(other);
        playing(1007);
        // restart and resume bring the player back the way Back would. The intent still carries
        // sidkw=1005, yet 1007 must stay current because the link's song is not played a second
        // time.
        player.restart().resume();
        StandIn.waitUntil(StandIn::settled, 5000);
        assertEquals(1007, control.getNowPlayingMusic().rid);
    }

    @Test
    public void aRemoteMusicControlCommandRunsOnce() {
        List<Music> songs = new ArrayList<>();
        for (long rid : new long[]{1007, 1008, 1009}) {
            Music music = new Music();
            music.rid = rid;
            music.name = "song " + rid;
            songs.add(music);
        }
        // Replacing the list and playing index 0 starts 1007.
        PlayMusicHelper.replaceAndPlay(songs, 0);
        playing(1007);
        // command 2: the next song
        ActivityController<SongPlayActivity> player = Screens.open(SongPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SongPlayActivity.class)
                        .putExtra("music_control", "{\"command\":2,\"value\":\"\"}"));
        playing(1008);
        // Pause and resume bring back the same intent. After the main looper idles, 1008 must
        // still be current rather than 1009.
        player.pause().resume(); // the same intent: not again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1008, control.getNowPlayingMusic().rid);
    }
}
