/*
 * Builds ChangePasswordViewModel instances for Dagger. It keeps one provider for each constructor
 * argument and reads fresh values from them on every get call. create wraps a given set of
 * providers in a new factory. newInstance skips the providers and calls the constructor directly
 * with ready values, and get uses it once each provider has been resolved.
 */
package com.mibetia.android.sport.changepassword.presentation.viewmodel;

import android.content.Context;

import com.mibetia.android.sport.changepassword.domain.ChangePasswordRepository;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ChangePasswordRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChangePasswordViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call resolves all three providers again in constructor order, so whether the context,
    // repository and session manager are shared or new depends on how those providers are scoped.
    return newInstance(appContextProvider.get(), repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ChangePasswordRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChangePasswordViewModel_Factory(appContextProvider, repositoryProvider, sessionManagerProvider);
  }

  public static ChangePasswordViewModel newInstance(Context appContext,
      ChangePasswordRepository repository, SessionManager sessionManager) {
    return new ChangePasswordViewModel(appContext, repository, sessionManager);
  }
}
