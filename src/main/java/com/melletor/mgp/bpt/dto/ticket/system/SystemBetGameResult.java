/*
 * Holds one bet game on a system ticket. It carries the game's code and description, a status, an
 * optional sub-game, the forecasted outcomes, a single outcome result and the linked Game.
 * SystemEventResult reads the code, sub-game and forecasted list of each instance to build its
 * GameIn list.
 */
package com.melletor.mgp.bpt.dto.ticket.system;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.SubGameBase;

import java.io.Serializable;
import java.util.ArrayList;

public class SystemBetGameResult implements Serializable {

	private int gameCode;
	private String gameDescription;
	/**
	 * Meant to hold one of the BET_GAME_STATUS_* values, but the setter accepts any int, and an
	 * unset field reads as 0.
	 */
	private int betGameStatus;
	private SubGameBase subGame;
	/**
	 * Outcomes the bettor picked for this game. SystemEventResult.gameInList passes this list to
	 * DtoUtils.convertSystemOutcomes.
	 */
	private ArrayList<SystemOutcomeResult> outcomesForecastedList;
	/**
	 * A single result kept apart from the forecasted list. Nothing in this class links the two.
	 */
	private SystemOutcomeResult outcomeResult;
	private Game game;

	/**
	 * Status codes for betGameStatus. Nothing here enforces them.
	 */
	public static final int BET_GAME_STATUS_OPEN = 1;
	public static final int BET_GAME_STATUS_CLOSED = 2;
	public static final int BET_GAME_STATUS_REFUNDED = 3;

	public SystemBetGameResult() {
		super();
	}

	public int getGameCode() {
		return gameCode;
	}

	public void setGameCode(int gameCode) {
		this.gameCode = gameCode;
	}

	public String getGameDescription() {
		return gameDescription;
	}

	public void setGameDescription(String gameDescription) {
		this.gameDescription = gameDescription;
	}

	public int getBetGameStatus() {
		return betGameStatus;
	}

	public void setBetGameStatus(int betGameStatus) {
		this.betGameStatus = betGameStatus;
	}

	public SubGameBase getSubGame() {
		return subGame;
	}

	public void setSubGame(SubGameBase subGame) {
		this.subGame = subGame;
	}

	public ArrayList<SystemOutcomeResult> getOutcomesForecastedList() {
		return outcomesForecastedList;
	}

	public void setOutcomesForecastedList(ArrayList<SystemOutcomeResult> outcomesForecastedList) {
		this.outcomesForecastedList = outcomesForecastedList;
	}

	public SystemOutcomeResult getOutcomeResult() {
		return outcomeResult;
	}

	public void setOutcomeResult(SystemOutcomeResult outcomeResult) {
		this.outcomeResult = outcomeResult;
	}

	public Game getGame() {
		return game;
	}

	public void setGame(Game game) {
		this.game = game;
	}

	@Override
	public String toString() {
		return "SystemBetGameResult{" + "gameCode='" + gameCode + '\'' + "gameDescription='" + gameDescription + '\'' + "betGameStatus='"
				+ betGameStatus + '\'' + "subGame='" + subGame + "\', outcomesForecastedList=" + outcomesForecastedList + ", outcomeResult="
				+ outcomeResult + ", game=" + game + "} ";
	}
}
