/*
 * Parcelable prize row. name and imageId may be null, and the mutable isItemOdd defaults to false.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiPrizeModel(val name: String?,
                        val imageId: Int?,
                        var isItemOdd: Boolean = false) : Parcelable
