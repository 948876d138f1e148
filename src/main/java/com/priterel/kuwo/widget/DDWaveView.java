package com.priterel.kuwo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.zenrevik.sing.utils.lyric.Word;

/**
 * The pitch wave of the karaoke screen: each word of a timed lyric is a bar, its height on the
 * view set by the word's level, running from right to left past a line a quarter across that
 * marks "now". Words already sung are coloured. An arrow on the line points at the word being
 * sung.
 */
public class DDWaveView extends View {
    /** Song time shown across the whole width, in ms. */
    private static final float SHOWN_MS = 6000f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private List<Word> words = new ArrayList<>();
    private int minLevel;
    private int maxLevel;
    private long position;
    private Word sungWord;
    private boolean notDrawArrow;

    public DDWaveView(Context context) {
        super(context);
    }

    public DDWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNotDrawArrow(boolean notDrawArrow) {
        this.notDrawArrow = notDrawArrow;
        invalidate();
    }

    void setWords(List<Word> words) {
        this.words = words;
        sungWord = null;
        minLevel = Integer.MAX_VALUE;
        maxLevel = Integer.MIN_VALUE;
        for (Word word : words) {
            minLevel = Math.min(minLevel, word.getEnvelope());
            maxLevel = Math.max(maxLevel, word.getEnvelope());
        }
        invalidate();
    }

    void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    void setSungWord(Word word) {
        sungWord = word;
        invalidate();
    }

    float getArrowX() {
        return getWidth() / 4f;
    }

    /** Height on the view of a word's bar: the highest level at the top. */
    float levelY(Word word) {
        float level = maxLevel > minLevel ? (word.getEnvelope() - minLevel) / (float) (maxLevel - minLevel) : 0.5f;
        float pad = getHeight() / 8f;
        return pad + (1 - level) * (getHeight() - 2 * pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float arrowX = getArrowX();
        float msToPx = getWidth() / SHOWN_MS;
        float barHeight = getHeight() / 16f;
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(arrowX - 1, 0, arrowX + 1, getHeight(), paint);
        for (Word word : words) {
            float left = arrowX + (word.getTimestamp() - position) * msToPx;
            float right = left + word.getTimespan() * msToPx;
            if (right < 0 || left > getWidth()) {
                continue;
            }
            float y = levelY(word);
            paint.setColor(0x80FFFFFF);
            canvas.drawRoundRect(left, y - barHeight / 2, right, y + barHeight / 2, barHeight / 2, barHeight / 2, paint);
            if (left < arrowX) {
                paint.setColor(0xFFFFC107);
                canvas.drawRoundRect(left, y - barHeight / 2, Math.min(right, arrowX), y + barHeight / 2, barHeight / 2, barHeight / 2, paint);
            }
        }
        if (!notDrawArrow && sungWord != null) {
            float y = levelY(sungWord);
            arrow.reset();
            arrow.moveTo(arrowX, y);
            arrow.lineTo(arrowX - barHeight * 1.5f, y - barHeight);
            arrow.lineTo(arrowX - barHeight * 1.5f, y + barHeight);
            arrow.close();
            paint.setColor(0xFFFFFFFF);
            canvas.drawPath(arrow, paint);
        }
    }
}
