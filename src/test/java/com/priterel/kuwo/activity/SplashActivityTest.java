/*
 * Drives the splash screen under Robolectric in three cases. With the StandIn server up, it must
 * hand over to TabMainActivity well before 8 s and leave the home data cached. With no network, it
 * must wait the full 8 s, and the home tab then shows its retry view. A second launch must show
 * the picture the first one saved. Each test opens its screens through Screens, and tearDown
 * closes them all so one test's screens do not reach into the next.
 */
package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.testing.TvResources;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.UrlCache;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvResources.SCREEN, shadows = TvResources.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theSplashGoesOnToTheHomeTabWithItsData() {
        StandIn.up();
        SplashActivity splash = Screens.open(SplashActivity.class, null).get();
        long start = SystemClock.uptimeMillis();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it read, since a lambda cannot
        // assign a local and getNextStartedActivity removes the intent it returns, so a second
        // call would not see it again.
        StandIn.advanceUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 20000);
        // through its chain of requests, before the 8 s fallback
        assertTrue(SystemClock.uptimeMillis() - start < 8000);
        // Handing over means starting the main tab screen and finishing the splash itself.
        assertEquals(TabMainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the home data is cached under the key the home tab reads
        assertNotNull(UrlCache.getCache(splash, "http://api.music-portal.example/index/recommendverticalks", Integer.MAX_VALUE));
        // the client IP the update check sends
        assertEquals("127.0.0.1", MyApplication.getInstance().getDeviceIp());

        // The intent the splash sent is replayed to open the main screen, so the home tab gets
        // exactly the extras the splash put in it.
        TabMainActivity main = Screens.open(TabMainActivity.class, next[0]).get();
        RecyclerView rows = main.choicenessFragment.getView().findViewById(R.id.id_recyclerview_four);
        // Rows appear only once the home fragment's list is filled; by then the current tab must
        // be 2, the home tab, with its header focused and the first filtered block taken from the
        // server's data.
        StandIn.waitUntil(() -> rows.getChildCount() > 0, 5000);
        assertEquals(2, main.currentTab);
        assertTrue(main.tab2HelpView.hasFocus());
        assertEquals("Today's picks", main.choicenessFragment.filteredAlbums.get(0).block_name);
    }

    @Test
    public void offlineTheSplashGoesOnAfterEightSecondsAndTheHomeTabOffersRetry() {
        StandIn.down();
        // With no active network, the splash has no request chain to finish, so only its 8 s
        // fallback can move it on.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Screens.open(SplashActivity.class, null).get();
        // Idles the main looper up to 7.9 s after the time taken just before creation: if opening
        // took 300 ms, this idles 7600 ms. The next 200 ms carry it to 8.1 s, past the fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 7900 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TabMainActivity.class.getName(), next.getComponent().getClassName());

        TabMainActivity main = Screens.open(TabMainActivity.class, next).get();
        View home = main.choicenessFragment.getView();
        // Having no data, the home tab shows its retry view and hides its rows.
        assertTrue(home.findViewById(R.id.tv_retry).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.id_recyclerview_four).getVisibility());
    }

    /** With the host's native graphics, as the Start command has them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSecondStartShowsTheSplashPictureKeptFromTheFirst() {
        StandIn.up();
        SplashActivity first = Screens.open(SplashActivity.class, null).get();
        // The first splash keeps its picture as a000 in the download dir. The wait needs the
        // handover, that file and a settled StandIn, so the second splash reads a finished file.
        File kept = new File(FileUtils.getDownloadDir(first), "a000");
        StandIn.advanceUntil(() -> shadowOf(first).getNextStartedActivity() != null && kept.exists() && StandIn.settled(), 20000);
        // A new SplashActivity must load the kept file into iv_splash; the wait ends once the view
        // holds a decoded bitmap.
        ImageView picture = Screens.open(SplashActivity.class, null).get().findViewById(R.id.iv_splash);
        StandIn.advanceUntil(() -> picture.getDrawable() instanceof BitmapDrawable, 10000);
        // the stand-in's 64x64 placeholder
        assertEquals(64, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
    }
}
