/*
 * Stream-status values, each an id and a description built on BetradarAbstractStatus. The
 * no-argument constructor lets Jackson create instances from JSON.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarStreamStatus extends BetradarAbstractStatus implements Serializable {

    public static final BetradarStreamStatus STATUS_ON_AIR_READY = new BetradarStreamStatus("av:stream_status:1", "On Air Ready");
    /**
     * BetradarContent.getOnlineOnAirStream filters streams by this status's id, together with the
     * online live-channel product.
     */
    public static final BetradarStreamStatus STATUS_ON_AIR_BROADCAST = new BetradarStreamStatus("av:stream_status:2", "On Air Broadcast");
    public static final BetradarStreamStatus STATUS_ERROR = new BetradarStreamStatus("av:stream_status:3", "Error");
    public static final BetradarStreamStatus STATUS_DELIVERED = new BetradarStreamStatus("av:stream_status:4", "Delivered");
    public static final BetradarStreamStatus STATUS_APPROVED = new BetradarStreamStatus("av:stream_status:5", "Approved");

    public BetradarStreamStatus() {
    }

    public BetradarStreamStatus(String id, String description) {
        super(id, description);
    }

}
