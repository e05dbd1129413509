package com.melletor.mgp.bpt.service.adapter;

import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.RequestCashOut;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBonusBanded;
import com.melletor.mgp.bpt.dto.bet.response.ResponseCashOut;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.response.ResponseVirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.virtual.RequestVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBaseData;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEvent;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualSearch;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesAndGroupsByEventLive;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesByEventLive;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseHomeSectionAdapter;
import com.melletor.mgp.bpt.dto.live.response.ResponseLiveSport;
import com.melletor.mgp.bpt.dto.live.response.ResponseWidgetGames;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseEventsByLeagueAndGroup;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByEvent;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByLeague;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByLeagueAndGroup;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByPlayer;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;
import com.melletor.mgp.bpt.dto.quickbet.QuickBet;
import com.melletor.mgp.bpt.dto.quickbet.response.ResponseQuickBetGames;
import com.melletor.mgp.bpt.dto.response.HomeShowcaseResponse;
import com.melletor.mgp.bpt.dto.response.ResponseEventsByDateAndSport;
import com.melletor.mgp.bpt.dto.response.ResponseSportByDate;
import com.melletor.mgp.bpt.dto.response.adapter.AdapterResponseBaseData;
import com.melletor.mgp.bpt.dto.search.response.ResponseSearch;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseOpenBetInfo;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTickets;
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete;

import java.math.BigInteger;

/**
 * Questa classe contiene i metodi di comunicazione con il BOS
 */
public interface IBosAdapterService { 
	
	/**
	 * Takes both a token and a user name, unlike getTickets' sibling getOpenBet in
	 * IBosTicketService, which takes no user.
	 */
	public ResponseOpenBetInfo getOpenBet(String token, String lang, String user);
	
	/**
	 * page and ticketCSV are boxed, so callers may pass null and implementations must cope with
	 * it.
	 */
	public ResponseTickets getTickets(String token, String lang, String user, String status, Integer page, Boolean ticketCSV, String channel);
	
	/**
	 * Chiamata a BOS per i dati di base
	 * 
	 * @return
	 */
	public AdapterResponseBaseData getBaseData(String language);

	/**
	 * Same parameters as getSystemTicketComplete; the caller picks one by ticket kind. Here
	 * simplifiedObj is a String, while the shop variants take a Boolean.
	 */
	public ResponseTicketComplete getTicketComplete(String acctId,
													String ticketId, 
													String lang,
													String extraField,
													String simplifiedObj);
	
	
	/**
	 * Mirror of getTicketComplete for system tickets. It returns ResponseSystemTicketComplete, so
	 * a caller cannot switch between the two without changing the result type.
	 */
	public ResponseSystemTicketComplete getSystemTicketComplete(String acctId,
																String ticketId, 
																String lang,
																String extraField,
																String simplifiedObj);
	
	
	/**
	 * groupId is a BigInteger while the other ids are int. The same type is needed when passing it
	 * on to getGamesByLeagueAndGroup.
	 */
	public ResponseEventsByLeagueAndGroup getEventsByLeagueAndGroup(int sportId,
																	int leagueId,
																	BigInteger groupId,
																	String language,
																	String userName);
	
	/**
	 * Get details for all games in a specified event and associated displaygroups
	 * 
	 * @param eventId
	 * @return 
	 */
	public ResponseGamesAndGroupByEvent getGamesAndGroupsByEvent(int sportId, int eventId, String language, String userName, String startedGames);
	
	/**
	 * Get details for all games in a specified event and associated displaygroups
	 * 
	 * @param eventId
	 * @return 
	 */
	public ResponseGamesAndGroupByEvent getGamesAndGroupsByEvent(int sportId, int eventId, String language);
	
	
	/**
	 * Overloads differ only in requestedGamesSportId. Note that it is a String, while sportId is
	 * an int.
	 */
	public ResponseGamesByEvent getGamesByEvent(int sportId, int eventId, String language);
	/**
	 * requestedGamesSportId is a String, so a numeric sport id has to be converted before it is
	 * passed here.
	 */
	public ResponseGamesByEvent getGamesByEvent(int sportId, int eventId, String language, String requestedGamesSportId);
	
	
	/**
	 * live
	 * 
	 * Get details for all games in a specified event and associated displaygroups including suspended and finish games,
	 * if any
	 * 
	 * @param eventId
	 * @return 
	 */
	public ResponseGamesAndGroupsByEventLive getGamesAndGroupByEventLive(int sportId, int eventId, String language);
	
	/**
	 * live
	 * 
	 * Get details for all games in a specified event and associated displaygroups including suspended and finish games,
	 * if any
	 * 
	 * @param eventId
	 * @return 
	 */
	public ResponseGamesAndGroupsByEventLive getGamesAndGroupByEventLive(int sportId, int eventId, String language, String startedGames);
	
	/**
	 * 
	 * Get details for all games in a specified event including suspended and finished games,
	 * if any
	 * 
	 * @param sportId
	 * @param eventId
	 * @param language
	 * @return
	 */
	public ResponseGamesByEventLive getGamesByEventLive(int sportId, int eventId, String language);
	
	/**
	 * 
	 * Get details for all games in a specified event including suspended and finished games,
	 * if any
	 * 
	 * @param sportId
	 * @param eventId
	 * @param language
	 * @return
	 */
	public ResponseGamesByEventLive getGamesByEventLive(int sportId, int eventId, String language, String startedGames);
	
	/**
	 * date is a plain int here, as in getSportByDate, getProgramSectionByDateAndSport,
	 * getEventsByDateAndSport and getGamesByPlayer. All of them must receive it in the same form.
	 */
	public ResponseGamesByLeague getGamesByLeague(int sportId, int leagueId, int date, String language);

	/**
	 * Same as the four-argument form plus startedGames, matching the startedGames overloads of the
	 * event methods.
	 */
	public ResponseGamesByLeague getGamesByLeague(int sportId, int leagueId, int date, String language, String startedGames);
	
	/**
	 * Parameter order differs from getGamesByLeague: language comes before date and leagueId.
	 * teamId, date and leagueId are all int, so a swapped argument still compiles.
	 */
	public ResponseGamesByPlayer getGamesByPlayer(int sportId, int teamId, String language, int date, int leagueId, String providerCode);
	/**
	 * Get games for a specified league in the specified display group
	 * @param leagueId
	 * @param groupId
	 * @param language
	 * @return
	 */
	public ResponseGamesByLeagueAndGroup getGamesByLeagueAndGroup(int sportId, int leagueId, BigInteger groupId, String language);
	
	/**
	 * Get games for a specified league in the specified display group
	 * 
	 * @param sportId 
	 * @param leagueId
	 * @param groupId
	 * @param language
	 * @param providerCode
	 * @return
	 */
	public ResponseGamesByLeagueAndGroup getGamesByLeagueAndGroup(int sportId, int leagueId, BigInteger groupId, String language, String providerCode);
	
	
	/**
	 * Only a date and a language; no sport filter is taken here.
	 */
	public ResponseSportByDate getSportByDate(int date, String lang);
	
	
	/**
	 * sportId comes before date, the reverse of getGamesByLeague's leagueId/date order.
	 */
	public ResponseProgramSection getProgramSectionByDateAndSport(int sportId, int date, String lang);

	
	public ResponseEventsByDateAndSport getEventsByDateAndSport(int sportId, int date, String lang);
	
	
	/**
	 * The session token travels beside the request object rather than inside it, as for every bet
	 * method below.
	 */
	public ResponseCashOut doCashOut(RequestCashOut doCashOut, String token);
	
	/**
	 * Each bet kind (plain, system, virtual, virtual system) has its own request and response
	 * type, so one cannot be routed through another's method.
	 */
	public ResponseBet  bet (Bet bet, String token);
	
	public ResponseSystemBet  systemBet (SystemBet bet, String token);
	
	
	public ResponseVirtualBet  virtualBet (VirtualBet bet, String token);
	
	public ResponseVirtualSystemBet  virtualSystemBet (VirtualSystemBet bet, String token);
	
	
	/**
	 * Overload of getBaseData(String) that also takes a user name.
	 */
	public AdapterResponseBaseData getBaseData(String lang, String user);
	
	
	/**
	 * Get bonus Banded
	 * 
	 * @return
	 */
	public ResponseBonusBanded getBonusBanded();
	
	/**
	 * Takes only a language, with no user or token.
	 */
	public ResponseVirtualBaseData getVirtualBaseData(String language);

	/**
	 * Simulazione delle combinazioni virtual
	 * 
	 * @param requestVirtualCombination
	 * @param octToken
	 * @return
	 */
	public ResponseVirtualCombination getVirtualCombinations(RequestVirtualCombination requestVirtualCombination, String octToken);
	
	
	/**
	 * The long form takes no language. The String overload below takes one, so the two are not
	 * interchangeable.
	 */
	public ResponseVirtualEvent getVirtualEvent(long selTyp, long patGenId);
	
	/**
	 * Ids are passed as Strings here, so callers holding longs must convert them.
	 */
	public ResponseVirtualEvent getVirtualEvent(String selTyp, String patGenId, String lang);
	
	
	/**
	 * Home Virtual events.
	 * 
	 * 
	 * @param selTyp
	 * @param lang
	 * @param channel
	 * @return
	 */
	public ResponseVirtualEventHomeMatch getVirtualHome(String selTyp, String lang, String channel);
	
	
	/**
	 * get games for widget
	 * 
	 * @param lang
	 * @param channel
	 * @return
	 */
	public ResponseWidgetGames getWidgetGames(String lang, String channel);
	
	/**
	 * type is a primitive int and must always be given. sportId is an Integer and may be null.
	 */
	public  ResponseHomeSectionAdapter getHomeSection(int type, Integer sportId, String lang, String user);
	
	
	/**
	 * sportId is an Integer, so null can be passed.
	 */
	public ResponseLiveSport getLiveSport(Integer sportId, String lang, String channel);
	
	
	public ResponseQuickBetGames getQuickBetGames(QuickBet quickBet, String language, String channel);
	
	/**
	 * Takes a language only.
	 */
	public HomeShowcaseResponse vetrinaHome(String lang);
	
	
	/**
	 * Search Adapter
	 * 
	 * @param text
	 * @param lang
	 * @param user
	 * @return
	 */
	
	public ResponseSearch search(String text, String lang, String user);
	
	
	/**
	 * page is an Integer and may be null, but size is a primitive int, so every call must supply
	 * it.
	 */
	public ResponseVirtualSearch virtualSearch(String text,
												String sport,
												String lang,
												String channel,
												Integer page,
												int size,
												String custId);
	
}
