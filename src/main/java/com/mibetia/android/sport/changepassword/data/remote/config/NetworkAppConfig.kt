/*
 * Supplies the network module's configuration. It takes the base URL and the debug flag from the
 * injected managers and builds three interceptors that share the app context and session manager.
 * It also provides a default Gson, no certificate pinning, a timeout value of 60 and no cache
 * headers.
 */
package com.mibetia.android.sport.changepassword.data.remote.config

import android.content.Context
import com.mibetia.android.sport.changepassword.data.remote.interceptor.HeaderInterceptor
import com.mibetia.android.sport.changepassword.data.remote.interceptor.NetworkConnectionInterceptor
import com.mibetia.android.sport.changepassword.data.remote.interceptor.ResponseInterceptor
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.utils.concat
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.CertificatePinner
import okhttp3.Interceptor

internal class NetworkAppConfig @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val sessionManager: SessionManager,
    private val networkManager: NetworkManager,
) : NetworkConfiguration {

    override fun baseUrl(): String = concat(networkManager.getBaseUrl(), "/")

    override fun isDebugRelease(): Boolean = sessionManager.isDebugEnabled()

    /**
     * The connectivity check is listed first, so if the interceptors are applied in list order, an
     * offline request fails with NoConnectivityException before any headers are built.
     * ResponseInterceptor comes last and sees each response on its way back.
     */
    override fun interceptors(): List<Interceptor> =
        listOf(
            NetworkConnectionInterceptor(appContext),
            HeaderInterceptor(appContext, sessionManager),
            ResponseInterceptor(sessionManager),
        )

    /**
     * Builds a Gson with default settings and no custom type adapters.
     */
    override fun gsonConverter(): Gson {
        val gson = GsonBuilder()
            .create()
        return gson
    }

    override fun certificatePinner(): CertificatePinner? = null

    override fun timeout(): Long = 60L

    override fun useCacheHeaders(): Boolean = false
}
