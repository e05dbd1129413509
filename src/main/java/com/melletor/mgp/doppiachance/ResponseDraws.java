/*
 * Reply that adds a list of UserDraw to the common Response fields; toString puts its own part
 * first, then appends Response.toString.
 */
package com.melletor.mgp.doppiachance;

import com.melletor.mgp.util.Response;
import java.util.List;

/**
 * The draws of the contest, each with the user's tickets.
 */
public class ResponseDraws extends Response {

	private static final long serialVersionUID = -3301488999276071936L;
	private List<UserDraw> draws;

	public List<UserDraw> getDraws() {
		return draws;
	}

	public void setDraws(List<UserDraw> draws) {
		this.draws = draws;
	}

	@Override
	public String toString() {
		return "ResponseDraws{" +
				"draws=" + draws +
				"}" + super.toString();
	}
}
