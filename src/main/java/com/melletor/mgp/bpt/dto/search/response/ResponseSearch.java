/*
 * Carries the results of a search as four separate lists, for leagues, events, games and players,
 * on top of the fields of Response. Each setter stores the list reference it receives and each
 * getter returns that same list, with no copy; any of them may be null.
 */
package com.melletor.mgp.bpt.dto.search.response;

import com.melletor.mgp.bpt.dto.search.EventExt;
import com.melletor.mgp.bpt.dto.search.GameExt;
import com.melletor.mgp.bpt.dto.search.LeagueExt;
import com.melletor.mgp.bpt.dto.search.PlayerExt;
import com.melletor.mgp.util.Response;

import java.util.List;

/**
 * This class extends Response and is the DTO with the specialized data for search request.
 * See {@code Response}
 */
public class ResponseSearch extends Response {
	private static final long serialVersionUID = 5453800730836034821L;
	
	private List<LeagueExt> leagueExtList;
	private List<EventExt> eventExtList;
	private List<GameExt> gameExtList;
	/**
	 * Holds PlayerExt items although, unlike the other three lists, its name and accessors carry
	 * no Ext suffix.
	 */
	private List<PlayerExt> playerList;

	public List<LeagueExt> getLeagueExtList() {
		return leagueExtList;
	}

	public void setLeagueExtList(List<LeagueExt> leagueExtList) {
		this.leagueExtList = leagueExtList;
	}

	public List<EventExt> getEventExtList() {
		return eventExtList;
	}

	public void setEventExtList(List<EventExt> eventExtList) {
		this.eventExtList = eventExtList;
	}

	public List<GameExt> getGameExtList() {
		return gameExtList;
	}
	
	public void setGameExtList(List<GameExt> gameExtList) {
		this.gameExtList = gameExtList;
	}	
	
	public List<PlayerExt> getPlayerList() {
		return playerList;
	}

	public void setPlayerList(List<PlayerExt> playerList) {
		this.playerList = playerList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Response's own text comes first, then each list through List.toString, which calls every
		// element's toString, so a large result gives a long string; null lists print as null.
		builder.append(super.toString()).append("::ResponseSearch{leagueExtList=").append(this.leagueExtList)
				.append(", eventExtList=").append(this.eventExtList).append(", gameExtList=")
				.append(this.gameExtList).append(", playerList=").append(this.playerList).append('}');
		return builder.toString();
	}

}
