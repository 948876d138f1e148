/*
 * Shows lyric sentences as centred lines, with the current sentence in the middle, and paints the
 * sung part of that line in a second colour by clipping. The current sentence comes from the
 * position set through setPosition. setLyric, setPosition and reset only store state and
 * invalidate, and onDraw works everything out again on each frame. With sliding on, a drag shifts
 * all lines by a vertical offset; release or cancel puts the offset back to zero and notifies the
 * listener. Without sentences, only the accompaniment's name is drawn, or an empty string when
 * there is none.
 */
package com.priterel.kuwo.widget.lyric;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.priterel.kuwo.utils.SlideLrcListener;

import java.util.List;

import cn.zenrevik.sing.bean.KSingAccompany;
import cn.zenrevik.sing.utils.lyric.Lyric;
import cn.zenrevik.sing.utils.lyric.Sentence;
import cn.zenrevik.sing.utils.lyric.Word;

/**
 * The karaoke lyric: the sentence being sung in the middle, its words filled in colour as they
 * are sung, the sentences before and after it above and below; without a lyric, the song's name.
 * When sliding is on, a drag moves the lines; letting go tells the listener, and the lines
 * follow the song again.
 */
public class SlideLrcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSlideListener slideListener;
    private Lyric lyric;
    private KSingAccompany accompany;
    private int position;
    private boolean needSlide;
    private float downY;
    private float slideOffset;

    public SlideLrcView(Context context) {
        this(context, null);
    }

    public SlideLrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.LEFT);
        // Text size is 24 sp, turned into pixels with the scaled density.
        paint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSlideListener(onSlideListener listener) {
        slideListener = listener;
    }

    public void setLyric(Lyric lyric, KSingAccompany accompany) {
        this.lyric = lyric;
        this.accompany = accompany;
        invalidate();
    }

    public void setNeedSlide(boolean needSlide) {
        this.needSlide = needSlide;
    }

    public void setPosition(int ms) {
        position = ms;
        invalidate();
    }

    /** Drops the lyric, its position and sliding, as when the song ends. */
    public void reset() {
        lyric = null;
        position = 0;
        needSlide = false;
        slideOffset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With sliding off, the default View handling is used. With it on, every event is
        // consumed, which keeps MOVE and UP events coming after DOWN.
        if (!needSlide) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the press point, not from the last move, so the
                // lines stay under the finger.
                slideOffset = event.getY() - downY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both drop the offset, so the lines jump back to the song
                // position; the listener is told even if the finger never moved.
                slideOffset = 0;
                invalidate();
                if (slideListener != null) {
                    slideListener.onLrcSlide();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline and
        // centres the glyphs vertically; the drag offset then shifts every line.
        float centreY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f + slideOffset;
        List<Sentence> sentences = lyric == null ? null : lyric.getSentences();
        if (sentences == null || sentences.isEmpty()) {
            String name = accompany == null || accompany.getName() == null ? "" : accompany.getName();
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(name, (getWidth() - paint.measureText(name)) / 2, centreY, paint);
            return;
        }
        int current = 0;
        // The current sentence is the last one starting at or before position, and it stays the
        // first one before any start. For example, starts 0, 6000 and 12000 with position 7000
        // give index 1.
        while (current + 1 < sentences.size() && sentences.get(current + 1).getTimestamp() <= position) {
            current++;
        }
        float lineHeight = paint.getTextSize() * 1.8f;
        for (int i = 0; i < sentences.size(); i++) {
            float y = centreY + (i - current) * lineHeight;
            // Lines lying more than one line height outside the view are skipped, since they
            // cannot show.
            if (y < -lineHeight || y > getHeight() + lineHeight) {
                continue;
            }
            List<Word> words = sentences.get(i).getWords();
            StringBuilder builder = new StringBuilder();
            for (Word word : words) {
                builder.append(word.getContent());
            }
            String text = builder.toString();
            float x = (getWidth() - paint.measureText(text)) / 2;
            // The current line is opaque and the others are half transparent.
            paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawText(text, x, y, paint);
            if (i == current) {
                // It is drawn after the full line, so the coloured fill covers the same glyphs.
                drawSung(canvas, words, text, x, y);
            }
        }
    }

    /** Paints over the sentence the words sung so far, the word being sung in part. */
    private void drawSung(Canvas canvas, List<Word> words, String text, float x, float y) {
        // Each word whose span has passed adds its full width, and the word being sung adds a
        // share of its width; the loop stops at the first word not yet started. A 100 px word
        // begun 250 ms ago with a 1000 ms span adds 25 px.
        float sungWidth = 0;
        for (Word word : words) {
            float width = paint.measureText(word.getContent());
            long into = position - word.getTimestamp();
            if (into <= 0) {
                break;
            }
            sungWidth += into >= word.getTimespan() ? width : width * into / word.getTimespan();
        }
        canvas.save();
        // The clip runs from x to the sung width, so redrawing the whole text in the fill colour
        // shows only the sung part.
        canvas.clipRect(x, 0, x + sungWidth, getHeight());
        paint.setColor(0xFFFFC107);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    /** Told when the user lets go of the lyric after sliding it. */
    public interface onSlideListener extends SlideLrcListener {
    }
}
