/*
 * A full bet: the common request data from AbstractBet plus the selections in betGameList, the
 * combined odds, the gain, bonus settings and an optional alarm id. getPlayableEvents exposes the
 * selections through the PlayableEvent interface that BetGame implements. equals requires the
 * exact same class, then defers to AbstractBet before comparing its own fields, and hashCode mixes
 * the parent hash with those same fields.
 */
package com.melletor.mgp.bpt.dto.bet;

import com.melletor.mgp.bpt.dto.playable.in.PlayableEvent;

import java.util.ArrayList;

public class Bet extends AbstractBet {

    private String alarmId;
    private ArrayList<BetGame> betGameList;
    private BonusInfo bonusInfo;
    private long totalOdds;
    private int gain;
    private int bonusMinEventsNumber;
    private int bonusPercent;
    /**
     * Starts false, so a bet built without calling the setter has fast bet turned off.
     */
    private boolean fastBetEnabled = false;

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public BonusInfo getBonusInfo() {
        return bonusInfo;
    }

    public void setBonusInfo(BonusInfo bonusInfo) {
        this.bonusInfo = bonusInfo;
    }

    public long getTotalOdds() {
        return totalOdds;
    }

    public void setTotalOdds( long totalOdds) {
        this.totalOdds = totalOdds;
    }

    public int getGain() {
        return gain;
    }

    public void setGain(int win) {
        this.gain = win;
    }

    public int getBonusMinEventsNumber() {
        return bonusMinEventsNumber;
    }

    public void setBonusMinEventsNumber(int minEventsNumber) {
        this.bonusMinEventsNumber = minEventsNumber;
    }

    public int getBonusPercent() {
        return bonusPercent;
    }

    public void setBonusPercent(int bonusPercent) {
        this.bonusPercent = bonusPercent;
    }

    public ArrayList<BetGame> getBetGameList() {
        return betGameList;
    }

    /**
     * Returns a new list holding the same BetGame objects, widened to PlayableEvent; adding to or
     * removing from it leaves betGameList unchanged. betGameList must be non-null, because the
     * ArrayList copy constructor throws NullPointerException on null.
     */
    public ArrayList<PlayableEvent> getPlayableEvents() {
        return new ArrayList<PlayableEvent>(betGameList);
    }

    public void setBetGameList(ArrayList<BetGame> betGameList) {
        this.betGameList = betGameList;
    }

    public boolean isFastBetEnabled() {
        return fastBetEnabled;
    }

    public void setFastBetEnabled(boolean fastBetEnabled) {
        this.fastBetEnabled = fastBetEnabled;
    }

    @Override
    public String toString() {
        return "Bet{" +
                ", alarmId='" + alarmId + '\'' +
                ", bonusInfo=" + bonusInfo +
                ", totalOdds=" + totalOdds +
                ", gain=" + gain +
                ", bonusMinEventsNumber=" + bonusMinEventsNumber +
                ", bonusPercent=" + bonusPercent +
                ", betGameList=" + betGameList +
                ", fastBetEnabled=" + fastBetEnabled +
                "} " + super.toString();
    }

    @Override
    public boolean equals( Object o ) {
        if ( this == o ) return true;
        // getClass rather than instanceof, so a Bet equals only another object whose class is
        // exactly Bet.
        if ( o == null || getClass() != o.getClass() ) return false;
        if ( !super.equals( o )) return false;

        Bet bet = (Bet) o;

        if ( bonusMinEventsNumber != bet.bonusMinEventsNumber ) return false;
        if ( bonusPercent != bet.bonusPercent ) return false;
        if ( gain != bet.gain ) return false;
        if ( totalOdds != bet.totalOdds ) return false;
        if ( fastBetEnabled != bet.fastBetEnabled ) return false;
        if ( alarmId != null ? !alarmId.equals( bet.alarmId ) : bet.alarmId != null ) return false;
        if ( betGameList != null ? !betGameList.equals( bet.betGameList ) : bet.betGameList != null ) return false;
        if ( bonusInfo != null ? !bonusInfo.equals( bet.bonusInfo ) : bet.bonusInfo != null ) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ( alarmId != null ? alarmId.hashCode() : 0 );
        result = 31 * result + ( bonusInfo != null ? bonusInfo.hashCode() : 0 );
        // Folds the long into an int by XOR of its high and low halves, as Long.hashCode does:
        // totalOdds 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        result = 31 * result + (int) (totalOdds ^ ( totalOdds >>> 32 ));
        result = 31 * result + gain;
        result = 31 * result + bonusMinEventsNumber;
        result = 31 * result + bonusPercent;
        result = 31 * result + Boolean.valueOf(fastBetEnabled).hashCode();
        result = 31 * result + ( betGameList != null ? betGameList.hashCode() : 0 );
        return result;
    }
}
