package com.melletor.mobile.bos.eurobet.util.cache;

import com.melletor.mgp.account.UserComplete;
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLight;
import com.library.virtual.util.CachedResponseProgramSection;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory cache of the Delegate's reads: base data and programme sections live for the refresh
 * interval (milliseconds, the base data's polling interval), the user's data until replaced, invalidated or expired. expireCache drops all
 * (the app going to the background).
 */
public class Cache {

    /** When set, the next user-data read skips the cache (and clears the flag). */
    public static boolean INVALIDATE_CACHE = false;

    private int refreshIntervalMillis;
    private ResponseBaseDataLight baseData;
    private long baseDataTime;
    private final Map<String, CachedResponseProgramSection> programSections = new HashMap<>();
    private UserComplete userComplete;

    public Cache(int refreshIntervalMillis) {
        this.refreshIntervalMillis = refreshIntervalMillis;
    }

    public synchronized void setRefreshInterval(int refreshIntervalMillis) {
        this.refreshIntervalMillis = refreshIntervalMillis;
    }

    private boolean fresh(long time) {
        return refreshIntervalMillis > 0 && System.currentTimeMillis() - time < refreshIntervalMillis;
    }

    public synchronized ResponseBaseDataLight getResponseBaseData() {
        return baseData != null && fresh(baseDataTime) ? baseData : null;
    }

    public synchronized void refresh(ResponseBaseDataLight response) {
        baseData = response;
        baseDataTime = System.currentTimeMillis();
    }

    public synchronized CachedResponseProgramSection getProgramSectionsByDateAndSport(int date, int sportId) {
        CachedResponseProgramSection cached = programSections.get(date + ":" + sportId);
        if (cached == null || cached.getRefreshTime() == null || !fresh(cached.getRefreshTime().getTime())) {
            return null;
        }
        return cached;
    }

    public synchronized void refreshResponseProgramSectionCache(int date, int sportId, CachedResponseProgramSection response) {
        programSections.put(date + ":" + sportId, response);
    }

    public synchronized UserComplete getUserComplete() {
        if (INVALIDATE_CACHE) {
            INVALIDATE_CACHE = false;
            userComplete = null;
        }
        return userComplete;
    }

    public synchronized void setUserComplete(UserComplete userComplete) {
        this.userComplete = userComplete;
    }

    public synchronized void expireCache() {
        baseData = null;
        programSections.clear();
        userComplete = null;
    }
}
