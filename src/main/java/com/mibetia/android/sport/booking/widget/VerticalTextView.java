/*
 * Shows text turned a quarter turn by measuring with the width and height specs swapped, then
 * rotating the canvas before the layout draws. The drawing direction is fixed once in the
 * constructor from the gravity.
 */
package com.mibetia.android.sport.booking.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn turned by 90 degrees (read bottom-up; top-down with gravity="bottom"), used
 * beside the upright barcode of the reservation dialog. Width and height are measured swapped.
 */
public class VerticalTextView extends AppCompatTextView {
    private final boolean topDown;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        // A bottom vertical gravity selects bottom-up drawing and is replaced by top, keeping the
        // horizontal part; any other gravity draws top-down.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else {
            topDown = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as if lying down, then swaps the results: text measured 200 wide by 40 high
        // ends up 40 wide by 200 high.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        canvas.save();
        if (topDown) {
            // Shift right by the width and turn clockwise, so the text runs downward from the
            // top-right corner.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            // Shift down by the height and turn counterclockwise, so the text runs upward from the
            // bottom-left corner.
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }
        // Padding is applied in the rotated frame, so left padding lands along the top or bottom
        // edge.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        if (getLayout() != null) {
            getLayout().draw(canvas);
        }
        canvas.restore();
    }
}
