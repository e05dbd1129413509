/*
 * One selected outcome, given by its code, with an optional link to a SocialBetGameOut.
 */
package com.melletor.mgp.bpt.dto.social.input;

import com.melletor.mgp.bpt.dto.social.output.SocialBetGameOut;

/**
 * Class to manage outcome bet. It has related outcome based on sub-game representation.
 * 
 */
public class SocialOutcome {
	
	/**
	 * Read by SocialBetGameIn.outcomesSelected, which boxes it into the returned code list.
	 */
	private int outcomeCode;

	private SocialBetGameOut systemBetGame;

	public int getOutcomeCode() {
		return outcomeCode;
	}

	public void setOutcomeCode(int outcomeCode) {
		this.outcomeCode = outcomeCode;
	}
	
	public SocialBetGameOut getSystemBetGame() {
		return systemBetGame;
	}

	public void setSystemBetGame(SocialBetGameOut systemBetGame) {
		this.systemBetGame = systemBetGame;
	}

	@Override
	public String toString() {
		// Prints only outcomeCode; the linked systemBetGame is left out of the text.
		final StringBuilder sb = new StringBuilder();
		sb.append("SocialOutcome{");
		sb.append("outcomeCode=").append(outcomeCode);
		sb.append('}');
		return sb.toString();
	}

}
