/*
 * Declares the recovery endpoints: one fixed GET that reads configuration into a verifyUserModel,
 * and five POSTs whose address, headers and body are supplied on each call. Every method suspends
 * and returns a nullable Response.
 */
package com.mibetia.recoverypassword.data.remote.apiservice

import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import com.mibetia.recoverypassword.data.models.ChangeUsernameModel
import com.mibetia.recoverypassword.data.models.OtpRequestModel
import com.mibetia.recoverypassword.data.models.verifyUserModel

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Bodies are raw RequestBody, so callers build and encode the payload themselves; headers come
 * from a mutable map given per request.
 */
interface Services {

    @GET("configure")
    suspend fun getProfile(): Response<verifyUserModel>?

    @POST
    suspend fun verifyUser(
        @Url path: String,
        @HeaderMap headerMap: MutableMap<String, String>,
        @Body requestBody: RequestBody
    ): Response<verifyUserModel>?

    @POST
    suspend fun otpRequest(
        @Url path: String,
        @HeaderMap headerMap: MutableMap<String, String>,
        @Body requestBody: RequestBody
    ): Response<OtpRequestModel>?

    @POST
    suspend fun otpValidation(
        @Url path: String,
        @HeaderMap headerMap: MutableMap<String, String>,
        @Body requestBody: RequestBody
    ): Response<OtpRequestModel>?

    @POST
    suspend fun changePassword(
        @Url path: String,
        @HeaderMap headerMap: MutableMap<String, String>,
        @Body requestBody: RequestBody
    ): Response<ChangePasswordModel>?

    @POST
    suspend fun changeUsername(
        @Url path: String,
        @HeaderMap headerMap: MutableMap<String, String>,
        @Body requestBody: RequestBody
    ): Response<ChangeUsernameModel>?
}
