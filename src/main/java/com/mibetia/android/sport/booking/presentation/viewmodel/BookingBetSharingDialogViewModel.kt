/*
 * Backs the bet-sharing dialog. On creation it reads the reservation id and universal link from
 * saved state. When an id exists, it encodes the id as a 600 by 300 barcode in the format the
 * session reports. The bitmap is exposed through imageBitmap. close, shareUniversalLink and
 * shareBarcode each post an Event-wrapped one-time event to uiEventsLiveData for the view to
 * handle.
 */
package com.mibetia.android.sport.booking.presentation.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.mibetia.android.sport.booking.presentation.ui.model.UiBetSharingEvent
import com.mibetia.android.sport.booking.util.Event
import com.mibetia.android.sport.booking.util.Util
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.google.zxing.WriterException
import javax.inject.Inject

class BookingBetSharingDialogViewModel @Inject constructor(
  state: SavedStateHandle,
  private val sessionManager: SessionManager
) : ViewModel() {

  val idReservation : String? = state.get<String>("idReservation")
  private val universalLink : String? = state.get<String>("universalLink")

  private val _imageBitmap = MutableLiveData<Bitmap>()
  val imageBitmap: LiveData<Bitmap>
    get() = _imageBitmap

  private val _uiEventsLiveData = MutableLiveData<Event<OneTimeEvent>>()
  val uiEventsLiveData: LiveData<Event<OneTimeEvent>>
    get() = _uiEventsLiveData

  fun close() {
    _uiEventsLiveData.value = Event(UiBetSharingEvent.Close)
  }

  /**
   * Initialisers run in declaration order, so this block sits after the LiveData fields it writes
   * to.
   */
  init {
    //Generate barcode
    idReservation?.let {
      try {
        _imageBitmap.value = Util.encodeAsBitmap(
          idReservation,
          Util.getBarcodeFormat(sessionManager.getBarcodeEncoding()),
          600,
          300
        )
      } catch (e: WriterException) {
        // A WriterException leaves imageBitmap empty, so shareBarcode then posts nothing.
        _uiEventsLiveData.value = Event(UiBetSharingEvent.ShowError)
      }
    }
  }

  fun shareUniversalLink() {
    // Nothing is posted if either value is null or empty; otherwise "{RESERVATION_ID}" is
    // replaced, so ".../{RESERVATION_ID}" with id "42" becomes ".../42".
    if (!universalLink.isNullOrEmpty() && !idReservation.isNullOrEmpty())
      _uiEventsLiveData.value = Event(
        UiBetSharingEvent.ShareUniversalLink(universalLink.replace(
          "{RESERVATION_ID}",
          idReservation, ignoreCase = false)))
  }

  fun shareBarcode() {
    // Shares only after a barcode was produced in init.
    _imageBitmap.value?.let {
      _uiEventsLiveData.value = Event(UiBetSharingEvent.ShareBarcode(it, idReservation))
    }
  }
}
