/*
 * Gathers the service URLs, query-string parameter names and header names used by the network
 * layer, plus one shared Gson set up with custom deserializers. Each URL is built when the class
 * initializes, by joining a base endpoint read from Configuration with a fixed path, so the values
 * stay fixed for the life of the process. Because the class is abstract and extends
 * ExecutorManager, it is used through a subclass. That subclass pairs these URLs with the
 * inherited GET and POST helpers and parses the returned JSON with gson.
 */
package com.melletor.mobile.bos.eurobet.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.bpt.dto.program.AbstractProgramSection;
import com.melletor.mgp.doppiachance.Prize;
import com.melletor.mgp.promo.Promo;
import com.melletor.mgp.promo.PromoCommercialView;
import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.network.deserializer.AbstractSportSectionDeserializer;
import com.melletor.mobile.bos.eurobet.network.deserializer.HomeSectionDeserializer;
import com.melletor.mobile.bos.eurobet.network.deserializer.PrizeDeserializer;
import com.melletor.mobile.bos.eurobet.network.deserializer.PromoCommercialViewDeserializer;
import com.melletor.mobile.bos.eurobet.network.deserializer.PromoDeserializer;

/**
 * Declares no methods: all request sending comes from ExecutorManager, and this class adds only
 * constants and the parser.
 */
abstract class BaseRemoteMPGUrlCommunicator extends ExecutorManager {
	
	/**
	 * Read from Configuration once, when this class initializes, so a later change to the
	 * configuration value is not seen here; it is the prefix of the casino and booking-detail
	 * URLs.
	 */
	public static final String BASE_SERVICE_URL_REMOTE_SERVICES = Configuration.base_service_endpoint;

	/**
	 * Prefix of the game, betting, account, contest, push and token URLs below. It must stay
	 * declared above them, because static fields initialize in declaration order.
	 */
	public static final String FQDN_MGP_REMOTE_SERVICES = Configuration.mgp_endpoint;

	/**
	 * Each base adds one path segment: if mgp_endpoint is X, this is X/game, BASE_URL_MGP_BOS is
	 * X/betting and BASE_URL_MGP_ACCOUNT is X/account.
	 */
	protected static final String BASE_URL_MGP_GAME = FQDN_MGP_REMOTE_SERVICES + "/game";
	
	protected static final String BASE_URL_MGP_BOS = FQDN_MGP_REMOTE_SERVICES + "/betting";

	protected static final String BASE_URL_MGP_ACCOUNT = FQDN_MGP_REMOTE_SERVICES + "/account";

	//CASINO
	protected static final String BASE_URL_MGP_CASINO = BASE_SERVICE_URL_REMOTE_SERVICES + "/mgp-aem/casinoBetting";

	protected static final String OPERATION_STATUS_URL = BASE_URL_MGP_GAME + "/status/1/1";

	/**
	 * This URL already carries a query string, so further parameters must be joined with
	 * QUERY_STRING_PARAM_SEPARATOR, not QUERY_STRING_INITIATION_CHAR; the same holds for every
	 * other URL here that contains "?".
	 */
	protected static final String OPERATION_HOME_SECTION_URL = BASE_URL_MGP_BOS + "/homeSection?platformId=1";

	protected static final String OPERATION_BASE_DATA_LIGHT_URL = BASE_URL_MGP_BOS + "/v4/getBaseDataLight?platformId=1";

	protected static final String OPERATION_GET_PROGRAMSECTION_BY_DATE_AND_SPORT = BASE_URL_MGP_BOS + "/getProgramSectionByDateAndSport";

	protected static final String OPERATION_GET_LIVE_EVENT_DETAILS = BASE_URL_MGP_BOS + "/v2/getGamesAndGroupsByEventLive";

	protected static final String OPERATION_GET_LIVE_EVENT_SPORT_LIST = BASE_URL_MGP_BOS + "/liveSport?platformId=1";

	protected static final String OPERATION_GET_GAMES_BY_EVENT = BASE_URL_MGP_BOS + "/v2/getGamesAndGroupsByEvent";

	protected static final String OPERATION_GET_RESPONSE_GAME_BY_LEAGE = BASE_URL_MGP_BOS + "/v3/getGamesByLeagueAndGroup";

	protected static final String OPERATION_SEARCH_URL = BASE_URL_MGP_BOS + "/search";

	protected static final String OPERATION_GET_GAMES_BY_PLAYER = BASE_URL_MGP_BOS + "/getGamesByPlayer";

	protected static final String OPERATION_GET_BALANCE_URL = BASE_URL_MGP_ACCOUNT + "/secure/getBalance";

	protected static final String OPERATION_GET_TICKETS_URL = BASE_URL_MGP_BOS + "/secure/getTickets";

	protected static final String OPERATION_GET_TICKETS_BY_GAME_URL = BASE_URL_MGP_BOS + "/secure/getTicketsByGame";

	/**
	 * The bet and system-bet URLs fix gameId to scommesse inside the URL itself rather than
	 * through QUERY_STRING_GAME_ID.
	 */
	protected static final String OPERATION_BET_URL = BASE_URL_MGP_BOS + "/secure/bet?gameId=scommesse";

	protected static final String OPERATION_SYSTEM_BET_URL = BASE_URL_MGP_BOS+ "/secure/system/bet?gameId=scommesse";

	protected static final String OPERATION_GET_USER_COMPLEATE_URL = BASE_URL_MGP_ACCOUNT + "/secure/getUserComplete";

	protected static final String OPERATION_GET_RESPONSE_SPORT_BY_DATE = BASE_URL_MGP_BOS + "/getSportByDate";

	protected static final String ACCOUNT_LOGIN_URL = BASE_URL_MGP_ACCOUNT + "/secure/v7/login?gameId=scommesse";

	static protected final String ACCOUNT_LOGOUT_URL = BASE_URL_MGP_ACCOUNT + "/secure/logout";

	public static final String OPERATION_GET_MULTIESITO_OUTCOMES = BASE_URL_MGP_BOS + "/groupOutcomes";

	protected static final String OPERATION_GET_SHOP_TICKETS =  BASE_URL_MGP_BOS + "/shop/getTickets";

	/**
	 * Ends with "ticketAams=", so the ticket code is concatenated directly after it; nothing in
	 * this class URL-encodes that value.
	 */
	protected static final String OPERATION_GET_SHOP_TICKET_COMPLETE_TASK = BASE_URL_MGP_BOS + "/shop/v2/getTicketComplete?ticketAams=";

    protected static final String OPERATION_GET_SHOP_SYSTEM_TICKET_COMPLETE_TASK = BASE_URL_MGP_BOS + "/shop/v2/getSystemTicketComplete?ticketAams=";
	
	/**
	 * Doppia chance
	 */
	protected static final String DOPPIA_CHANCE_GET_PREMI = FQDN_MGP_REMOTE_SERVICES + "/contest/getPrizes";
	/**
	 * Like the prize URL above, the contest endpoints are built on FQDN_MGP_REMOTE_SERVICES
	 * directly, not on the betting base.
	 */
	protected static final String DOPPIA_CHANCE_GET_ESTRAZIONI = FQDN_MGP_REMOTE_SERVICES + "/contest/getDraws";
	protected static final String DOPPIA_CHANCE_GET_TICKETS = FQDN_MGP_REMOTE_SERVICES + "/contest/secure/getTickets";
	protected static final String DOPPIA_CHANCE_REGISTER_TICKETS = FQDN_MGP_REMOTE_SERVICES + "/contest/secure/registerTicket";

	protected static final String OPERATION_GET_GAMES_FOR_WIDGET_LIVE_URL = BASE_URL_MGP_BOS + "/getGamesForWidgetLive";

	protected static final String OPERATION_GET_SPORTIVEPROMO_URL = BASE_URL_MGP_BOS + "/promo";
	protected static final String OPERATION_APPLYPROMO_URL = BASE_URL_MGP_BOS + "/secure/optinPromo";

	/**
	 * Unlike most URLs here, this one, UPDATE_USER_DATA, OPERATION_GET_TOKEN,
	 * OPERATION_GET_TOKEN_BY_SESSIONID and IS_EVENT_LIVE_URL are instance fields, so they can only
	 * be read through a subclass object, not statically.
	 */
	protected final String OPERATION_UPLOAD_DOCUMENT_URL = BASE_URL_MGP_ACCOUNT + "/secure/uploadDocument";
	protected final String UPDATE_USER_DATA = BASE_URL_MGP_ACCOUNT + "/secure/updateUserComplete";

	protected static final String BASE_URL_MGP_BOS_SOCIAL = FQDN_MGP_REMOTE_SERVICES + "/betting/socialBet";

	protected static final String OPERATION_GET_REGISTER_TICKET_FOR_SHOP_NOTIFICATION = FQDN_MGP_REMOTE_SERVICES + "/pushShop/registerTicket";
	protected static final String OPERATION_GET_REMOVE_TICKET_FOR_SHOP_NOTIFICATION = FQDN_MGP_REMOTE_SERVICES + "/pushShop/removeTicket";

	protected static final String RESERVE_BET_URL = FQDN_MGP_REMOTE_SERVICES + "/betting/reserveBet";

	protected static final String RESERVE_SYSTEM_BET_URL = FQDN_MGP_REMOTE_SERVICES + "/betting/reserveSystemBet";
	
	protected final String OPERATION_GET_TOKEN = FQDN_MGP_REMOTE_SERVICES + "/accountSSO/secure/v4/getNewToken";

	protected final String OPERATION_GET_TOKEN_BY_SESSIONID = FQDN_MGP_REMOTE_SERVICES + "/accountSSO/secure/v2/getNewTokenBySessionId";

	/**
	 * "?" starts a query string and "&" joins further pairs, as in OPERATION_SEARCH_URL + "?" +
	 * SEARCH_PARAM + "=" + value.
	 */
	public static final String QUERY_STRING_INITIATION_CHAR = "?";
	public static final String QUERY_STRING_PARAM_SEPARATOR = "&";

	/**
	 * These three already end in "=", so a value is appended directly: QUERY_STRING_GAME_ID + 1
	 * gives "gameId=1".
	 */
	protected static final String QUERY_STRING_GAME_ID = "gameId=";
	protected static final String QUERY_STRING_DEVICE_ID = "deviceId=";
	protected static final String QUERY_STRING_ID_CAMPAGNA = "idCampagna=";
	
	/**
	 * These names carry no "=", so the "=" and the value must be added wherever they are used.
	 */
	protected static final String EVENT_CODE_QUERY_STRING_PARAM = "eventCode";
	protected static final String PROGRAM_CODE_QUERY_STRING_PARAM = "programCode";
	protected static final String LEAGUE_CODE_QUERY_STRING_PARAM = "leagueCode";
	protected static final String GROUP_ID_QUERY_STRING_PARAM = "groupId";
	protected static final String SPORT_CODE_QUERY_STRING_PARAM = "sportCode";
	protected static final String SEARCH_PARAM = "term";
	protected static final String TEMPORAL_FILTER_QUERY_STRING_PARAM = "temporalFilter";
	protected static final String TEMPORAL_TICKETS_FROM_QUERY_STRING_PARAM = "from";
	protected static final String TEMPORAL_TICKETS_TO_QUERY_STRING_PARAM = "to";

	protected static final String PLAYER_PARAM = "playerAlias";

	// input parameters
	protected static final String USERNAME_PARAM = "username";
	protected static final String CODICE_FISCALE_PARAM = "codiceFiscale";
	protected static final String MOBILE_PHONE_PARAM = "mobilePhone";
	protected static final String MAIL_PARAM = "email";
	protected static final String OLD_PASSWORD_PARAM = "oldPassword";
	protected static final String MOBILE_SECRET_ANSWER_PARAM = "secretAnswer";
	protected static final String TICKET_DATE_PARAM = "date";
	protected static final String SEED_HEADER = "Seed";
	protected static final String TOKEN_STRING_PARAM = "token";
	protected static final String NEW_PASSWORD_PARAM = "newPassword";
	protected static final String NEW_PASSWORD_AGAIN_PARAM = "newPasswordAgain";
	protected static final String GAME_NAME_PARAM = "nomeGioco";
	protected static final String TICKET_AAMS_CODE = "ticketAams";

	protected static ApiServices instance = null;

	protected static Object token = new Object();

	public static String UTF_8_ENCODING = "utf-8";

	/**
	 * Set once by the static block below and shared by every subclass; a Gson instance is
	 * thread-safe, so concurrent requests can parse with it.
	 */
	protected static Gson gson;

    protected final String IS_EVENT_LIVE_URL = BASE_URL_MGP_BOS + "/isEventLive";

    /**
     * Already carries fixed lang, version and platform parameters, so any extra one needs
     * QUERY_STRING_PARAM_SEPARATOR.
     */
    protected static final String OPERATION_GET_CASINO_GAMES = BASE_URL_MGP_CASINO + "/getBaseData?lang=it&version=5.1.0&platform=1";

	protected static final String OPERATION_GET_REFRESH_BET_ODDS = BASE_URL_MGP_BOS + "/refreshBet";

	protected static final String OPERATION_GET_REFRESH_SYSTEM_BET_ODDS = BASE_URL_MGP_BOS + "/refreshSystemBet";

    protected static final String OPERATION_GET_HOME_PROMO_SECTION = BASE_URL_MGP_BOS + "/v2/getShowCasePromos?gameId=1";

    /**
     * "{id}" is a literal part of the string and must be replaced with the promo id before use,
     * e.g. replace("{id}", "42") gives ".../getPromoDetail?promoId=42".
     */
    protected static final String OPERATION_GET_PROMO_DETAIL = BASE_URL_MGP_BOS + "/getPromoDetail?promoId={id}";
	
	/**
	 * Ends with "/", so a booking code is appended as the last path segment.
	 */
	protected static final String READYBET_URL = BASE_SERVICE_URL_REMOTE_SERVICES + "/booking-service/booking/detail/";

	protected static final String FASTBET_TRACK_URL = BASE_URL_MGP_BOS + "/tracking/secure/fastBet";

	static{
		// registerTypeAdapter binds each exact declared type to its deserializer. A field or list
		// element declared as HomeSection, AbstractProgramSection, Promo, Prize or
		// PromoCommercialView is therefore built by the custom code, but a field declared as a
		// subtype is not routed through it, since exact-type registration does not cover a
		// hierarchy.
		gson = new GsonBuilder()
                .registerTypeAdapter(HomeSection.class, new HomeSectionDeserializer())
                .registerTypeAdapter(AbstractProgramSection.class, new AbstractSportSectionDeserializer())
                .registerTypeAdapter(Promo.class, new PromoDeserializer())
                .registerTypeAdapter(Prize.class, new PrizeDeserializer())
                .registerTypeAdapter(PromoCommercialView.class, new PromoCommercialViewDeserializer())
                .create();
	}
}
