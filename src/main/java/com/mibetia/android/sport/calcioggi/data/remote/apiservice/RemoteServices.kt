/*
 * Builds the Services API once, at construction, from the application context and the injected
 * NetworkConfiguration; being a Hilt singleton, every consumer shares this one api instance.
 */
package com.mibetia.android.sport.calcioggi.data.remote.apiservice

import android.content.Context
import com.mibetia.mobile.android.module.network.Network
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteServices @Inject constructor(
    @ApplicationContext val context: Context,
    config: NetworkConfiguration
) {

    val api: Services = Network(context, config).createServiceAPI(Services::class)
}
