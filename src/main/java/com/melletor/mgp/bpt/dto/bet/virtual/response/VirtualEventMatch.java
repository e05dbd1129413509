/*
 * Pairs one match's event details with its list of VirtualBetGroup entries, both held by
 * reference. toString nests the toString of each.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;

import java.util.List;

public class VirtualEventMatch {
    /**
     * Typed as the match subclass, so deserializing into this field fills the team descriptions as
     * well as the inherited event fields.
     */
    private VirtualEventDetailMatch eventInfo;
    private List<VirtualBetGroup> betGroupList;

    public VirtualEventDetailMatch getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(VirtualEventDetailMatch eventInfo) {
        this.eventInfo = eventInfo;
    }

    public List<VirtualBetGroup> getBetGroupList() {
        return betGroupList;
    }

    public void setBetGroupList(List<VirtualBetGroup> betGroupList) {
        this.betGroupList = betGroupList;
    }

    @Override
    public String toString() {
        return "VirtualEventMatch{" +
                "eventInfo=" + eventInfo +
                ", betGroupList=" + betGroupList +
                '}';
    }
}
