/*
 * Event-status values (unknown, confirmed, cancelled), each an id and a description built on
 * BetradarAbstractStatus. The no-argument constructor lets Jackson build instances from JSON.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarEventStatus extends BetradarAbstractStatus implements Serializable {

    /**
     * Shared constants; callers compare against their ids.
     */
    public static final BetradarEventStatus STATUS_UNKNOWN = new BetradarEventStatus("av:event_status:1", "Unknown");
    public static final BetradarEventStatus STATUS_CONFIRMED = new BetradarEventStatus("av:event_status:2", "Confirmed");
    public static final BetradarEventStatus STATUS_CANCELLED = new BetradarEventStatus("av:event_status:3", "Cancelled");

    public BetradarEventStatus() {
    }

    public BetradarEventStatus(String id, String description) {
        super(id, description);
    }

}
