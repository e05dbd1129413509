package com.library.virtual.adapter.soccer

import android.view.View
import androidx.databinding.BindingAdapter

/** `app:isVisible`: VISIBLE when true, GONE otherwise. */
@BindingAdapter("isVisible")
fun bindIsVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
