/*
 * String keys for ticket values, plus integer cashout status codes, with a separate negative code
 * that marks a negotiation.
 */
package com.mibetia.android.sport.tickets;

public class Constants {

    public static final String TICKET_BET_URL = "ticket.bet.url";

    public static final String PREVIEW_TYPE = "ticket.preview.type";

    public static final String TICKET_DATE = "ticket.date";

    public static final String ID_AAMS = "ticket.idaams";

    public static final int CASHOUT_STATUS_AVAILABLE = 0;

    public static final int CASHOUT_STATUS_NOT_AVAILABLE = 1;

    public static final int CASHOUT_STATUS_DONE = 5;

    /**
     * Being negative, this value cannot clash with the status codes above.
     */
    public static final int CASHOUT_NEGOTIATION = -100;

}
