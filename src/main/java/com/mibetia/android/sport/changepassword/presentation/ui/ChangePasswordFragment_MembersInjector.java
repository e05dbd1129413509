/*
 * Sets the sessionManager field of a ChangePasswordFragment from a stored Provider. injectMembers
 * fetches one SessionManager per call and hands it to the static injectSessionManager, which
 * writes the field directly, so that field must be non-private and reachable from this package.
 */
package com.mibetia.android.sport.changepassword.presentation.ui;

import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ChangePasswordFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(ChangePasswordFragment instance,
      SessionManager sessionManager) {
    // Overwrites any earlier value, so injecting twice leaves the later SessionManager.
    instance.sessionManager = sessionManager;
  }
}
