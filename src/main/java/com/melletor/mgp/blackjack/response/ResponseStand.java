/*
 * Carries the reply to a stand; toString prefixes the class name to the inherited games reply.
 */
package com.melletor.mgp.blackjack.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to a blackjack stand.
 */
public class ResponseStand extends AbstractGamesResponse {

    private static final long serialVersionUID = 2220324536357272835L;

    @Override
    public String toString() {
        return "ResponseStand{}" + super.toString();
    }
}
