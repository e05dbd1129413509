/*
 * Sends each request on unchanged and marks the session as not authenticated whenever the server
 * answers 401. The response is still returned, so callers see the 401 as well.
 */
package com.mibetia.android.sport.calcioggi.data.remote.interceptor

import com.mibetia.android.sport.core.di.interfaces.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

/*
This is the response interceptor for detect the http code response
*/
class ResponseInterceptor(private val sessionManager: SessionManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == 401) {
            sessionManager.setNotAuthenticated()
        }
        return response
    }
}
