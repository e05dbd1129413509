/*
 * Serializable wrapper around a single stream launch code string.
 */
package com.melletor.mgp.bpt.dto.streaming;

import java.io.Serializable;

public class Stream implements Serializable {

    private static final long serialVersionUID = 2904203819271664424L;

    /**
     * The field is package-private, so classes in this package can read or write it without going
     * through the accessors.
     */
    String streamLaunchCode;

    public String getStreamLaunchCode() {
        return streamLaunchCode;
    }

    public void setStreamLaunchCode(String streamLaunchCode) {
        this.streamLaunchCode = streamLaunchCode;
    }

    @Override
    public String toString() {
        return "Stream{" +
                "streamLaunchCode='" + streamLaunchCode + '\'' +
                '}';
    }
}
