/*
 * Adds no fields to Response; toString puts the class name before Response.toString.
 */
package com.melletor.mgp.push.internal;

import com.melletor.mgp.util.Response;

/**
 * Reply of the push device registry.
 */
public class ResponseDevices extends Response {

    private static final long serialVersionUID = -3887332008975332126L;

    @Override
    public String toString() {
        return "ResponseDevices{}" + super.toString();
    }
}
