/*
 * Loading, Success or Error wrapper; the base constructor's data and exception parameters are only
 * passed up, not stored as properties.
 */
package com.mibetia.android.sport.booking.util

sealed class ResponseResult<out T>(data: T? = null, exception: Exception? = null) {

    object Loading : ResponseResult<Nothing>()

    data class Success<out R>(val data: R) : ResponseResult<R>(data)

    data class Error<out T>(val exception: Exception) : ResponseResult<T>(exception = exception)
}
