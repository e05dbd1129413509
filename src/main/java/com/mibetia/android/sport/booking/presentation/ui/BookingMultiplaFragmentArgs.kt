/*
 * Converts the two navigation arguments of BookingMultiplaFragment between a Bundle and a typed
 * value. toBundle writes them under the keys "idReservation" and "showBarcode", and fromBundle
 * reads them back. The id is required and non-null, while the flag falls back to false when its
 * key is absent.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingMultiplaFragmentArgs(
    val idReservation: String,
    val showBarcode: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("idReservation", this@BookingMultiplaFragmentArgs.idReservation)
        putBoolean("showBarcode", this@BookingMultiplaFragmentArgs.showBarcode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingMultiplaFragmentArgs {
            bundle.classLoader = BookingMultiplaFragmentArgs::class.java.classLoader
            val __idReservation : String?
            if (bundle.containsKey("idReservation")) {
                __idReservation = bundle.getString("idReservation")
                if (__idReservation == null) {
                    throw IllegalArgumentException("Argument \"idReservation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idReservation\" is missing and does not have an android:defaultValue")
            }
            var __showBarcode: Boolean
            // An absent key yields false, which matches the constructor default. A Bundle with
            // only "idReservation" therefore gives showBarcode = false.
            if (bundle.containsKey("showBarcode")) {
                __showBarcode = bundle.getBoolean("showBarcode")
            } else {
                __showBarcode = false
            }
            return BookingMultiplaFragmentArgs(__idReservation, __showBarcode)
        }
    }
}
