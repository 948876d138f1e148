/*
 * Exercises TabMainActivity against the StandIn server, opened with the extras start() sets. It
 * covers the server's notice dialog and its show-once rule, and fetching and installing an offered
 * update. It also checks back-key moves between tab headers and the exit, that the top bar and
 * controls fit the screen, and leaving the MV tab before an MV's qualities load. Finally it checks
 * retry on two tabs after starting offline. setUp brings the server up before each test, tearDown
 * closes every screen, and start and showing are static, package-private helpers.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.priterel.kuwo.R;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.testing.TvResources;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.view.MainNoticeDialog;
import com.priterel.kuwo.view.UpdateAppDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvResources.SCREEN, shadows = TvResources.class)
public class TabMainActivityTest {
    /**
     * The application, used here for the files dir, shared preferences, the connectivity service
     * and the broadcasts that exitSent inspects.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandIn.up();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The main screen as the splash starts it, on the page a deep link's fromkw names (-1: none). */
    static TabMainActivity start(int fromDeepLink) {
        // fromdeeplink picks the starting page: 5 lands on tab 6, as the back test shows, while -1
        // leaves the screen on home tab 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class)
                .putExtra("havenew", 0).putExtra("fromdeeplink", fromDeepLink);
        return Screens.open(TabMainActivity.class, intent).get();
    }

    /** The dialogs of that kind that are showing. */
    static <T extends Dialog> List<Dialog> showing(Class<T> kind) {
        // Copies the shown-dialog list so removeIf leaves Robolectric's record alone. A dialog
        // stays only if it is of that kind and still showing, so dismissed ones drop out.
        List<Dialog> list = new ArrayList<>(ShadowDialog.getShownDialogs());
        list.removeIf(d -> !kind.isInstance(d) || !d.isShowing());
        return list;
    }

    @Test
    public void theServersNoticeShowsOnceAndOpensWhatItPointsTo() {
        TabMainActivity main = start(-1);
        // The notice comes from the server, so the test waits for exactly one notice dialog. Its
        // open button must start AlbumInfoActivity for album 203, the target the notice names.
        StandIn.waitUntil(() -> showing(MainNoticeDialog.class).size() == 1, 5000);
        showing(MainNoticeDialog.class).get(0).findViewById(R.id.tv_notice_open).performClick();
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumInfoActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("203", album.getStringExtra("id"));

        // show-times "0": a notice id is shown once only
        TabMainActivity again = start(-1);
        // The second screen fetches the same notice, which sets noticeId, yet must not show it
        // again.
        StandIn.waitUntil(() -> again.noticeId != null, 5000);
        assertTrue(showing(MainNoticeDialog.class).isEmpty());
    }

    @Test
    public void anOfferedUpdateIsDownloadedCheckedAndInstalledOnConfirm() throws Exception {
        // a broken earlier download is fetched again
        File apk = new File(app.getFilesDir(), "update-10800.apk");
        // Writes wrong bytes under the file name the update uses, so reusing that file instead of
        // fetching it again would fail the byte comparison below.
        Files.write(apk.toPath(), "broken".getBytes());
        TabMainActivity main = start(-1);
        StandIn.waitUntil(() -> showing(UpdateAppDialog.class).size() == 1, 10000);
        assertArrayEquals(StandInServer.resource("media/update-10800.apk"), Files.readAllBytes(apk.toPath()));

        showing(UpdateAppDialog.class).get(0).findViewById(R.id.tv_update_ok).performClick();
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.priterel.kuwo.fileProvider/files/update-10800.apk", install.getData().toString());
    }

    @Test
    public void backGoesToTheTabHeaderThenHomeAndTwiceOnHomeExits() {
        // fromdeeplink 5 opens tab 6. Back first moves focus to that tab's header, then to the
        // home header on tab 2, and neither step shows a toast.
        TabMainActivity main = start(5);
        assertEquals(6, main.currentTab);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertTrue(main.tab6HelpView.hasFocus());
        main.dispatchKeyEvent(back);
        assertEquals(2, main.currentTab);
        assertTrue(main.tab2HelpView.hasFocus());
        assertNull(ShadowToast.getTextOfLatestToast());

        // On home, the first back only shows the exit toast. The second sends
        // ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey, which is what exitSent looks for.
        main.dispatchKeyEvent(back);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        assertFalse(exitSent());
        main.dispatchKeyEvent(back);
        assertTrue(exitSent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths
    public void theTopBarsButtonsAndTheMvTabsListAndControlsFitTheScreen() {
        TabMainActivity main = start(-1);
        View screen = main.getWindow().getDecorView();
        int[] at = new int[2];
        // Each check adds a view's size to its on-screen position and compares the sum with the
        // decor view: the more button's right edge against the width, the play control's bottom
        // edge against the height.
        main.findViewById(R.id.main_more_help).getLocationOnScreen(at);
        assertTrue(at[0] + main.findViewById(R.id.main_more_help).getWidth() <= screen.getWidth());
        main.findViewById(R.id.control_play).getLocationOnScreen(at);
        assertTrue(at[1] + main.findViewById(R.id.control_play).getHeight() <= screen.getHeight());
        // the MV list takes the width beside the windowed player (two thirds of the screen)
        assertTrue(main.mvFragment.videoList.getWidth() > screen.getWidth() / 4);
    }

    @Test
    public void aLoggedInUserWithMidSavedLeavesTheMvTabBeforeTheMvsQualitiesCame() {
        // Stores a logged-in user id and a saved quality before the screen starts. The wait for
        // three videos then shows the MV list has loaded.
        app.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putString("id", "20001").commit();
        SharedPreferencesUtil.putData("currDef", 2);
        TabMainActivity main = start(-1);
        StandIn.waitUntil(() -> main.mvFragment.videos.size() == 3, 5000);
        // from the home header to the MV header and straight back, before the MV's qualities come
        main.tab2HelpView.requestFocus();
        main.findViewById(R.id.main_tab1_help).requestFocus();
        main.tab2HelpView.requestFocus();
        // After all pending work settles, the screen must still be on home tab 2 with no media
        // player, so a quality answer arriving late does not start playback.
        StandIn.waitUntil(StandIn::settled, 5000);
        assertEquals(2, main.currentTab);
        assertNull(main.mediaPlayer);
    }

    @Test
    public void okOnRetryShowsTheTabsRowsAndKeepsTheTab() {
        // Starts with the server down and no network so both tabs open on their retry views. The
        // network info is saved first so it can be put back.
        StandIn.down();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        TabMainActivity main = start(-1);
        // In touch mode requestFocus refuses views that are not focusable in touch mode, and
        // retry() depends on focusing the retry view.
        assertFalse(main.getWindow().getDecorView().isInTouchMode());
        StandIn.up();
        shadowOf(cm).setActiveNetworkInfo(network);
        // Header tab 2 maps to pager page 1 (home) and header tab 3 to page 2 (rank). The rank
        // header must take the focus before its retry view is used.
        retry(main, main.choicenessFragment, main.tab2HelpView, 1);
        assertTrue(main.tab3HelpView.requestFocus());
        retry(main, main.rankFragment, main.tab3HelpView, 2);
    }

    /** OK on the tab's retry view: its rows show, the retry view goes, the tab and its header keep the focus. */
    private static void retry(TabMainActivity main, Fragment tab, View header, int page) {
        View retry = tab.getView().findViewById(R.id.tv_retry);
        RecyclerView rows = tab.getView().findViewById(R.id.id_recyclerview_four);
        assertTrue(retry.isShown());
        assertTrue(retry.requestFocus());
        // Sends a full press of the OK key, down then up, through the activity to the focused
        // retry view.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // The rows must be both visible and filled. Only then are the hidden retry view, the
        // unchanged pager page and the header's focus checked.
        StandIn.waitUntil(() -> rows.isShown() && rows.getChildCount() > 0, 10000);
        assertFalse(retry.isShown());
        assertEquals(page, main.viewPager.getCurrentItem());
        assertTrue(header.hasFocus());
    }

    private boolean exitSent() {
        // Counts only a close-system-dialogs broadcast with reason homekey, so other broadcasts in
        // the record do not pass as an exit.
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(i.getAction())
                && "homekey".equals(i.getStringExtra("reason")));
    }
}
