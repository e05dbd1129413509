/*
 * Holds a league-and-group response whose games arrive grouped by date and then by event.
 * getGameList flattens the games of every date bucket, and events gathers the events of every
 * bucket. Jackson leaves the derived gameList out of the JSON. A small main builds a nested sample
 * and prints it as JSON.
 */
package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.GameGroup;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.home.adapter.EventForHome;
import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.bpt.dto.program.EventsByDate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * gameList is derived from eventsByDateList, so Jackson skips it when reading or writing JSON.
 */
@JsonIgnoreProperties(value = {"gameList"})
public class ResponseEventsByLeagueAndGroup extends ResponseGamesByLeagueAndGroupBase {
	private ArrayList<EventsByDate> eventsByDateList;

	// Starts with both lists empty rather than null, so the loops below and JSON output work
	// before any setter is called.
	public ResponseEventsByLeagueAndGroup(){
		eventsByDateList = new ArrayList<EventsByDate>();
		super.setCategoryList(new ArrayList<Category>());
	}

	/**
	 * @return the eventsByDateList
	 */
	public ArrayList<EventsByDate> getEventsByDateList() {
		return eventsByDateList;
	}

	/**
	 * @param eventsByDateList the eventsByDateList to set
	 */
	public void setEventsByDateList(ArrayList<EventsByDate> eventsByDateList) {
		this.eventsByDateList = eventsByDateList;
	}

	/* (non-Javadoc)
	 * @see com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByLeagueAndGroupBase#getGameList()
	 */
	@Override
	public List<Game> getGameList() {
		// Returns null when eventsByDateList is null, otherwise a new list, possibly empty;
		// buckets whose game list is null are skipped. For example, buckets holding 2 and 0 games
		// give a list of 2 games.
		List<Game> gameList = null;
		if (eventsByDateList != null) {
			gameList = new ArrayList<Game>();
			for (EventsByDate eventsByDate : eventsByDateList) {
				if (eventsByDate.getGameList() != null) {
					gameList.addAll(eventsByDate.getGameList());
				}
			}
		}
		return gameList;
	}

	@Override
	public List<Event> events() {
		// Unlike getGameList, this returns an empty list, not null, when eventsByDateList is null,
		// and it adds each bucket's event list without a null check.
		List<Event> events = new ArrayList<Event>();
		if (eventsByDateList != null) {
			for (EventsByDate eventsByDate : eventsByDateList) {
				events.addAll(eventsByDate.getEventList());
			}
		}
		return events;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ResponseEventsByLeagueAndGroup{" +
				"eventsByDateList=" + eventsByDateList +
				"} " + super.toString();
	}
	
	
	// Nests a sub game in a game, that game in a group, which is itself added as a Game to an
	// event, and the event in one date bucket, then prints the Jackson JSON of the result.
	public static void main(String[] args) throws IOException {
		SubGame subGame = new SubGame();
		subGame.setAltSubGameDescription("prova");

		Game game = new Game();
		game.addSubGame(subGame);

		ArrayList<Game> gameList = new ArrayList<Game>();
		gameList.add(game);

		GameGroup gameGroup = new GameGroup();
		gameGroup.setGameList(gameList);

		ArrayList<Game> gameList2 = new ArrayList<Game>();
		gameList2.add(gameGroup);

		EventForHome event = new EventForHome();
		event.setGameList(gameList2);

		ArrayList<EventForHome> eventList = new ArrayList<EventForHome>();
		eventList.add(event);

		EventsByDate eventsByDate = new EventsByDate();
		eventsByDate.setEventList(eventList);

		ArrayList<EventsByDate> eventsByDateList = new ArrayList<EventsByDate>();
		eventsByDateList.add(eventsByDate);

		ResponseEventsByLeagueAndGroup r = new ResponseEventsByLeagueAndGroup();
		r.setEventsByDateList(eventsByDateList);

		ObjectMapper om = new ObjectMapper();
		String jsonStr = om.writeValueAsString(r);
		System.out.println(jsonStr);

	}

}
