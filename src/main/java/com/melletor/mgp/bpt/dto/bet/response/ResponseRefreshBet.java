/*
 * Reply to a bet refresh that lists the games whose data changed, on top of the inherited Response
 * fields.
 */
package com.melletor.mgp.bpt.dto.bet.response;

import com.melletor.mgp.bpt.dto.bet.BetGame;
import com.melletor.mgp.util.Response;

import java.util.List;

public class ResponseRefreshBet extends Response {

	/**
	 * Code value 1030, public for callers that set or test a response code. Nothing in this class
	 * applies it.
	 */
	public final static int CODE_BET_CHANGED_ODDS = 1030;

	private List<BetGame> changedBetGameList;

	public List<BetGame> getChangedBetGameList() {
		return changedBetGameList;
	}

	public void setChangedBetGameList(List<BetGame> changedBetGameList) {
		this.changedBetGameList = changedBetGameList;
	}

    @Override
    public String toString() {
        return "ResponseRefreshBet{" +
                "changedBetGameList=" + changedBetGameList +
                "} " + super.toString();
    }
}
