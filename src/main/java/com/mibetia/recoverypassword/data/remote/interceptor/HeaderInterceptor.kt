/*
 * OkHttp interceptor that forwards each request unchanged: it is rebuilt through newBuilder, but
 * no header is added.
 */
package com.mibetia.recoverypassword.data.remote.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val mContext: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        return chain.proceed(request)
    }
}
