/*
 * Process-wide cache of responses keyed by request URL, each stamped with the time it was stored.
 * find hands back an entry only while it is younger than the expiration window, put stores only
 * when no live entry exists, and clear and expireAll drop one or all entries.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance;

import com.melletor.mgp.util.Response;

import java.util.HashMap;

public class ResponseCache<T extends Response> {

    private static ResponseCache instance;

    private HashMap<String, ResourceCache<T>> cache;

    /**
     * Window in milliseconds, compared with System.currentTimeMillis differences;
     * refreshExpirationTime changes it for existing entries too, because age is checked at lookup.
     */
    private long EXPIRATION_TIME = 10000;

    private ResponseCache() {
        cache = new HashMap<>();
    }

    public static ResponseCache getInstance() {
        if (instance == null) {
            instance = new ResponseCache();
        }
        return instance;
    }

    public T find(String urlRequest) {
        ResourceCache urlFound = cache.get(urlRequest);
        // Expired entries are not removed here; they stay in the map until put replaces them or
        // clear removes them.
        if (urlFound == null || isExpired(urlFound)) {
            return null;
        }
        return (T) urlFound.getResponse();
    }

    public void put(T response, String urlRequest) {
        // A live entry wins: stored at t=0 with the 10000 ms window, a put at t=5000 is ignored,
        // while one at t=12000 replaces it.
        T cachedResponse = find(urlRequest);
        if (cachedResponse == null) {
            ResourceCache resourceCache = new ResourceCache(response, System.currentTimeMillis());
            cache.put(urlRequest, resourceCache);
        }
    }

    private boolean isExpired(ResourceCache resourceCache) {
        // Strict comparison, so an entry exactly 10000 ms old still counts as live.
        if (System.currentTimeMillis() - resourceCache.getTime() > EXPIRATION_TIME) {
            return true;
        }
        return false;
    }

    public void refreshExpirationTime(long newRefreshInterval) {
        EXPIRATION_TIME = newRefreshInterval;
    }

    public void clear(String requestUrl) {
        if (cache.get(requestUrl) != null) {
            cache.remove(requestUrl);
        }
    }

    public void expireAll() {
        cache.clear();
    }


    private class ResourceCache<R> {

        private R response;
        private long time;

        public ResourceCache(R response, long time) {
            this.response = response;
            this.time = time;
        }

        public R getResponse() {
            return response;
        }

        public void setResponse(R response) {
            this.response = response;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
