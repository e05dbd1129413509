/*
 * Fills RecoveryUsernameFragment's configuration field. The provider is asked once per
 * injectMembers call, and the static setter assigns the field directly within this package.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RecoveryUsernameFragment (written by hand in the shape Dagger generates; the build runs
 * no annotation processor).
 */
public final class RecoveryUsernameFragment_MembersInjector implements MembersInjector<RecoveryUsernameFragment> {
  /**
   * Read on every injectMembers call, never at construction.
   */
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  public RecoveryUsernameFragment_MembersInjector(Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  /**
   * Takes the same single provider as the constructor.
   */
  public static MembersInjector<RecoveryUsernameFragment> create(Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new RecoveryUsernameFragment_MembersInjector(recoveryConfigProvider);
  }

  @Override
  public void injectMembers(RecoveryUsernameFragment instance) {
    // A new get per call; whether the value is shared depends on the binding behind the provider.
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoveryConfig(RecoveryUsernameFragment instance, RecoveryModuleConfiguration recoveryConfig) {
    // Plain assignment with no null check.
    instance.recoveryConfig = recoveryConfig;
  }
}
