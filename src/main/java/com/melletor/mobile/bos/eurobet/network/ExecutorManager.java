/*
 * Sends GET and POST requests with the HttpRequest library and turns each reply into a string or
 * an exception. Every helper funnels into one private configure method. That method checks
 * AuthenticationManager when the call is secure and copies the caller's headers; decorRequest then
 * adds the common headers and timeouts, the request is logged, any POST body is sent, and
 * manageResponse checks the status and reads the body. AuthenticationManager is the shared state:
 * it supplies the token and the login flag, and it is marked not authenticated when the server
 * rejects the token, which also expires the delegate cache.
 */
package com.melletor.mobile.bos.eurobet.network;

import com.github.kevinsawicki.http.HttpRequest;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.mibetia.android.sport.booking.util.pref.Prefs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeoutException;

class ExecutorManager {

	/**
	 * Milliseconds, as HttpRequest hands them to the connection: 50000 is 50 s, and
	 * BETTING_TIMEOUT is 65000, or 65 s, for calls that pass a longer timeout.
	 */
	protected static final int TIMEOUT = 50000;
	protected static final int BETTING_TIMEOUT = (TIMEOUT + 15000);

	protected static final String TAG = "HTTP";

	protected static final String TOKEN_HEADER = "Token";
	protected static final String DEVICE_ID_HEADER = "DeviceId";
	protected static final String APP_VERSION_HEADER = "App_Version";
	protected static final String PLATFORM_ID_HEADER = "PlatformId";
	protected static final String CACHE_CONTROL_HEADER = "cache-control";
	protected static final String CACHE_CONTROL_HEADER_VALUE = "no-store, no-cache, must-revalidate, post-check=0, pre-check=0";
	protected static final String GAME_ID_HEADER = "GameId";
	protected static final String PUSH_DEVICE_ID_HEADER = "pushDeviceId";
	protected static final String STATUS_TOKEN_HEADER = "statusToken";
	protected static final String STATUS_TOKEN_VALID_VALUE = "valid";
	/**
	 * manageResponse compares the statusToken header with this value ignoring case, so "EXPIRED"
	 * also logs the user out.
	 */
	protected static final String STATUS_TOKEN_EXPIRED_VALUE = "expired";
	protected static final String STATUS_TOKEN_NONE_VALUE = "none";

	protected static final String INVALIDATE_CACHE_HEADER = "InvalidateCache";

	protected static final String MOH_MOBILE_APP = "MOH-MOBILE-APP";

	/**
	 * Same header name as X_ACCEPT_LANGUAGE_HEADER; this copy is private, so subclasses see only
	 * the other one.
	 */
	private static final String EUROBET_LOCALE_HEADER = "X-EB-Accept-Language";

	protected static final String EUROBET_SESSION_ID_HEADER = "X-EB-Auth-Token";
	
	protected static final String X_MARKET_ID_HEADER = "X-EB-MarketId";

	protected static final String X_PRODUCT_ID_HEADER = "X-EB-ProductId";

    protected static final String X_PLATFORM_ID_HEADER = "X-EB-PlatformId";

	protected static final String X_RECAPTCHA_HEADER = "X-EB-CaptchaToken";

	protected static final String X_SEON_SESSION_ID_HEADER = "X-EB-SecurityId";

	protected static final String AUTHORIZATION_HEADER = "Authorization";

	protected static final String X_ACCEPT_LANGUAGE_HEADER = "X-EB-Accept-Language";

	/**
	 * Name and value pair passed as varargs to the request helpers; its fields are package-private
	 * and are read directly when headers are copied onto a request.
	 */
	protected static class MGPHeader {

		public MGPHeader(String header, String value) {
			this.header = header;
			this.value = value;
		}

		String header;
		String value;
	}

	/**
	 * Runs after the caller's headers are set. HttpRequest.header replaces any value of the same
	 * name, so an App_Version, Token or DeviceId passed by a caller is overwritten here.
	 * useCaches(false) keeps the connection from answering out of the HTTP cache.
	 */
	protected void decorRequest(HttpRequest httpRequest, int timeout) {
		httpRequest.header(APP_VERSION_HEADER, Util.getAppVersion());

		AuthenticationManager mgr = AuthenticationManager
				.getInstance();
		
		httpRequest.header(TOKEN_HEADER, mgr.getToken());

		// The device id is read from preferences under "device_id_key", falling back to null when
		// it was never stored.
		httpRequest.header(DEVICE_ID_HEADER, Prefs.getString("device_id_key", null));

		httpRequest.useCaches(false);

		httpRequest.connectTimeout(timeout);
		httpRequest.readTimeout(timeout);

	}

	/**
	 * Reads line by line and joins the lines without separators, so line breaks in the body are
	 * dropped. A read failure is rethrown after the reader is closed, while a failure during close
	 * is only logged; an empty body gives "", not null.
	 */
	protected String readStream(InputStreamReader inputStream) throws IOException {
		StringBuffer data = new StringBuffer();
		BufferedReader br = null;
		try {
			String tmp;
			br = new BufferedReader(inputStream);
			while ((tmp = br.readLine()) != null) {
				data.append(tmp);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					LogUtils.LOGE("", "", e);
				}
			}
		}
		return data.toString();
	}

    /**
     * Unauthenticated GET with no login check, though decorRequest still adds the token header.
     */
    protected String performGetRequestToTheServer(String urlString, MGPHeader... headers) throws Exception {
        return configureGetRequestToTheServer(urlString, false, headers);
    }

	/**
	 * Throws NotAuthenticatedException before any header is set when AuthenticationManager reports
	 * no login.
	 */
	protected String performSecureGetRequestToTheServer(String urlString, MGPHeader... headers) throws IOException, NotAuthenticatedException, TimeoutException {
        return configureGetRequestToTheServer(urlString, true, headers);
    }

    private String configureGetRequestToTheServer(String urlString, boolean secure, MGPHeader... headers) throws IOException, NotAuthenticatedException, TimeoutException {
        HttpRequest request = HttpRequest.get(urlString);
        AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
        if (secure && !authenticationManager.isAuthenticated()) {
            LogUtils.LOGV(this.getClass().getName(), "NotAuthenticatedException: "+urlString);
            throw new NotAuthenticatedException();
        }
        for (MGPHeader header : headers) {
            request.header(header.header, header.value);
            LogUtils.LOGV(TAG, "Header: " + header.header);
        }
        // GETs always use TIMEOUT; unlike POSTs, they have no per-call timeout.
        decorRequest(request, TIMEOUT);


        log(request, null);

        return manageResponse(request);
    }

    /**
     * Non-secure POST with TIMEOUT. HttpRequest reports I/O failures as its unchecked
     * HttpRequestException, so callers can see that as well as the declared IOException.
     */
    protected String performPostRequestToTheServer(String urlString,
                                                   String inputStreamString, MGPHeader... headers) throws IOException {
        return configureSecurePostRequestToTheServer(urlString, inputStreamString, TIMEOUT, false, headers);
    }

    /**
     * A call shaped (url, body, timeout, headers) resolves to this overload, because its fourth
     * argument is not a boolean; it then passes secure = true to the private variant.
     */
    protected String configureSecurePostRequestToTheServer(String urlString, String inputStreamString, int timeout, MGPHeader... headers) throws TimeoutException, IOException, NotAuthenticatedException {
        return configureSecurePostRequestToTheServer(urlString, inputStreamString, timeout, true, headers);
	}

	protected String performSecurePostRequestToTheServer(String urlString,
            String inputStreamString, MGPHeader... headers)
            throws TimeoutException, IOException, NotAuthenticatedException {
        return configureSecurePostRequestToTheServer(urlString, inputStreamString, TIMEOUT, headers);
    }

    /**
     * Same as above but with a caller-chosen timeout, e.g. BETTING_TIMEOUT gives 65000 ms for both
     * connect and read.
     */
    protected String performSecurePostRequestToTheServer(String urlString,
                                                      String inputStreamString, int timeout, MGPHeader... headers)
            throws TimeoutException, IOException, NotAuthenticatedException {
        return configureSecurePostRequestToTheServer(urlString, inputStreamString, timeout, headers);
    }

    /**
     * NotAuthenticatedException is unchecked, which is why only IOException is declared even
     * though a secure call without login throws it.
     */
    private String configureSecurePostRequestToTheServer(String urlString,
												   String inputStreamString, int timeout, boolean secure, MGPHeader... headers)
			throws IOException{
		HttpRequest request = HttpRequest.post(urlString);
		AuthenticationManager authenticationManager = AuthenticationManager
				.getInstance();
		if (secure && !authenticationManager.isAuthenticated()) {
			LogUtils.LOGV(this.getClass().getName(), "NotAuthenticatedException: "+urlString);
			throw new NotAuthenticatedException();
		}

        for (MGPHeader header : headers) {
            request.header(header.header, header.value);
            LogUtils.LOGV(this.getClass().getName(), "Header: " + header.header);
        }
		// Set after the caller's headers, so it overrides any Content-Type they pass.
		request.contentType("application/json;charset=UTF-8");

		decorRequest(request, timeout);

		log(request, inputStreamString);

		// The body is written only after logging; send opens the connection and writes the string.
		request.send(inputStreamString);

		return manageResponse(request);
	}

	/**
	 * Checks run in this order. A 401, or a statusToken of "expired" even on a 200, marks the user
	 * not authenticated, expires the delegate cache and throws NotAuthenticatedException. Any
	 * other code than 200 throws IOException, so 201 and 204 fail too (204 gives "Unexpected
	 * status code 204"). Only a 200 has its body read.
	 */
	private String manageResponse(HttpRequest request) throws IOException {
		String bufferResponse = null;
		try {
			int responseCode = request.code();
            String statusTokenHeaderValue = request.header(STATUS_TOKEN_HEADER);
            if (responseCode==HttpURLConnection.HTTP_UNAUTHORIZED ||
                    (statusTokenHeaderValue!=null && statusTokenHeaderValue.equalsIgnoreCase(STATUS_TOKEN_EXPIRED_VALUE))) {
				LogUtils.LOGV(this.getClass().getName(), "Response: HTTP_UNAUTHORIZED");
				AuthenticationManager.getInstance().setNotauthenticated();

                DelegateFactory.getDelegate().expireCache();

				throw new NotAuthenticatedException();
			}
			else if (responseCode!=HttpURLConnection.HTTP_OK) {
					LogUtils.LOGV(this.getClass().getName(), "Response: ERRORE CODE "+responseCode);
					throw new IOException("Unexpected status code " + responseCode);
			}
			InputStreamReader inputStream = request.reader();
			bufferResponse = readStream(inputStream);
			LogUtils.LOGV(this.getClass().getName(), "Response: ---> "+bufferResponse);

			
		} finally {
            // Runs on every path, including the ones that throw, so the connection is released
            // whether or not the call succeeds.
            request.disconnect();
		}
		return bufferResponse;
	}


	/**
	 * Prints the request's own description between two markers; a failure while printing is
	 * caught, so logging never stops the request.
	 */
	protected void log(HttpRequest request, String inputString) {
		LogUtils.LOGV(this.getClass().getName(), "************************ START HTTP REQUEST ********************");
		try {
			LogUtils.LOGV(TAG, request.toString());
		} catch (Exception e) {
			LogUtils.LOGV(TAG, "HTTP REQUEST LOG ERROR");
		}
		LogUtils.LOGV(this.getClass().getName(), "************************ END HTTP REQUEST ********************");
	}


}
