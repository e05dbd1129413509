/*
 * Holds the id of one Betradar competitor as a serializable bean.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;

/**
 * A competitor of a Betradar event.
 */
public class BetradarCompetitor implements Serializable {

    private static final long serialVersionUID = -141933333676711258L;
    /**
     * No equals override, so two competitors with the same id are still distinct objects.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "BetradarCompetitor{" +
                "id='" + id + '\'' +
                "}";
    }
}
