/*
 * Adds app version, session and device headers to every request before handing it on down the
 * chain.
 */
package com.mibetia.android.sport.booking.data.remote.interceptors

import android.content.Context
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.getAppVersion
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val mContext: Context,
    private val sessionManager: SessionManager,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null token, locale or session id becomes an empty string, so those headers are always
        // present. addHeader appends rather than replaces, so a name already on the request gets a
        // second value.
        val requestBuilder = chain.request().newBuilder()
            .addHeader("App_Version", mContext.getAppVersion())
            .addHeader("Token", sessionManager.getToken().orEmpty())
            .addHeader("X-EB-Accept-Language", sessionManager.getLocale().orEmpty())
            .addHeader("X-EB-Auth-Token", sessionManager.getSessionId().orEmpty())
            .addHeader("DeviceId", sessionManager.getDeviceId())
        return chain.proceed(requestBuilder.build())
    }
}
