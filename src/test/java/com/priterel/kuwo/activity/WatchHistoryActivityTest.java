/*
 * With the main screen running, plays two songs through the shared PlayControl and then saves two
 * MVs to history. It checks that WatchHistoryActivity lists each kind newest first with one entry
 * per song, and that clicking a song starts SongPlayActivity with that song's id.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.PlayControl;
import cn.zenrevik.mod.PlayMusicHelper;
import cn.zenrevik.service.PlayProxy;
import com.google.gson.Gson;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SaveHistoryUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryActivityTest {
    /**
     * The shared play control whose status and now-playing song playing() polls.
     */
    private final PlayControl control = ModMgr.getPlayControl();

    @Test
    public void theSongsAndMvsPlayedAreListedNewestFirst() {
        StandIn.up();
        // A 600000 ms length keeps each song playing until playNext moves on.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // the main screen, under every other, keeps the songs played
        ActivityController<TabMainActivity> main = Robolectric.buildActivity(TabMainActivity.class).setup();
        control.setPlayMode(2); // round the list
        PlayMusicHelper.replaceAndPlay(Arrays.asList(song(1001, "Morning Harbor"), song(1002, "Paper Boats")), 0);
        playing(1001);
        control.playNext();
        playing(1002);
        control.playNext(); // the first again: one entry, the newest
        playing(1001);
        Gson gson = new Gson();
        // The MVs are saved 701 then 702, so newest first puts 702, City Lights, on top.
        SaveHistoryUtil.saveVideo(gson.fromJson("{\"id\":701,\"title\":\"Rain Dance\"}", Video.class));
        SaveHistoryUtil.saveVideo(gson.fromJson("{\"id\":702,\"title\":\"City Lights\"}", Video.class));
        WatchHistoryActivity history = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();

        // Focusing the mp3 header switches the list to songs. 1001 leads because it was played
        // last, and it appears only once.
        history.mp3.requestFocus();
        assertEquals(Arrays.asList("Morning Harbor", "Paper Boats"), titles(history));
        // Clicking the first row must start SongPlayActivity with that song's rid as the sid
        // extra.
        history.historyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(SongPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1001", play.getStringExtra("sid"));

        history.mv.requestFocus();
        assertEquals(Arrays.asList("City Lights", "Rain Dance"), titles(history));
        main.pause().stop().destroy();
    }

    private void playing(long rid) {
        // Passes only when the control is playing and its current song has this rid, so the wait
        // cannot end on the previous song.
        StandIn.waitUntil(() -> control.getStatus() == PlayProxy.Status.PLAYING && control.getNowPlayingMusic().rid == rid, 5000);
    }

    private static Music song(long rid, String name) {
        Music music = new Music();
        music.rid = rid;
        music.name = name;
        return music;
    }

    private static List<String> titles(WatchHistoryActivity history) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's layout after the change
        List<String> titles = new ArrayList<>();
        // Reads the view holder at every adapter position; the idle above lets the changed list
        // lay these rows out first.
        for (int i = 0; i < history.adapter.getItemCount(); i++) {
            WatchHistoryActivity.MVHistoryAdapter.ViewHolder_History row =
                    (WatchHistoryActivity.MVHistoryAdapter.ViewHolder_History) history.historyList.findViewHolderForAdapterPosition(i);
            // trim drops any spacing around the title text before the comparison.
            titles.add(row.titleText.getText().toString().trim());
        }
        return titles;
    }
}
