/*
 * Turns Retrofit service interfaces into working implementations, using the given configuration.
 */
package com.mibetia.mobile.android.module.network

import android.content.Context

import com.mibetia.mobile.android.module.network.api.NetworkRetrofit

import kotlin.reflect.KClass

/** Create a NetworkServiceAPI */
class Network(
    val context: Context,
    private val config: NetworkConfiguration,
) {

    /**
     * Each call builds a new NetworkRetrofit, so every service gets its own client and Retrofit.
     */
    fun <T : Any> createServiceAPI(apiClass: KClass<T>): T =
        NetworkRetrofit(context, config).retrofit.create(apiClass.java)
}
