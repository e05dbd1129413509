/*
 * Animates only a view's height, from its height at construction to a target height, by setting
 * the layout params and asking for layout on each frame.
 */
package com.mobile.gvc.android.resources.widget.betradar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation {
		View view;
		final int targetHeight;
		final int startHeight;

		public ResizeAnimation(View view, int targetHeight) {
			this.view = view;
			this.targetHeight = targetHeight;
			this.startHeight = view.getHeight();
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			// For example, start 100, target 300 and time 0.5 give 200. The cast truncates.
			int newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
			view.getLayoutParams().height = newHeight;
			view.requestLayout();
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
		}

		@Override
		public boolean willChangeBounds() {
			return true;
		}
	}
