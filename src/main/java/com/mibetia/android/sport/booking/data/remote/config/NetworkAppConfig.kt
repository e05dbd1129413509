/*
 * Supplies the client settings for the booking API by implementing NetworkConfiguration, the type
 * RemoteServices hands to Network. The base URL and debug flag are read from the injected managers
 * each time they are asked for. Every interceptor list is built fresh and shares the application
 * context and session manager. The remaining settings are constants.
 */
package com.mibetia.android.sport.booking.data.remote.config

import android.content.Context
import com.mibetia.android.sport.booking.data.remote.interceptors.HeaderInterceptor
import com.mibetia.android.sport.changepassword.data.remote.interceptor.NetworkConnectionInterceptor
import com.mibetia.android.sport.booking.data.remote.interceptors.ResponseInterceptor
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.utils.concat
import com.mibetia.android.sport.core.network.deserializer.JsonSystemBetStrategy
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.CertificatePinner
import okhttp3.Interceptor

class NetworkAppConfig @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val sessionManager: SessionManager,
    private val networkManager: NetworkManager,
) : NetworkConfiguration {
    /**
     * Retrofit resolves relative paths such as betting/reserveBet against a base URL that ends in
     * a slash. Without the slash, the base's last path segment would be replaced instead of
     * extended.
     */
    override fun baseUrl() = concat(networkManager.getBaseUrl(), "/")

    override fun gsonConverter(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setExclusionStrategies(JsonSystemBetStrategy()).create()
        // The builder holds the JsonSystemBetStrategy exclusion, so the returned Gson skips
        // whatever fields or classes that strategy excludes.
        return gsonBuilder.create()
    }

    override fun isDebugRelease(): Boolean {
        return sessionManager.isDebugEnabled()
    }

    /**
     * New interceptor instances are created on each call, listed in this order: connectivity
     * check, headers, then response handling.
     */
    override fun interceptors(): List<Interceptor> {
        return listOf(
            NetworkConnectionInterceptor(appContext),
            HeaderInterceptor(appContext, sessionManager),
            ResponseInterceptor(sessionManager),
        )
    }

    override fun certificatePinner(): CertificatePinner? {
        return null
    }

    override fun timeout(): Long {
        return 60L
    }

    override fun useCacheHeaders(): Boolean {
        return false
    }
}
