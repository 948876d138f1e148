/*
 * Checks the collected-MV tab of MyCollectActivity for a signed-in user. openCollectedMvsOf
 * creates the account through OKUtils the way the login does and waits until the application's uid
 * is no longer "0". Only then does it open the screen with collecttype "3", so the screen's first
 * request already carries that user. One test follows an OK on a grid item to the started
 * TopicKwMVActivity intent. The other moves focus with D-pad keys outside touch mode and checks
 * that reaching the last topic of the first page loads the second page.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.priterel.kuwo.fragment.CollectmvFragment;
import com.priterel.kuwo.model.KwReportModel;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** Signs the user in (the app's account of uid, made as the login makes it) and opens the collected MVs. */
    private static MyCollectActivity openCollectedMvsOf(int uid) {
        StandIn.up();
        RequestParams params = new RequestParams(RuntimeEnvironment.getApplication());
        params.getParams().addProperty("uid", uid);
        // The callback stores data.id from the parsed KwReportModel as the user id. The answer
        // arrives later, which is why the uid is waited on before the screen opens.
        OKUtils.getInstance().request("http://api.tvmusic.example/kuwo/user/create", params, result -> MyApplication.getInstance()
                .setUserId(new Gson().fromJson(result.getData(), KwReportModel.class).data.id));
        StandIn.waitUntil(() -> !MyApplication.getInstance().getUid().equals("0"), 5000);
        return Screens.open(MyCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("collecttype", "3")).get();
    }

    @Test
    public void okOnACollectedMvTopicOpensItsMvPage() {
        MyCollectActivity collect = openCollectedMvsOf(20001);
        CollectmvFragment mv = collect.mvFragment;
        // The wait covers both the topic list and the grid's children, because performItemClick
        // needs a laid-out child at position 0.
        StandIn.waitUntil(() -> mv.topics.size() == 1 && mv.gridView.getChildCount() == 1, 5000);
        shadowOf(mv.gridView).performItemClick(0);
        Intent topic = shadowOf(collect).getNextStartedActivity();
        assertEquals(TopicKwMVActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("14|1", topic.getStringExtra("kwtopicid"));
    }

    @Test
    public void theLastMvTopicOfAPageLoadsTheNextPage() {
        // A TV: D-pad only, never in touch mode.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
        // the user 20003 has eleven MV topics: ten on page 1, one on page 2
        MyCollectActivity collect = openCollectedMvsOf(20003);
        CollectmvFragment mv = collect.mvFragment;
        // Ten topics means page 1 is in. A child count above zero means the grid has laid out
        // before focus is requested.
        StandIn.waitUntil(() -> mv.topics.size() == 10 && mv.gridView.getChildCount() > 0, 5000);
        // down three rows of three, to the tenth topic
        mv.gridView.requestFocus();
        // In a grid three columns wide, three DOWN presses move the selection from position 0 to
        // 3, 6 and then 9, the tenth and last topic of page 1. Each press is a down/up pair
        // followed by a wait until StandIn is settled.
        for (int i = 0; i < 3; i++) {
            collect.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            collect.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
            StandIn.waitUntil(StandIn::settled, 5000);
        }
        int selected = mv.gridView.getSelectedItemPosition();
        // back to the MV tab before the screen closes
        collect.mvTabView.requestFocus();
        assertEquals(9, selected);
        // Eleven topics shows that page 2's single topic was appended to page 1's ten.
        assertEquals(11, mv.topics.size());
    }
}
