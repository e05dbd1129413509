/*
 * Field injector for RecoveryDataRepository that sets its recoveryConfig and recoverySession
 * fields. injectMembers() reads both providers and delegates to two static setters.
 * RecoveryDataRepository_Factory calls those same setters right after construction.
 */
package com.mibetia.recoverypassword.data.repo;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryDataRepository_MembersInjector implements MembersInjector<RecoveryDataRepository> {
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  private final Provider<RecoverySession> recoverySessionProvider;

  public RecoveryDataRepository_MembersInjector(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
    this.recoverySessionProvider = recoverySessionProvider;
  }

  public static MembersInjector<RecoveryDataRepository> create(
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    return new RecoveryDataRepository_MembersInjector(recoveryConfigProvider, recoverySessionProvider);
  }

  @Override
  public void injectMembers(RecoveryDataRepository instance) {
    // The configuration is set before the session, but neither setter reads the other field, so
    // the order carries no dependency.
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
    injectRecoverySession(instance, recoverySessionProvider.get());
  }

  /**
   * Assigns the field directly from outside the class, which the language allows only because the
   * field is not private and sits in the same package.
   */
  public static void injectRecoveryConfig(RecoveryDataRepository instance,
      RecoveryModuleConfiguration recoveryConfig) {
    instance.recoveryConfig = recoveryConfig;
  }

  /**
   * No null check is made, so passing null leaves the session field null.
   */
  public static void injectRecoverySession(RecoveryDataRepository instance,
      RecoverySession recoverySession) {
    instance.recoverySession = recoverySession;
  }
}
