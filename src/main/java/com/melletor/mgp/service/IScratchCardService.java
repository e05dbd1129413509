/*
 * Adds scratch-card placebet and login to the token-taking shared game operations it extends.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.scratchcards.response.ResponseScratchCardLogin;
import com.melletor.mgp.scratchcards.response.ResponseScratchCardPlacebet;

public interface IScratchCardService extends IGamesService {

    ResponseScratchCardPlacebet placebet(String bet, int device);

    /**
     * realMoney is a String here, while the other game logins take an int.
     */
    ResponseScratchCardLogin login(String realMoney, int idCardsSet);

}
