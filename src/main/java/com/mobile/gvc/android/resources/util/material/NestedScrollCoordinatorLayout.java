/*
 * CoordinatorLayout that is also a nested-scrolling child, so a scroll started by one of its
 * children reaches two levels. Its own behaviours handle the scroll first, then
 * NestedScrollingChildHelper forwards it to the nearest nested-scrolling parent. The start,
 * pre-scroll, scroll and stop callbacks each call the CoordinatorLayout version first and the
 * helper second. The NestedScrollingChild methods only delegate to that helper.
 */
package com.mobile.gvc.android.resources.util.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * CoordinatorLayout that is also a nested-scrolling child: the scroll its children start is handled
 * by its own behaviours first and then passed on to its nested-scrolling parent, so a coordinator
 * placed inside another one still moves the outer app bars.
 */
public class NestedScrollCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {

    /**
     * Holds the link to the outer parent for the scroll in progress; every child-side call goes
     * through it.
     */
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);

    public NestedScrollCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public NestedScrollCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Enabled from construction, so the outer parent is reached without callers turning it on.
        helper.setNestedScrollingEnabled(true);
    }

    /**
     * The overrides from here to dispatchNestedPreFling only pass through to the helper.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Both calls are made before combining, so the outer parent is started even when the own
        // behaviours already accepted the scroll.
        boolean handledHere = super.onStartNestedScroll(child, target, axes, type);
        boolean handledAbove = helper.startNestedScroll(axes, type);
        // The scroll is taken if either level wants it; with neither, the child gets false and no
        // further callbacks come here.
        return handledHere || handledAbove;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int[] consumedHere = new int[2];
        // Own behaviours get the full distance first into a separate array, so their share can be
        // subtracted before the outer parent sees the rest.
        super.onNestedPreScroll(target, dx, dy, consumedHere, type);
        int[] consumedAbove = new int[2];
        // Example: dy is 30 and the behaviours here take 10, so the parent is offered 20. If it
        // takes 15, consumed[1] becomes 25 and the scrolling child keeps 5.
        helper.dispatchNestedPreScroll(dx - consumedHere[0], dy - consumedHere[1], consumedAbove, null, type);
        consumed[0] = consumedHere[0] + consumedAbove[0];
        consumed[1] = consumedHere[1] + consumedAbove[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The parent receives the same consumed and unconsumed figures this layout was given.
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // Stops the outer scroll of the same type after the own behaviours have been told.
        helper.stopNestedScroll(type);
    }
}
