/*
 * Composite key of bet, type and subtype ids, compared and hashed by value so equal triples behave
 * as the same map key. The with methods set one id and return the same instance, allowing chained
 * construction such as new VirtualBetConfigId().withBetId(1).withTypeId(2).
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.io.Serializable;

public class VirtualBetConfigId implements Serializable {

    private int betId;
    private int typeId;
    private int subtypeId;

    public int getBetId() {
        return betId;
    }

    public void setBetId(int betId) {
        this.betId = betId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getSubtypeId() {
        return subtypeId;
    }

    public void setSubtypeId(int subtypeId) {
        this.subtypeId = subtypeId;
    }

    /**
     * Mutates this instance rather than copying it. Changing an id on an instance already used as
     * a HashMap key changes its hash, and the entry can no longer be found.
     */
    public VirtualBetConfigId withBetId(int betId) {
        this.betId = betId;
        return this;
    }

    public VirtualBetConfigId withTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }

    public VirtualBetConfigId withSubtypeId(int subType) {
        this.subtypeId = subType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a base
        // instance.
        if (o == null || getClass() != o.getClass()) return false;
        VirtualBetConfigId configId = (VirtualBetConfigId) o;
        if (betId != configId.betId)
            return false;
        if (typeId != configId.typeId)
            return false;
        if (subtypeId != configId.subtypeId)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For ids (1, 2, 3): 1 * 31 + 2 = 33, then 33 * 31 + 3 = 1026.
        int result = betId;
        result = 31 * result + typeId;
        result = 31 * result + subtypeId;

        return result;
    }

    @Override
    public String toString() {
        return "VirtualBetConfigId{" +
                "betId=" + betId +
                ", typeId=" + typeId +
                ", subtypeId=" + subtypeId +
                '}';
    }

    public VirtualBetConfigId(int betId, int typeId, int subtypeId) {
        this.betId = betId;
        this.typeId = typeId;
        this.subtypeId = subtypeId;
    }

    public VirtualBetConfigId() {
    }
}
