/*
 * Tab layout that, after each layout pass, pads its first child at the start and end so the first
 * and last tabs can be centred. At construction it sets TabLayout's private minimum scrollable tab
 * width to the screen width by reflection. The padding is recomputed from the current view and tab
 * widths every time onLayout runs.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.mobile.gvc.android.resources.util.ScreenUtils;

import java.lang.reflect.Field;

/**
 * {@link TabLayout} that pads its tab strip on both sides so that the first and last tabs
 * can be scrolled to the middle of the view.
 */
public class VirtualTabLayout extends TabLayout {

    private static final String SCROLLABLE_TAB_MIN_WIDTH = "scrollableTabMinWidth";

    private static final int WIDTH_INDEX = 0;
    /**
     * A divisor of 1 keeps the minimum tab width equal to the full screen width.
     */
    private static final int DIVIDER_FACTOR = 1;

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

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        try {
            // Assumes child 0 is a ViewGroup holding the tabs; with no children or no tabs a null
            // access throws, and the padding is left as it was.
            View firstTab = ((ViewGroup) this.getChildAt(0)).getChildAt(0);
            View lastTab = ((ViewGroup) this.getChildAt(0)).getChildAt(((ViewGroup) this.getChildAt(0)).getChildCount() - 1);

            // E.g. width 1080 with a 300px first tab gives start padding 540 - 150 = 390, putting
            // that tab's centre at the view's centre when scrolled fully left; the end side uses
            // the last tab's width.
            ViewCompat.setPaddingRelative(this.getChildAt(0), getWidth() / 2 - firstTab.getWidth() / 2, 0,getWidth() / 2 - lastTab.getWidth() / 2,0);
        } catch (Exception e) {
            // ignored
        }
    }

    // -------------------------------------- TabLayout --------------------------------------

    private void initTabMinWidth() {
        // The first and last tab items position depend on scrollableTabMinWidth.
        int minWidth = ScreenUtils.getScreenWidth(getContext()) / DIVIDER_FACTOR;

        try {
            // The field is looked up on TabLayout itself, not on this subclass; if it is missing
            // or inaccessible, the trace is printed and the library default stays.
            Field field = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH);
            field.setAccessible(true);
            field.set(this, minWidth);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
