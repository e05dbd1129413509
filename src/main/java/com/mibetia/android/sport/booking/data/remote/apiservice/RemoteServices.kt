package com.mibetia.android.sport.booking.data.remote.apiservice

import android.content.Context
import com.mibetia.mobile.android.module.network.Network
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the remote service API built from the network configuration
 * @property api Services
 * @constructor
 */
@Singleton
class RemoteServices @Inject constructor(
    @ApplicationContext val context: Context,
    config: NetworkConfiguration,
) {
    // ServiceAPI for API declaration
    val api = (Network(context, config)).createServiceAPI(Services::class)
}
