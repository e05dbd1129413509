/*
 * Supplies the settings the Network module uses for outcomes calls. These are a base URL from
 * NetworkManager, a plain Gson instance, the debug flag from the session, and three interceptors.
 * No certificate pinner is supplied, cache headers are off, and the timeout value is 60.
 */
package com.mibetia.android.sport.outcomes.data.remote.config

import android.content.Context
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.utils.concat
import com.mibetia.android.sport.outcomes.data.remote.interceptor.HeaderInterceptor
import com.mibetia.android.sport.outcomes.data.remote.interceptor.NetworkConnectionInterceptor
import com.mibetia.android.sport.outcomes.data.remote.interceptor.ResponseInterceptor
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.google.gson.Gson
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
        // Appends the slash that Retrofit expects at the end of a base URL; for example, host/api
        // becomes host/api/.
        return concat(networkManager.getBaseUrl(), "/")
    }

    override fun gsonConverter(): Gson {
        return Gson()
    }

    override fun isDebugRelease(): Boolean {
        return sessionManager.isDebugEnabled()
    }

    /**
     * Listed in chain order: connectivity is checked before headers are added, and
     * ResponseInterceptor, being innermost, sees each response first on the way back.
     */
    override fun interceptors(): List<Interceptor> {
        return listOf<Interceptor>(
            NetworkConnectionInterceptor(appContext),
            HeaderInterceptor(appContext, sessionManager),
            ResponseInterceptor(sessionManager)
        )
    }

    /**
     * Returning null means no pinner is handed to the client builder.
     */
    override fun certificatePinner(): CertificatePinner? {
        return null
    }

    override fun useCacheHeaders(): Boolean {
        return false
    }

    override fun timeout(): Long {
        return 60
    }
}
