/*
 * Supplies the network base URL by returning Configuration.mgp_endpoint, read again on every call.
 */
package com.melletor.mobile.bos.eurobet.domain.impl

import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.melletor.mobile.bos.eurobet.Configuration

import javax.inject.Inject

class NetworkManagerImpl @Inject constructor() : NetworkManager {
    override fun getBaseUrl() : String {
        return Configuration.mgp_endpoint
    }
}
