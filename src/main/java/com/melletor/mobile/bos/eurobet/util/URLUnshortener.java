package com.melletor.mobile.bos.eurobet.util;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

/**
 * A URL Unshortener to expand short URLs gracefully.
 *
 * <p>This code is always <b>thread safe</b>.
 *
 * <p>Some URL shorteners use HTTP redirect, HTML redirect and JavaScript
 * redirect. Since the expansion of HTML redirect and JavaScript redirects
 * is complicated and the URLs having these redirects are not safe, they
 * aren't supported.
 */
public class URLUnshortener {
	
	public static final int DEFAULT_CACHE_SIZE = 10000;
	

	
	/** Default connect timeout is 10 seconds. */
	public static final int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;

	
	/** Default read timeout is 10 seconds. */
	public static final int DEFAULT_READ_TIMEOUT = 10 * 1000;

	
	/** Connect timeout of URLConnection. */
	private final int connectTimeout;

	
	/** Read timeout of URLConnection. */
	private final int readTimeout;


	
	/**
	 * Default constructor.
	 * <p>Read timeout, connect timeout and maximum cache size will be set to
	 * default. See {@link #DEFAULT_READ_TIMEOUT}, {@link #DEFAULT_CONNECT_TIMEOUT}
	 * and {@link #DEFAULT_CACHE_SIZE}
	 */
	public URLUnshortener() {
		// Both defaults are 10 000 ms, so their order against the (connectTimeout, readTimeout)
		// parameters makes no difference here.
		this(DEFAULT_READ_TIMEOUT, DEFAULT_CONNECT_TIMEOUT, DEFAULT_CACHE_SIZE);
	}
	

	/**
	 * Constructor.
	 *
	 * @param connectTimeout Connect timeout of URLConnection in milli seconds.
	 * @param readTimeout Read timeout of URLConnection in milli seconds.
	 * @param maximumCacheSize Maximum cache size; currently unused.
	 */
	public URLUnshortener(int connectTimeout, int readTimeout, int maximumCacheSize) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	
	/**
	 * Requests a short URL without following redirects and returns its redirect target.
	 *
	 * @param url Short URL to expand
	 * @return the Location header of the response, or null if absent or on error
	 */
	public String expand(URL url) {
		HttpURLConnection urlConnection = null;
		try {
			// Proxy.NO_PROXY makes the request bypass any system proxy.
			URLConnection connection = url.openConnection(Proxy.NO_PROXY);
			// A non-HTTP URL makes this cast throw; the catch turns that into a null result.
			urlConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnectionWithProxy(connection);
			urlConnection.setConnectTimeout(this.connectTimeout);
			// Redirects must not be followed, otherwise Location would belong to the final
			// response. Only one hop is resolved, so a short URL pointing to another short URL
			// comes back unexpanded.
			urlConnection.setInstanceFollowRedirects(false);
			urlConnection.setReadTimeout(this.readTimeout);
			urlConnection.connect();
            return urlConnection.getHeaderField("Location");
		}
		catch (Throwable e) {
			 // Throwable is caught, so timeouts and cast failures all end in null rather than
			 // propagating.
			 Log.e("Problem while expanding {} address", "", e);
			return null;
		}
		finally {
			// urlConnection is still null if opening or casting failed, so disconnect only runs on
			// an actual connection.
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}

}
