/*
 * Defines the integer codes that describe where a game launch happened, and one call that reports
 * a TrackInfo and returns a TrackGameLaunchResponse. The codes fall into five groups: game, app
 * platform, casino section, BOS section and browser platform.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.tracking.games.TrackInfo;
import com.melletor.mgp.tracking.games.response.TrackGameLaunchResponse;

public interface ITrackingService {

	static final public int GAME_ID_CASINO 		= 9;
	static final public int GAME_ID_BOS 		= 1;
	
	static final public int PLATFORM_ID_ANDROID = 1;
	static final public int PLATFORM_ID_IOS 	= 2;
	static final public int PLATFORM_ID_MSITE 	= 3;
	
	static final public int SECTION_CASINO_ALL 		= 11;
	static final public int SECTION_CASINO_SLOT 	= 12;
	static final public int SECTION_CASINO_ROULETTE = 13;
	static final public int SECTION_CASINO_CARDS 	= 14;
	static final public int SECTION_CASINO_LIVE 	= 15;
	static final public int SECTION_CASINO_SCRATCH 	= 16;
	
	/**
	 * BOS section codes start at 0 and skip 5, so SECTION_BOS_CASINO is 6; their values overlap
	 * the other groups, so a code only has meaning together with its group.
	 */
	static final public int SECTION_BOS_HOME 		= 0;
	static final public int SECTION_BOS_TICKET 		= 1;
	static final public int SECTION_BOS_PROGRAM 	= 2;
	static final public int SECTION_BOS_LIVE 		= 3;
	static final public int SECTION_BOS_PROMO 		= 4;
	static final public int SECTION_BOS_CASINO 		= 6;
	
	/**
	 * The numbering differs from the PLATFORM_ID group: iOS is 1 here but PLATFORM_ID_IOS is 2,
	 * and Android is 2 here but PLATFORM_ID_ANDROID is 1.
	 */
	static final public int BROWSER_PLATFORM_IOS 		= 1;
	static final public int BROWSER_PLATFORM_ANDROID 	= 2;
	static final public int BROWSER_PLATFORM_WINDOWS 	= 3;
	static final public int BROWSER_PLATFORM_ALTRO 		= 4;
	
	TrackGameLaunchResponse trackGameLaunch(TrackInfo trackInfo);

}
