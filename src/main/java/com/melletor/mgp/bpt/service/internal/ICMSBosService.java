/*
 * Declares a drill-down through the sport catalogue: sports, then a sport's leagues, a league's
 * events, an event's sub-games, and their outcomes, each level taking the ids of the levels above.
 */
package com.melletor.mgp.bpt.service.internal;

import com.melletor.mgp.bpt.dto.program.internal.EventListResponse;
import com.melletor.mgp.bpt.dto.program.internal.GameListResponse;
import com.melletor.mgp.bpt.dto.program.internal.LeagueListResponse;
import com.melletor.mgp.bpt.dto.program.internal.OutcomeListResponse;
import com.melletor.mgp.bpt.dto.program.internal.SportListResponse;
import com.melletor.mgp.bpt.dto.program.internal.SubGameListResponse;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;

public interface ICMSBosService {
	
	public SportListResponse getSportList();
	
	public LeagueListResponse getLeagueList(int sportId);
	
	public EventListResponse getEventList(int sportId, int leagueId);
	
	public SubGameListResponse getSubGameList(int sportId, int leagueId, int eventId);
	
	
	/**
	 * Unlike the other levels, games are keyed only by sport and sub-game, without league or
	 * event.
	 */
	public GameListResponse getGameList(int sportId, int subGameId);
	
	
	public OutcomeListResponse getOutcomeList(int sportId, int leagueId, int eventId, int subGameId);
	
	
	/**
	 * Base data is selected by a numeric type together with the requested sport and language.
	 */
	public ResponseBaseData getBaseData(int type, int sportRequested, String lang);
	
}
