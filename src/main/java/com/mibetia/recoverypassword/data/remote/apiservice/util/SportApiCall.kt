/*
 * Maps the outcome of one Retrofit call onto NetworkResource. A 2xx response becomes Success with
 * its body, and any other status becomes Error carrying the response. A thrown exception becomes
 * Error with no response, with the error chosen by exception type.
 */
package com.mibetia.recoverypassword.data.remote.apiservice.util

import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.Response

/**
 * Turns a Retrofit call into a NetworkResource. Failures of block come back as Error values, and a
 * cancellation is rethrown. Being inline lets block call suspend functions.
 */
suspend inline fun <T> apiCall(
    block: () -> Response<T>
): NetworkResource<T> {
    // runCatching catches every Throwable from block, CancellationException included, which is why
    // that exception is rethrown further down.
    val result = kotlin.runCatching { block.invoke() }
    return when {
        result.isSuccess -> {
            // block returns a non-null Response, so on success the value is never null and the !!
            // cannot fire.
            result.getOrNull()!!.let { response ->
                if (response.isSuccessful) {
                    // The body can still be null, for example on a 204 (NetworkResource.data is nullable).
                    NetworkResource.Success(
                        response = response,
                        data = response.body()
                    )
                } else {
                    // For example, a 401 gives NotAuthenticated, while a 404 or 500 gives
                    // HttpError(404) or HttpError(500).
                    when (response.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            NetworkResource.Error(response, NetworkError.NotAuthenticated)
                        }
                        else -> {
                            NetworkResource.Error(response, NetworkError.HttpError(response.code()))
                        }
                    }
                }
            }
        }
        else -> {
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            result.exceptionOrNull()?.printStackTrace()
            // Branch order matters: SocketTimeoutException is a subclass of IOException, so it is
            // tested first, and a read timeout yields Timeout rather than IOError. Anything
            // unmatched, including other runtime exceptions, becomes Unknown.
            return when (result.exceptionOrNull()) {
                is SocketTimeoutException -> NetworkResource.Error(
                    response = null,
                    error = NetworkError.Timeout
                )
                is NoConnectivityException -> NetworkResource.Error(
                    response = null,
                    error = NetworkError.NoInternetConnection
                )
                is IOException -> NetworkResource.Error(
                    response = null,
                    error = NetworkError.IOError
                )
                is JsonDataException -> NetworkResource.Error(
                    response = null,
                    error = NetworkError.JsonParsingError(result.exceptionOrNull() as JsonDataException)
                )
                else -> NetworkResource.Error(
                    response = null,
                    error = NetworkError.Unknown
                )
            }
        }
    }
}
