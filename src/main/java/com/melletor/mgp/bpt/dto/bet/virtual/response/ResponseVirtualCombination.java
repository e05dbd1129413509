/*
 * Response wrapping a list of VirtualOdd. The constructor and the setter store the given list
 * reference.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.List;

public class ResponseVirtualCombination extends Response implements
		Serializable {

	private List<VirtualOdd> virtualOdds;
	
	public List<VirtualOdd> getVirtualOdds() {
		return virtualOdds;
	}

	public void setVirtualOdds(List<VirtualOdd> virtualOdds) {
		this.virtualOdds = virtualOdds;
	}

	public ResponseVirtualCombination(List<VirtualOdd> virtualOdds) {
		this.virtualOdds = virtualOdds;
	}
	
	/**
	 * Leaves virtualOdds null until setVirtualOdds is called.
	 */
	public ResponseVirtualCombination() {
	}

	@Override
	public String toString() {
		return "ResponseVirtualCombination{" +
				"virtualOdds=" + virtualOdds +
				'}';
	}
}
