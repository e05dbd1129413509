/*
 * ResponseReservation built from a mutable code and description, as resolve does with code -1;
 * getReservationId always returns an empty string.
 */
package com.mibetia.android.sport.booking.util

import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation

class ResponseErrorReservation(var codeError: Int, var codeDescriptionError: String) : ResponseReservation {
    override fun getCode(): Int {
        return codeError
    }

    override fun getCodeDescription(): String {
        return codeDescriptionError
    }

    override fun getReservationId(): String {
        return ""
    }
}
