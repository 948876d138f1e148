package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.zenrevik.base.bean.video.Video;
import com.google.gson.Gson;
import com.priterel.kuwo.model.SongListModel;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SaveHistoryUtil;
import com.priterel.kuwo.utils.SharedPreferencesUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryActivityTest {

    @Test
    public void theSongsAndMvsPlayedAreListedNewestFirst() {
        StandIn.up();
        // the history as kept: the latest last
        SharedPreferencesUtil.putDataList("songhistory", Arrays.asList(song("1001", "Morning Tea"), song("1002", "Paper Boats")));
        Gson gson = new Gson();
        SaveHistoryUtil.saveVideo(gson.fromJson("{\"id\":701,\"title\":\"Rain Dance\"}", Video.class));
        SaveHistoryUtil.saveVideo(gson.fromJson("{\"id\":702,\"title\":\"City Lights\"}", Video.class));
        WatchHistoryActivity history = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();

        history.mp3.requestFocus();
        assertEquals(Arrays.asList("Paper Boats", "Morning Tea"), titles(history));
        history.historyList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(history).getNextStartedActivity();
        assertEquals(SongPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1002", play.getStringExtra("sid"));

        history.mv.requestFocus();
        assertEquals(Arrays.asList("City Lights", "Rain Dance"), titles(history));
    }

    private static SongListModel.SongListItem song(String rid, String name) {
        SongListModel.SongListItem item = new SongListModel.SongListItem();
        item.s_id = rid;
        item.s_name = name;
        return item;
    }

    private static List<String> titles(WatchHistoryActivity history) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's layout after the change
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < history.adapter.getItemCount(); i++) {
            WatchHistoryActivity.MVHistoryAdapter.ViewHolder_History row =
                    (WatchHistoryActivity.MVHistoryAdapter.ViewHolder_History) history.historyList.findViewHolderForAdapterPosition(i);
            titles.add(row.titleText.getText().toString().trim());
        }
        return titles;
    }
}
