/*
 * Rewrites every outgoing request to carry the app version, token, locale, session id and device
 * id headers. It then builds the request through an instrumentation wrapper and sends it down the
 * chain.
 */
package com.mibetia.android.sport.calcioggi.data.remote.interceptor

import android.content.Context
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.getAppVersion
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The default interceptor used to inject the required Api Header fields to the Request
 * @param mContext context
 */
class HeaderInterceptor(private val mContext: Context, private val sessionManager: SessionManager) :
    Interceptor {

    /**
     * addHeader appends rather than replaces, and a null token, locale or session id is sent as an
     * empty header value instead of being left out; the built request is passed to chain.proceed.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder()
            .addHeader("App_Version", mContext.getAppVersion())
            .addHeader("Token", sessionManager.getToken().orEmpty())
            .addHeader("X-EB-Accept-Language", sessionManager.getLocale().orEmpty())
            .addHeader("X-EB-Auth-Token", sessionManager.getSessionId().orEmpty())
            .addHeader("DeviceId", sessionManager.getDeviceId())
            .let { OkHttp3Instrumentation.build(it) }
            .run { chain.proceed(this) }
}
