/*
 * Lists the one-time events the bet-sharing dialog's view model emits: close, show an error, share
 * the barcode image with its reservation id, or share a link.
 */
package com.mibetia.android.sport.booking.presentation.ui.model

import android.graphics.Bitmap
import com.mibetia.android.sport.booking.presentation.viewmodel.OneTimeEvent

sealed class UiBetSharingEvent : OneTimeEvent {
  object Close : UiBetSharingEvent()

  object ShowError : UiBetSharingEvent()

  data class ShareBarcode(val bitmap : Bitmap, val idReservation: String?) : UiBetSharingEvent()

  data class ShareUniversalLink(val universalLink : String) : UiBetSharingEvent()
}
