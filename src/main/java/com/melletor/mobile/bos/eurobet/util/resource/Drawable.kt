/*
 * Turns a resource id into its full name, then resolves that name back to a drawable id in the
 * app's package.
 */
package com.melletor.mobile.bos.eurobet.util.resource

import android.content.Context

fun getDrawableResourceId(context: Context, resId: Int): Int {
    val name = context.resources.getResourceName(resId)
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}
