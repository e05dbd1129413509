/*
 * Declares roulette operations: login by mode, init, portfolio per table, placebet with a
 * Selection, alive, stats, table limits, tickets, history URL, rebuy, bonus info and closing the
 * portfolio. IRouletteRealService repeats the table ids, mode values and causale codes, but uses
 * "roulettereal" as its game id where this one uses "606".
 */
package com.melletor.mgp.service;

import com.melletor.mgp.games.response.ResponseCronologiaGame;
import com.melletor.mgp.games.response.ResponseGamesBonusCloseInfo;
import com.melletor.mgp.games.response.ResponseGamesClosePortfolio;
import com.melletor.mgp.games.response.ResponseGamesPortfolio;
import com.melletor.mgp.games.response.ResponseGamesRebuy;
import com.melletor.mgp.games.response.ResponseGamesTicketComplete;
import com.melletor.mgp.games.response.ResponseGamesTickets;
import com.melletor.mgp.roulette.Selection;
import com.melletor.mgp.roulette.response.ResponseAlive;
import com.melletor.mgp.roulette.response.ResponseInit;
import com.melletor.mgp.roulette.response.ResponsePlacebet;
import com.melletor.mgp.roulette.response.ResponseRouletteLogin;
import com.melletor.mgp.roulette.response.ResponseStats;
import com.melletor.mgp.roulette.response.ResponseTableLimit;

/**
 * Roulette service
 */


public interface IRouletteService {

    /**
     * Table ids 1 to 5; the tableId parameters of portfolio and tableLimit are plain ints, and
     * nothing in this interface checks them against the array.
     */
    public final static Integer[] TABLE_IDS = {1, 2, 3, 4, 5};

    public String ROULETTE_CLASSICA_GAME_ID = "606";

    /**
     * Modes for loginRoulette: demo 1, for fun 2, real money 3, a different numbering from
     * IAppContainerService, where for-fun is 1 and real is 0.
     */
    public static final int MODE_DEMO = 1;
    public static final int MODE_FOR_FUN = 2;
    public static final int MODE_REAL_MONEY = 3;

    /**
     * Same codes as the constants of the same names in IBJosService.
     */
    public static final int CAUSALE_VERSAMENTO = 2;
    public static final int CAUSALE_PRELIEVO = 1;

    public ResponseRouletteLogin loginRoulette(int mode);

    public ResponseGamesPortfolio portfolio(int mode, int tableId);

    /**
     * These ticket methods carry a Roulette prefix, and the list call takes a search string where
     * the shared game interfaces take androidId.
     */
    public ResponseGamesTicketComplete getRouletteTicketComplete(String ticketId);

    public ResponseGamesTickets getRouletteTickets(String app, String search);

    public ResponseInit init();

    public ResponsePlacebet placebet(Selection selection);

    public ResponseAlive alive();

    public ResponseStats stats();

    public ResponseTableLimit tableLimit(int tableId);

    public ResponseGamesBonusCloseInfo getBonusCloseInfo();

    public ResponseGamesClosePortfolio closePortfolio();

    public ResponseCronologiaGame getCronologiaUrl();

    public ResponseGamesRebuy rebuy(int gameMode);
}
