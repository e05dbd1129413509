/*
 * Wraps four ticket and cash-out API calls: each call runs in runCatching and goes to one shared
 * classifier, which turns either the Retrofit Response or the thrown exception into a
 * NetworkResource. Each public method then converts that into the app's Resource, unwrapping data
 * or error with !!. The classifier passes a non-null body to every Success it builds and a
 * NetworkError to every Error, and the unwrapping relies on this.
 */
package com.mibetia.android.sport.tickets.data.repo

import com.mibetia.android.sport.core.network.Resource
import com.mibetia.android.sport.tickets.data.remote.apiservice.RemoteServices
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.melletor.mgp.bpt.dto.bet.RequestCashOut
import com.melletor.mgp.bpt.dto.bet.response.ResponseCashOut
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete
import com.melletor.mgp.platform.account.ResponsePolyTicket
import com.squareup.moshi.JsonDataException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a single shared instance; the only state it holds is the service.
 */
@Singleton
class TicketRepository @Inject constructor(
    private val service: RemoteServices,
) {
    suspend fun getTickets(
        from: String,
        to: String,
        game: String
    ): Resource<ResponsePolyTicket> {
        // runCatching turns thrown transport and parsing exceptions into a failed Result, so they
        // reach the classifier instead of propagating to the caller. Cancellation is rethrown there.
        val call = runCatching { service.api.getTicketsByGame(from, to, game) }
        // This when has no else branch, so the compiler accepts Success and Error as the only
        // subtypes of NetworkResource.
        return when(val res = getNetworkResource(call)) {
            is NetworkResource.Success -> Resource.Success(res.data!!)
            is NetworkResource.Error -> Resource.Error(res.error!!)
        }
    }

    suspend fun getTicketComplete(
        idAams: String,
        date: String
    ): Resource<ResponseTicketComplete> {
        val call = runCatching { service.api.getTicketComplete(idAams, date) }
        return when(val res = getNetworkResource(call)) {
            is NetworkResource.Success -> Resource.Success(res.data!!)
            is NetworkResource.Error -> Resource.Error(res.error!!)
        }
    }

    /**
     * Same flow as getTicketComplete, against the system-ticket endpoint, with its own response
     * type.
     */
    suspend fun getSystemTicketComplete(
        idAams: String,
        date: String
    ): Resource<ResponseSystemTicketComplete> {
        val call = runCatching { service.api.getSystemTicketComplete(idAams, date) }
        return when(val res = getNetworkResource(call)) {
            is NetworkResource.Success -> Resource.Success(res.data!!)
            is NetworkResource.Error -> Resource.Error(res.error!!)
        }
    }

    suspend fun cashout(requestCashOut: RequestCashOut): Resource<ResponseCashOut> {
        val call = runCatching { service.api.cashout(requestCashOut) }
        return when(val res = getNetworkResource(call)) {
            is NetworkResource.Success -> Resource.Success(res.data!!)
            is NetworkResource.Error -> Resource.Error(res.error!!)
        }
    }

    // Maps the outcome of a call to a NetworkResource, classifying HTTP and transport failures
    private inline fun <T> getNetworkResource(result: Result<Response<T>>): NetworkResource<T> {
        return if (result.isSuccess) {
            // isSuccess guarantees that a Response was returned, so this !! cannot fail.
            val response = result.getOrNull()!!
            if (response.isSuccessful) {
                // A 2xx with no body, such as a 204, becomes Error with Unknown rather than
                // Success.
                response.body()?.let { NetworkResource.Success(response, it) }
                    ?: NetworkResource.Error(response, NetworkError.Unknown)
            } else if (response.code() == 401) {
                NetworkResource.Error(response, NetworkError.NotAuthenticated)
            } else {
                // Any other non-2xx keeps its code, so a 404 becomes HttpError(404).
                NetworkResource.Error(response, NetworkError.HttpError(response.code()))
            }
        } else {
            val e = result.exceptionOrNull()
            if (e is CancellationException) throw e
            // Every failure is printed before it is classified, including the ones mapped to
            // specific errors.
            e?.printStackTrace()
            // Order matters: SocketTimeoutException is itself an IOException, so it must be tested
            // before the IOException branch or it would be reported as IOError.
            when (e) {
                is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                is JsonDataException -> NetworkResource.Error(null, NetworkError.JsonParsingError(e))
                else -> NetworkResource.Error(null, NetworkError.Unknown)
            }
        }
    }

}
