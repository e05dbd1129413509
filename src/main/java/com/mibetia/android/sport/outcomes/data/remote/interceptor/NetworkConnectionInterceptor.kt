package com.mibetia.android.sport.outcomes.data.remote.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.mibetia.mobile.android.module.network.api.exception.NoConnectivityException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with [NoConnectivityException] before any I/O when the active network is not a
 * validated internet connection; the repository maps it to NoInternetConnection.
 */
class NetworkConnectionInterceptor(
    private val context: Context,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    private val isConnected: Boolean
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
}
