package com.melletor.mgp.bpt.service.internal;

import com.melletor.mgp.util.Response;

import javax.servlet.http.HttpServletResponse;

/**
 * The cache name is passed as a String. A name that matches no cache is not rejected at compile
 * time.
 */
public interface ICacheEvictService {

	/**
	 *
	 * @param cacheName (ex. "getLastMinuteCache") (LIVE_BPT_CACHE, PROGRAM_BPT_CACHE, HOME_BPT_CACHE, BASE_DATA_HALF_SEC_CACHE, ecc...)
	 * @param response
	 */
	public Response evictByName(String cacheName, HttpServletResponse response);

	
}
