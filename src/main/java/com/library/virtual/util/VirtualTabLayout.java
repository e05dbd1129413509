/*
 * Tab bar whose tabs are at least as wide as the screen and whose first and last tabs can scroll
 * to the centre.
 */
package com.library.virtual.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class VirtualTabLayout extends TabLayout {
    private static final String SCROLLABLE_TAB_MIN_WIDTH = "scrollableTabMinWidth";
    private static final int DIVIDER_FACTOR = 1;
    /**
     * Used both as the tab-strip child index and as the zero top and bottom padding.
     */
    private static final int WIDTH_INDEX = 0;

    public VirtualTabLayout(Context context) {
        super(context);
        initTabMinWidth();
    }

    public VirtualTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabMinWidth();
    }

    public VirtualTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabMinWidth();
    }

    /**
     * Child 0 is the tab strip. Start padding is half the bar width minus half the first tab's
     * width, and end padding does the same with the last tab: a 1080-wide bar with a 300-wide
     * first tab gets 390. With no tabs the lookup returns null and the catch leaves the padding as
     * it was.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        try {
            View tabView1 = ((ViewGroup) getChildAt(WIDTH_INDEX)).getChildAt(WIDTH_INDEX);
            View tabViewLast = ((ViewGroup) getChildAt(WIDTH_INDEX)).getChildAt(((ViewGroup) getChildAt(0)).getChildCount() - 1);
            ViewCompat.setPaddingRelative(getChildAt(WIDTH_INDEX), getWidth() / 2 - (tabView1.getWidth() / 2), WIDTH_INDEX, getWidth() / 2 - (tabViewLast.getWidth() / 2), WIDTH_INDEX);
        } catch (Exception e) {
        }
    }

    /**
     * Uses reflection to write TabLayout's private minimum scrollable tab width, set to screen
     * width divided by 1. If the field is missing or cannot be written, the stack trace is printed
     * and the library default remains.
     */
    private void initTabMinWidth() {
        int screenWidth = VirtualUtils.getScreenWidth(getContext());
        int tabMinWidth = screenWidth / DIVIDER_FACTOR;

        try {
            Field field = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH);
            field.setAccessible(true);
            field.set(this, tabMinWidth);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
