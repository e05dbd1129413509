/*
 * Declares the adapter calls shared across casino games: ticket lists and ticket detail, status,
 * portfolio, game login, portfolio close, keep-alive, notify, table limits, rebuy and bonus close
 * info. Most calls take token, user, client, cassaId and from_mobile values, and the game-specific
 * ones add an int gameId. It also defines the game ids, device codes and mode codes that callers
 * pass in.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.games.response.ResponseGamesTicketComplete;
import com.melletor.mgp.games.response.ResponseGamesTickets;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesAlive;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesBonusCloseInfo;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesClosePortfolio;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesLogin;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesNotify;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesPortfolio;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesRebuy;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesStatus;
import com.melletor.mgp.games.response.adapter.AdapterResponseGamesTableLimit;

public interface IGamesAdapterService {

	/**
	 * Game ids are Strings here, while the methods take gameId as an int, so these values must be
	 * parsed before they fit those parameters.
	 */
	static final public String BLACKJACK_GAME_ID = "605";
	static final public String ROULETTE_CLASSICA_GAME_ID = "606";
	
	/**
	 * Device codes run from 1 to 8, with -1 for unknown; the methods take from_mobile as a String,
	 * so these ints are turned into text before they are passed.
	 */
	static final public int FROM_MOBILE_ANDROID = 1;
	static final public int FROM_MOBILE_IOS = 2;
	static final public int FROM_MOBILE_HTML5 = 3;
	static final public int FROM_SMART_TV_SAMSUNG = 4;
	static final public int FROM_MOBILE_WINDOWS_PHONE = 5;
	static final public int FROM_TABLET_ANDROID = 6;
	static final public int FROM_TABLET_IOS = 7;
	static final public int FROM_TABLET_WINDOWS_PHONE = 8;
	static final public int FROM_UNKNOWN = -1;
	
	public static final int CAUSALE_PRELIEVO = 1;	
	public static final int CAUSALE_VERSAMENTO = 2;	
	/**
	 * MODE_FOR_FUN and OLD_MODE_FOR_FUN share the value 2, so code that compares modes cannot tell
	 * them apart.
	 */
	public static final int MODE_DEMO = 1;
	public static final int OLD_MODE_FOR_FUN = 2;	
	public static final int MODE_FOR_FUN = 2;
	public static final int MODE_REAL_MONEY = 3;	
	
	/**
	 * Only this ticket list takes a password and a String gameId; the two "All" variants filter by
	 * user and start date alone.
	 */
	public ResponseGamesTickets getGamesTicket(String token, String userId,  String dateFrom, String password, String gameId);
	public ResponseGamesTickets getAllGamesTicket(String token, String userId, String dateFrom);
	public ResponseGamesTickets getAllCasinoTicket(String token, String userId, String dateFrom);
	public ResponseGamesTicketComplete getGamesTicketComplete(String userId,  String dateFrom, String token, String ticketId);
	public AdapterResponseGamesStatus status(String token, String userId, String clientId,String mac,String cassaId,String from_mobile, String sessionId, int gameId);
	/**
	 * Paging uses betId, betplaceId and a size, so a page is located relative to a bet rather than
	 * by page number.
	 */
	public AdapterResponseGamesPortfolio portfolio(String token, String userId, String clientId,String cassaId,String from_mobile, int betId, int betplaceId, String sessionId, int gameId, int size);
	public AdapterResponseGamesLogin loginGames(String token, String userId, String clientId,String cassaId,String from_mobile, int gameId);
	/**
	 * amount is an int here, while rebuy takes its amount as a String.
	 */
	public AdapterResponseGamesClosePortfolio closePortfolio(String token, String userId, String clientId,String mac,String cassaId,String from_mobile, String sessionId,int amount);
	public AdapterResponseGamesAlive alive(String token, String userId, String clientId,String cassaId,String from_mobile, int gameId);
	/**
	 * notify needs no client or cassaId, only the token, user, device, date and comeFromGames
	 * values.
	 */
	public AdapterResponseGamesNotify notify(String token, String userId,String from_mobile, String dateFrom, int comeFromGames);
	public AdapterResponseGamesTableLimit tableLimit(String clientId, String sessionId,int tableId, String lingua,String mac,String cassaId,String from_mobile, int gameId);
	/**
	 * amount is a String, unlike the int amount of closePortfolio.
	 */
	public AdapterResponseGamesRebuy rebuy(String clientId, String cassaId, String sessionId, String lingua,String from_mobile,String amount, int gameId);
	public AdapterResponseGamesBonusCloseInfo getBonusCloseInfo (String clientId,String cassaId, String sessionId, String lingua, int role);
	
}
