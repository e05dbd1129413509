/*
 * Version 2 of the live event games response; it adds no fields and only puts its class name in
 * front of the parent's toString.
 */
package com.melletor.mgp.bpt.dto.live.response;

import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesByEventLive;

public class ResponseGamesByEventLiveAPI2 extends ResponseGamesByEventLive {

    private static final long serialVersionUID = 4197541569867224092L;

    @Override
    public String toString() {
        return "ResponseGamesByEventLiveAPI2{} " + super.toString();
    }
}
