/*
 * The start harness: the host's part of the README's start command, standing where a TV would
 * (Robolectric, a 960x540 landscape screen, native graphics). It starts the stand-in server,
 * launches SplashActivity, lets the splash go on to TabMainActivity, waits for the home tab's
 * data, prints the texts the screen shows and the view that has focus, and writes the screen to a
 * PNG (system property start.png, default target/start.png). Not a test: main runs it with JUnit.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.SplashActivity;
import com.priterel.kuwo.activity.TabMainActivity;
import com.priterel.kuwo.testing.StandIn;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class AppHost {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StandIn.up();
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        System.out.println("SplashActivity started, stand-in at " + System.getProperty("app.server"));
        Intent[] next = new Intent[1];
        StandIn.advanceUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 30000);
        TabMainActivity main = Robolectric.buildActivity(TabMainActivity.class, next[0]).setup().get();
        System.out.println("TabMainActivity started");
        View home = main.choicenessFragment.getView();
        StandIn.advanceUntil(() -> home.findViewById(R.id.fl_neterror).isShown()
                || ((ViewGroup) home.findViewById(R.id.id_recyclerview_four)).getChildCount() > 0, 30000);
        StandIn.advanceUntil(() -> true, 3000);

        List<View> windows = new ArrayList<>();
        windows.add(main.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        Bitmap screen = Bitmap.createBitmap(windows.get(0).getWidth(), windows.get(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        canvas.drawColor(Color.BLACK);
        for (View window : windows) {
            System.out.println(window == windows.get(0) ? "-- screen texts:" : "-- dialog texts:");
            printTexts(window);
            View focus = window.findFocus();
            System.out.println("   focus: " + (focus == null ? "none" : describe(focus)));
            // a dialog window stands in the middle of the screen
            int save = canvas.save();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        String png = System.getProperty("start.png", "target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen (" + screen.getWidth() + "x" + screen.getHeight() + ") written to " + png);
        StandIn.down();
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + describe(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String describe(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + text;
    }
}
