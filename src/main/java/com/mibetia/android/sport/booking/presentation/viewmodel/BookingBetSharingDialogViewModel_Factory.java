/*
 * Builds BookingBetSharingDialogViewModel instances for Dagger. get() resolves a SavedStateHandle
 * and a SessionManager from the stored providers and passes them to newInstance, which calls the
 * view model's constructor. newInstance is static so the constructor can be called with values
 * already at hand instead of providers.
 */
package com.mibetia.android.sport.booking.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingBetSharingDialogViewModel_Factory implements Factory<BookingBetSharingDialogViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BookingBetSharingDialogViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.stateProvider = stateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BookingBetSharingDialogViewModel get() {
    // Both providers are queried on every get(), the state first, so each call builds a separate
    // view model. If the state provider throws, the SessionManager provider is never asked.
    return newInstance(stateProvider.get(), sessionManagerProvider.get());
  }

  public static BookingBetSharingDialogViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider, Provider<SessionManager> sessionManagerProvider) {
    return new BookingBetSharingDialogViewModel_Factory(stateProvider, sessionManagerProvider);
  }

  /**
   * Arguments are passed to the constructor as they are, in the order state then sessionManager.
   * No null checks are made here.
   */
  public static BookingBetSharingDialogViewModel newInstance(SavedStateHandle state,
      SessionManager sessionManager) {
    return new BookingBetSharingDialogViewModel(state, sessionManager);
  }
}
