/*
 * An outcome of a virtual system game, given by a string identifier and string odds, with a bonus
 * flag and the game it belongs to. equals matches on the identifier and the game, hashCode is a
 * constant, and hash() gives a content value over all fields. toString adds tournament, match and
 * bet ids only when the game and its event are both linked.
 */
package com.melletor.mgp.bpt.dto.bet.system.virtual;

import java.io.Serializable;
import java.util.Objects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualSystemOutcome implements Serializable {

    private String betOutcomeId;

    private String odds;

    private boolean bonus;

    private VirtualSystemBetGame systemBetGame;

    public String getBetOutcomeId() {
        return betOutcomeId;
    }

    public void setBetOutcomeId(String betOutcomeId) {
        this.betOutcomeId = betOutcomeId;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public boolean isBonus() {
        return bonus;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }

    public VirtualSystemBetGame getSystemBetGame() {
        return systemBetGame;
    }

    public void setSystemBetGame(VirtualSystemBetGame systemBetGame) {
        this.systemBetGame = systemBetGame;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VirtualSystemOutcome)) {
            return false;
        }

        VirtualSystemOutcome that = (VirtualSystemOutcome) o;

        // Objects.equals treats two null identifiers as equal instead of throwing.
        if (!Objects.equals(betOutcomeId, that.betOutcomeId)) {
            return false;
        }
        // Game equality uses bet code, event codes and result codes, not odds.
        if (systemBetGame != null ? !systemBetGame.equals(that.systemBetGame) : that.systemBetGame != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant is consistent with equals for any field values; every outcome hashes alike.
        return 0;
    }

    public int hash() {
        // betOutcomeId and odds must be non-null here, since calling hashCode on a null reference
        // throws NullPointerException.
        int result = betOutcomeId.hashCode();
        result = 31*result + odds.hashCode();
        result = 31*result + (bonus ? 1 : 0);
        result = 31*result + (systemBetGame != null ? systemBetGame.hash() : 0);
        return result;
    }

    @Override
    public String toString() {

        // The long form needs both the game and its event back-link, which avoidCircularReference
        // on the event may have cleared.
        if(systemBetGame != null && systemBetGame.getSystemEvent() != null) {
            return "\nSystemOutcome{" +
                    " tournamentId=" + systemBetGame.getSystemEvent().getProgramCode() +
                    " ,matchId=" + systemBetGame.getSystemEvent().getEventCode() +
                    " ,betId=" + systemBetGame.getBetCode() +
                    " ,betOutcomeId=" + betOutcomeId +
                    ", odds=" + odds +
                    ", bonus=" + bonus +
                    '}';
        }

        return "\nSystemOutcome{" +
                " ,betOutcomeId=" + betOutcomeId +
                ", odds=" + odds +
                ", bonus=" + bonus +
                '}';
    }
}
