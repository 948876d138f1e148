package com.priterel.kuwo.utils;

import android.content.Context;

import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.model.KSelectedMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Texts of times and dates, and the daily limits kept with them: the membership reminder and
 * the karaoke songs sung free.
 */
public class StringUtils {

    /** "mm:ss", e.g. 61000 ms gives "01:01". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private static String today() {
        return formatDate(System.currentTimeMillis(), "yyyyMMdd");
    }

    /**
     * True when the membership reminder was shown today (its day is kept under "vrtime", which
     * "0" resets); otherwise today is noted and false is returned, so the reminder shows once a
     * day.
     */
    public static boolean checkRemindTime() {
        Context context = MyApplication.getInstance();
        if (today().equals(SpUtil.getString(context, "vrtime", "0"))) {
            return true;
        }
        SpUtil.putString(context, "vrtime", today());
        return false;
    }

    /** The karaoke songs begun today, "day:id,id,...". */
    private static List<String> songsSungToday() {
        String[] saved = SpUtil.getString(MyApplication.getInstance(), "ksfreesongs", "").split(":", 2);
        if (saved.length < 2 || !saved[0].equals(today()) || saved[1].isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(saved[1].split(",")));
    }

    /** True while fewer songs than the free count (MyApplication.getKtvCount) were begun today. */
    public static boolean isInFreeTime() {
        return songsSungToday().size() < MyApplication.getInstance().getKtvCount();
    }

    /**
     * Counts the song on screen (the head of the karaoke queue) as begun today; starting it
     * again, after a pause, counts nothing more.
     */
    public static void startTiming() {
        ArrayList<KSelectedMode> queue = MyApplication.getInstance().getSelectedModes();
        if (queue.isEmpty()) {
            return;
        }
        List<String> songs = songsSungToday();
        String id = String.valueOf(queue.get(0).id);
        if (!songs.contains(id)) {
            songs.add(id);
            SpUtil.putString(MyApplication.getInstance(), "ksfreesongs", today() + ":" + android.text.TextUtils.join(",", songs));
        }
    }
}
