package cn.zenrevik.sing.utils;

import android.content.Context;

public class PixelTools {

    /**
     * Converts density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
