/*
 * Sets ResetPassConfirmFragment's recoveryConfiguration field from a provider of
 * RecoveryDataConfiguration. That type differs from the RecoveryModuleConfiguration the sibling
 * injectors supply. One value is fetched per injectMembers call, and the static setter writes the
 * field directly.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of ResetPassConfirmFragment (written by hand in the shape Dagger generates; the build runs
 * no annotation processor).
 */
public final class ResetPassConfirmFragment_MembersInjector implements MembersInjector<ResetPassConfirmFragment> {
  /**
   * Supplies RecoveryDataConfiguration rather than the module configuration.
   */
  private final Provider<RecoveryDataConfiguration> recoveryConfigurationProvider;

  public ResetPassConfirmFragment_MembersInjector(Provider<RecoveryDataConfiguration> recoveryConfigurationProvider) {
    this.recoveryConfigurationProvider = recoveryConfigurationProvider;
  }

  /**
   * Same argument as the constructor.
   */
  public static MembersInjector<ResetPassConfirmFragment> create(Provider<RecoveryDataConfiguration> recoveryConfigurationProvider) {
    return new ResetPassConfirmFragment_MembersInjector(recoveryConfigurationProvider);
  }

  @Override
  public void injectMembers(ResetPassConfirmFragment instance) {
    // Fetches a fresh value on each call before assigning it.
    injectRecoveryConfiguration(instance, recoveryConfigurationProvider.get());
  }

  public static void injectRecoveryConfiguration(ResetPassConfirmFragment instance, RecoveryDataConfiguration recoveryConfiguration) {
    // Direct write; null is stored as given.
    instance.recoveryConfiguration = recoveryConfiguration;
  }
}
