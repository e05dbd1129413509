/*
 * Passes each request on unchanged and, when the reply is 401, marks the session as not
 * authenticated; the response itself, 401 included, still goes back to the caller.
 */
package com.mibetia.android.sport.tickets.data.remote.interceptor

import com.mibetia.android.sport.core.di.interfaces.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor(private val sessionManager: SessionManager): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        if (response.code == 401) {
            sessionManager.setNotAuthenticated()
        }
        return response
    }
}
