package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.Market;
import com.melletor.mgp.bpt.dto.program.Sport;
import com.melletor.mgp.util.Response;
import java.util.ArrayList;

/**
 * One sport with its leagues of the day (Sport.leagueList holds HomeLeagueByDate entries) and the
 * markets to show for their events.
 */
public class ResponseEventsByDateAndSport extends Response {

	private static final long serialVersionUID = 3487276386974980376L;
	private Sport sport;
	private ArrayList<Market> marketList;

	public Sport getSport() {
		return sport;
	}

	public void setSport(Sport sport) {
		this.sport = sport;
	}

	public ArrayList<Market> getMarketList() {
		return marketList;
	}

	public void setMarketList(ArrayList<Market> marketList) {
		this.marketList = marketList;
	}

	@Override
	public String toString() {
		return "ResponseEventsByDateAndSport{" +
				"sport=" + sport +
				", marketList=" + marketList +
				"}" + super.toString();
	}
}
