/*
 * Animates a view's layout height over 200 ms by setting LayoutParams.height and requesting layout
 * on every frame. expand() measures the natural height and grows from 1 pixel; collapse() shrinks
 * from the current measured height and hides the view at the end.
 */
package com.melletor.mobile.bos.eurobet.main.external.menu.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Expands a view from zero to its measured height, or collapses it to gone, in about 200 ms. */
public final class AnimationUtils {

    private static final long DURATION = 200;

    private AnimationUtils() {
    }

    public static void expand(final View v) {
        // The view is measured at the parent's exact width with an unconstrained height, which
        // gives its natural height for that width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = v.getMeasuredHeight();
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation tr) {
                // Height grows linearly, for example a target of 300 at t = 0.5 gives 150, and
                // never falls below 1 pixel. At t = 1 it becomes WRAP_CONTENT, so later content
                // changes resize the view.
                v.getLayoutParams().height = t == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : Math.max(1, (int) (target * t));
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(DURATION);
        v.startAnimation(a);
    }

    public static void collapse(final View v) {
        final int initial = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation tr) {
                if (t == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // A view with an initial height of 300 at t = 0.25 becomes 300 − 75 = 225. At
                    // t = 1 the view is hidden and its height stays at the last frame's value.
                    v.getLayoutParams().height = initial - (int) (initial * t);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(DURATION);
        v.startAnimation(a);
    }
}
