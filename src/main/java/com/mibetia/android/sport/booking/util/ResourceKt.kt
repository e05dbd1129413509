@file:JvmName("ResourceKt")

package com.mibetia.android.sport.booking.util

import android.content.Context
import com.mibetia.android.sport.core.network.getErrorMessage
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation

// An error is turned into a ResponseErrorReservation carrying code -1 and the readable message.
inline fun <reified T : ResponseReservation> Resource<T>.resolve(context: Context): ResponseReservation? = when (this) {
    is Resource.Success -> result
    is Resource.Error -> ResponseErrorReservation(-1, getErrorMessage(error, context))
    else -> null
}
