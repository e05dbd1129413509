/*
 * Three-state result of Loading, Success with a value, or Error with a NetworkError; Loading fits
 * any type through Nothing.
 */
package com.mibetia.android.sport.booking.util

import com.mibetia.mobile.android.module.network.api.NetworkError

sealed class Resource<out R> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val result: T) : Resource<T>()
    data class Error<out T>(val error: NetworkError) : Resource<T>()
}
