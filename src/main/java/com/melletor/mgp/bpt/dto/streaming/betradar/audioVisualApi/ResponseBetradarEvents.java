/*
 * Audio-visual response that carries a list of events, plus the error inherited from ResponseAV.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;
import java.util.List;

public class ResponseBetradarEvents extends ResponseAV implements Serializable {

    private List<BetradarEvent> events;
    public List<BetradarEvent> getEvents() {
        return this.events;
    }

    public void setEvents(List<BetradarEvent> events) {
        this.events = events;
    }

    /**
     * Returns null for a null or empty list, otherwise the event at index 0.
     */
    public BetradarEvent getFirstEvent() {
        return this.events == null || this.events.isEmpty()   ?   null  :  this.events.get(0);
    }

    @Override
    public String toString() {

        return "ResponseBetradarEvents{" +
                "events=" + this.events +
                "} " + super.toString();
    }

}
