package com.melletor.mgp.bpt.service.internal;

import com.melletor.mgp.util.Response;

/**
 * Both calls take the profile id as a String and report through the generic Response.
 */
public interface IMultiPricingService {
	
	/**
	 * Chiamata per la verifica di un profilo
	 * 
	 * @param profileId
	 * @return
	 */
	public Response isProfiled(String profileId);
	
	/**
	 * Aggiornamento del business profile.
	 * 
	 * @param profileId
	 * @return
	 */
	public Response updateProfile(String profileId);

}
