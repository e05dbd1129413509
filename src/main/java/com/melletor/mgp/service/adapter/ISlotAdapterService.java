/*
 * Declares the slot adapter: init and placebet drive a round by session and bet placement id,
 * activebet and bonusbet act on a game by client IP, and two history calls return the movement
 * list and the detail of one movement. Every method takes a client id, and all but
 * getMovimentiCronologia also take cassaId.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.slot.response.ResponseMovimentiCronologia;
import com.melletor.mgp.slot.response.ResponseMovimentoCronologiaComplete;
import com.melletor.mgp.slot.response.adapter.AdapterResponseSlotActivebet;
import com.melletor.mgp.slot.response.adapter.AdapterResponseSlotBonusbet;
import com.melletor.mgp.slot.response.adapter.AdapterResponseSlotInit;
import com.melletor.mgp.slot.response.adapter.AdapterResponseSlotPlacebet;

public interface ISlotAdapterService  {

	/**
	 * An int game id, unlike the String ids in the other adapters; the methods here take gameId as
	 * an int too.
	 */
	static final public int GAME_ID_EUROBET = 2660;
	
	public static final int MODE_FOR_FUN = 2;
	
	/**
	 * init takes a betId where the other round calls take a gameId.
	 */
	public AdapterResponseSlotInit init(String clientId, String cassaId, String time, String password, String from_mobile, String sessionId, int betId);
	public AdapterResponseSlotPlacebet placebet(String clientId, String cassaId, String time, String password, String from_mobile, String sessionId, int gameId, int betPlaceId, int product, int amount);
	public AdapterResponseSlotActivebet activebet(String clientId, String cassaId, String time, String password, String from_mobile, String ip, int gameId);	
	/**
	 * value is an int bonus amount passed with the betplaceId of the bet it applies to.
	 */
	public AdapterResponseSlotBonusbet bonusbet(String clientId, String cassaId, String time, String password, String from_mobile, String ip, int value, int betplaceId,int gameId);
	/**
	 * The detail call needs cassaId and ip in addition to the arguments of getMovimentiCronologia;
	 * both select by rangeFromValue.
	 */
	public ResponseMovimentoCronologiaComplete getMovimentoCronologiaComplete(String time, String password,String logInfo, String rangeFromValue, String clientId, String cassaId, String ip);
	public ResponseMovimentiCronologia getMovimentiCronologia(String time, String password,String logInfo, String rangeFromValue, String clientId);
	
}
