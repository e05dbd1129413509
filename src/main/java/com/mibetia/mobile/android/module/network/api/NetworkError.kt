/*
 * A closed set of failure kinds that safeApiCall maps HTTP codes and thrown exceptions onto.
 */
package com.mibetia.mobile.android.module.network.api

import com.squareup.moshi.JsonDataException

sealed class NetworkError {
    object NotAuthenticated : NetworkError()
    /**
     * Holds the status of a non-2xx response other than 401.
     */
    class HttpError(val httpCode: Int) : NetworkError()
    object IOError : NetworkError()
    object Timeout : NetworkError()
    object Unknown : NetworkError()
    object NoInternetConnection : NetworkError()
    /**
     * Keeps the original parse exception for callers.
     */
    class JsonParsingError(val exception: JsonDataException) : NetworkError()
}
