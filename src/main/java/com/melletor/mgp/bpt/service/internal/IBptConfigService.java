package com.melletor.mgp.bpt.service.internal;

import com.melletor.mgp.bpt.dto.configuration.ResponseConfig;
import com.melletor.mgp.bpt.dto.configuration.ResponseConfigs;
import com.melletor.mgp.util.Response;

import javax.servlet.http.HttpServletRequest;

/**
 * Config ids are not contiguous: 17 follows 4, and 126 sits among the 30s and 40s. Each value must
 * stay unique because it selects one configuration entry. The constants are int, but getConfigById
 * and saveConfigById take String ids, so callers have to convert them.
 */
public interface IBptConfigService {
	
	/**
	 * BPT_BET_SOCIAL_URL AZ
	 */
	public static final int ID_BPT_BET_SOCIAL_URL = 1;
		
	/**
	 * BPT_BET_SOCIAL_URL HTML5
	 */
	public static final int ID_BPT_BET_SOCIAL_URL_HTML5 = 2;
	
	/**
	 * BPT_PROMO_POSITION_ID Identification of the promo position
	 */
	public static final int ID_BPT_PROMO_POSITION_ID = 3;
	
	
	/**
	 * BPT_LIVE_BETRADAR_BASE_URL URL base utilizzato per accedere
	 */
	public static final int ID_BPT_LIVE_BETRADAR_BASE_URL = 4;
	
	/**
	 * BPT_LIVE_BETRADAR_BASE_URL URL base utilizzato per accedere V2
	 */
	public static final int ID_BPT_LIVE_BETRADAR_BASE_URL_V2 = 17;
	
	/**
	 * BPT_LIVE_BETRADAR_ENABLED Check abilitazione statistiche live provenienti da bet radar
	 */
	public static final int ID_BPT_LIVE_BETRADAR_ENABLED = 5;
	
	/**
	 * BPT_APP_UPDATE_ANDROID_FORCE_LEGACY_UPDATE check force legacy update
	 */
	public static final int ID_BPT_APP_UPDATE_ANDROID_FORCE_LEGACY_UPDATE = 6;
	
	/**
	 * BPT_HOME_LIVE_MAX_EVENTS [BPT] - Home elements limitation
	 */
	public static final int ID_BPT_HOME_LIVE_MAX_EVENTS = 7;
	
	/**
	 * BPT_HOME_BEST_SELLER_MAX_EVENTS [BPT] - Carousel elements limitation
	 */
	public static final int ID_BPT_HOME_BEST_SELLER_MAX_EVENTS = 8;
	
	/**
	 * BPT_HOME_LAST_MINUTE_MAX_EVENTS [BPT] - Carousel elements limitation
	 */
	public static final int ID_BPT_HOME_LAST_MINUTE_MAX_EVENTS = 9;
	
	/**
	 * BPT_PROMO_AUTOSCROLL_MS Interval between promo autoscroll
	 */
	public static final int ID_BPT_PROMO_AUTOSCROLL_MS = 10;
	
	/**
	 * BPT_BET_REPEATED_CHECK_ENABLE [BPT] - Abilita il controllo di scommesse ripetute ("checkRepeatedBet")
	 */
	public static final int ID_BPT_BET_REPEATED_CHECK_ENABLE = 12;
	
	/**
	 * BPT_BET_REPEATED_THREASHOLD [BPT] - Tempo (in secondi) durante il quale non possono essere effettuate scommesse ripetute, ovvero con simboli, importi e selected odd analoghi
	 */
	public static final int ID_BPT_BET_REPEATED_THREASHOLD = 13;
	
	/**
	 * BPT_BET_LEGACY_BONUS_STRING_ERROR_MESSAGE [BPT] - Stringa di errore per il messaggio di errore del bonus legacy
	 */
	public static final int ID_BPT_BET_LEGACY_BONUS_STRING_ERROR_MESSAGE = 15;
	
	/**
	 * Get valor streaming min amount
	 */
	public static final int ID_BPT_LIVE_STREAMING_MIN_AMOUNT = 21;
	
	/**
	 * Get settato time live map
	 */
	public static final int ID_BPT_LIVE_STREAMING_MAP_TTL = 22;
	
	/**
	 * BPT_BET_BOT -> Black list BOT Background
	 */
	public static final int ID_BPT_BOT_BACKGROUND_BLACK_LIST = 29;
	
	/**
	 * Check Forza giocate singole
	 */
	public static final int ID_BPT_BET_MULTIPLE_BONUS_LEGACY_ENABLED = 33;
	
	/**
	 * Check Forza giocate sistema
	 */
	public static final int ID_BPT_BET_SYSTEM_BONUS_LEGACY_ENABLED = 34;
	
	/**
	 * Search Tickets app value
	 */
	public static final int ID_BPT_ACCOUNT_SEARCH_TICKETS_APPS = 36;
	
	/**
	 * Multiple Active Bonus switch [BPT]
	 */
	public static final int ID_BPT_BET_MULTIPLE_ACTIVE_BONUS = 37;
	
	/**
	 * highlightGames > Icona CASINO TV ( Posizione [BPT] )
	 */
	public static final int ID_BPT_HOME_CASINO_ICON_POSITION = 38;
	
	/**
	 * highlightGames > Icona CASINO TV (Visibilità [BPT])
	 */
	public static final int ID_BPT_HOME_CASINO_ICON_VISIBLE = 39;
	
	/**
	 * [BPT] - Maximum promoBanners number per type in advancedPromo
	 */
	public static final int ID_BPT_HOME_MAX_ELEMENTS_IN_ADVANCED_PROMO = 40;
	
	/**
	 * Active Bonus switch [BPT]
	 */
	public static final int ID_BPT_BET_SYSTEM_ACTIVE_BONUS = 126;
	
	/**
	 * Game Closed Message [BPT]
	 */
	public static final int ID_BPT_HOME_GAME_CLOSED_MESSAGE = 46;
	
	
	/**
	 * Get configuration
	 * 
	 * @param id
	 * @return
	 */
	public ResponseConfig getConfigById(String id);	
	
	/**
	 * Get configurations
	 * 
	 * @return
	 */
	public ResponseConfigs getConfigs();
	
	/**
	 * Save config
	 * @param id
	 * @param configData
	 * @return
	 */
	public Response saveConfigById(String id, String configData);
	
	
	/**
	 * Reload all cache
	 */
	public Response reloadConfig(HttpServletRequest request);
	
}
