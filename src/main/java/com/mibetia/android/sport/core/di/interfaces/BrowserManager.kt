/*
 * Declares a single URL-opening call where appending the session id is off unless requested.
 */
package com.mibetia.android.sport.core.di.interfaces

import android.content.Context

interface BrowserManager {
    fun openUrl(url: String, context: Context, addSessionId: Boolean = false)
}
