/*
 * Checks each response for HTTP 401 and then marks the session as not authenticated. The response
 * is returned unchanged, so callers still see the error.
 */
package com.mibetia.android.sport.outcomes.data.remote.interceptor

import com.mibetia.android.sport.core.di.interfaces.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor(
    private val sessionManager: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val isHTTPUnauthorized =
            response.code == 401
        if (isHTTPUnauthorized) {
            sessionManager.setNotAuthenticated()
        }

        return response
    }
}
