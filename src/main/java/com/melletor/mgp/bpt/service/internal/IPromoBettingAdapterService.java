/*
 * Declares reading a user's promo state by token and evicting the promo cache.
 */
package com.melletor.mgp.bpt.service.internal;

import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser;
import com.melletor.mgp.util.Response;

public interface IPromoBettingAdapterService {
	
	public ResponsePromoUser promoUser(String token);

	
	public Response evictPromoCache();
	
}
