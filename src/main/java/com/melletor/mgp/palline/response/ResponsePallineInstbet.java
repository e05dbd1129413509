/*
 * Response to a placed bet that adds to AbstractGamesResponse a void-draw flag, the int
 * postaInGioco, the draw string and two lists: per-bet winnings as BetWin and drawn balls as
 * DrawnNumber. Every field keeps its Java default (false, 0 or null) until its setter runs.
 */
package com.melletor.mgp.palline.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.palline.response.dto.BetWin;
import com.melletor.mgp.palline.response.dto.DrawnNumber;

import java.util.ArrayList;

public class ResponsePallineInstbet extends AbstractGamesResponse {

    private static final long serialVersionUID = 4621994181080962607L;

    private boolean voiddraw;


    private int postaInGioco;

    private String draw;

    private ArrayList<BetWin> betWins;

    private ArrayList<DrawnNumber> drawnNumbers;

    public boolean isVoiddraw() {
        return voiddraw;
    }

    public void setVoiddraw(boolean voiddraw) {
        this.voiddraw = voiddraw;
    }

    public int getPostaInGioco() {
        return postaInGioco;
    }

    public void setPostaInGioco(int postaInGioco) {
        this.postaInGioco = postaInGioco;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public ArrayList<BetWin> getBetWins() {
        return betWins;
    }

    public void setBetWins(ArrayList<BetWin> betWins) {
        this.betWins = betWins;
    }

    /**
     * The list itself is returned, not a copy, so the caller's changes show up in this response.
     */
    public ArrayList<DrawnNumber> getDrawnNumbers() {
        return drawnNumbers;
    }

    public void setDrawnNumbers(ArrayList<DrawnNumber> drawnNumbers) {
        this.drawnNumbers = drawnNumbers;
    }

    @Override
    public String toString() {
        // Lists print through their elements' toString, so a ball built from 4 appears as
        // [DrawnNumber{colour=2, identifier=4}], and a list that was never set prints as null.
        return super.toString() + ":::" + "ResponsePallineInstbet{" +
               "voiddraw=" + voiddraw +
               ", postaInGioco=" + postaInGioco +
               ", draw='" + draw + '\'' +
               ", betWins=" + betWins +
               ", drawnNumbers=" + drawnNumbers +
               '}';
    }
}
