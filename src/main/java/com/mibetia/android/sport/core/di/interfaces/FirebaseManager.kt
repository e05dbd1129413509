/*
 * Declares a single event-logging call that takes its parameters as an Android Bundle.
 */
package com.mibetia.android.sport.core.di.interfaces

import android.content.Context
import android.os.Bundle

interface FirebaseManager {
    fun logEvent(context: Context, name: String, params: Bundle)
}
