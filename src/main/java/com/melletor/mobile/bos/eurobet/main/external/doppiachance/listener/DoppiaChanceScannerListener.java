/*
 * Callbacks to start a ticket scan and return the scanned ticket id.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.listener;

public interface DoppiaChanceScannerListener {

    void scannerTicket();
    void returnTicketIdAams(String ticketIdAams);
}
