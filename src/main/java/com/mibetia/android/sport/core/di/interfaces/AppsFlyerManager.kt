/*
 * Declares one event-logging call whose parameter map defaults to null when omitted.
 */
package com.mibetia.android.sport.core.di.interfaces

import android.content.Context

interface AppsFlyerManager {
    fun logEvent(context: Context, name: String, params: Map<String, Any>? = null)
}
