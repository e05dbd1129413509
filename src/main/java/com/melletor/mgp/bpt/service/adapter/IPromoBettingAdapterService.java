/*
 * Declares promo operations: a user's promo state by token, the list of sporting promos, and
 * applying a promo by id.
 */
package com.melletor.mgp.bpt.service.adapter;

import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser;
import com.melletor.mgp.bpt.dto.response.adapter.ResponseSportivePromo;

import java.util.List;

public interface IPromoBettingAdapterService {
	
	/**
	 * IllegalArgumentException is unchecked, so callers are not forced to catch it.
	 */
	public ResponsePromoUser promoUser(String token) throws IllegalArgumentException;

	
	public List<ResponseSportivePromo> sportivePromo();
	
	ResponsePromoUser applyPromo(Integer id, String lang, String token) throws IllegalArgumentException;

}
