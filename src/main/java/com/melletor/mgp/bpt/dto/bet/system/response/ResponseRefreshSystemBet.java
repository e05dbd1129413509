/*
 * A Response subclass that holds a list of SystemEvent objects. toString prints the list under the
 * label "bet" and then appends the parent Response text.
 */
package com.melletor.mgp.bpt.dto.bet.system.response;

import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mgp.util.Response;

import java.util.List;

public class ResponseRefreshSystemBet extends Response {

	private List<SystemEvent> changedBetEventList;

	public List<SystemEvent> getChangedBetEventList() {
		return changedBetEventList;
	}

	public void setChangedBetEventList(List<SystemEvent> changedBetEventList) {
		this.changedBetEventList = changedBetEventList;
	}

	@Override
	public String toString() {
		return "ResponseRefreshSystemBet{" + "bet=" + changedBetEventList
				+ "} " + super.toString();
	}

}
