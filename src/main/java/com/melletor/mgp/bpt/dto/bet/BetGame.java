/*
 * One selection in a bet: program, event and game codes, an optional list of sub-game codes, the
 * chosen outcome with its odds, and a live flag. Through PlayableEvent it reports its codes and
 * turns itself into the GameIn/OutcomeIn form via gameInList. subGameCode is derived lazily from
 * the list and written to JSON under that name. equals and hashCode use the codes, the odds and
 * the list, but not the live flag.
 */
package com.melletor.mgp.bpt.dto.bet;

import com.melletor.mgp.bpt.dto.playable.in.GameIn;
import com.melletor.mgp.bpt.dto.playable.in.OutcomeIn;
import com.melletor.mgp.bpt.dto.playable.in.PlayableEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonGetter;

public class BetGame implements PlayableEvent, Serializable {

    private ArrayList<Integer> subGameCodeList;
    private Integer subGameCode;
    private int gameCode;
    private int outcomeCode;
    private int programCode;
    private int eventCode;
    private int outcomeOdds;
    /**
     * Boxed, so isLive may return null when the flag was never set.
     */
    private Boolean live;

    public BetGame() {
    }

    /**
     * The parameter order (program, event, game, sub-game list, outcome, odds, live) differs from
     * the field order. subGameCode is not set here and is derived on first read.
     */
    public BetGame(int programCode, int eventCode, int gameCode, ArrayList<Integer> subGameCodeList, int outcomeCode, int outcomeOdds, Boolean live) {
        this.subGameCodeList = subGameCodeList;
        this.gameCode = gameCode;
        this.outcomeCode = outcomeCode;
        this.programCode = programCode;
        this.eventCode = eventCode;
        this.outcomeOdds = outcomeOdds;
        this.live = live;
    }

    @Override
    public Boolean isLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public ArrayList<Integer> getSubGameCodeList() {
        return subGameCodeList;
    }

    public void setSubGameCodeList(ArrayList<Integer> subGameCodeList) {
        this.subGameCodeList = subGameCodeList;
    }

    /**
     * On the first call caches subGameCodeList.hashCode(), or 0 when there is no list, so an equal
     * list yields the same number SubGameBase computes from its own list hash. A list changed
     * after the first call leaves the cached value as it was.
     */
    @JsonGetter("subGameCode")
    public int getSubGameCode(){
        if(this.subGameCode == null){
            if(this.subGameCodeList != null){
                this.subGameCode = this.subGameCodeList.hashCode();
            }else{
                this.subGameCode = 0;
            }
        }
        return this.subGameCode;
    }

    @Override
    public int getEventCode() {
        return eventCode;
    }

    /**
     * Builds a fresh list with exactly one GameIn for gameCode. The GameIn gets this selection's
     * sub-game list and one OutcomeIn carrying the outcome code and odds, and each call returns
     * new objects.
     */
    @Override
    public List<GameIn> gameInList() {
        List<GameIn> gameInList = new ArrayList<>();
        GameIn gameIn = new GameIn( getGameCode() );

        gameIn.setSubGameCodeList(getSubGameCodeList());

        OutcomeIn outcomeIn = new OutcomeIn();
        outcomeIn.setOutcomeCode( getOutcomeCode() );
        outcomeIn.setOutcomeOdds( getOutcomeOdds() );

        gameIn.getOutcomesSelected().add( outcomeIn );

        gameInList.add( gameIn );
        return gameInList;

    }

    public void setEventCode(int eventId) {
        this.eventCode = eventId;
    }

    public int getGameCode() {
        return gameCode;
    }

    public void setGameCode(int gameId) {
        this.gameCode = gameId;
    }

    public int getOutcomeCode() {
        return outcomeCode;
    }

    public void setOutcomeCode(int outcomeId) {
        this.outcomeCode = outcomeId;
    }

    public int getOutcomeOdds() {
        return outcomeOdds;
    }

    public void setOutcomeOdds(int outcomeOdds) {
        this.outcomeOdds = outcomeOdds;
    }

    @Override
    public int getProgramCode() {
        return programCode;
    }

    public void setProgramCode(int programId) {
        this.programCode = programId;
    }

    @Override
    public String toString() {
        return "BetGame{" +
                "subGameCodeList=" + subGameCodeList +
                ", gameCode=" + gameCode +
                ", outcomeCode=" + outcomeCode +
                ", programCode=" + programCode +
                ", eventCode=" + eventCode +
                ", outcomeOdds=" + outcomeOdds +
                '}';
    }

    /**
     * live and the cached subGameCode play no part here, and subGameCodeList must be non-null on
     * this object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BetGame)) return false;

        BetGame betGame = (BetGame) o;

        if (eventCode != betGame.eventCode) return false;
        if (gameCode != betGame.gameCode) return false;
        if (outcomeCode != betGame.outcomeCode) return false;
        if (outcomeOdds != betGame.outcomeOdds) return false;
        if (programCode != betGame.programCode) return false;
        if (!subGameCodeList.equals(betGame.subGameCodeList)) return false;

        return true;
    }

    /**
     * Starts from the list hash and folds in, multiplying by 31 at each step, the same int fields
     * that equals compares.
     */
    @Override
    public int hashCode() {
        int result = subGameCodeList.hashCode();
        result = 31 * result + gameCode;
        result = 31 * result + outcomeCode;
        result = 31 * result + programCode;
        result = 31 * result + eventCode;
        result = 31 * result + outcomeOdds;
        return result;
    }
}
