/*
 * Animates a view's width and height together, from its size at construction to a target size. It
 * writes the layout params on every frame, so the view is laid out again rather than drawn scaled.
 */
package com.mobile.gvc.android.resources.widget.betradar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class PippingAnimation extends Animation {
    View view;
    final int targetHeight;
    final int targetWidth;
    final int startWidth;
    final int startHeight;
    private final View parent;

    public PippingAnimation(View view, View parent, int targetWidth, int targetHeight) {
        this.view = view;
        this.parent = parent;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        // The start size is read here, so the view should already be laid out. If it is not, both
        // values start at 0.
        this.startWidth = view.getWidth();
        this.startHeight = view.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The growth is linear. For example, start 400, target 200 and time 0.5 give 300. The cast
        // truncates toward zero.
        int newHeight = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        int newWidth = (int) (startWidth + (targetWidth - startWidth) * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.getLayoutParams().width = newWidth;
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
