/*
 * Implements Delegate mostly as one-line forwards to the ApiServices singleton, with a local Cache
 * for three kinds of data. Base data, program sections keyed by date and sport, and the user's
 * full profile are read from the Cache first. On a miss the server is called, and only a response
 * whose code equals Response.CODE_SUCCESS is stored, so a failure is tried again on the next call.
 * The Cache lives as long as this object, which DelegateFactory keeps as a shared instance. Its
 * interval, expiry and profile entry are managed through setRefreshInterval, expireCache and
 * destroyUserComplete.
 */
package com.melletor.mobile.bos.eurobet.network.proxy;

import com.melletor.mgp.account.UploadDocument;
import com.melletor.mgp.account.UserComplete;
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
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.async.EventDetailTask;
import com.melletor.mobile.bos.eurobet.network.ApiServices;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.ResponseGamesByPlayerWithName;
import com.melletor.mobile.bos.eurobet.util.cache.Cache;
import com.library.virtual.util.CachedResponseProgramSection;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.melletor.mobile.bos.eurobet.util.social.ResponseCompleteSocialBet;

import java.math.BigInteger;
import java.util.Date;

public class DelegateImpl implements Delegate{

	/**
	 * Holds base data, program sections and the user profile between calls; created once here and
	 * used by every cached lookup in this class.
	 */
	private final Cache cache;
		
	/**
	 * The interval is handed to the Cache unchanged; DelegateFactory supplies the base-data
	 * polling value from AppSession.
	 */
	public DelegateImpl(int refreshFrequency) {
		super();
		cache = new Cache(refreshFrequency);
	}

	public StatusResponse getStatus() {
		return ApiServices.getInstance().getStatus();
	}

	public void setRefreshInterval(int refreshFrequency) {
		cache.setRefreshInterval(refreshFrequency);
	}

	public ResponseBaseDataLight getBaseData(){
		// A null from the cache means no usable entry, which sends the call to the server.
		ResponseBaseDataLight response = cache.getResponseBaseData();
		if(response!=null){
			return response;
		}else{
			return getBaseDataFromServer();
		}
	}
	/**
	 * Not cached, unlike getBaseData; each call goes to the server.
	 */
	public ResponseHomeSection getHomeSection() {
		return ApiServices.getInstance().homeSection();
	}

	/**
	 * Called only from getBaseData on a cache miss.
	 */
	private ResponseBaseDataLight getBaseDataFromServer(){
		ResponseBaseDataLight response = ApiServices.getInstance().getBaseData();
		// Only a successful answer updates both the cache and AppSession, so an error response
		// reaches the caller without replacing the previous base data.
		if(response.getCode() == Response.CODE_SUCCESS){
			cache.refresh(response);
			AppSession.INSTANCE.refreshBaseData(response);
		}
		return response;
	}

	public ResponseLoginV6 login(String pin) {
    return ApiServices.getInstance().login(pin);
	}

	

	@Override
	public ResponseGamesByEventLive getGamesByEventLive(int sportId, int eventId) {
		 // The parameters named sportId and eventId receive, by position, the interface's
		 // programCode and eventCode; the current token is added as the third argument.
		 return ApiServices.getInstance().getGamesByEventLive(sportId, eventId,
				AuthenticationManager.getInstance().getToken());
	}

	@Override
	public ResponseProgramSection getProgramSectionByDateAndSport(int date,
			int sportId) {
		 // Keyed by both values, so for example date 20 with sport 1 and date 20 with sport 2 are
		 // separate entries.
		 CachedResponseProgramSection response = cache.getProgramSectionsByDateAndSport(date, sportId);
		 if(response!=null){
			return response;
		 }else{
			 // Cast so the result can be stamped with setRefreshTime and stored as the
			 // CachedResponseProgramSection the cache works with.
			 response = (CachedResponseProgramSection) ApiServices.getInstance().getProgramSectionByDateAndSport(date, sportId);
			 if(response.getCode() == Response.CODE_SUCCESS){
				 // Stamped with the current time just before storing; a failed response gets no
				 // stamp and is not cached.
				 response.setRefreshTime(new Date());
				 cache.refreshResponseProgramSectionCache(date,sportId, response);
			 }
			 return response;
		}
	}

	@Override
	public ResponseGamesAndGroupByEvent getGamesByEvent(int programId, int eventId) {
		return ApiServices.getInstance().getGamesAndGroupsByEvent(programId, eventId);
	}

	@Override
	public ResponseEventsByLeagueAndGroup getGamesByLeague(int sportId, int leagueId) {
		return ApiServices.getInstance().getGamesByLeague(sportId, leagueId);
	}

	@Override
	public ResponseEventsByLeagueAndGroup getGamesByLeague(int sportId, int leagueId, BigInteger groupId) {
		// Calls the group-aware service with the fixed leading value 1, ahead of sport, league and
		// group.
		return ApiServices.getInstance().getGamesByLeagueAndGroup(Integer.parseInt("1"), sportId, leagueId, groupId);
	}

	@Override
	public ResponseGamesByPlayerWithName getGamesByPlayer(String player, int programCode, int eventCode, boolean isLive) {
		return ApiServices.getInstance().getGamesByPlayer(player, programCode, eventCode, isLive);
	}

	/**
	 * Always fetched from the server; the balance is not kept in the cache.
	 */
	public ResponseBalance getBalance() {
		return ApiServices.getInstance().getBalance();
	}

	public ResponseUserComplete getUserComplete() {
		// A cache hit is wrapped in a freshly built success response, so callers see the same
		// response shape whether the profile came from memory or from the server.
		UserComplete userComplete = cache.getUserComplete();
		ResponseUserComplete responseUserComplete = null;
		if(userComplete!=null){
			 responseUserComplete = new ResponseUserComplete();
			 responseUserComplete.setCode(Response.CODE_SUCCESS);
			 responseUserComplete.setUserComplete(userComplete);
			 return responseUserComplete;
		}else{
			 responseUserComplete = ApiServices.getInstance().getUserComplete();
			 // On success the profile is cached; on any other code the cached profile is cleared,
			 // so later calls keep going to the server until one succeeds.
			 if(responseUserComplete.getCode() == Response.CODE_SUCCESS){
				 cache.setUserComplete(responseUserComplete.getUserComplete());
			 }else{
				 cache.setUserComplete(null);
			 }
			 return responseUserComplete;
		}
	}

	public ResponseBet bet(Bet bet) {
		return ApiServices.getInstance().bet(bet);
	}
	
	public Response logout() {
		return ApiServices.getInstance().logout();
	}

	/**
	 * Clearing the profile forces the next getUserComplete to call the server.
	 */
	public void destroyUserComplete() {
		cache.setUserComplete(null);
	}

	@Override
	public ResponseSearch search(String word) {
		return ApiServices.getInstance().search(word);
	}

	@Override
	public ResponseNewTokenV4 getNewToken(final String oldToken, final String username) {
		return ApiServices.getInstance().getNewToken(oldToken, username);
	}

	@Override
	public ResponseNewTokenV4 getNewTokenBySessionId(final String sessionId, final String username) {
		return ApiServices.getInstance().getNewTokenBySessionId(sessionId, username);
	}

	@Override
	public ResponseSystemBet systemBet(SystemBet bet) {
		return ApiServices.getInstance().systemBet(bet);
	}

	@Override
	public ResponseReservationBet getReservationBetId(String request) {
		return ApiServices.getInstance().reserveBet(request);
	}

	@Override
	public ResponseReservationSystemBet getReservationSystemId(String request) {
		return ApiServices.getInstance().reserveSystemBet(request);
	}

	@Override
	public ResponseCompleteSocialBet getSocialBet(String request) {
		return ApiServices.getInstance().getSocialBet(request);
	}

	@Override
	public ResponseUpdateUserComplete updateUserData(String request) {
		return ApiServices.getInstance().updateUserData(request);
	}

	@Override
	public UploadDocumentResponse uploadDocument(UploadDocument uploadDocument) {
		return ApiServices.getInstance().uploadDocument(uploadDocument);
	}

	@Override
	public ResponseIMGStreamingUrls getStreamingUrlFromIMG(String url) {
		return ApiServices.getInstance().getStreamingUrlFromIMG(url);
	}
	
	@Override
	public String addUserPerform(String url) {
		return ApiServices.getInstance().addUserPerform(url);
	}
	

	@Override
	public ResponseShopTickets getShopTickets(ShopTicketsRequest shopTicketsRequest) {
		return ApiServices.getInstance().getShopTickets(shopTicketsRequest);
	}
	
	@Override
	public ResponseShopTicketComplete getShopTicketComplete(String ticketNumber, String requestDate) {
		return ApiServices.getInstance().getShopTicketComplete(ticketNumber, requestDate);
	}
	@Override
	public ResponseSystemShopTicketComplete getShopSystemTicketComplete(String ticketNumber, String requestDate) {
		return ApiServices.getInstance().getShopSystemTicketComplete(ticketNumber, requestDate);
	}
	

	@Override
	public Response registerTicket(final String ticketAams) {
		// Reads the device id from Prefs under device_id_key, passing null when none is stored,
		// and sends it with the fixed value 1; removeTicket below sends the same pair.
		return ApiServices.getInstance().registerTicketForNotification(ticketAams, Prefs.getString("device_id_key", null), 1);
	}

	@Override
	public Response removeTicket(final String ticketAams) {
		return ApiServices.getInstance().removeTicketForNotification(ticketAams, Prefs.getString("device_id_key", null), 1);
	}
	@Override
	public void expireCache() {
		cache.expireCache();
	}

	@Override
	public ResponseOutcomeGroups groupOutcomes(GroupOutcomesRequest groupOutcomesRequest) {
		return ApiServices.getInstance().groupOutcomes(groupOutcomesRequest);
	}

	@Override
	public Response trackFastBet(FastBetTrack track) {
		// The first argument is always null; only the track object comes from the caller.
		return ApiServices.getInstance().trackFastBet(null, track);
	}

	@Override
	public ResponseIsEventLive isEventLive(EventDetailTask.EventDetailRequest eventRequest) {
		// Only the program code and event code are taken from the request; nothing else in it is
		// sent.
		return ApiServices.getInstance().isEventLive(eventRequest.getEventProgramCode(), eventRequest.getEventCode());
	}

	@Override
	public ResponseLiveSport liveSport(int sportId) {
		return ApiServices.getInstance().liveSport(sportId);
	}

	@Override
    public ResponsePrizes getPremi() {
        return ApiServices.getInstance().premi();
    }

	@Override
	public ResponseDraws getEstrazioni() {
		return ApiServices.getInstance().estrazioni();
	}

	@Override
	public ResponseContestTickets getTickets() {
		return ApiServices.getInstance().doppiaChanceTickets();
	}

	@Override
	public ResponseRegisterTicket registerTicketDoppiaChance(String ticketAams) {
		// Unlike registerTicket, this contest registration sends only the ticket code, with no
		// device id and no fixed value.
		return ApiServices.getInstance().registerTicketsForDoppiaChance(ticketAams);
	}

	@Override
	public ResponseSportivePromo getSportivePromo(int promoId) {
		return ApiServices.getInstance().getSportivePromo(promoId);
	}

	@Override
	public ResponsePromoUser applyPromo(int promoId, String idCampagna) {
		return ApiServices.getInstance().applyPromo(promoId, idCampagna);
	}

	@Override
	public ResponseWidgetGames getGamesForWidgetLive() {
		return ApiServices.getInstance().getGamesForWidgetLive();
	}

	@Override
	public ResponseRefreshBet refreshBet(Bet bet) {
		return ApiServices.getInstance().refreshBet(bet);
	}

	@Override
	public BPTAllPromosResponse getHomePromoContent() {
		return ApiServices.getInstance().getHomePromoContent();
	}

	@Override
	public BPTPromoResponse getPromoDetail(String admissionTicketId, String cmsId, Boolean bonusExcluded) {
		// The parameter names differ from the interface declaration, but the three values are
		// forwarded in the order they arrive.
		return ApiServices.getInstance().getPromoDetail(admissionTicketId, cmsId, bonusExcluded);
	}


}
