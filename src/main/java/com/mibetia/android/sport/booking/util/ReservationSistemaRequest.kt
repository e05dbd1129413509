/*
 * Holds a SystemBet, its selected systems and a HashMap from Int keys to
 * SviluppoSingolaCardinalita entries; callers must pass a HashMap, not any Map.
 */
package com.mibetia.android.sport.booking.util

import com.melletor.mgp.bpt.dto.bet.system.SystemBet
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi
import java.util.HashMap

data class ReservationSistemaRequest(
        val cardinalitiesMap: HashMap<Int, GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita>,
        val systemBet: SystemBet,
        val selectedSystems: List<Int>
)
