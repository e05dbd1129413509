/*
 * Login response that adds a bet-type list to what ResponseGamesLogin holds; toString prints the
 * parent's text first, then ":::" and then this class's fields, the same layout the other palline
 * responses use.
 */
package com.melletor.mgp.palline.response;

import com.melletor.mgp.games.response.ResponseGamesLogin;
import com.melletor.mgp.palline.response.dto.BetType;

import java.util.ArrayList;

public class ResponsePallineLogin extends ResponseGamesLogin {

    private static final long serialVersionUID = 3978556500615777355L;

    private ArrayList<BetType> betTypes;

    public ArrayList<BetType> getBetTypes() {
        return betTypes;
    }

    public void setBetTypes(ArrayList<BetType> betTypes) {
        this.betTypes = betTypes;
    }

    @Override
    public String toString() {
        return super.toString() + ":::" + "ResponsePallineLogin{" +
               "betTypes=" + betTypes +
               '}';
    }
}
