/*
 * Carries the two navigation arguments of the sharing dialog to and from a Bundle under the keys
 * idReservation and universalLink.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingBetSharingDialogFragmentArgs(
    val idReservation: String?,
    val universalLink: String,
) : NavArgs {
    /**
     * Writes both keys even when idReservation is null, so fromBundle on the result finds both
     * keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("idReservation", this.idReservation)
        result.putString("universalLink", this.universalLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingBetSharingDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = BookingBetSharingDialogFragmentArgs::
                    class.java.classLoader
            val __idReservation: String?
            if (bundle.containsKey("idReservation")) {
                __idReservation = bundle.getString("idReservation")

            } else {
                throw IllegalArgumentException("Required argument \"idReservation\" is missing and does not have an android:defaultValue")
            }
            val __universalLink: String?
            if (bundle.containsKey("universalLink")) {
                __universalLink = bundle.getString("universalLink")

            } else {
                throw IllegalArgumentException("Required argument \"universalLink\" is missing and does not have an android:defaultValue")
            }
            // universalLink is the only non-null argument, so a present key holding null is also
            // rejected.
            if (__universalLink == null) {
                throw IllegalArgumentException("Argument \"universalLink\" is marked as non-null but was passed a null value.")
            }
            return BookingBetSharingDialogFragmentArgs(idReservation = __idReservation,
                                                       universalLink = __universalLink)

        }
    }
}
