/*
 * Declares the blackjack adapter: init opens a table in a given mode, then placebet, activeTable
 * and the per-hand moves (askCard, stand, doubledown, split, insurance) run against it. Every call
 * starts with the same receiver, user, client, cassaId and from_mobile arguments, and each call
 * after init adds a date range and comeFromGames.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.blackjack.response.adapter.AdapterResponseBjActivetable;
import com.melletor.mgp.blackjack.response.adapter.AdapterResponseBjAskCard;
import com.melletor.mgp.blackjack.response.adapter.AdapterResponseBjDoubledown;
import com.melletor.mgp.blackjack.response.adapter.AdapterResponseBjInit;
import com.melletor.mgp.blackjack.response.adapter.AdapterResponseBjInsurance;
import com.melletor.mgp.blackjack.response.adapter.AdapterResponseBjPlacebet;
import com.melletor.mgp.blackjack.response.adapter.AdapterResponseBjSplit;
import com.melletor.mgp.blackjack.response.adapter.AdapterResponseBjStand;

public interface IBjAdapterService {

	/**
	 * A String id, the same "605" that IGamesAdapterService.BLACKJACK_GAME_ID holds.
	 */
	public static final String BLACKJACK_GAME_ID = "605";
	public static final String FROM_MOBILE = "1";
	public static final int CAUSALE_PRELIEVO = 1;	
	public static final int CAUSALE_VERSAMENTO = 2;	
	/**
	 * MODE_FOR_FUN and OLD_MODE_FOR_FUN are both 2, so a mode of 2 cannot be told apart; demo is 1
	 * and real money is 3.
	 */
	public static final int MODE_DEMO = 1;
	public static final int OLD_MODE_FOR_FUN = 2;
	public static final int MODE_FOR_FUN = 2;
	public static final int MODE_REAL_MONEY = 3;
	
	public AdapterResponseBjInit init(String receiver, String userId, String clientId, String cassaId,String from_mobile,int mode);
	public AdapterResponseBjPlacebet placebet(String receiver, String userId, String clientId,String cassaId,String from_mobile, String dateFrom,String dateTo,int comeFromGames, String role,int seat);
	public AdapterResponseBjActivetable activeTable(String receiver, String userId, String clientId,String cassaId,String from_mobile, String dateFrom,String dateTo,int comeFromGames);
	/**
	 * The per-hand calls add betplaceid, role and seat after comeFromGames, so the bet placement
	 * id must be known before any of them.
	 */
	public AdapterResponseBjAskCard askCard(String receiver, String userId, String clientId,String cassaId,String from_mobile, String dateFrom,String dateTo,int comeFromGames,int betplaceid, String role,int seat);
	public AdapterResponseBjStand stand(String receiver, String userId, String clientId,String cassaId,String from_mobile, String dateFrom,String dateTo,int comeFromGames,int betplaceid, String role,int seat);
	public AdapterResponseBjDoubledown doubledown(String receiver, String userId, String clientId,String cassaId,String from_mobile, String dateFrom,String dateTo,int comeFromGames,int betplaceid, String role,int seat);
	/**
	 * split takes role as an int, while the other per-hand calls take it as a String, so a caller
	 * has to pass a different type here.
	 */
	public AdapterResponseBjSplit split(String receiver, String userId, String clientId,String cassaId,String from_mobile, String dateFrom,String dateTo,int comeFromGames,int betplaceid, int role,int seat);
	/**
	 * insurance takes an extra int insurance argument between betplaceid and role.
	 */
	public AdapterResponseBjInsurance insurance(String receiver, String userId, String clientId,String cassaId,String from_mobile, String dateFrom,String dateTo,int comeFromGames,int betplaceid,int insurance, String role,int seat);
}
