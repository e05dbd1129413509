/*
 * Serializable holder for an event-start notice: a feed timestamp, an event timestamp and a value,
 * all kept as strings.
 */
package com.melletor.mgp.bpt.dto.streaming;

import java.io.Serializable;

public class EventStart implements Serializable {

    private static final long serialVersionUID = -8634968560302081123L;

    /**
     * The two timestamps are separate fields and neither is converted to a date. Callers must
     * parse them themselves if they need to compare or order them.
     */
    private String feedTs;
    private String eventTs;
    private String value;

    public String getFeedTs() {
        return feedTs;
    }

    public void setFeedTs(String feedTs) {
        this.feedTs = feedTs;
    }

    public String getEventTs() {
        return eventTs;
    }

    public void setEventTs(String eventTs) {
        this.eventTs = eventTs;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "EventStart{" +
                "feedTs='" + feedTs + '\'' +
                ", eventTs='" + eventTs + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
