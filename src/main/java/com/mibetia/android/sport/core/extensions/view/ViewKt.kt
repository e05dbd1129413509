package com.mibetia.android.sport.core.extensions.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gvc.android.resources.extensions.SafeClickListener

/** Click listener that drops taps coming within a second of the last accepted one. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}

/** Keeps up to [maxPoolSize] recycled views for each view type from 0 to [maxViewType]. */
fun RecyclerView.RecycledViewPool.setMaxViewPoolSize(maxViewType: Int, maxPoolSize: Int) {
    for (viewType in 0..maxViewType) {
        setMaxRecycledViews(viewType, maxPoolSize)
    }
}
