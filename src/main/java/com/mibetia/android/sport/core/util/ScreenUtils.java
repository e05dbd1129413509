package com.mibetia.android.sport.core.util;

import android.content.Context;
import android.view.View;

/**
 * Screen helpers of the sport modules; the conversions are those of the shared UI kit's
 * {@link com.mobile.gvc.android.resources.util.ScreenUtils}.
 */
public class ScreenUtils {

    public static int convertDpToPixel(int dp, Context context) {
        return com.mobile.gvc.android.resources.util.ScreenUtils.convertDpToPixel(dp, context);
    }

    /** Grows the touch area of {@code view} by {@code dp} on every side (see the UI kit). */
    public static void expandClickArea(View view, int dp, Context context) {
        com.mobile.gvc.android.resources.util.ScreenUtils.expandClickArea(view, dp, context);
    }
}
