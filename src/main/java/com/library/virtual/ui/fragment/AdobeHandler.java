package com.library.virtual.ui.fragment;

/**
 * This interface provide methods for tracking with tracking system
 */

public interface AdobeHandler {

    //Manage ticket

    int SINGLE = -1;
    /**
     * Together with SINGLE, these are the values expected for ticketType in every method below;
     * each type has its own distinct value.
     */
    int MULTIPLE = 0;
    int SYSTEM = 1;

    /**
     * Call tracking for initialization of bet.
     *
     * @param ticketCode
     * @param ticketType
     */
    void betInit(String ticketCode, int ticketType);

    /**
     * Call tracking when will begin the procedure of validation of the ticket.
     *
     * @param ticketAmount
     * @param ticketType
     */
    void betValidation(long ticketAmount, int ticketType);

    /**
     * Call tracking for playing success.
     *
     * @param ticketCode
     * @param ticketAmount
     * @param ticketType
     */
    void betSuccess(long ticketCode, String ticketAmount, int ticketType);

    /**
     * Call tracking for playing error.
     *
     * @param ticketAmount
     * @param errorCode
     * @param codeDescription
     * @param ticketType
     */
    void betError(long ticketAmount, int errorCode, boolean codeDescription, int ticketType);

    /**
     * Call tracking for navigation.
     *
     * @param currentFragment
     * @param product
     * @param category
     * @param subCategory
     */
    void trackPage(String currentFragment, String product, String category, String subCategory);

}
