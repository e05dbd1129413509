/*
 * Sets the session and configuration fields of RecoverPassOtpOptionFragment from two providers.
 * injectMembers takes one value from each provider per call, session first. The static methods
 * assign a single field, writing directly to fields this package can reach.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RecoverPassOtpOptionFragment (written by hand in the shape Dagger generates; the build runs
 * no annotation processor).
 */
public final class RecoverPassOtpOptionFragment_MembersInjector implements MembersInjector<RecoverPassOtpOptionFragment> {
  /**
   * Queried each time injectMembers runs, not at construction.
   */
  private final Provider<RecoverySession> recoverySessionProvider;

  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  /**
   * Parameter order is session, then configuration, matching create.
   */
  public RecoverPassOtpOptionFragment_MembersInjector(Provider<RecoverySession> recoverySessionProvider, Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    this.recoverySessionProvider = recoverySessionProvider;
    this.recoveryConfigProvider = recoveryConfigProvider;
  }

  public static MembersInjector<RecoverPassOtpOptionFragment> create(Provider<RecoverySession> recoverySessionProvider, Provider<RecoveryModuleConfiguration> recoveryConfigProvider) {
    return new RecoverPassOtpOptionFragment_MembersInjector(recoverySessionProvider, recoveryConfigProvider);
  }

  @Override
  public void injectMembers(RecoverPassOtpOptionFragment instance) {
    // If the session provider throws, the configuration field is not set.
    injectRecoverySession(instance, recoverySessionProvider.get());
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
  }

  public static void injectRecoverySession(RecoverPassOtpOptionFragment instance, RecoverySession recoverySession) {
    // Stores the given session without checking it; null is kept.
    instance.recoverySession = recoverySession;
  }

  public static void injectRecoveryConfig(RecoverPassOtpOptionFragment instance, RecoveryModuleConfiguration recoveryConfig) {
    // Stores the given configuration without checking it.
    instance.recoveryConfig = recoveryConfig;
  }
}
