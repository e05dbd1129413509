/*
 * Passes each request on unchanged and returns its response untouched. The only side effect is
 * that an HTTP 401 marks the session as not authenticated.
 */
package com.mibetia.android.sport.booking.data.remote.interceptors

import com.mibetia.android.sport.core.di.interfaces.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor(private val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only 401 is acted on. Every other status passes through with no side effect.
        when (response.code) {
            401 -> {
                sessionManager.setNotAuthenticated()
            }
        }
        return response
    }
}
