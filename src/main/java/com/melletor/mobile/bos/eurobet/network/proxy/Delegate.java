/*
 * Declares the backend operations the app uses behind one contract: catalogue, live events,
 * account, betting, shop tickets, ticket notifications, promotions and contest draws. DelegateImpl
 * answers most calls by forwarding to the ApiServices singleton. Base data, program sections and
 * the full user profile are looked up in a local Cache first. setRefreshInterval, expireCache and
 * destroyUserComplete exist to steer that cache and make no server call in DelegateImpl.
 */
package com.melletor.mobile.bos.eurobet.network.proxy;

import com.melletor.mgp.account.UploadDocument;
import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mgp.account.response.ResponseLoginV6;
import com.melletor.mgp.account.response.ResponseNewTokenV4;
import com.melletor.mgp.account.response.ResponseUpdateUserComplete;
import com.melletor.mgp.account.response.ResponseUserComplete;
import com.melletor.mgp.account.response.UploadDocumentResponse;
import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseRefreshBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseSystemBet;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesByEventLive;
import com.melletor.mgp.bpt.dto.live.response.ResponseHomeSection;
import com.melletor.mgp.bpt.dto.live.response.ResponseIsEventLive;
import com.melletor.mgp.bpt.dto.live.response.ResponseLiveSport;
import com.melletor.mgp.bpt.dto.live.response.ResponseWidgetGames;
import com.melletor.mgp.bpt.dto.outcomes.GroupOutcomesRequest;
import com.melletor.mgp.bpt.dto.outcomes.response.ResponseOutcomeGroups;
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTAllPromosResponse;
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTPromoResponse;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseEventsByLeagueAndGroup;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLight;
import com.melletor.mgp.bpt.dto.response.ResponseSportivePromo;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser;
import com.melletor.mgp.bpt.dto.search.response.ResponseSearch;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationBet;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationSystemBet;
import com.melletor.mgp.bpt.dto.streaming.ResponseIMGStreamingUrls;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicketsRequest;
import com.melletor.mgp.bpt.dto.ticket.shop.system.ResponseSystemShopTicketComplete;
import com.melletor.mgp.bpt.dto.tracking.FastBetTrack;
import com.melletor.mgp.doppiachance.ResponseContestTickets;
import com.melletor.mgp.doppiachance.ResponseDraws;
import com.melletor.mgp.doppiachance.ResponsePrizes;
import com.melletor.mgp.doppiachance.ResponseRegisterTicket;
import com.melletor.mgp.games.response.StatusResponse;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.async.EventDetailTask;
import com.melletor.mobile.bos.eurobet.network.ResponseGamesByPlayerWithName;
import com.melletor.mobile.bos.eurobet.util.social.ResponseCompleteSocialBet;

import java.math.BigInteger;

public interface Delegate {
	
	/**
	 * DelegateImpl returns the cached copy when the cache holds one and goes to the server only
	 * otherwise; a successful server answer also refreshes AppSession.
	 */
	ResponseBaseDataLight getBaseData();
	
	ResponseHomeSection getHomeSection();

	ResponseLoginV6 login(String pin);
	
	/**
	 * DelegateImpl adds the current token from AuthenticationManager when forwarding, which none
	 * of the other game lookups here do.
	 */
	ResponseGamesByEventLive getGamesByEventLive(int programCode, int eventCode);

	/**
	 * Cached per date and sport pair; a hit skips the network, and only successful answers are
	 * stored, each stamped with its fetch time.
	 */
	ResponseProgramSection getProgramSectionByDateAndSport(int date, int sportId);
	
	ResponseGamesAndGroupByEvent getGamesByEvent(int programCode, int eventCode);
	
	ResponseEventsByLeagueAndGroup getGamesByLeague(int sportId, int leagueId);

	/**
	 * This overload goes to a different ApiServices call, getGamesByLeagueAndGroup, rather than
	 * the one behind the two-argument version.
	 */
	ResponseEventsByLeagueAndGroup getGamesByLeague(int sportId, int leagueId, BigInteger groupId);

	ResponseGamesByPlayerWithName getGamesByPlayer(String player, int programCode,  int eventCode, boolean isLive);
	
	ResponseBalance getBalance();
	
	/**
	 * Served from the cache while a profile is held there; in DelegateImpl a failed fetch clears
	 * the cached profile, so the next call tries the server again.
	 */
	ResponseUserComplete getUserComplete();
	
	ResponseBet bet(Bet bet);
	
	Response logout();
	
	/**
	 * Drops only the cached profile, so the next getUserComplete fetches it from the server.
	 */
	void destroyUserComplete();

	ResponseSearch search(String term);

	/**
	 * Renews a token from the previous token; getNewTokenBySessionId below renews from a session
	 * id instead, both with the username.
	 */
	ResponseNewTokenV4 getNewToken(String oldToken, String username);

	ResponseNewTokenV4 getNewTokenBySessionId(String sessionId, String username);

	ResponseSystemBet systemBet(SystemBet bet);

	ResponseReservationBet getReservationBetId(String request);

	ResponseReservationSystemBet getReservationSystemId(String request);

	ResponseCompleteSocialBet getSocialBet(String request);

	ResponseUpdateUserComplete updateUserData(String updateUser);

	UploadDocumentResponse uploadDocument(UploadDocument uploadDocument);
	
	ResponseIMGStreamingUrls getStreamingUrlFromIMG(String url);

	String addUserPerform(String url);
	
	ResponseShopTickets getShopTickets(ShopTicketsRequest request);

	ResponseShopTicketComplete getShopTicketComplete(String ticketNumber, String requestDate);

	ResponseSystemShopTicketComplete getShopSystemTicketComplete(String ticketNumber, String requestDate);

	/**
	 * DelegateImpl sends the device id stored in preferences under device_id_key, or null if none
	 * is stored, together with a fixed value 1; removeTicket sends the same pair.
	 */
	Response registerTicket(String ticketAams);
	
	Response removeTicket(String ticketAams);

	StatusResponse getStatus();

	/**
	 * Passes a new refresh interval to the Cache held by the implementation; entries already
	 * stored are not refetched by this call itself.
	 */
	void setRefreshInterval(int refreshFrequency);
	
	/**
	 * What is expired is decided by Cache.expireCache; DelegateImpl only forwards.
	 */
	void expireCache();

	ResponseOutcomeGroups groupOutcomes(GroupOutcomesRequest groupOutcomesRequest);

	Response trackFastBet(FastBetTrack trackFastBet);

	ResponseIsEventLive isEventLive(EventDetailTask.EventDetailRequest currentEvent);

	ResponseLiveSport liveSport(int sport);

	ResponsePrizes getPremi();

	ResponseDraws getEstrazioni();

	ResponseContestTickets getTickets();

	ResponseRegisterTicket registerTicketDoppiaChance(String ticketAams);

	ResponseSportivePromo getSportivePromo(int promoId);

	ResponsePromoUser applyPromo(int promoId, String idCampagna);

	ResponseWidgetGames getGamesForWidgetLive();

	ResponseRefreshBet refreshBet(Bet bet);

	BPTAllPromosResponse getHomePromoContent();

	BPTPromoResponse getPromoDetail(String promoId, String admissionTicketId, Boolean bonusExcluded);

}
