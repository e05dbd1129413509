/*
 * Adds only its own label before the version 2 toString text.
 */
package com.melletor.mgp.bpt.dto.live.response;

public class ResponseGamesByEventLiveAPI3 extends ResponseGamesByEventLiveAPI2 {

    @Override
    public String toString() {
        return "ResponseGamesByEventLiveAPI3{} " + super.toString();
    }
}
