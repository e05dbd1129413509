/*
 * Adds one live flag to the common reply. The boolean defaults to false, so a reply whose flag was
 * never set reads as not live.
 */
package com.melletor.mgp.bpt.dto.live.response;

import com.melletor.mgp.util.Response;

/**
 * Whether an event is being played live.
 */
public class ResponseIsEventLive extends Response {

    private static final long serialVersionUID = -3351006697295687402L;
    private boolean live;

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    @Override
    public String toString() {
        return "ResponseIsEventLive{" +
                "live=" + live +
                "}" + super.toString();
    }
}
