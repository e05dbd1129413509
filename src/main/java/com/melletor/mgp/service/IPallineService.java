/*
 * Declares a ball game's operations: login, an instant bet from a Selection, portfolio, ticket
 * list and detail, rebuy and bonus info. It extends none of the shared game interfaces, though
 * several of its signatures repeat theirs.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.games.response.ResponseGamesBonusCloseInfo;
import com.melletor.mgp.games.response.ResponseGamesClosePortfolio;
import com.melletor.mgp.games.response.ResponseGamesPortfolio;
import com.melletor.mgp.games.response.ResponseGamesRebuy;
import com.melletor.mgp.games.response.ResponseGamesTicketComplete;
import com.melletor.mgp.games.response.ResponseGamesTickets;
import com.melletor.mgp.palline.response.ResponsePallineInstbet;
import com.melletor.mgp.palline.response.ResponsePallineLogin;
import com.melletor.mgp.palline.response.dto.Selection;

public interface IPallineService {

    /**
     * Bet type ids run consecutively from 1 to 8 with no gaps or duplicates.
     */
    int BET_SPECTRUM_ID = 1;
    int BET_HILO_ID = 2;
    int BET_SIXTYCOLOUR_ID = 3;
    int BET_ODDEVEN_ID = 4;
    int BET_SIXTYSENSE_ID = 5;
    int BET_MAGICFOUR_ID = 6;
    int BET_EINSTEIN_ID = 7;
    int BET_EXTREME_ID = 8;

    ResponsePallineLogin login(int realMoney);

    ResponseGamesClosePortfolio closePortfolio();

    ResponseGamesPortfolio portfolio(int i);

    ResponseGamesTicketComplete getTicketComplete(String ticketUid);

    ResponseGamesTickets getTickets(String app, String androidId);

    /**
     * Bets go through this instant-bet call, which takes a Selection, since the interface has no
     * separate placebet.
     */
    ResponsePallineInstbet instbet(Selection selection);

    ResponseGamesRebuy rebuy(int gameMode);

    ResponseGamesBonusCloseInfo getBonusCloseInfo();
}
