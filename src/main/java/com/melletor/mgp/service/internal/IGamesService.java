/*
 * Fetches game tickets for a user given currency code, market, language and an int session id.
 */
package com.melletor.mgp.service.internal;

import com.melletor.mgp.games.response.ResponseGamesTickets;

public interface IGamesService {
    public ResponseGamesTickets getTicketsByGame(String currencyCode, String marketId, String language, String username, int sessionId);
}
