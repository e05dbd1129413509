/*
 * Pins tagged descendants on each scroll change by walking the whole view tree under the scroll
 * view's child and shifting each tagged view down by how far the scroll has gone past its top.
 */
package com.library.virtual.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView of the channel pages whose descendants tagged "sticky" stay pinned at the top while
 * the content scrolls under them.
 */
public class StickyNestedScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A NestedScrollView hosts a single direct child, so the walk starts there.
        if (getChildCount() > 0) pin(getChildAt(0), t);
    }

    private void pin(View view, int scrollY) {
        if (STICKY_TAG.equals(view.getTag())) {
            // A view with top 300 at scrollY 450 moves down 150; before its top is reached the
            // shift is clamped to 0.
            view.setTranslationY(Math.max(0, scrollY - view.getTop()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) pin(group.getChildAt(i), scrollY);
        }
    }
}
