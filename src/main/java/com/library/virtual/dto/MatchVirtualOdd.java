package com.library.virtual.dto;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class MatchVirtualOdd extends VirtualOdd {

    private VirtualEventDetailMatch eventInfo;

    /**
     * Gets event info.
     *
     * @return the event info
     */
    public VirtualEventDetailMatch getEventInfo() {
        return eventInfo;
    }

    /**
     * Sets event info.
     *
     * @param eventInfo the event info
     */
    public void setEventInfo(VirtualEventDetailMatch eventInfo) {
        // Also copies the event's alias URL onto this odd, so eventInfo must not be null.
        this.eventInfo = eventInfo;
        setAliasUrl (eventInfo.getAliasUrl());
    }
}
