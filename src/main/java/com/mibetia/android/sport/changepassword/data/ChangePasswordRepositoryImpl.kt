/*
 * Calls the remote data source to change the password and turns the outcome into a Resource for
 * the domain layer. The call runs inside runCatching. The HTTP response or the thrown exception is
 * first mapped to a NetworkResource that carries a NetworkError. That value is then narrowed to
 * Resource.Success with the response body, or to Resource.Error.
 */
package com.mibetia.android.sport.changepassword.data

import com.mibetia.android.sport.changepassword.data.remote.source.ChangePasswordRemoteDataSource
import com.mibetia.android.sport.changepassword.domain.ChangePasswordRepository
import com.mibetia.android.sport.core.network.Resource
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import com.melletor.mgp.util.Response
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject

internal class ChangePasswordRepositoryImpl @Inject constructor(
    private val changePasswordRemoteDataSource: ChangePasswordRemoteDataSource
) :
    ChangePasswordRepository {

    override suspend fun changePassword(
        oldPassword: String,
        passwordOne: String,
        passwordTwo: String
    ): Resource<Response> {
        // Any exception thrown by the call, including a timeout or lost connection, becomes a
        // failed result that is mapped below; a cancellation is rethrown there.
        val result = runCatching {
            changePasswordRemoteDataSource.changePassword(oldPassword, passwordOne, passwordTwo)
        }
        // Maps the call outcome (HTTP status or thrown exception) to a network resource
        val resource: NetworkResource<Response> = if (result.isSuccess) {
            // This branch runs only when runCatching succeeded, so this is the response the data
            // source returned.
            val response = result.getOrNull()!!
            if (response.isSuccessful) {
                NetworkResource.Success(response, response.body())
            } else if (response.code() == 401) {
                NetworkResource.Error(response, NetworkError.NotAuthenticated)
            } else {
                NetworkResource.Error(response, NetworkError.HttpError(response.code()))
            }
        } else {
            val e = result.exceptionOrNull()
            if (e is CancellationException) throw e
            e?.printStackTrace()
            // SocketTimeoutException is a subclass of IOException, so its branch must come before
            // the IOException branch, or timeouts would be reported as IOError.
            when (e) {
                is SocketTimeoutException -> NetworkResource.Error(null, NetworkError.Timeout)
                is NoConnectivityException -> NetworkResource.Error(null, NetworkError.NoInternetConnection)
                is IOException -> NetworkResource.Error(null, NetworkError.IOError)
                is JsonDataException -> NetworkResource.Error(null, NetworkError.JsonParsingError(e))
                else -> NetworkResource.Error(null, NetworkError.Unknown)
            }
        }
        // A 2xx response with a null body still ends as an Error with Unknown. Every Error built
        // above is given a non-null NetworkError, so the !! below holds.
        return when (resource) {
            is NetworkResource.Success -> resource.data?.let { Resource.Success(it) } ?: Resource.Error(NetworkError.Unknown)
            is NetworkResource.Error -> Resource.Error(resource.error!!)
        }
    }
}
