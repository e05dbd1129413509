/*
 * Declares the account adapter contract: login, session keep-alive and check, password change,
 * username recovery, logout, reading and updating the full user record, and balance lookup, all
 * returning the same Response type. Every operation after login takes an xAuthToken argument. The
 * interface also holds the header names and the numeric product, game and platform ids that
 * callers and implementations share.
 */
package com.melletor.mgp.service.adapter.newVersion;

import com.melletor.mgp.account.response.adapter.Response;
import com.melletor.mgp.account.response.adapter.UserComplete;

public interface IAccountAdapterService {

	/**
	 * platformId and productId are boxed Integer, so unlike the int PRODUCT_ID and PLATFORM_ID
	 * constants below they can be null; an int constant passed here is autoboxed.
	 */
	public Response login(Integer platformId, Integer productId, String username, String password, String recaptchaStoken, String recaptchaVersion, String xForwardedFor, String userAgent, String deviceId, boolean storeDataForRememberMe, String seonToken, String sessionId);
	
	public Response keepAliveSession(String username, String password, String marketId, String xAuthToken);
	
	public Response checkSession(String marketId, String xAuthToken);
	
	public Response changePassword(String newPassword, String oldPassword, String email, String xAuthToken);
	
	public Response recoverUserName(String userName, String email, String taxCode, String xAuthToken);
	
	public Response logout(String userName, String marketId, String xAuthToken, String platformId);
	
	public Response getUserComplete(String marketId, String userSessionId, String xAuthToken);
	
	public Response getBalance(String marketId, String userSessionId, String xAuthToken);
	
	public Response updateUserComplete(String username, UserComplete userComplete, String xAuthToken);
	
	/**
	 * Interface fields are implicitly static and final, so these String literals are compile-time
	 * constants usable in annotations and switch labels.
	 */
	public final String HEADER_X_EB_AUTH_TOKEN = "X-EB-Auth-Token"; 
	public final String HEADER_USERNAME_NAME = "X-EB-Username"; 
	public final String HEADER_PASSWORD_NAME = "X-EB-Password";
	public final String HEADER_MARKET_ID = "X-EB-MarketId";
	public final String HEADER_PRODUCT_ID = "X-EB-ProductId";
	public final String HEADER_PLATFORM_ID = "X-EB-PlatformId";
	public final String HEADER_USER_AGENT = "User-Agent";
	public final String HEADER_SEON_TOKEN = "X-EB-SecurityId";
	public final String HEADER_MOH_MOBILE_APP = "MOH-MOBILE-APP";
	public final String HEADER_FORWARD_STRING = "X-Forwarded-For";
	public final String RECAPTCHA_ENABLED_API = "v7";
	public final String RECAPTCHA_TOKEN = "captchaToken";
	
	public final int PRODUCT_ID_COMMESSE = 1;
	public final int PRODUCT_ID_FOOTFOOT = 2;
	public final int GAME_ID_CASINO = 5;
	public final int GAME_ID_VEGAS = 9;
	public final int PLATFORM_ID_SCOMMESSE = 6;
	public final int PLATFORM_ID_SCOMMESSE_ANDORID = 10;
	public final int PLATFORM_ID_SCOMMESSE_IOS = 11;
	
}
