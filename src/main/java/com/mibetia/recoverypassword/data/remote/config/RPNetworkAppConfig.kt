/*
 * Supplies the NetworkConfiguration that the Network module reads: a default Gson, a fixed base
 * URL, the connectivity and header interceptors, no cache headers, no certificate pinner, a
 * non-debug flag and a timeout value of 60.
 */
package com.mibetia.recoverypassword.data.remote.config

import android.content.Context

import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.mibetia.recoverypassword.data.remote.interceptor.HeaderInterceptor
import com.mibetia.android.sport.changepassword.data.remote.interceptor.NetworkConnectionInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import okhttp3.CertificatePinner
import okhttp3.Interceptor

class RPNetworkAppConfig @Inject constructor(
    @ApplicationContext private val appContext: Context
) : NetworkConfiguration {
    override fun gsonConverter(): Gson = GsonBuilder().create()

    /**
     * The connectivity interceptor is listed before HeaderInterceptor, so if Network registers
     * them in list order, a missing connection is detected before headers are added.
     */
    override fun interceptors(): List<Interceptor> = listOf(
        NetworkConnectionInterceptor(appContext),
        HeaderInterceptor(appContext),
    )

    override fun baseUrl(): String {
        // The trailing slash is needed for Retrofit to resolve relative paths such as "configure"
        // under this base.
        return "https://api.service.example/"
    }

    override fun useCacheHeaders(): Boolean = false

    override fun certificatePinner(): CertificatePinner? = null

    override fun isDebugRelease(): Boolean = false

    override fun timeout(): Long = 60L
}
