/*
 * Pairs a player alias with the Stream it uses, as a plain serializable bean with no checks.
 */
package com.melletor.mgp.bpt.dto.streaming;

import java.io.Serializable;

/**
 * A format an event is streamed in, by player alias.
 */
public class MediaFormat implements Serializable {

    private static final long serialVersionUID = 528506459190332834L;
    private String playerAlias;
    /**
     * Held by reference; the getter returns the same Stream object, and it is null until setStream
     * is called.
     */
    private Stream stream;

    public String getPlayerAlias() {
        return playerAlias;
    }

    public void setPlayerAlias(String playerAlias) {
        this.playerAlias = playerAlias;
    }

    public Stream getStream() {
        return stream;
    }

    public void setStream(Stream stream) {
        this.stream = stream;
    }

    @Override
    public String toString() {
        return "MediaFormat{" +
                "playerAlias='" + playerAlias + '\'' +
                ", stream=" + stream +
                "}";
    }
}
