package com.melletor.mgp.push.internal;

import com.melletor.mgp.util.Response;

/**
 * Reply of the push service for an event.
 */
public class ResponseEvent extends Response {

    private static final long serialVersionUID = 1896865436258920687L;

    @Override
    public String toString() {
        return "ResponseEvent{}" + super.toString();
    }
}
