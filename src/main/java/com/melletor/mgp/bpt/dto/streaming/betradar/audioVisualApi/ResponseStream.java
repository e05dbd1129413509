/*
 * Audio-visual response holding a single stream URL, plus the inherited error.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;

public class ResponseStream extends ResponseAV implements Serializable {

    /**
     * Stream type names exposed as string constants for callers.
     */
    public static final String STREAM_TYPE_RTMP = "rtmp";
    public static final String STREAM_TYPE_HLS = "hls";
    public static final String STREAM_TYPE_HLS_MANIFEST = "hls-manifest";
    public static final String STREAM_TYPE_DASH_MANIFEST = "dash-manifest";

    private String url;

    public ResponseStream() {
    }

    /**
     * Builds an error response; url stays null.
     */
    public ResponseStream(String errorCode, String errorDescription) {
        super(errorCode, errorDescription);
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
