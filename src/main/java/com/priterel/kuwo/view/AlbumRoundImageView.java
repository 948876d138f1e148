/*
 * ImageView that paints its drawable through a BitmapShader as a circle or a rounded rectangle, in
 * place of the default drawing. For the circle type, onMeasure squares the view to its smaller
 * side and stores size and circleRadius. onSizeChanged builds rect, inset 6 px, for the round
 * type. Each onDraw rebuilds the shader from the current drawable, scales it to the view and fills
 * the shape with paint. type and borderRadius come from the RoundImageView styleable attributes
 * and are saved and restored with the instance state.
 */
package com.priterel.kuwo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.priterel.kuwo.R;

public class AlbumRoundImageView extends AppCompatImageView
{
    public Paint paint;
    public Matrix matrix;
    /**
     * Replaced by setUpShader on every draw.
     */
    public BitmapShader shader;

    /**
     * 图片的类型，分别为圆形和圆角矩形
     */
    public int type;
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    /**
     * 圆角大小
     */
    public int borderRadius;

    /**
     * Half of size, set only in onMeasure for the circle type. It serves as centre x, centre y and
     * radius.
     */
    public int circleRadius;
    /**
     * View的长、宽
     */
    public int size;
    public RectF rect;

    public AlbumRoundImageView(Context context)
    {
        this(context, null);
    }

    public AlbumRoundImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

        // Indices 0 and 1 are positions within the RoundImageView styleable array, read as the
        // border radius in px and the type.
        borderRadius = a.getDimensionPixelSize(0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()));// 默认为10dp
        type = a.getInt(1, 0);// 默认为0，圆形
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // Without a drawable nothing is drawn at all, since super.onDraw is never called.
        if (getDrawable() == null)
        {
            return;
        }
        // 设置着色器
        setUpShader();
        // Compares with the literal 1, the value of TYPE_ROUND; any other value draws the circle.
        if (type == 1)// ROUND
        {
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
        } else
        {
            // 画圆形
            canvas.drawCircle(circleRadius, circleRadius, circleRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the circle type squares the view. For example, measured 300x200 gives size 200 and
        // circleRadius 100, so the circle is centred at (100, 100).
        if (type == 0)
        {
            // 如果类型是圆形，则强制改变view的宽高一致，以小值为准
            size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            circleRadius = size / 2;
            setMeasuredDimension(size, size);
        }
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("state_instance", super.onSaveInstanceState());
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putInt("state_type", type);
        bundle.putInt("state_border_radius", borderRadius);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // State not written by onSaveInstanceState goes straight to the superclass.
        if (state instanceof Bundle)
        {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("state_instance"));
            this.type = bundle.getInt("state_type");
            this.borderRadius = bundle.getInt("state_border_radius");
        } else
        {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Built whenever the size changes, so it is ready if the type becomes 1. For example,
        // 200x100 gives (6, 6) to (194, 94).
        rect = new RectF(6, 6, w - 6f, h - 6f);
    }

    public final void setUpShader()
    {
        Drawable drawable = getDrawable();
        if (drawable == null)
        {
            return;
        }
        // A new BitmapShader is created on every draw from the drawable's current bitmap.
        Bitmap bitmap = toBitmap(drawable);
        // 将bitmap作为着色器，就是在指定区域内绘制bitmap
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (type == TYPE_CIRCLE)
        {
            // 拿到bitmap宽或高的小值
            int bSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Scales so the bitmap's shorter side fills size; a 400x300 bitmap in a 150 px circle
            // gives 150/300 = 0.5. The matrix has no translation, so the image stays anchored at
            // its top-left corner.
            scale = size * 1.0f / bSize;

        } else if (type == TYPE_ROUND)
        {
            // 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例
            if (!(bitmap.getWidth() == getWidth() && bitmap.getHeight() == getHeight()))
            {
                float scaleW = getWidth() * 1.0f / bitmap.getWidth();
                float scaleH = getHeight() * 1.0f / bitmap.getHeight();
                // The smaller ratio fits the whole bitmap inside the view. For example, a 200x100
                // view with a 400x400 bitmap gives min(0.5, 0.25) = 0.25, and CLAMP repeats the
                // edge pixels over the uncovered area.
                scale = Math.min(scaleW, scaleH);
            }
        }
        // shader的变换矩阵，我们这里主要用于放大或者缩小
        matrix.setScale(scale, scale);
        // 设置变换矩阵
        shader.setLocalMatrix(matrix);
        // 设置shader
        paint.setShader(shader);
    }

    /**
     * A BitmapDrawable returns its own bitmap. Other drawables are drawn at intrinsic size (or the
     * view size when they have none) into an RGB_565 bitmap, which has no alpha channel.
     */
    public final Bitmap toBitmap(Drawable drawable)
    {
        if (drawable instanceof BitmapDrawable)
        {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
        // A view that is not laid out yet reports width 0, so Math.max(1, ...) keeps createBitmap
        // from getting a zero size.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, getWidth());
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * dp转成px
     */
    public int dpToPx(int dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 设置type
     * <p/>
     * TYPE_CIRCLE or TYPE_ROUND
     */
    public void setType(int type)
    {
        // Unknown values fall back to TYPE_CIRCLE. requestLayout reruns onMeasure, which squares
        // the view only for the circle type.
        if (this.type != type)
        {
            this.type = type;
            if (this.type != TYPE_ROUND && this.type != TYPE_CIRCLE)
            {
                this.type = TYPE_CIRCLE;
            }
            requestLayout();
        }
    }

    /**
     * 设置边角的弧度
     */
    public void setBorderRadius(int borderRadius)
    {
        // The argument is in dp and the stored value is in px; 8 on a density-2.0 screen stores
        // 16. invalidate is enough because the radius does not affect measurement.
        int pxVal = dpToPx(borderRadius);
        if (this.borderRadius != pxVal)
        {
            this.borderRadius = pxVal;
            invalidate();
        }
    }
}
