package com.mibetia.android.sport.core.network

import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Executes an API call and transforms the result in a [NetworkResource]
 * mapping server status code and application exceptions to [NetworkError].
 *
 * @param T The return type of the API call.
 * @param block The API call.
 */
suspend inline fun <T> apiCall(
    block: () -> Response<T>,
): NetworkResource<T> {
    // Any Throwable thrown by the call is caught here, then rethrown if it is a cancellation or
    // classified in the failure branch below.
    val result = block.runCatching { this() }

    return if (result.isSuccess) {
        // Non-null because success was checked above. A completed call still returns a Response
        // for non-2xx codes.
        val response = result.getOrNull()!!

        if (response.isSuccessful) {
            NetworkResource.Success(response, response.body())
        } else {
            // 401 is reported on its own so callers can react to lost authentication. Every other
            // non-2xx code becomes HttpError carrying that code.
            if (response.code() == 401) {
                NetworkResource.Error(response, NetworkError.NotAuthenticated)
            } else {
                NetworkResource.Error(response, NetworkError.HttpError(response.code()))
            }
        }
    } else {
        val t = result.exceptionOrNull()
        if (t is CancellationException) throw t
        t?.printStackTrace()

        // SocketTimeoutException is an IOException, so it must stay above the IOException branch
        // or it would map to IOError. There is no response here.
        when (t) {
            is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
            is NoConnectivityException -> NetworkResource.Error(
                null,
                NetworkError.NoInternetConnection
            )
            is IOException -> NetworkResource.Error(null, NetworkError.IOError)
            is JsonDataException -> NetworkResource.Error(null, NetworkError.JsonParsingError(t))
            else -> NetworkResource.Error(null, NetworkError.Unknown)
        }
    }
}
