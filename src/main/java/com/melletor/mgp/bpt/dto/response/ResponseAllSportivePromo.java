/*
 * Response subclass that adds a list of SportivePromo; its toString prints only that list, not the
 * inherited Response fields.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.util.Response;

import java.util.List;

public class ResponseAllSportivePromo extends Response {
	
	/**
	 * Null until set; stored by reference.
	 */
	private List<SportivePromo> sportivePromos;

	public List<SportivePromo> getSportivePromos() {
		return sportivePromos;
	}

	public void setSportivePromos(List<SportivePromo> sportivePromos) {
		this.sportivePromos = sportivePromos;
	}

	@Override
	public String toString() {
		return "ResponseAllSportivePromo{" +
				"sportivePromos=" + sportivePromos +
				'}';
	}
}
