package com.mibetia.android.sport.dialog.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Window helpers shared by CustomDialog and NotificationDialog.
 */
public class DialogUtil {

    /**
     * Transparent window background so only the layout's own shape shows; the dialog wraps its
     * content, is centred and dims what is behind it by 75%. Any exception is only logged.
     */
    public static void setupAndShowDialog(Dialog dialog) {
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            lp.dimAmount = 0.75f;
            dialog.show();
            // Attributes are applied once the dialog is shown
            dialog.getWindow().setAttributes(lp);
        } catch (Exception ex) {
            Log.e("DialogUtil", "", ex);
        }
    }

    /** px / (densityDpi / 160), on the system display metrics. */
    public static float convertPixelsToDp(float px) {
        float density = (float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return px / density;
    }
}
