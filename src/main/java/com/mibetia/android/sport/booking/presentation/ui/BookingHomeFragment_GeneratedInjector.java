/*
 * Interface through which a component injects fields into a BookingHomeFragment instance.
 */
package com.mibetia.android.sport.booking.presentation.ui;

public interface BookingHomeFragment_GeneratedInjector {
    void injectBookingHomeFragment(BookingHomeFragment bookingHomeFragment);
}
