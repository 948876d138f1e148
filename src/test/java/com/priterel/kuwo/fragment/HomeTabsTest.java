package com.priterel.kuwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.AlbumInfoActivity;
import com.priterel.kuwo.activity.KPayActivity;
import com.priterel.kuwo.activity.KsingListActivity;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.activity.SongPlayActivity;
import com.priterel.kuwo.activity.SubRecActivity;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.activity.WebActivity;
import com.priterel.kuwo.activity.kwLoginActivity;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.HomeAlbumModel;
import com.priterel.kuwo.testing.BlockRows;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The block tabs of the main screen (home, rank) reached from TabMainActivity as the splash starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class HomeTabsTest {
    @Before
    public void up() {
        StandIn.up();
        // The MV tab beside the home tab plays its first MV on the host's player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // A TV: D-pad only, never in touch mode.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** TabMainActivity as the splash starts it, on the home tab. */
    static TabMainActivity startMain() {
        TabMainActivity main = Screens.open(TabMainActivity.class,
                new Intent().putExtra("havenew", 0).putExtra("fromdeeplink", -1)).get();
        // The host's views report touch mode until attached, so the start's focus on the home
        // header is lost and the first header (MV) takes it: move to the home header, as the user would.
        main.findViewById(R.id.main_tab2_help).requestFocus();
        assertEquals(1, main.viewPager.getCurrentItem());
        return main;
    }

    /** Scrolls the list to that row and returns its holder. */
    static RecyclerView.ViewHolder row(RecyclerViewTV list, int position) {
        list.scrollToPosition(position);
        StandIn.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The views of a row that open something, in the order of the block's items. */
    static List<View> tiles(View v, List<View> into) {
        if (v.hasOnClickListeners()) {
            into.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            tiles(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    static void press(TabMainActivity main, int keyCode) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** Presses OK on the view and returns the intent the screen started. */
    static Intent ok(TabMainActivity main, View view) {
        assertTrue(view.requestFocus());
        press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        return shadowOf(main).getNextStartedActivity();
    }

    static void assertShowsPage(RecyclerViewTV list, String path) {
        List<HomeAlbumModel.MRecome> blocks = BlockRows.sent(path);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == blocks.size(), 10000);
        BlockRows.assertShown(list, blocks);
    }

    @Test
    public void homeAndRankTabsShowTheStandInsBlocks() {
        TabMainActivity main = startMain();
        assertShowsPage(main.choicenessFragment.recyclerView, "/index/recommend");
        main.findViewById(R.id.main_tab3_help).requestFocus();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertShowsPage(main.rankFragment.recyclerView, "/index/topic");
    }

    /** The tile of the home page whose item satisfies the test, found through the stand-in's answer. */
    static View homeTile(TabMainActivity main, String type, String vip) {
        List<HomeAlbumModel.MRecome> blocks = BlockRows.sent("/index/recommend");
        StandIn.waitUntil(() -> main.choicenessFragment.adapter.getItemCount() == blocks.size(), 10000);
        for (int i = 0; i < blocks.size(); i++) {
            for (int t = 0; t < blocks.get(i).item.size(); t++) {
                HomeAlbumModel.Item item = blocks.get(i).item.get(t);
                if (item.v_intent_type.equals(type) && item.v_isvip.equals(vip)) {
                    return tiles(row(main.choicenessFragment.recyclerView, i).itemView, new ArrayList<>()).get(t);
                }
            }
        }
        throw new AssertionError("no tile of type " + type);
    }

    @Test
    public void okOnATileOpensTheScreenItsIntentTypeNames() {
        TabMainActivity main = startMain();
        Intent album = ok(main, homeTile(main, "15", "0"));
        assertEquals(AlbumInfoActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("album", album.getStringExtra("type"));
        assertEquals("201", album.getStringExtra("id"));
        StandIn.waitUntil(() -> !StandIn.up().stats.received("click").isEmpty(), 5000);
        assertEquals("recommend_0_0", StandIn.up().stats.received("click").get(0).get("link"));
        assertEquals("15", StandIn.up().stats.received("click").get(0).get("id"));
        Intent song = ok(main, homeTile(main, "20", "0"));
        assertEquals(SongPlayActivity.class.getName(), song.getComponent().getClassName());
        assertEquals("1001", song.getStringExtra("sid"));
        Intent web = ok(main, homeTile(main, "5", "0"));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/web/help.html"));
        Intent sub = ok(main, homeTile(main, "23", "0"));
        assertEquals(SubRecActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("hits", sub.getStringExtra("id"));
        Intent ktv = ok(main, homeTile(main, "26", "0"));
        assertEquals(KsingListActivity.class.getName(), ktv.getComponent().getClassName());
        assertEquals(19001, ktv.getIntExtra("type", 0));
        // The VIP album: nobody logged in goes to the login screen, a user who is not VIP to the pay screen.
        Intent login = ok(main, homeTile(main, "15", "1"));
        assertEquals(kwLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("albuminfo", login.getStringExtra("target"));
        MyApplication.getInstance().setUserId("10001");
        Intent pay = ok(main, homeTile(main, "15", "1"));
        assertEquals(KPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("204", pay.getStringExtra("id"));
    }

    @Test
    public void theCachedHomePageIsUsedUntilItExpires() throws Exception {
        AtomicInteger fetches = new AtomicInteger();
        HttpHandler[] real = new HttpHandler[1];
        real[0] = StandIn.up().route("/index/recommend", ex -> {
            fetches.incrementAndGet();
            real[0].handle(ex);
        });
        try {
            assertEquals(17, rows(startMain()));
            assertEquals(1, fetches.get());
            assertEquals(17, rows(startMain()));
            assertEquals(1, fetches.get());
            // A start that is not the splash's (fromdeeplink 1) always fetches.
            assertEquals(17, rows(Screens.open(TabMainActivity.class, null).get()));
            assertEquals(2, fetches.get());
            // As if the server had given the page a lifetime of 1 ms.
            SharedPreferencesUtil.putData("choiexpire", 1);
            Thread.sleep(5);
            assertEquals(17, rows(startMain()));
            assertEquals(3, fetches.get());
        } finally {
            StandIn.up().route("/index/recommend", real[0]);
        }
    }

    @Test
    public void rightAtARowsEndMovesToTheNextRow() {
        TabMainActivity main = startMain();
        RecyclerViewTV list = main.choicenessFragment.recyclerView;
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() > 1, 10000);
        List<View> first = tiles(row(list, 0).itemView, new ArrayList<>());
        View last = first.get(first.size() - 1);
        assertTrue(last.requestFocus());
        press(main, KeyEvent.KEYCODE_DPAD_RIGHT);
        View next = tiles(row(list, 1).itemView, new ArrayList<>()).get(0);
        StandIn.advanceUntil(next::isFocused, 5000);
    }

    static int rows(TabMainActivity main) {
        StandIn.waitUntil(() -> main.choicenessFragment.loading, 10000);
        return main.choicenessFragment.adapter.getItemCount();
    }
}
