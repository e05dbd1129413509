/*
 * Fills three fields of a BookingMultiplaFragment: reservationManager, betslipManager and
 * sessionManager. The constructor stores one Provider per field. injectMembers then asks each in
 * turn and hands the result to a matching static setter that writes the field directly. The
 * setters can also be called on their own, for example to set a single dependency by hand. All
 * three fields must be visible from this package.
 */
package com.mibetia.android.sport.booking.presentation.ui;

import com.mibetia.android.sport.booking.util.ReservationManager;
import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingMultiplaFragment_MembersInjector implements MembersInjector<BookingMultiplaFragment> {
  /**
   * The three provider fields are fixed at construction and read only inside injectMembers.
   */
  private final Provider<ReservationManager> reservationManagerProvider;

  private final Provider<BetslipManager> betslipManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BookingMultiplaFragment_MembersInjector(
      Provider<ReservationManager> reservationManagerProvider,
      Provider<BetslipManager> betslipManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.reservationManagerProvider = reservationManagerProvider;
    this.betslipManagerProvider = betslipManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BookingMultiplaFragment> create(
      Provider<ReservationManager> reservationManagerProvider,
      Provider<BetslipManager> betslipManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BookingMultiplaFragment_MembersInjector(reservationManagerProvider, betslipManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(BookingMultiplaFragment instance) {
    // Fields are set strictly in this order, each right after its own get() call. If, say, the
    // BetslipManager provider throws, reservationManager is already assigned while betslipManager
    // and sessionManager stay untouched.
    injectReservationManager(instance, reservationManagerProvider.get());
    injectBetslipManager(instance, betslipManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each of the three static setters is a bare assignment with no null or repeat check. A second
   * call overwrites the earlier value.
   */
  public static void injectReservationManager(BookingMultiplaFragment instance,
      ReservationManager reservationManager) {
    instance.reservationManager = reservationManager;
  }

  public static void injectBetslipManager(BookingMultiplaFragment instance,
      BetslipManager betslipManager) {
    instance.betslipManager = betslipManager;
  }

  public static void injectSessionManager(BookingMultiplaFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
