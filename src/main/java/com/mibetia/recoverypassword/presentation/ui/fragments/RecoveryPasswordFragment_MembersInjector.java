/*
 * Sets the single configuration field of RecoveryPasswordFragment. injectMembers asks the provider
 * for a value on each call, and the static setter writes that field directly.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RecoveryPasswordFragment (written by hand in the shape Dagger generates; the build runs
 * no annotation processor).
 */
public final class RecoveryPasswordFragment_MembersInjector implements MembersInjector<RecoveryPasswordFragment> {
  /**
   * Asked for a value once each time injectMembers runs.
   */
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  public RecoveryPasswordFragment_MembersInjector(Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  /**
   * Same argument as the constructor.
   */
  public static MembersInjector<RecoveryPasswordFragment> create(Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new RecoveryPasswordFragment_MembersInjector(recoveryConfigProvider);
  }

  @Override
  public void injectMembers(RecoveryPasswordFragment instance) {
    // Each call fetches again, so injecting two fragments asks the provider twice.
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoveryConfig(RecoveryPasswordFragment instance, RecoveryModuleConfiguration recoveryConfig) {
    // Stores the value as given, null included.
    instance.recoveryConfig = recoveryConfig;
  }
}
