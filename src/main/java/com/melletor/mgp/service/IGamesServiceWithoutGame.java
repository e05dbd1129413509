/*
 * Mirrors most of IGamesService with the token argument dropped, adds status(), and has no history
 * movement calls. IAbosService builds on it.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.games.response.ResponseCronologiaGame;
import com.melletor.mgp.games.response.ResponseGamesBonusCloseInfo;
import com.melletor.mgp.games.response.ResponseGamesClosePortfolio;
import com.melletor.mgp.games.response.ResponseGamesPortfolio;
import com.melletor.mgp.games.response.ResponseGamesRebuy;
import com.melletor.mgp.games.response.ResponseGamesStatus;
import com.melletor.mgp.games.response.ResponseGamesTicketComplete;
import com.melletor.mgp.games.response.ResponseGamesTickets;

public interface IGamesServiceWithoutGame {

    /**
     * Takes only the ticket id, unlike the token-taking version in IGamesService.
     */
    ResponseGamesTicketComplete getTicketComplete(String ticketUid);

    ResponseGamesClosePortfolio closePortfolio();

    ResponseGamesPortfolio portfolio(int gameMode);

    ResponseGamesRebuy rebuy(int gameMode);

    ResponseGamesTickets getTickets(String app, String androidId);

    ResponseGamesStatus status();

    ResponseGamesBonusCloseInfo getBonusCloseInfo();

    ResponseCronologiaGame getCronologiaUrl();

}
