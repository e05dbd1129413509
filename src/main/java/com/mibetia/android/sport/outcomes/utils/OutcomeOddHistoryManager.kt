package com.mibetia.android.sport.outcomes.utils

import com.melletor.mgp.bpt.dto.Game
import com.melletor.mgp.bpt.dto.Outcome

object OutcomeOddHistoryManager {

    /**
     * Keyed by generateOddKey; entries stay for the whole process until clear() is called.
     */
    val oddMaps = HashMap<String, Int>()

    /**
     * Metodo che genera chiave univoca per ogni outcomes di una partita.
     */
    fun generateOddKey(game: Game, outcome: Outcome): String {
        var key = ""
        try {
            // Parts are joined with "_", except program and event codes, which are joined with
            // "-", e.g. L_P-E_G_S_O.
            key = game.event.leagueCode.toString() + "_" + game.event.programCode + "-" +
                    game.event.eventCode + "_" +
                    game.gameCode + "_" +
                    outcome.subGame.subGameCode + "_" +
                    outcome.outcomeCode
        } catch (e: Exception) {
            // on failure the key stays empty
        }
        return key
    }

    /**
     * Metodo che pulisce tutte le quote memorizzate.
     */
    fun clear() {
        oddMaps.clear()
    }
}
