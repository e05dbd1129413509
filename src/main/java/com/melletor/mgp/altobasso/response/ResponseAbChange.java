package com.melletor.mgp.altobasso.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to a card change in the high-low game.
 */
public class ResponseAbChange extends AbstractGamesResponse {

    private static final long serialVersionUID = 153866239498580819L;

    @Override
    public String toString() {
        return "ResponseAbChange{}" + super.toString();
    }
}
