/*
 * Checks the karaoke tab of TabMainActivity: each of its nine image tiles, plus the search, queue
 * and microphone buttons, must open what it stands for. The expected tiles come from the
 * "/index/ktv" answer, read directly from StandIn and parsed with Gson. OPENS maps each intent
 * type to the screen and list type it should open. A tile marked as needing login overrides that
 * map. opened reduces a started intent to the same form, and mics counts microphone dialogs across
 * the test.
 */
package com.priterel.kuwo.fragment;

import static com.priterel.kuwo.fragment.HomeTabsTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.model.RecKsingModel;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.view.ContactMicDialog;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The karaoke tab of the main screen: its nine tiles from the stand-in, search, queue and microphone help. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class KsingFragmentTest {
    /** Screen (and list type, where it is a list) each intent type opens, for a user who is not logged in. */
    private static final Map<String, String> OPENS = new HashMap<>();

    static {
        // Pairs alternate intent type and expected result, a screen's simple class name followed
        // by its "type" extra.
        String[] pairs = {"26", "KsingListActivity 19001", "27", "CategoryArtistActivity 0", "28", "CategoryArtistActivity 0",
                "29", "KsingListActivity 19004", "30", "KSingTopicActivity 0", "31", "kwLoginActivity 0", "32", "KSSearchActivity 0",
                "34", "KsingListActivity 19008", "35", "KsingListActivity 19006"};
        // Steps by two, so each even index is a key and the following odd index is its value.
        for (int i = 0; i < pairs.length; i += 2) {
            OPENS.put(pairs[i], pairs[i + 1]);
        }
    }

    @Before
    public void up() {
        StandIn.up();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // A TV: D-pad only, never in touch mode.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * For example, KsingListActivity started with type 19001 gives "KsingListActivity 19001"; an
     * intent without the extra ends in " 0".
     */
    private static String opened(Intent intent) {
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1) + " " + intent.getIntExtra("type", 0);
    }

    /**
     * ShadowDialog keeps every dialog shown in the test, so the count only grows, and a dialog
     * that was closed still counts.
     */
    private static long mics() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ContactMicDialog).count();
    }

    @Test
    public void theKaraokeTabsTilesSearchQueueAndMicrophoneOpenWhatTheyName() throws Exception {
        List<RecKsingModel.KSMode> sent;
        // The same answer the tab loads is parsed here, so the expected tiles follow the served
        // data.
        try (Reader in = new InputStreamReader(new URL(StandIn.up().url() + "/index/ktv").openStream(), StandardCharsets.UTF_8)) {
            sent = new Gson().fromJson(in, RecKsingModel.class).data.datalist;
        }
        // startMain leaves the main screen on the home header.
        TabMainActivity main = HomeTabsTest.startMain();
        // Right along the headers: the 5.1 header, then the karaoke one.
        main.findViewById(R.id.main_tab6_help).requestFocus();
        // The fragment must be added before its header is focused, so that the page switch below
        // shows it.
        StandIn.waitUntil(() -> main.ksingFragment.isAdded(), 5000);
        main.findViewById(R.id.main_view7).requestFocus();
        // Page index 6 is the karaoke page reached from the 5.1 header.
        assertEquals(6, main.viewPager.getCurrentItem());
        // The first visit shows the microphone help once.
        StandIn.waitUntil(() -> mics() == 1, 5000);

        KsingFragment ksing = main.ksingFragment;
        // Waiting for the ninth tile's listener means the tiles have been bound before any is
        // pressed.
        StandIn.waitUntil(() -> ksing.ksingIv9.hasOnClickListeners(), 10000);
        // The tiles are listed in the order of the served list, so tile i is checked against entry
        // i.
        ImageView[] tiles = {ksing.ksingIv1, ksing.ksingIv2, ksing.ksingIv3, ksing.ksingIv4, ksing.ksingIv5,
                ksing.ksingIv6, ksing.ksingIv7, ksing.ksingIv8, ksing.ksingIv9};
        for (int i = 0; i < tiles.length; i++) {
            RecKsingModel.KSMode tile = sent.get(i);
            // A tile with v_islogin "1" is expected on the login screen whatever its intent type.
            String expected = tile.v_islogin.equals("1") ? "kwLoginActivity 0" : OPENS.get(tile.v_intent_type);
            // The tile's name is the assertion message, so a failure says which tile opened the
            // wrong screen.
            assertEquals(tile.v_name, expected, opened(ok(main, tiles[i])));
        }
        assertEquals("KSSearchActivity 0", opened(ok(main, ksing.searchImage)));
        Intent queue = ok(main, ksing.selectedImage);
        assertEquals("KsingListActivity 19008", opened(queue));
        // The queue opens the same list screen as intent type 34, but with actmode 1.
        assertEquals(1, queue.getIntExtra("actmode", 0));
        ok(main, ksing.micImage);
        // Two dialogs: the one shown on the first visit, plus the one from the microphone button.
        assertEquals(2, mics());
    }
}
