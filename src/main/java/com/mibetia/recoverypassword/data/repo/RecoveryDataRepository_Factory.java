/*
 * Dagger factory that assembles a RecoveryDataRepository in two stages. It first constructs the
 * repository with RemoteServices, then sets its configuration and session fields through the
 * matching members injector. Both steps draw values from the three providers held here.
 */
package com.mibetia.recoverypassword.data.repo;

import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;
import com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryDataRepository_Factory implements Factory<RecoveryDataRepository> {
  private final Provider<RemoteServices> serviceProvider;

  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  private final Provider<RecoverySession> recoverySessionProvider;

  public RecoveryDataRepository_Factory(Provider<RemoteServices> serviceProvider,
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    this.serviceProvider = serviceProvider;
    this.recoveryConfigProvider = recoveryConfigProvider;
    this.recoverySessionProvider = recoverySessionProvider;
  }

  @Override
  public RecoveryDataRepository get() {
    // The constructor takes only the service. The recoveryConfig and recoverySession fields stay
    // unset until the two inject calls below run, so the instance must not be returned before
    // them.
    RecoveryDataRepository instance = newInstance(serviceProvider.get());
    // Each inject call reads its provider afresh. Sessions are shared between repositories only if
    // the session provider is scoped.
    RecoveryDataRepository_MembersInjector.injectRecoveryConfig(instance, recoveryConfigProvider.get());
    RecoveryDataRepository_MembersInjector.injectRecoverySession(instance, recoverySessionProvider.get());
    return instance;
  }

  public static RecoveryDataRepository_Factory create(Provider<RemoteServices> serviceProvider,
      Provider<RecoveryModuleConfiguration> recoveryConfigProvider,
      Provider<RecoverySession> recoverySessionProvider) {
    return new RecoveryDataRepository_Factory(serviceProvider, recoveryConfigProvider, recoverySessionProvider);
  }

  /**
   * Constructor-only path: an object made here has no configuration or session until a caller
   * injects them, for example through RecoveryDataRepository_MembersInjector.
   */
  public static RecoveryDataRepository newInstance(RemoteServices service) {
    return new RecoveryDataRepository(service);
  }
}
