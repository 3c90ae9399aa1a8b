/*
 * Animates a view's layout height to expand or collapse it, with toggleView choosing the direction
 * from the current visibility. Both directions build their animator with animateHeight, which
 * writes each animated value into LayoutParams.height. Collapsing sets the view GONE when the
 * animation ends, and expanding sets it VISIBLE before the animation starts.
 */
package com.kotlin.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewAnimUtils {

    /**
     * 折叠
     */
    private static void collapseView(final View v) {
        // Starts from the current laid-out height, so a view that is partly expanded collapses
        // from its present size.
        ValueAnimator animator = animateHeight(v, v.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * 展开
     */
    private static void expandView(View v, int targetHeight) {
        // The view must be VISIBLE before animating, or the growing height would not be drawn.
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = animateHeight(v, 0, targetHeight);
        animator.start();
    }

    private static ValueAnimator animateHeight(final View v, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ValueAnimator.ofInt yields boxed Integer values.
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Replaces any wrap or match setting with an explicit pixel height, so after
                // expanding the view stays fixed at targetHeight.
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    public static void toggleView(View view, int targetHeight) {
        // Any state other than GONE, including INVISIBLE, is treated as shown and is collapsed.
        if (view.getVisibility() == View.GONE) {
            //展开
            expandView(view, targetHeight);
        } else {
            //折叠
            collapseView(view);
        }
    }
}
