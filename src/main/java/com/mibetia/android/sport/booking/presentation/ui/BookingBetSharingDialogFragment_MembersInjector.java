/*
 * Fills the sessionManager field of a BookingBetSharingDialogFragment. injectMembers asks the
 * stored Provider for a SessionManager and passes it to the static setter, which assigns the field
 * directly. The field must therefore be visible from this package, not private. The static create
 * method and the constructor build the same object.
 */
package com.mibetia.android.sport.booking.presentation.ui;

import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingBetSharingDialogFragment_MembersInjector implements MembersInjector<BookingBetSharingDialogFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public BookingBetSharingDialogFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<BookingBetSharingDialogFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new BookingBetSharingDialogFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(BookingBetSharingDialogFragment instance) {
    // The provider is queried on every injection. Whether repeated injections receive the same
    // SessionManager depends on how that binding is scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static so a caller or test can set the field without a Provider. It does no null check, so a
   * null argument is stored as given.
   */
  public static void injectSessionManager(BookingBetSharingDialogFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
