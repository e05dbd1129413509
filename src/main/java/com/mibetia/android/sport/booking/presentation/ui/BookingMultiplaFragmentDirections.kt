/*
 * Builds the single navigation action from BookingMultiplaFragment to the bet-sharing dialog. The
 * public factory wraps the reservation id and universal link in a private NavDirections value.
 * That value supplies the action id for the route and packs both values into a Bundle under
 * "idReservation" and "universalLink".
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibetia.android.sport.booking.R

class BookingMultiplaFragmentDirections private constructor() {
    companion object {
        fun actionBookingMultiplaFragmentToBookingBetSharingDialogFragment(
            idReservation: String?,
            universalLink: String
        ): NavDirections {
            return ActionBookingMultiplaFragmentToBookingBetSharingDialogFragment(idReservation, universalLink = universalLink)
        }
    }

    private data class ActionBookingMultiplaFragmentToBookingBetSharingDialogFragment(
        val idReservation: String?,
        val universalLink: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_bookingMultiplaFragment_to_bookingBetSharingDialogFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // idReservation may be null, and putString stores that null under the key, so the
            // receiving destination can get a null id.
            result.putString("idReservation", this.idReservation)
            result.putString("universalLink", this.universalLink)
            return result
        }
    }
}
