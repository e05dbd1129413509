/*
 * Immutable bundle of stake, win amount, total odds and the SchedinaItem list for one reservation.
 */
package com.mibetia.android.sport.booking.util

import com.mibetia.android.sport.core.betslip.dto.SchedinaItem

data class ReservationMultiplaRequest(
        val stake: Int,
        val winAmount: Long,
        val totalOdds: Double,
        val gamesInBetslip: List<SchedinaItem>
)
