package com.priterel.kuwo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shakes the focused view when the D-pad hits an edge with nothing to move to. While a shake
 * runs, its flag is set, and the screens ignore arrow keys until it is cleared at the end.
 */
public class AnimationHelper {
    public static boolean isShakingHorizontally;
    public static boolean isShakingVertically;

    /** Left/right edge. A null view (nothing focused) does nothing. */
    public static void shakeHorizontal(View view) {
        if (view == null) {
            return;
        }
        isShakingHorizontally = true;
        shake(view, "translationX", new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isShakingHorizontally = false;
            }
        });
    }

    /** Up/down edge. A null view (nothing focused) does nothing. */
    public static void shakeVertical(View view) {
        if (view == null) {
            return;
        }
        isShakingVertically = true;
        shake(view, "translationY", new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isShakingVertically = false;
            }
        });
    }

    private static void shake(View view, String property, AnimatorListenerAdapter onEnd) {
        float d = 8 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, 0, d, -d, d / 2, -d / 2, 0);
        animator.setDuration(400);
        animator.addListener(onEnd);
        animator.start();
    }
}
