/*
 * Holds the summary of one placed ticket on top of the cashable data inherited from
 * CashableTicket: placement date, gains, bonus, number of games bet, ticket type and free-bet
 * amount. Jackson writes the date through the time-zone serializer.
 */
package com.melletor.mgp.bpt.dto.ticket;

import com.melletor.mgp.platform.account.CashableTicket;
import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class Ticket extends CashableTicket implements Serializable{
	
	/**
	 * Values for ticketType: 0 for multiple or single tickets, 1 for system tickets.
	 */
	public static final int TICKET_TYPE_MULTIPLA_SINGOLA = 0;
	public static final int TICKET_TYPE_SISTEMI = 1;
	
	private Date date;
	private int gain;
	private int gainReal;
	private int bonusGain;
	private int betGamesNumber;
	private int ticketType;
	private int bonusType;
	/**
	 * Boxed so it can stay null when no free bet applies, unlike the int amounts here, which
	 * default to 0.
	 */
	private Long freeBetAmount;
	
	public Long getFreeBetAmount() {
		return freeBetAmount;
	}
	public void setFreeBetAmount(Long freeBetAmount) {
		this.freeBetAmount = freeBetAmount;
	}
	public int getTicketType() {
		return ticketType;
	}
	public void setTicketType(int ticketType) {
		this.ticketType = ticketType;
	}
	@JsonSerialize(using=JsonTimeZoneDateSerializer.class)
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public int getGain() {
		return gain;
	}
	public void setGain(int gain) {
		this.gain = gain;
	}
	public int getBonusGain() {
		return bonusGain;
	}
	public void setBonusGain(int bonusGain) {
		this.bonusGain = bonusGain;
	}
	public int getBetGamesNumber() {
		return betGamesNumber;
	}
	public void setBetGamesNumber(int betGamesNumber) {
		this.betGamesNumber = betGamesNumber;
	}
	public int getBonusType() {
		return bonusType;
	}
	public void setBonusType(int bonusType) {
		this.bonusType = bonusType;
	}
	public int getGainReal() {
		return gainReal;
	}
	public void setGainReal(int gainReal) {
		this.gainReal = gainReal;
	}
	
	/**
	 * Lists only the fields declared here; the state inherited from CashableTicket, such as the
	 * cashable flag, is left out.
	 */
	@Override
	public String toString() {
		return "Ticket{" +
				"date=" + date +
				", gain=" + gain +
				", gainReal=" + gainReal +
				", bonusGain=" + bonusGain +
				", betGamesNumber=" + betGamesNumber +
				", ticketType=" + ticketType +
				", bonusType=" + bonusType +
				", freeBetAmount=" + freeBetAmount +
				'}';
	}
}
