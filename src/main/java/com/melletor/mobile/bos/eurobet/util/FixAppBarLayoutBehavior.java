/*
 * Extends the app bar's coordinator behavior so that a fling, meaning a non-touch nested scroll,
 * is stopped once the app bar has reached its fully expanded or fully collapsed end.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior{


    public FixAppBarLayoutBehavior() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout XML
     * attribute.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed , int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Only the part the superclass left unconsumed is checked here, whereas the pre-scroll
        // check uses the full dy.
        stopNestedScrollIfNeeded(dyUnconsumed,abl,target,type);

    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy,abl,target,type);
    }


    /**
     * Example: with a total scroll range of 200, an offset of -200 and dy 15 means fully
     * collapsed, so the fling stops; offset 0 with dy -15 means fully expanded and also stops.
     * Touch scrolls are never stopped.
     */
    private void stopNestedScrollIfNeeded(int dy,AppBarLayout abl, View target,int type){
        if (type== ViewCompat.TYPE_NON_TOUCH) {
            int currentOffset = getTopAndBottomOffset();
            if (dy < 0 && currentOffset == 0) {
                ViewCompat.stopNestedScroll(target,type);
            }
            if (dy > 0 && currentOffset == -abl.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target,type);
            }
        }
    }
}
