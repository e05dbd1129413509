package com.mibetia.android.sport.core.network

import android.content.Context
import com.mibetia.mobile.android.module.network.api.NetworkError

/** Plain-function form of [NetworkError.getErrorMessage]. */
fun getErrorMessage(error: NetworkError, context: Context?): String = error.getErrorMessage(context)
