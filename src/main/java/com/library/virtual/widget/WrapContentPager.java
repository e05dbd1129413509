/*
 * ViewPager whose height follows one chosen page view instead of the largest page.
 * measureCurrentView stores that view and requests a layout. onMeasure then measures it with
 * unbounded height and adds a fixed picker height. Detaching clears the stored view.
 */
package com.library.virtual.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.library.virtual.R;

public class WrapContentPager extends ViewPager {

    private View mCurrentView;

    public WrapContentPager(final Context context) {
        super(context);
    }

    public WrapContentPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec,
                          final int heightMeasureSpec) {
        // With no view chosen, the ViewPager's default measuring applies.
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The page is measured with unbounded height to get its natural height. The pager is
            // then fixed at that height plus the picker dimension, e.g. 300 px plus 48 px gives
            // exactly 348 px.
            mCurrentView.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = mCurrentView.getMeasuredHeight();

            if (h <= 0) {
                h = 0;
            }
            h += getResources().getDimensionPixelOffset(R.dimen.virtual_betslip_picker_height);
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    public void measureCurrentView(final View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    public int measureFragment(final View view) {
        if (view == null) {
            return 0;
        }
        // A spec of 0 means UNSPECIFIED for both sides, so this returns the view's natural height;
        // null returns 0.
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mCurrentView = null;
    }

}
