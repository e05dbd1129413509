/*
 * Supplies the NetworkConfiguration that RemoteServices hands to Network. It sets the base URL, a
 * Gson instance with a custom League deserializer, three interceptors, the debug flag, the timeout
 * and the cache-header choice. Values come from NetworkManager and SessionManager on each call
 * rather than being stored, so they reflect whatever those managers hold at the moment the client
 * is built.
 */
package com.mibetia.android.sport.calcioggi.data.remote.config

import android.content.Context
import com.mibetia.android.sport.calcioggi.data.remote.interceptor.HeaderInterceptor
import com.mibetia.android.sport.changepassword.data.remote.interceptor.NetworkConnectionInterceptor
import com.mibetia.android.sport.calcioggi.data.remote.interceptor.ResponseInterceptor
import com.mibetia.android.sport.calcioggi.domain.deserializer.LeagueDeserializer
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.utils.concat
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melletor.mgp.bpt.dto.League
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.CertificatePinner
import okhttp3.Interceptor

class NetworkAppConfig @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val sessionManager: SessionManager,
    private val networkManager: NetworkManager
) : NetworkConfiguration {

    override fun baseUrl(): String {
        // Retrofit resolves relative paths such as betting/promo/{promoId} against the base URL,
        // which must end in a slash.
        return concat(networkManager.getBaseUrl(), "/")
    }

    override fun certificatePinner(): CertificatePinner? = null

    /**
     * Only League uses LeagueDeserializer; every other type gets Gson's default mapping.
     */
    override fun gsonConverter(): Gson = GsonBuilder()
        .registerTypeAdapter(League::class.java, LeagueDeserializer())
        .create()

    /**
     * The list order is the connectivity check first, then the header injection, then the 401
     * handling.
     */
    override fun interceptors(): List<Interceptor> = mutableListOf<Interceptor>().apply {
        add(NetworkConnectionInterceptor(appContext))
        add(HeaderInterceptor(appContext, sessionManager))
        add(ResponseInterceptor(sessionManager))
    }

    override fun isDebugRelease(): Boolean = sessionManager.isDebugEnabled()

    /**
     * The unit is whatever NetworkConfiguration expects for timeout.
     */
    override fun timeout(): Long = 60L

    override fun useCacheHeaders(): Boolean = false
}
