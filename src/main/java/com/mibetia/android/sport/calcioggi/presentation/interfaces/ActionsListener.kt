/*
 * Contract for opening a promo by its id or reporting which event was chosen.
 */
package com.mibetia.android.sport.calcioggi.presentation.interfaces

interface ActionsListener {
    fun openPromo(promoId: Int)
    fun eventSelected(programCode: Int, eventCode: Int, eventDescription: String?, leagueDescription: String?)
}
