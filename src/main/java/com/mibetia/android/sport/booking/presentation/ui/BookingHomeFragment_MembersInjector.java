/*
 * Fills the betslipManager field of a BookingHomeFragment. injectMembers takes a BetslipManager
 * from the Provider given at construction and writes it straight into the fragment through the
 * static setter. That requires the field to be reachable from this package.
 */
package com.mibetia.android.sport.booking.presentation.ui;

import com.mibetia.android.sport.core.di.interfaces.BetslipManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingHomeFragment_MembersInjector implements MembersInjector<BookingHomeFragment> {
  private final Provider<BetslipManager> betslipManagerProvider;

  public BookingHomeFragment_MembersInjector(Provider<BetslipManager> betslipManagerProvider) {
    this.betslipManagerProvider = betslipManagerProvider;
  }

  public static MembersInjector<BookingHomeFragment> create(
      Provider<BetslipManager> betslipManagerProvider) {
    return new BookingHomeFragment_MembersInjector(betslipManagerProvider);
  }

  @Override
  public void injectMembers(BookingHomeFragment instance) {
    // A new get() call is made for each fragment injected. Any exception from the provider
    // propagates and leaves the field unassigned.
    injectBetslipManager(instance, betslipManagerProvider.get());
  }

  /**
   * Plain field assignment with no checks. Calling it again replaces the previous manager, and
   * null is accepted.
   */
  public static void injectBetslipManager(BookingHomeFragment instance,
      BetslipManager betslipManager) {
    instance.betslipManager = betslipManager;
  }
}
