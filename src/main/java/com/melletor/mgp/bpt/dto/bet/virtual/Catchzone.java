/*
 * Describes one catch zone by description, id and payout multiplier, and treats two zones as the
 * same whenever their descriptions match.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.io.Serializable;
import java.util.Objects;

public class Catchzone implements Serializable {

    private String zoneDescription;
    private Integer zoneId;
    private Integer multiplier;

    public Catchzone() {

    }

    /**
     * Leaves zoneId null; it has to be set separately.
     */
    public Catchzone(String zoneDescription, Integer multiplier) {
        this.zoneDescription = zoneDescription;
        this.multiplier = multiplier;
    }

    public String getZoneDescription() {
        return zoneDescription;
    }

    public void setZoneDescription(String zoneDescription) {
        this.zoneDescription = zoneDescription;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public Integer getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(Integer multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public String toString() {
        return "Catchzone{" +
                "description='" + zoneDescription + '\'' +
                ", zoneId=" + zoneId +
                ", multiplier=" + multiplier +
                '}';
    }

    /**
     * Only zoneDescription is compared, so zones with equal descriptions but different ids or
     * multipliers are equal and collapse to one entry in a HashSet or as a map key. A null
     * description equals another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Catchzone))
            return false;
        Catchzone catchzone = (Catchzone) o;
        return Objects.equals(this.zoneDescription, catchzone.zoneDescription);
    }

    @Override
    public int hashCode() {

        // Hashes the single field equals uses, keeping the two consistent.
        return Objects.hash(zoneDescription);
    }
}
