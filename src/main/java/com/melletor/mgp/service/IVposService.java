/*
 * Declares the video poker operations: login, a bet, holding or changing cards, staying, a double
 * on a colour, a gesture-driven quad step, and the shared wallet and history calls (rebuy, close
 * portfolio, ticket list and detail, status, paged portfolio, bonus close info). No method takes a
 * user, token or session argument, so that context does not travel through these signatures.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.games.response.ResponseGamesBonusCloseInfo;
import com.melletor.mgp.games.response.ResponseGamesClosePortfolio;
import com.melletor.mgp.games.response.ResponseGamesPortfolio;
import com.melletor.mgp.games.response.ResponseGamesRebuy;
import com.melletor.mgp.games.response.ResponseGamesStatus;
import com.melletor.mgp.games.response.ResponseGamesTicketComplete;
import com.melletor.mgp.games.response.ResponseGamesTickets;
import com.melletor.mgp.videopoker.response.ResponseVPDouble;
import com.melletor.mgp.videopoker.response.ResponseVPHold;
import com.melletor.mgp.videopoker.response.ResponseVPLogin;
import com.melletor.mgp.videopoker.response.ResponseVPPlacebet;
import com.melletor.mgp.videopoker.response.ResponseVPQuad;
import com.melletor.mgp.videopoker.response.ResponseVPStay;

public interface IVposService {
	
	/**
	 * Single-letter string codes; the SEED_ codes below are also single letters, so a value alone
	 * does not show which group it comes from.
	 */
	static final public String COLOR_NERO 		= "N";
	static final public String COLOR_ROSSO 		= "R";

	static final public String SEED_CUORI 		= "C";
	static final public String SEED_QUADRI 		= "Q";
	static final public String SEED_FIORI 		= "F" ;
	static final public String SEED_PICCHE 		= "P";
	
	/**
	 * Two string values, one per state of a card mark; hold's five mark parameters are Strings to
	 * match them.
	 */
	static final public String MARK_TO_HOLD = "1";
	static final public String MARK_TO_CHANGE = "0";
	
	public ResponseVPPlacebet placebet(int stake,int param);
	public ResponseVPStay stay();
	/**
	 * One mark per card, in argument order from mark1 to mark5.
	 */
	public ResponseVPHold hold(String mark1,String mark2,String mark3,String mark4,String mark5);
	public ResponseVPDouble redouble(String selectedColour);
	public ResponseVPQuad quad(String gestureData);	
	public ResponseVPLogin login(int param);
	public ResponseGamesRebuy rebuy(int amount);
	public ResponseGamesClosePortfolio closePortfolio();
	/**
	 * The date range is passed as two Strings, so the expected date format is not fixed by this
	 * signature.
	 */
	public ResponseGamesTickets getVpTickets(String startDate, String endDate);
	public ResponseGamesTicketComplete getVpTicketComplete(String code);
	public ResponseGamesStatus status();
	public ResponseGamesPortfolio portfolio(int page);
	public ResponseGamesBonusCloseInfo getBonusCloseInfo();
}
