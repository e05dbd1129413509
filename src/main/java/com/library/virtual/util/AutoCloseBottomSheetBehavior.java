/*
 * Makes a bottom sheet hide itself when a touch is lifted outside it while it is expanded,
 * comparing the touch's screen coordinates with the sheet's global visible rectangle. The event is
 * always passed on to the base behavior, so normal dragging still works.
 */
package com.library.virtual.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AutoCloseBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

  public AutoCloseBottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && getState() == BottomSheetBehavior.STATE_EXPANDED) {
      Rect bottomSheetRect = new Rect();
      child.getGlobalVisibleRect(bottomSheetRect);
      if (!bottomSheetRect.contains((int) event.getRawX(), (int) event.getRawY())) {
        setState(BottomSheetBehavior.STATE_HIDDEN);
      }
    }
    return super.onInterceptTouchEvent(parent, child, event);
  }
}
