/*
 * Builds one OkHttpClient and one Retrofit from a NetworkConfiguration. The client is lazy, but
 * building retrofit in the constructor reads it at once, so every configuration method runs during
 * construction. Timeouts, custom interceptors, debug logging, pinning and an optional disk cache
 * are applied in that order.
 */
package com.mibetia.mobile.android.module.network.api

import android.content.Context
import android.util.Log

import com.mibetia.mobile.android.module.network.NetworkConfiguration

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkRetrofit(
    context: Context,
    config: NetworkConfiguration,
) {

    /**
     * Logs full headers and bodies, and is added only in debug builds.
     */
    private val loggingInterceptor = HttpLoggingInterceptor()
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    private val certificatePinner = config.certificatePinner()

    private val client: OkHttpClient by lazy {

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(config.timeout(), TimeUnit.SECONDS)
            .readTimeout(config.timeout(), TimeUnit.SECONDS)
            .writeTimeout(config.timeout(), TimeUnit.SECONDS)
            .apply {
                // Custom interceptors go before the logger, so the logger sees requests as they
                // have changed them.
                config.interceptors().forEach(::addInterceptor)  // Add custom interceptors
            }

        if (config.isDebugRelease()) httpClient.addInterceptor(loggingInterceptor)

        // Pinning is skipped when the configuration returns null.
        certificatePinner?.let { httpClient.certificatePinner(it) }

        // Use the app's cache directory for the OkHttp cache when enabled
        if (config.useCacheHeaders())
            try {
                // The cache lives in the app cache directory and is capped at 2 * 1024 * 1024 =
                // 2,097,152 bytes.
                val cache = Cache(context.cacheDir, 2 * 1024 * 1024) // 2 MB cache
                httpClient.cache(cache)
            } catch (e: Exception) {
                // A failure here only drops caching, and the client is still built.
                Log.d("NetworkRetrofit", "Unable to set OkHttp cache.")
            }

        httpClient.build()
    }

    /**
     * Falls back to a default Gson converter when gsonConverter() returns null. An invalid baseUrl
     * makes this throw during construction.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl())
        .client(client)
        .addConverterFactory(
            config.gsonConverter()
                ?.let(GsonConverterFactory::create)
                ?: GsonConverterFactory.create()
        )
        .build()
}
