/*
 * Carries the booking screen's navigation arguments: a required reservation id and an optional
 * barcode flag. toBundle writes both under fixed keys, and fromBundle reads them back with the
 * same keys. Reading fails when the id is absent or null.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookingSistemaFragmentArgs(
  val idReservation: String,
  val showBarcode: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("idReservation", this.idReservation)
    result.putBoolean("showBarcode", this.showBarcode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookingSistemaFragmentArgs {
      // The class loader is set before any value is read.
      bundle.setClassLoader(BookingSistemaFragmentArgs::class.java.classLoader)
      val __idReservation : String?
      if (bundle.containsKey("idReservation")) {
        __idReservation = bundle.getString("idReservation")
        if (__idReservation == null) {
          throw IllegalArgumentException("Argument \"idReservation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idReservation\" is missing and does not have an android:defaultValue")
      }
      val __showBarcode : Boolean
      if (bundle.containsKey("showBarcode")) {
        __showBarcode = bundle.getBoolean("showBarcode")
      } else {
        // An absent flag falls back to false, the same default the constructor uses.
        __showBarcode = false
      }
      return BookingSistemaFragmentArgs(__idReservation, __showBarcode)
    }
  }
}
