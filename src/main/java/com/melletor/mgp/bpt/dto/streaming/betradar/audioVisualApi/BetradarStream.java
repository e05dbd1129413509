/*
 * A single stream of a content item, mapped from JSON with an id, a product and a stream status.
 * BetradarContent.getStream filters streams by the ids of these last two.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarStream implements Serializable {

    private String id;
    private BetradarProduct product;
    /**
     * Read from the JSON key stream_status. BetradarContent.getStream expects this field and
     * product to be non-null.
     */
    @JsonProperty("stream_status")
    private BetradarStreamStatus streamStatus;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BetradarProduct getProduct() {
        return this.product;
    }

    public void setProduct(BetradarProduct product) {
        this.product = product;
    }

    public BetradarStreamStatus getStreamStatus() {
        return this.streamStatus;
    }

    public void setStreamStatus(BetradarStreamStatus streamStatus) {
        this.streamStatus = streamStatus;
    }

    @Override
    public String toString() {
        // Prints only the id, not the product or the status.
        return "BetradarStream{" +
                "id='" + this.id + '\'' +
                '}';
    }
}
