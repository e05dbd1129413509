package com.mibetia.mobile.android.module.network

import com.google.gson.Gson

import okhttp3.CertificatePinner
import okhttp3.Interceptor

/**
 * Values are read once per NetworkRetrofit, so later changes reach only service APIs created
 * afterwards. timeout() supplies one value for connect, read and write alike. baseUrl() must end
 * in '/' or Retrofit throws while building.
 */
interface NetworkConfiguration {
    /** Set to true for a debug build to ensure OkHttp is logging request/response details */
    fun isDebugRelease(): Boolean

    /** Gson instance used for setting the Gson converter for Retrofit. If null, a default will be instantiated. */
    fun gsonConverter(): Gson?

    /** Setting a CertificatePinner will ensure HTTP calls are only made to approved servers with the approved certificate */
    fun certificatePinner(): CertificatePinner?

    /** The base URL to be used as the backend server for the API calls */
    fun baseUrl(): String

    /** Determine if OkHttp should set an internal cache directory for temporary storage. */
    fun useCacheHeaders(): Boolean

    /** Time in seconds for OkHttp connect/read/write timeouts */
    fun timeout(): Long

    /** Any OkHttp interceptors to be applied to the http client */
    fun interceptors(): List<Interceptor> = emptyList()
}
