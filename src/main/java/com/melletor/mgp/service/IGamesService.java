/*
 * Declares shared game operations that take the session token explicitly: ticket list and detail,
 * portfolio open and close, rebuy, bonus close info, history URL and history movements.
 * IScratchCardService extends it, while IGamesServiceWithoutGame offers a similar set with no
 * token parameter.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.games.response.ResponseCronologiaGame;
import com.melletor.mgp.games.response.ResponseGamesBonusCloseInfo;
import com.melletor.mgp.games.response.ResponseGamesClosePortfolio;
import com.melletor.mgp.games.response.ResponseGamesPortfolio;
import com.melletor.mgp.games.response.ResponseGamesRebuy;
import com.melletor.mgp.games.response.ResponseGamesTicketComplete;
import com.melletor.mgp.games.response.ResponseGamesTickets;
import com.melletor.mgp.slot.response.ResponseMovimentiCronologia;
import com.melletor.mgp.slot.response.ResponseMovimentoCronologiaComplete;

public interface IGamesService {

    ResponseGamesTicketComplete getTicketComplete(String ticketUid, String token);

    ResponseGamesClosePortfolio closePortfolio(String token);

    /**
     * gameMode is passed the same way to rebuy.
     */
    ResponseGamesPortfolio portfolio(String token, int gameMode);

    ResponseGamesRebuy rebuy(String token, int gameMode);

    ResponseGamesTickets getTickets(String app, String androidId, String token);

    ResponseGamesBonusCloseInfo getBonusCloseInfo(String token);

    ResponseCronologiaGame getCronologiaUrl(String token);

    ResponseMovimentiCronologia getMovimentiCronologia(String token);

    /**
     * Looking up one history entry takes an id and an upAccount string in addition to the token.
     */
    ResponseMovimentoCronologiaComplete getMovimentoCronologiaComplete(String token, String id, String upAccount);

}
