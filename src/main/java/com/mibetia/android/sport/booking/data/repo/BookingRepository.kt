/*
 * Places bet reservations through the Services API held by RemoteServices and turns each outcome
 * into a Resource. Each public method runs its suspend call inside runCatching and gives the
 * Result to executeRequest. That method maps the Result first to a NetworkResource, and from there
 * to Resource.Success or to Resource.Error carrying a NetworkError.
 */
package com.mibetia.android.sport.booking.data.repo

import com.mibetia.android.sport.booking.data.remote.apiservice.RemoteServices
import com.mibetia.android.sport.booking.util.Resource
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.melletor.mgp.bpt.dto.shop.ReservationBet
import com.melletor.mgp.bpt.dto.shop.ReservationSystemBet
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation
import com.squareup.moshi.JsonDataException
import kotlin.coroutines.cancellation.CancellationException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * Implementation of the resources contract
 * @property services RemoteServices
 * @constructor
 */
@Singleton
class BookingRepository @Inject constructor(
    private val services: RemoteServices,
) {
    /**
     * Maps the result of a network call to a [Resource]
     * @param result [Result] Outcome of the request
     * @return [Resource]
     */
    private inline fun <reified T : Any> executeRequest(result: Result<Response<out T>>): Resource<T> {
        val apiResult = when {
            result.isSuccess -> result.getOrThrow().run {
                if (isSuccessful) {
                    // The cast only narrows Response<out T> to Response<T>. body() may still be
                    // null, for example on an empty 204 reply, and that case is handled further
                    // down.
                    @Suppress("UNCHECKED_CAST") NetworkResource.Success(this as Response<T>, this.body())
                } else {
                    when (code()) {
                        // A 401 becomes NotAuthenticated. Any other non-2xx code keeps its number,
                        // so a 500 becomes HttpError(500).
                        401 -> NetworkResource.Error(this, NetworkError.NotAuthenticated)
                        else -> NetworkResource.Error(this, NetworkError.HttpError(code()))
                    }
                }
            }
            else -> result.exceptionOrNull()?.let {
                // Cancellation is rethrown. Any other exception is printed and then turned into a
                // NetworkError rather than rethrown.
                if (it is CancellationException) throw it
                it.printStackTrace()
                // Branches are matched top to bottom. SocketTimeoutException is itself an
                // IOException, so its branch must come first to yield Timeout rather than IOError.
                when (it) {
                    is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                    is NoConnectivityException -> NetworkResource.Error(
                        null,
                        NetworkError.NoInternetConnection,
                    )
                    is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                    is JsonDataException -> NetworkResource.Error(
                        null,
                        NetworkError.JsonParsingError(it),
                    )
                    else -> NetworkResource.Error(null, NetworkError.Unknown)
                }
            } ?: NetworkResource.Error(null, NetworkError.Unknown)
        }

        // A success with a null body becomes Error(Unknown). Every Error built above carries a
        // non-null error, so the !! below holds.
        return when (apiResult) {
            is NetworkResource.Success -> apiResult.data?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error ->
                Resource.Error(apiResult.error!!)
        }
    }

    /**
     * Reserves a multiple bet
     * @param data ReservationBet
     * @return [Resource]
     */
    suspend fun reserveMultipleBet(
        data: ReservationBet,
    ) = executeRequest<ResponseReservation>(
        runCatching {
            // runCatching catches every throwable, coroutine cancellation included, which is why
            // executeRequest rethrows CancellationException.
            services.api.reserveMultipleBet(data)
        },
    )

    /**
     * Reserves a system bet
     * @param data ReservationSystemBet
     * @return [Resource]
     */
    suspend fun reserveSystemBet(
        data: ReservationSystemBet,
    ) = executeRequest<ResponseReservation>(
        runCatching {
            // ResponseReservationSystemBet is accepted where a ResponseReservation is expected, so
            // both methods return Resource<ResponseReservation>.
            services.api.reserveSystemBet(data)
        },
    )
}
