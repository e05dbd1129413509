/*
 * Init response that adds a list of bet types to the fields of AbstractGamesResponse; it has only
 * the implicit no-argument constructor, so GenericErrorFactory.getErrorResponse can build an error
 * instance of it.
 */
package com.melletor.mgp.palline.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.palline.response.dto.BetType;

import java.util.ArrayList;

public class ResponsePallineInit extends AbstractGamesResponse{
    
    private static final long serialVersionUID = 6808568643127327990L;
    
    private ArrayList<BetType> betTypes;

    public ArrayList<BetType> getBetTypes() {
        return betTypes;
    }

    public void setBetTypes(ArrayList<BetType> betTypes) {
        this.betTypes = betTypes;
    }

    @Override
    public String toString() {
        return super.toString() + ":::" +  "ResponsePallineInit{" +
               "betTypes=" + betTypes +
               '}';
    }
}
