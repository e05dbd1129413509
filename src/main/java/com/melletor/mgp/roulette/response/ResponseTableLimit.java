package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to the limits request of a game table.
 */
public class ResponseTableLimit extends AbstractGamesResponse {

    private static final long serialVersionUID = 4357429803342254262L;

    @Override
    public String toString() {
        return "ResponseTableLimit{}" + super.toString();
    }
}
