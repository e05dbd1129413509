/*
 * Declares one adapter call that returns a cookie policy version for a CookieRequest and a client
 * id string.
 */
package com.melletor.mgp.service.adapter;

import com.melletor.mgp.account.CookieRequest;
import com.melletor.mgp.account.response.ResponseCookiePolicy;

public interface ICookiePolicyAdapterService {
	
	public ResponseCookiePolicy getCookiePolicyVersion(CookieRequest request,String clientiID);
	
}
