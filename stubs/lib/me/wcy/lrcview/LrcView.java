/*
 * Stand-in for me.wcy.lrcview.LrcView (the "lrcview" library, not served by Maven Central): a
 * view that reads LRC lyric text ("[mm:ss.xx]line", several time tags per line allowed) and shows
 * the line sung at the time it is given, centred and highlighted, with the lines around it above
 * and below. Without lyrics it shows its label.
 */
package me.wcy.lrcview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Sorted by time; replaced whole, so a load from another thread is seen complete. */
    private volatile List<Line> lines = Collections.emptyList();
    private volatile long time;
    private String label = "";

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The text shown while no lyric is loaded. */
    public void setLabel(String label) {
        this.label = label;
        postInvalidate();
    }

    /** Reads LRC text; may be called from any thread. Lines without a time tag are skipped. */
    public void loadLrc(String lrcText) {
        List<Line> parsed = new ArrayList<>();
        if (lrcText != null) {
            for (String row : lrcText.split("\\r?\\n")) {
                Matcher m = TIME_TAG.matcher(row);
                int textStart = 0;
                List<Long> times = new ArrayList<>();
                while (m.find() && m.start() == textStart) {
                    String fraction = m.group(3) == null ? "0" : m.group(3);
                    long millis = Long.parseLong((fraction + "00").substring(0, 3));
                    times.add((Long.parseLong(m.group(1)) * 60 + Long.parseLong(m.group(2))) * 1000 + millis);
                    textStart = m.end();
                }
                String text = row.substring(textStart).trim();
                for (Long t : times) {
                    parsed.add(new Line(t, text));
                }
            }
        }
        Collections.sort(parsed, new Comparator<Line>() {
            @Override
            public int compare(Line a, Line b) {
                return Long.compare(a.time, b.time);
            }
        });
        lines = parsed;
        postInvalidate();
    }

    public boolean hasLrc() {
        return !lines.isEmpty();
    }

    /** Moves the highlight to the line sung at this time (ms). */
    public void updateTime(long time) {
        this.time = time;
        postInvalidate();
    }

    /** Index of the last line starting at or before the time, or -1 before the first line. */
    private int currentLine() {
        List<Line> current = lines;
        int index = -1;
        while (index + 1 < current.size() && current.get(index + 1).time <= time) {
            index++;
        }
        return index;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        List<Line> current = lines;
        if (current.isEmpty()) {
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(label, centreX, centreY, paint);
            return;
        }
        int highlighted = Math.max(currentLine(), 0);
        float lineHeight = paint.getTextSize() * 1.8f;
        for (int i = 0; i < current.size(); i++) {
            float y = centreY + (i - highlighted) * lineHeight;
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            paint.setColor(i == highlighted ? 0xFFFFC107 : 0x99FFFFFF);
            canvas.drawText(current.get(i).text, centreX, y, paint);
        }
    }

    private static final class Line {
        final long time;
        final String text;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
