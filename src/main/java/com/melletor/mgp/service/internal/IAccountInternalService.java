/*
 * Contract for internal account lookups: the logged-in user by username or by session, the
 * balance, the cookie policy for a site name, and turning an auto-login token plus a provider
 * session id into a logged-in user result.
 */
package com.melletor.mgp.service.internal;

import com.melletor.mgp.account.internal.response.ResponseUserLogged;
import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mgp.account.response.ResponseCookiePolicy;

public interface IAccountInternalService {

	public ResponseUserLogged 			getUserLogged(String username, String sessionID);
	
	public ResponseUserLogged 			getUserLoggedBySession(String userName, String sessionID);

    public ResponseBalance       		getBalance(String username, String sessionID, String password);

    public ResponseCookiePolicy       	getCookiePolicy(String siteName);
    
    public ResponseUserLogged 			processAutoLoginToken(String autoLoginToken, String providerSessionId);
    
}
