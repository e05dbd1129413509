/*
 * Wraps four remote calls (events for a sport, one event's detail, a promo's detail and applying a
 * promo) and turns each outcome into a Resource. Every method runs the same steps: runCatching
 * around the service call, rethrow of coroutine cancellation, a fold into NetworkResource.Success
 * or Error by HTTP status or exception type, then a mapping to Resource that keeps only the body
 * or the NetworkError. Apart from the injected service the class holds no fields, so no state is
 * shared between calls and they need no particular order.
 */
package com.mibetia.android.sport.calcioggi.data.repo

import com.mibetia.android.sport.calcioggi.data.remote.apiservice.RemoteServices
import com.mibetia.android.sport.calcioggi.domain.model.Promo
import com.mibetia.android.sport.core.network.Resource
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent
import com.melletor.mgp.bpt.dto.response.ResponseEventsByDateAndSport
import com.melletor.mgp.bpt.dto.response.ResponseSportivePromo
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection; since its only field is the injected service, sharing
 * it adds no mutable state.
 */
@Singleton
class CalcioOggiRepository @Inject constructor(
    private val service: RemoteServices
) {

    /**
     * Passes sportCode to the api unchanged. The result is Resource.Success holding a non-null
     * body or Resource.Error holding a NetworkError; for example, a 500 reply ends as
     * Error(HttpError(500)).
     */
    suspend fun getCalcioOggiEvents(sportCode: Long): Resource<ResponseEventsByDateAndSport> = run {
        // runCatching catches any Throwable from the call, including body conversion errors.
        // Cancellation is rethrown; everything else reaches the fold below in onFailure.
        val result = runCatching { service.api.getCalcioOggiEvents(sportCode) }
        // Without this rethrow a cancelled call would fall to the else branch below, be reported
        // as Error(Unknown) and let the cancelled coroutine carry on as if the request had simply
        // failed.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }

        val resource = result.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // isSuccessful covers codes 200 to 299; body() may still be null here, and
                    // that case is handled in the final mapping.
                    NetworkResource.Success(data = response.body(), response = response)
                } else {
                    // Only 401 is set apart so callers can tell a missing or expired login from
                    // other HTTP failures; 403, for example, becomes HttpError(403).
                    if (response.code() == 401) {
                        NetworkResource.Error(
                            response = response,
                            error = NetworkError.NotAuthenticated
                        )
                    } else {
                        // For example, 404 becomes HttpError(404), with the response kept as
                        // response.
                        NetworkResource.Error(
                            response = response,
                            error = NetworkError.HttpError(response.code())
                        )
                    }
                }
            },
            onFailure = { e ->
                e.printStackTrace()

                when (e) {
                    is SocketTimeoutException -> {
                        // This branch sits before the IOException one because
                        // SocketTimeoutException is an IOException. Moved after it, timeouts would
                        // be reported as IOError. No response exists in any failure branch, so
                        // response is null.
                        NetworkResource.Error(response = null, error = NetworkError.Timeout)
                    }

                    is NoConnectivityException -> {
                        // The first matching branch wins, so this type is checked before the
                        // broader IOException branch and keeps its own NoInternetConnection error.
                        NetworkResource.Error(
                            response = null,
                            error = NetworkError.NoInternetConnection
                        )
                    }

                    is IOException -> {
                        // Any IOException not matched above ends here, such as a reset connection.
                        // Moshi's JsonEncodingException for malformed JSON is also an IOException,
                        // so it is reported here as IOError rather than as a parsing error.
                        NetworkResource.Error(response = null, error = NetworkError.IOError)
                    }

                    is JsonDataException -> {
                        // Moshi throws JsonDataException when the JSON is well formed but does not
                        // fit the expected type, for example a string where a number is declared;
                        // the exception itself travels inside the error.
                        NetworkResource.Error(
                            response = null,
                            error = NetworkError.JsonParsingError(e)
                        )
                    }

                    else -> {
                        // Any other throwable, for example an IllegalStateException from the call,
                        // collapses into Unknown, and its detail survives only in the printed
                        // stack trace.
                        NetworkResource.Error(response = null, error = NetworkError.Unknown)
                    }
                }
            }
        )

        // The HTTP response held in response is dropped here. A successful response with an empty
        // body, such as a 204, becomes Error(Unknown). error!! holds because every Error built
        // above has a non-null error.
        when (resource) {
            is NetworkResource.Success -> resource.data?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> Resource.Error(resource.error!!)
        }
    }

    /**
     * Runs the same steps as getCalcioOggiEvents, passing programCode and eventCode in that order.
     * An event missing on the server surfaces as HttpError with the server's code, not as an empty
     * success.
     */
    suspend fun getCalcioOggiEventDetail(
        programCode: Int,
        eventCode: Int
    ): Resource<ResponseGamesAndGroupByEvent> = run {
        // Both codes go to the api as given; no range or sign check is made here.
        val result = runCatching {
            service.api.getCalcioOggiEventsDetails(
                programCode,
                eventCode
            )
        }
        // Same cancellation rule as in getCalcioOggiEvents: cancellation must escape instead of
        // becoming Error(Unknown).
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }

        // Failures before any reply have no response; HTTP error replies keep theirs until the
        // mapping below drops it.
        val resource = result.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    NetworkResource.Success(data = response.body(), response = response)
                } else {
                    if (response.code() == 401) {
                        NetworkResource.Error(
                            response = response,
                            error = NetworkError.NotAuthenticated
                        )
                    } else {
                        NetworkResource.Error(
                            response = response,
                            error = NetworkError.HttpError(response.code())
                        )
                    }
                }
            },
            onFailure = { e ->
                e.printStackTrace()

                when (e) {
                    is SocketTimeoutException -> {
                        NetworkResource.Error(response = null, error = NetworkError.Timeout)
                    }

                    is NoConnectivityException -> {
                        NetworkResource.Error(
                            response = null,
                            error = NetworkError.NoInternetConnection
                        )
                    }

                    is IOException -> {
                        NetworkResource.Error(response = null, error = NetworkError.IOError)
                    }

                    is JsonDataException -> {
                        NetworkResource.Error(
                            response = null,
                            error = NetworkError.JsonParsingError(e)
                        )
                    }

                    else -> {
                        NetworkResource.Error(response = null, error = NetworkError.Unknown)
                    }
                }
            }
        )

        // A 2xx reply with a null body becomes Error(Unknown), so callers cannot tell it apart
        // from an unexpected exception.
        when (resource) {
            is NetworkResource.Success -> resource.data?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> Resource.Error(resource.error!!)
        }
    }

    /**
     * Fetches one promo by id through the same steps; an id the server rejects comes back as
     * HttpError with that status, or as NotAuthenticated for 401.
     */
    suspend fun getPromoDetail(id: Int): Resource<ResponseSportivePromo> = run {
        val result = runCatching {
            service.api.getPromo(id)
        }
        // Rethrown before fold so that no cancellation reaches the when in onFailure.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val resource = result.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // The response is stored with the body here, yet only data is read in the
                    // final mapping.
                    NetworkResource.Success(data = response.body(), response = response)
                } else {
                    if (response.code() == 401) {
                        NetworkResource.Error(
                            response = response,
                            error = NetworkError.NotAuthenticated
                        )
                    } else {
                        NetworkResource.Error(
                            response = response,
                            error = NetworkError.HttpError(response.code())
                        )
                    }
                }
            },
            onFailure = { e ->
                e.printStackTrace()

                when (e) {
                    is SocketTimeoutException -> {
                        NetworkResource.Error(response = null, error = NetworkError.Timeout)
                    }

                    is NoConnectivityException -> {
                        NetworkResource.Error(
                            response = null,
                            error = NetworkError.NoInternetConnection
                        )
                    }

                    is IOException -> {
                        NetworkResource.Error(response = null, error = NetworkError.IOError)
                    }

                    is JsonDataException -> {
                        NetworkResource.Error(
                            response = null,
                            error = NetworkError.JsonParsingError(e)
                        )
                    }

                    else -> {
                        NetworkResource.Error(response = null, error = NetworkError.Unknown)
                    }
                }
            }
        )
        // Keeps the body only when it is non-null; Error carries the NetworkError chosen above,
        // with the HTTP response left out.
        when (resource) {
            is NetworkResource.Success -> resource.data?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> Resource.Error(resource.error!!)
        }
    }

    /**
     * Sends the given Promo to the api as it is and maps the reply the same way as the other three
     * methods.
     */
    suspend fun applyPromo(promo: Promo): Resource<ResponsePromoUser> = run {
        val result = runCatching {
            // The call either returns a response for any HTTP status or throws, and runCatching
            // turns a throw into a failed Result for the fold below.
            service.api.applyPromo(promo)
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val resource = result.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // A 2xx reply with no body still ends as Error(Unknown) after the mapping,
                    // even though the server accepted the request.
                    NetworkResource.Success(data = response.body(), response = response)
                } else {
                    if (response.code() == 401) {
                        NetworkResource.Error(
                            response = response,
                            error = NetworkError.NotAuthenticated
                        )
                    } else {
                        NetworkResource.Error(
                            response = response,
                            error = NetworkError.HttpError(response.code())
                        )
                    }
                }
            },
            onFailure = { e ->
                e.printStackTrace()

                when (e) {
                    is SocketTimeoutException -> {
                        NetworkResource.Error(response = null, error = NetworkError.Timeout)
                    }

                    is NoConnectivityException -> {
                        NetworkResource.Error(
                            response = null,
                            error = NetworkError.NoInternetConnection
                        )
                    }

                    is IOException -> {
                        NetworkResource.Error(response = null, error = NetworkError.IOError)
                    }

                    is JsonDataException -> {
                        NetworkResource.Error(
                            response = null,
                            error = NetworkError.JsonParsingError(e)
                        )
                    }

                    else -> {
                        NetworkResource.Error(response = null, error = NetworkError.Unknown)
                    }
                }
            }
        )

        // Success needs a non-null ResponsePromoUser; for example, a 200 with an empty body yields
        // Resource.Error(Unknown), while a 401 yields Resource.Error(NotAuthenticated).
        when (resource) {
            is NetworkResource.Success -> resource.data?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> Resource.Error(resource.error!!)
        }
    }
}
