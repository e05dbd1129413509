/*
 * Adds a list of matches to the fields inherited from Response. The list is stored and returned as
 * the same reference, with no copy and no null check.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.liveChannelApi;

import com.melletor.mgp.bpt.dto.streaming.betradar.Response;

import java.io.Serializable;
import java.util.List;

public class ResponseBetradarMatches extends Response implements Serializable{
	
	private List<BetradarMatch> matchList;

	public List<BetradarMatch> getMatchList() {
		return matchList;
	}

	public void setMatchList(List<BetradarMatch> matchList) {
		this.matchList = matchList;
	}

}
