/*
 * Declares the betslip contract for adding, looking up and removing selections, checking chosen
 * outcomes, reading multiple and system bet contexts, and showing quick bet. Lookups key on
 * program and event codes, while outcome checks take either a game and outcome or five numeric
 * codes.
 */
package com.mibetia.android.sport.core.di.interfaces

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.melletor.mgp.bpt.dto.Outcome

interface BetslipManager {
    fun setReservationBetReference(reservationBetReference: String?)

    val betsNumber: Int

    fun addSchedinaItem(item: SchedinaItem)
    fun findSchedinaItem(programCode: Int, eventCode: Int): SchedinaItem?
    fun removeSchedinaItem(item: SchedinaItem?)
    fun removeAllSchedinaItems()
    fun isOutcomeSelected(game: GamePsqf, outcome: Outcome): Boolean
    fun containsEsito(palinsesto: Int, avvenimento: Int, scommessa: Int, esito: Int, subGameCode: Int): Boolean
    fun getBetContextMultipla(): String?
    fun getBetContextSistema(): String?
    fun checkAndAlertScommesseConstraintSatisfied(item: SchedinaItem, context: Context): Boolean
    fun isQuickbetActive(context: Context): Boolean
    fun showQuickbet(context: AppCompatActivity, game: GamePsqf, schedinaItem: SchedinaItem): Unit
}
