/*
 * Carries the reply to a high-low choice; toString prefixes the class name to the inherited games
 * reply.
 */
package com.melletor.mgp.altobasso.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

/**
 * Reply to a high-low choice.
 */
public class ResponseAbChoice extends AbstractGamesResponse {

    private static final long serialVersionUID = -4523861189624744246L;

    @Override
    public String toString() {
        return "ResponseAbChoice{}" + super.toString();
    }
}
