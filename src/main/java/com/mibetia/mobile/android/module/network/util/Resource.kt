/*
 * Sealed result of a network call: loading, a success holding data, or a NetworkError.
 */
package com.mibetia.mobile.android.module.network.util

import com.mibetia.mobile.android.module.network.api.NetworkError

sealed class Resource<out R> {
    data class Success<out T>(val result: T) : Resource<T>()
    data class Error(val error: NetworkError) : Resource<Nothing>()
    /**
     * Loading has no payload, so one shared object serves every type.
     */
    object Loading : Resource<Nothing>()
}
