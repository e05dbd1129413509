/*
 * Implements the remote source by passing the three password arguments unchanged to the shared
 * Retrofit proxy.
 */
package com.mibetia.android.sport.changepassword.data.remote.source

import com.mibetia.android.sport.changepassword.data.remote.service.RemoteServices
import javax.inject.Inject

class ChangePasswordRemoteDataSourceImpl @Inject constructor(private val remoteServices: RemoteServices) : ChangePasswordRemoteDataSource {
    override suspend fun changePassword(
        oldPassword: String,
        passwordOne: String,
        passwordTwo: String
    ): retrofit2.Response<com.melletor.mgp.util.Response> {
        // No validation or exception handling happens here, so network errors reach the caller.
        return remoteServices.api.changePassword(oldPassword, passwordOne, passwordTwo)
    }
}
