/*
 * Base ticket with an id string, a status id and a game id; equals and hashCode rest on ticketAams
 * alone, so changing the status or game never changes a ticket's identity.
 */
package com.melletor.mgp.platform.account;

public class AbstractTicket {

    /** Costante valore status aperto*/
    public final static int STATUS_ID_APERTO = 1;
    /** Costante valore status vincente */
    public final static int STATUS_ID_VINCENTE = 2;
    /** Costante valore status perdente */
    public final static int STATUS_ID_PERDENTE = 3;
    /** Costante valore status rimborsato */
    public final static int STATUS_ID_RIMBORSATO = 4;
    /** Game id **/
    protected int gameId;

    private String ticketAams;

    /**
     * The STATUS_ID constants run from 1 to 4, but the setter stores any int without checking it.
     */
    private int statusId;
    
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractTicket)) return false;

        AbstractTicket that = (AbstractTicket) o;

        // ticketAams must be set on this object or this line throws NullPointerException; a null
        // ticketAams on the other object just gives false.
        if (!ticketAams.equals(that.ticketAams)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Same precondition: a ticket without ticketAams cannot be hashed, so it must be set
        // before the ticket goes into a hash-based set or map.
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
