/*
 * Rebuilds each outgoing request with headers for the app version, token, language, session id and
 * device id. These values are read from the context and the session manager on every call, then
 * the request is passed down the chain.
 */
package com.mibetia.android.sport.changepassword.data.remote.interceptor

import android.content.Context
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.getAppVersion
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val mContext: Context,
    private val sessionManager: SessionManager,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request

        // A null token, locale or session id becomes an empty header value instead of leaving the
        // header out. addHeader appends, so a header of the same name already on the request is
        // kept alongside the new one.
        request = chain.request().newBuilder()
            .addHeader(
                "App_Version",
                mContext.getAppVersion(),
            ) // Adding app version
            .addHeader("Token", sessionManager.getToken().orEmpty())
            .addHeader("X-EB-Accept-Language", sessionManager.getLocale().orEmpty())
            .addHeader("X-EB-Auth-Token", sessionManager.getSessionId().orEmpty())
            .addHeader("DeviceId", sessionManager.getDeviceId())
            .build()

        return chain.proceed(request)
    }
}
