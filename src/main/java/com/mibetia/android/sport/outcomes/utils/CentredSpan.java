/*
 * Draws a run of text with its glyph box centred between the line's top and bottom. It reports the
 * run's rounded width so layout reserves space for it.
 */
package com.mibetia.android.sport.outcomes.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Span that draws its text vertically centred in the line.
 */
public class CentredSpan extends ReplacementSpan {
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text.toString(), start, end, bounds);
        float height = paint.descent() - paint.ascent();
        // Baseline = line centre + (descent - ascent)/2 - descent. For example, ascent -20,
        // descent 5, top 0 and bottom 40 give a baseline of 27.5, so the glyphs span 7.5 to 32.5
        // around the centre at 20.
        float offset = (height / 2) - paint.descent();
        RectF rect = new RectF(0, top, 0, bottom);
        canvas.drawText(text, start, end, x, rect.centerY() + offset, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(measureText(paint, text, start, end));
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
