/*
 * Checks the device's active network before each request and throws NoConnectivityException when
 * it lacks validated internet access. Otherwise the request goes on unchanged. The
 * ConnectivityManager is queried on every call, so the answer is never cached between requests.
 */
package com.mibetia.android.sport.changepassword.data.remote.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkConnectionInterceptor(
    private val context: Context,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected) {
            throw NoConnectivityException()
        } else {
            val builder: Request.Builder = chain.request().newBuilder()
            return chain.proceed(builder.build())
        }
    }

    /**
     * True only when there is an active network whose capabilities include both INTERNET and
     * VALIDATED. A missing active network or null capabilities gives false, so a connection that
     * is up but not yet validated counts as offline.
     */
    private val isConnected: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                manager.getNetworkCapabilities(manager.activeNetwork)
            return when {
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ) -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
}
