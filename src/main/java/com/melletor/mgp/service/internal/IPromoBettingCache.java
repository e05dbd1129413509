/*
 * Evicts a single promo cache entry identified by a string, or all entries at once.
 */
package com.melletor.mgp.service.internal;

import com.melletor.mgp.util.Response;

public interface IPromoBettingCache {

	public Response evict(String cachePromoDefinition);
	
	public Response evictAll();

}
