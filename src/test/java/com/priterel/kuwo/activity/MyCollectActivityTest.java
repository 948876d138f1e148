package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void okOnACollectedMvTopicOpensItsMvPage() {
        StandIn.up();
        // the app's account of the user 20001, made as the login makes it
        RequestParams params = new RequestParams(RuntimeEnvironment.getApplication());
        params.getParams().addProperty("uid", 20001);
        OKUtils.getInstance().request("http://api.tvmusic.example/kuwo/user/create", params, result -> MyApplication.getInstance()
                .setUserId(new Gson().fromJson(result.getData(), KwReportModel.class).data.id));
        StandIn.waitUntil(() -> !MyApplication.getInstance().getUid().equals("0"), 5000);

        MyCollectActivity collect = Screens.open(MyCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("collecttype", "3")).get();
        CollectmvFragment mv = collect.mvFragment;
        StandIn.waitUntil(() -> mv.topics.size() == 1 && mv.gridView.getChildCount() == 1, 5000);
        shadowOf(mv.gridView).performItemClick(0);
        Intent topic = shadowOf(collect).getNextStartedActivity();
        assertEquals(TopicKwMVActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("14|1", topic.getStringExtra("kwtopicid"));
    }
}
