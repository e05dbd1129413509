/*
 * Declares the scratch card adapter: init opens a game in a mode, and placebet places an int
 * amount for a game id within a session. init takes both clientId0 and clientId as separate
 * arguments.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.scratchcards.response.adapter.AdapterResponseScratchCardInit;
import com.melletor.mgp.scratchcards.response.adapter.AdapterResponseScratchCardPlacebet;

public interface IScratchCardAdapterService {

	static final public int MODE_FOR_FUN = 2;
	
	
	AdapterResponseScratchCardInit init(String token, String userId, String clientId0, String cassaId,String from_mobile, String clientId, int mode);
	AdapterResponseScratchCardPlacebet placebet(String token, String userId, String clientId, String cassaId,String from_mobile, String semaforo,String sessionId, int amount, int gameId);
	
}
