/*
 * Wraps one call's outcome as Success with the body or Error with a NetworkError; the base holds
 * both fields, so callers can read them without casting.
 */
package com.mibetia.mobile.android.module.network.api

import retrofit2.Response

sealed class NetworkResource<T>(
    val data: T? = null,
    val error: NetworkError? = null
) {
    class Success<T>(
        val response: Response<T>,
        data: T? = null
    ) : NetworkResource<T>(data)

    /**
     * response is null when the call threw instead of returning.
     */
    class Error<T>(
        val response: Response<T>?,
        error: NetworkError
    ) : NetworkResource<T>(error = error)

    /**
     * The when needs no else branch because the class is sealed.
     */
    override fun toString(): String = when(this) {
        is Success -> "Success[data=$data]"
        is Error -> "Error[exception=$error]"
    }
}
