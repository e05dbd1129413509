/*
 * Serializable holder for an event-finish notice: an event timestamp and a value, both kept as raw
 * strings.
 */
package com.melletor.mgp.bpt.dto.streaming;

import java.io.Serializable;

public class EventFinish implements Serializable {

    private static final long serialVersionUID = -6483002241850690849L;

    /**
     * Neither field is parsed or validated; callers receive exactly the text that was set.
     */
    private String eventTs;
    private String value;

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
        return "EventFinish{" +
                "eventTs='" + eventTs + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
