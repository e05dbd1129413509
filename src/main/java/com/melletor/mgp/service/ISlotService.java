/*
 * Declares the slot game operations on top of the shared game contract it extends: a bet, a bonus
 * bet, a game login and a status read, each keyed by a currency string.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.games.response.ResponseGamesStatus;
import com.melletor.mgp.slot.response.ResponseSlotBonusbet;
import com.melletor.mgp.slot.response.ResponseSlotLogin;
import com.melletor.mgp.slot.response.ResponseSlotPlacebet;

public interface ISlotService extends IGamesService {

	public ResponseSlotPlacebet placebet(String currency, int stake, int betAmount, int gameId);
	public ResponseSlotBonusbet bonusbet(String currency, int bonus);
	public ResponseSlotLogin login(String currency, int gameId);
	public ResponseGamesStatus status(String currency);
	
	
}
