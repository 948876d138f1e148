/*
 * Draws a horizontal dial of 21 evenly spaced big ticks with a draggable knob and reports the
 * knob's position to a listener. onSizeChanged computes the geometry and onDraw reads it. The
 * position is held in mCoordinateX, a count of small steps from the center clamped to ±100, with
 * ten small steps per big tick. Touch events and moveLeft/moveRight update it through
 * calculatePosition. mMoving and mClicking tell onDraw whether the knob follows the finger, keeps
 * a stepped position, or snaps to the coordinate.
 */
package cn.zenrevik.sing.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Description : 定制的进度条.
 * PackageName : cn.zenrevik.sing.ui.widget
 */
public class FineDialView extends View {

	/** 屏幕密度 **/
	public final float scale = getResources().getDisplayMetrics().density;
	/** 进度条宽度 */
	public int PROGRESS_HEIGHT = (int)(6 * scale);
	/**
	 * Bar geometry in pixels, set in onSizeChanged. Ticks and knob lie between CONTENT_LEFT and
	 * CONTENT_RIGHT, inset by REST_PROGRESS on each side.
	 */
	public float CONTENT_HEIGHT;
	public float CONTENT_BOTTOM;
	public float CONTENT_TOP;
	public float CONTENT_LEFT;
	public float CONTENT_RIGHT;
	/** 侧边留出空间*/
	public int REST_PROGRESS = 24;
	/** 起点坐标 */
	public float mPointX;
	/** 小刻度 */
	public int SMALL_RULE_COUNT = 100;
	/** 大刻度 */
	public int BIG_RULE_COUNT = 20;
	/** 左刻度 */
	public static final int LEFT = 0;
	/** 右刻度 */
	public static final int RIGHT = 1;
	/** 移动点所在的刻度位置 */
	public int mCoordinateX = 0;
	public static final int HIGH_LIGHT_COLOR = 0xffffff00;
	/**
	 * Dim form of the highlight color (alpha 0x4c), used for the ticks that are not highlighted.
	 */
	public Paint mPaint;
	/** 矩形宽度 **/
	public float mDialWidth = 2 * scale;
	/** 圆角矩形 */
	public RectF mRectF = new RectF();
	/** 点击移动标志 **/
	public boolean mClicking;
	/** 圆半径 */
	public float mCircleRadius = 8 * scale;
	/** 大刻度间距 **/
	public float mDialCenterSpacing;
	/** 最小刻度间距 */
	public float mMinSpacing;
	/** 是否动态滑动中 **/
	public boolean mMoving;

	/** 手滑动的X坐标 **/
	public float mMovingX;
	public int mCenterY;
	public int mCenterX;
	public Paint mHighLightPaint;
	/**
	 * Reused and overwritten by getColorFilter on every draw.
	 */
	public ColorMatrix matrix = new ColorMatrix();
	public OnDialChangedListener mOnDialChangedListener;

	public interface OnDialChangedListener {
		/** 根据参数 进度切换顶 **/
		public void onDialChange(int second);
	}

	public FineDialView(Context context) {
		super(context);
		initPaint();
	}

	public FineDialView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public FineDialView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private void initPaint() {
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		final int r = Color.red(HIGH_LIGHT_COLOR);
		final int g = Color.green(HIGH_LIGHT_COLOR);
		final int b = Color.blue(HIGH_LIGHT_COLOR);
		mPaint.setColor(Color.argb(0x4c, r, g, b));
		mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		mHighLightPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		mHighLightPaint.setColor(HIGH_LIGHT_COLOR);
		mHighLightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	/**
	 * 左移一个刻度
	 */
	public void moveLeft() {
		move(LEFT);
	}

	/**
	 * 右移一个刻度
	 */
	public void moveRight() {
		move(RIGHT);
	}

	private void move(int direction) {
		// Tells the next draw to keep the stepped mPointX instead of snapping it back to
		// mCoordinateX.
		mClicking = true;
		if (direction == LEFT) {
			mPointX -= mMinSpacing;
		} else if (direction == RIGHT) {
			mPointX += mMinSpacing;
		}
		postInvalidate();
		// The coordinate is derived from the shifted pixel position and clamped to ±100, so steps
		// past either end stop there.
		calculatePosition(mPointX);
		invokeCallback();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mCenterX = w / 2;
		mCenterY = h / 2;
		// Integer division on int operands: w = 1000 gives (1000 - 48) / 20 = 47. Then mMinSpacing
		// = 47 / (100 / 10) = 4.7, which makes ten small steps per big tick.
		mDialCenterSpacing = (w - REST_PROGRESS * 2) / BIG_RULE_COUNT;
		mMinSpacing = mDialCenterSpacing / (SMALL_RULE_COUNT / (BIG_RULE_COUNT / 2));

		// With w = 1000 the ticks span 30 to 970, and the bar reaches 24 px further, to 6 and 994.
		final float leftX = mCenterX - (BIG_RULE_COUNT / 2) * mDialCenterSpacing;
		final float rightX = mCenterX + (BIG_RULE_COUNT / 2) * mDialCenterSpacing;
		mPointX = mCenterX;
		CONTENT_HEIGHT = PROGRESS_HEIGHT;
		CONTENT_TOP = mCenterY - CONTENT_HEIGHT / 2;
		CONTENT_BOTTOM = mCenterY + CONTENT_HEIGHT / 2;
		CONTENT_LEFT = leftX - REST_PROGRESS;
		CONTENT_RIGHT = rightX + REST_PROGRESS;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch clears the stepped state and recomputes the coordinate from the finger, even
		// for actions that end up returning false.
		mClicking = false;
		float x = event.getX();
		calculatePosition(x);
		mMovingX = x;
		// Stops ancestor views from intercepting the drag once the dial has the gesture.
		getParent().requestDisallowInterceptTouchEvent(true);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mMoving = true;
				invalidate();
				return true;
			case MotionEvent.ACTION_MOVE:
				mMoving = true;
				invalidate();
				return true;
			case MotionEvent.ACTION_CANCEL:
			// The listener is called only when the touch ends or is cancelled, not while dragging.
			// Clearing mMoving makes the next draw snap the knob to the rounded coordinate.
			case MotionEvent.ACTION_UP:
				mMoving = false;
				invalidate();
				invokeCallback();
				getParent().requestDisallowInterceptTouchEvent(true);
				return true;
		}
		return false;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i <= BIG_RULE_COUNT; i++) {
			mRectF.set(CONTENT_LEFT + REST_PROGRESS - mDialWidth / 2 + i * mDialCenterSpacing, CONTENT_TOP,
					CONTENT_LEFT + REST_PROGRESS + mDialWidth / 2 + i * mDialCenterSpacing, CONTENT_BOTTOM);
			canvas.drawRoundRect(mRectF, 2, 2, mPaint);
		}
		// While dragging, the knob follows the finger's raw x. Otherwise it snaps to the
		// coordinate, unless a step was just made.
		if (mMoving) {
			mPointX = (int)mMovingX;
		} else if (!mClicking) {
			mPointX = mCenterX + mCoordinateX * mMinSpacing;
		}
		// Keeps the knob between the first and last tick.
		if (mPointX > CONTENT_RIGHT - REST_PROGRESS) {
			mPointX = CONTENT_RIGHT - REST_PROGRESS;
		}
		if (mPointX < CONTENT_LEFT + REST_PROGRESS) {
			mPointX = CONTENT_LEFT + REST_PROGRESS;
		}
		mHighLightPaint.setColorFilter(getColorFilter());
		canvas.drawCircle(mPointX, CONTENT_HEIGHT / 2 + CONTENT_TOP, mCircleRadius, mHighLightPaint);
		// Big-tick index of the position, truncated toward zero, with the center tick at 10. For
		// example, mCoordinateX = -37 gives count 7 and highlights ticks 7 to 10, 25 gives count
		// 12 and ticks 10 to 12, and 0 highlights only tick 10.
		int count = mCoordinateX / 10 + BIG_RULE_COUNT / 2;
		for (int i = 0; i <= BIG_RULE_COUNT; i++) {
			// highlight the big ticks between the center and the current position
			if (count > BIG_RULE_COUNT / 2 || (i >= count && i <= BIG_RULE_COUNT / 2)) {
				if (count < BIG_RULE_COUNT / 2 || (i <= count && i >= BIG_RULE_COUNT / 2)) {
					mRectF.set(CONTENT_LEFT + REST_PROGRESS - mDialWidth / 2 + i * mDialCenterSpacing, CONTENT_TOP,
							CONTENT_LEFT + REST_PROGRESS + mDialWidth / 2 + i * mDialCenterSpacing, CONTENT_BOTTOM);
					canvas.drawRoundRect(mRectF, 2, 2, mHighLightPaint);
				}
			}
		}
		// Cleared so that a later redraw snaps the knob back to the coordinate.
		mClicking = false;
	}

	private void calculatePosition(float x) {
		// With 4.7 px steps and the center at 500, x = 620 gives round(25.53) = 26.
		mCoordinateX = Math.round((x - mCenterX) / mMinSpacing);
		if (mCoordinateX > SMALL_RULE_COUNT) {
			mCoordinateX = SMALL_RULE_COUNT;
		}
		if (mCoordinateX < -SMALL_RULE_COUNT) {
			mCoordinateX = -SMALL_RULE_COUNT;
		}
	}

	/**
	 * The matrix replaces each pixel's red, green and blue with the highlight color's channels and
	 * keeps its alpha.
	 */
	public ColorMatrixColorFilter getColorFilter() {
		final float[] matrixArray;
		final int red = Color.red(HIGH_LIGHT_COLOR);
		final int green = Color.green(HIGH_LIGHT_COLOR);
		final int blue = Color.blue(HIGH_LIGHT_COLOR);

		matrixArray = new float[] {
			0, 0, 0, 0, red,
			0, 0, 0, 0, green,
			0, 0, 0, 0, blue,
			0, 0, 0, 1, 0
		};

		matrix.set(matrixArray);
		return new ColorMatrixColorFilter(matrix);
	}

	private void invokeCallback() {
		if (mOnDialChangedListener != null) {
			// Reports ten units per small step, so values range from -1000 to 1000; a coordinate
			// of 26 reports 260.
			mOnDialChangedListener.onDialChange(mCoordinateX * 10);
		}
	}

	public void setOnDialChangedListener(OnDialChangedListener onDialChangedListener) {
		this.mOnDialChangedListener = onDialChangedListener;
	}

	/** 获取进度时间 **/
	public long getCurrentSecond(){
		return mCoordinateX * 10;
	}
}
