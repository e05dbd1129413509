/*
 * Holds an id and a description, built either empty or with both values at once. equals and
 * hashCode read only the id, so the description never affects matching.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;

/**
 * Base of the Betradar status values (product, stream status, content type, event status):
 * an id and a description. Two statuses are equal when their ids are.
 */
public class BetradarAbstractStatus implements Serializable {

    private static final long serialVersionUID = 4153040661796766792L;
    private String id;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public BetradarAbstractStatus() {
    }

    public BetradarAbstractStatus(String id, String description) {
        this.id = id;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets any subclass match, so two different status subclasses with the same id
        // compare equal.
        if (!(o instanceof BetradarAbstractStatus)) return false;
        String otherId = ((BetradarAbstractStatus) o).id;
        // Two null ids count as equal, and a null id never equals a non-null one.
        return id != null ? id.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps it consistent with the equals rule for null ids.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BetradarAbstractStatus{" +
                "id='" + id + '\'' +
                ", description='" + description + '\'' +
                "}";
    }
}
