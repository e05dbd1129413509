/*
 * Resolves a theme attribute through the context's theme into a TypedValue and returns its data
 * field as the color int.
 */
@file:JvmName("ContextKt")

package com.mobile.gvc.android.resources.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}
