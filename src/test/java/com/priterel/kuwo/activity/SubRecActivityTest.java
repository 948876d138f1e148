/*
 * Opens a SubRecActivity the way a home tab does, through ActivityUtil.openContentByType. It
 * checks that the page's rows match the blocks the StandIn server sent for the hits page, and that
 * each click on the vinyl image toggles their order.
 */
package com.priterel.kuwo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.priterel.kuwo.R;
import com.priterel.kuwo.model.HomeAlbumModel;
import com.priterel.kuwo.testing.BlockRows;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SubRecActivityTest {

    @Before
    public void setUp() {
        StandIn.up();
    }

    @Test
    public void showsThePagesBlocksAndTheVinylReversesThem() {
        Activity tab = Robolectric.setupActivity(Activity.class);
        ActivityUtil.openContentByType(tab, "hits", "23", "hits", "Hit Parade", "home_0_0", "", "0", "0");
        Intent intent = shadowOf(tab).getNextStartedActivity();
        // The intent openContentByType started is used unchanged, so the page receives exactly the
        // extras a tab would pass.
        SubRecActivity page = Robolectric.buildActivity(SubRecActivity.class, intent).setup().get();
        StandIn.advanceUntil(() -> page.adapter.getItemCount() > 0, 10000);
        List<HomeAlbumModel.MRecome> sent = BlockRows.sent("/template-recommend/hits");
        BlockRows.assertShown(page.recyclerView, sent);

        // reversed, the last (back-to-top) row staying last
        page.findViewById(R.id.iv_subrec).performClick();
        // All blocks but the last are reversed and the last is appended again, e.g. [A, B, C, D]
        // becomes [C, B, A, D].
        List<HomeAlbumModel.MRecome> reversed = new ArrayList<>(sent.subList(0, sent.size() - 1));
        Collections.reverse(reversed);
        reversed.add(sent.get(sent.size() - 1));
        BlockRows.assertShown(page.recyclerView, reversed);

        // A second click must restore the server's order, so the vinyl toggles the order rather
        // than sorting it.
        page.findViewById(R.id.iv_subrec).performClick();
        BlockRows.assertShown(page.recyclerView, sent);
    }
}
