/*
 * Draws the view's drawable clipped to an oval that fills the view, with an optional circular
 * stroke on top. Border color and width come from layout attributes and can be changed later
 * through the setters or enableCover; each of these updates the shared border paint and requests a
 * redraw. Each draw paints the drawable into an offscreen layer, then composites a cached oval
 * mask over it so only pixels inside the oval survive. The border is stroked afterwards, outside
 * that layer.
 */
package cn.zenrevik.sing.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrevik.kwsingcarsdk.R;
import cn.zenrevik.sing.utils.PixelTools;

/**
 * Description : CircleImageView.
 * PackageName : cn.zenrevik.sing.ui.widget
 */
public class CircleImgView extends ImageView {

	/**
	 * Composites the oval mask with DST_IN, keeping drawn pixels only where the mask is opaque.
	 */
	public Paint mBitmapPaint;
	public Paint mBorderPaint;

	public int mBorderWidth;
	public int mBorderColor = 0;

	public Bitmap mBitmap;

	public boolean mEnableCover;

	/**
	 * Without attributes the border color and width both stay 0, so no border is drawn.
	 */
	public CircleImgView(Context context) {
		super(context);
		init();
	}

	public CircleImgView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CircularImage);
		mBorderColor = a.getColor(
				R.styleable.CircularImage_circularimage_border_color,
				mBorderColor);
		// The width defaults to 0 when the attribute is absent, which turns the border off.
		mBorderWidth = a.getDimensionPixelOffset(
				R.styleable.CircularImage_circularimage_border_width, 0);

		a.recycle();

		// init copies mBorderColor and mBorderWidth into the border paint, so it must run after
		// the attributes are read.
		init();
	}

	private void init() {
		mBitmapPaint = new Paint();
		mBitmapPaint.setFilterBitmap(false);
		mBitmapPaint.setAntiAlias(true);
		mBitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		mBorderPaint = new Paint();
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setAntiAlias(true);
		mBorderPaint.setColor(mBorderColor);
		mBorderPaint.setStrokeWidth(mBorderWidth);
	}

	public Bitmap createOvalBitmap(int w, int h) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// create a canvas for the offscreen bitmap
		Canvas offscreenCanvas = new Canvas(bitmap);
		// paint used to draw the mask
		Paint maskBitmapPaint = new Paint();
		// The default paint color is opaque black, so the mask is fully opaque inside the oval and
		// transparent outside. The 1 px inset keeps the anti-aliased edge inside the bitmap.
		maskBitmapPaint.setAntiAlias(true);
		// fill oval
		offscreenCanvas.drawOval(new RectF(1, 1, w - 1, h - 1), maskBitmapPaint);
		return bitmap;
	}

	/**
	 * 是否开启封面
	 * 
	 * @param enableCover
	 */
	public void enableCover(boolean enableCover, TextView textView) {
		// textView is used in both branches, so it must be non-null. Cover mode hides the border
		// and turns the text white; otherwise the border becomes yellow and 2 dp wide, and the
		// text takes the same yellow.
		this.mEnableCover = enableCover;
		if (mEnableCover) {
			mBorderColor = Color.TRANSPARENT;
			textView.setTextColor(Color.WHITE);
			mBorderWidth = 0;
		} else {
			mBorderColor = Color.YELLOW;
			textView.setTextColor(mBorderColor);
			mBorderWidth = PixelTools.dip2px(getContext(), 2);
		}
		mBorderPaint.setColor(mBorderColor);
		mBorderPaint.setStrokeWidth(mBorderWidth);
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (isInEditMode()) {
			super.onDraw(canvas);
			return;
		}

		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}

		// Nine-patch drawables are not drawn at all, which leaves the view empty.
		if (drawable instanceof NinePatchDrawable) {
			return;
		}

		int w = getWidth();
		int h = getHeight();
		// Invoke saveLayer(...) so that the transfer mode above can have effect
		int sc = canvas.saveLayer(0, 0, w, h, null,
				Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
						| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
						| Canvas.FULL_COLOR_LAYER_SAVE_FLAG
						| Canvas.CLIP_TO_LAYER_SAVE_FLAG);
		// The drawable is stretched over the whole view so the view-sized mask lines up with it
		// exactly.
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		// The mask is built on the first draw and reused. A null or recycled bitmap, or a change in
		// the view size, causes a rebuild.
		if (mBitmap == null || mBitmap.isRecycled()
				|| mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
			mBitmap = createOvalBitmap(w, h);
		}
		// DST_IN keeps the drawable's pixels only inside the oval; restoring the layer then blends
		// the clipped result onto the canvas.
		canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
		canvas.restoreToCount(sc);
		// This runs after the layer is restored, so the oval mask does not clip the border.
		drawBorder(canvas, w, h);
	}

	/**
	 * 设置边框颜色
	 * 
	 * @param color
	 */
	public void setBorderColor(int color) {
		mBorderColor = color;
		mBorderPaint.setColor(mBorderColor);
		invalidate();
	}

	/**
	 * 设置边框宽度
	 * 
	 * @param width
	 */
	public void setBorderWidth(int width) {
		mBorderWidth = width;
		mBorderPaint.setStrokeWidth(mBorderWidth);
		invalidate();
	}

	/**
	 * 绘制边框
	 * 
	 * @param canvas
	 * @param w
	 * @param h
	 */
	private void drawBorder(Canvas canvas, int w, int h) {
		if (mBorderWidth == 0)
			return;
		// The stroke is centered on the radius, so subtracting the width puts its outer edge at
		// the view edge: w = 100 and width 4 give radius 48 and a stroke from 46 to 50. Only the
		// width sets the radius.
		canvas.drawCircle(w >> 1, h >> 1, (w - mBorderWidth) >> 1, mBorderPaint);
	}
}
