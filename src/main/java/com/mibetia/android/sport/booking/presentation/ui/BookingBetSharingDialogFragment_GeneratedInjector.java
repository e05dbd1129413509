/*
 * Interface through which a component injects fields into a BookingBetSharingDialogFragment
 * instance.
 */
package com.mibetia.android.sport.booking.presentation.ui;

public interface BookingBetSharingDialogFragment_GeneratedInjector {
    void injectBookingBetSharingDialogFragment(
            BookingBetSharingDialogFragment bookingBetSharingDialogFragment);
}
