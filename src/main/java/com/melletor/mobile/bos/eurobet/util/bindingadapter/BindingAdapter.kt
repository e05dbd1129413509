@file:JvmName("BindingAdapterKt")

package com.melletor.mobile.bos.eurobet.util.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/** `app:imageViewResource`: shows a drawable resource id; a null or 0 id clears the image. */
@BindingAdapter("imageViewResource")
fun setImageViewResource(imageView: ImageView, resource: Int?) {
    if (resource == null || resource == 0) {
        imageView.setImageDrawable(null)
    } else {
        imageView.setImageResource(resource)
    }
}
