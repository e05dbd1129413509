/*
 * Draws a bar one page wide under a ViewPager and moves it with the pager's scroll. setViewPager
 * registers this view as the pager's page-change listener and takes the pager's current page. Each
 * callback then updates currentPage and positionOffset, redraws, and passes the event on to the
 * listener given to setOnPageChangeListener.
 */
package com.mobile.gvc.android.resources.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Underline indicator of the programme's "all / today" pager: a bar one page-width wide that follows
 * the pager's scroll. Page changes are passed on to the listener set with
 * {@link #setOnPageChangeListener}.
 */
public class PalinsestoTemporalIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float positionOffset;

    public PalinsestoTemporalIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1B8A3C);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager, so only the new pager moves the bar.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }
        // Each page gets an equal share of the width inside the padding, and the bar starts (page
        // + offset) shares from the left. With 400 px, no padding and 2 pages, a share is 200 px;
        // halfway from page 0 to page 1 the bar spans 100 to 300.
        float pageWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) viewPager.getAdapter().getCount();
        float left = getPaddingLeft() + pageWidth * (currentPage + positionOffset);
        canvas.drawRect(left, getPaddingTop(), left + pageWidth, getHeight() - getPaddingBottom(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the scroll, and positionOffset is the fraction
        // scrolled towards the next page.
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // The offset is cleared so the bar rests exactly on the selected page.
        positionOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
