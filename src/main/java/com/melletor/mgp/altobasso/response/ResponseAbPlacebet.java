/*
 * Carries the reply to a high-low bet; toString prefixes the class name to the inherited games
 * reply.
 */
package com.melletor.mgp.altobasso.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to a high-low bet.
 */
public class ResponseAbPlacebet extends AbstractGamesResponse {

    private static final long serialVersionUID = -984815868004132342L;

    @Override
    public String toString() {
        return "ResponseAbPlacebet{}" + super.toString();
    }
}
