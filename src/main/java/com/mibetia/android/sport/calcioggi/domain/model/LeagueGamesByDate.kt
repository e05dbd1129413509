/*
 * Adds a league description to GamesByDate that reads as "-" while unset.
 */
package com.mibetia.android.sport.calcioggi.domain.model

import com.melletor.mgp.bpt.dto.program.GamesByDate

class LeagueGamesByDate : GamesByDate() {
    var leagueDescription: String? = null
        get() = field ?: "-"
}
