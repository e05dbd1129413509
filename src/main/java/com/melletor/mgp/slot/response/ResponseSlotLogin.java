/*
 * Extends the games login response with the slot setup and any active bet, so one login reply can
 * carry both; either field stays null when it is not set. toString appends both nested responses
 * after the parent's text, and each of them prints its own parent text again.
 */
package com.melletor.mgp.slot.response;

import com.melletor.mgp.games.response.ResponseGamesLogin;

public class ResponseSlotLogin extends ResponseGamesLogin  {

	private static final long serialVersionUID = 2339885262510370288L;
	
	private ResponseSlotInit responseSlotInit;
	private ResponseSlotActivebet responseSlotActivebet;
	
	public ResponseSlotInit getResponseSlotInit() {
		return responseSlotInit;
	}
	public void setResponseSlotInit(ResponseSlotInit responseSlotInit) {
		this.responseSlotInit = responseSlotInit;
	}
	
	public ResponseSlotActivebet getResponseSlotActivebet() {
    	return responseSlotActivebet;
    }
	public void setResponseSlotActivebet(ResponseSlotActivebet responseSlotActivebet) {
    	this.responseSlotActivebet = responseSlotActivebet;
    }
	
	@Override
	public String toString() {
		return super.toString()+":::ResponseSlotLogin{" +
				"responseSlotInit=" + responseSlotInit +
				", responseSlotActivebet=" + responseSlotActivebet +
				'}';
	}

}
