/*
 * Adapts the BetslipManager interface to the betslip state held by
 * SchedinaSupportBean.getInstance(), so every betslip read and change goes through that shared
 * object and this class keeps no state of its own. Quickbet checks and dialogs go through
 * LiveDialogUtil and LiveDialogManager instead.
 */
package com.melletor.mobile.bos.eurobet.domain.impl

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.melletor.mgp.bpt.dto.Outcome
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean
import com.melletor.mobile.bos.eurobet.util.LiveDialogUtil
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialog
import com.melletor.mobile.bos.eurobet.util.quickbet.LiveDialogManager

import javax.inject.Inject

class BetslipManagerImpl @Inject constructor() : BetslipManager {

    override fun setReservationBetReference(reservationBetReference: String?) {
        SchedinaSupportBean.getInstance().reservationBetReference = reservationBetReference
    }

    override fun addSchedinaItem(item: SchedinaItem) {
        return SchedinaSupportBean.getInstance().addSchedinaItem(item)
    }

    override fun checkAndAlertScommesseConstraintSatisfied(
        item: SchedinaItem,
        context: Context
    ): Boolean {
        return SchedinaSupportBean.getInstance()
            .checkAndAlertScommesseConstraintSatisfied(item, context)
    }

    override fun containsEsito(
        palinsesto: Int,
        avvenimento: Int,
        scommessa: Int,
        esito: Int,
        subGameCode: Int
    ): Boolean {
        return SchedinaSupportBean.getInstance()
            .containsEsito(palinsesto, avvenimento, scommessa, esito, subGameCode)
    }

    override fun findSchedinaItem(programCode: Int, eventCode: Int): SchedinaItem? {
        return SchedinaSupportBean.getInstance().getSchedinaItem(programCode, eventCode)
    }

    /**
     * The context is returned as the toString of the MULTIPLA constant, so callers compare against
     * that text rather than the constant itself; getBetContextSistema does the same for SISTEMA.
     */
    override fun getBetContextMultipla(): String {
        return SchedinaSupportBean.BET_CONTEXT.MULTIPLA.toString()
    }

    override fun getBetContextSistema(): String {
        return SchedinaSupportBean.BET_CONTEXT.SISTEMA.toString()
    }

    /**
     * Recomputed on each read, so it reflects the betslip at the moment of the call.
     */
    override val betsNumber: Int
        get() = SchedinaSupportBean.getInstance().numeroScommesseSelezionate

    /**
     * Builds the same five-key lookup that containsEsito takes. Program and event codes come from
     * game.event, the scommessa from game.gameCode, the esito from outcome.outcomeCode, and the
     * sub-game code from outcome.subGame.
     */
    override fun isOutcomeSelected(game: GamePsqf, outcome: Outcome): Boolean {
        return SchedinaSupportBean.getInstance().containsEsito(
            game.event.programCode,
            game.event.eventCode,
            game.gameCode,
            outcome.outcomeCode,
            outcome.subGame.subGameCode
        )
    }

    /**
     * Quickbet counts as active whenever LiveDialogUtil reports live mode as active for this
     * context.
     */
    override fun isQuickbetActive(context: Context): Boolean {
        return LiveDialogUtil.isLiveActive(context)
    }

    override fun removeAllSchedinaItems() {
        SchedinaSupportBean.getInstance().removeAllSchedinaItem()
    }

    /**
     * The item is nullable here and is handed on to the bean as is.
     */
    override fun removeSchedinaItem(item: SchedinaItem?) {
        SchedinaSupportBean.getInstance().removeSchedinaItem(item)
    }

    override fun showQuickbet(context: AppCompatActivity, game: GamePsqf, schedinaItem: SchedinaItem) {
        // The two false flags are passed as they stand. The dialog is then handed to the shared
        // LiveDialogManager, and nothing in this method shows it directly.
        val dialog = LiveDialog.init(context, game, schedinaItem, false, false)
        LiveDialogManager.getDialogManager().setDialog(dialog)
    }
}
