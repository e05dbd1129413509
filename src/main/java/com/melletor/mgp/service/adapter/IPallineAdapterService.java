/*
 * Declares the adapter for the game with id "885": init opens it in a role mode, instbet places a
 * bet within a session, and voiddraw runs a draw for that session. Both later calls take the
 * sessionId and a comeFromGames flag.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.palline.response.adapter.AdapterResponsePallineInit;
import com.melletor.mgp.palline.response.adapter.AdapterResponsePallineInstbet;
import com.melletor.mgp.palline.response.adapter.AdapterResponsePallineVoiddraw;

public interface IPallineAdapterService {

	static final public String PALLINE_GAME_ID = "885";
	
	/**
	 * Both constants are 2, so a roleMode of 2 matches either name.
	 */
	public static final int MODE_FOR_FUN = 2;
	public static final int OLD_MODE_FOR_FUN = 2;
	
	public AdapterResponsePallineInit init(String token, String userId, String clientId,String cassaId,String from_mobile, int roleMode);
	public AdapterResponsePallineInstbet instbet(String token, String userId, String clientId,String mac,String cassaId,String from_mobile, String sessionId, int comeFromGames);
	public AdapterResponsePallineVoiddraw voiddraw(String token, String userId, String clientId,String cassaId,String from_mobile, String sessionId,int comeFromGames);
}
