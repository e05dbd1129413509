/*
 * Holds an app-wide Retrofit proxy for the change-password endpoint, built from the application
 * context and the injected network configuration.
 */
package com.mibetia.android.sport.changepassword.data.remote.service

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
    /**
     * The proxy is created once, in the constructor, and because the class is a Singleton every
     * injection shares it.
     */
    val api: ChangePasswordService = Network(context, config).createServiceAPI(ChangePasswordService::class)
}
