/*
 * Contract for sending a change-password request, which hands back the unparsed Retrofit response.
 */
package com.mibetia.android.sport.changepassword.data.remote.source

interface ChangePasswordRemoteDataSource {
    suspend fun changePassword(
        oldPassword: String,
        passwordOne: String,
        passwordTwo: String
    ): retrofit2.Response<com.melletor.mgp.util.Response>
}
