/*
 * Declares the app container's operations (tickets by game, one complete ticket, app info and base
 * data) alongside shared constants for language, currency, platform codes, game modes and ticket
 * search labels. All fields are implicitly public static final.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.container.response.ResponseAppContainerBaseData;
import com.melletor.mgp.container.response.ResponseAppDetail;
import com.melletor.mgp.games.response.ResponseGamesTicketComplete;
import com.melletor.mgp.games.response.ResponseGamesTickets;

public interface IAppContainerService {

    String LANGUAGE = "IT";
    String CURRENCY = "EUR";

    int APP_ANDROID = 1;
    /**
     * Concatenating with an empty string makes this "1"; in the same way the iOS and HTML5 strings
     * are "2" and "3".
     */
    String APP_ANDROID_STRING = APP_ANDROID + "";

    int APP_IOS = 2;
    String APP_IOS_STRING = APP_IOS + "";

    int APP_HTML5 = 3;
    String APP_HTML5_STRING = APP_HTML5 + "";

    /**
     * Here for-fun is 1 and real is 0, while the two provider-specific real-mode constants below
     * use 1, so the sets are not interchangeable.
     */
    int GAME_MODE_FOR_FUN = 1;
    int GAME_MODE_FOR_REAL = 0;

    int PLAYTECH_GAME_MODE_FOR_REAL = 1;

    int ISOFTBET_MODE_FOR_REAL = 1;

    /**
     * Plain text labels, some with spaces or an apostrophe; comparisons must match them exactly as
     * written.
     */
    String SEARCH_TICKETS_APP_TUTTI = "Tutti";
    String SEARCH_TICKETS_APP_ALTOBASSO = "AltoBasso";
    String SEARCH_TICKETS_APP_BLACKJACK = "Blackjack";
    String SEARCH_TICKETS_APP_SCOMMESSE = "Scommesse";
    String SEARCH_TICKETS_APP_VEGAS = "Vegas";
    String SEARCH_TICKETS_APP_ALLAMERICAN = "AllAmerican";
    String SEARCH_TICKETS_APP_TESOROEGITTO = "Tesoro d'Egitto";
    String SEARCH_TICKETS_APP_SLOTPIRATI = "Slot dei Pirati";
    String SEARCH_TICKETS_APP_PALLINE = "Palline";
    String SEARCH_TICKETS_APP_ROULETTE = "Roulette";

    /**
     * SuppressWarnings only silences an IDE inspection about callers always passing the same
     * argument and has no runtime effect.
     */
    @SuppressWarnings("SameParameterValue")
    ResponseGamesTickets getTicketsByGame(String gameID, String app, String androidId);

    @SuppressWarnings("SameParameterValue")
    ResponseGamesTicketComplete getTicketComplete(String gameID, String ticketUid);

    ResponseAppDetail getAppInfo(int realMoney);

    ResponseAppContainerBaseData getBaseData(int isMobile, String token);
}
