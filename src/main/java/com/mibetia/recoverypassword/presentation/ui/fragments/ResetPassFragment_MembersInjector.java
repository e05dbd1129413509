/*
 * Sets the configuration field of ResetPassFragment. Hilt_ResetPassFragment triggers this
 * injection when the fragment attaches, through the fragment component. injectMembers gets one
 * value per call and assigns it through the static setter.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of ResetPassFragment (written by hand in the shape Dagger generates; the build runs
 * no annotation processor).
 */
public final class ResetPassFragment_MembersInjector implements MembersInjector<ResetPassFragment> {
  /**
   * Asked for a value once per injected fragment.
   */
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  public ResetPassFragment_MembersInjector(Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  /**
   * Same single argument as the constructor.
   */
  public static MembersInjector<ResetPassFragment> create(Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new ResetPassFragment_MembersInjector(recoveryConfigProvider);
  }

  @Override
  public void injectMembers(ResetPassFragment instance) {
    // If get throws, the field stays unset.
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoveryConfig(ResetPassFragment instance, RecoveryModuleConfiguration recoveryConfig) {
    // Direct assignment without a null check.
    instance.recoveryConfig = recoveryConfig;
  }
}
