/*
 * Product values for audio-visual streams, each an id and a description built on
 * BetradarAbstractStatus. The no-argument constructor serves JSON deserialization.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarProduct extends BetradarAbstractStatus implements Serializable {

    public static final BetradarProduct PRODUCT_LIVE_CHANNEL_RETAIL = new BetradarProduct("av:product:1", "Live Channel Retail");
    /**
     * BetradarContent.getOnlineOnAirStream filters streams by this product's id.
     */
    public static final BetradarProduct PRODUCT_LIVE_CHANNEL_ONLINE = new BetradarProduct("av:product:2", "Live Channel Online");
    public static final BetradarProduct PRODUCT_LIVE_CHANNEL_TRADING = new BetradarProduct("av:product:4", "Live Channel Trading");
    public static final BetradarProduct PRODUCT_THIRD_PARTY = new BetradarProduct("av:product:6", "Third party");

    public BetradarProduct() {
    }

    public BetradarProduct(String id, String description) {
        super(id, description);
    }

}
