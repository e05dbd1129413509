/*
 * Declares the Retrofit endpoint that posts the old password and the new password twice as form
 * fields, returning the raw HTTP response.
 */
package com.mibetia.android.sport.changepassword.data.remote.service

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChangePasswordService {
    @FormUrlEncoded
    @POST("account/secure/changePassword")
    suspend fun changePassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") passwordOne: String,
        @Field("newPasswordAgain") passwordTwo: String
    ): Response<com.melletor.mgp.util.Response>
}
