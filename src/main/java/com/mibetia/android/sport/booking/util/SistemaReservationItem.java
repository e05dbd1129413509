/*
 * Reservation of a system bet, chosen by PrenotazioniDeserializer for any betType other than 0. It
 * holds the SystemBet and a list of ReservationSystem entries.
 */
package com.mibetia.android.sport.booking.util;

import com.melletor.mgp.bpt.dto.bet.system.SystemBet;

import java.util.ArrayList;

public class SistemaReservationItem extends BaseReservationItem {
    /**
     * Any SystemEvent read inside it is built by SystemEventDeserializer.
     */
    private SystemBet systemBet;
    private ArrayList<ReservationSystem> systemCardinalityNList;

    public SystemBet getSystemBet() {
        return systemBet;
    }

    public void setSystemBet(SystemBet systemBet) {
        this.systemBet = systemBet;
    }

    public void setSystemCardinalityNList(ArrayList<ReservationSystem> systemCardinalityNList) {
        this.systemCardinalityNList = systemCardinalityNList;
    }

    public ArrayList<ReservationSystem> getSystemCardinalityNList() {
        return systemCardinalityNList;
    }

}
