/*
 * Declares a game's operations on top of the token-free shared game calls it extends: login,
 * placebet on a combination id, then choice, stay, change and supersette, each returning its own
 * response type.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.altobasso.response.ResponseAbChange;
import com.melletor.mgp.altobasso.response.ResponseAbChoice;
import com.melletor.mgp.altobasso.response.ResponseAbLogin;
import com.melletor.mgp.altobasso.response.ResponseAbPlacebet;
import com.melletor.mgp.altobasso.response.ResponseAbStay;
import com.melletor.mgp.altobasso.response.ResponseAbSupersette;

public interface IAbosService extends IGamesServiceWithoutGame {

    /**
     * Single-letter codes meant for the choice argument of choice(cardId, choice).
     */
    String CHOICE_ALTO = "A";
    String CHOICE_BASSO = "B";

    int CARDSSET_ID = 1;


    ResponseAbLogin login(int realMoney);

    ResponseAbPlacebet placebet(int combinationId);

    ResponseAbChoice choice(int cardId, String choice);

    ResponseAbStay stay();

    ResponseAbChange change();

    ResponseAbSupersette supersette();
}
