package com.mibetia.android.sport.core.extensions

import android.content.Context

/** The app's version name, "-" when it cannot be read (see [appVersion]). */
fun Context.getAppVersion(): String = appVersion
