/*
 * Listener with two callbacks, one keyed by event id and one taking an event detail with a flag
 * saying whether it is fixed.
 */
package com.library.virtual.interfaces;

import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;

public interface VirtualInspiredBetListener {
    //rimozione singola scommessa
    void removeBet(String eventID);
    void setFixedEvent(VirtualEventDetail event, boolean isFixed);
}
