/*
 * A vertical Android control that shows an integer tone level between a plus button at the top and
 * a minus button at the bottom, over a dark rounded background. onSizeChanged derives all geometry
 * from the view size, and onDraw paints the background, then the number, then the buttons.
 * onTouchEvent steps the level by one for each touch event inside the top or bottom square, keeps
 * it within -6..6 and notifies an optional listener. setToneLevel sets the level from code without
 * notifying.
 */
package cn.zenrevik.sing.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.zenrevik.sing.utils.PixelTools;

/**
 * Description:总音调的view, 属性调节
 */
public class ToneView extends View {
    /**
     * Cached by onSizeChanged and zero until the first layout, so the drawing and touch math only
     * make sense after it.
     */
    public int mWidth;
    public int mHeight;
    public int mRectPadding;


    public Paint mBackgroundPaint;
    public Paint mTonePaint;
    public Paint mButtonPaint;
    public RectF mBackgroundRect;
    public RectF mTopButtonRect;
    public RectF mBottomButtonRect;
    public int mTonePaintBaseLine;
    /**
     * Both setToneLevel and onTouchEvent keep this within -6..6.
     */
    public int mCurrentToneLevel; //当前音调等级
    public OnToneLevelChangeListener mToneLevelChangeListener;

    public ToneView(Context context) {
        this(context, null);
    }

    public ToneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inset used for the button squares and for the touch zones.
        mRectPadding = PixelTools.dip2px(context, 6);
        initPaint();
    }

    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        return paint;
    }

    private void invokeListener() {
        if (null == mToneLevelChangeListener) {
            return;
        }
        mToneLevelChangeListener.onToneLevelChange(mCurrentToneLevel);
    }

    private void initPaint() {
        mBackgroundPaint = createPaint();
        mTonePaint = createPaint();
        mButtonPaint = createPaint();
        mBackgroundPaint.setColor(Color.parseColor("#2f2f2f"));
        mTonePaint.setColor(Color.WHITE);
        mTonePaint.setTextSize(PixelTools.dip2px(getContext(), 14));
        mButtonPaint.setColor(Color.YELLOW);
        mButtonPaint.setStrokeWidth(3);
        mBackgroundRect = new RectF();
        mTopButtonRect = new RectF();
        mBottomButtonRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRoundBackground(canvas);
        drawToneLevel(canvas);
        drawButton(canvas);
    }

    private void drawButton(Canvas canvas) {
        // The plus sign is two crossing lines in the top square; the minus sign is a single
        // horizontal line in the bottom square.
        canvas.drawLine(mTopButtonRect.left, mTopButtonRect.centerY(), mTopButtonRect.right, mTopButtonRect.centerY(), mButtonPaint);
        canvas.drawLine(mTopButtonRect.centerX(), mTopButtonRect.top, mTopButtonRect.centerX(), mTopButtonRect.bottom, mButtonPaint);
        canvas.drawLine(mBottomButtonRect.left, mBottomButtonRect.centerY(), mBottomButtonRect.right, mBottomButtonRect.centerY(), mButtonPaint);
    }

    private void drawToneLevel(Canvas canvas) {
        String toneText = String.valueOf(mCurrentToneLevel);
        canvas.drawText(toneText, (mWidth / 2) - mTonePaint.measureText(toneText) / 2, mTonePaintBaseLine, mTonePaint);
    }

    private void drawRoundBackground(Canvas canvas) {
        // The corner radius is the width minus both paddings, the same as a button square's side.
        int rx = mWidth - mRectPadding * 2;
        int ry = rx;
        canvas.drawRoundRect(mBackgroundRect, rx, ry, mBackgroundPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's specs and always requests 27 x 109 dp.
        setMeasuredDimension(PixelTools.dip2px(getContext(), 27), PixelTools.dip2px(getContext(), 109));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mBackgroundRect.set(0, 0, mWidth, mHeight);
        // Ascent is negative, so subtracting ascent plus descent centres the glyphs: for height
        // 109, ascent -13 and descent 3, the baseline is (109 + 10) / 2 = 59.
        mTonePaintBaseLine = (int) ((mHeight - (mTonePaint.getFontMetrics().ascent + mTonePaint.getFontMetrics().descent)) / 2);
        // The top square spans padding to width minus padding on both axes, so its side is width
        // minus twice the padding.
        mTopButtonRect.set(mRectPadding, mRectPadding, mWidth - mRectPadding, mWidth - mRectPadding);
        // Mirrors the top square against the bottom edge.
        mBottomButtonRect.set(mRectPadding, mHeight - (mWidth - mRectPadding), mWidth - mRectPadding, mHeight - mRectPadding);
    }

    public void setToneLevel(int level) {
        // Out-of-range input resets to 0 rather than clamping, so 7 becomes 0.
        if (level > 6 || level < -6) {
            level = 0;
        }
        mCurrentToneLevel = level;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only Y is tested; this span matches mTopButtonRect's top and bottom.
        if (mRectPadding < event.getY() && event.getY() < mWidth - mRectPadding) {  //计算得顶部的触摸坐标
            mCurrentToneLevel++;
            // At the upper limit the level is pulled back to 6, and the method returns before
            // notifying or redrawing.
            if (mCurrentToneLevel > 6) {
                mCurrentToneLevel = 6;
                return super.onTouchEvent(event);
            }
            invokeListener();
        } else if (event.getY() > mHeight - mWidth + mRectPadding && event.getY() < mHeight - mRectPadding) {
            mCurrentToneLevel--;
            if (mCurrentToneLevel < -6) {
                mCurrentToneLevel = -6;
                return super.onTouchEvent(event);
            }
            invokeListener();
        } else {
            return super.onTouchEvent(event);
        }
        // Reached only after an actual change.
        invalidate();
        return super.onTouchEvent(event);
    }

    /**
     * triggered when tone level change，called by UI thread
     */
    public void setToneLevelChangeListener(OnToneLevelChangeListener listener) {
        // Replaces any previous listener; passing null stops notifications, since invokeListener
        // checks for null.
        mToneLevelChangeListener = listener;
    }

    /**
     * listener，notice level change
     */
    public interface OnToneLevelChangeListener {
        void onToneLevelChange(int toneLevel);
    }
}
