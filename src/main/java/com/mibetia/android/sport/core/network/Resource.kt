/*
 * Models a call as a success carrying its result, a NetworkError failure, or loading.
 */
package com.mibetia.android.sport.core.network

import com.mibetia.mobile.android.module.network.api.NetworkError

sealed class Resource<out R> {
    data class Success<out T>(val result: T) : Resource<T>()
    data class Error(val error: NetworkError) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
