/*
 * Supplies the settings the shared network module builds its client from: a base URL taken from
 * NetworkManager, a Gson that parses CashableTicket through TicketDeserializer, three
 * interceptors, and fixed timeout, pinning and cache choices. Debug mode follows the session
 * manager, so it can differ between sessions.
 */
package com.mibetia.android.sport.tickets.data.remote.config

import android.content.Context
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.utils.concat
import com.mibetia.android.sport.tickets.data.remote.interceptor.HeaderInterceptor
import com.mibetia.android.sport.changepassword.data.remote.interceptor.NetworkConnectionInterceptor
import com.mibetia.android.sport.tickets.data.remote.interceptor.ResponseInterceptor
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melletor.mgp.bpt.dto.ticket.util.TicketDeserializer
import com.melletor.mgp.platform.account.CashableTicket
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
     * A trailing slash is appended because Retrofit rejects base URLs without one, and the
     * relative paths in Services resolve under it.
     */
    override fun baseUrl(): String =
        concat(networkManager.getBaseUrl(), "/")

    override fun gsonConverter(): Gson = GsonBuilder()
        .registerTypeAdapter(CashableTicket::class.java, TicketDeserializer())
        .create()

    override fun isDebugRelease(): Boolean = sessionManager.isDebugEnabled()

    /**
     * The connection check is listed first, ahead of the header and response interceptors, which
     * both share the session manager.
     */
    override fun interceptors(): List<Interceptor> = listOf(
        NetworkConnectionInterceptor(appContext),
        HeaderInterceptor(appContext, sessionManager),
        ResponseInterceptor(sessionManager)
    )

    /**
     * Returning null leaves the client without certificate pinning.
     */
    override fun certificatePinner(): CertificatePinner? = null

    /**
     * The unit of this value is decided by the module that reads it.
     */
    override fun timeout(): Long = 60L

    override fun useCacheHeaders(): Boolean = false
}
