/*
 * Decides where touches go through a lock flag that lock sets and unlock clears. While the layout
 * is locked, every touch event is intercepted, so children stop receiving it and this layout's own
 * onTouchEvent handles it.
 */
package com.library.virtual.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class LockableLinearLayout extends LinearLayout {
    private boolean lock;

    public LockableLinearLayout(Context context) {
        super(context);
    }

    public LockableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LockableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When unlocked, the default LinearLayout interception rules apply.
        return lock ? true : super.onInterceptTouchEvent(ev);
    }

    public void lock() {
        this.lock = true;
    }

    public void unlock() {
        this.lock = false;
    }
}
