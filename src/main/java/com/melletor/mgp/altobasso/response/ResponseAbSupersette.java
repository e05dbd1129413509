/*
 * Carries the supersette side bet reply; toString prefixes the class name to the inherited games
 * reply.
 */
package com.melletor.mgp.altobasso.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to the "supersette" side bet.
 */
public class ResponseAbSupersette extends AbstractGamesResponse {

    private static final long serialVersionUID = -3541257401558351607L;

    @Override
    public String toString() {
        return "ResponseAbSupersette{}" + super.toString();
    }
}
