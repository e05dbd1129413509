/*
 * A ScrollView that takes over a touch stream only when its own interception logic and a gesture
 * detector both agree. The detector reports true only for scroll steps that move more vertically
 * than horizontally, so mostly horizontal drags stay with the child views. Fading edges are turned
 * off.
 */
package com.mobile.gvc.android.resources.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class NxScrollView extends ScrollView {
	private GestureDetector mGestureDetector;

	public NxScrollView(Context context) {
		super(context);
		initialize();
	}

	public NxScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public NxScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	private void initialize() {
		mGestureDetector = new GestureDetector(new YScrollDetector());
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean consume = super.onInterceptTouchEvent(ev);
		// The detector is called before the && test, so it sees every event even when consume is
		// false. ACTION_DOWN is never taken over here, because the base listener's onDown returns
		// false. Example: distanceX 3 and distanceY 10 give true, while equal distances give
		// false.
		return mGestureDetector.onTouchEvent(ev) && consume;
	}

	// Only vertical scroll gestures are intercepted.
	private class YScrollDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			try {
				return Math.abs(distanceY) > Math.abs(distanceX);
			} catch (Exception e) {
				return false;
			}
		}
	}

}
