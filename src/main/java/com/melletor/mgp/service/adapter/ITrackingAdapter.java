package com.melletor.mgp.service.adapter;

import com.melletor.mgp.tracking.games.adapter.AdapterTrackInfo;
import com.melletor.mgp.util.Response;

/**
 * Interface to define Tracking Adapter's methods.
 *
 */
public interface ITrackingAdapter {

	/**
	 * Section names sent to Tracking. The casino and BOS lists both use "live", so a name alone
	 * does not identify the area.
	 */
	static final public String CASINO_SECTION_NAME_TUTTI = "tutti";
	/**
	 * The casino filter ids below run 11 to 16 in this same order and match ITrackingService
	 * SECTION_CASINO 11 to 16 one for one. For example, slot is 12 in both.
	 */
	static final public String CASINO_SECTION_NAME_SLOT = "slot";
	static final public String CASINO_SECTION_NAME_ROULETTE = "roulette";
	static final public String CASINO_SECTION_NAME_CARTE = "carte";
	static final public String CASINO_SECTION_NAME_LIVE = "live";
	static final public String CASINO_SECTION_NAME_SCRATCH = "scratch";
	
	/**
	 * Each BOS filter id below is the ITrackingService SECTION_BOS value plus one: home 0 becomes
	 * 1, and promo 4 becomes 5. SECTION_BOS_CASINO 6 has no BOS name or filter here.
	 */
	static final public String BOS_SECTION_NAME_HOME = "home";
	static final public String BOS_SECTION_NAME_TICKET = "ticket";
	static final public String BOS_SECTION_NAME_PROGRAM = "palinsesto";
	static final public String BOS_SECTION_NAME_LIVE = "live";
	/**
	 * Place ids do not follow platform order: MSITE other is 16 and 21, between the iOS and
	 * Android values. ADDITIONAL_PARAM_ATTRIBUTE_ID_BOS is 11, the same as the casino Tutti filter
	 * id.
	 */
	static final public String BOS_SECTION_NAME_PROMO = "promo";
	
	/**
	 * Identifier of "IOS" on Tracking
	 */
	static final public int PLACE_ID_CASINO_IOS 		= 13;
	/**
	 * Identifier of "Android" on Tracking
	 */
	static final public int PLACE_ID_CASINO_ANDROID 	= 14;
	/**
	 * Identifier of "MMSITE IOS" on Tracking
	 */
	static final public int PLACE_ID_CASINO_MSITE_IOS 	= 15;
	/**
	 * Identifier of "MMSITE android" on Tracking
	 */
	static final public int PLACE_ID_CASINO_MSITE_ANDROID 	= 17;
	/**
	 * Identifier of "MMSITE other" on Tracking
	 */
	static final public int PLACE_ID_CASINO_MSITE_ALTRO 	= 16;
	
	/**
	 * Identifier of "IOS" on Tracking
	 */
	static final public int PLACE_ID_BOS_IOS 			= 18;
	/**
	 * Identifier of "Android" on Tracking
	 */
	static final public int PLACE_ID_BOS_ANDROID 		= 19;
	/**
	 * Identifier of "MMSITE IOS" on Tracking
	 */
	static final public int PLACE_ID_BOS_MSITE_IOS 		= 20;
	/**
	 * Identifier of "MMSITE android" on Tracking
	 */
	static final public int PLACE_ID_BOS_MSITE_ANDROID 	= 22;
	/**
	 * Identifier of "MMSITE other" on Tracking
	 */
	static final public int PLACE_ID_BOS_MSITE_ALTRO 	= 21;
	
	/**
	 * Identifier of entire Casinò on Tracking
	 */
	static final public int ADDITIONAL_PARAM_ATTRIBUTE_ID_CASINO = 10;
	/**
	 * Identifier of "Tutti" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_CASINO_FILTER_TUTTI = 11;
	/**
	 * Identifier of "slot" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_CASINO_FILTER_SLOT = 12;
	/**
	 * Identifier of "roulette" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_CASINO_FILTER_ROULETTE = 13;
	/**
	 * Identifier of "carte" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_CASINO_FILTER_CARTE = 14;
	/**
	 * Identifier of "live" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_CASINO_FILTER_LIVE = 15;
	/**
	 * Identifier of "scratch" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_CASINO_FILTER_SCRATCH = 16;
	///////////////////////
	/**
	 * Identifier of entire BOS on Tracking
	 */
	static final public int ADDITIONAL_PARAM_ATTRIBUTE_ID_BOS = 11;
	/**
	 * Identifier of "home" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_FILTER_BOS_HOME = 1;
	/**
	 * Identifier of "ticket" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_FILTER_BOS_TICKET = 2;
	/**
	 * Identifier of "palinsesto" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_FILTER_BOS_PROGRAM = 3;
	/**
	 * Identifier of "live" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_FILTER_BOS_LIVE = 4;
	/**
	 * Identifier of "promo" on Tracking
	 */
	static final public int ADDITIONAL_PARAM_FILTER_BOS_PROMO = 5;
	///////////////////////
	
	Response trackGameLaunch(AdapterTrackInfo adapterTrackInfo);

}
