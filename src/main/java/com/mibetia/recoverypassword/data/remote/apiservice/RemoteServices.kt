/*
 * Builds the Services API through Network, using the application context and the injected
 * NetworkConfiguration; as a Hilt singleton, the api is created once and shared by every injection
 * point.
 */
package com.mibetia.recoverypassword.data.remote.apiservice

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
    val api: Services = Network(context, config).createServiceAPI(
            Services::class
        )
}
