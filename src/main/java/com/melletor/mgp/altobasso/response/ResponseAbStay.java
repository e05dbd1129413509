/*
 * Carries the reply to staying in high-low; toString prefixes the class name to the inherited
 * games reply.
 */
package com.melletor.mgp.altobasso.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to stay in the high-low game.
 */
public class ResponseAbStay extends AbstractGamesResponse {

    private static final long serialVersionUID = -1180350434780449562L;

    @Override
    public String toString() {
        return "ResponseAbStay{}" + super.toString();
    }
}
