package com.mibetia.android.sport.booking.util;

/**
 * Common part of a stored reservation (multiple or system bet), written and read as JSON by
 * ReservationManager through JsonReservationStrategy/PrenotazioniDeserializer.
 * betType 0 is a multiple bet (MultiplaReservationItem), 1 a system bet (SistemaReservationItem).
 */
public class BaseReservationItem {
    private String idPrenotazione;
    private long reservationTime;
    private int betType;

    public String getIdPrenotazione() {
        return idPrenotazione;
    }

    public void setIdPrenotazione(String idPrenotazione) {
        this.idPrenotazione = idPrenotazione;
    }

    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    public int getBetType() {
        return betType;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }
}
