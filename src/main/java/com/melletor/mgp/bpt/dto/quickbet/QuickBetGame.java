/*
 * Game subclass for a quick bet that adds a preselected outcome code and keeps its own reference
 * to the SubGame next to the one held by Game.
 */
package com.melletor.mgp.bpt.dto.quickbet;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.SubGame;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Scommessa veloce ed il suo dettaglio.
 */
@JsonIgnoreProperties("subGame")
public class QuickBetGame extends Game {

	private static final long serialVersionUID = -8632077624839748585L;

	private int preselectedOutcomeCode;
	
	/**
	 * This field shadows the superclass state, and the class annotation keeps it out of Jackson
	 * JSON.
	 */
	private SubGame subGame;
	
	public QuickBetGame() {
		super();
	}

	public int getPreselectedOutcomeCode() {
		return preselectedOutcomeCode;
	}

	public void setPreselectedOutcomeCode(int preselectedOutcomeCode) {
		this.preselectedOutcomeCode = preselectedOutcomeCode;
	}

	public SubGame getSubGame() {
		return subGame;
	}

	@Override
	public void setSubGame(SubGame subGame) {
		this.subGame = subGame;
		// Forwarding to super keeps Game's own state in step with this field, so both refer to the
		// same SubGame object.
		super.setSubGame(subGame);
	}

	@Override
	public String toString() {
		return "QuickBetGame{" +
				"preselectedOutcomeCode=" + preselectedOutcomeCode +
				", subGame=" + subGame +
				"} " + super.toString();
	}
}
