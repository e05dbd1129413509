/*
 * One selectable game of a virtual event that serves at once as the game and as its single outcome
 * in the Computable view, so getOutcomes and getGame both hand back this object. It keeps numeric
 * identifiers, integer odds, optional each-way odds and the chosen result codes, plus a back-link
 * to its event that VirtualSystemBet sets and clears. equals and hashCode identify a game by bet
 * code and event, while hash() also covers odds and result codes.
 */
package com.melletor.mgp.bpt.dto.bet.system.virtual;

import com.melletor.mgp.bpt.dto.bet.system.ComputableEvent;
import com.melletor.mgp.bpt.dto.bet.system.ComputableGame;
import com.melletor.mgp.bpt.dto.bet.system.ComputableOutcome;
import com.melletor.mgp.bpt.dto.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualSystemBetGame implements Serializable, ComputableGame, ComputableOutcome {

    private int betId;

    private int typeId;

    private int subtypeId;

    private int betCode;

    /**
     * Odds kept as an int; getOutcomeOdds returns this value unchanged.
     */
    private int oddValue;

    private Integer eachWayOddValue;

    private boolean bonus;

    private ArrayList<String> resultCodeList;

    /**
     * Back-link to the owning event, null until setCircularReference assigns it and null again
     * after avoidCircularReference.
     */
    private VirtualSystemEvent systemEvent;

    public int getBetId() {
        return betId;
    }

    public void setBetId(int betId) {
        this.betId = betId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getSubtypeId() {
        return subtypeId;
    }

    public void setSubtypeId(int subtypeId) {
        this.subtypeId = subtypeId;
    }

    public int getBetCode() {
        return betCode;
    }

    public void setBetCode(int betCode) {
        this.betCode = betCode;
    }

    public int getOddValue() {
        return oddValue;
    }

    public void setOddValue(int oddValue) {
        this.oddValue = oddValue;
    }

    public Integer getEachWayOddValue() {
        return eachWayOddValue;
    }

    public void setEachWayOddValue(Integer eachWayOddValue) {
        this.eachWayOddValue = eachWayOddValue;
    }

    public boolean isBonus() {
        return bonus;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }

    public ArrayList<String> getResultCodeList() {
        return resultCodeList;
    }

    public void setResultCodeList(ArrayList<String> resultCodeList) {
        this.resultCodeList = resultCodeList;
    }

    public VirtualSystemEvent getSystemEvent() {
        return systemEvent;
    }

    public void setSystemEvent(VirtualSystemEvent systemEvent) {
        this.systemEvent = systemEvent;
    }

    @Override
    public String toString() {
        // Prints the event's programCode as tournamentId and eventCode as matchId, or empty
        // strings while the back-link is null.
        return "VirtualSystemBetGame{" +
                "tournamentId=" + ((systemEvent != null) ? systemEvent.getProgramCode() : "") +
                ", matchId=" + ((systemEvent != null ) ? systemEvent.getEventCode() : "") +
                ", betCode=" + betCode +
                ", oddValue=" + oddValue +
                ", eachWayOddValue=" + eachWayOddValue +
                ", bonus=" + bonus +
                ", resultCodeList=" + resultCodeList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VirtualSystemBetGame)) {
            return false;
        }

        VirtualSystemBetGame that = (VirtualSystemBetGame) o;

        if (betCode != that.betCode) {
            return false;
        }
        // Event equality compares only program and event codes, so two games match on same bet
        // code, same event codes and same result codes, whatever their odds.
        if (systemEvent != null ? !systemEvent.equals(that.systemEvent) : that.systemEvent != null) {
            return false;
        }
        if (resultCodeList != null ? !resultCodeList.equals(that.resultCodeList) : that.resultCodeList != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses a subset of the fields equals compares, and event hashCode follows event equals, so
        // equal games always share a hash code.
        int result = betCode;
        result = 31 * result + (systemEvent != null ? systemEvent.hashCode() : 0);
        return result;
    }

    public int hash() {
        // Content hash folding betCode, oddValue, eachWayOddValue (0 when null), the event's
        // hash() and the result list with the 31 multiplier; unlike hashCode it changes when odds
        // change.
        int result = betCode;
        result = 31 * result + oddValue;
        result = 31*result + (eachWayOddValue != null ? eachWayOddValue : 0);
        result = 31 * result + (systemEvent != null ? systemEvent.hash() : 0);
        result = 31 * result + (resultCodeList != null ? resultCodeList.hashCode() : 0);
        return result;
    }

    //
    // ComputableGame interface
    //

    @Override
    public ArrayList<ComputableOutcome> getOutcomes() {
        // A one-element list holding this game, since each game is its own only outcome.
        ArrayList<ComputableOutcome> result = new ArrayList<ComputableOutcome>();
        result.add(this);
        return result;
    }

    @Override
    public int getGameCode() {
        // Packs the four identifiers with the 31 multiplier, e.g. betId 1, typeId 2, subtypeId 3,
        // betCode 4 gives 33, then 1026, then 31810; large values wrap on int overflow.
        int result = betId;
        result = 31 * result + typeId;
        result = 31 * result + subtypeId;
        result = 31 * result + betCode;
        return result;
    }

    @Override
    public ComputableEvent getEvent() {
        return systemEvent;
    }

    //
    // ComputableOutcome interface
    //

    public int getOutcomeCode() {
        // Zero stands for no result code when the list is null or empty.
        int result = 0;
        if(resultCodeList != null && !resultCodeList.isEmpty()) {
            // A single code is turned into an int through StringUtils.parse; two or more codes
            // fall back to the list's hashCode, so the order of the codes changes the value.
            result = (resultCodeList.size() == 1) ? StringUtils.parse(resultCodeList.get(0)) : resultCodeList.hashCode();
        }
        return result;
    }

    @Override
    public int getOutcomeOdds() {
        return oddValue;
    }

    @Override
    public ComputableGame getGame() {
        return this;
    }

    @Override
    public int getSubGameCode() {
        // 0 here and null below signal that this game has no sub-games.
        return 0;
    }

    @Override
    public ArrayList<Integer> getSubGameCodeList() {
        return null;
    }
}
