/*
 * IOException for a missing network connection, always carrying the same fixed message.
 */
package com.mibetia.mobile.android.module.network.api.exception

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String
        get() = "No Internet Connection"
}
