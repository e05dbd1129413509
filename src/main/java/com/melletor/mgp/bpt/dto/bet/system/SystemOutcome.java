/*
 * A serializable outcome of a system bet game that holds a code, odds, a bonus flag and a
 * back-link to its owning SystemBetGame, which getGame exposes as a ComputableGame. Equality
 * compares the outcome code and the owning game. hash() is a separate content hash over all
 * fields, and toString prints event and game context only when both parent links are set.
 */
package com.melletor.mgp.bpt.dto.bet.system;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemOutcome implements Serializable, ComputableOutcome {

    private boolean bonus;

    private int outcomeCode;

    private int outcomeOdds;

    private SystemBetGame systemBetGame;



	@Override
	public int getOutcomeCode() {
		return outcomeCode;
	}


    @Override
    public ComputableGame getGame() {
        return systemBetGame;
    }


    public void setOutcomeCode(int outcomeCode) {
		this.outcomeCode = outcomeCode;
	}


	@Override
	public int getOutcomeOdds() {
		return outcomeOdds;
	}


	public void setOutcomeOdds(int outcomeOdds) {
		this.outcomeOdds = outcomeOdds;
	}


    public boolean isBonus() {
        return bonus;
    }

    @Override
    public void setBonus(boolean systemBonus) {
        this.bonus = systemBonus;
    }

    public SystemBetGame getSystemBetGame() {
		return systemBetGame;
	}


	public void setSystemBetGame(SystemBetGame systemBetGame) {
		this.systemBetGame = systemBetGame;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SystemOutcome)) return false;

		SystemOutcome that = (SystemOutcome) o;

		if (outcomeCode != that.outcomeCode) return false;
		// Both owning games null counts as equal; otherwise SystemBetGame.equals decides.
		if (systemBetGame != null ? !systemBetGame.equals(that.systemBetGame) : that.systemBetGame != null)
			return false;

		return true;
	}

	
	/**
	 * Example with outcomeCode 1, odds 150, bonus false and no game: 1 → 31+150=181 →
	 * 181*31+0=5611 → 5611*31+0=173941. When a game is set, its hash() is folded in as well.
	 */
	public int hash() {
		int result = outcomeCode;
		result = 31 * result + outcomeOdds;
		result = 31 * result + (bonus ? 1 : 0);
		result = 31 * result + (systemBetGame != null ? systemBetGame.hash() : 0);
		return result;
	}


    @Override
    public String toString() {

        // Both back-links are needed for the full form; after SystemEvent.avoidCircularReference
        // they are null, so the short form is printed.
        if ( systemBetGame != null && systemBetGame.getSystemEvent() != null ) {

            return "\nSystemOutcome{ " +
                    "programCode=" + systemBetGame.getSystemEvent().getProgramCode() +
                    " ,eventCode=" + systemBetGame.getSystemEvent().getEventCode() +
                    " ,gameCode=" + systemBetGame.getGameCode() +
                    " ,subGameListCode: " + systemBetGame.getSubGameCodeList() +
                    " ,outcomeCode=" + outcomeCode +
                    ", outcomeOdds=" + outcomeOdds +
                    ", bonus=" + bonus +
                    '}';

        } else {

            return "\nSystemOutcome{ " +
                    ",outcomeCode=" + outcomeCode +
                    ", outcomeOdds=" + outcomeOdds +
                    ", bonus=" + bonus +
                    '}';
        }

    }


}
