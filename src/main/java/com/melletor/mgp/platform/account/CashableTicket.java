/*
 * Ticket with cash-out data: an int stake, a long cash-out amount, a nullable Integer status and a
 * cashable flag. It keeps AbstractTicket's equals and hashCode, so two tickets with the same
 * ticketAams are equal whatever their amounts.
 */
package com.melletor.mgp.platform.account;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With Jackson's ignoreUnknown, JSON fields that match no property are skipped rather than making
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CashableTicket extends AbstractTicket{
    private int stake;
    private long cashoutAmount;
    /**
     * Boxed, so a status that was never set stays null instead of 0.
     */
    private Integer cashoutStatus;
    private boolean cashable;

    public long getCashoutAmount() {
        return cashoutAmount;
    }

    public void setCashoutAmount(long cashoutAmount) {
        this.cashoutAmount = cashoutAmount;
    }

    public boolean isCashable() {
        return cashable;
    }

    public void setCashable(boolean cashable) {
        this.cashable = cashable;
    }

    public Integer getCashoutStatus() {
        return cashoutStatus;
    }

    public void setCashoutStatus(Integer cashoutStatus) {
        this.cashoutStatus = cashoutStatus;
    }

    public int getStake() {
        return stake;
    }

    public void setStake(int stake) {
        this.stake = stake;
    }

    @Override
    public String toString() {
        return "CashableTicket{" +
               "stake=" + stake +
               ", cashoutAmount=" + cashoutAmount +
               ", cashoutStatus=" + cashoutStatus +
               ", cashable=" + cashable +
               "} " + super.toString();
    }
}
