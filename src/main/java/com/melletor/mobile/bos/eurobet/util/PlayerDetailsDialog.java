/*
 * Callback contract for opening details given an event description, event ID and sport ID.
 */
package com.melletor.mobile.bos.eurobet.util;

public interface PlayerDetailsDialog {

    void openPlayerDetails(String eventDesc, int eventID, int sportID);
}
