package com.mobile.gvc.android.resources.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Screen size and density conversions for the shared widgets.
 */
public class ScreenUtils {

    /** dp to px with the display density, rounded to the nearest pixel. */
    public static int convertDpToPixel(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Same conversion, in the argument order some callers use. */
    public static int convertDIPToPixels(Context context, int dip) {
        return convertDpToPixel(dip, context);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Grows the touch area of {@code view} by {@code dp} on every side through a TouchDelegate on
     * its parent, once the parent is laid out (a parent holds one delegate).
     */
    public static void expandClickArea(final View view, final int dp, Context context) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        final int extra = convertDpToPixel(dp, context);
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-extra, -extra);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
