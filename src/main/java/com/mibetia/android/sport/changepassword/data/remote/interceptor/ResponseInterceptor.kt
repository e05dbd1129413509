/*
 * Passes each request on and, when the response status is 401, marks the session as not
 * authenticated before returning the response.
 */
package com.mibetia.android.sport.changepassword.data.remote.interceptor

import com.mibetia.android.sport.core.di.interfaces.SessionManager
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor(
    private val sessionManager: SessionManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            sessionManager.setNotAuthenticated()
        }

        // The body is not read here, so callers receive the response intact.
        return response
    }
}
