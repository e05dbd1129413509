/*
 * Draws a centered horizontal row of circles, one per page, with the circle at the current index
 * painted white and the others gray. Callers set the count with setPagesNumber and report moves
 * with pageChanged. Both update the shared pages and current fields, which onMeasure and onDraw
 * read using the same row-width formula.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a rapid-bet page strip: one dot per page, the current page filled.
 */
public class RapidPageIndicator extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius and gap are fixed from display density in the constructor: at density 2 the radius is
     * 6 px, so each dot is 12 px wide with a 12 px gap between dots.
     */
    private final float radius;
    private final float gap;
    private int pages;
    private int current;

    public RapidPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
        selectedPaint.setColor(Color.WHITE);
        pagePaint.setColor(Color.GRAY);
    }

    public void setPagesNumber(int pages) {
        this.pages = pages;
        // Clamps the selection into the new range, falling to 0 when the count drops to 0;
        // requestLayout is needed because the measured width depends on the count.
        if (current >= pages) current = Math.max(0, pages - 1);
        requestLayout();
        invalidate();
    }

    public void pageChanged(int position) {
        if (position >= 0 && position < pages && position != current) {
            current = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is diameters plus inner gaps plus padding: 4 pages at density 2 give 4*12 + 3*12 =
        // 84 px before padding.
        int width = (int) (pages * 2 * radius + Math.max(0, pages - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = pages * 2 * radius + Math.max(0, pages - 1) * gap;
        // Starts at the first center, so the row is centered in the actual width even when the
        // parent gave more than was measured.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pages; i++) {
            canvas.drawCircle(x, y, radius, i == current ? selectedPaint : pagePaint);
            x += 2 * radius + gap;
        }
    }
}
