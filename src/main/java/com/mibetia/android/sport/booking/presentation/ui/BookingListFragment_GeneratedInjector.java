/*
 * Interface through which a component injects fields into a BookingListFragment instance.
 */
package com.mibetia.android.sport.booking.presentation.ui;

public interface BookingListFragment_GeneratedInjector {
    void injectBookingListFragment(BookingListFragment bookingListFragment);
}
