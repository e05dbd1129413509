/*
 * Carries the reply to a split; toString prefixes the class name to the inherited games reply.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to a blackjack split.
 */
public class ResponseSplit extends AbstractGamesResponse {

    private static final long serialVersionUID = -4048532605462205890L;

    @Override
    public String toString() {
        return "ResponseSplit{}" + super.toString();
    }
}
