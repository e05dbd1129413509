/*
 * Carries one Game into a social-bet response, together with the outcomes selected for it and the
 * SocialEvent it belongs to. The constructor passes each listed attribute of a source Game through
 * this object's own setters. outcomesSelectedList and socialEvent stay null until their setters
 * are called. gameCode is read and written directly on the field inherited from Game.
 */
package com.melletor.mgp.bpt.dto.social.output;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.social.input.SocialEvent;

import java.util.ArrayList;

public class SocialBetGameOut extends Game {

    private static final long serialVersionUID = 4111322802482403866L;

    private ArrayList<Outcome> outcomesSelectedList;
    private SocialEvent socialEvent;

    /**
     * Copies ten attributes from game, one setter call each, so game must be non-null. The
     * selected outcomes and the social event are not taken from game and have to be set
     * afterwards.
     */
    public SocialBetGameOut(Game game) {
        setComboAams(game.getComboAams());
        setComboMax(game.getComboMax());
        setComboMin(game.getComboMin());
        setEvent(game.getEvent());

        setSubGameList(game.getSubGameList());
        setLive(game.isLive());
        setStatusId(game.getStatusId());
        setGameCode(game.getGameCode());
        setGameDescription(game.getGameDescription());
        setOutcomeListCode(game.getOutcomeListCode());
    }

    /**
     * @return the gameCode
     */
    @Override
    public int getGameCode() {
        // Returns the inherited gameCode field itself, the same field that toString reads as
        // super.gameCode.
        return gameCode;
    }

    /**
     * @param gameCode the gameCode to set
     */
    @Override
    public void setGameCode(int gameCode) {
        this.gameCode = gameCode;
    }

    /**
     * @return the outcomesSelectedList
     */
    public ArrayList<Outcome> getOutcomesSelectedList() {
        return outcomesSelectedList;
    }

    /**
     * @param outcomesSelectedList the outcomesSelectedList to set
     */
    public void setOutcomesSelectedList(ArrayList<Outcome> outcomesSelectedList) {
        this.outcomesSelectedList = outcomesSelectedList;
    }

    public SocialEvent getSocialEvent() {
        return socialEvent;
    }

    public void setSocialEvent(SocialEvent socialEvent) {
        this.socialEvent = socialEvent;
    }

    @Override
    public String toString() {
        // Prints only gameCode and the selected outcomes; the social event and the other copied
        // Game attributes are left out.
        return "SocialBetGameOut{" +
                "gameCode=" + super.gameCode +
                ", outcomesSelectedList=" + outcomesSelectedList +
                '}';
    }
}
