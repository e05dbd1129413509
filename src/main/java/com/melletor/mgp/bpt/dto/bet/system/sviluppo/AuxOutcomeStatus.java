/*
 * Maps a composite string key, made of program, event, game, a sub-game list index and an outcome
 * code, to an outcome status code, and lookups of unknown keys return -1. The map is filled either
 * from the bet's own outcomes, where each is marked open or open-fixed, or from a computed
 * SystemTicketComplete. In the second case each forecast outcome's status comes from its bet
 * game's status, the event's fixed flag and whether the result outcome matches the forecast. The
 * two-argument constructor prefers the ticket result and falls back to the bet when that result is
 * null. Callers must build the sub-game index the same way: the hashCode of the sub-game code
 * list, or 0 when the list is null.
 */
package com.melletor.mgp.bpt.dto.bet.system.sviluppo;

import com.melletor.mgp.bpt.dto.bet.system.ComputableBet;
import com.melletor.mgp.bpt.dto.bet.system.ComputableEvent;
import com.melletor.mgp.bpt.dto.bet.system.ComputableGame;
import com.melletor.mgp.bpt.dto.bet.system.ComputableOutcome;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemEventResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemOutcomeResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemTicketComplete;

import java.util.HashMap;

public class AuxOutcomeStatus {
	/**
	 * Example key for program 5, event 7, game 3, index 0 and outcome 2: "5-7-3-0-2-", with a
	 * trailing dash.
	 */
	private HashMap<String, Integer> outcomeStatusByOutcomeId = new HashMap<String, Integer>();

	public AuxOutcomeStatus(SystemBet bet) {
		createMap(bet);
	}
	
	public AuxOutcomeStatus(ComputableBet bet, SystemTicketComplete compResult) {
		// With a null result the delegated constructor returns early and leaves the map empty, and
		// createMap then fills it from the bet.
		this(compResult);
		
		if (compResult == null)
			createMap(bet);		//in attesa indico i preimpostati
		
	}

	private void createMap(ComputableBet bet) {
		for (ComputableEvent event : bet.getEvents()) {
			boolean fixed = event.isFixed();
			for (ComputableGame game : event.getGames()) {
				for (ComputableOutcome outcome : game.getOutcomes()) {
					int status = SystemOutcomeResult.STATUS_ID_APERTA;
					if (fixed) {
						status = SystemOutcomeResult.STATUS_ID_APERTA_FISSA;
					}
                    // Equal sub-game lists give equal indexes, but different lists can share a
                    // hash and so share a key, where the later put wins.
                    int subgameListCodeIdx = 0;
                    if ( game.getSubGameCodeList() != null ) {
                        subgameListCodeIdx = game.getSubGameCodeList().hashCode();
                    }
					outcomeStatusByOutcomeId.put(getCompositeKey(event.getProgramId(), event.getEventId(), game.getGameCode(), subgameListCodeIdx, outcome.getOutcomeCode()), status);
				}
			}

		}
		
	}

	public AuxOutcomeStatus(SystemTicketComplete compResult) {
		if (compResult == null)
			return ;
		
		for (SystemEventResult systemEventResult: compResult.getSystemEventResultList()) {
			boolean fixed = systemEventResult.isFixed();
			for (SystemBetGameResult betGameResult: systemEventResult.getSystemBetGameResultList()) {
				int betGameStatus = betGameResult.getBetGameStatus();
				for (SystemOutcomeResult outcomeForecastResult: betGameResult.getOutcomesForecastedList()) {
					// The result outcome belongs to the bet game, so every forecast in that game
					// is compared against the same value.
					SystemOutcomeResult outcomeResult = betGameResult.getOutcomeResult();
					// The 0 remains when the bet game status matches none of the three cases
					// below.
					int outcomeStatus = 0; // undefined value for outcome
					switch (betGameStatus) {
					case SystemBetGameResult.BET_GAME_STATUS_OPEN:
						if (fixed)
							outcomeStatus = SystemOutcomeResult.STATUS_ID_APERTA_FISSA;
						else
							outcomeStatus = SystemOutcomeResult.STATUS_ID_APERTA;
						break;
					case SystemBetGameResult.BET_GAME_STATUS_CLOSED:
						// A closed game with no result outcome yet is still reported as open, or
						// open-fixed for a fixed event.
						if (outcomeResult != null) {
							if (fixed)
								// attualmente sta vincendo l'esito piazzato?
								outcomeStatus = (outcomeResult.getOutcomeCode() == outcomeForecastResult.getOutcomeCode() ? SystemOutcomeResult.STATUS_ID_VINCENTE_FISSA : SystemOutcomeResult.STATUS_ID_PERDENTE_FISSA);
							else
								// attualmente sta vincendo l'esito piazzato
								outcomeStatus = (outcomeResult.getOutcomeCode() == outcomeForecastResult.getOutcomeCode() ? SystemOutcomeResult.STATUS_ID_VINCENTE : SystemOutcomeResult.STATUS_ID_PERDENTE); 
						} else
							if (!fixed)
								outcomeStatus = SystemOutcomeResult.STATUS_ID_APERTA;
							else
								outcomeStatus = SystemOutcomeResult.STATUS_ID_APERTA_FISSA;
						break;
					case SystemBetGameResult.BET_GAME_STATUS_REFUNDED:
						if (fixed)
							outcomeStatus = SystemOutcomeResult.STATUS_ID_RIMBORSATA_FISSA;
						else
							outcomeStatus = SystemOutcomeResult.STATUS_ID_RIMBORSATA;
						break;
					}
					
					// getSubGame() must return non-null here, because only its code list is
					// null-checked.
					int subgameListCodeIdx = betGameResult.getSubGame().getSubGameCodeList() != null ? betGameResult.getSubGame().getSubGameCodeList().hashCode() : 0;
					outcomeStatusByOutcomeId.put(getCompositeKey(systemEventResult.getProgramCode(), systemEventResult.getEventCode(), betGameResult.getGameCode(), subgameListCodeIdx, outcomeForecastResult.getOutcomeCode()), outcomeStatus); 
					
				}
			}
		}
	}
	
	/**
	 * subGameCodeList is the hash index described above, not a list. An int code and a long id
	 * with the same value print the same text, so keys built from either match.
	 */
	public int getOutcomeStatusById(long programId, long eventId,
			int gameCode, int subGameCodeList, int outcomeId) {
		Integer ret = outcomeStatusByOutcomeId.get(getCompositeKey(programId, eventId, gameCode, subGameCodeList, outcomeId));
		
		// mai inserito qualcosa!
		if (ret == null)
			return -1;
		return ret;
	}

	/**
	 * Appends each number's text and a dash, with no separator at the start.
	 */
	private static String getCompositeKey(Number... componentKey) {
		String ret = "";
		
		for (Number ck: componentKey) {
			ret += ck + "-";
		}
		
		return ret;
	}


}
