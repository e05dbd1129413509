/*
 * Builds the navigation action from the booking screen to the bet-sharing dialog. The companion
 * factory wraps the reservation id and universal link in a private NavDirections. That action
 * reports a fixed action id and packs both values under the keys "idReservation" and
 * "universalLink", the keys BookingBetSharingDialogViewModel reads from its SavedStateHandle.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibetia.android.sport.booking.R

class BookingSistemaFragmentDirections private constructor() {
  companion object {
    fun actionBookingSistemaFragmentToBookingBetSharingDialogFragment(idReservation: String?,
        universalLink: String): NavDirections =
        ActionBookingSistemaFragmentToBookingBetSharingDialogFragment(idReservation,
        universalLink)
  }

  private data class ActionBookingSistemaFragmentToBookingBetSharingDialogFragment(
    val idReservation: String?,
    val universalLink: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bookingSistemaFragment_to_bookingBetSharingDialogFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null id is still written, as a null string under the key.
        result.putString("idReservation", this.idReservation)
        result.putString("universalLink", this.universalLink)
        return result
      }
  }
}
