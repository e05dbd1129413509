/*
 * Audio-visual response that carries a list of status values, plus the inherited error.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;
import java.util.List;

public class ResponseBetradarStatuses extends ResponseAV implements Serializable {

    /**
     * Typed to the shared base class, so entries of any status subclass can be stored in it.
     */
    private List<BetradarAbstractStatus> statuses;

    public List<BetradarAbstractStatus> getStatuses() {
        return this.statuses;
    }

    public void setStatuses(List<BetradarAbstractStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public String toString() {
        return "ResponseBetradarEventStatuses{" +
                "statuses=" + this.statuses +
                "} " + super.toString();
    }

}
