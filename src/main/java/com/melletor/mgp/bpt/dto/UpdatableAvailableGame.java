/*
 * Extends AvailableGame with a lastUpdate timestamp that Jackson neither writes nor reads; the
 * constructor passes the game and sub-game straight to the parent.
 */
package com.melletor.mgp.bpt.dto;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties({"lastUpdate"})
public class UpdatableAvailableGame extends AvailableGame {

    private static final long serialVersionUID = -8238981469493246114L;

    private Date lastUpdate;


    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public UpdatableAvailableGame(Game game, SubGameBase subGame) {
        super(game, subGame);
    }

    // Prints only lastUpdate and none of the inherited fields.
    @Override
    public String toString() {
        return "UpdatableMarket{" +
                "lastUpdate=" + lastUpdate +
                '}';
    }
}
