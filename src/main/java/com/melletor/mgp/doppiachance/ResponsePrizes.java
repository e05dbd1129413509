/*
 * Reply that adds one Contest to the common Response fields; toString prints the contest, then
 * appends Response.toString.
 */
package com.melletor.mgp.doppiachance;

import com.melletor.mgp.util.Response;

/**
 * The contest and its prizes.
 */
public class ResponsePrizes extends Response {

	private static final long serialVersionUID = -1237123978623979521L;
	private Contest contest;

	public Contest getContest() {
		return contest;
	}

	public void setContest(Contest contest) {
		this.contest = contest;
	}

	@Override
	public String toString() {
		return "ResponsePrizes{" +
				"contest=" + contest +
				"}" + super.toString();
	}
}
