/*
 * Converts entries of a ready-bet network response into the betting DTOs (subgame, game, event)
 * used elsewhere in the app. Each builder creates a fresh object and fills it from the response.
 * The one exception is the outcome passed to createSubgame, which is updated in place and then
 * attached.
 */
@file:JvmName("MainViewModelKt")

package com.melletor.mobile.bos.eurobet.main.ui

import com.mibetia.android.sport.core.util.GameUtils
import com.melletor.mgp.bpt.dto.Event
import com.melletor.mgp.bpt.dto.Game
import com.melletor.mgp.bpt.dto.Outcome
import com.melletor.mgp.bpt.dto.SubGame
import com.melletor.mobile.bos.eurobet.network.ReadyBetResponse
import java.util.Date
import java.util.TimeZone

fun createSubgame(odd: ReadyBetResponse.Odd, outcome: Outcome, oddGroupDescription: String): SubGame =
    SubGame().apply {
        subGameCodeList = GameUtils.clearAdditionalInfo(odd.additionalInfo.toIntArray())
        subGameDescription = oddGroupDescription
        // The type is 0 only when the cleaned code list is exactly [0]. Otherwise it is 1: for
        // example [0] gives 0, [5] gives 1, and [3, 4] gives 1.
        subGameType =
            subGameCodeList.size.let {
                val subgameCode = if (it == 1) subGameCodeList[0] else null
                when {
                    it != 1 || subgameCode == null || subgameCode != 0 -> 1
                    else -> subGameCodeList[0]
                }
            }
        // The caller's Outcome object is changed in place and then added to this subgame.
        outcome.apply {
            outcomeDescription = odd.oddDescription
            outcomeCode = odd.resultCode
            outcomeOdds = odd.oddValue.toInt()
            addOutcome(this)
        }
    }

fun createGame(betDescription: String, oddGroupList: List<ReadyBetResponse.Odd>): Game =
    Game().apply {
        comboAams = outcomesComboAaams(oddGroupList)
        gameDescription = betDescription
    }

/**
 * Returns 1 only when every odd is a multibet, so an empty list also gives 1. A single
 * non-multibet odd gives 0.
 */
fun outcomesComboAaams(oddList: List<ReadyBetResponse.Odd>): Int {
    for (odd in oddList) if (!odd.isMultiBet) return 0
    return 1
}

fun createEvent(bet: ReadyBetResponse.Bet): Event =
    Event().apply {
        eventCode = bet.eventCode
        programCode = bet.programCode
        eventDescription = bet.eventDescription
        eventDate = createDate(bet.eventData)
    }

/**
 * Adds the default zone's offset at that instant to the epoch millis. For example, with a +3600000
 * ms offset, 1000 becomes 3601000.
 */
fun createDate(eventData: Long) : Date =
    Date(eventData + TimeZone.getDefault().getOffset(eventData))
