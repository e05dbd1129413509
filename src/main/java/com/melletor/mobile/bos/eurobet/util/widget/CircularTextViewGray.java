/*
 * Draws a filled circle inside a ring behind its text, using the larger of height and width as
 * diameter, with its default fill taken from a different color resource. Colors still unset are
 * resolved on first draw; setters accept color strings and a dp stroke width.
 */
package com.melletor.mobile.bos.eurobet.util.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melletor.mobile.bos.eurobet.R;

public class CircularTextViewGray extends AppCompatTextView {
    /**
     * Zero stands for unset and is replaced on the next draw, including a parsed color whose value
     * is 0.
     */
    int strokeColor = 0;
    int solidColor = 0;
    /**
     * Pixel width of the ring, density times the dp given; at 0 the fill covers the whole circle.
     */
    private float strokeWidth;

    public CircularTextViewGray(Context context) {
        super(context);
    }

    public CircularTextViewGray(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextViewGray(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint fillPaint = new Paint();
        if (solidColor == 0) {
            solidColor = getResources().getColor(R.color.doppia_chance_section_bkg);
        }
        fillPaint.setColor(solidColor);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();
        if (strokeColor == 0) {
            strokeColor = getResources().getColor(R.color.white);//default stroke color
        }
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int h = this.getHeight();
        int w = this.getWidth();
        int diameter = ((h>w ?h:w));
        int radius = diameter/2;
        this.setHeight(diameter);
        this.setWidth(diameter);
        canvas.drawCircle(radius,radius, radius, strokePaint);
        // The fill is inset by strokeWidth, so with radius 25 and strokeWidth 3 the ring shows 3
        // pixels wide.
        canvas.drawCircle(radius,radius, radius - strokeWidth , fillPaint);
        super.draw(canvas);
    }

    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        strokeWidth = (float) dp * scale;
    }

    public void setStrokeColor(String color) {
        strokeColor = Color.parseColor(color);
    }

    public void setSolidColor(String color) {
        solidColor = Color.parseColor(color);
    }
}
