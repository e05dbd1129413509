/*
 * Unwraps a Resource into its Response, building a typed error Response through ResponseFactory
 * when the call failed.
 */
@file:JvmName("ResourceKt")

package com.mibetia.android.sport.core.network

import android.content.Context
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.melletor.mgp.util.Response

/**
 * Reified T lets T::class.java name the concrete type for the factory; Loading returns null, as
 * does a Success holding null.
 */
inline fun <reified T : Response> Resource<T?>.resolve(context: Context) = when (this) {
    is Resource.Success -> result
    is Resource.Error -> {
        // Not-authenticated gets its own factory response; all other errors take the generic one.
        if (error is NetworkError.NotAuthenticated) {
            ResponseFactory<T>().getResponseNotAuthenticated(
                T::class.java,
                error.getErrorMessage(context)
            )
        } else {
            ResponseFactory<T>().getResponseGenericError(
                T::class.java,
                error.getErrorMessage(context)
            )
        }

    }
    else -> null
}
