/*
 * Adds app version, session token, locale, session id and device id headers to every outgoing
 * request, then passes it down the chain. Missing session values are sent as empty strings, so the
 * header is still present.
 */
package com.mibetia.android.sport.outcomes.data.remote.interceptor

import android.content.Context
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.getAppVersion
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val mContext: Context,
    private val sessionManager: SessionManager,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a header already on the request is sent twice instead of being
        // replaced.
        val builder = chain.request()
            .newBuilder()
            .addHeader("App_Version", mContext.getAppVersion())
            .addHeader("Token", sessionManager.getToken().orEmpty())
            .addHeader("X-EB-Accept-Language", sessionManager.getLocale().orEmpty())
            .addHeader("X-EB-Auth-Token", sessionManager.getSessionId().orEmpty())
            .addHeader("DeviceId", sessionManager.getDeviceId())

        // The request is built through the New Relic OkHttp helper instead of builder.build(), so
        // the request that proceeds is the instrumented one.
        val compatibleRequest = OkHttp3Instrumentation.build(builder)
        return chain.proceed(compatibleRequest)
    }
}
