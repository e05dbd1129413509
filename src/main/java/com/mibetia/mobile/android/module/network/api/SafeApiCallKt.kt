@file:JvmName("SafeApiCallKt")

package com.mibetia.mobile.android.module.network.api

import com.mibetia.mobile.android.module.network.api.NetworkError.HttpError
import com.mibetia.mobile.android.module.network.api.NetworkError.IOError
import com.mibetia.mobile.android.module.network.api.NetworkError.JsonParsingError
import com.mibetia.mobile.android.module.network.api.NetworkError.NoInternetConnection
import com.mibetia.mobile.android.module.network.api.NetworkError.NotAuthenticated
import com.mibetia.mobile.android.module.network.api.NetworkError.Timeout
import com.mibetia.mobile.android.module.network.api.NetworkError.Unknown
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.Response

/**
 * Suspend function that makes a call to the network with the given [block],
 * wrapping the response in a [NetworkResource]:
 * - On success
 *   - If a 2xx code is returned, a [NetworkResource.Success] holding the
 *     response body is returned
 *   - If any other code is returned, a [NetworkResource.Error] with a
 *     relevant [NetworkError] is returned
 * - On failure
 *   - If an exception was thrown, it is mapped to a relevant [NetworkError]
 *
 * @usage Put this inside a coroutine and call the function with your network lambda:
 * val result = safeApiCall { apiService.postOrder(param1, param2, ...) }
 */
@Suppress("UNCHECKED_CAST")
suspend inline fun <T> safeApiCall(block: () -> Response<T>): NetworkResource<T> {
    // block is inlined, so the lambda may call suspend functions. Any Throwable it throws is
    // caught here; a cancellation is rethrown below.
    with(runCatching(block)) {
        return when {
            isSuccess -> {
                val response = getOrThrow()
                // isSuccessful covers codes 200 to 299, and the body may still be null.
                if (response.isSuccessful) {
                    NetworkResource.Success(response, response.body())
                } else when(response.code()) {
                    // Every other non-2xx code, e.g. 404, becomes HttpError(404).
                    401 -> NetworkResource.Error(response, NotAuthenticated)
                    else -> {
                        NetworkResource.Error(response, HttpError(response.code()))
                    }
                }
            }
            else -> {
                // Never null here, since the call failed.
                val e = exceptionOrNull()
                if (e is CancellationException) throw e
                e?.printStackTrace()
                // The first match wins, and SocketTimeoutException is an IOException, so it must
                // stay above the IOException branch.
                when (e) {
                    is SocketTimeoutException -> NetworkResource.Error(null, Timeout)
                    is NoConnectivityException -> NetworkResource.Error(null, NoInternetConnection)
                    is IOException -> NetworkResource.Error(null, IOError)
                    is JsonDataException -> NetworkResource.Error(null, JsonParsingError(e))
                    else -> NetworkResource.Error(null, Unknown)
                }
            }
        }
    }
}
