/*
 * Concrete ticket that adds a type, a date, money amounts and counts to AbstractTicket. Each field
 * is set independently, and equality still depends only on ticketAams.
 */
package com.melletor.mgp.bos;

import java.util.Date;

public class Ticket extends AbstractTicket {

    private static final long serialVersionUID = 5766856798461555328L;
    private int ticketType;
    /**
     * The Date is stored by reference, so later changes to the object passed in show through
     * getDate.
     */
    private Date date;
    /**
     * stake, gain and bonusGain are ints with no sign or range check, and nothing here derives
     * gain from stake.
     */
    private int stake;
    private int gain;
    private int bonusGain;
    private int betGamesNumber;
    private int bonusType;

    public int getTicketType() { return ticketType; }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getStake() {
        return stake;
    }

    public void setStake(int stake) {
        this.stake = stake;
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

    public int getBonusType() { return bonusType; }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    /**
     * Does not call super.toString(), so ticketAams, statusId and gameId are left out of this text
     * and out of ShopTicket's.
     */
    @Override
    public String toString() {
        return "Ticket{" +
                "date=" + date +
                ", stake=" + stake +
                ", gain=" + gain +
                ", bonusGain=" + bonusGain +
                ", betGamesNumber=" + betGamesNumber +
                ", ticketType=" + ticketType +
                ", bonusType=" + bonusType +
                '}';
    }
}
