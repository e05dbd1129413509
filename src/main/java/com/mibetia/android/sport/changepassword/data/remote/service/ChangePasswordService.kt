package com.mibetia.android.sport.changepassword.data.remote.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ChangePasswordService {
    @GET("account/secure/changePassword")
    suspend fun changePassword(
        @Query("oldPassword") oldPassword: String,
        @Query("newPassword") passwordOne: String,
        @Query("newPasswordAgain") passwordTwo: String
    ): Response<com.melletor.mgp.util.Response>
}
