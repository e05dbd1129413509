/*
 * Cashable ticket for games that adds amount in, amount out, a bonus value, a games count, a
 * ticket type and a start date. Three public id constants, 1 to 3, are declared here, but
 * setTicketType stores any int without checking it against them. The start date is written to JSON
 * through JsonDateSerializer. The bonus reaches JSON through an annotated is-getter rather than a
 * get-getter.
 */
package com.melletor.mgp.games;

import com.melletor.mgp.platform.account.CashableTicket;
import com.melletor.mgp.util.JsonDateSerializer;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

public class GamesTicket extends CashableTicket {

	public final static int REAL_MONEY_ID = 1;
	public final static int BONUS_ID = 2;
	public final static int REAL_MONEY_AND_BONUS_ID = 3;
	
	/**
	 * Protected so subclasses can read and set these directly. They are plain ints, so a new
	 * ticket starts at zero.
	 */
	protected int amountIn;
	protected int amountOut;
	protected int bonus;
	private int gamesNumber;
	private int ticketType;
	protected Date startDate;
	
	public void setTicketType(int ticketType) {
		this.ticketType = ticketType;
	}
	public int getTicketType() {
		return ticketType;
	}
	
	@JsonSerialize(using = JsonDateSerializer.class)
	public Date getStartDate() {
		return startDate;
	}
	
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	public int getAmountIn() {
		return amountIn;
	}
	public void setAmountIn(int amountIn) {
		this.amountIn = amountIn;
	}
	public int getAmountOut() {
		return amountOut;
	}
	public void setAmountOut(int amountOut) {
		this.amountOut = amountOut;
	}

	/**
	 * Returns an int despite the is-prefix. Bean rules recognize is-getters only when they return
	 * boolean, so @JsonProperty names it for JSON.
	 */
	@JsonProperty("bonus")
	public int isBonus() {return bonus;}

	public int getGamesNumber() {
		return gamesNumber;
	}

	public void setGamesNumber(int gamesNumber) {
		this.gamesNumber = gamesNumber;
	}

	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	/**
	 * Starts with the parent's toString, then this class's fields. bonus and ticketType print
	 * inside quotes even though they are ints.
	 */
	@Override
	public String toString() {
		return super.toString() + "::GamesTicket{" +
				"amountIn=" + amountIn +
				", bonus='" + bonus + '\'' +
				", ticketType='" + ticketType + '\'' +
				", gamesNumber=" + gamesNumber +
				", startDate=" + startDate +
				", amountOut=" + amountOut +
				'}';
	}
}
