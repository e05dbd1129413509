/*
 * Creates BookingListViewModel instances from a single ReservationManager. get() asks the stored
 * provider for a manager and forwards it to the static newInstance, which calls the view model's
 * constructor. newInstance also serves callers that already hold a manager.
 */
package com.mibetia.android.sport.booking.presentation.viewmodel;

import com.mibetia.android.sport.booking.util.ReservationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingListViewModel_Factory implements Factory<BookingListViewModel> {
  private final Provider<ReservationManager> reservationManagerProvider;

  public BookingListViewModel_Factory(Provider<ReservationManager> reservationManagerProvider) {
    this.reservationManagerProvider = reservationManagerProvider;
  }

  @Override
  public BookingListViewModel get() {
    // The provider is asked once per get(), so every call yields a distinct view model. The
    // managers may still be shared, depending on the binding's scope.
    return newInstance(reservationManagerProvider.get());
  }

  public static BookingListViewModel_Factory create(
      Provider<ReservationManager> reservationManagerProvider) {
    return new BookingListViewModel_Factory(reservationManagerProvider);
  }

  /**
   * Passes the manager to the constructor unchecked, so a null manager reaches the view model as
   * null.
   */
  public static BookingListViewModel newInstance(ReservationManager reservationManager) {
    return new BookingListViewModel(reservationManager);
  }
}
