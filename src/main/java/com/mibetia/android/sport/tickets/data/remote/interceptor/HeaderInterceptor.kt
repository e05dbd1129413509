/*
 * Adds five headers to each request: the app version from the Context, then token, locale, session
 * id and device id from the SessionManager, all read afresh per request. A null token, locale or
 * session id is sent as an empty header rather than left out.
 */
package com.mibetia.android.sport.tickets.data.remote.interceptor

import android.content.Context
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.getAppVersion
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val mContext: Context, private val sessionManager: SessionManager) :
        Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
        request.addHeader("App_Version",mContext.getAppVersion())
        request.addHeader("Token", sessionManager.getToken().orEmpty())
        request.addHeader("X-EB-Accept-Language", sessionManager.getLocale().orEmpty())
        request.addHeader("X-EB-Auth-Token", sessionManager.getSessionId().orEmpty())
        request.addHeader("DeviceId", sessionManager.getDeviceId())
        return chain.proceed(request.build())
    }

}
