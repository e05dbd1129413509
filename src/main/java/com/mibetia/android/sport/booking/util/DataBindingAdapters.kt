/*
 * Binds the imageBitmap layout attribute to an ImageView, and a null bitmap leaves the image
 * already shown in place.
 */
package com.mibetia.android.sport.booking.util

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter

object DataBindingAdapters {

    @BindingAdapter("imageBitmap")
    @JvmStatic
    fun loadImage(iv: ImageView, bitmap: Bitmap?) {
        bitmap?.let {
            iv.setImageBitmap(it)
        }
    }
}
