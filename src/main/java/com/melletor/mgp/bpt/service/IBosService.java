package com.melletor.mgp.bpt.service;

import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.RequestCashOut;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseCashOut;
import com.melletor.mgp.bpt.dto.bet.response.ResponseRefreshBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.account.ticket.InputSystemTicketRemoteComputing;
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseRefreshSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.response.ResponseSviluppoSistema;
import com.melletor.mgp.bpt.dto.live.GamesSelected;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesAndGroupsByEventLive;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesAndGroupsByEventLiveApi2;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesByEventLive;
import com.melletor.mgp.bpt.dto.live.response.ResponseGamesByEventLiveAPI2;
import com.melletor.mgp.bpt.dto.live.response.ResponseGamesByEventLiveAPI3;
import com.melletor.mgp.bpt.dto.live.response.ResponseHomeSection;
import com.melletor.mgp.bpt.dto.live.response.ResponseIsEventLive;
import com.melletor.mgp.bpt.dto.live.response.ResponseLiveSport;
import com.melletor.mgp.bpt.dto.outcomes.GroupOutcomesRequest;
import com.melletor.mgp.bpt.dto.outcomes.response.ResponseOutcomeGroups;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByEvent;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByLeague;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByLeagueAndGroupBase;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;
import com.melletor.mgp.bpt.dto.quickbet.QuickBet;
import com.melletor.mgp.bpt.dto.quickbet.response.ResponseQuickBetGames;
import com.melletor.mgp.bpt.dto.response.ResponseAvailableGames;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLightV1;
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLightV2;
import com.melletor.mgp.bpt.dto.response.ResponseLiveBaseData;
import com.melletor.mgp.bpt.dto.response.ResponseSportByDate;
import com.melletor.mgp.bpt.dto.search.response.ResponseSearch;
import com.melletor.mgp.bpt.dto.social.input.SocialBet;
import com.melletor.mgp.bpt.dto.social.response.ResponseSocialBet;
import com.melletor.mgp.bpt.dto.streaming.IMG.IMGStream;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTickets;
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete;
import com.melletor.mgp.platform.account.ResponsePolyTicket;

import java.math.BigInteger;

/**
 * the interface for all the methods of BoS platform used by mobile services of BPT
 *
 */
public interface IBosService
{
  /**
   * Game ids 1 and 13 here and 14 in IRotService are distinct values.
   */
  public static final int GAME_ID_SCOMMESSE        = 1;
  
  public static final int GAME_ID_SCOMMESSE_TABLET = 13;
  
  /**
   * Interface fields without modifiers are still public static final, like the others here. This
   * and the next two are the three list-type values 0, 1 and 2.
   */
  int                     NONE_LIVE_SPORT_LIST_TYPE = 0;
  
  int                     SPORT_LIVE_SPORT_LIST_TYPE = 1;
  
  int                     ALL_LIVE_SPORT_LIST_TYPE   = 2;
  
  /**
   * Bonus types 0, 1 and 2 are compared as plain ints, so values must stay unique.
   */
  public static final int BONUS_TYPE_LEGACY = 0;
  
  public static final int BONUS_TYPE_NEW    = 1;
  
  public static final int BONUS_TYPE_BANDED = 2;
  
  /**
   * Promo status ids 0 and 1.
   */
  public static final int PROMO_UP_STATUS_ID     = 0;
  
  public static final int PROMO_BOTTOM_STATUS_ID = 1;
  
  /**
   * The only negative constant in this interface.
   */
  public static final int QUICKBET_TUTTI         = -1;
  
  /*
   * Offer temporal filters
   */
  public static final int TEMPORAL_FILTER_ALL = 0;
  
  /*
   * Offer temporal filters
   */
  public static final int TEMPORAL_FILTER_TODAY = 1;
  
  /**
   * Placing a bet needs authToken. refreshBet and refreshSystemBet take none.
   */
  public ResponseBet bet(Bet bet, String authToken);
  
  public ResponseAvailableGames getAvailableGames(int fromSportId, int toSportId);
  
  public ResponseOutcomeGroups groupOutcomes(GroupOutcomesRequest groupOutcomesRequest, String authToken);
  
  public ResponseIsEventLive isEventLive(int sportId, int eventId);
  
  public ResponseSearch search(String searchParam, String language);
  
  /**
   * limit is a boxed Integer and may be null. offset is a primitive boolean and always has a
   * value.
   */
  public ResponseTickets getTickets(String shopCode, String merchantId, Integer userId, Boolean isRandom,
      String language, Integer limit, boolean offset);
  
  public ResponseTicketComplete getTicketComplete(String gamePartner, String barcode, String language);
  
  /**
   * Unlike getTickets, userId is a String here and the result is the platform-level
   * ResponsePolyTicket.
   */
  public ResponsePolyTicket getTicketsByGame(String gamePartner, String merchantId, String userId, String language,
      Integer limit, boolean offset);
  
  public ResponseGamesAndGroupByEvent getGamesAndGroupsByEvent(int sportId, int eventId, String language,
      String userSessionId);
  
  public ResponseGamesAndGroupByEvent getGamesAndGroupsByEventV2(int sportId, int eventId, String language,
      String userSessionId);
  
  /**
   * No token is required, unlike bet.
   */
  public ResponseRefreshBet refreshBet(Bet bet);
  
  public ResponseSystemBet systemBet(SystemBet systemBet, String authToken);
  
  public ResponseRefreshSystemBet refreshSystemBet(SystemBet systemBet);
  
  /**
   * The system-bet calls that compute remotely both need an authToken.
   */
  public ResponseSviluppoSistema systemRemoteComputing(SystemBet systemBet, String authToken);
  
  public ResponseSviluppoSistema systemTicketRemoteComputing(InputSystemTicketRemoteComputing remoteComputing, String authToken);
  
  public ResponseSystemTicketComplete getSystemTicketComplete(String gamePartner, String barcode, String language);
  
  public ResponseSystemTicketComplete getSystemTicketCompleteV2(String gamePartner, String barcode, String language);
  
  public ResponseLiveSport liveSport(String language, Integer liveSportId, Integer userId);
  
  /**
   * Takes a token, while getBaseData takes shop, payment and user fields instead.
   */
  public ResponseLiveBaseData getLiveBaseData(GamesSelected gamesSelected, String token);
  
  /**
   * Returns the home section definition active at the time of the request
   * 
   * @param lang
   *          is the language whose I want description of Section
   * @return a {@link ResponseHomeSection} that include the description of sections active
   */
  public ResponseHomeSection homeSection(String lang, Boolean randomize);
  
  /**
   * Returns the sports active at the given date
   * 
   * @param date
   *          of event that will display
   * @return a {@link ResponseSportByDate} that contain the sports with specified attributes
   */
  public ResponseSportByDate getSportByDate(int date);
  
  /**
   * Returns the {@link ResponseProgramSection Program} for the given date and sport
   * 
   * @param sportId
   *          identifier of the sport
   * @param date
   *          the date of the programSection
   * @return a {@link ResponseProgramSection} that contain the program with specified attributes
   */
  public ResponseProgramSection getProgramSectionByDateAndSport(int sportId, int date, String language);
  
  /**
   * Returns a {@link ResponseGamesByEventLive live games} active at the time of the request for specific sport identifier <b>sportId</b> and event identifier
   * <b>eventId</b>
   * 
   * @param sportId
   *          is the identifier of the sport
   * @param eventId
   *          is the identifier of the event
   * @param viewPoint
   *          identifier of the view point
   * @param userId
   *          is the identifier of the user
   * @return a {@link ResponseGamesByEventLive} that contain live games for specified event/sport
   */
  public ResponseGamesByEventLive getGamesByEventLive(String language, int sportId, int eventId, int viewPoint,
      String userId);
  
  /**
   * Returns the adapter-package type, while getGamesByEventLiveAPI2 and API3 return types from the
   * response package.
   */
  public ResponseGamesAndGroupsByEventLive getGamesAndGroupsByEventLive(int sportId, int eventId, String language,
      String userSessionId);
  
  public ResponseGamesByEventLiveAPI2 getGamesByEventLiveAPI2(String language, int sportId,
      int eventId, int viewPoint, String userId);
  
  public ResponseGamesByEventLiveAPI3 getGamesByEventLiveAPI3(String language, int sportId,
      int eventId, int viewPoint, String userId);
  
  public ResponseGamesAndGroupsByEventLiveApi2 getGamesAndGroupsByEventLiveApi2(String language, int sportId, int eventId,
      String userSessionId);
  
  /**
   * provide all game information for an event
   * 
   * @param sportId
   * @param eventId
   * @param language
   * @return a {@link ResponseGamesByEvent} that contain the games and the groups of specified Event
   */
  public ResponseGamesByEvent getGamesByEvent(int sportId, int eventId, String language);
  
  /**
   * userId is a BigInteger here, whereas the base-data calls use an int userID.
   */
  public ResponseGamesByLeagueAndGroupBase getGamesByLeagueAndGroupV3(int sportId, int leagueId, int groupId, BigInteger userId,
      String language);
  
  /**
   * provide all game information for a league
   * 
   * @param sportId
   *          is the sport identifier
   * @param leagueId
   *          is identifier of the league
   * @param groupId
   * @param userId
   *          is identifier of the user
   * @return a {@link ResponseGamesByLeagueAndGroupBase} that contain the games and the groups of a specified League
   */
  public ResponseGamesByLeagueAndGroupBase getGamesByLeagueAndGroupV2(int sportId, int leagueId, int groupId, BigInteger userId,
      String language);
  
  /**
   * provide all game information for a league
   * 
   * @param sportId
   *          is the sport identifier
   * @param leagueId
   *          is identifier of the league
   * @param groupId
   * @param userId
   *          is identifier of the user
   * @return a {@link ResponseGamesByLeagueAndGroupBase} that contain the games and the groups of a specified League
   */
  public ResponseGamesByLeagueAndGroupBase getGamesByLeagueAndGroup(int sportId, int leagueId, int groupId, BigInteger userId,
      String language);
  
  /**
   * provide events of a specific league
   * 
   * @param sportId
   * @param leagueId
   * @param language
   * @param pageSize
   * @return a {@link ResponseGamesByLeague} that contain the games and the groups of a specified League
   */
  public ResponseGamesByLeague getGamesByLeague(int sportId, int leagueId, int pageSize, String language);
  
  /**
   * The parameter name keeps its underscore.
   */
  public ResponseQuickBetGames getQuickBetGames(QuickBet quick_bet, String authToken);
  
  /**
   * isLogged is boxed and may be null, while paymentType and userID are primitives.
   */
  public ResponseBaseData getBaseDataV2(GamesSelected gamesSelected, String shopCode, int paymentType, int userID,
      String userSessionID, Boolean isLogged);
  
  public ResponseBaseData getBaseData(GamesSelected gamesSelected, String shopCode, int paymentType, int userID,
      String userSessionID, Boolean isLogged);
  
  public ResponseBaseDataLightV2 getBaseDataLightV2(GamesSelected gamesSelected, String shopCode, int paymentType,
      int userID, String userSessionID, Boolean isLogged);
  
  public ResponseBaseDataLightV1 getBaseDataLight(GamesSelected gamesSelected, String shopCode, int paymentType,
      int userID, String userSessionID, Boolean isLogged);
  
  /**
   * Cash-out needs authToken.
   */
  public ResponseCashOut doCashOut(RequestCashOut requestCashOut, String authToken);
  
  public ResponseSocialBet getSocialBet(SocialBet socialBet);
  
  /**
   * ticketType is an int, while bettingMode and mobileNumber are Strings.
   */
  public IMGStream getStreamingUrl(int ticketType, String bettingMode, String mobileNumber, String language);
  
}
