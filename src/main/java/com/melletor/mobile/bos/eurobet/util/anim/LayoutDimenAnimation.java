/*
 * Animates a view's bottom margin inside a LinearLayout over 500 ms with a bouncing curve.
 * Starting from the margin it had at construction, ENABLED raises the margin by height and
 * DISABLED lowers it by height. Each frame sets the margin and requests layout. At the final frame
 * the margin snaps to 0 for ENABLED, or to minus the view's height for DISABLED.
 */
package com.melletor.mobile.bos.eurobet.util.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.melletor.mobile.bos.eurobet.util.view.SystemContainerChild;

/**
 * Applies the ENABLED and DISABLED animation of
 * {@link SystemContainerChild}.
 * 
 */
public class LayoutDimenAnimation extends Animation {
    private View v;
    private int height;
    private SystemContainerChild.State state;
    private LinearLayout.LayoutParams mViewLayoutParams;
    private boolean mWasEndedAlready = false;
    private int marginStart;
    private int mMarginEnd;

    public LayoutDimenAnimation(View v, int height, SystemContainerChild.State state) {
        setDuration(500);
        this.v = v;
        // The view must already sit in a LinearLayout or this cast throws ClassCastException; the
        // same params object is then changed on every frame.
        mViewLayoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        this.height = height;
        this.state = state;
        this.marginStart = mViewLayoutParams.bottomMargin;
        if (state == SystemContainerChild.State.DISABLED) {
            // The height is read here, so the view should be laid out before construction; an
            // unmeasured view gives 0, making the end margin 0 as well.
            this.mMarginEnd = -v.getHeight();
        }
        else {
            this.mMarginEnd = 0;
        }
        setInterpolator(new BounceInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        // Example: marginStart 0, height 120, DISABLED at interpolated time 0.5 gives bottomMargin
        // -60. The new margin only shows after requestLayout.
        if (interpolatedTime < 1f) {
            if (this.state == SystemContainerChild.State.ENABLED) {
                this.mViewLayoutParams.bottomMargin = marginStart + (int) (this.height * interpolatedTime);
            }
            else {
                this.mViewLayoutParams.bottomMargin = marginStart - (int) (this.height * interpolatedTime);
            }
            v.requestLayout();
        }
        else {
            // The flag makes the final snap run once, so later calls at time 1 do not request
            // layout again.
            if (!this.mWasEndedAlready) {
                this.mViewLayoutParams.bottomMargin = mMarginEnd;
                v.requestLayout();
                this.mWasEndedAlready = true;
            }
        }
    }
}
