/*
 * Layout helpers: margin converts the given dp values to pixels and writes them into the view's
 * current margin params. layoutParams runs a block only when those params have the requested type.
 */
package com.melletor.mobile.bos.eurobet.util.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    // Nothing happens unless the params are MarginLayoutParams, and any null argument keeps its
    // current margin.
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
        // Reassigning the params makes the view request a new layout with the changed margins.
        this@margin.layoutParams = this
    }
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) {
        block(layoutParams as T)
    }
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

/**
 * The result is truncated, not rounded. For example, 1.5 dp at density 2.75 gives 4.125, which
 * becomes 4.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
