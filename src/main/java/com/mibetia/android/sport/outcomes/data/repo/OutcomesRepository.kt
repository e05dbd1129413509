/*
 * Calls the grouped-outcomes endpoint and turns every result into a Resource. It first builds a
 * NetworkResource with a classified error, then unwraps that into Resource.Success or
 * Resource.Error. HTTP failures keep the response, while thrown exceptions map to error kinds
 * without one. Coroutine cancellation is rethrown rather than converted.
 */
package com.mibetia.android.sport.outcomes.data.repo

import com.mibetia.android.sport.core.network.Resource
import com.mibetia.android.sport.outcomes.data.remote.apiservice.RemoteServices
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.melletor.mgp.bpt.dto.outcomes.GroupOutcomesRequest
import com.melletor.mgp.bpt.dto.outcomes.response.ResponseOutcomeGroups
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OutcomesRepository @Inject constructor(
    private val service: RemoteServices,
) {
    suspend fun getMultiesitoOutcomes(groupOutcomesRequest: GroupOutcomesRequest): Resource<ResponseOutcomeGroups> {
        val resource: NetworkResource<ResponseOutcomeGroups> = try {
            val response = service.api.getMultiesitoOutcomes(groupOutcomesRequest)

            if (response.isSuccessful) {
                // A 2xx reply with a null body, such as a 204, becomes an Unknown error, not a
                // success.
                response.body()?.let { NetworkResource.Success(response, it) }
                    ?: NetworkResource.Error(response, NetworkError.Unknown)
            } else if (response.code() == 401) {
                // ResponseInterceptor has already flagged the session by the time a 401 reaches
                // here.
                NetworkResource.Error(response, NetworkError.NotAuthenticated)
            } else {
                NetworkResource.Error(
                    response, NetworkError.HttpError(
                        httpCode = response.code(),
                    )
                )
            }

        } catch (ex: Throwable) {
            // Rethrown so that cancelling the calling coroutine still stops it instead of being
            // reported as an Unknown error.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            // SocketTimeoutException is a subclass of IOException, so it must be tested first. Any
            // other IOException becomes IOError.
            when (ex) {
                is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                is JsonDataException -> NetworkResource.Error(null, NetworkError.JsonParsingError(ex))
                else -> NetworkResource.Error(null, NetworkError.Unknown)
            }
        }

        return when (resource) {
            is NetworkResource.Success -> {
                // Success is only built from a non-null body above, which is what data!! relies
                // on.
                Resource.Success(resource.data!!)
            }

            is NetworkResource.Error -> {
                Resource.Error(resource.error!!)
            }
        }
    }
}
