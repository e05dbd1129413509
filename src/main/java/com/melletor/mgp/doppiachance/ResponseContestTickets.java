/*
 * Response that adds a list of UserDraw entries, each with its contest tickets, to the base
 * Response.
 */
package com.melletor.mgp.doppiachance;

import com.melletor.mgp.util.Response;

import java.util.List;

public class ResponseContestTickets extends Response{
	
	List <UserDraw> draws;

	public List <UserDraw> getDraws() {
		return draws;
	}

	public void setDraws(List <UserDraw> draws) {
		this.draws = draws;
	}

}
