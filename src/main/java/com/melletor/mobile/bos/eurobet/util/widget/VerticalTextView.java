package com.melletor.mobile.bos.eurobet.util.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the booking module's vertical (rotated) text view, which the shop barcode dialog's
 * layout uses (ShopBarcodeDialogLayoutBinding): the booking widget does the drawing.
 */
public class VerticalTextView extends com.mibetia.android.sport.booking.widget.VerticalTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
