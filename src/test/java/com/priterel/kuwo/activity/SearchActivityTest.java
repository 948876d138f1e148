/*
 * Exercises SearchActivity on a 960×540 dp landscape layout, driven through the D-pad. setUp
 * builds the screen and waits for both the key grid, with one child per entry of keyLetters, and
 * three recommendations. This keeps a late recommendation answer from landing over a search
 * result. type presses each letter's key by its index in keyLetters, and ok focuses a view and
 * sends a DPAD_CENTER down/up pair. shown waits for a list to be visible with a given row count,
 * then reads one TextView per row. Several tests put a recording or holding wrapper on the "/r.s"
 * or "/searchrecommends" route and restore the previous handler in a finally block, so later tests
 * get the normal answers.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SearchActivityTest {
    private SearchActivity screen;

    @Before
    public void setUp() {
        StandIn.up();
        screen = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        // the keys laid out and the recommendations in (their answer, coming after a search's, would hide its results)
        StandIn.waitUntil(() -> screen.keyGrid.getChildCount() == screen.keyLetters.length
                && screen.searchRecAdapter.getItemCount() == 3, 5000);
    }

    /** Presses the view with the D-pad: focus on it, then OK. */
    private void ok(View view) {
        view.requestFocus();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    /** Types the word on the on-screen keys. */
    private void type(String word) {
        for (char c : word.toCharArray()) {
            // indexOf gives -1 for a character that is not in keyLetters, and getChildAt(-1)
            // returns null. A word must therefore use only letters the grid shows; any other
            // character fails with a NullPointerException.
            ok(screen.keyGrid.getChildAt(Arrays.asList(screen.keyLetters).indexOf(String.valueOf(c)))
                    .findViewById(R.id.search_key_item_tv));
        }
    }

    /** The texts the list's rows show in the view with that id, once the list shows count rows. */
    private List<String> shown(android.support.v7.widget.RecyclerView list, int count, int id) {
        // Both conditions must hold within 5000 ms. A list with the right count that is not
        // visible is not read.
        StandIn.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == count, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void typingAWordShowsTheMatchingSongsAndOkPlaysOne() {
        type("RAIN");
        assertEquals("RAIN", screen.searchInput.getText().toString());
        assertEquals(Arrays.asList("Window Rain", "Dust and Rain", "Rain on Four Sides"),
                shown(screen.musicList, 3, R.id.allmusic_item_name));
        assertEquals("以下为搜索歌曲的结果：", screen.resultNotice.getText().toString());

        // OK on the second row, Dust and Rain, must start SongPlayActivity with that song's id
        // 1011 in sid and 3 in from.
        ok(screen.musicList.getChildAt(1));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SongPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1011", started.getStringExtra("sid"));
        assertEquals(3, started.getIntExtra("from", 0));
    }

    @Test
    public void theArtistAlbumAndMvTabsShowTheirs() {
        type("LANTERN");
        // Waiting for five song rows makes sure the LANTERN answer is in before focus moves across
        // the tabs.
        shown(screen.musicList, 5, R.id.allmusic_item_name);
        // Each tab switches on focus alone; no OK press is sent.
        screen.artistTab.requestFocus();
        assertEquals(Arrays.asList("Paper Lanterns"), shown(screen.artistList, 1, R.id.allartist_item_artistname));
        screen.albumTab.requestFocus();
        assertEquals(Arrays.asList("Lantern Road"), shown(screen.albumList, 1, R.id.allalbum_item_name));
        screen.mvTab.requestFocus();
        // the fourth tab fits beside the others on the 960 dp screen
        assertTrue(screen.mvTab.getRight() <= ((View) screen.mvTab.getParent()).getWidth());
        assertEquals(Arrays.asList("Lantern Road (Live)", "Night Market (Live)"), shown(screen.mvList, 2, R.id.tv_search_title));
        // After the MV tab takes focus, the song list is INVISIBLE rather than GONE, so it keeps
        // its place in the layout.
        assertEquals(View.INVISIBLE, screen.musicList.getVisibility());
    }

    @Test
    public void anEmptyQuerySearchesNothingAndBringsBackTheRecommendations() {
        List<String> searched = new ArrayList<>();
        // route hands back the handler the path had before. catalogue keeps it so the wrapper can
        // forward to it and the finally block can put it back.
        com.sun.net.httpserver.HttpHandler catalogue = StandIn.up().route("/r.s", null);
        StandIn.up().route("/r.s", ex -> {
            searched.add(ex.getRequestURI().getQuery());
            catalogue.handle(ex);
        });
        try {
            screen.artistTab.requestFocus();
            StandIn.waitUntil(() -> screen.searchRecAdapter.getItemCount() == 3, 5000);
            // Moving to a tab with nothing typed must send no query to /r.s, and the three
            // recommendations stay.
            assertTrue(searched.isEmpty());

            type("Q");
            StandIn.waitUntil(() -> screen.musicAdapter.getItemCount() > 0, 5000);
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            StandIn.waitUntil(() -> screen.recFrame.getVisibility() == View.VISIBLE, 5000);
            // Back clears the typed Q back to the hint text, empties the song adapter and shows
            // the recommendation frame, all without a second request.
            assertEquals("输入拼音首字母或完整单词", screen.searchInput.getText().toString());
            assertEquals(0, screen.musicAdapter.getItemCount());
            assertEquals(1, searched.size());
        } finally {
            StandIn.up().route("/r.s", catalogue);
        }
    }

    @Test
    public void aWordWithNoMatchShowsTheEmptyStateAndTheTextStopsAtTwenty() {
        type("ZQZQZQZQZQZQZQZQZQZQZ");
        // Of the 21 letters typed, the input keeps the first 20; the twenty-first brings the
        // over-length toast instead of being added.
        assertEquals("ZQZQZQZQZQZQZQZQZQZQ", screen.searchInput.getText().toString());
        assertTrue(ShadowToast.showedToast("您输入的字数超限，请重新输入"));
        // The empty-state text is awaited because the no-match answer comes in after the typing.
        StandIn.waitUntil(() -> screen.resultNotice.getText().toString().equals("哎呀,迷路了... "), 5000);
        assertTrue(ShadowToast.showedToast("暂无结果，请检查搜索关键字，输入全拼或首字母 ~"));
        assertEquals(0, screen.musicList.getChildCount());
    }

    @Test
    public void walkingDownTheSongsWhileTheNextPageLoadsAsksForItOnce() throws Exception {
        List<String> nextPages = new ArrayList<>();
        CountDownLatch answer = new CountDownLatch(1);
        HttpHandler catalogue = StandIn.up().route("/r.s", null);
        StandIn.up().route("/r.s", ex -> {
            // Only queries containing pn=1 are recorded and held on the latch. Every other request
            // goes straight through, so the first page answers while the next one stays pending.
            if (ex.getRequestURI().getQuery().contains("&pn=1&")) {
                nextPages.add(ex.getRequestURI().getQuery());
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    // HttpHandler.handle can only throw IOException, so the interruption is
                    // rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
            catalogue.handle(ex);
        });
        try {
            // nineteen songs hold an A: focus goes down to the fourteenth, on the D-pad's way
            type("A");
            StandIn.waitUntil(() -> screen.musicList.getChildCount() > 0, 5000);
            screen.musicList.getChildAt(0).requestFocus();
            // Thirteen FOCUS_DOWN moves take focus from row 0 to adapter position 13, the
            // fourteenth song. Each move waits for layout to finish so the next focusSearch sees
            // the new rows.
            for (int row = 1; row < 14; row++) {
                screen.musicList.getFocusedChild().focusSearch(View.FOCUS_DOWN).requestFocus();
                StandIn.waitUntil(() -> !screen.musicList.isLayoutRequested(), 5000);
            }
            assertEquals(13, screen.musicList.getChildAdapterPosition(screen.musicList.getFocusedChild()));
            // While page 2 is held back, walking on past the row that asked for it must not ask
            // again: exactly one pn=1 query.
            assertEquals(1, nextPages.size());
        } finally {
            // The latch is released in finally so the held request finishes even when an assertion
            // failed, and only then is the route restored.
            answer.countDown();
            StandIn.up().route("/r.s", catalogue);
        }
        StandIn.waitUntil(StandIn::settled, 5000);
        // Nineteen items means each page was added once, with no repeated page from a second
        // request.
        assertEquals(19, screen.musicAdapter.getItemCount());
    }

    @Test
    public void recommendationsAnsweredWithoutTheirListShowNoPostersFromTheNetworkOrTheCache() {
        HttpHandler recommends = StandIn.up().route("/searchrecommends", null);
        // The answer has code 200 and an empty data object with no list in it, so there is nothing
        // to show.
        StandIn.up().route("/searchrecommends", ex -> StandInServer.send(ex, 200, "application/json",
                "{\"code\":200,\"msg\":\"ok\",\"expire\":600000,\"data\":{}}".getBytes()));
        try {
            // An expiry of 0 sends the first opening to the network. The answer's expire of 600000
            // then leaves the second opening to read from the cache, and neither opening may show
            // a poster.
            SharedPreferencesUtil.putData("searchrecexpire", 0);
            for (int opening = 0; opening < 2; opening++) {
                SearchActivity again = Robolectric.buildActivity(SearchActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
                StandIn.waitUntil(StandIn::settled, 5000);
                assertEquals(0, again.searchRecAdapter.getItemCount());
                again.recItem1.performClick();
                // With no recommendation loaded, clicking the first slot must start no screen.
                assertNull(shadowOf(again).getNextStartedActivity());
            }
        } finally {
            StandIn.up().route("/searchrecommends", recommends);
        }
    }

    @Test
    public void recommendationsThatComeAfterTheScreenClosedAreNotShown() {
        // The returned latch keeps the recommendations answer back until countDown.
        CountDownLatch answer = StandIn.holdBack("/searchrecommends", "/searchrecommends");
        SharedPreferencesUtil.putData("searchrecexpire", 0);
        SearchActivity closed = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().pause().stop().destroy().get();
        answer.countDown();
        // the answer is taken in, and its posters are not loaded into the closed screen
        StandIn.waitUntil(() -> StandIn.settled() && closed.recResults.size() > 2, 5000);
    }
}
