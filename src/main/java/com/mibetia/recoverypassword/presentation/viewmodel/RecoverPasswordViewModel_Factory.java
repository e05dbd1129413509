/*
 * Dagger factory that builds RecoverPasswordViewModel from a provider of RecoveryDataRepository.
 */
package com.mibetia.recoverypassword.presentation.viewmodel;

import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  private final Provider<RecoveryDataRepository> repositoryProvider;

  public RecoverPasswordViewModel_Factory(Provider<RecoveryDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    // Each call asks the provider for a repository and constructs a new view model. Nothing is
    // cached here, so any sharing depends on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(
      Provider<RecoveryDataRepository> repositoryProvider) {
    return new RecoverPasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static RecoverPasswordViewModel newInstance(RecoveryDataRepository repository) {
    return new RecoverPasswordViewModel(repository);
  }
}
