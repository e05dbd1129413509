/*
 * Base ticket holding the ticketAams code, a status and a game id. Equality and hashing use
 * ticketAams alone, so two tickets with the same code are equal whatever their status or game.
 */
package com.melletor.mgp.bos;

import java.io.Serializable;

public class AbstractTicket implements Serializable {

    private static final long serialVersionUID = -2840301188008905053L;
    private String ticketAams;
    private int statusId;
    /**
     * Protected, so subclasses can read and write it directly.
     */
    protected int gameId;

    public String getTicketAams() {
        return ticketAams;
    }

    public void setTicketAams(String ticketAams) {
        this.ticketAams = ticketAams;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * The instanceof check lets a Ticket and a ShopTicket compare equal when their ticketAams
     * match. ticketAams must be set first, because a null code throws NullPointerException here
     * and in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractTicket)) return false;

        AbstractTicket ticket = (AbstractTicket) o;

        if (!ticketAams.equals(ticket.ticketAams)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return ticketAams.hashCode();
    }

    @Override
    public String toString() {
        return "AbstractTicket{" +
                "ticketAams='" + ticketAams + '\'' +
                ", statusId=" + statusId +
                ", gameId=" + gameId +
                '}';
    }
}
