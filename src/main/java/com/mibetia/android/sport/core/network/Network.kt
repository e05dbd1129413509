/*
 * Maps a NetworkError to a localized user-facing message taken from string resources.
 */
package com.mibetia.android.sport.core.network

import android.content.Context
import com.mibetia.android.sport.core.R
import com.mibetia.mobile.android.module.network.api.NetworkError

fun NetworkError.getErrorMessage(context: Context?): String {
    // A null context skips the lookup, and orEmpty returns an empty string.
    return context?.let {
        // Every other error shares the service-unavailable text.
        when (this) {
            is NetworkError.NoInternetConnection -> context.getString(R.string.internet_connection_error)
            is NetworkError.NotAuthenticated -> context.getString(R.string.not_authenticated_error)
            else -> context.getString(R.string.service_unavailable_error)
        }
    }.orEmpty()
}
