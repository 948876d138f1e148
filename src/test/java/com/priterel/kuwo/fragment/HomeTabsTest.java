package com.priterel.kuwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.AlbumInfoActivity;
import com.priterel.kuwo.activity.KPayActivity;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.activity.SongPlayActivity;
import com.priterel.kuwo.activity.SubRecActivity;
import com.priterel.kuwo.activity.KsingListActivity;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.activity.WebActivity;
import com.priterel.kuwo.activity.kwLoginActivity;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.HomeAlbumModel;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpHandler;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** TabMainActivity as the splash starts it, on the home tab. */
    static TabMainActivity startMain() {
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class,
                new Intent().putExtra("havenew", 0).putExtra("fromdeeplink", -1)).setup().get();
        // The host's views report touch mode until attached, so the start's focus on the home
        // header is lost and the first header (MV) takes it: move to the home header, as the user would.
        main.findViewById(R.id.main_tab2_help).requestFocus();
        assertEquals(1, main.viewPager.getCurrentItem());
        return main;
    }

    static HomeAlbumModel.MRecome[] page(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(StandIn.up().url() + path).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, HomeAlbumModel.class).data.datalist.toArray(new HomeAlbumModel.MRecome[0]);
        }
    }

    /** Scrolls the list to that row and returns its holder. */
    static RecyclerView.ViewHolder row(RecyclerViewTV list, int position) {
        list.scrollToPosition(position);
        StandIn.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static void collect(View v, List<String> texts, List<View> tiles) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v.hasOnClickListeners()) {
            tiles.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), texts, tiles);
        }
    }

    static List<View> tiles(RecyclerView.ViewHolder holder) {
        List<View> tiles = new ArrayList<>();
        collect(holder.itemView, new ArrayList<>(), tiles);
        return tiles;
    }

    /** Presses OK on the view and returns the intent the screen started. */
    static Intent ok(TabMainActivity activity, View view) {
        assertTrue(view.requestFocus());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every row shows its block's title and tile names as the stand-in sent them, each template once. */
    static void assertShowsPage(RecyclerViewTV list, String path) throws Exception {
        HomeAlbumModel.MRecome[] blocks = page(path);
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() == blocks.length, 10000);
        HashSet<Class<?>> holders = new HashSet<>();
        for (int i = 0; i < blocks.length; i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            holders.add(holder.getClass());
            List<String> texts = new ArrayList<>();
            List<View> tiles = new ArrayList<>();
            collect(holder.itemView, texts, tiles);
            assertEquals(blocks[i].template, Math.max(blocks[i].item.size(), 1), tiles.size());
            if (!blocks[i].block_name.isEmpty()) {
                assertEquals(blocks[i].template, blocks[i].block_name, texts.remove(0));
            }
            if (blocks[i].visible_name.equals("1") && !blocks[i].template.equals("H")) {
                for (HomeAlbumModel.Item item : blocks[i].item) {
                    assertEquals(blocks[i].template, item.v_name, texts.remove(0));
                }
            }
        }
        assertEquals(17, holders.size());
    }

    @Test
    public void homeAndRankTabsShowTheStandInsBlocks() throws Exception {
        TabMainActivity main = startMain();
        assertShowsPage(main.choicenessFragment.recyclerView, "/index/recommend");
        main.findViewById(R.id.main_tab3_help).requestFocus();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertShowsPage(main.rankFragment.recyclerView, "/index/topic");
    }

    /** The tile of the home page whose item satisfies the test, found through the stand-in's answer. */
    static View homeTile(TabMainActivity main, String type, String vip) throws Exception {
        HomeAlbumModel.MRecome[] blocks = page("/index/recommend");
        StandIn.waitUntil(() -> main.choicenessFragment.adapter.getItemCount() == blocks.length, 10000);
        for (int i = 0; i < blocks.length; i++) {
            for (int t = 0; t < blocks[i].item.size(); t++) {
                HomeAlbumModel.Item item = blocks[i].item.get(t);
                if (item.v_intent_type.equals(type) && item.v_isvip.equals(vip)) {
                    return tiles(row(main.choicenessFragment.recyclerView, i)).get(t);
                }
            }
        }
        throw new AssertionError("no tile of type " + type);
    }

    @Test
    public void okOnATileOpensTheScreenItsIntentTypeNames() throws Exception {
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
            Robolectric.buildActivity(TabMainActivity.class).setup();
            StandIn.waitUntil(() -> fetches.get() == 2, 10000);
            // As if the server had given the page a lifetime of 1 ms.
            SharedPreferencesUtil.putData("choiexpire", 1);
            Thread.sleep(5);
            assertEquals(17, rows(startMain()));
            assertEquals(3, fetches.get());
        } finally {
            StandIn.up().route("/index/recommend", real[0]);
        }
    }

    static void press(TabMainActivity main, int keyCode) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void rightAtARowsEndMovesToTheNextRow() {
        TabMainActivity main = startMain();
        RecyclerViewTV list = main.choicenessFragment.recyclerView;
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() > 1, 10000);
        List<View> first = tiles(row(list, 0));
        View last = first.get(first.size() - 1);
        assertTrue(last.requestFocus());
        press(main, KeyEvent.KEYCODE_DPAD_RIGHT);
        View next = tiles(row(list, 1)).get(0);
        StandIn.advanceUntil(next::isFocused, 5000);
    }

    static int rows(TabMainActivity main) {
        StandIn.waitUntil(() -> main.choicenessFragment.loading, 10000);
        return main.choicenessFragment.adapter.getItemCount();
    }
}
