/*
 * A Game narrowed to one SubGame: setSubGame stores it locally, and getSubGameCode, getOutcomeList
 * and hasSubgameCodeList all read through it, so setSubGame must be called before any of them.
 * isLive turns a null inherited value into FALSE.
 */
package com.mibetia.android.sport.core.psqf;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;

import java.util.List;

/**
 * Game estesa con il riferimento ad unico subgamePsqf
 *
 */
public class GamePsqf extends Game {
	private String sportDescription;

	private SubGame subGame;

	public SubGame getSubGame() {
		return subGame;
	}

	@Override
	public void setSubGame(SubGame subGame) {
		this.subGame=subGame;
	}	
	
	@Override
	public Boolean isLive(){
		Boolean live = super.isLive();
		if(live==null){
			live=Boolean.FALSE;
		}
		return live;
	}
	
	//vado a leggere il gameCode dal padre
	@Override
	public int getGameCode() {
		// Reads the inherited gameCode field directly instead of going through the parent getter.
		return gameCode;
	}
	
	public int getSubGameCode() {
		return subGame.getSubGameCode();
	}

	public List<Outcome> getOutcomeList() {
		return subGame.getOutcomeList();
	}

	public String getSportDescription() {
		return sportDescription;
	}

	public void setSportDescription(String sportDescription) {
		this.sportDescription = sportDescription;
	}

	public boolean hasSubgameCodeList() {
		return subGame.hasSubgame();
	}	
}
