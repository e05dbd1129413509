package com.melletor.mgp.cache;

import java.io.Serializable;

/**
 * Value kept in an in-memory cache map. It records when it was created, so the cache can drop it
 * once it is older than the map's time to live.
 */
public class ExpirableMapObject implements Serializable {

    private static final long serialVersionUID = -2745081126733451374L;

    private long creationTime = System.currentTimeMillis();

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * True once more than timeToLiveMillis have passed since creation.
     */
    public boolean isExpired(long timeToLiveMillis) {
        return System.currentTimeMillis() - creationTime > timeToLiveMillis;
    }

    @Override
    public String toString() {
        return "ExpirableMapObject{creationTime=" + creationTime + "}";
    }
}
