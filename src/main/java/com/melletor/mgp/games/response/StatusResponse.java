/*
 * Extends the status data with a list of GamePromoExt entries, stored and returned by reference.
 */
package com.melletor.mgp.games.response;

import com.melletor.mgp.container.dto.GamePromoExt;

import java.io.Serializable;
import java.util.ArrayList;

public class StatusResponse extends AbstractStatusResponse implements Serializable {

    private static final long serialVersionUID = 8999675583179152069L;
    
    protected ArrayList<GamePromoExt> gamePromoList;

    public ArrayList<GamePromoExt> getGamePromoList() {
        return gamePromoList;
    }

    public void setGamePromoList(ArrayList<GamePromoExt> gamePromoList) {
        this.gamePromoList = gamePromoList;
    }

    @Override
    public String toString() {
        // Prints its own block first and the inherited status and base output after it, the
        // reverse of the sibling classes.
        return "StatusResponse{" + "gamePromoList=" + gamePromoList + "} " + super.toString();
    }
}
