/*
 * Declares one call that reports a user's IP and section for a casino id and returns a generic
 * Response.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.util.Response;

public interface ISessionNotifierAdapter {

	
	public Response notifyEvolutionGameSection(String userId, String userIP, String section, int casinoId);
	
}
