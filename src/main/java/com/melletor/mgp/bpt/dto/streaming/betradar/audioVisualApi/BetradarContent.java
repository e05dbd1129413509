/*
 * One content item of an audio-visual event, mapped from JSON. It carries an id, a main flag, a
 * content type, and a list of streams. getStream picks a stream by product id and stream-status
 * id, and falls back to the first stream when none matches.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarContent implements Serializable {

    private String id;
    /**
     * Bound to the JSON key is_main; a missing key leaves the primitive at false.
     */
    @JsonProperty("is_main")
    private boolean isMain;
    /**
     * Public field as well as a bean property, so code can change the list directly.
     */
    public List<BetradarStream> streams;
    @JsonProperty("content_type")
    private BetradarContentType contentType;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMain() {
        return this.isMain;
    }

    public void setMain(boolean isMain) {
        this.isMain = isMain;
    }

    public List<BetradarStream> getStreams() {
        return this.streams;
    }

    public void setStreams(List<BetradarStream> streams) {
        this.streams = streams;
    }

    public BetradarContentType getContentType() {
        return this.contentType;
    }

    public void setContentType(BetradarContentType contentType) {
        this.contentType = contentType;
    }

    public BetradarStream getFirstStream() {
        return this.streams == null || this.streams.isEmpty() ? null : this.streams.get(0);
    }

    /**
     * Asks getStream for the online live-channel product with the on-air-broadcast status, so the
     * fallback rule also applies here.
     */
    public BetradarStream getOnlineOnAirStream() {
        return this.getStream(BetradarProduct.PRODUCT_LIVE_CHANNEL_ONLINE.getId(), BetradarStreamStatus.STATUS_ON_AIR_BROADCAST.getId());
    }

    /**
     * A null productId or streamStatusId matches any value. The first stream satisfying both
     * filters wins. With no match it returns streams.get(0), so the result is null only when the
     * list is null or empty. Example: with streams [A(av:product:1, av:stream_status:2),
     * B(av:product:2, av:stream_status:2)], getOnlineOnAirStream returns B; if B were missing, it
     * would return A.
     */
    public BetradarStream getStream(String productId, String streamStatusId) {
        if (this.streams == null || this.streams.isEmpty()) {
            return null;
        }
        BetradarStream found = null;
        for (BetradarStream availableStream : this.streams) {
            // Every stream checked must have a non-null product and stream status, or these calls
            // throw NullPointerException.
            String pId = availableStream.getProduct().getId();
            String sId = availableStream.getStreamStatus().getId();
            if ((productId == null || productId.equals(pId)) && (streamStatusId == null || streamStatusId.equals(sId))) {
                found = availableStream;
                break;
            }
        }
        if (found == null) {
            found = this.streams.get(0);
        }
        return found;
    }

    @Override
    public String toString() {
        return "BetradarContent{" +
                "streams=" + this.streams +
                '}';
    }
}
