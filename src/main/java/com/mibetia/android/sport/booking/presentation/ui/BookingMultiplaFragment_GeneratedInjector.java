/*
 * Interface through which a component injects fields into a BookingMultiplaFragment instance.
 */
package com.mibetia.android.sport.booking.presentation.ui;

public interface BookingMultiplaFragment_GeneratedInjector {
    void injectBookingMultiplaFragment(BookingMultiplaFragment bookingMultiplaFragment);
}
