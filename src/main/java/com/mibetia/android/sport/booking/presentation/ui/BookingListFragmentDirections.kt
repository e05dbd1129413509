/*
 * Builds the navigation requests that lead from the booking list to two reservation detail
 * screens. Each request pairs a fixed action id with a bundle holding the reservation id and a
 * barcode flag. Callers use the companion factories, which return the private data classes typed
 * as NavDirections.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibetia.android.sport.booking.R

class BookingListFragmentDirections private constructor() {
  private data class ActionBookingListFragmentToBookingSistemaFragment(
    val idReservation: String,
    val showBarcode: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bookingListFragment_to_bookingSistemaFragment

    /**
     * The bundle keys must match the keys the destination reads; BookingMultiplaFragment reads
     * "idReservation" and "showBarcode", with false as the default.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("idReservation", this.idReservation)
        result.putBoolean("showBarcode", this.showBarcode)
        return result
      }
  }

  private data class ActionBookingListFragmentToBookingMultiplaFragment(
    val idReservation: String,
    val showBarcode: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bookingListFragment_to_bookingMultiplaFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("idReservation", this.idReservation)
        result.putBoolean("showBarcode", this.showBarcode)
        return result
      }
  }

  companion object {
    /**
     * showBarcode defaults to false, so a call with only the id opens the detail screen without
     * showing the barcode.
     */
    fun actionBookingListFragmentToBookingSistemaFragment(idReservation: String,
        showBarcode: Boolean = false): NavDirections =
        ActionBookingListFragmentToBookingSistemaFragment(idReservation, showBarcode)

    fun actionBookingListFragmentToBookingMultiplaFragment(idReservation: String,
        showBarcode: Boolean = false): NavDirections =
        ActionBookingListFragmentToBookingMultiplaFragment(idReservation, showBarcode)
  }
}
