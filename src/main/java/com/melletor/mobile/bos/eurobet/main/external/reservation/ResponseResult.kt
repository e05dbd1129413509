/*
 * Represents a request outcome as success with data, error with an exception, or a loading marker
 * without either.
 */
package com.melletor.mobile.bos.eurobet.main.external.reservation

sealed class ResponseResult<out T>(data: T? = null, exception: Exception? = null) {

    data class Success<out T>(val data: T) :
        ResponseResult<T>(data = data)

    data class Error<out T>(val exception: Exception) :
        ResponseResult<T>(exception = exception)

    object Loading : ResponseResult<Nothing>()
}
