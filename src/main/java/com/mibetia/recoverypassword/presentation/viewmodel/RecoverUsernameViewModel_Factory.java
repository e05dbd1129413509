/*
 * Dagger factory that builds RecoverUsernameViewModel from a provider of RecoveryDataRepository.
 */
package com.mibetia.recoverypassword.presentation.viewmodel;

import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverUsernameViewModel_Factory implements Factory<RecoverUsernameViewModel> {
  private final Provider<RecoveryDataRepository> repositoryProvider;

  public RecoverUsernameViewModel_Factory(Provider<RecoveryDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoverUsernameViewModel get() {
    // Each call asks the provider for a repository and constructs a new view model. Nothing is
    // cached here, so any sharing depends on the provider given.
    return newInstance(repositoryProvider.get());
  }

  public static RecoverUsernameViewModel_Factory create(
      Provider<RecoveryDataRepository> repositoryProvider) {
    return new RecoverUsernameViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static RecoverUsernameViewModel newInstance(RecoveryDataRepository repository) {
    return new RecoverUsernameViewModel(repository);
  }
}
