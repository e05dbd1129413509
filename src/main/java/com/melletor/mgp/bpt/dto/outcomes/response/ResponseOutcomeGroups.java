/*
 * Carries an OutcomeGroups payload inside a Response subclass, so it travels with whatever
 * Response holds. toString prints the payload and then the parent's text.
 */
package com.melletor.mgp.bpt.dto.outcomes.response;

import com.melletor.mgp.bpt.dto.outcomes.OutcomeGroups;
import com.melletor.mgp.util.Response;

import java.io.Serializable;

public class ResponseOutcomeGroups extends Response implements Serializable {

    private OutcomeGroups outcomeGroups;

    public OutcomeGroups getOutcomeGroups() {
        return outcomeGroups;
    }

    public void setOutcomeGroups(OutcomeGroups outcomeGroups) {
        this.outcomeGroups = outcomeGroups;
    }

    @Override
    public String toString() {
        return "ResponseOutcomeGroups{" +
                "outcomeGroups=" + outcomeGroups +
                "} " + super.toString();
    }
}
