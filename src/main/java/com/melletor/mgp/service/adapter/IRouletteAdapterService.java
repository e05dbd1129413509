/*
 * Declares the classic roulette adapter. Table calls (init, placebet, alive, voiddraw, stats,
 * portfolio) are keyed by token, user, table and round ids, while wallet and history calls
 * (closePortfolio, tableLimit, rebuy, bonus close info, tickets) are keyed by client, cassaId and
 * session ids. Ticket list and detail return the shared game response types, so roulette history
 * has the same shape as the other games.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.games.response.ResponseGamesTicketComplete;
import com.melletor.mgp.games.response.ResponseGamesTickets;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesBonusCloseInfo;
import com.melletor.mgp.roulette.Selection;
import com.melletor.mgp.roulette.response.adapter.AdapterResponseAlive;
import com.melletor.mgp.roulette.response.adapter.AdapterResponseClosePortfolio;
import com.melletor.mgp.roulette.response.adapter.AdapterResponseInit;
import com.melletor.mgp.roulette.response.adapter.AdapterResponsePlacebet;
import com.melletor.mgp.roulette.response.adapter.AdapterResponsePortfolio;
import com.melletor.mgp.roulette.response.adapter.AdapterResponseRebuy;
import com.melletor.mgp.roulette.response.adapter.AdapterResponseStats;
import com.melletor.mgp.roulette.response.adapter.AdapterResponseTableLimit;
import com.melletor.mgp.roulette.response.adapter.AdapterVoiddrawResponse;

public interface IRouletteAdapterService {

	/**
	 * The same "606" that IGamesAdapterService.ROULETTE_CLASSICA_GAME_ID holds.
	 */
	public static final String ROULETTE_CLASSICA_GAME_ID = "606";

	public static final int CAUSALE_PRELIEVO = 1;	
	public static final int CAUSALE_VERSAMENTO = 2;
	public static final int MODE_DEMO = 1;
	/**
	 * MODE_FOR_FUN and OLD_MODE_FOR_FUN are both 2, so a mode value of 2 cannot be told apart.
	 */
	public static final int OLD_MODE_FOR_FUN = 2;
	public static final int MODE_FOR_FUN = 2;
	public static final int MODE_REAL_MONEY = 3;
	
	public AdapterResponseInit init(
			String token, 
			String userId, 
			String tableId, 
			String roundId, 
			String from_mobile, 
			int mode);

	/**
	 * A bet carries one Selection and an int amount; mode is a String here but an int in init, so
	 * callers convert between them.
	 */
	public AdapterResponsePlacebet placebet(
			String token, 
			String userId, 
			String tableId, 
			String roundId, 
			String from_mobile, 
			Selection selection, 
			int amount, String mode);

	/**
	 * Same parameter list as IGamesAdapterService.closePortfolio, but it returns the
	 * roulette-specific response type.
	 */
	public AdapterResponseClosePortfolio closePortfolio(
			String token, 
			String userId, 
			String clientId,
			String mac,
			String cassaId,
			String from_mobile, 
			String sessionId,
			int amount) ;

	public AdapterResponseAlive alive(
			String token, 
			String userId, 
			String tableId, 
			String roundId, 
			String from_mobile, 
			int inCasinoSection) ;

	/**
	 * voiddraw and stats take idBetPlace as a String, while portfolio takes it as an int.
	 */
	public AdapterVoiddrawResponse voiddraw(
			String token, 
			String userId, 
			String tableId, 
			String roundId, 
			String from_mobile, 
			int inCasinoSection, 
			String idBetPlace)  ;

	public AdapterResponseStats stats(
			String token, 
			String userId, 
			String tableId, 
			String roundId, 
			String from_mobile, 
			int inCasinoSection, 
			String idBetPlace) ;

	/**
	 * Pages are chosen by a fromPaging to toPaging range rather than by the single size used in
	 * IGamesAdapterService.portfolio.
	 */
	public AdapterResponsePortfolio portfolio(
			String token, 
			String userId, 
			String tableId, 
			String roundId, 
			String from_mobile, 
			int inCasinoSection, 
			int idBetPlace,
			String sessionId,
			int fromPaging,
			int toPaging) ;
	
	public AdapterResponseGamesBonusCloseInfo getBonusCloseInfo (
			String clientId,
			String cassaId, 
			String sessionId, 
			int i) ;
		
	/**
	 * The first argument carries the client id together with its currency, as the inline tag
	 * shows, not the bare client id.
	 */
	public AdapterResponseTableLimit tableLimit(
			String clientIDCurrency, //CLIENT_ID_CURRENCY
			String sessionId,
			int tableId, 
			String lingua,
			String mac,
			String cassaId,
			String from_mobile, 
			int inCasinoSection) ;
	
	/**
	 * The amount travels as a String, while closePortfolio takes an int amount.
	 */
	public AdapterResponseRebuy rebuy(
			String clientId,
			String cassaId, 
			String sessionId, 
			String lingua,
			String from_mobile, 
			String amount, //IMPORTO
			int inCasinoSection) ;
	
    /**
     * The date range bounds are Strings, so the format is set by the caller and the
     * implementation, not by this signature.
     */
    public ResponseGamesTickets getRouletteTickets(			
    		String clientId,		
			String cassaId, 
			String sessionId, 
			String doraInizio, //STARTDATE
			String doraFine, //ENDDATE
			String lang
			);
	
    public ResponseGamesTicketComplete getRouletteTicketComplete(			
    		String clientId,		
			String cassaId, 
			String sessionId, 
			String idBetPlace, //IDBETPACE
			String lang
			);
    
}
