/*
 * Opens a TopicKwMVActivity for topic 14|1 against the StandIn server. It checks that the page
 * lists the topic's three MVs, plays the first (id 701), shows the given title and binds the
 * second row's title.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.priterel.kuwo.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TopicKwMVActivityTest {

    @Before
    public void setUp() {
        StandIn.up();
        // Every media source reports a 2000 ms length and prepares with no delay, so the shadow
        // player can start playing at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @Test
    public void aTopicPageListsItsMvsAndPlaysTheFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicKwMVActivity.class)
                .putExtra("kwtopicid", "14|1").putExtra("title", "Summer Stage");
        TopicKwMVActivity topic = Robolectric.buildActivity(TopicKwMVActivity.class, intent).setup().get();
        StandIn.waitUntil(() -> topic.displayItems.size() == 3 && topic.mediaPlayer.isPlaying(), 5000);
        assertEquals(701L, topic.currentVideo.getId());
        assertEquals("Summer Stage", topic.topicTitleText.getText().toString());
        // The row at position 1 may not be laid out right away, so the test waits for its view
        // holder before reading its title.
        StandIn.waitUntil(() -> topic.mvList.findViewHolderForAdapterPosition(1) != null, 5000);
        TopicKwMVActivity.MVListAdapter.ViewHolder_MVList row =
                (TopicKwMVActivity.MVListAdapter.ViewHolder_MVList) topic.mvList.findViewHolderForAdapterPosition(1);
        assertEquals("Lantern Road (Live)", row.titleView.getText().toString());
    }
}
