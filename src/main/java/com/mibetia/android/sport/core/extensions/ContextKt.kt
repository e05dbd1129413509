/*
 * Adds Context extensions for reading the app version, showing toasts and resolving drawables and
 * colors through ContextCompat.
 */
package com.mibetia.android.sport.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Falls back to "-" when the package manager cannot find this app's own package.
 */
val Context.appVersion: String
    get() = try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        "-"
    }

fun Context.toast(message: CharSequence, isLengthLong: Boolean = true) =
    Toast.makeText(this, message, if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()

/**
 * Resolves the string resource and delegates to the CharSequence overload; unlike that overload,
 * the length flag has no default here.
 */
fun Context.toast(@StringRes message: Int, isLengthLong: Boolean) =
    toast(getString(message), isLengthLong)

/**
 * ContextCompat.getDrawable can return null, so the result is nullable.
 */
fun Context.drawable(@DrawableRes drawableResource: Int) = ContextCompat.getDrawable(this, drawableResource)

fun Context.color(@ColorRes color: Int) = ContextCompat.getColor(this, color)
