package com.melletor.mobile.bos.eurobet.util;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/** Binding adapters of the app's data-binding layouts (promo campaign steps and prizes). */
public final class DataBindingAdapters {

    private DataBindingAdapters() {
    }

    /** `android:background="@{resId}"` given as a drawable resource id; 0 clears it. */
    @BindingAdapter("android:background")
    public static void setBackground(View view, int resId) {
        if (resId == 0) {
            view.setBackground(null);
        } else {
            view.setBackgroundResource(resId);
        }
    }

    /** `android:src="@{resId}"` given as a drawable resource id; null or 0 clears it. */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView view, Integer resId) {
        if (resId == null || resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }
}
